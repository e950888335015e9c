package com.solralor.nlearn.view.registration

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.*

/**
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: the registration layouts bound to the
 * binding classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object RegistrationBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.login_fragment to ::LoginBinding, R.layout.login_toolbar to ::LoginToolbarBinding,
        R.layout.enter_admission_number_fragment to ::ForgotPasswordBinding, R.layout.forgot_password_fragment to ::ForgotPasswordBinding3,
        R.layout.toolbar_forgot_password to ::ToolbarForgotPasswordBinding, R.layout.phone_and_email_list_fragment to ::OtpFragmentBindingImpl,
        R.layout.otp_verification_fragment to ::OtpVerificationBinding, R.layout.reset_password_fragment to ::ForgotPasswordBinding4,
        R.layout.frag_congrats to ::PasswordResetSuccessBinding, R.layout.confirm_details_fragment to ::ConfirmDetailBinding,
        R.layout.item_confirmdetail_email to ::EmailEditBindingImpl, R.layout.item_confirmdetail_mobile to ::PhoneEditBindingImpl,
        R.layout.frag_set_password to ::NewPasswordBinding, R.layout.layout_app_update_dialog to ::UpdateBannerBinding,
        R.layout.activity_registration to ::SingleLayoutBinding, R.layout.toolbar_with_logo to ::ToolbarLogoBindingImpl,
        R.layout.activity_splash to ::HomeBindingImpl)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
