/*
 * Drives the nLearn Corner screens under Robolectric against the server AppRun.start() returns,
 * with a student signed in before each test and the server stopped after it. open() builds and
 * resumes NlearnCornerActivity, then waits for the first page, so every test starts with rows
 * loaded. The view helpers walk the view tree so clickable children can be found without their
 * ids. The first test pages through the list and then switches category. The second marks a
 * favourite, opens the detail screen from the intent the row click queued, and checks that the
 * like comes back in the result.
 */
package com.solralor.nlearn.view.home.homefrag

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.CheckBox
import com.solralor.datamanager.corner.ContentItem
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerActivity
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** nLearn Corner's categories, paged list, favourite heart, detail page and like feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NlearnCornerTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    private fun open(): NlearnCornerActivity {
        val activity = Robolectric.buildActivity(NlearnCornerActivity::class.java).setup().get()
        // The list fills asynchronously, so this polls until the adapter has at least one row; the
        // elvis binds tighter than the comparison, so a null adapter counts as zero rows.
        AppRun.until("first page") { activity.dataBinding.categoryDataList.adapter?.itemCount ?: 0 > 0 }
        return activity
    }

    /**
     * Depth-first list of v and all its descendants, each parent before its children, so index
     * order follows layout order; a view that is not a group yields just itself.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * The reified type lets filterIsInstance keep only views of T from that same layout-ordered
     * walk.
     */
    private inline fun <reified T : View> views(v: View): List<T> = all(v).filterIsInstance<T>()

    /**
     * Only rows the list has bound can show up in these texts, which is why the test scrolls and
     * waits before reading them.
     */
    private fun headings(activity: NlearnCornerActivity) = AppRun.texts(activity.dataBinding.categoryDataList)

    @Test
    fun pagesOfSixEndWithLoadMoreAndACategoryStartsAgainAtPageOne() {
        val activity = open()
        val list = activity.dataBinding.categoryDataList
        // The category strip must list exactly these two, in this order.
        assertEquals(listOf("News", "Articles"), AppRun.texts(activity.dataBinding.categoryList))
        // Seven items over all types: a full first page of six, then a blank row and the load-more row.
        assertEquals(8, list.adapter!!.itemCount)
        // With six items at positions 0 to 5 and the blank row at 6, position 7 is the load-more
        // row; it may lie below the 640dp screen, so the list is scrolled and the holder is
        // awaited.
        list.scrollToPosition(7)
        AppRun.until("load-more row") { list.findViewHolderForAdapterPosition(7) != null }
        // single() also asserts that the load-more row holds exactly one TextView, and that view
        // is clicked to request page two.
        views<TextView>(list.findViewHolderForAdapterPosition(7)!!.itemView).single().performClick()
        // Page two holds only the seventh item, so the count becomes 7: six rows from page one
        // plus one, with no blank or load-more row after it.
        AppRun.until("second page") { activity.viewModel.currentPage == 2 && list.adapter!!.itemCount == 7 }
        // Scrolls to position 6 on each miss; run returns false, so polling goes on until that row
        // is bound.
        AppRun.until("last row") { list.findViewHolderForAdapterPosition(6) != null || run { list.scrollToPosition(6); false } }
        assertTrue(headings(activity).toString(), headings(activity).contains("How to revise in 30 days"))

        // Row 1 of the category strip is Articles, and choosing it must reset paging and replace
        // the rows.
        AppRun.clickRow(activity.dataBinding.categoryList, 1)
        // Articles has id 2 and three rows here.
        AppRun.until("articles") { activity.viewModel.selectedCategoryId == 2 && list.adapter!!.itemCount == 3 }
        assertEquals(1, activity.viewModel.currentPage)
        assertTrue(headings(activity).toString(), headings(activity).contains("Sleep before the exam"))
    }

    @Test
    fun heartTogglesTheFavouriteAndTheDetailSendsLikeFeedback() {
        val activity = open()
        val list = activity.dataBinding.categoryDataList
        AppRun.until("row") { list.findViewHolderForAdapterPosition(0) != null }
        val heart = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.like_button_cb)
        // The heart is marked pressed, as it would be during a real tap, before its checked state
        // changes.
        heart.isPressed = true
        heart.isChecked = true
        AppRun.until("favourite shown") { activity.viewModel.updatedDataLiveData.value?.isFavorited == true }
        // Page 1 of category 1 is read back through the data manager, so the favourite is checked
        // in what the server returns and not only in the view model.
        val stored = AppRun.app().dataManager.getNlearnCornerList(1, 1).blockingGet().body()!!.data!!
        assertTrue(stored.single { it.heading == "Result dates out" }.isFavorited)

        // A click on the row body, not on the heart, opens the detail screen; nextStartedActivity
        // returns the intent that click queued.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NlearnCornerDetailActivity::class.java.name, started.component!!.className)
        val item = started.getParcelableExtra<ContentItem>("nLearnCornerItem")!!
        assertEquals("Result dates out", item.heading)

        // The detail screen is built from that same intent, so it receives the parcelled item
        // under the nLearnCornerItem key.
        val detail = Robolectric.buildActivity(NlearnCornerDetailActivity::class.java, started).setup().get()
        // The page content is added asynchronously; this waits until the container has children
        // before reading texts or image views.
        AppRun.until("page") { detail.dataBinding.detailPageView.childCount > 0 }
        assertTrue(AppRun.texts(detail.window.decorView).contains("Result dates out"))
        // The page's image views in layout order: the story image, thumbs up, thumbs down.
        views<ImageView>(detail.dataBinding.detailPageView)[1].performClick()
        AppRun.until("liked") { detail.viewModel.nlearnCornerDataLiveData.value?.isLiked == true }
        // Leaving with back must finish with RESULT_OK and return the liked item under the same
        // extra key.
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(true, shadowOf(detail).resultIntent.getParcelableExtra<ContentItem>("nLearnCornerItem")!!.isLiked)
    }
}
