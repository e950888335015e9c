/*
 * Shows one overall test result per row: createViewHolder inflates item_overall_analysis through
 * data binding, and both the adapter's bindItem and the holder's own bind end in setItem. Unlike
 * the other adapters beside it, setItem fills the row's widgets one by one from the
 * TestStatsResult rather than handing the item to a layout variable.
 */
package com.solralor.nlearn.view.home.performance.teststats.analysis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.AnalysisBaseBinding
import com.solralor.nlearn.view.home.performance.teststats.model.result.TestStatsResult

class OverallAnalysisAdapter : BaseAdapter<OverallAnalysisAdapter.OverallAnalysisViewHolder, TestStatsResult>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverallAnalysisViewHolder =
        createViewHolder(parent)

    override fun bindItem(
        holder: OverallAnalysisViewHolder,
        item: TestStatsResult,
        position: Int
    ) {
        bindViewHolder(
            holder,
            item
        )
    }

    private fun bindViewHolder(
        viewHolder: OverallAnalysisViewHolder,
        item: TestStatsResult
    ) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): OverallAnalysisViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's root gets layout params sized for it.
        val binding: AnalysisBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_overall_analysis,
                viewGroup,
                false
            )
        return OverallAnalysisViewHolder(binding)
    }

    inner class OverallAnalysisViewHolder(binding: AnalysisBaseBinding) :
        BindingViewHolder<AnalysisBaseBinding, TestStatsResult>(binding) {

        override fun bind(item: TestStatsResult) {
            setItem(item)
        }

        fun setItem(item: TestStatsResult) {
            val context = binding.root.context
            // correctAnswers and score are used as resource IDs, one for a drawable and one for a
            // string, so each must name an existing resource or the lookup throws
            // Resources.NotFoundException; totalQuestions is shown as a plain number.
            binding.circleBackground.background =
                ContextCompat.getDrawable(context, item.correctAnswers)
            binding.overAllAnalysisNumber.text = item.totalQuestions.toString()
            binding.analysisText.text = context.resources.getString(item.score)
        }
    }
}
