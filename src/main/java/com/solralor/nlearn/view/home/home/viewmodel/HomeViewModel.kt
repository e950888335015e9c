/*
 * Holds the home screen's state: the current user's name, pending app-update events and whether
 * the video tab is unlocked. On creation it tags crash reports with the cached student profile.
 * checkForUpdate asks the server about the running version, caches the answer and maps its update
 * state onto updateType; on failure the cached answer is used instead. Profiles from the base
 * class's fetch and from the local cache both feed userId and the premium flag.
 */
package com.solralor.nlearn.view.home.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.version.VersionInfo
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.AppConstants
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay

class HomeViewModel constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {


    /**
     * Read-only view of mutableUserId; it carries the student's name and is set only when that
     * name is non-empty.
     */
    val userId: LiveData<String>
        get() = mutableUserId

    private val mutableUserId = MutableLiveData<String>()

    val updateType = SingleLiveEvent<String>()

    /**
     * Posted only by updateProfile when the flag changes; loadUserProfile sets premiumFlag without
     * posting here.
     */
    private val premiumState = SingleLiveEvent<Boolean>()
    private var premiumFlag: Boolean = false

    val isPremium: Boolean
        get() = premiumFlag

    /**
     * If no profile is cached, crash reports stay untagged until updateProfile supplies one.
     */
    init {
        val profile = dataManager.getStudentProfile()
        if (profile != null) {
            setCrashlyticsUser(profile)
        }
    }

    private fun setCrashlyticsUser(profile: StudentProfile) {
        Crashlytics.setUserIdentifier(dataManager.getUserId())
        Crashlytics.setUserName(profile.studentName)
        Crashlytics.setUserEmail(profile.email)
        Crashlytics.setString("studentId", profile.studentId)
        Crashlytics.setString("stream", profile.stream)
        Crashlytics.setString("college", profile.college)
        Crashlytics.setString("batch", profile.batch)
        Crashlytics.setString("class", profile.std)
        Crashlytics.setString("subBatch", profile.subBatch)
        Crashlytics.setString("section", profile.section)
        Crashlytics.setString("gender", profile.gender)
        Crashlytics.setString("learningPackage", profile.learningPackage)
    }


    fun checkForUpdate() {
        // Without a network the check is skipped and no updateType event is sent.
        if (!hasNetwork()) {
            return
        }
        // Builds a dotted version string; for example, major 3, minor 1 and patch 4 give "3.1.4".
        // The leading empty string makes the whole expression string concatenation.
        val versionName = "" + AppConstants.VERSION_MAJOR + "." + AppConstants.VERSION_MINOR + "." + AppConstants.VERSION_PATCH
        // The subscription is added to disposables so it ends with the view model; results are
        // delivered on the main thread, which the setValue calls in refreshTokens require.
        disposables.add(
            dataManager.checkAppVersion("android", versionName)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<VersionInfo>(this) {
                    override fun onDataReceived(o: VersionInfo) {
                        handleResult(o)
                    }

                    private fun handleResult(result: VersionInfo) {
                        dataManager.saveVersionInfo(result)
                        refreshTokens(result)
                    }

                    // After the message is shown, falls back to version info saved by an earlier
                    // successful check, if there is any.
                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                        refreshUpdate()
                    }

                    // Re-runs the whole check, including the network test, once the base observer
                    // reports a refreshed token.
                    override fun onTokenRefreshed() {
                        checkForUpdate()
                    }
                })
        )
    }

    fun refreshUpdate() {
        dataManager.getVersionInfo()?.let { 
            refreshTokens(it) 
        }
    }

    /**
     * Matching ignores case and tests force first, so a state containing both "FORCE_UPDATE" and
     * "soft_update" yields "force_update". Any other non-blank text yields "no_update", while null
     * or blank sends nothing.
     */
    private fun refreshTokens(versionInfo: VersionInfo) {
        val updateState = versionInfo.updateState
        if (updateState == null || updateState.isBlank()) {
            return
        }
        if (updateState.contains("force_update", true)) {
            updateType.setValue("force_update")
        } else if (updateState.contains("soft_update", true)) {
            updateType.setValue("soft_update")
        } else {
            updateType.setValue("no_update")
        }
    }

    /**
     * The base class handles the profile first. Crash tags are refreshed even when the name is
     * empty, but an empty name returns before userId and the premium flag are touched.
     */
    override fun updateProfile(profileData: StudentProfile) {
        super.updateProfile(profileData)
        profileData.let {
            setCrashlyticsUser(it)
            val userId = it.studentName
            if (TextUtils.isEmpty(userId)) {
                return
            }
            mutableUserId.postValue(userId)
            // Posting only on change avoids repeat events; for example, false then true posts
            // once, and a second true posts nothing.
            if (premiumFlag != it.isVideoTabVisible) {
                premiumFlag = it.isVideoTabVisible
                premiumState.postValue(premiumFlag)
            }
        }
    }

    /**
     * The cached profile is applied first, then the base class fetch runs.
     */
    override fun fetchProfile() {
        loadUserProfile()
        super.fetchProfile()
    }

    /**
     * Uses setValue, so it must run on the main thread, unlike updateProfile's postValue. It
     * changes premiumFlag without an event, so a later updateProfile with the same value posts
     * nothing.
     */
    private fun loadUserProfile() {
        dataManager.getStudentProfile()?.let { profile ->
            val userId = profile.studentName
            if (TextUtils.isEmpty(userId)) {
                return
            }
            val isPremium = profile.isVideoTabVisible
            premiumFlag = isPremium
            mutableUserId.setValue(userId)
        } ?: return
    }
}
