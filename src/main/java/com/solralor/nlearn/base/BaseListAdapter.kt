package com.solralor.nlearn.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.base.utils.AdapterObserver

/**
 * BaseListAdapter provides a generic implementation of a [ListAdapter] that overrides the methods that
 * are common to the adapter functionality that we repeat on all of our list adapters
 */
abstract class BaseListAdapter<ViewHolder : RecyclerView.ViewHolder, Item : Any>(
    diffUtils: DiffUtil.ItemCallback<Item>
) : ListAdapter<Item, ViewHolder>(diffUtils), AdapterObserver.Listener {

    /**
     * autoScroll is a constant true, so the attach, detach and scroll branches always run.
     */
    private val autoScroll: Boolean = true
    private var recyclerView: RecyclerView? = null
    private val observer = AdapterObserver(this)

    final override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        getItem(position)?.let {
            bindItem(viewHolder, it, position)
        }
    }

    /**
     * Called to set the view with the data to show on the RecyclerView
     * @param viewHolder [ViewHolder]
     * @param item an Item
     * @param position a position on the List
     */
    abstract fun bindItem(viewHolder: ViewHolder, item: Item, position : Int)

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (autoScroll) {
            this.recyclerView = recyclerView
            registerAdapterDataObserver(observer)
        }
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (autoScroll) {
            // Unregistering on detach pairs with the registration in onAttachedToRecyclerView and
            // drops the reference to the view.
            unregisterAdapterDataObserver(observer)
            this.recyclerView = null
        }
    }

    final override fun onAdapterChanged() {
        if (autoScroll && itemCount != 0)
            // recyclerView is non-null here because the observer is registered only while the
            // adapter is attached. Any data change on a non-empty list scrolls back to the top.
            recyclerView!!.scrollToPosition(0)
    }
}
