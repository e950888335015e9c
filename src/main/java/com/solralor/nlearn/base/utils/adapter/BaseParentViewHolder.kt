/*
 * The adapter sets onToggle when it creates the holder, and it drives isExpanded through
 * onExpandStateChanged on both bind and click.
 */
package com.solralor.nlearn.base.utils.adapter

import android.view.View

/**
 * Parent row of an [ExpandableItemAdapter]. A click on the row expands or collapses its children.
 */
abstract class BaseParentViewHolder(itemView: View) : BaseViewHolder(itemView) {

    var isExpanded: Boolean = false
        private set

    internal var onToggle: ((BaseParentViewHolder) -> Unit)? = null

    init {
        // Until the adapter sets onToggle, clicks on the row do nothing.
        itemView.setOnClickListener { onToggle?.invoke(this) }
    }

    /** Called with the row's new state whenever it is bound or toggled. */
    open fun onExpandStateChanged(expanded: Boolean) {
        // Overrides must call super, or isExpanded stops tracking the adapter's state.
        isExpanded = expanded
    }

    /** Called on a click with the state the row had before the click. */
    open fun animateExpansion(expanded: Boolean) {}
}
