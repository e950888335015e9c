/*
 * Feeds the chapter-and-topic list to ExpandableItemAdapter. Chapters are parent rows drawn from
 * chapter_item in a ChapterViewHolder, and topics are child rows drawn from
 * item_topic_cumulative_analytics in a TopicViewHolder. The base class decides when each create or
 * bind hook runs. These overrides only inflate the data-binding layout and pass the item to the
 * holder's bind. Only chapter holders receive the analytics object.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solralor.datamanager.listing.ItemListProvider
import com.solralor.datamanager.report.result.TopicInfo
import com.solralor.nlearn.R
import com.solralor.nlearn.base.utils.adapter.BaseParentViewHolder
import com.solralor.nlearn.base.utils.adapter.BaseViewHolder
import com.solralor.nlearn.base.utils.adapter.ExpandableItemAdapter
import com.solralor.nlearn.binding.TopicHeaderBinding
import com.solralor.nlearn.binding.TopicStatsBinding
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewholder.ChapterViewHolder
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewholder.TopicViewHolder

/**
 * The activity passes a List<ChapterInfo> here; this compiles because List is covariant, so each
 * ChapterInfo is an ItemListProvider.
 */
class TopicAnalysisAdapter(
        parentItemList: List<ItemListProvider>,
        private val topicAnalysisAnalytics: TopicAnalysisAnalytics

) : ExpandableItemAdapter(parentItemList) {

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup) =
            createChapterViewHolder(parentViewGroup)

    /**
     * The cast assumes the base class binds children only to holders from onCreateChildViewHolder;
     * any other holder type throws ClassCastException.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, childListItem: Any) =
            bindTopicViewHolder(holder as TopicViewHolder, childListItem)

    override fun onBindParentViewHolder(
            holder: BaseParentViewHolder, parentListItem: ItemListProvider
    ) = bindChapterViewHolder(holder as ChapterViewHolder, parentListItem)

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup) =
            createTopicViewHolder(childViewGroup)

    /**
     * This stays outside the companion because it needs the instance's topicAnalysisAnalytics.
     */
    private fun createChapterViewHolder(parentViewGroup: ViewGroup): ChapterViewHolder {
        val chapterItemBinding: TopicHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parentViewGroup.context), R.layout.chapter_item,
                parentViewGroup, false)
        return ChapterViewHolder(chapterItemBinding, topicAnalysisAnalytics)
    }

    companion object {

        private fun createTopicViewHolder(childViewGroup: ViewGroup): TopicViewHolder {
            // Inflating with attachToParent false leaves adding the row to RecyclerView, which
            // requires that a new item view is not already attached.
            val binding: TopicStatsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(childViewGroup.context), R.layout.item_topic_cumulative_analytics,
                childViewGroup, false
            )
            return TopicViewHolder(binding)
        }

        private fun bindChapterViewHolder(
            viewHolder: ChapterViewHolder,
            parentListItem: ItemListProvider
        ) = viewHolder.bind(parentListItem)

        /**
         * Every child item must be a TopicInfo, or this cast throws ClassCastException.
         */
        private fun bindTopicViewHolder(viewHolder: TopicViewHolder, childListItem: Any) =
                viewHolder.bind(childListItem as TopicInfo)
    }
}
