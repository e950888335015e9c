/*
 * Unwraps Retrofit single responses that carry an ApiResponse envelope and routes each outcome to
 * the subclass hooks. A successful HTTP response whose status reads "success" goes to onMessage
 * and then onDataReceived. A missing body, any other status, a 504 or any other non-401 error code
 * goes through onError instead. A 401 either logs out or asks the view model to refresh tokens,
 * passing onTokenRefreshed as the callback. Both onSuccess and onError first hide loading and
 * re-check the network through the shared view model.
 */
package com.solralor.nlearn.base

import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.scheduler.isFromCache
import com.solralor.nlearn.base.exceptions.NoInternetException
import com.solralor.nlearn.base.utils.ErrorLogger
import io.reactivex.observers.DisposableSingleObserver
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Subclasses override onDataReceived, onErrorReceived and onTokenRefreshed. logoutOnAuthFailure chooses
 * what a 401 does: log out, or refresh tokens and call onTokenRefreshed.
 */
abstract class BaseResponseObserver<DesiredResponse> @JvmOverloads constructor(
        private val viewModel: BaseViewModel,
        private val logoutOnAuthFailure : Boolean = false
) : DisposableSingleObserver<Response<ApiResponse<DesiredResponse>>>() {

    private var validResponse: Boolean = true

    open fun onMessage(message: String?) {}

    override fun onSuccess(response: Response<ApiResponse<DesiredResponse>>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<ApiResponse<DesiredResponse>>) {
        viewModel.hideLoading2()
        validResponse = response.isFromCache()
        viewModel.checkNetwork(true)
        try {
            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse == null) {
                    // A 2xx code with no body counts as an error with a generic message.
                    onError(Throwable("Something went wrong..."))
                    return
                }
                // Status is matched ignoring case, so "SUCCESS" also counts, and onMessage always
                // runs before onDataReceived.
                if (apiResponse.status.equals("success", true)) {
                    onMessage(apiResponse.message)
                    onDataReceived(apiResponse.data as DesiredResponse)
                } 
                else {
                    onError(Throwable(apiResponse.message))
                }
            } 
            else {
                // A 401 never reaches onErrorReceived; the subclass only hears back through
                // onTokenRefreshed if the refresh succeeds.
                if (response.code() == 401) {
                    if(logoutOnAuthFailure)  viewModel.logout()
                    else viewModel.refreshTokens(this::onTokenRefreshed)
                } else if (response.code() == 504) {
                    // A 504 gateway timeout is reported as no internet rather than as a server
                    // error.
                    onError(NoInternetException())
                } else {
                    onError(Throwable("Something went wrong. Please try again after some time."))
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by subclass onMessage or onDataReceived also end up here.
            onError(e)
        }
    }

    /**
     * Only an UnknownHostException that is the direct cause gets wrapped; one passed in directly,
     * or nested deeper, goes through unchanged.
     */
    override fun onError(_e: Throwable) {
        var e = _e
        viewModel.checkNetwork(true)
        if (e.cause is UnknownHostException) {
            e = Exception("Connected but no internet access", e)
        }
        viewModel.hideLoading2()
        onErrorReceived(e)
        // Logging runs after the subclass hook, so the errors it reports include the wrapped
        // host-lookup case.
        ErrorLogger.logError(e)
        com.crashlytics.android.Crashlytics.logException(e)
    }

    open fun onDataReceived(data: DesiredResponse) {}
    open fun onErrorReceived(throwable: Throwable) {}
    open fun onTokenRefreshed() {}
}
