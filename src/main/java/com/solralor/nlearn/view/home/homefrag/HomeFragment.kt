/*
 * Shows the dashboard: latest result, newest topic, scheduled test and a continue-learning list,
 * each bound from a LiveData stream of the fragment's view model. initViews starts the four loads
 * and creates the list adapter. setupView's continue-learning observer wraps that adapter, so the
 * adapter has to exist before setupView runs. The view model also emits one-off events that the
 * fragment turns into activity launches, each preceded by a call to the injected HomeAnalytics.
 * Taps on list items arrive through the adapter's click listener.
 */
package com.solralor.nlearn.view.home.homefrag

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solralor.datamanager.response.ScheduledTestResponse
import com.solralor.datamanager.performance.SubjectProgress as CuratedChapter
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.exam.ExamModelInfo
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.DashboardBaseBinding
import com.solralor.nlearn.view.home.homefrag.analytics.HomeAnalytics
import com.solralor.nlearn.view.home.homefrag.continuelearning.ContinueLearningAdapter
import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerActivity
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import javax.inject.Inject

class HomeFragment : BaseFragment<HomeViewModel,DashboardBaseBinding>(),
    ContinueLearningAdapter.OnChapterItemClickListener {

    /**
     * These overrides hand the private name fields below to the base fragment.
     */
    override val screenName: String
        get() = logTag

    override val eventCategory: String
        get() = screenCategory

    override val eventAction: String
        get() = homeScreenName

    private lateinit var continueLearningAdapter: ContinueLearningAdapter
    private var logTag = "HomeFragment"
    private val homeScreenName = "homeHomeScreen"
    private val screenCategory = "home"
    /**
     * Field injection fills this; reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var analytics: HomeAnalytics


    override val layoutId: Int
        get() = R.layout.dashboard_layout

    /**
     * Loads start before any observer exists, but LiveData keeps the latest value, so results that
     * arrive before setupView subscribes are still delivered.
     */
    override fun initViews(view: View) {
        observeLogout()
        continueLearningAdapter = ContinueLearningAdapter(this)
        dataBinding.setViewModel(viewModel)
        dataBinding.setUserName(viewModel.getCurrentTestName())

        // Applies the pending values to each included card binding immediately instead of on the
        // next frame.
        dataBinding.latestResultItem.executePendingBindings()
        dataBinding.scheduledTestItem.executePendingBindings()
        dataBinding.latestTopicItem.executePendingBindings()
        dataBinding.continueLearningLayout.executePendingBindings()
        dataBinding.continueLearningLayout.continueLearningRv.adapter =
            continueLearningAdapter
    }

    override fun setupView() {

        // With the fragment as lifecycle owner, these observers are removed when the fragment is
        // destroyed.
        val owner: LifecycleOwner = this

        // ===============================
        // 🔥 CARD: RESULT
        // ===============================
        viewModel.practiceStats.observe(
            owner,
            Observer {
                dataBinding.latestResultItem.setCourse(it)
            }
        )

        // ===============================
        // 🔥 CARD: NEW TOPIC
        // ===============================
        viewModel.testStats.observe(
            owner,
            Observer {
                dataBinding.latestTopicItem.setItem(it)
            }
        )

        // ===============================
        // 🔥 CARD: SCHEDULED TEST
        // ===============================
        viewModel.overallProgress.observe(
            owner,
            Observer {
                // The overallProgress stream carries the scheduled-test response shown on this
                // card.
                showScheduledTest(it)
            }
        )

        // ===============================
        // 🔥 CARD: CONTINUE LEARNING
        // ===============================
        viewModel.continueLearningChapters.observe(
            owner,
            ContinueLearningObserver(continueLearningAdapter)
        )

        // ===============================
        // 🔥 EVENTS FROM ViewModel → Fragment → Activity
        // ===============================

        // Open Exam History
        viewModel.examHistoryEvents.observe(
            owner,
            Observer {
                openExamHistory(it)
            }
        )

        // Open Schedule Test
        viewModel.instructionEvents.observe(
            owner,
            Observer {
                openScheduledExamList(it)
            }
        )

        // Open Curated Topic
        viewModel.curatedChapterEvents.observe(
            owner,
            Observer {
                openCuratedTopic(it)
            }
        )

        // The stream carries string resource ids; null values are skipped instead of being looked
        // up.
        viewModel.errorMessages.observe(
            owner,
            Observer {
                if (it != null)
                    dataBinding.continueLearningLayout.emptyText.setText(resources.getString(it))
            }
        )

        viewModel.hasContinueLearning.observe(
            owner,
            Observer {
                // A null value throws here because of the not-null assertion.
                dataBinding.continueLearningLayout.setLoading(it!!)
            }
        )

        // Carries the name of a tapped dashboard card, which handleReportAction maps to a screen.
        viewModel.navigationEvents.observe(
            owner,
            Observer {
                handleReportAction(it)
            }
        )
    }

    /**
     * Starts all four dashboard loads; their results come back through the streams observed in
     * setupView.
     */
    private fun observeLogout() {
        viewModel.loadOverallProgress()
        viewModel.loadTestStats()
        viewModel.loadPracticeStats()
        viewModel.loadContinueLearning()
    }

    /**
     * The calendar icon is white when the response has data and gray otherwise.
     */
    private fun showScheduledTest(scheduleTestData: ScheduledTestResponse) {
        dataBinding.scheduledTestItem.setItem(scheduleTestData)

        dataBinding.scheduledTestItem.subtitle.setBackgroundResource(
            if (scheduleTestData.isDataExists)
                R.drawable.ic_calander_white
            else
                R.drawable.ic_calender_gray
        )

        // For a non-empty date, only its first two characters are shown; for example, "ab-cd"
        // shows "ab".
        if (!TextUtils.isEmpty(scheduleTestData.getInstructionData().getDate()))
            dataBinding.scheduledTestItem.subtitle.setText(
                scheduleTestData.getInstructionData().getDate().substring(0, 2)
            )
    }

    /**
     * Called from ViewModel.examHistoryEvents
     */
    private fun openExamHistory(examResult: ExamResult) {
        // The result goes to TestStatsActivity as the extra "examHistoryData"; the cast throws if
        // the object is not Parcelable.
        analytics.trackExamHistoryView(examResult)
        val intent = Intent(activity as Context?, TestStatsActivity::class.java)
        intent.putExtra("examHistoryData", examResult as Parcelable)
        startActivity(intent)
    }

    /**
     * Called from ViewModel.instructionEvents
     */
    private fun openScheduledExamList(examTest: ExamTest) {
        // The test is tracked and then has its ids set, but the intent carries only a new
        // ExamModelInfo for "schedule_test", not the test itself.
        analytics.trackTestInstruction(examTest)
        examTest.setSecondaryId("schedule_test")
        examTest.primaryId="non_missed"
        val scheduledExam = ExamModelInfo(
            "",
            "schedule_test",
            getString(R.string.scheduled_test)
        )
        val intent = Intent(requireActivity() as Context?, ExamListActivity::class.java)
        intent.putExtra("examModel", scheduledExam as Parcelable)
        startActivity(intent)
    }

    /**
     * Called from ViewModel.curatedChapterEvents
     */
    private fun openCuratedTopic(curated: CuratedChapter) {
        // The chapter goes to TopicsActivity as the Parcelable extra "curated_item".
        analytics.trackCuratedChapterClick(curated)

        val intent = Intent(context, TopicsActivity::class.java)
        intent.putExtra("curated_item", curated as Parcelable)
        startActivity(intent)
    }

    /**
     * Dashboard card clicks
     */
    private fun handleReportAction(name: String?) {
        // Each known card name logs its click and then starts the matching screen through a
        // helper; null or any other name does nothing.
        when (name) {

            "reportCardTest" -> {
                analytics.trackReportCardTestClick()
                injectDependencies()
            }

            "topicAnalysis" -> {
                analytics.trackTopicAnalysisClick()
                observeLoading()
            }

            "nlearnCorner" -> {
                analytics.trackNlearnCornerClick()
                observeSnackbarResId()
            }

            "reportCardPractice" -> {
                analytics.trackReportCardPracticeClick()
                observeToastResId()
            }
        }
    }

    /**
     * Opens NlearnCornerActivity for the "nlearnCorner" card.
     */
    private fun observeSnackbarResId() {
        startActivity(Intent(context, NlearnCornerActivity::class.java))
    }

    /**
     * Opens ReportCardPracticeActivity for the "reportCardPractice" card.
     */
    private fun observeToastResId() {
        startActivity(Intent(context, ReportCardPracticeActivity::class.java))
    }

    /**
     * Opens ReportCardTestActivity for the "reportCardTest" card.
     */
    private fun injectDependencies() {
        startActivity(Intent(context, ReportCardTestActivity::class.java))
    }

    private fun observeLoading() {
        val intent = Intent(activity as Context?, TopicAnalysisActivity::class.java)
        // Launched through the host activity; the assertion throws if the fragment is detached.
        activity!!.startActivity(intent)
    }

    /**
     * The chapter screen receives only the subject id. The launch happens before tracking, and the
     * tracked flag is true whenever any progress is recorded; for example, 0 gives false and 35
     * gives true.
     */
    override fun onItemClick(subject: SubjectProgress) {

        val intent = Intent(requireContext(), ChapterActivity::class.java)
        intent.putExtra("subjectId", subject.getSubjectId())
        startActivity(intent)

        analytics.trackSubjectPractice(subject.percentageCompleted!=0,subject)

    }

    /**
     * Hands each emitted list to the adapter as it is, null included.
     */
    class ContinueLearningObserver(
        private val adapter: ContinueLearningAdapter
    ) : Observer<List<SubjectProgress>> {

        override fun onChanged(items: List<SubjectProgress>?) {
            adapter.setItems(items)
        }
    }


}
