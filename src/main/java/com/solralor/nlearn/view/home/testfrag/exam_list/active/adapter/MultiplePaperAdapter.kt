/*
 * Lists the papers of one exam inside a multiple-paper row, one view holder per paper. Each bind
 * shows the paper, sets its background from its state and attaches a click handler. The click does
 * not open the tapped paper: it scans this adapter's whole current list and passes the first paper
 * that can still be attempted to the callback.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.active.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.PaperItemBaseBinding as ItemMultiplePaperRecyclerBinding

class MultiplePaperAdapter(
    private val onMockPaperItemClickListener: (PaperListResponse) -> Unit
) : BaseListAdapter<MultiplePaperAdapter.PaperItemViewHolder, PaperListResponse>(
    PaperListResponse.PaperListDiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaperItemViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(holder: PaperItemViewHolder, item: PaperListResponse, position: Int) {
        bindItem(holder, item)
    }

    private fun bindItem(holder: PaperItemViewHolder, model: PaperListResponse) {
        holder.bindItem(model)
    }

    private fun createViewHolder(
        viewGroup: ViewGroup
    ): PaperItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemMultiplePaperRecyclerBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_multiple_paper_recycler, viewGroup, false
        )
        return PaperItemViewHolder(binding)
    }

    inner class PaperItemViewHolder(
        binding: ItemMultiplePaperRecyclerBinding
    ) : BindingViewHolder<ViewDataBinding, PaperListResponse>(binding) {

        override fun bind(model: PaperListResponse) {
            bindItem(model as PaperListResponse)
        }

        fun bindItem(model: PaperListResponse) {
            val multiplePaperDataBinding = binding as ItemMultiplePaperRecyclerBinding
            multiplePaperDataBinding.setItem(model)
            // A click opens the first paper of the list that can still be attempted.
            multiplePaperDataBinding.root.setOnClickListener {
                // currentList is this adapter's full paper list, so a click on a submitted paper
                // still opens another paper if one can be attempted; for states [submitted,
                // not_started], tapping either row opens the second paper.
                val item = currentList
                item.forEach {
                    it?.run {
                        if (!this.examState.isNullOrEmpty() &&
                            !this.examState.isNullOrBlank() &&
                            (this.examState.equals("not_started", true) ||
                                    this.examState.equals("started", true) ||
                                    this.examState.equals("in_progress", true))
                        ) {
                            onMockPaperItemClickListener.invoke(it)
                            // The labelled return ends the click handler after the first match, so
                            // the callback runs at most once per click.
                            return@setOnClickListener
                        }
                    }
                }

            }
            // `when` compares with equals, so only the exact lowercase "submitted" gets the filled
            // background; any other value, null included, gets the outlined one.
            multiplePaperDataBinding.rootLayout.background = when (model.examState) {
                "submitted" -> {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.round_back_filled)
                }
                else -> {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.round_back)
                }
            }


        }
    }


}
