/*
 * Renders paged content cards, followed by a blank row and a load-more row when the count fits the
 * six-item page size. getItemCount derives the row count from dataItems.size and the
 * lastPageReached and hasMore flags, and caches it in itemCount, which getItemViewType then reads.
 * positionById maps each itemId to its row and is filled during binding; updateItem and removeItem
 * find rows through it. Card taps, like toggles and load-more taps are forwarded to
 * LoadMoreListener, and a load-more tap first sets lastPageReached so that later counts follow the
 * last-page rules.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.corner.ContentItem
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.BaseLayoutBinding
import com.solralor.nlearn.binding.LikeButtonBaseBinding
import com.solralor.nlearn.binding.LoadMoreBinding
import com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics.NlearnCornerAnalytics

class NlearnCornerDataAdapter constructor(
    private val loadMoreListener: LoadMoreListener,
    private val analytics: NlearnCornerAnalytics
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This shadows the counting method's name and is written only by getItemCount. getItemViewType
     * reads this cached value rather than recomputing it.
     */
    private var itemCount: Int = 0
    /**
     * The meaning is inverted: true hides the load-more text and false shows it. getItemCount
     * overwrites this on every call.
     */
    private var showLoadMore: Boolean = false
    /**
     * This becomes true on the first load-more tap and returns to false only in clearItems.
     */
    private var lastPageReached: Boolean = false
    /**
     * Consulted only when lastPageReached is set and the size is a multiple of six.
     */
    private var hasMore: Boolean = false
    private val dataItems = ArrayList<ContentItem>()
    /**
     * Only rows that have been bound appear in this map, so updates to cards never bound are
     * ignored.
     */
    private val positionById = LinkedHashMap<Int, Int>()

    companion object {
        private const val TYPE_LOAD_MORE = 100
        private const val TYPE_DATA = 101
        private const val TYPE_BLANK = 102
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOAD_MORE ->
                LoadMoreViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.item_load_more_text, viewGroup, false
                    )
                )
            TYPE_DATA ->
                DataViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.item_nlearn_corner_data, viewGroup, false
                    )
                )
            TYPE_BLANK ->
                BlankViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.item_blank_screen, viewGroup, false
                    )
                )

            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder.itemViewType == TYPE_DATA) {
            if (dataItems.isNotEmpty()) {
                (viewHolder as DataViewHolder).bind(dataItems[position])
                // Each card must have a non-null itemId here, because this binding records its
                // position.
                positionById[dataItems[position].itemId!!] = position
            }
        } else if (viewHolder.itemViewType == TYPE_LOAD_MORE) {
            (viewHolder as LoadMoreViewHolder).updateLoadMoreView()
        }

    }

    // A full page of six items gets two extra rows: a blank row and the load-more row.
    override fun getItemCount(): Int {
        // Before any load-more tap, six items give 8 rows with showLoadMore false, so the text is
        // visible, and four items give 4 rows. After a tap, twelve items give 14 rows with
        // showLoadMore equal to hasMore, and ten items give 10 rows.
        if (lastPageReached) {
            if (dataItems.size % 6 == 0) {
                itemCount = dataItems.size + 2
                showLoadMore = hasMore
            } else {
                itemCount = dataItems.size
                showLoadMore = true
            }
        } else {
            if (dataItems.size == 6) {
                itemCount = dataItems.size + 2
                showLoadMore = false
            } else {
                itemCount = dataItems.size
                showLoadMore = true
            }
        }
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // With 8 rows for six items, positions 0 to 5 are cards, 6 is blank and 7 is load-more; an
        // empty list also takes this branch.
        return if (dataItems.size % 6 == 0) {
            when {
                position == 0 || position < (itemCount - 2) -> {
                    TYPE_DATA
                }
                position > 0 && position == itemCount - 1 -> {
                    TYPE_LOAD_MORE
                }
                else -> {
                    TYPE_BLANK
                }
            }
        } else {
            when {
                position == 0 || position < (itemCount) -> {
                    TYPE_DATA
                }
                else -> {
                    TYPE_BLANK
                }
            }
        }
    }

    /**
     * This appends and refreshes every row; new rows enter positionById when they are bound.
     */
    fun addItems(nlearnCornerDataList: List<ContentItem>) {
        dataItems.addAll(nlearnCornerDataList)
        notifyDataSetChanged()
    }

    /**
     * This does not notify by itself: the activity follows it with setHasMore and addItems, which
     * do. Resetting lastPageReached makes the next page use the first-page counting rule.
     */
    fun clearItems() {
        if (dataItems.size > 0) {
            dataItems.clear()
            positionById.clear()
            showLoadMore = false
            lastPageReached = false
        }
    }

    /**
     * Both flags always move together, and the refresh makes getItemCount recompute showLoadMore.
     */
    fun setHasMore(enabled: Boolean) {
        if (enabled) {
            showLoadMore = true
            hasMore = true
        }else{
            hasMore = false
            showLoadMore = false
        }
        notifyDataSetChanged()
    }

    /**
     * Only the favourite and like flags are copied onto the stored item, then that single row is
     * rebound.
     */
    fun updateItem(nlearnCornerData: ContentItem) {
        if (positionById.isNotEmpty()) {
            positionById[nlearnCornerData.itemId]?.let {
                dataItems[it].isFavorited = nlearnCornerData.isFavorited
                dataItems[it].isLiked = nlearnCornerData.isLiked
                notifyItemChanged(it)
            }
        }
    }

    /**
     * With {a:0, b:1, c:2}, removing b drops index 1 from the list, deletes b's entry by its
     * value, and shifts c to 1, giving {a:0, c:1}.
     */
    fun removeItem(nlearnCornerData: ContentItem) {
        if (positionById.isNotEmpty() && positionById[nlearnCornerData.itemId]!=null) {
                val key = positionById[nlearnCornerData.itemId]!!
                dataItems.removeAt(key)
                positionById.values.remove(key)
                positionById.entries.forEach { if (it.value > key) it.setValue(it.value - 1) }
                notifyDataSetChanged()
            }
    }

    inner class LoadMoreViewHolder(private val binding: LoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun updateLoadMoreView() {
            if (showLoadMore) {
                binding.loadMoreText.visibility = View.GONE
            } else {
                binding.loadMoreText.visibility = View.VISIBLE
            }
            // lastPageReached is set before onLoadMore, so the counts computed for the incoming
            // page use the last-page rules.
            binding.loadMoreText.setOnClickListener {
                analytics.trackLoadMore()
                lastPageReached = true
                loadMoreListener.onLoadMore()
            }
        }
    }

    inner class DataViewHolder(val binding: LikeButtonBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The checkbox state is set before its listener is replaced; the isPressed check below
         * keeps that programmatic change from reporting a like.
         */
        fun bind(nlearnCornerData: ContentItem) {
            binding.setLikeData(nlearnCornerData)
            binding.setLiked(nlearnCornerData.isNew)

            binding.likeCheckBox.isChecked = nlearnCornerData.isFavorited

            binding.root.setOnClickListener {
                analytics.trackCardClick(nlearnCornerData.itemId!!)
                loadMoreListener.updateProfile(nlearnCornerData)
            }

            binding.likeCheckBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    analytics.trackFavoriteClick()
                    if (loadMoreListener.isNetworkAvailable()) {
                        if (isChecked) {
                            loadMoreListener.onItemLiked(nlearnCornerData, true)
                        } else {
                            loadMoreListener.onItemLiked(nlearnCornerData, false)
                        }
                    } else {
                        // When offline, the user's toggle is undone instead of reaching
                        // onItemLiked.
                        binding.likeCheckBox.isChecked = !isChecked
                    }
                }
            }


        }

    }

    inner class BlankViewHolder(blankScreenBinding: BaseLayoutBinding) :
        RecyclerView.ViewHolder(blankScreenBinding.root)

    /**
     * Implemented by the view model that the activity passes in.
     */
    interface LoadMoreListener {
        fun onLoadMore()
        fun updateProfile(nlearnCornerData: ContentItem)
        fun onItemLiked(nlearnCornerData: ContentItem, like: Boolean)
        fun isNetworkAvailable(): Boolean
    }


}
