/*
 * Turns every adapter change into one argument-free callback and drops the positions and counts,
 * so the listener must re-read whatever adapter state it depends on.
 */
package com.solralor.nlearn.base.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports every change of an adapter's data to one [Listener].
 */
class AdapterObserver(private val listener: Listener) : RecyclerView.AdapterDataObserver() {

    interface Listener {
        fun onAdapterChanged()
    }

    override fun onChanged() = listener.onAdapterChanged()

    /**
     * The payload variant is not overridden; by default it forwards here, so payload updates also
     * reach the listener.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = listener.onAdapterChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener.onAdapterChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listener.onAdapterChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = listener.onAdapterChanged()
}
