/*
 * Renders topic rows and keeps at most one row selected, for learning via a subtitle tap or for
 * exercise via a title tap. Selection is held both in each TopicItem's isLearnSelected and
 * isExerciseSelected flags and in two position fields that bindPosition re-derives from those
 * flags on every bind. A tap clears the previous row, marks the tapped one, notifies both so they
 * rebind, logs analytics when a selection moves, and reports the topic to the listener.
 */
package com.solralor.nlearn.view.home.practice.topics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.model2.TopicItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.TopicProgressBinding
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker

class TopicListAdapter(private val practiceAnalytics: PracticeAnalyticsTracker) : BaseAdapter<RecyclerView.ViewHolder, TopicItem>() {
    /**
     * Row selected for learning, or -1 for none; every assignment of one of these two fields to a
     * row sets the other to -1, so at most one points at a row.
     */
    private var selectedLearnPosition: Int = -1
    private var selectedExercisePosition: Int = -1

    interface TopicItemClickListener {
        fun selectTopic(topic: TopicItem)
        fun openTopic(topic: TopicItem)
    }

    /**
     * Must be set before any row is tapped; both select methods call it without a check, so an
     * earlier tap throws UninitializedPropertyAccessException.
     */
    private lateinit var topicItemLearnExerciseClickListener: TopicItemClickListener

    fun setTopicItemLearnExerciseClickListener(topicItemLearnExerciseClickListener: TopicItemClickListener) {
        this.topicItemLearnExerciseClickListener = topicItemLearnExerciseClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder is a TopicItemViewHolder, which is what makes the
        // cast in bindItem hold.
        return inflateViewHolder(viewGroup)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: TopicItem, position: Int) {
        bindItem(holder as TopicItemViewHolder, item, position)
    }

    private fun bindItem(viewHolder: TopicItemViewHolder, item: TopicItem, position: Int) {
        viewHolder.setTopic(item)
        viewHolder.bindPosition(item, position)
    }

