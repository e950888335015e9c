/*
 * Builds the analytics stack. A Cognito pool ID and region feed a caching credentials provider,
 * which joins the app's AWS configuration to make a Pinpoint manager. That manager is wrapped,
 * with preferences, schedulers and Firebase Analytics, into one shared AnalyticsTracker. An
 * Observable hands the tracker out without building it on the main thread.
 */
package com.solralor.nlearn.di.factories

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.regions.Regions
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.datamanager.preferences.AppPreferences
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import javax.inject.Singleton

@Module
object AuthModule {

    @JvmStatic
    @Provides
    fun provideCognitoPoolId(): String = "YOUR_COGNITO_IDENTITY_POOL_ID"

    @JvmStatic
    @Provides
    fun provideCognitoRegion(): Regions = Regions.AP_SOUTH_1

    /**
     * This provider is unscoped, so every injection creates a fresh credentials provider. The
     * tracker takes it through Lazy, so one is created only when the tracker itself is built.
     */
    @JvmStatic
    @Provides
    fun provideCognitoCredentialsProvider(context: Context, poolId: String, regions: Regions): CognitoCachingCredentialsProvider {
        return CognitoCachingCredentialsProvider(
                context,
                poolId,
                regions)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideAnalyticsTracker(
            applicationContext: Context,
            cognitoCachingCredentialsProvider: Lazy<CognitoCachingCredentialsProvider>,
            nLearnSharedPreferenceHelper: AppPreferences,
            schedulerProvider: SchedulerProvider,
            firebaseAnalytics: FirebaseAnalytics): AnalyticsTracker {

        // AWSConfiguration reads the app's AWS configuration resource through the context.
        // Pinpoint pairs it with the Cognito credentials.
        val awsConfiguration = AWSConfiguration(applicationContext)
        val pinpointConfig = PinpointConfiguration(
                applicationContext,
                cognitoCachingCredentialsProvider.get(),
                awsConfiguration
        )

        val pinpointManager = PinpointManager(pinpointConfig)

        return AnalyticsTracker(
                pinpointManager,
                applicationContext,
                nLearnSharedPreferenceHelper,
                schedulerProvider,
                firebaseAnalytics
        )
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideAnalyticsObservable(
            analyticsTrackerLazy: Lazy<AnalyticsTracker>,
            schedulerProvider: SchedulerProvider
    ): Observable<AnalyticsTracker> {
        // Each subscription calls the Lazy on the computation scheduler, so building the tracker
        // happens off the main thread. The same instance is then delivered on the main thread. The
        // source emits once and never completes.
        return Observable.create(ObservableOnSubscribe<AnalyticsTracker> { emitter ->
            emitter.onNext(analyticsTrackerLazy.get())
        })
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
    }
}
