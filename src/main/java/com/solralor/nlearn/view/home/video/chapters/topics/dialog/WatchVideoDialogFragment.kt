package com.solralor.nlearn.view.home.video.chapters.topics.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.solralor.datamanager.content2.ContentItem
import com.solralor.datamanager.video.VideoCredentials
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.ChapterTopicsBinding
import com.solralor.nlearn.videoplayer.BaseVideoPlayer

class WatchVideoDialogFragment : BaseDialogFragment<WatchVideoViewModel, ChapterTopicsBinding>() {

    companion object {

        /**
         * The list and index go into arguments so a dialog recreated by the system gets the same
         * content.
         */
        fun newInstance(contentList: List<ContentItem>, selectedIndex: Int) =
                WatchVideoDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("CONTENT_LIST", ArrayList(contentList))
                        putInt("SELECTED_INDEX", selectedIndex)
                    }
                }
    }

    override val screenName: String = "WatchVideoDialogFragment"
    private var player: BaseVideoPlayer? = null

    override val layoutId get() = R.layout.fragment_watch_video_dialog

    /**
     * The window exists by onStart, so the dialog is sized here to the full display size.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window
        val size = Point()
        val display = window!!.windowManager
        display.defaultDisplay.getSize(size)
        val width = size.x
        val height = size.y
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
    }


    override fun setupViews() {
        // Each new selection pauses the old player and builds a new one for that item.
        viewModel.getSelectedIndex().observe(this, Observer { index ->
            preparePlayer(viewModel.getContent(index))
        })

        // A failed credentials request replaces the current player with a fallback player.
        viewModel.getErrorEvent().observe(this, Observer {
            observeNavigateToLogin()
        })

        //Observe for available video streams
        viewModel.getVideoResult().observe(this, Observer { videoCredentials ->
            applyWebView(videoCredentials)
        })

        viewModel.networkState.observe(this, Observer { hasNetwork ->
            if (hasNetwork) player?.onStop() else {
                viewModel.showNoInternet()
                player?.onDestroy()
            }
        })
    }

    override fun initViews(view: View) {
        // Both keys are written by newInstance; the !! throws if the dialog was created without
        // them.
        val contents = arguments!!.getParcelableArrayList<ContentItem>("CONTENT_LIST")!!
        val selectedIndex = arguments!!.getInt("SELECTED_INDEX")
        dataBinding.lifecycleOwner = this

        viewModel.setContents(contents)
        // An out-of-range SELECTED_INDEX is ignored by setCurrentIndex, leaving nothing selected
        // and no player built.
        viewModel.setCurrentIndex(selectedIndex)

        dataBinding.setLevelLiveData(viewModel.getSelectedIndex())
        dataBinding.setViewModel(viewModel)
        // selectedLevel receives the item count, not an index.
        dataBinding.setSelectedLevel(contents.size)

        // markSwitching comes first, so any playback update sent while closing uses the current
        // item rather than the previous one.
        dataBinding.iconView.setOnClickListener {
            viewModel.markSwitching()
            player?.onPause()
            dismiss()
        }
    }

    private fun preparePlayer(contentItem: ContentItem) {
        player?.run {
            onPause()
        }
        player = BaseVideoPlayer
                .Builder()
                .setContext(requireContext())
                .setLabelListener(viewModel)
                .setCompletionListener(viewModel)
                .setConfig(contentItem.toPlaybackInfo())
                .build()
        attachPlayerView(player!!)
    }

    private fun observeNavigateToLogin() {
        player = BaseVideoPlayer
                .Builder()
                .useFallback()
                .build()
        attachPlayerView(player!!)
    }

    private fun attachPlayerView(playerView: BaseVideoPlayer) {
        // Only one player view is kept in the container at a time.
        dataBinding.container.removeAllViews()
        playerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dataBinding.container.addView(playerView)
    }

    /**
     * Credentials go to whichever player is current; with no player they are dropped.
     */
    private fun applyWebView(response: VideoCredentials?) {
        player?.run {
            setCorsaliteWebView(response)
        }
    }

    override fun onResume() {
        super.onResume()
        player?.run {
            onResume()
        }
    }

    /**
     * The player is paused, not released, once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.run {
            onPause()
        }
    }
}
