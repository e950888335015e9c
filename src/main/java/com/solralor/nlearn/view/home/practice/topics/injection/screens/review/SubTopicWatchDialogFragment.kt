/*
 * A full-screen dialog that plays a list of synopsis watch items one video at a time, driven
 * entirely by WatchViewModel events. The items from newInstance go to the view model in initViews.
 * The view model then emits events that clear the container, build a player for the current item,
 * update counters, titles and HTML text, or show a fallback view on error. The player asks for
 * credentials through loadVideo(contentId), and those credentials come back through
 * videoProgressData to the current player. The player also reports progress through
 * onPlaybackUpdate. The videoPlayer field is shared by the lifecycle callbacks, which dereference
 * it with !!, so they require a player to have been built first.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.review

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.solralor.datamanager.data.content.model.SynopsisContentItem as ContentItem2
import com.solralor.datamanager.video.VideoCredentials
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.ExplanationBaseBinding
import com.solralor.nlearn.videoplayer.BaseVideoPlayer
import com.solralor.nlearn.videoplayer.TrackLabelListener
import com.solralor.nlearn.videoplayer.VideoPlayer
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListCache
import javax.inject.Inject

class SubTopicWatchDialogFragment : BaseDialogFragment<WatchViewModel, ExplanationBaseBinding>(), VideoPlayer.VideoCompletionApi, TrackLabelListener {

    private val logTag = "SubTopicWatchDialogFragment"

    @Inject
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    private var videoPlayer: BaseVideoPlayer? = null
    private lateinit var synopsisWatchItemList: List<ContentItem2>

    companion object Factory {
         fun newInstance(synopsisWatchItemList: List<ContentItem2>): SubTopicWatchDialogFragment {
            val dialogFragment = SubTopicWatchDialogFragment()
            // ArrayList makes a copy, so later changes to the caller's list do not reach the
            // dialog.
            dialogFragment.synopsisWatchItemList = ArrayList(synopsisWatchItemList)
            return dialogFragment
        }
        // Writes the index into the caller's bundle itself, which is then attached as the
        // arguments; it does not set synopsisWatchItemList.
        fun newInstance(clickedItemIndex: Int, fragmentBundle: Bundle): SubTopicWatchDialogFragment {
            val newFragment = SubTopicWatchDialogFragment()

            with(clickedItemIndex) {
                fragmentBundle.putInt("subTopicClickedItemIndex", this)
            }

            newFragment.arguments = fragmentBundle
            return newFragment
        }
    }

    override val layoutId: Int
        get() = R.layout.sub_topic_watch_dialog_item

    // Stretch the dialog over the whole screen
    override fun onStart() {
        super.onStart()
        // Sizes the window to the display's full pixel size, read each time the dialog starts.
        val window = dialog!!.window
        val size = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        val width = size.x
        val height = size.y
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
    }

    override fun setupViews() {
        // True only stops the current player; false also resets the saved progress and destroys
        // the player.
        viewModel.progressLiveEvent.observe(this, Observer {
            if (it) {
                videoPlayer?.onStop()
            } else {
                viewModel.resetProgress()
                videoPlayer?.onDestroy()
            }
        })

        // Registered before the item's observer: events still pending when the dialog starts reach their observers
        // in this order, and the container must be cleared before the first item's player is added, not after.
        viewModel.clearContainerLiveEvent.observe(this, Observer {
            clearContainer()
        })

        // Each item builds a new player; the old player's view is removed only by the
        // clear-container event.
        viewModel.watchItemLiveEvent.observe(this, Observer {
            loadVideo(it)
        })

        viewModel.nextHiddenLiveEvent.observe(this, Observer {
            dataBinding.setShowHint(it)
        })

        viewModel.previousHiddenLiveEvent.observe(this, Observer {
            dataBinding.setShowExplanation(it)
        })

        viewModel.totalCountLiveEvent.observe(this, Observer {
            dataBinding.totalCount = it
        })

        viewModel.currentPositionLiveEvent.observe(this, Observer {
            // Splits the counter into two parts, for example position 3 with total 10 gives "3"
            // and " / 10". totalCount must already be set by its own event, or the !! throws.
            val currentIndexStr = "$it"
            val totalCountStr = " / ${dataBinding.totalCount!!}"

            ErrorListCache.setColoredText(currentIndexStr, totalCountStr, dataBinding.explanationText,
                    87,
                    99,
                    140)
            dataBinding.setCorrectCount(it)
        })

        viewModel.nextButtonLiveEvent.observe(this, Observer {
            dataBinding.setTitle(it)
        })

        viewModel.previousButtonLiveEvent.observe(this, Observer {
            dataBinding.setExplanation(it)
        })

        viewModel.contentIdLiveEvent.observe(this, Observer {
            dataBinding.questionText.text = it
        })
        viewModel.contentUrlLiveEvent.observe(this, Observer {
            // The HTML string is loaded with an empty base URL and no history URL.
            dataBinding.webView.loadDataWithBaseURL("", it, "text/html; charset=utf-8", "UTF-8", "");
        })
        viewModel.errorLiveEvent.observe(this, Observer {
            // Any error replaces whatever the container holds with the fallback view.
            showNoVideoView()
        })

        viewModel.videoProgressData().observe(this, Observer {
            setCorsaliteWebView(it)
        })

    }

    private fun showNoVideoView() {
        clearContainer()

        // The fallback gets only the completion listener and no config. videoPlayer still refers
        // to the previous player.
        val noVideoAvailableView = BaseVideoPlayer.Builder()
                .setContext(requireContext())
                .setCompletionListener(this)
                .useFallback()
                .build()

        noVideoAvailableView.layoutParams = android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dataBinding.container.addView(noVideoAvailableView)
    }

    private fun clearContainer() {
        dataBinding.container.removeAllViews()
    }

    private fun loadVideo(item: ContentItem2) {
        // Pauses the outgoing player before the field is overwritten, so two players never play at
        // once.
        videoPlayer?.onPause()

        val builder = BaseVideoPlayer.Builder()
                .setContext(requireContext())
                .setLabelListener(this)
                .setCompletionListener(this)
                .setConfig(item.toContentProgress())

        videoPlayer = builder.build()
        // Fills the container in both directions, like the fallback view.
        videoPlayer!!.layoutParams = android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dataBinding.container.addView(videoPlayer)
    }

    override val screenName: String
        get() = logTag

    override fun initViews(view: View) {
        // Gives the binding the view model, then the analytics tracker, before the items are set.
        // Setting the items is what starts the event flow.
        dataBinding.setAnswerState(viewModel)
        viewModel.setPracticeAnalytics(practiceAnalytics)

        dataBinding.icon.setOnClickListener {
            // Records the close as false, then pauses playback before dismissing.
            practiceAnalytics.trackLearnCloseButton(false)
            videoPlayer!!.onPause()
            dismiss()
        }

        viewModel.setWatchItems(synopsisWatchItemList)
    }

    /**
     * Player callback: the credentials it asks for arrive later through videoProgressData and
     * setCorsaliteWebView.
     */
    override fun loadVideo(contentId: String) {
        viewModel.loadVideoCredentials(contentId)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player built by the last item event; this needs setupViews to have produced
        // one.
        videoPlayer!!.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoPlayer!!.onPause()
    }

    override fun onPlaybackUpdate(landscape: Boolean, progress: Long, duration: Long) {
        // Forwards every playback update, with orientation, position and duration, to the view
        // model for saving.
        viewModel.saveProgress(landscape,progress,duration)
    }

    private fun setCorsaliteWebView( credentials: VideoCredentials) {
        // Hands the credentials to the most recently built player, not to any fallback view.
        videoPlayer!!.setCorsaliteWebView(credentials)
    }
}
