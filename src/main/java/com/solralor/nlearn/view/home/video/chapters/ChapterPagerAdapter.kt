/*
 * ViewPager adapter that splits a chapter list into pages of ten and shows each page as a
 * five-column grid RecyclerView. Every page gets a fresh PageRecyclerAdapter holding its slice of
 * the list, with this adapter passed in as the PageItemFactory, so subclasses decide how cells are
 * built and bound. setChapters swaps the whole list and tells the pager to rebuild its pages.
 */
package com.solralor.nlearn.view.home.video.chapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.solralor.nlearn.R

abstract class ChapterPagerAdapter<VH : RecyclerView.ViewHolder, T> : PagerAdapter(),
    PageRecyclerAdapter.PageItemFactory<VH, T> {
    private var chapters: List<T> = ArrayList()

    fun setChapters(list: List<T>) {
        chapters = list
        notifyDataSetChanged()
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.recycler_common_chapter, viewGroup, false) as ViewGroup
        val pageAdapter = PageRecyclerAdapter(this)
        val range = getPageRange(position)
        pageAdapter.setItems(chapters.subList(range.first!!, range.second!!))
        val layoutManager = GridLayoutManager(viewGroup.context, 5)
        val recyclerView =
            view.findViewById<View>(R.id.recyclerview) as RecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = pageAdapter
        viewGroup.addView(view)
        return view
    }

    // ten chapters per page; the last page ends at the list's end
    private fun getPageRange(position: Int): Pair<Int, Int?> {
        val pageStart = position * 10
        // With 23 chapters, position 1 gives 10..20 because 13 remain, and position 2 gives 20..23
        // because only 3 remain; the end is exclusive, as subList expects.
        val pageEnd =
            if (chapters.size - pageStart < 10) chapters.size else pageStart + 10
        return Pair(pageStart, pageEnd)
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        // Rounds up: 23 chapters give 3 pages, 20 give 2, and an empty list gives 0.
        return if (chapters.size % 10 == 0) chapters.size / 10 else chapters.size / 10 + 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view === `object`
    }

}
