package com.solralor.nlearn.view.home.profile

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.*

/**
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: this area's layouts bound to the binding
 * classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object AreaBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.activity_profile to ::ProfileFragmentBinding, R.layout.activity_help to ::HelpBinding,
        R.layout.item_profile_item to ::ProfileHeaderBinding, R.layout.layout_profile_personal_info to ::StudentPersonalBinding,
        R.layout.layout_profile_college_info to ::StudentAcademicBinding, R.layout.layout_profile_set_password to ::ChangePasswordBinding,
        R.layout.layout_profile_my_order to ::LoginRegistrationBinding, R.layout.fragment_contact_us to ::ContactUsBinding,
        R.layout.fragment_faq to ::FaqBinding, R.layout.fragment_demo_video to ::DemoVideoBinding,
        R.layout.fragment_nlearn_benefits to ::BenefitsTitleBindingImpl, R.layout.fragment_request_demo to ::DemoRequestBindingImpl,
        R.layout.item_screenshot_preview to ::LoadingBindingImpl, R.layout.item_add_screenshot_button to ::ConstraintImageBinding,
        R.layout.layout_report_error to ::ReportErrorDialogBinding2, R.layout.item_report_error to ::TagContentBinding,
        R.layout.layout_profile_nlearn_champion to ::FeatureNotAvailableBinding)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
