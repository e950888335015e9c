/*
 * Shows a picker of difficulty levels or formats for a topic or chapter exercise, plus one action
 * button whose label, style and click result follow state published by SummaryViewModel. initViews
 * passes the fragment arguments to the view model's restoreState and wires the spinner and button.
 * setupView observes the view model's LiveData and copies the topic, exercise type, button state
 * and selected level into fields that the click handler reads later. Spinner picks are reported
 * back through selectChapter, and the final choice goes to the hosting TopicsActivity through
 * DifficultyButtonClickListener.
 */
package com.solralor.nlearn.view.home.practice.historyAndExercise

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.PracticeSetupBinding
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.exercise.summary.SummaryViewModel
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity

class TopicOrChapterDifficultyFragment : BaseFragment<SummaryViewModel, PracticeSetupBinding>() {

    companion object Factory {
        /**
         * Packs the level list, exercise type and topic into the arguments bundle, under keys that
         * whatever reads the arguments through restoreState must match.
         */
        fun newInstance(
            topicOrChapterDifficultyLevelList: List<PracticeFormat>,
            exerciseSummaryType: Int?,
            topicListItem: TopicItem
        ): TopicOrChapterDifficultyFragment {
            val topicOrChapterDifficultyLevelFragment = TopicOrChapterDifficultyFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("topicOrChapterDifficultyLevelList", ArrayList(topicOrChapterDifficultyLevelList))
            // A null exerciseSummaryType throws NullPointerException here, when the fragment is
            // built, not later.
            bundle.putInt("exerciseSummaryTypeClicked", exerciseSummaryType!!)
            bundle.putParcelable("topicListItem", topicListItem)
            topicOrChapterDifficultyLevelFragment.arguments = bundle
            return topicOrChapterDifficultyLevelFragment
        }
    }

    private var topicListItem: TopicItem? = null
    private var exerciseSummaryType: Int? = null  // 1 -> Chapter Exercise, 0 -> Topic Exercise
    private var buttonState: Int? = null  //1-> Resume, 0-> Start, 2->History
    /**
     * Set only when the host is TopicsActivity. Under any other host it stays unset, and a button
     * click would throw UninitializedPropertyAccessException.
     */
    private lateinit var listener: DifficultyButtonClickListener
    private var selectedLevelItem: PracticeFormat? = null

    override val screenName = "TopicOrChapterDifficultyLevelFragment"

