/*
 * Declares Retrofit endpoints for sign-in, password recovery by mobile or email, OTP check,
 * password reset and change, profile, onboarding, contact and demo forms, error reports, app
 * version check and logout. Each method returns a Single of a Retrofit Response. With the RxJava2
 * call adapter, a non-2xx status therefore arrives as a success whose isSuccessful is false, and
 * only transport or conversion failures reach onError. Every body is the project's ApiResponse
 * envelope.
 */
package com.solralor.datamanager.api

import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.admission.ContactList
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.feedback.FeedbackReport
import com.solralor.datamanager.version.VersionInfo

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No path here starts with a slash, so Retrofit appends each one to the base URL, keeping any path
 * the base URL has.
 */
interface AuthApi {

    @POST("auth/v1/usage/contact-us")
    fun contactUs(@Body feedbackReport: FeedbackReport): Single<Response<ApiResponse<Any>>>

    @POST("auth/v1/usage/request-demo")
    fun requestDemo(@Body enquiryForm: EnquiryForm): Single<Response<ApiResponse<Any>>>

    @POST("auth/v1/user/update-password")
    fun changePassword(@Body passwordChangeRequest: PasswordChangeRequest): Single<Response<ApiResponse<Any>>>

    @POST("auth/v1/recover-password-via-email")
    fun recoverViaEmail(@Body emailDetails: EmailDetails): Single<Response<ApiResponse<HashedStudentId>>>

    /**
     * The recovery calls, verifyOtpApi and resetPasswordApi each take their own request type.
     * Nothing in this interface links a HashedStudentId result to a later request.
     */
    @POST("auth/v1/verify-otp")
    fun verifyOtpApi(@Body otpVerifyRequest: OtpVerifyRequest): Single<Response<ApiResponse<Any>>>

    @POST("auth/v1/recover-password-via-mobile")
    fun recoverViaMobile(@Body mobileDetails: MobileDetails): Single<Response<ApiResponse<HashedStudentId>>>

    @POST("auth/v1/login")
    fun loginApi(@Body credentialsRequest: CredentialsRequest): Single<Response<ApiResponse<AuthSession>>>

    @POST("auth/v1/reset-password")
    fun resetPasswordApi(@Body passwordResetRequest: PasswordResetRequest): Single<Response<ApiResponse<Any>>>

    @GET("auth/v1/user/profile")
    fun getUserProfileApi(): Single<Response<ApiResponse<StudentProfile>>>

    @POST("auth/v1/user/update-onboard")
    fun updateOnboardApi(@Body contactDetails: ContactUpdateRequest): Single<Response<ApiResponse<Any>>>

    @POST("auth/v1/user/store-error-report")
    fun storeErrorReport(@Body errorInfo: ErrorInfo): Single<Response<ApiResponse<Any>>>

    /**
     * encoded is not set, so Retrofit percent-encodes the admission number before sending it as
     * admission_number.
     */
    @GET("auth/v1/mobile-and-email-list")
    fun getMobileAndEmailList(@Query("admission_number") admissionNumber: String): Single<Response<ApiResponse<ContactList>>>

    @GET("auth/v1/usage/app-version")
    fun getAppVersion(@Query("app_platform") appPlatform: String,
                      @Query("previous_version") previousVersion: String
    ): Single<Response<ApiResponse<VersionInfo>>>

    @POST("auth/v1/logout")
    fun logoutApi(): Single<Response<ApiResponse<Any>>>
}
