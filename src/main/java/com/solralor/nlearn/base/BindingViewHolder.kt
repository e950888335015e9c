package com.solralor.nlearn.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView view holder built from a data binding, using the binding's root as the item view,
 * with subclasses filling it from one item in bind.
 */
abstract class BindingViewHolder<Binding : ViewDataBinding, Item>(val binding: Binding) :
        RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Item)
}
