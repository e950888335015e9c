/*
 * Shows the error list of one test, with subject and filter dropdowns and a dialog for a tapped
 * item, all driven by the view model. initViews binds the layout, attaches the injected adapter
 * and passes the arguments' test data and preselected subject to the view model, which starts
 * loading. setupView subscribes to the view model's streams: list results go to the adapter, sort
 * flags to the binding, option lists to the dropdowns and a clicked item to the dialog. Dropdown
 * picks go back to the view model, whose list stream then refills the adapter.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.fragment

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ErrorListFragmentBaseBinding
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.testfrag.errorlist.adapter.ErrorListAdapter
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListDialogFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel
import javax.inject.Inject

class ErrorListFragment : BaseFragment<ErrorListFragmentViewModel, ErrorListFragmentBaseBinding>() {

    @Inject
    lateinit var adapter: ErrorListAdapter

    @Inject
    lateinit var performanceAnalytics: PerformanceAnalytics

    /*Analytics*/
    private val logTag = "ErrorListFragment"
    private val screenCategory = "performanceErrorListScreen"
    private val testType = "test"


    /**
     * These overrides hand BaseFragment the analytics constants declared above.
     */
    override val screenName get() = logTag

    override val eventCategory get() = screenCategory

    override val eventAction get() = testType

    override val layoutId: Int get() = R.layout.error_list_layout_fragment

    override fun setupView() {
        // errorListResponse is a single-shot event, so a tapped item opens the dialog once and
        // does not reopen it when observation restarts.
        viewModel.errorListResponse.observe(this, Observer {
            showErrorDialog(it)
        })

        viewModel.questionStatusEvent.observe(this, Observer {
            dataBinding.setErrorItemModel(it)
        })

        // Each query result replaces the adapter's list as a whole through submitList.
        viewModel.mediatorData.observe(this, Observer {
            adapter.submitList(it)
        })

        viewModel.subjectsEvent.observe(this, Observer {
            populateSubjectDropdown(it)
        })

        viewModel.chapterOptionsEvent.observe(this, Observer {
            populateFilterDropdown(it)
        })

        viewModel.subjectSelectionEvent.observe(this, Observer {
            setSelectedSubject(it)
        })
    }

    override fun initViews(view: View) {
        // The lifecycle owner must be set for the layout's LiveData bindings to update.
        dataBinding.lifecycleOwner = this
        dataBinding.setErrorListModel(viewModel)

        dataBinding.errorRecyclerView.adapter = adapter
        // setIntentData starts the cache-then-network load, so the list is only populated when
        // this argument is present.
        arguments?.getParcelable<ExamResultIntentData>("testIntentData")?.let {
            viewModel.setIntentData(it)
        }

        // A preselected subject replaces the default "All" and, through the view model's mediator,
        // reruns the filtered query.
        arguments?.getString("subjectSelected")?.let {
            viewModel.selectSubject(it)
        }
    }

    private fun setSelectedSubject(subject: String) {
        dataBinding.subjectDropdown.setText(subject, false)
    }

    /**
     * Needs at least one option, because the first option is shown as the initial filter; picking
     * an item sends its text to setFilterType, which reruns the query.
     */
    private fun populateFilterDropdown(options: List<String?>) {
        val filterAdapter =
            ArrayAdapter(requireActivity(), R.layout.layout_dropdown_item, options.toTypedArray())
        dataBinding.filterDropdown.setAdapter(filterAdapter)
        dataBinding.filterDropdown.setText(options[0], false)
        dataBinding.filterDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            viewModel.setFilterType(adapterView?.getItemAtPosition(i).toString())
        }

    }

    private fun populateSubjectDropdown(subjects: List<String?>) {
        val eventAdapter =
            ArrayAdapter(requireActivity(), R.layout.layout_dropdown_item, subjects.toTypedArray())
        dataBinding.subjectDropdown.setAdapter(eventAdapter)
        // Shows the current selection rather than the first entry, so a subject from the arguments
        // stays visible once the list arrives.
        dataBinding.subjectDropdown.setText(viewModel.subjectSelectionEvent.value, false)
        dataBinding.subjectDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val subject = adapterView?.getItemAtPosition(i).toString()
            viewModel.selectSubject(subject)
        }
    }

    /**
     * Logs the tapped item to analytics, then opens a non-cancelable dialog for it; testType is
     * non-null once setIntentData has run.
     */
    private fun showErrorDialog(it: ErrorListResponse) {
        /*ANALYTICS*/
        performanceAnalytics.trackErrorListItemClick(
            it.testId,
            it.deliveryId,
            it.itemId,
            it.answerKey,
            it.responseId,
            it.studentResponse,
            it.questionnumber.toString(),
            it.answerStatus
        )
        val dialogFragment = ErrorListDialogFragment.newInstance(it, viewModel.testType!!).apply {
            isCancelable = false
        }
        dialogFragment.show(requireFragmentManager(), "errorlistDialog")
    }

    companion object {}
}
