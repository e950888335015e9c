/*
 * Practice home tab that shows a subject strip and curated chapter categories in one RecyclerView
 * driven by PracticeFragmentAdapter. setupView feeds the view model's LiveData lists into the
 * adapter. It also turns selection events into navigation: to ChapterActivity with the subject id,
 * or to TopicsActivity with the chosen curated item. onResume asks the view model to reload each
 * time the tab comes back to the foreground.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.model2.CuratedCategory
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.PracticeListBindingBase
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity
import javax.inject.Inject

class PracticeFragment : BaseFragment<PracticeFragmentViewModel, PracticeListBindingBase>() {

    @Inject
    lateinit var practiceFragmentAdapter: PracticeFragmentAdapter

    @Inject
    lateinit var analytics: PracticeAnalyticsTracker

    /**
     * screenName reports this tag, while categoryName is used as the event category.
     */
    private var tag: String = "PracticeFragment"
    private val categoryName: String = "homePracticeScreen"
    private val eventName: String = "practice"

    override val screenName: String
        get() = tag

    override val eventCategory: String get() = categoryName

    override val eventAction: String get() = eventName

    override val layoutId: Int
        get() = R.layout.frag_practice

    override fun setupView() {
        // The fragment is the lifecycle owner for these observers, so they stop receiving updates
        // once it is destroyed.
        viewModel.subjectsLiveData.observe(
            this, SubjectListObserver(practiceFragmentAdapter)
        )
        viewModel.chaptersLiveData.observe(
            this, CuratedListObserver(practiceFragmentAdapter)
        )
        viewModel.subjectSelectedEvent.observe(this, Observer { subject ->
            val intent = Intent(requireContext(), ChapterActivity::class.java)
            intent.putExtra("subjectId", subject.subjectId)
            startActivity(intent)
        })
        viewModel.chapterSelectedEvent.observe(this, Observer { item ->
            val intent = Intent(requireContext(), TopicsActivity::class.java)
            // The item is passed as a Parcelable extra under "curated_item", and the cast only
            // succeeds when the selected item implements Parcelable.
            intent.putExtra("curated_item", item as Parcelable?)
            startActivity(intent)
        })
    }

    override fun initViews(view: View) {
        val recyclerView: androidx.recyclerview.widget.RecyclerView =
            dataBinding.practiceRecyclerView
        recyclerView.adapter = practiceFragmentAdapter
    }


    /**
     * These observer classes hold only the adapter, so each list update goes straight to the
     * matching adapter setter, which redraws the whole list.
     */
    class SubjectListObserver(private val adapter: PracticeFragmentAdapter) :
        Observer<List<SubjectProgress>> {
        override fun onChanged(subjects: List<SubjectProgress>) {
            adapter.setSubjects(subjects)
        }
    }

    class CuratedListObserver(private val adapter: PracticeFragmentAdapter) :
        Observer<List<CuratedCategory>> {
        override fun onChanged(curatedChapters: List<CuratedCategory>) {
            adapter.setCuratedChapters(curatedChapters)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after creation and each return from a
        // launched activity.
        viewModel.reload()
    }
}