    /**
     * Nothing in this class assigns this, so it must be set before the selected-chapter observer
     * fires or the button is clicked.
     */
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes TopicsActivity implements DifficultyButtonClickListener.
        if (context is TopicsActivity) {
            listener = context as DifficultyButtonClickListener
        }
    }

    interface DifficultyButtonClickListener {
        fun onExerciseLaunched(
            exerciseType: Int,
            action: Int,
            levelItem: PracticeFormat,
            topicItem: TopicItem
        )

        fun onHistoryOpened(
            exerciseType: Int,
            levelItem: PracticeFormat,
            topicItem: TopicItem
        )
    }

    override fun setupView() {

        viewModel.difficultyNames.observe(this, Observer { items ->
            populateDifficultySpinner(items)
        })

        // Keeps the chosen level for the button and logs the dropdown pick. topicListItem!! throws
        // if the topicItem observer has not yet delivered a topic.
        viewModel.selectedChapter.observe(this, Observer {
            selectedLevelItem = it
            // Only a type of exactly 1 counts as chapter here. launchExercise instead treats
            // anything other than 0, including null, as chapter.
            val isChapterExercise = exerciseSummaryType == 1
            practiceAnalytics.trackDropdownSelection(isChapterExercise, topicListItem!!, it.practiceFormat)
        })

        // Every new button state restyles the action button straight away.
        viewModel.difficultyState.observe(this, Observer {
            buttonState = it
            observeSnackbarResId()
        })

        // Every new exercise type relabels the title and the prompt text.
        viewModel.exerciseSummaryType.observe(this, Observer {
            exerciseSummaryType = it
            observeToastResId()
        })

        viewModel.topicItem.observe(this, Observer {
            topicListItem = it
        })

        // Forces any queued data-binding updates to apply now instead of on the next frame.
        viewModel.emptyEvent.observe(this, Observer {
            dataBinding.executePendingBindings()
        })
    }

    override fun initViews(view: View) {

        // Throws if the fragment was created without arguments, for example not through
        // newInstance.
        viewModel.restoreState(arguments!!)

        dataBinding.difficultySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            // Forwards the spinner position as an index, skipping positions whose adapter item is
            // null.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent?.getItemAtPosition(position) != null) {
                    viewModel.selectChapter(position)
                }
            }
        }

        dataBinding.startExerciseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentChapter = selectedLevelItem
                val currentTopic = topicListItem
                // Clicks are ignored until both a level and a topic have arrived from the view
                // model.
                if (currentChapter != null && currentTopic != null) {
                    launchExercise(currentChapter, currentTopic)
                }
            }
        })
    }

    /**
     * Maps exercise type and button state to a listener call. The first argument is 1 for chapter
     * and 0 for topic, and the action is 0 for start and 1 for resume. State 2 opens history, and
     * any other state, including null, does nothing. Example: type 1 with state 1 logs (true,
     * topic, "resume") and then calls onExerciseLaunched(1, 1, level, topic).
     */
    private fun launchExercise(currentChapter: PracticeFormat, currentTopic: TopicItem) {
        if (exerciseSummaryType != 0) {
            when (buttonState) {
                0 -> {
                    practiceAnalytics.trackDifficultyClick(true, currentTopic, "start")
                    listener.onExerciseLaunched(1, 0, currentChapter, currentTopic)
                }

                1 -> {
                    practiceAnalytics.trackDifficultyClick(true, currentTopic, "resume")
                    listener.onExerciseLaunched(1, 1, currentChapter, currentTopic)
                }

                2 -> {
                    practiceAnalytics.trackDifficultyClick(true, currentTopic, "history")
                    listener.onHistoryOpened(1, currentChapter, currentTopic)
                }
            }
        } else {
            when (buttonState) {
                0 -> {
                    practiceAnalytics.trackDifficultyClick(false, currentTopic, "start")
                    listener.onExerciseLaunched(0, 0, currentChapter, currentTopic)
                }

                1 -> {
                    practiceAnalytics.trackDifficultyClick(false, currentTopic, "resume")
                    listener.onExerciseLaunched(0, 1, currentChapter, currentTopic)
                }

                2 -> {
                    practiceAnalytics.trackDifficultyClick(false, currentTopic, "history")
                    listener.onHistoryOpened(0, currentChapter, currentTopic)
                }
            }
        }
    }

    /**
     * Builds a fresh adapter each time the names list is emitted, using layout_sppinner_text for
     * the rows, which resets the spinner's items.
     */
    private fun populateDifficultySpinner(list: List<String>) {
        val adapter = ArrayAdapter(
            requireContext(), // Context
            R.layout.layout_sppinner_text,
            list
        )
        dataBinding.difficultySpinner.adapter = adapter
    }

    /**
     * State 0 gives a white Start label on the ripple background, and 1 gives a white Resume label
     * on solid green. Any other value, including null, gets the sky-blue History style.
     */
    private fun observeSnackbarResId() {
        when (buttonState) {
            0 -> {
                dataBinding.startExerciseButton.text = requireContext().resources.getString(R.string.start)
                dataBinding.startExerciseButton.setTextColor(requireContext().resources.getColor(R.color.color_white))
                dataBinding.startExerciseButton.setBackgroundResource(R.drawable.ripple)
            }
            1 -> {
                dataBinding.startExerciseButton.text = requireContext().resources.getString(R.string.resume)
                dataBinding.startExerciseButton.setTextColor(requireContext().resources.getColor(R.color.color_white))
                dataBinding.startExerciseButton.setBackgroundResource(R.drawable.round_corner_solid_green)
            }
            else -> {
                dataBinding.startExerciseButton.text = requireContext().resources.getString(R.string.history)
                dataBinding.startExerciseButton.setTextColor(requireContext().resources.getColor(R.color.color_sky_blue))
                dataBinding.startExerciseButton.setBackgroundResource(R.drawable.round_border_hollow_sky_blue)
            }
        }
    }

    /**
     * Type 0 gives the topic title with the "select difficulty" prompt. Any other value, including
     * null, gives the chapter title with the "select format" prompt.
     */
    private fun observeToastResId() {
        when (exerciseSummaryType) {
            0 -> {
                dataBinding.titleTv.text = requireContext().resources.getString(R.string.topic_exercise)
                dataBinding.selectDifficultyTv.text = requireContext().resources.getString(R.string.select_difficulty)
            }
            else -> {
                dataBinding.titleTv.text = requireContext().resources.getString(R.string.chapter_exercise)
                dataBinding.selectDifficultyTv.text = requireContext().resources.getString(R.string.select_format)
            }
        }
    }

    /**
     * The base class inflates this layout.
     */
    override val layoutId: Int
        get() = R.layout.fragment_topic_or_chapter_difficulty
}
