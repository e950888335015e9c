/*
 * Turns each TopicReport into one RecyclerView row. onCreateViewHolder inflates the item layout
 * through data binding into a TopicAnalysisViewHolder. When BaseAdapter calls bindItem with the
 * item for a position, the call goes through a companion helper to bindTopic, which hands the
 * report to the bound custom view.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.CustomTopicAnalysisItemBinding

class TopicAnalysisAdapter : BaseAdapter<TopicAnalysisAdapter.TopicAnalysisViewHolder, TopicReport>() {
    // ViewHolder ====================================
    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): TopicAnalysisViewHolder {
        // viewType is ignored here, so every row uses the same layout and holder type.
        return inflateViewHolder(viewGroup)
    }

    override fun bindItem(
        viewHolder: TopicAnalysisViewHolder, item: TopicReport, viewType: Int
    ) {
        // The two-argument call resolves to the companion's private overload and not back to this
        // three-argument override, so it does not recurse.
        bindItem(viewHolder, item)
    }

    private fun inflateViewHolder(viewGroup: ViewGroup): TopicAnalysisViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. viewGroup is still
        // passed so the root's layout params are built against the list.
        val binding = DataBindingUtil.inflate<CustomTopicAnalysisItemBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_topicanalysis_recycleradapter,
                viewGroup,
                false)
        return TopicAnalysisViewHolder(binding)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class TopicAnalysisViewHolder(binding: CustomTopicAnalysisItemBinding) : BindingViewHolder<CustomTopicAnalysisItemBinding, TopicReport>(binding) {
        override fun bind(any: TopicReport) {
            bindTopic(any)
        }

        /**
         * bindTopicData receives the number of topics in the report (topicData.size) as well as the
         * report itself.
         */
        fun bindTopic(item: TopicReport) {
            binding.customTopicAnalysisItem.bindTopicData(item.topicData.size, item)
        }
    }

    companion object {

        /**
         * Only bindItem above calls this, with a holder the adapter created.
         */
        private fun bindItem(viewHolder: TopicAnalysisViewHolder,
                             item: TopicReport) {
            viewHolder.bindTopic(item)
        }
    }
}
