/*
 * View holder for one child row that hands a TopicAnalysis to its binding as the section variable.
 */
package com.solralor.nlearn.view.home.testfrag.topicwise.viewholder

import com.solralor.datamanager.model.analysis.TopicAnalysis
import com.solralor.nlearn.base.utils.adapter.BaseViewHolder
import com.solralor.nlearn.binding.SectionRowBinding

class TopicWiseChildViewHolder(private val binding: SectionRowBinding) : BaseViewHolder(binding.root) {

    fun bind(topic: TopicAnalysis) {
        binding.setSection(topic)
    }
}
