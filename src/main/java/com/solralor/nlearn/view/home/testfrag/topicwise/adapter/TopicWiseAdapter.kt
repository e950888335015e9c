/*
 * Expandable list adapter for topic-wise analysis, where parent rows are TopicWiseAnalysis
 * chapters and child rows are TopicAnalysis entries. ExpandableItemAdapter decides when each kind
 * of row is created and bound. This subclass only inflates the two row layouts and passes each
 * item to the matching holder's bind.
 */
package com.solralor.nlearn.view.home.testfrag.topicwise.adapter

import android.view.ViewGroup
import com.solralor.datamanager.listing.ItemListProvider
import com.solralor.datamanager.model.analysis.TopicAnalysis
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis
import com.solralor.nlearn.R
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.base.utils.adapter.BaseParentViewHolder
import com.solralor.nlearn.base.utils.adapter.BaseViewHolder
import com.solralor.nlearn.base.utils.adapter.ExpandableItemAdapter
import com.solralor.nlearn.view.home.testfrag.topicwise.viewholder.TopicWiseChildViewHolder
import com.solralor.nlearn.view.home.testfrag.topicwise.viewholder.TopicWiseParentViewHolder

class TopicWiseAdapter(data: List<ItemListProvider>) : ExpandableItemAdapter(data) {

    override fun onCreateParentViewHolder(group: ViewGroup): BaseParentViewHolder {
        return createParentHolder(group)
    }

    override fun onBindParentViewHolder(holder: BaseParentViewHolder, item: ItemListProvider) {
        // The cast throws ClassCastException for any other parent type, so the data must hold only
        // TopicWiseAnalysis parents.
        val chapter = item as TopicWiseAnalysis
        val parentViewHolder = holder as TopicWiseParentViewHolder
        parentViewHolder.bind(chapter)
    }

    override fun onCreateChildViewHolder(group: ViewGroup): BaseViewHolder {
        return createChildHolder(group)
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, item: Any) {
        // Every child must be a TopicAnalysis for the same reason.
        val section = item as TopicAnalysis
        val childViewHolder = holder as TopicWiseChildViewHolder
        childViewHolder.bind(section)
    }

    private fun createParentHolder(parentViewGroup: ViewGroup): TopicWiseParentViewHolder {
        // Parents use chapter_item and children use item_topic_wise_analytics. The holder
        // constructors take bindings, so inflate yields the generated binding here.
        return TopicWiseParentViewHolder(parentViewGroup.inflate(R.layout.chapter_item))
    }

    private fun createChildHolder(childViewGroup: ViewGroup): TopicWiseChildViewHolder {
        return TopicWiseChildViewHolder(childViewGroup.inflate(R.layout.item_topic_wise_analytics))
    }
}
