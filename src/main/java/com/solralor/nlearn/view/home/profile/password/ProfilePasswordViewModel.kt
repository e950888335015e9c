/*
 * Backs the profile screen's menu, profile data, password change and error reporting, exposing
 * each outcome through SingleLiveEvent fields that the view observes. Profile data comes from the
 * DataManager's local copy first and falls back to a network call only when that is null. Password
 * changes are validated locally in a fixed order, hashed with PasswordUtils.md5 and then sent.
 * Every network call is added to the inherited disposables and built with BaseResponseObserver.
 * Each observer's onTokenRefreshed re-runs the same call, so a refreshed token repeats the request
 * once more.
 */
package com.solralor.nlearn.view.home.profile.password

import android.text.TextUtils
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.utils.view.Md5Utils as PasswordUtils
import com.solralor.nlearn.view.custom.listener.ReportErrorFragment
import com.solralor.nlearn.view.home.profile.model.ProfileItem

class ProfilePasswordViewModel(dataManager: DataManager,
                               schedulerProvider: SchedulerProvider,
                               networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils), ReportErrorFragment.ReportErrorListener {
    /**
     * Emits the student profile, either the locally held copy or the one returned by the network
     * call.
     */
    val profileData: SingleLiveEvent<StudentProfile> = SingleLiveEvent()
    var profileItems: SingleLiveEvent<List<ProfileItem>> = SingleLiveEvent()
    /**
     * Emits true when the change-password call reports a message and false when it fails; nothing
     * is emitted while validation rejects the input.
     */
    val passwordUpdated: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * These three emit string resource ids, not text, so the view must resolve them; at most one
     * of them fires per changePassword call, because each check returns early.
     */
    val newPasswordError: SingleLiveEvent<Int> = SingleLiveEvent()
    val confirmPasswordError: SingleLiveEvent<Int> = SingleLiveEvent()
    val currentPasswordError: SingleLiveEvent<Int> = SingleLiveEvent()
    val toastMessage2: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Builds three fixed tabs with only the first marked selected and publishes them in one
     * setValue, so observers receive the whole list at once.
     */
    fun buildProfileMenu() {
        val menuItems: MutableList<ProfileItem> = ArrayList()
        val item1: ProfileItem = ProfileItem()
        item1.displayName = "PERSONAL INFO"
        item1.isSelected = true
        menuItems.add(item1)
        val item2: ProfileItem = ProfileItem()
        item2.displayName = "COLLEGE INFO"
        item2.isSelected = false
        menuItems.add(item2)
        val item3: ProfileItem = ProfileItem()
        item3.displayName = "SET PASSWORD"
        item3.isSelected = false
        menuItems.add(item3)
        profileItems.setValue(menuItems)
    }

    /**
     * Shows loading first, then either publishes the stored profile and calls hideLoading2, or
     * delegates to fetchUserData, which calls showLoading again.
     */
    override fun fetchProfile() {
        showLoading()
        val userProfile: StudentProfile? = dataManager.getStudentProfile()
        if (userProfile != null) {
            profileData.setValue(userProfile)
            hideLoading2()
        } else {
            fetchUserData()
        }
    }

    /**
     * The response first goes to updateProfile through doOnApiSuccess and then to onDataReceived,
     * so both run for a successful fetch.
     */
    private fun fetchUserData() {
        showLoading()
        disposables.add(dataManager.profileDetails.doOnApiSuccess { profileResponse: StudentProfile -> updateProfile(profileResponse) }
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<StudentProfile>(this) {
                    override fun onDataReceived(profileResponse: StudentProfile) {
                        profileData.setValue(profileResponse)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    // Restarts the whole chain, including showLoading and the retryWhen policy,
                    // rather than resubscribing the old one.
                    override fun onTokenRefreshed() {
                        fetchUserData()
                    }
                }))
    }

    /**
     * Checks run in this order: current empty, current too short, new empty, confirm empty, new
     * too short, then mismatch. So an empty confirm field is reported before a short new password.
     */
    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        if (TextUtils.isEmpty(currentPassword)) {
            currentPasswordError.setValue(R.string.current_password_empty_error)
            return
        }
        // Length is measured after trimming, so "  abc12 " trims to "abc12" with 5 characters and
        // fails the minimum of 6.
        if (currentPassword.trim().length < 6) {
            currentPasswordError.setValue(R.string.password_length_error)
            return
        }
        val oldPassword = currentPassword.trim()
        if (TextUtils.isEmpty(newPassword)) {
            newPasswordError.setValue(R.string.new_password_empty_error)
            return
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            confirmPasswordError.setValue(R.string.confirm_password_empty_error)
            return
        }
        if (newPassword.trim().length < 6) {
            newPasswordError.setValue(R.string.password_length_error)
            return
        }
        val trimmedNewPassword = newPassword.trim()
        // Both sides are trimmed, so "secret1" and " secret1 " count as matching.
        if (trimmedNewPassword != confirmPassword.trim()) {
            confirmPasswordError.setValue(R.string.password_mismatch_error)
            return
        }
        // This is set before any network call, so it fires on local validation alone.
        toastMessage2.setValue("Success")
        // Only the md5 hashes of the trimmed passwords go into the request, never the typed text.
        val hashedNewPassword: String = PasswordUtils.md5(trimmedNewPassword)
        val request: PasswordChangeRequest = PasswordChangeRequest()
        request.setNewPassword(hashedNewPassword)
        request.setOldPassword(PasswordUtils.md5(oldPassword))
        changePassword(request)
    }

    /**
     * When hasNetwork() is false it returns before showLoading, so no loading or result event is
     * emitted.
     */
    private fun changePassword(request: PasswordChangeRequest) {
        if (!hasNetwork()) return
        showLoading()
        disposables.add(dataManager.changePassword(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        passwordUpdated.setValue(true)
                        showMessage("Password is successfully updated")
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        passwordUpdated.setValue(false)
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        // Resends the same request object, whose passwords are already hashed, so
                        // no rehashing happens.
                        changePassword(request)
                    }
                }))
    }

    override fun onReport(errorText: String, errorDataStringList: List<String>, reportType: String) {
        // Example: ["Wrong answer", "Q 2.1"] prints as "[Wrong answer, Q 2.1]" and becomes "[Wrong
        // answer,Q 2.1]". The next step turns it into "Wrong answer,Q 21", because spaces inside
        // items survive but every dot is removed.
        val joinedErrorData = errorDataStringList.toString().replace(", ", ",")
        // Strip the list brackets (and dots) from the joined error list
        val errorData = joinedErrorData.replace("[\\[.\\]]".toRegex(), "")
        reportError(ErrorInfo(reportType, errorData, errorText))
    }

    /**
     * Like changePassword, it exits silently when offline, and a refreshed token resends the same
     * ErrorInfo.
     */
    private fun reportError(reportError: ErrorInfo) {
        if (!hasNetwork()) return
        showLoading()
        disposables.add(dataManager.sendErrorReport(reportError)
                .observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.io())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        showMessage(message)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        reportError(reportError)
                    }
                }))
    }
}
