package com.solralor.nlearn.view.home.homefrag

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.*

/**
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: the home area's layouts bound to the binding
 * classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object HomeBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.activity_main to ::HomePageBindingImpl, R.layout.toolbar_home_page to ::ToolbarTabsBindingImpl,
        R.layout.dashboard_layout to ::DashboardBinding, R.layout.continue_learning_layout to ::ContinueLearningBinding,
        R.layout.dashboard_report_card_layout to ::ReportCardsBinding, R.layout.item_dashboard_continue_learning to ::PracticeItemBindingImpl,
        R.layout.item_dashboard_latest_result to ::ResultItemBinding, R.layout.item_dashboard_latest_topic to ::TopicItemBinding,
        R.layout.item_dashboard_schedule_test to ::TestStatusBinding, R.layout.activity_nlearn_corner to ::NlearnCornerBindingImpl,
        R.layout.activity_nlearn_corner_detail to ::NlearnDetailBindingImpl, R.layout.activity_report_card_practice to ::DataNotAvailableBindingImpl,
        R.layout.activity_report_card_test to ::TestReportBindingImpl, R.layout.item_accuracy_overview to ::MarksBinding,
        R.layout.item_exam_type_view to ::SectionBindingImpl, R.layout.item_load_more_text to ::LoadMoreBindingImpl,
        R.layout.item_nlearn_corner_category to ::OptionBinding, R.layout.item_nlearn_corner_data to ::LikeButtonBinding,
        R.layout.item_report_card_practice to ::StatContentBinding, R.layout.item_topic_cumulative_analytics to ::TopicItemBinding2,
        R.layout.nlearn_corner_detail_page_layout to ::TopicDetailBinding, R.layout.item_blank_screen to ::ConstraintLayoutBinding)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
