/*
 * Splits a chapter list into pager pages of ten, each holding a five-column grid backed by
 * ChapterGridAdapter. instantiateItem calls updateRange just before slicing, so pageStart and
 * pageEnd hold only the bounds of the page most recently built. getCount uses the same ceiling
 * division as ChapterActivity's dot count, which keeps pages and dots in step.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker

class ChapterPagerAdapter(
    chapterList: List<SubjectProgress>,
    practiceAnalytics: PracticeAnalyticsTracker
) : PagerAdapter() {
    private val chapters: List<SubjectProgress> = chapterList
    private var pageStart: Int = 0
    private var pageEnd: Int = 10
    private val analytics = practiceAnalytics
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val layout =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_common_chapter, viewGroup, false) as ViewGroup
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = ChapterGridAdapter(analytics)
        updateRange(position)
        // subList takes the half-open range from pageStart up to but not including pageEnd.
        adapter.setItems(chapters.subList(pageStart, pageEnd))
        val layoutManager = GridLayoutManager(viewGroup.context, 5)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // PagerAdapter requires the page to be added here; the returned layout is also the key
        // compared by isViewFromObject.
        viewGroup.addView(layout)
        return layout

    }

    /**
     * Sets the range of chapters shown on the given page, ten per page.
     */
    private fun updateRange(pagerPosition: Int) {
        // Appending "0" to the page index text multiplies it by ten: page 2 gives "20", which
        // becomes 20.
        val position = pagerPosition.toString() + "0"
        pageStart = position.toInt()
        // With 23 chapters, page 2 starts at 20; since 23 - 20 = 3 is less than 10, the page ends
        // at 23.
        pageEnd = if (chapters.size - pageStart < 10) {
            chapters.size
        } else {
            pageStart + 10
        }

    }


    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Removes the page view that instantiateItem added.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return if (chapters.size % 10 == 0) {
            chapters.size / 10
        } else {
            (chapters.size / 10) + 1
        }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

}
