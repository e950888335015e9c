package com.solralor.nlearn.view.home.practice.topics.exercise

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solralor.datamanager.exercise.ExerciseResult
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ExerciseSummaryBaseBinding
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker

/**
 * Shows the result of a topic or chapter exercise, with Exit and Continue actions.
 */
class ExerciseSummaryDialog : DialogFragment() {
    private var summary: ExerciseResult? = null
    /**
     * 0 selects the topic title. Any other value selects the chapter title.
     */
    private var exerciseSourceType: Int = 0

    private lateinit var binding: ExerciseSummaryBaseBinding
    private var exitListener: ExitListener? = null
    /**
     * This and exitListener live only in memory. Neither is in the arguments Bundle.
     */
    private var practiceAnalytics: PracticeAnalyticsTracker? = null

    /**
     * Interface used to receive notification when the exit action is tapped
     */
    interface ExitListener {
        fun onExit()
    }

    companion object {
        /**
         * Summary and source type go through the arguments Bundle, so they are restored if the
         * system recreates the fragment.
         */
        fun newInstance(
            topicOrChapterExerciseSummary: ExerciseResult,
            exerciseSourceType: Int,
            practiceAnalytics: PracticeAnalyticsTracker,
        ): ExerciseSummaryDialog {
            val fragment = ExerciseSummaryDialog()
            fragment.practiceAnalytics = practiceAnalytics

            val args = Bundle()
            // This key and "exerciseSourceType" must match the reads in onCreate.
            args.putParcelable(
                "topicOrChapterExerciseSummary",
                topicOrChapterExerciseSummary
            )
            args.putInt("exerciseSourceType", exerciseSourceType)
            fragment.arguments = args

            return fragment
        }
    }

    fun setExitExerciseDialogListener(exitExerciseDialogListener: ExitListener) {
        exitListener = exitExerciseDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        // Without arguments, summary stays null and the source type stays 0, which gives the topic
        // title.
        if (bundle != null) {
            summary = bundle.getParcelable("topicOrChapterExerciseSummary")
            exerciseSourceType = bundle.getInt("exerciseSourceType")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //Inflate the layout using data binding
        val inflater = requireActivity().layoutInflater
        // The parent is null because the AlertDialog provides the container for the view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_exercise_summary_dialog,
            null,
            false
        )

        //Set the click listeners for the Exit and Continue buttons
        binding.exitButton.setOnClickListener(onExitClickListener)
        binding.resumeButton.setOnClickListener(onContinueClickListener)

        //Set the summary in the common fragment layout
        binding.summaryCommon.setStats(summary)
        // Needs binding to be set already, so it must run after the inflate above.
        setSummaryTitle()

        //Build the dialog and return it
        return AlertDialog.Builder(binding.root.context)
            .setView(binding.root)
            .create()
    }

    private fun setSummaryTitle() {
        //Set the title of the summary depending on chapter vs. topic exercise
        val summaryCommon = binding.summaryCommon
        val resources = requireContext().resources
        if (exerciseSourceType == 0) {
            summaryCommon.setQuestion(resources.getString(R.string.topic_exercise_summary))
        } else {
            summaryCommon.setQuestion(resources.getString(R.string.chapter_exercise_summary))
        }
    }

    private val onExitClickListener = View.OnClickListener {
        // Exit only notifies the listener. It does not dismiss the dialog, and it does nothing
        // when no listener is set.
        exitListener?.onExit()
    }

    private val onContinueClickListener = View.OnClickListener {
        // Continue closes the dialog first and then reports the resume with the source type, when
        // a tracker is set.
        dismiss()
        practiceAnalytics?.trackResumeExercise(exerciseSourceType)
    }
}