    private fun inflateViewHolder(viewGroup: ViewGroup): TopicItemViewHolder {
        return TopicItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.topic_list_item, viewGroup, false
            )
        )
    }

    inner class TopicItemViewHolder(binding: TopicProgressBinding) : BindingViewHolder<TopicProgressBinding, Any>(binding) {

        override fun bind(item: Any) {
            setTopic(item as TopicItem)
        }

        fun setTopic(topic: TopicItem) {
            val binding = this.binding
            binding.setTopicProgress(topic)
            binding.divider.alpha = 0.1f
        }

        /**
         * If exercise or learn is already selected, selection can not be done more than once on any given item.
         * We update only one learn or exercise at any time.
         */
        fun bindPosition(topic: TopicItem, position: Int) {
            // Re-syncs the adapter's indices from the item's flags so rows rebound after
            // notifyItemChanged keep them accurate; if both flags are true, the learn check runs
            // last and wins.
            if (topic.isExerciseSelected) {
                selectedExercisePosition = position
                selectedLearnPosition = -1
            }
            if (topic.isLearnSelected) {
                selectedLearnPosition = position
                selectedExercisePosition = -1
            }
            val binding = this.binding
            // Listeners are replaced on each bind, so the captured position is the one from this
            // holder's latest bind.
            binding.subtitleText.setOnClickListener { selectLearn(topic, position) }
            binding.titleText.setOnClickListener { selectExercise(topic, position) }
        }

        private fun selectExercise(topic: TopicItem, position: Int) {
            // Re-tapping the row already in exercise mode returns early, with no callback or
            // analytics event.
            if ((position == selectedExercisePosition)) {
                return
            }
            val positionToBeChanged: Int
            val oldOption: String
            val newOption: String
            // With nothing selected, the row to clear is the tapped row itself; its flags are
            // reset and then set again below, and that position is notified twice.
            if (selectedLearnPosition == -1 && selectedExercisePosition == -1) {
                positionToBeChanged = position
            } else {
                if (selectedLearnPosition == -1) {
                    // Exercise moves between rows: selected row 1 with sortOrder 3 and tapped row
                    // 4 with sortOrder 7 log oldOption topic3Exercise and newOption
                    // topic7Exercise, against the tapped topic.
                    positionToBeChanged = selectedExercisePosition
                    //we just changed the selection to another exercise
                    oldOption = "topic" + items.get(selectedExercisePosition).sortOrder + "Exercise"
                    newOption = "topic" + items.get(position).sortOrder + "Exercise"
                    practiceAnalytics.trackTopicExerciseClick(topic, oldOption, newOption)
                } else {
                    positionToBeChanged = selectedLearnPosition
                    //we just changed the selection to exercise, learn should be deselected
                    if ((selectedExercisePosition >= 0)) {
                        oldOption =
                            "topic" + items.get(selectedExercisePosition).sortOrder + "Exercise"
                        newOption =
                            "topic" + items.get(selectedExercisePosition).sortOrder + "Learn"
                        practiceAnalytics.trackTopicExerciseClick(topic, oldOption, newOption)
                    }
                }
            }
            // The old row is cleared before the tapped row is marked, so the same position ends up
            // exercise-selected. Example: learn on row 2, a title tap on row 5 clears row 2, marks
            // row 5, sets indices to exercise 5 and learn -1, then calls openTopic.
            items.get(positionToBeChanged).isLearnSelected = false
            items.get(positionToBeChanged).isExerciseSelected = false
            notifyItemChanged(positionToBeChanged)

            items.get(position).isLearnSelected = false
            items.get(position).isExerciseSelected = true
            selectedExercisePosition = position
            selectedLearnPosition = -1
            notifyItemChanged(position)
            topicItemLearnExerciseClickListener.openTopic(topic)
        }

        private fun selectLearn(topic: TopicItem, position: Int) {
            if ((position == selectedLearnPosition)) {
                return
            }
            val positionToBeChanged: Int
            val oldOption: String
            val newOption: String

            if ((selectedLearnPosition == -1) && (selectedExercisePosition == -1)) {
                positionToBeChanged = position
            } else {
                if (selectedLearnPosition == -1) {
                    // Exercise to learn: both labels come from the sortOrder of the row holding
                    // the exercise selection, not the tapped row.
                    positionToBeChanged = selectedExercisePosition
                    //we just changed the selection to learn, exercise should be deselected
                    //we just changed the selection to learn a topic
                    oldOption = "topic" + items.get(selectedExercisePosition).sortOrder + "Learn"
                    newOption = "topic" + items.get(selectedExercisePosition).sortOrder + "Exercise"
                    practiceAnalytics.trackTopicLearnClick(topic, oldOption, newOption)
                } else {
                    positionToBeChanged = selectedLearnPosition
                    //we just changed the selection to another learn
                    oldOption = "topic" + items.get(selectedLearnPosition).sortOrder + "Learn"
                    newOption = "topic" + items.get(position).sortOrder + "Learn"
                    practiceAnalytics.trackTopicLearnClick(topic, oldOption, newOption)
                }
            }
            // Same clear-then-mark order as selectExercise, but marks learn and finishes with
            // selectTopic instead of openTopic.
            items.get(positionToBeChanged).isLearnSelected = false
            items.get(positionToBeChanged).isExerciseSelected = false
            notifyItemChanged(positionToBeChanged)

            items.get(position).isLearnSelected = true
            items.get(position).isExerciseSelected = false
            notifyItemChanged(position)

            selectedLearnPosition = position
            selectedExercisePosition = -1
            topicItemLearnExerciseClickListener.selectTopic(topic)
        }
    }

    fun clearSelection() {
        // On an empty list it returns before resetting the indices, so they keep their values.
        if (items.isEmpty()) {
            return
        }
        // The learn index is checked first, falling back to the exercise index; with at most one
        // set this finds the single selected row, if any.
        var positionToBeChanged = selectedLearnPosition
        if (positionToBeChanged < 0) {
            positionToBeChanged = selectedExercisePosition
        }
        if (positionToBeChanged >= 0) {
            items.get(positionToBeChanged).isLearnSelected = false
            items.get(positionToBeChanged).isExerciseSelected = false
            notifyItemChanged(positionToBeChanged)
        }
        selectedExercisePosition = -1
        selectedLearnPosition = -1
    }
}
