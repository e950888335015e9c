/*
 * Draws section headers over a RecyclerView's items using one inflated header view that is
 * re-titled and redrawn for each child that needs a header. getItemOffsets reserves the header's
 * height above section-header items. onDrawOver walks the visible children and draws the header
 * wherever the title changes or a section starts. Both callbacks re-measure the header whenever
 * the list's width differs from the width it was last measured for, and the callback supplies
 * titles and section boundaries by adapter position.
 */
package com.solralor.nlearn.utils.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solralor.nlearn.R

class StickyHeaderDecoration(private val recyclerView: RecyclerView, private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    interface SectionCallback {

        fun isSectionHeader(position: Int): Boolean

        fun getHeaderTitle(position: Int): String
    }

    /**
     * Always true, so drawHeader takes only the clamped branch.
     */
    private val stickyHeaderAtTop = true

    private val headerView: View
    private val headerTextView: TextView
    /**
     * Width of the list when the header was last measured; -1 means not yet measured.
     */
    private var headerMeasuredForWidth = -1

    init {
        val inflater = LayoutInflater.from(recyclerView.context)
        headerView = inflater.inflate(R.layout.item_recyclerview_header, recyclerView, false)
        headerTextView = headerView.findViewById<View>(R.id.tv_header) as TextView

        // Measured using the list's size at construction time; it is re-measured when the list's
        // width changes.
        measureAndLayoutHeader(headerView, recyclerView)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (headerMeasuredForWidth != parent.width) measureAndLayoutHeader(headerView, parent)

        // Title last drawn in this pass, so consecutive children of one section share a single
        // drawn header unless a child is itself a section header.
        var previousHeaderTitle: String? = ""

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)

            // The single header view is re-titled for every child, so its text must be set before
            // drawHeader renders it.
            val headerTitle = sectionCallback.getHeaderTitle(position)
            headerTextView.setText(headerTitle)

            if (previousHeaderTitle != headerTitle || sectionCallback.isSectionHeader(position)) {
                drawHeader(canvas, view, headerView)
                previousHeaderTitle = headerTitle
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (headerMeasuredForWidth != parent.width) measureAndLayoutHeader(headerView, parent)

        val adapterPosition = parent.getChildAdapterPosition(view)

        if (sectionCallback.isSectionHeader(adapterPosition)) {
            // Makes room above the header item for the drawn header.
            outRect.top = headerView.height
        }
    }

    private fun drawHeader(canvas: Canvas, child: View, header: View) {
        canvas.save()

        if (stickyHeaderAtTop) {
            // Clamping at 0 pins the header to the top: a child at top -20 with a 60 px header
            // draws at 0, while a child at top 100 draws at 40, just above it.
            canvas.translate(0f, Math.max(0, child.top - header.height).toFloat())
        } else {
            canvas.translate(0f, (child.top - header.height).toFloat())
        }
        header.draw(canvas)
        canvas.restore()
    }

    private fun measureAndLayoutHeader(header: View, parent: ViewGroup) {

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is forced to the list's width; height is left unconstrained so the header takes
        // its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // getChildMeasureSpec subtracts the list's padding and applies the header's own layout
        // params.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)

        header.measure(childWidth, childHeight)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        headerMeasuredForWidth = parent.width
    }
}
