/*
 * Wires the data layer: preferences, Room, network status, schedulers, and three Retrofit service
 * interfaces that share one disk cache. Each request passes through a fixed interceptor chain: an
 * optional host redirect, an offline cache-only rewrite, profiling and logging, then identity and
 * bearer headers. Each response is then reported to analytics, and any 2xx body whose status is
 * not "success" becomes an exception. GET responses are stored with max-age=0, so the cache serves
 * them only when a request accepts stale data, which happens offline.
 */
package com.solralor.nlearn.di.providers

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solralor.datamanager.AppDataManager
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.api.ApiRepository
import com.solralor.datamanager.api.MainApi
import com.solralor.datamanager.api.ApiService
import com.solralor.datamanager.api.AuthApi
import com.solralor.datamanager.api.ExamContentApi
import com.solralor.datamanager.database.ExamDao
import com.solralor.datamanager.database.ExamDaoImpl
import com.solralor.datamanager.database.NLearnDatabase
import com.solralor.datamanager.database.migration.DatabaseMigrations
import com.solralor.datamanager.network.MethodAnnotation
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.preferences.AppPreferences
import com.solralor.datamanager.preferences.SharedAppPreferences
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.StatusMessage
import com.solralor.nlearn.utils.retrofit.RxErrorCallAdapterFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class DataModule {
    companion object {

        @JvmStatic
        @Provides
        fun providePreferenceName(): String {
            return "NLearnSharedPreference"
        }

        @JvmStatic
        @Provides
        fun provideAppName(): String {
            return "NLearn"
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }

        /**
         * This provider is unscoped, so each service provider below gets its own client, while all
         * of them share the singleton Cache. The tracker is Lazy, so building a client does not
         * build Pinpoint.
         */
        @JvmStatic
        @Provides
        fun provideOkHttpClient(
                context: Context,
                apiCache: Cache,
                sharedPreferenceHelper: AppPreferences,
                analyticsTracker: Lazy<AnalyticsTracker>,
                networkUtils: NetworkUtils

        ): OkHttpClient {
            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.connectTimeout(10, TimeUnit.SECONDS)
            okHttpClient.readTimeout(10, TimeUnit.SECONDS)
            okHttpClient.writeTimeout(10, TimeUnit.SECONDS)
            // The setting that points the app at the stand-in backend on this machine: when the system property
            // nlearn.api.url is set (e.g. http://127.0.0.1:8089/), each request goes to its scheme, host and port.
            okHttpClient.addInterceptor(Interceptor { chain ->
                val target = System.getProperty("nlearn.api.url")?.let { HttpUrl.get(it) }
                    ?: return@Interceptor chain.proceed(chain.request())
                // Only scheme, host and port are swapped, so the Retrofit URL's path and query
                // survive. If the property value has no port, HttpUrl reports its scheme's default
                // port.
                val url = chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            })
            // Application interceptors run in the order added and before OkHttp's cache, so this
            // header reaches the cache lookup. When connected, or for annotated methods, the
            // request passes unchanged.
            okHttpClient.addInterceptor(Interceptor { chain ->
                // Without network, requests whose method lacks MethodAnnotation are answered from the cache only
                var request = chain.request()

                if (!isAnnotatedRequest(chain.request(), MethodAnnotation::class.java) && !networkUtils.isConnected) {
                    // only-if-cached makes OkHttp answer from disk, or with a 504, instead of
                    // using the network. max-stale with no value accepts a stored response of any
                    // age.
                    request = request.newBuilder()
                            .header("Cache-Control", "max-stale ,private, only-if-cached")
                            .build()
                }
                chain.proceed(request)
            })
            // Network interceptors see only responses that come from the server. Rewriting GET
            // responses to max-age=0 stores each one already stale, so online requests always go
            // back to the server, while offline requests still receive them through max-stale.
            okHttpClient.addNetworkInterceptor { chain ->
                chain.request().let {
                    val response = chain.proceed(it)
                    if (it.method().equals("GET", ignoreCase = true))
                        response.newBuilder().removeHeader("Cache-Control")
                                .header("Cache-Control", "private, max-age=0")
                                .build()
                    else
                        response
                }
            }
            okHttpClient.addNetworkInterceptor(OkHttpProfilerInterceptor())
            okHttpClient.cache(apiCache)
            // The network-level profiler above sees the request as sent, after appVersion,
            // deviceId and Authorization are added. This application-level one runs before the
            // header interceptor and sees the request without them.
            okHttpClient.addInterceptor(OkHttpProfilerInterceptor())
            // BASIC logs only the request and response lines, with no headers or bodies.
            okHttpClient.addInterceptor(HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC))

            // ANDROID_ID is read once, when the client is built. If it is null, the deviceId
            // header is an empty string.
            val deviceId = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID) ?: ""

            okHttpClient.addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder()
                request.header("appVersion", "2.0.2.prod.release")
                request.header("deviceId", deviceId)

                val endPointUrl = chain.request().url().toString()
                // This is a substring test on the whole URL, so any URL containing /login, such as
                // one ending in /auth/login, goes without Authorization. Every other request needs
                // a stored JWT; with none, the call fails with NullPointerException before
                // anything is sent.
                if (!endPointUrl.contains("/login")) {
                    request.header("Authorization", "Bearer ${sharedPreferenceHelper.jwtToken ?: throw NullPointerException()}")
                }

                val newRequest = request.build()
                val response = chain.proceed(newRequest)
                // Tracking runs before the status check, so failures are reported even when the
                // lines below throw.
                trackResponse(newRequest, response, analyticsTracker)

                if (response.isSuccessful) {
                    // peekBody copies the whole body into memory and leaves the original stream
                    // for Retrofit's converter. This is the second parse of the same body, after
                    // trackResponse.
                    val source = response.peekBody(Long.MAX_VALUE).string()
                    val statusMessage = Gson().fromJson(source, StatusMessage::class.java)
                            ?: throw Exception("Something went wrong. Please try again after some time.")
                    // Only 2xx responses are checked, and the comparison ignores case. For
                    // example, HTTP 200 with status "failed" and message "Invalid OTP" throws
                    // Exception("Invalid OTP"). A 404 passes through to the call adapter.
                    if (!statusMessage.status.equals("success", true)) {
                        throw Exception(statusMessage.message
                                ?: "Something went wrong. Please try again after some time.")
                    }
                }
                response
            })

            return okHttpClient.build()

        }

        /**
         * Retrofit tags each request it creates with an Invocation that carries the service
         * interface Method. Requests built elsewhere have no tag and count as unannotated.
         */
        private fun <T : Annotation> isAnnotatedRequest(request: Request, annotationClass: Class<T>): Boolean {
            return request.tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass) != null
        }

        /**
         * Returns a copy of the headers without Authorization, so the bearer token never reaches
         * analytics. The text has one "name: value" line per header.
         */
        private fun describeHeaders(request: Request): String {
            return request.headers().newBuilder().removeAll("Authorization").build().toString()
        }

        /**
         * Chooses what to report. A non-2xx response reports its HTTP reason phrase, a 2xx body
         * that parses to null reports the request URL, and a 2xx status other than success reports
         * the server message. A success status is reported only for URLs containing
         * test/v2/scheduled/download. The first get() builds the tracker on OkHttp's calling
         * thread.
         */
        private fun trackResponse(request: Request, response: Response, analyticsTracker: Lazy<AnalyticsTracker>) {
            var eventName = ""
            var shouldTrackError = true
            if (response.isSuccessful) {
                val source = response.peekBody(Long.MAX_VALUE).string()
                val endPointUrl = request.url().toString()

                val statusMessage = Gson().fromJson(source, StatusMessage::class.java)
                // An unparseable body is reported with the request URL
                if (statusMessage == null) {
                    eventName = endPointUrl
                }
                statusMessage?.let {
                    val message = it.status
                    if (!TextUtils.isEmpty(message) && message.equals("success", true)) {
                        shouldTrackError = false
                        if (endPointUrl.contains("test/v2/scheduled/download")) {
                            val sentTimeMillis = response.sentRequestAtMillis()
                            val receivedTimeMillis = response.receivedResponseAtMillis()
                            val requestHeaders = describeHeaders(request)
                            val code = response.code()
                            val responseMessage = response.message()
                            analyticsTracker.get()?.trackApiSuccess(receivedTimeMillis, sentTimeMillis, endPointUrl, requestHeaders, code, responseMessage)
                        }
                    } else {
                        eventName = it.message.toString()
                    }
                }
            } else {
                eventName = response.message()
            }
            // eventName is assigned on every path that leaves shouldTrackError true.
            if (shouldTrackError) {
                    val sentTimeMillis = response.sentRequestAtMillis()
                    val receivedTimeMillis = response.receivedResponseAtMillis()
                    val endPointUrl = request.url().toString()
                    val requestHeaders = describeHeaders(request)
                    val code = response.code()
                    val errorMessage = eventName
                    analyticsTracker.get()?.trackApiError(receivedTimeMillis, sentTimeMillis, endPointUrl, requestHeaders, code, errorMessage)
            }
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideApiCache(context: Context): Cache {
            // Renaming this directory starts with an empty cache, and the old files stay on disk.
            val file = File(context.cacheDir, "apiCacheVersion2")
            if (!file.exists()) file.mkdirs()
            // 10L * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts least recently used entries
            // beyond that.
            return Cache(file, 10L * 1024 * 1024)
        }

        /**
         * All three services are built the same way apart from the interface, each with its own
         * Retrofit and OkHttpClient. Retrofit rejects a base URL that does not end in a slash, and
         * relative endpoint paths resolve against it.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideNLearnApiService(okHttpClient: OkHttpClient, gson: Gson, context: Context): AuthApi {
            return Retrofit.Builder()
                    .baseUrl("https://api.service.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorCallAdapterFactory.create(context))
                    .client(okHttpClient)
                    .build()
                    .create(AuthApi::class.java)
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideNLearnApiService2(okHttpClient: OkHttpClient, gson: Gson, context: Context): ExamContentApi {
            return Retrofit.Builder()
                    .baseUrl("https://api.service.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorCallAdapterFactory.create(context))
                    .client(okHttpClient)
                    .build()
                    .create(ExamContentApi::class.java)
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideNLearnPerformanceService(okHttpClient: OkHttpClient, gson: Gson, context: Context): ApiService {
            return Retrofit.Builder()
                    .baseUrl("https://api.service.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorCallAdapterFactory.create(context))
                    .client(okHttpClient)
                    .build()
                    .create(ApiService::class.java)
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideGson(): Gson {
            // Lenient parsing applies only to Retrofit's converters; the interceptor checks use
            // their own default Gson.
            return GsonBuilder().setLenient().create()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideContext(application: Application): Context {
            // Every Context in the graph is the Application, which outlives the singletons that
            // hold it.
            return application
        }

        @JvmStatic
        @Singleton
        @Provides
        fun provideSchedulerProvider(): SchedulerProvider {
            return AppSchedulers()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideDatabase(context: Context, databaseName: String): NLearnDatabase {
            // Migrations run 1→2 then 2→3. Any version step with no registered migration drops and
            // recreates the tables, so stored data is lost. The database name comes from the
            // injected String binding.
            return Room.databaseBuilder(context, NLearnDatabase::class.java, databaseName).addMigrations(
                    DatabaseMigrations.migration1To2).addMigrations(DatabaseMigrations.migration2To3).fallbackToDestructiveMigration().build()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideNetworkUtils(context: Context): NetworkUtils {
            return NetworkUtils(context)
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideDataManager(dataManager: AppDataManager): DataManager {
            return dataManager
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideApiHelper(apiHelper: ApiRepository): MainApi {
            return apiHelper
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideExamDao(dbHelper: ExamDaoImpl): ExamDao {
            return dbHelper
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideAppPreferences(preferenceHelper: SharedAppPreferences):
                AppPreferences {
            return preferenceHelper
        }
    }
}
