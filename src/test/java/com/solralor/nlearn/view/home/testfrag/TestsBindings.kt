package com.solralor.nlearn.view.home.testfrag

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.*

/**
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: the tests tab's layouts bound to the binding
 * classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object TestsBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.fragment_test to ::TestListBindingImpl, R.layout.mock_test_layout to ::MockTestBinding,
        R.layout.scheduled_test_layout to ::ScheduledTestBinding, R.layout.previousyear_test_layout to ::PreviousYearTestBindingImpl,
        R.layout.multi_chapter_test_layout to ::MultiChapterTestBinding, R.layout.activity_testseries to ::TestSeriesBindingImpl,
        R.layout.item_recycler_testseries to ::TestCardContentBinding, R.layout.activity_exam_list to ::ToolbarListBinding,
        R.layout.item_left_side_menu to ::HeaderBindingImpl, R.layout.testlist_recyclerview to ::RefreshListBinding,
        R.layout.item_active_single_paper to ::QuestionCardBinding, R.layout.item_active_multiple_paper to ::ScheduleDetailBinding,
        R.layout.item_multiple_paper_recycler to ::PaperItemBinding, R.layout.item_missed_examlist to ::ScheduleSummaryBinding,
        R.layout.item_attempted_examlist to ::ScoreHeaderLayoutBinding, R.layout.layout_calendar to ::DateBinding,
        R.layout.activity_syllabus to ::SyllabusFragmentBindingImpl, R.layout.item_recycler_syllabus to ::TitleContentBinding,
        R.layout.activity_instruction to ::InstructionBindingImpl2, R.layout.header_instruction to ::QuestionBinding,
        R.layout.footer_instruction to ::InstructionBindingImpl, R.layout.activity_multi_chapter_test to ::MultiChapterTestBindingImpl2,
        R.layout.fragment_instructions to ::MultiChapterTestInstructionsBindingImpl, R.layout.fragment_select_subject to ::SubjectSelectionBindingImpl,
        R.layout.fragment_select_chapter to ::ChapterSelectionBindingImpl, R.layout.fragment_select_format to ::MultiChapterTestBindingImpl,
        R.layout.item_select_subject to ::AnswerItemBindingImpl, R.layout.item_select_chapter to ::ChoiceItemBindingImpl,
        R.layout.item_select_duration to ::OptionItemBindingImpl, R.layout.item_select_exam_format to ::RadioItemBindingImpl,
        R.layout.layout_attendance_dialog to ::InfoDialogBinding,
        R.layout.fragment_review to ::TestReviewBindingImpl, R.layout.fragment_view_attempted to ::ExamResultItemBindingImpl,
        R.layout.sample_exam_engine to ::TestEngineFragmentBinding2, R.layout.header_testengine to ::TestTimerBinding,
        R.layout.footer_testengine to ::QuestionNavigationBinding, R.layout.syncing_layout to ::SyncAnswerBinding,
        R.layout.test_engine_question_layout to ::QuestionFragmentBinding, R.layout.test_engine_stats_layout to ::QuestionPaletteBinding,
        R.layout.item_test_engine_question_stats to ::ScoreTextBinding, R.layout.exam_summry_layout to ::ExamSummaryBinding,
        R.layout.item_exam_summary to ::SummaryBindingImpl, R.layout.download_question_papaer_dialog_fragment to ::TestSummaryDialogBinding,
        R.layout.item_section_question_paper_download to ::TitleItemBindingImpl, R.layout.item_question_question_paper_download to ::QuestionContentBinding,
        R.layout.dialog_paper_downloading_layout to ::DownloadDialogBinding, R.layout.instructions_fragment to ::DialogWebViewBinding,
        R.layout.thank_you_layout to ::ThankYouBinding)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
