/*
 * Screen that lists a subject's chapters as swipeable pages. initViews reads the subject from the
 * launching intent and assigns it to the view model, which starts the chapter load. setupListeners
 * then observes the loaded list, feeding it to the pager adapter, and observes chapter clicks,
 * opening VideoTopicsActivity for the chosen chapter and logging it through analytics. The
 * lateinit adapter and analytics fields must be assigned before initViews runs and before any
 * chapter is opened.
 */
package com.solralor.nlearn.view.home.video.chapters

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ToolbarViewPagerBinding
import com.solralor.nlearn.view.home.video.chapters.ChapterAdapter
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsActivity
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics

class VideoChaptersActivity : BaseActivity<ToolbarViewPagerBinding, VideoChaptersViewModel>() {
    private val TAG = "VideoChaptersActivity"
    lateinit var adapter: ChapterAdapter
    lateinit var analytics: VideoAnalytics
    override fun getScreenName(): String {
        return TAG
    }

    override fun getLayoutResource(): Int = R.layout.activity_chapter

    override fun initViews() {
        // The launching intent must carry a SubjectProgress under VIDEO_SUBJECT; both the view
        // model's setter and bindSubject force it non-null.
        viewModel.subject = intent.getParcelableExtra("VIDEO_SUBJECT")
        dataBinding.lifecycleOwner = this
        dataBinding?.viewPager?.adapter = adapter
        dataBinding?.setShowBack(false)
        bindSubject(viewModel.subject!!)
        dataBinding?.backButtonIv?.setOnClickListener {
            viewModel.clearProfile()
        }
        dataBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps the binding's position in step with the page the user has swiped to.
                dataBinding?.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        setTrackingInfo("chaptersVideoScreen", "video")
    }

    private fun bindSubject(subject: SubjectProgress) {
        dataBinding?.setSubtitle(subject.subjectName)
        dataBinding?.setCount(subject.noOfChapters)
        dataBinding?.setTitle(subject.subjectImageUrl)
    }

    override fun setupListeners() {
        // LiveData hands its latest list to a newly active observer, so a result that arrives
        // before this registration is still delivered.
        viewModel.chapters.observe(this, Observer { videoChapters ->
            // ten chapters per page
            dataBinding?.setState(videoChapters.size / 10 + 1)
            adapter.setChapters(videoChapters)
        })
        viewModel.chapterClickEvent.observe(this,
            Observer<ChapterProgress> { this.openTopicsScreen(it) })
    }

    private fun openTopicsScreen(chapter: ChapterProgress) {
        val intent = Intent(this, VideoTopicsActivity::class.java)
        intent.putExtra("VIDEO_CHAPTER", chapter)
        startActivity(intent)
        analytics.trackChapterSelected(chapter)
    }

    companion object {
    }
}
