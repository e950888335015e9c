/*
 * Shows a user's answers, grouped by subject, in a dialog that fills the whole screen. newInstance
 * stores the exam result data in the fragment arguments. initViews attaches the adapter and the
 * close button and hands those arguments to the view model. setupViews observes the view model's
 * results and replaces the adapter's items with each new list. Sizing happens in onStart, after
 * the base start logic has run.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.DialogBinding
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.adapter.SubjectAnswerAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.viewmodel.ExamResultViewModel as UserAnswersViewModel

/**
 * The user-answers view model is imported under an alias because another class named
 * ExamResultViewModel exists in this feature.
 */
class ViewUserAnswersFragment: BaseDialogFragment<UserAnswersViewModel, DialogBinding>() {
    private val analyticsScreen = "viewUserAnswersScreen"
    private val moduleName = "test"

    /**
     * A single adapter instance lives for the whole fragment, so the same object is attached in
     * setupRecyclerView and then filled by the observer.
     */
    private val answersAdapter = SubjectAnswerAdapter()

    override val screenName: String get() ="ViewUserAnswersFragment"

    override fun onStart() {
        super.onStart()
        // Stretch the dialog over the whole screen
        val window = dialog!!.window
        val size = Point()
        // getSize fills size with the display width and height in pixels. setLayout then uses
        // these, so a 1080 by 2160 display gives a 1080 by 2160 window.
        window!!.windowManager.defaultDisplay.getSize(size)
        window.setLayout(size.x, size.y)
        window.setGravity(Gravity.CENTER)
    }

    override val eventCategory: String get() = analyticsScreen

    override val eventAction: String get() = moduleName

    override val layoutId: Int get() = R.layout.fragment_view_user_answers

    override fun initViews(view: View) {
        setupRecyclerView()
        dataBinding.closeButton.setOnClickListener { dismiss() }
        viewModel.readArguments(arguments)
    }

    private fun setupRecyclerView() {
        dataBinding.dialogRecyclerView.adapter=answersAdapter
    }

    override fun setupViews() {
        // The fragment itself is the lifecycle owner, so updates arrive only while it is started,
        // and the observer is removed when it is destroyed.
        viewModel.getResults().observe(this, Observer {
            answersAdapter.setItems(it)
        })
    }

    companion object {
        fun newInstance(examResultData: ExamResultIntentData): ViewUserAnswersFragment {
            val instance = ViewUserAnswersFragment()
            val args = Bundle()
            // The receiving side must read the parcelable under this same key.
            args.putParcelable("examResultData", examResultData)
            instance.arguments = args
            return instance
        }
    }

}
