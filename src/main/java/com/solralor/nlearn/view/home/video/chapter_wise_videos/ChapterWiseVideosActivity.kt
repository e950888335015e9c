/*
 * Shows the chapters of one subject and opens a video dialog for a tapped chapter. The subject
 * arrives as a Parcelable extra under VIDEO_SUBJECT and is handed to the view model, which loads
 * the chapters into ChapterWiseVideoAdapter through chaptersLiveData. Taps in the adapter go to
 * the view model, which is also its click listener. They come back as a (position, chapter) pair,
 * and renderChapters turns that pair into a WatchVideoDialogFragment and a click event.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.datamanager.content2.ChapterContent
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TopicListBinding
import com.solralor.nlearn.view.home.video.chapter_wise_videos.adapter.ChapterWiseVideoAdapter
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ChapterWiseVideosActivity :
    BaseActivity<TopicListBinding, ChapterWiseVideosViewModel>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var analytics: VideoAnalytics

    /**
     * Built on first use, from initViews; the view model doubles as the adapter's topic click
     * listener.
     */
    internal val adapter: ChapterWiseVideoAdapter by lazy {
        ChapterWiseVideoAdapter(viewModel)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> =
        dispatchingAndroidInjector

    override fun getScreenName(): String = "ChapterWiseVideosActivity"

    override fun getLayoutResource(): Int = R.layout.activity_video_topics

    companion object {
        const val VIDEO_SUBJECT = "VIDEO_SUBJECT"
    }

    override fun initViews() {
        // setSubject starts the chapter request and asserts a non-null subject, so the extra must
        // be present.
        intent.getParcelableExtra<SubjectProgress>(VIDEO_SUBJECT).apply {
            viewModel.setSubject(this)
            dataBinding.setTopicName(subjectName)
            dataBinding.setTopicCount(noOfChapters)
        }
        dataBinding.recyclerView.adapter = adapter



        dataBinding.backButton.setOnClickListener {
            viewModel.clearProfile()
        }

        setTrackingInfo("chapterWiseVideoScreen","video")
    }

    override fun setupListeners() {
        viewModel.chaptersLiveData.observe(this, Observer<List<ChapterContent>> {
            adapter.setItems(it)
        })

        // Both parts of the pair are asserted non-null; onTopicClick in the view model always sets
        // both.
        viewModel.chapterSelectionLiveData.observe(
            this,
            Observer<androidx.core.util.Pair<Int, ChapterContent>> {
                renderChapters(it.first!!, it.second!!)
            })
    }

    private fun renderChapters(position: Int, chapter: ChapterContent) {
        // Copy the chapter's subject and chapter details onto each content item
        chapter.getContentList().forEach {
            // VideoAnalytics reads these fields back as the subject and chapter ids and names, so
            // the copy has to happen before the dialog and the tracking call below.
            it.subtitle = chapter.getSubjectId()
            it.author = chapter.getSubjectName()
            it.description = chapter.getChapterId()
            it.tags = chapter.getChapterName()
        }
        WatchVideoDialogFragment.newInstance(chapter.getContentList(), position)
            .show(supportFragmentManager, "WatchVideoDialogFragment")
        // getOrNull yields null for a position outside the list, and the click is then tracked
        // with no item parameters.
        analytics.trackChapterClick("chapterWiseVideoScreen",chapter.getContentList().getOrNull(position))
    }
}
