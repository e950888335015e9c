/*
 * Shows one chapter as an expandable header row with its title and an arrow icon. The arrow's
 * resting angle is set from the expanded state. Each expand or collapse animates the arrow and
 * reports the chapter's id and name to TopicAnalysisAnalytics. bind must run before any animation,
 * because the animation reads the stored chapter.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.viewholder

import android.view.animation.RotateAnimation
import com.solralor.datamanager.listing.ItemListProvider
import com.solralor.datamanager.report.result.ChapterInfo
import com.solralor.nlearn.base.utils.adapter.BaseParentViewHolder
import com.solralor.nlearn.binding.TopicHeaderBinding
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics

class ChapterViewHolder(
    private val binding: TopicHeaderBinding,
    private val analytics: TopicAnalysisAnalytics) : BaseParentViewHolder(binding.getRoot()){

    companion object {
    }

    private var chapterSummary : ChapterInfo ?= null

    fun bind(parentListItem: ItemListProvider){
        // The chapter is kept so that animateExpansion can read its id and name later. Those reads
        // use !!, so animating an unbound holder throws.
        chapterSummary = parentListItem as ChapterInfo
        binding.setTitle((parentListItem as ChapterInfo).chapterName)
    }

    /**
     * Sets the arrow's static angle: 180 degrees while the chapter is expanded and 0 when it is
     * collapsed.
     */
    override fun onExpandStateChanged(expanded: Boolean) {
        super.onExpandStateChanged(expanded)

        if(expanded){
            binding.iconImage.rotation = 180.0f
        }else{
            binding.iconImage.rotation = 0.0f
        }
    }

    override fun animateExpansion(expanded: Boolean) {
        super.animateExpansion(expanded)
        val rotateAnimation: RotateAnimation
        // When expanded is false, the event is reported as chapterExpand and the arrow animates
        // from -180 to 0 degrees. Otherwise it is reported as chapterCollapse and the arrow
        // animates from 180 to 0. Both rotations pivot on the icon's centre (0.5, 0.5 relative to
        // itself).
        if (!expanded) {

            val chapterId = chapterSummary!!.chapterId
            val chapterName = chapterSummary!!.chapterName
            analytics.trackChapterExpansion(chapterId, chapterName, true)

            rotateAnimation = RotateAnimation(
                -180f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            val chapterId = chapterSummary!!.chapterId
            val chapterName = chapterSummary!!.chapterName
            analytics.trackChapterExpansion(chapterId, chapterName, false)

            rotateAnimation = RotateAnimation(
                180f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        }

        // The turn lasts 200 ms. fillAfter keeps the icon at the animation's final transform once
        // it ends.
        rotateAnimation.duration = 200
        rotateAnimation.fillAfter = true
        binding.iconImage.startAnimation(rotateAnimation)
    }

}
