package com.solralor.nlearn.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses fill the held binding from one item in bind().
 */
abstract class BindingViewHolder<Binding : ViewDataBinding, Item>(val binding: Binding) :
        RecyclerView.x(binding.g()) {

    abstract fun bind(item: Item)
}
