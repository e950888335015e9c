/*
 * Full-screen feedback dialog that lists the view model's questions through the injected
 * FeedbackQuestionAdapter and uses the view model as the adapter's click listener. It closes
 * whenever the view model's submitEvent fires, and it runs the caller's callback first only when
 * the event carries true.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.TestEngineToolbarBinding
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionAdapter
import javax.inject.Inject

class FeedbackFragment : BaseDialogFragment<FeedbackViewModel, TestEngineToolbarBinding>() {

    override val layoutId: Int get() = R.layout.feed_back_layout
    @Inject
    lateinit var adapter: FeedbackQuestionAdapter

    var feedbackSubmittedCallback: (() -> Unit)? = null

    override val screenName: String = "FeedbackFragment"

    companion object {

        /**
         * The ids go into the arguments under "TEST_ID" and "DELIVERY_ID", the keys
         * FeedbackViewModel reads, while the callback is held only on this instance.
         */
        fun newInstance(testId: String, deliveryId: String, onFeedbackSubmitted: () -> Unit): FeedbackFragment {
            val fragment = FeedbackFragment()
            fragment.feedbackSubmittedCallback = onFeedbackSubmitted
            val bundle = Bundle()
            bundle.putString("TEST_ID", testId)
            bundle.putString("DELIVERY_ID", deliveryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()

        // Stretch the dialog over the whole display
        val window = dialog!!.window
        val point = Point()
        // The display size in pixels becomes the window's width and height.
        window!!.windowManager.defaultDisplay.getSize(point)
        window.setLayout(point.x, point.y)
        window.setGravity(Gravity.CENTER)
    }

    override fun setupViews() {
        // True follows a successful post and false follows resetSubmitted; both close the dialog.
        viewModel.submitEvent.observe(this, Observer { shouldCallback ->
            if (shouldCallback) {
                feedbackSubmittedCallback?.let { it() }
            }
            dismiss()
        })
    }

    override fun initViews(root: View) {
        dataBinding.setViewModel(viewModel)
        // Rows pass taps to the view model's onOptionSelected, which records the answers that
        // submitFeedback later sends.
        adapter.clickListener = viewModel
        dataBinding.feedbackRecyclerView.adapter = adapter
        adapter.setItems(viewModel.questions)
    }
}
