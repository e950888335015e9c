/*
 * Shows a topic's synopsis list and sub-topic list, both fed by a SynopsisViewModel, and opens
 * read or watch dialogs when that view model emits progress or content events. initViews wires the
 * two adapters to the view model and either hands it the synopsis items or refreshes the binding.
 * setupView then subscribes each adapter and dialog to its LiveData. When a read dialog reports
 * back through SubTopicCallback, onReadStateChanged marks the matching synopsis row read. Synopsis
 * items are held in a plain field rather than in the arguments, so a fragment the system recreates
 * starts without them and takes the refresh path.
 */
package com.solralor.nlearn.view.home.practice.topics.injection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.model2.SynopsisContent
import com.solralor.datamanager.content.Synopsis
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.RecyclerBinding2
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SynopsisAdapter
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.SubTopicCallback
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.SubTopicReadDialogFragment
import com.solralor.nlearn.view.home.practice.topics.injection.screens.review.SubTopicWatchDialogFragment
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel
import javax.inject.Inject

class TopicLearnFragment : BaseFragment<SynopsisViewModel, RecyclerBinding2>(),
    SubTopicCallback {

    @Inject
    lateinit var adapter: SubTopicAdapter
    @Inject
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    override val screenName: String = "TopicLearnFragment"

    private lateinit var synopsisItemAdapter: SynopsisAdapter
    private var topicLearnItems: List<Synopsis>? = null

    override val layoutId: Int
        get() = R.layout.topic_learn_fragment

    override fun initViews(view: View) {
        // Set before any adapter is created, so rows bound later already reach a view model that
        // has its analytics tracker.
        viewModel.setPracticeAnalytics(practiceAnalytics)
        synopsisItemAdapter = SynopsisAdapter(viewModel)
        dataBinding.recyclerView.adapter = synopsisItemAdapter
        // The view model itself implements SubTopicItemClickListener, so sub-topic read and watch
        // clicks go straight to it.
        adapter.setClickListener(viewModel)

        // With no synopsis items, dataBinding.refresh() shows the no-synopsis card instead of loading the list.
        topicLearnItems?.let {
            viewModel.setSynopsisItems(it)
        } ?: run {
            dataBinding.refresh()
        }
    }

    override fun setupView() {

        // Observers use this fragment as lifecycle owner, so events are delivered only while it is
        // at least started.
        viewModel.synopsisListLiveEvent.observe(this, Observer { synopsisContentList ->
            adapter.setItems(synopsisContentList)
        })

        viewModel.synopsisItemsLiveEvent.observe(this, Observer { synopsisItemList ->
            synopsisItemAdapter.setItems(synopsisItemList)
        })

        // Both factories set arguments, so arguments!! holds for fragments built through them; a
        // null percentage in the event throws.
        viewModel.textProgressLiveEvent.observe(
            this, Observer { percentage ->
                val subTopicReadDialogFragment =
                    SubTopicReadDialogFragment.newInstance(percentage!!, arguments!!)
                // Not cancelable, so back presses and outside touches leave it open until the
                // dialog dismisses itself; both read dialogs share one tag.
                subTopicReadDialogFragment.isCancelable = false
                subTopicReadDialogFragment.show(fragmentManager!!, "subTopicReadDialog")
            })

        viewModel.textContentLiveEvent.observe(
            this, Observer { textEvents ->
                val readItem = viewModel.readItemLiveEvent.value!!
                val subTopicReadDialogFragment =
                    SubTopicReadDialogFragment.newInstance(
                        textEvents,
                        readItem.isReadCompleted,
                        this
                    )
                subTopicReadDialogFragment.isCancelable = false
                subTopicReadDialogFragment.show(fragmentManager!!, "subTopicReadDialog")
            }
        )

        viewModel.videoProgressLiveEvent.observe(
            this, Observer { percentage ->
                val subTopicWatchDialogFragment = SubTopicWatchDialogFragment.newInstance(
                    percentage!!,
                    arguments!!
                )
                subTopicWatchDialogFragment.isCancelable = false
                subTopicWatchDialogFragment.show(fragmentManager!!, "subTopicWatchDialog")
            }
        )

        // Unlike the read content dialog, this one gets only the watch item list, with no callback
        // or completion state.
        viewModel.videoContentLiveEvent.observe(
            this, Observer { synopsisWatchItemLists ->
                val subTopicWatchDialogFragment =
                    SubTopicWatchDialogFragment.newInstance(synopsisWatchItemLists)
                subTopicWatchDialogFragment.isCancelable = false
                subTopicWatchDialogFragment.show(fragmentManager!!, "subTopicWatchDialog")
            }
        )

        // A close event only forces pending data-binding updates to run now; no dialog or view is
        // removed here.
        viewModel.closeLiveEvent.observe(
            this, Observer { dataBinding.executePendingBindings() }
        )
    }

    /**
     * Only a true value changes a row. The row is the one whose id is viewModel.getReadItemId().
     */
    override fun onReadStateChanged(readCompleted: Boolean) {
        synopsisItemAdapter.updateSynopsisRead(readCompleted, viewModel.getReadItemId())
    }

    companion object TopicLearnFragmentFactory {

        /**
         * Items go into the field, not the bundle; a null list makes initViews call
         * dataBinding.refresh() instead of setSynopsisItems.
         */
        fun newInstanceForSynopsis(
            synopsisItems: List<Synopsis>?,
            bundle: Bundle
        ): TopicLearnFragment {
            val topicLearnFragment = TopicLearnFragment()
            topicLearnFragment.topicLearnItems = synopsisItems
            topicLearnFragment.arguments = bundle
            return topicLearnFragment
        }

        fun newInstance(
            topicLearnItems: List<SynopsisContent>,
            bundle: Bundle
        ): TopicLearnFragment {
            val topicLearnFragment = TopicLearnFragment()
            // Copies into a new ArrayList so the cast to ArrayList on the next line succeeds
            // whatever list type the caller passed. The list is written into the caller's own
            // bundle under "topic_learn_items", and topicLearnItems stays null, so initViews takes
            // the refresh path.
            val data: List<SynopsisContent> = ArrayList<SynopsisContent>(topicLearnItems)
            bundle.putParcelableArrayList("topic_learn_items", data as ArrayList<SynopsisContent>)
            topicLearnFragment.arguments = bundle
            return topicLearnFragment
        }
    }
}
