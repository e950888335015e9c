/*
 * Shows the summary of a finished topic or chapter exercise and sends the user on from it. The
 * fragment hands its arguments to TopicOrChapterHistoryViewModel, which loads the result. The
 * fragment gets the source type, difficulty and topic back only through the view model's live data
 * and caches them in its own fields. Those cached fields drive the analytics calls, the summary
 * heading, the exit navigation into TopicsActivity and the relaunch through the host's
 * DifficultyButtonClickListener.
 */
package com.solralor.nlearn.view.home.practice.historyAndExercise.history

import android.os.Bundle
import android.view.View
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ExerciseSummaryBinding
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity
import javax.inject.Inject

class TopicOrChapterHistoryFragment :
    BaseFragment<TopicOrChapterHistoryViewModel, ExerciseSummaryBinding>() {

    @Inject
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    private val logTag = "TopicOrChapterHistoryFragment"

    /**
     * These three are set only by the observers in setupView and stay null until the view model
     * posts values, so every !! read below needs those events to have arrived first.
     */
    private var exerciseSourceType: Int? = null
    private var topicListItem: TopicItem? = null
    private var difficultyLevel: PracticeFormat? = null

    /**
     * This is assigned only in onCreate, and only when the host context implements the listener,
     * so the host must implement it for the see-question button to work.
     */
    private lateinit var listener: TopicOrChapterDifficultyFragment.DifficultyButtonClickListener

    companion object {

        /**
         * The keys written here must match the ones read back in
         * TopicOrChapterHistoryViewModel.loadArguments.
         */
        fun newInstance(
            exerciseSourceType: Int,
            difficultyLevel: PracticeFormat,
            topicListItem: TopicItem
        ): TopicOrChapterHistoryFragment {
            val fragment: TopicOrChapterHistoryFragment = TopicOrChapterHistoryFragment()
            val args: Bundle = Bundle()
            args.putInt("exerciseSourceType", exerciseSourceType);
            args.putParcelable("topicOrChapterDifficultyLevelItem", difficultyLevel)
            args.putParcelable("topicListItem", topicListItem)
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String
        get() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context is TopicOrChapterDifficultyFragment.DifficultyButtonClickListener) {
            listener = context as TopicOrChapterDifficultyFragment.DifficultyButtonClickListener
        }
    }

    override fun setupView() {
        // Each new result is pushed into the included summary layout, and the binding's view model
        // variable is set again.
        viewModel.summaryResultLiveData.observe(this, androidx.lifecycle.Observer {
            dataBinding.summaryLayout.setStats(it)
            dataBinding.setViewModel(viewModel)
        })
        // The heading depends on the source type, so it is rebuilt each time that value arrives.
        viewModel.exerciseSourceTypeLiveData.observe(this, androidx.lifecycle.Observer {
            exerciseSourceType = it
            observeSnackbarResId()
        })
        viewModel.difficultyLevelLiveData.observe(this, androidx.lifecycle.Observer {
            difficultyLevel = it
        })
        viewModel.topicListItemLiveData.observe(this, androidx.lifecycle.Observer {
            topicListItem = it
        })
        // This acts only when the host is TopicsActivity. "chapter" records a chapter exit and
        // asks the activity for sync status, and any other value records a topic exit and reopens
        // the selected topic. Both paths need topicListItem to have been observed already.
        viewModel.navigationEventLiveData.observe(this, androidx.lifecycle.Observer {
            requireActivity().let { activity ->
                if (activity is TopicsActivity) {
                    when (it) {
                        "chapter" -> {
                            practiceAnalytics.trackExitExercise(
                                true, topicListItem!!
                            )
                            activity.getSyncStatus();
                        }

                        else -> {
                            practiceAnalytics.trackExitExercise(
                                false, topicListItem!!
                            )
                            activity.onTopicSelected(viewModel.getSelectedTopic()!!)
                        }
                    }
                }
            }
        })
    }

    override fun initViews(view: View) {
        // This fills the view model's live data and starts the summary request, so the arguments
        // must be set, as newInstance does.
        viewModel.loadArguments(arguments!!)
        dataBinding.seeQuestionButton.setOnClickListener {
            // source type 1 is a chapter exercise
            practiceAnalytics
                .trackSeeQuestion(
                    exerciseSourceType == 1,
                    topicListItem!!
                )
            // The cached source type, difficulty and topic must all be non-null by the time of the
            // click.
            listener.onExerciseLaunched(
                exerciseSourceType!!,
                2,
                difficultyLevel!!,
                topicListItem!!
            )
        }
    }

    private fun observeSnackbarResId() {
        val stringResId: Int
        // source type 0 is a topic exercise, anything else a chapter exercise
        if (exerciseSourceType == null || exerciseSourceType!! != 0) {
            stringResId = R.string.chapter_exercise_summary
        } else {
            stringResId = R.string.topic_exercise_summary
        }
        dataBinding.summaryLayout.setQuestion(context!!.resources.getString(stringResId))
    }

    override val layoutId: Int
        get() = R.layout.fragment_topic_or_chapter_history
}
