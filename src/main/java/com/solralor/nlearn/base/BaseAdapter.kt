package com.solralor.nlearn.base

import androidx.recyclerview.widget.RecyclerView

/**
 * This class act as a base adapter to be used for recycler views
 * It gives us a standard workflow of instantiating the code
 **/
abstract class BaseAdapter<ViewHolder : RecyclerView.ViewHolder, Item> :
    RecyclerView.Adapter<ViewHolder>() {
    val items: ArrayList<Item> = ArrayList()


    /**
     * Set the data to the adapter.
     *
     * @param newItems the new list of items / data to be set on the adapter
     */
    open fun setItems(newItems: List<Item>?) {
        // A null list leaves the current items unchanged, while an empty list clears them.
        if (newItems == null) {
            return
        }
        items.clear()
        // Copying means later edits to the caller's list do not change the adapter.
        val newArrayList = ArrayList<Item>(newItems)
        items.addAll(newArrayList)
        notifyDataSetChanged()
    }

    fun addItems(newData: List<Item>) {
        val newArrayList = ArrayList<Item>(newData)
        items.addAll(newArrayList)
        notifyDataSetChanged()
    }

    /**
     * Bind items with View Holder
     */
    abstract fun bindItem(viewHolder: ViewHolder, item: Item, position: Int)

    final override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Null items skip bindItem and leave the holder showing its previous contents.
        item?.let { bindItem(viewHolder, it, position) }
    }

    fun getItem(position: Int): Item? {
        // An out-of-range position throws instead of returning null.
        return items[position]
    }

    /**
     * @return the number of items in the Adapter
     */
    final override fun getItemCount(): Int {
        return items.size
    }
}
