/*
 * Home video tab that lists subjects with progress and opens the matching video screen when a
 * subject is picked. initViews binds the view model and the adapter, then starts loading.
 * setupView observes two streams: the subject list, which feeds SubjectAdapter, and the clicked
 * subject, which is routed to an activity. Each navigation also reports an event through the
 * injected VideoAnalytics.
 */
package com.solralor.nlearn.view.home.video

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.VideoListBinding
import com.solralor.nlearn.view.home.video.adapter.SubjectAdapter
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics
import javax.inject.Inject

class VideoFragment : BaseFragment<VideoViewModel, VideoListBinding>() {

    private val fragmentTag = "VideoFragment"
    override val screenName get() = fragmentTag
    /**
     * eventCategory and eventAction are getters, so they read screenNode and categoryName at call
     * time, after those fields have been initialised.
     */
    override val eventCategory get() = screenNode
    override val eventAction get() = categoryName

    private val screenNode = "homeVideo"
    private val categoryName = "video"

    @Inject
    lateinit var videoAnalytics: VideoAnalytics

    @Inject
    lateinit var subjectAdapter: SubjectAdapter

    override val layoutId: Int get() = R.layout.fragment_video

    override fun setupView() {
        // Clicks arrive through getSubjects, which VideoViewModel fills from its onSubjectClick
        // listener.
        viewModel.getSubjects().observe(this, onSubjectSelected())
        viewModel.getSubjectListLive().observe(this, SubjectListObserver(subjectAdapter))
    }

    override fun initViews(view: View) {
        // Setting the lifecycle owner lets LiveData bound in the layout update while the fragment
        // is active.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        dataBinding.recyclerView.adapter = subjectAdapter
        // This runs on every initViews; the view model shows the loader only while no list is held
        // yet.
        viewModel.loadSubjects()
    }

    private fun onSubjectSelected(): Observer<SubjectProgress> {
        return Observer { subject: SubjectProgress -> routeSubject(subject) }
    }

    // Opens the screen that matches the subject's reference type
    private fun routeSubject(subject: SubjectProgress) {
        // Any reference other than "chapter" or "topic", including null, matches no branch, so the
        // click does nothing.
        when (subject.reference) {
            "chapter" -> {
                openChapterVideos(subject)
            }
            "topic" -> {
                openVideoChapters(subject)
            }
        }
    }

    private fun openVideoChapters(subject: SubjectProgress) {
        val intent = Intent(requireContext(), VideoChaptersActivity::class.java)
        // The subject is passed under the extra key "VIDEO_SUBJECT", which the opened activity
        // must read by that same key.
        intent.putExtra("VIDEO_SUBJECT", subject)
        startActivity(intent)

        videoAnalytics.trackChaptersNavigation(subject)
    }

    private fun openChapterVideos(subject: SubjectProgress) {
        val intent = Intent(requireContext(), ChapterWiseVideosActivity::class.java)
        intent.putExtra("VIDEO_SUBJECT", subject)
        startActivity(intent)

        // The "chapter" path reports trackSubjectClick, while the "topic" path above reports
        // trackChaptersNavigation.
        videoAnalytics.trackSubjectClick(subject)
    }
}
