/*
 * Binds one TopicInfo row, either a real topic or a chapter's header row, to the topic statistics
 * layout.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.viewholder

import com.solralor.datamanager.report.result.TopicInfo
import com.solralor.nlearn.base.utils.adapter.BaseViewHolder
import com.solralor.nlearn.binding.TopicStatsBinding

class  TopicViewHolder(private val binding: TopicStatsBinding) : BaseViewHolder(binding.getRoot()){



    fun bind(topicList: TopicInfo){
       binding.setLesson(topicList)
    }

}
