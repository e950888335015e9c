/*
 * RecyclerView adapter for a single chapter page that hands holder creation and binding to a
 * PageItemFactory, then resizes each bound cell so five fit across the screen.
 */
package com.solralor.nlearn.view.home.video.chapters

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.base.BaseAdapter

class PageRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(
    private val link: PageItemFactory<VH, T>
) :
    BaseAdapter<VH, T>() {

    override fun bindItem(viewHolder: VH, item: T, position: Int) {
        link.bindItem(viewHolder, item)
        adjustWidth(viewHolder.itemView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VH {
        // viewType is ignored; every cell comes from the same factory call.
        return link.createViewHolder(viewGroup)

    }

    interface PageItemFactory<VH : RecyclerView.ViewHolder, T> {
        fun createViewHolder(viewGroup: ViewGroup): VH
        fun bindItem(viewHolder: VH, item: T)
    }

    companion object {
        private fun adjustWidth(view: View) {
            val displayMetrics = DisplayMetrics()
            (view.context as Activity).windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            val screenWidth = displayMetrics.widthPixels / 5 // custom CellWidth
            val layoutParams = view.layoutParams
            // On a 1080-pixel-wide display each cell is set to 1080 / 5 - 20 = 196 pixels; the
            // view's context must be an Activity or the cast fails.
            layoutParams.width = screenWidth - 20
        }
    }
}
