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
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: the results and performance areas' layouts bound to the
 * binding classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object ResultsBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.activity_errorlist_and_topicwiseanalysis_layout to ::HomeDrawerBinding, R.layout.item_left_side_menu to ::HeaderBindingImpl,
        R.layout.error_list_layout_fragment to ::ErrorListFragmentBinding, R.layout.item_error_list to ::ErrorListItemBinding,
        R.layout.errorlist_popup to ::ErrorListDetailBinding, R.layout.question_answer_explanation_common_layout to ::QuestionExplanationBinding,
        R.layout.item_numeric_type to ::AnswerBinding, R.layout.fragment_topic_wise_analysis to ::LevelFilterBindingImpl,
        R.layout.item_level_topic_analysis to ::CheckItemBindingImpl, R.layout.chapter_item to ::ExpandCollapseItemBinding,
        R.layout.item_topic_wise_analytics to ::ScoreSummaryBindingImpl, R.layout.error_list_layout to ::ErrorListToolbarBinding,
        R.layout.activity_view_examresult to ::ExamResultBindingImpl, R.layout.fragment_viewresult to ::ExamResultBindingImpl2,
        R.layout.item_viewresult_recycler to ::ScoreItemBinding, R.layout.feed_back_layout to ::TestEngineToolbarBindingImpl,
        R.layout.item_feed_back_question_single_choice to ::ResultOptionsBindingImpl, R.layout.error_report_layout to ::ReportErrorDialogBinding,
        R.layout.fragment_view_user_answers to ::DialogBindingImpl, R.layout.item_user_subject_answers to ::RecyclerTitleBindingImpl,
        R.layout.item_user_answer to ::TextPairBindingImpl,
        R.layout.activity_exam_result to ::ResultScreenBinding, R.layout.thank_you_layout to ::ThankYouBinding,
        R.layout.exam_result_layout to ::ResultBinding, R.layout.toolbar_result_screen to ::ExamHeaderBindingImpl,
        R.layout.exam_result_header_item to ::ScoreSummaryBinding, R.layout.item_exam_result_subject_data to ::ScoreCardItemBinding,
        R.layout.item_exam_result_footer to ::ExamResultShareBinding,
        R.layout.performance_fragment to ::PerformanceFragmentBindingImpl, R.layout.performance_details_layout to ::ExamHistoryBindingImpl,
        R.layout.exam_information_item to ::PerformanceItemBinding, R.layout.exam_type_item to ::ItemBinding,
        R.layout.activity_topic_analysis to ::TopicAnalysisBindingImpl,
        R.layout.toolbar_topic_analysis to ::ToolbarTopicBindingImpl, R.layout.item_topicanalysis_recycleradapter to ::CustomTopicAnalysisItemBindingImpl)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
