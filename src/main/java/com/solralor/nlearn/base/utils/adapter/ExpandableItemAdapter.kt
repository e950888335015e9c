/*
 * Flattens the parents, plus the children of expanded parents, into one row list that adapter
 * positions index into. Each parent holder gets toggle as its click hook. toggle flips that parent
 * in the expanded set, rebuilds the rows and announces only the child range under the parent.
 * Subclasses just create and bind the two holder kinds.
 */
package com.solralor.nlearn.base.utils.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.listing.ItemListProvider

/**
 * Two-level list: each parent item's [ItemListProvider.getItems] are its children, shown below it
 * while it is expanded. Parents start collapsed.
 */
abstract class ExpandableItemAdapter(private val parentItemList: List<ItemListProvider>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds parent indexes, not items, so an entry applies to whatever item sits at that index in
     * parentItemList.
     */
    private val expanded = HashSet<Int>()

    /** Row i: the parent index and, for a child row, the child index (else -1). */
    private val rows = ArrayList<Pair<Int, Int>>()

    init {
        buildRows()
    }

    abstract fun onCreateParentViewHolder(parentViewGroup: ViewGroup): BaseParentViewHolder

    abstract fun onCreateChildViewHolder(childViewGroup: ViewGroup): BaseViewHolder

    abstract fun onBindParentViewHolder(holder: BaseParentViewHolder, parentListItem: ItemListProvider)

    abstract fun onBindChildViewHolder(holder: BaseViewHolder, childListItem: Any)

    /**
     * Example: with parent 0 expanded and holding two children, and parent 1 collapsed, the rows
     * are (0,-1), (0,0), (0,1), (1,-1). A null child list adds no child rows.
     */
    private fun buildRows() {
        rows.clear()
        parentItemList.forEachIndexed { parent, item ->
            rows.add(parent to -1)
            if (parent in expanded) item.items?.indices?.forEach { rows.add(parent to it) }
        }
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position].second < 0) TYPE_PARENT else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_PARENT) onCreateParentViewHolder(parent).also { it.onToggle = ::toggle }
        else onCreateChildViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (parent, child) = rows[position]
        val item = parentItemList[parent]
        if (holder is BaseParentViewHolder) {
            holder.onExpandStateChanged(parent in expanded)
            onBindParentViewHolder(holder, item)
        } else {
            onBindChildViewHolder(holder as BaseViewHolder, item.items!![child]!!)
        }
    }

    private fun toggle(holder: BaseParentViewHolder) {
        val position = holder.adapterPosition
        // A holder that is not laid out yet, or is already removed, has no position, so the click
        // is ignored.
        if (position == RecyclerView.NO_POSITION) return
        val parent = rows[position].first
        // Counted from the same list buildRows reads, so the announced range matches the rows
        // added or dropped. For a parent at position 3 with four children, expanding inserts
        // positions 4 to 7.
        val count = parentItemList[parent].items?.size ?: 0
        val wasExpanded = parent in expanded
        holder.animateExpansion(wasExpanded)
        if (wasExpanded) expanded.remove(parent) else expanded.add(parent)
        // The parent row itself is never notified, so its holder gets the new state here directly
        // rather than through a rebind.
        holder.onExpandStateChanged(!wasExpanded)
        buildRows()
        if (wasExpanded) notifyItemRangeRemoved(position + 1, count) else notifyItemRangeInserted(position + 1, count)
    }

    private companion object {
        const val TYPE_PARENT = 0
        const val TYPE_CHILD = 1
    }
}
