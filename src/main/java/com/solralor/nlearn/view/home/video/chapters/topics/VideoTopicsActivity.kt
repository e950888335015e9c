/*
 * Screen that lists the video topics of one chapter. It reads the chapter passed in the intent and
 * hands it to the view model, which loads that chapter's topics. Topic lists come back through one
 * LiveData and fill a two-level list adapter. Taps on a video inside a topic come back as a
 * separate event that opens a dialog for that video and records an analytics event. The activity
 * also acts as the fragment injector for fragments it hosts.
 */
package com.solralor.nlearn.view.home.video.chapters.topics

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.ContentSection
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.TopicListBinding
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.view.home.video.chapters.topics.adapters.VideoTopicAdapter
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class VideoTopicsActivity : BaseActivity<TopicListBinding, VideoTopicsViewModel>(), HasSupportFragmentInjector {
    private val tag = "VideoTopicsActivity"

    /**
     * The tag string doubles as the screen name reported to the base class.
     */
    override fun getScreenName(): String {
        return tag
    }
    override fun getLayoutResource(): Int {
        return R.layout.activity_video_topics
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments hosted here, such as the watch-video dialog, get their dependencies from this
     * injected dispatcher.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var analytics: VideoAnalytics

    /**
     * Lazy, so the adapter is built only on first use, after the view model is available; the view
     * model is also the adapter's topic click listener.
     */
    internal val adapter: VideoTopicAdapter by lazy { VideoTopicAdapter(viewModel) }

    override fun initViews() {
        // The VIDEO_CHAPTER extra is required: updateProfile asserts it non-null and chapterName
        // is read from it directly.
        val chapterTopics = intent.getParcelableExtra<ChapterProgress>("VIDEO_CHAPTER")
        viewModel.updateProfile(chapterTopics)
        dataBinding.setTopicName(chapterTopics.chapterName)
        dataBinding.setTopicCount(chapterTopics.totalTopics)
        dataBinding.recyclerView.adapter = adapter
        // The back button only calls clearProfile on the view model; nothing here finishes the
        // activity.
        dataBinding.backButton.setOnClickListener { viewModel.clearProfile() }
        setTrackingInfo("topicWiseVideoScreen", "video")
    }

    override fun setupListeners() {
        // Each list emitted by the view model replaces the adapter's items wholesale.
        viewModel.getTopics().observe(this, Observer {
            adapter.setItems(it)
        })

        // The pair holds the tapped video's index within its topic first, then the topic itself.
        viewModel.getTopicClicks().observe(this, Observer { pair ->
            showVideoDialog(pair.first!!, pair.second!!)
        })
    }

    private fun showVideoDialog(position: Int, videoTopic: ContentSection) {
        // Copy the topic's context onto each video so the dialog can show it
        videoTopic.contentList.forEach {
            // The items are changed in place on the topic's own contentList, so the list held by
            // the adapter carries these values afterwards.
            it.subtitle = videoTopic.subjectId
            it.author = videoTopic.subjectName
            it.description = videoTopic.chapterId
            it.tags = videoTopic.chapterName
            it.topicId = videoTopic.topicId
            it.setTopicName(videoTopic.topicName)
        }
        // position indexes into contentList, so it picks which video in the topic the dialog
        // starts on, not which topic.
        WatchVideoDialogFragment.newInstance(videoTopic.contentList, position).show(supportFragmentManager, "WatchVideoDialogFragment")
        // getOrNull passes null to analytics instead of throwing if position falls outside
        // contentList.
        analytics.trackChapterClick("topicWiseVideoScreen", videoTopic.contentList.getOrNull(position))
    }


    companion object
}
