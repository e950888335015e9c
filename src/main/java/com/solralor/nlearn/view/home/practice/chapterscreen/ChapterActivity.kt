/*
 * Shows a subject's chapters as swipeable pages of ten, with a row of indicator dots in the
 * toolbar that tracks the current page. It reads the subject id from the launching intent and asks
 * ChapterViewModel to load that subject's chapters. When the chapter list arrives, the observer
 * installs a ChapterPagerAdapter, fills the title, subtitle and count, and rebuilds one dot per
 * page. The page-change listener registered in initViews only recolours dots, so it depends on the
 * dots array built later by submitTest; until then its failures are caught and dropped.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ToolbarViewPagerBinding
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.chapterscreen.adapter.ChapterPagerAdapter
import com.solralor.nlearn.view.home.practice.chapterscreen.viewmodel.ChapterViewModel
import javax.inject.Inject

class ChapterActivity : BaseActivity<ToolbarViewPagerBinding, ChapterViewModel>() {

    private val tag = "ChapterActivity"
    /**
     * Indicator views, one slot per pager page; reallocated by submitTest whenever a new chapter
     * list arrives.
     */
    private lateinit var dots: Array<ImageView?>
    /**
     * Number of pager pages, computed from the chapter count in the observer before submitTest
     * runs.
     */
    private var dotCount: Int = 0

    @Inject
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    /**
     * Provide layout resource id.
     */
    override fun getLayoutResource(): Int = R.layout.activity_chapter

    /**
     * Provide the screen name.
     */
    override fun getScreenName(): String = tag

    override fun initViews() {
        if (intent != null) {
            val subjectId = intent.getStringExtra("subjectId")
            // subjectId is empty when the extra is missing.
            viewModel.loadChapters(subjectId ?: "")
        }
        dataBinding.setShowBack(true)
        // Records the back navigation from the chapter screen to the practice home screen, then
        // hands off to the view model.
        dataBinding.backButtonIv.setOnClickListener {
            practiceAnalytics.trackBackButton("practiceChapterScreen", "homePracticeScreen")
            viewModel.clearProfile()
        }

        observeSnackbarMessage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tracking info is set again each time the screen returns to
        // the foreground.
        setTrackingInfo("practiceChapterScreen", "practice")
    }

    private fun submitTest() {
        // A new array of dotCount slots is needed each time, because the size changes with the
        // chapter count.
        dots = arrayOfNulls(dotCount)
        getSyncStatus()
    }

    /**
     * Rebuilds the page indicator dots, marking the first one as selected.
     */
    private fun getSyncStatus() {
        // Clears the previous dots so repeated chapter emissions do not stack extra indicators.
        dataBinding.toolbarLayout?.removeAllViews()
        for (i in 0 until dotCount) {
            dots[i] = ImageView(this)
            if (i == 0) {
                dots[i]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dots_selected))
            } else
                dots[i]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dots_unselected))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Margins are in pixels, giving 8 pixels of space on each side of every dot.
            params.setMargins(8, 0, 8, 0)
            dataBinding.toolbarLayout.addView(dots[i], params)
        }

    }

    override fun setupListeners() {

        // Observed with this activity as lifecycle owner; each emission builds a fresh pager
        // adapter and replaces the previous one.
        viewModel.getChapters().observe(this, Observer { chapters ->
            val adapter = ChapterPagerAdapter(chapters, practiceAnalytics)
            dataBinding.viewPager.adapter = adapter
            // Title and subtitle come from the first chapter's subject fields.
            dataBinding.setTitle(chapters[0].subjectImageUrl)
            dataBinding.setSubtitle(chapters[0].subjectName)
            dataBinding.setCount(chapters.size)
            // One dot per page of ten chapters
            dotCount = if (chapters.size % 10 == 0) chapters.size / 10 else chapters.size / 10 + 1
            // For example, 23 chapters give 23 / 10 + 1 = 3 dots, matching the page count in
            // ChapterPagerAdapter.getCount.
            submitTest()

        })
    }

    /**
     * Highlights the dot of the selected page.
     */
    private fun observeSnackbarMessage() {
        dataBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                try {
                    // Selects the dot at the new page index and resets every other dot; any
                    // exception, such as dots not yet assigned, is swallowed.
                    dots[position]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ChapterActivity,
                            R.drawable.dots_selected
                        )
                    )
                    for (i in 0 until dotCount) {
                        if (i != position) {
                            dots[i]?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@ChapterActivity,
                                    R.drawable.dots_unselected
                                )
                            )
                        }

                    }
                } catch (e: Exception) {

                }

            }

            // Scroll progress and state changes do not affect the dots.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


    }
}
