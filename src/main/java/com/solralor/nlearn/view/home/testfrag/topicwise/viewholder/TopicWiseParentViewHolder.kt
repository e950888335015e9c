/*
 * Chapter header row that shows the chapter name and rotates iconImage as the group expands or
 * collapses. animateExpansion plays a 200 ms rotation. onExpandStateChanged sets the icon's
 * resting rotation property to 180 degrees when expanded and 0 when collapsed.
 */
package com.solralor.nlearn.view.home.testfrag.topicwise.viewholder

import android.view.animation.RotateAnimation
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis
import com.solralor.nlearn.base.utils.adapter.BaseParentViewHolder
import com.solralor.nlearn.binding.TopicHeaderBinding

class TopicWiseParentViewHolder(private val binding: TopicHeaderBinding) : BaseParentViewHolder(binding.root) {

    companion object {
        const val ANIMATION_DURATION: Long = 200
    }

    private var currentParent: TopicWiseAnalysis? = null

    fun bind(topicWiseAnalysis: TopicWiseAnalysis) {
        binding.setTitle(topicWiseAnalysis.chapterName)
        currentParent = topicWiseAnalysis
    }

    override fun animateExpansion(expanded: Boolean) {
        val isExpanded = expanded
        // Both animations end at 0 degrees, starting from +180 when expanding and -180 when
        // collapsing, and pivot on the icon's centre.
        val rotateAnimation = if (isExpanded) {
            RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f)
        } else {
            RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f)
        }
        rotateAnimation.duration = ANIMATION_DURATION
        // fillAfter keeps the last frame applied once the animation ends.
        rotateAnimation.fillAfter = true
        binding.iconImage.startAnimation(rotateAnimation)
    }

    override fun onExpandStateChanged(expanded: Boolean) {
        super.onExpandStateChanged(expanded)
        if (expanded) {
            binding.iconImage.rotation = 180f
        } else {
            binding.iconImage.rotation = 0f
        }
    }

}
