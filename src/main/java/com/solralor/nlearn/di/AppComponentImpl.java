/*
 * Builds the app's object graph once per Application. initialize creates providers for context,
 * analytics, preferences, schedulers, network utilities, Cognito credentials, the HTTP client, the
 * APIs, the database and the DataManager, each from the providers it depends on, then fills the
 * injector maps and the view-model map. Area classes register into those maps through activity,
 * receiver, worker, rxWorker and viewModel, and read shared objects through the provider getters.
 * inject(NLearnApp) then hands the app the DataManager, the analytics observable and one
 * DispatchingAndroidInjector per map.
 */
package com.solralor.nlearn.di;

import android.app.Application;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.solralor.datamanager.AppDataManager;
import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.DataManagerFactory;
import com.solralor.datamanager.api.ApiRepository;
import com.solralor.datamanager.api.ApiService;
import com.solralor.datamanager.api.ApiServiceFactory;
import com.solralor.datamanager.api.AuthApi;
import com.solralor.datamanager.api.ExamContentApi;
import com.solralor.datamanager.api.MainApi;
import com.solralor.datamanager.database.DatabaseRecordFactory;
import com.solralor.datamanager.database.ExamDao;
import com.solralor.datamanager.database.ExamDaoImpl;
import com.solralor.datamanager.database.NLearnDatabase;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.preferences.AppPreferences;
import com.solralor.datamanager.preferences.MediaRecordFactory;
import com.solralor.datamanager.preferences.SharedAppPreferences;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.NLearnApp;
import com.solralor.nlearn.NLearnAppInjector;
import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.base.BaseActivity;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.base.BindingFieldSetters;
import com.solralor.nlearn.di.viewmodel.ViewModelFactoryProvider;
import com.solralor.nlearn.utils.network.NetworkChangeReceiver;
import com.solralor.nlearn.utils.network.NetworkJob;
import com.solralor.nlearn.utils.network.NetworkJobInjector;
import com.solralor.nlearn.utils.network.NetworkReceiverInjector;
import com.solralor.nlearn.utils.workmanager.WorkManagerInjectors;
import com.solralor.nlearn.view.home.homefrag.HomeInjectors;
import com.solralor.nlearn.view.home.testfrag.TestsInjectors;
import com.solralor.nlearn.view.home.testfrag.testengine.EngineInjectors;
import com.solralor.nlearn.view.home.profile.ProfileInjectors;
import com.solralor.nlearn.view.home.video.VideoInjectors;
import com.solralor.nlearn.view.home.testfrag.ResultsInjectors;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterInjectors;
import com.solralor.nlearn.view.home.practice.PracticeInjectors;
import com.solralor.nlearn.view.home.performance.PerformanceInjectors;
import com.solralor.nlearn.view.registration.RegistrationInjectors;
import com.solralor.nlearn.view.splash.SplashInjectors;
import com.solralor.nlearn.di.factories.AuthModule;
import com.solralor.nlearn.di.factories.ConfigStringFactory;
import com.solralor.nlearn.di.factories.CredentialsProviderFactory;
import com.solralor.nlearn.di.factories.NLearnFactory;
import com.solralor.nlearn.di.factories.NLearnObservableFactory;
import com.solralor.nlearn.di.factories.RegionsFactory;
import com.solralor.nlearn.di.providers.AnalyticsProvider;
import com.solralor.nlearn.di.providers.ApiDaoProvider;
import com.solralor.nlearn.di.providers.ApiProvider;
import com.solralor.nlearn.di.providers.CacheProvider;
import com.solralor.nlearn.di.providers.ContextProvider;
import com.solralor.nlearn.di.providers.DataModule;
import com.solralor.nlearn.di.providers.DatabaseDaoProvider;
import com.solralor.nlearn.di.providers.DatabaseNameProvider;
import com.solralor.nlearn.di.providers.DatabaseProvider;
import com.solralor.nlearn.di.providers.GsonProvider;
import com.solralor.nlearn.di.providers.LocalDataSourceProvider;
import com.solralor.nlearn.di.providers.NonNullStringProvider;
import com.solralor.nlearn.di.providers.OkHttpProvider;
import com.solralor.nlearn.di.providers.PreferencesStoreProvider;
import com.solralor.nlearn.di.providers.RemoteDataSourceProvider;
import com.solralor.nlearn.di.providers.RepositoryProvider;
import com.solralor.nlearn.di.providers.SettingsProvider;
import com.solralor.nlearn.di.providers.StorageHelperProvider;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The application's graph, written by hand in the shape of Dagger's generated code (no annotation processor runs):
 * the singleton providers come from the first commit's factories, and each injector of an activity, fragment,
 * service, receiver or worker is registered in the dispatching injectors' maps.
 * Each screen area registers its own injectors and view models in one class of its package (for example
 * RegistrationInjectors), called from initialize(); the package-private providers below are what they build on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
    // initialize assigns these providers in dependency order. If a field were passed to a factory
    // before it was assigned, the factory would capture null.
    Provider<Application> applicationProvider;
    Provider<Context> contextProvider;
    Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    Provider<Cache> cacheProvider;
    Provider<String> preferenceNameProvider;
    Provider<SharedAppPreferences> sharedAppPreferencesProvider;
    Provider<AppPreferences> appPreferencesProvider;
    Provider<SchedulerProvider> schedulerProvider;
    Provider<NetworkUtils> networkUtilsProvider;
    Provider<String> cognitoPoolIdProvider;
    Provider<Regions> regionsProvider;
    Provider<CognitoCachingCredentialsProvider> credentialsProvider;
    Provider<AnalyticsTracker> analyticsTrackerProvider;
    Provider<Observable<AnalyticsTracker>> analyticsTrackerObservableProvider;
    Provider<OkHttpClient> okHttpClientProvider;
    Provider<Gson> gsonProvider;
    Provider<AuthApi> authApiProvider;
    Provider<ExamContentApi> examContentApiProvider;
    Provider<ApiService> apiServiceProvider;
    Provider<ApiRepository> apiRepositoryProvider;
    Provider<MainApi> mainApiProvider;
    Provider<String> databaseNameProvider;
    Provider<NLearnDatabase> databaseProvider;
    Provider<ExamDaoImpl> examDaoImplProvider;
    Provider<ExamDao> examDaoProvider;
    Provider<AppDataManager> appDataManagerProvider;
    Provider<DataManager> dataManagerProvider;

    // Keyed by concrete class. These are plain HashMaps, so a second registration for the same
    // class replaces the first.
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors = new HashMap<>();
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceInjectors = new HashMap<>();
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receiverInjectors = new HashMap<>();
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> workerInjectors = new HashMap<>();
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> rxWorkerInjectors = new HashMap<>();
    /** ViewModelFactory's map: every view model that a screen obtains through ViewModelProvider.Factory. */
    final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    // Private, so the only way in is builder().build(), which checks that an Application was
    // supplied.
    private AppComponentImpl(Application application) {
        initialize(application);
    }

    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    // DataModule is created anew for each component, while AuthModule is the shared INSTANCE. Both
    // are only handed to the factories below.
    private void initialize(Application application) {
        DataModule dataModule = new DataModule();
        AuthModule authModule = AuthModule.INSTANCE;
        applicationProvider = InstanceFactory.create(application);
        // DoubleCheck makes the wrapped factory run once: the first get() builds the object and
        // later calls return the same one.
        contextProvider = DoubleCheck.provider(ContextProvider.create(dataModule, applicationProvider));
        firebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsProvider.create(dataModule, contextProvider));
        cacheProvider = DoubleCheck.provider(CacheProvider.create(dataModule, contextProvider));
        // Some providers are left without DoubleCheck: this one, and those for shared preferences,
        // the Cognito pool id, the region, the credentials, ApiRepository, the database name,
        // ExamDaoImpl and AppDataManager. They do no caching at this level. Any reuse depends on
        // their own factories or on the DoubleCheck of the provider that consumes them.
        preferenceNameProvider = NonNullStringProvider.create(dataModule);
        sharedAppPreferencesProvider = MediaRecordFactory.create(contextProvider, preferenceNameProvider);
        appPreferencesProvider = DoubleCheck.provider(PreferencesStoreProvider.create(dataModule, sharedAppPreferencesProvider));
        schedulerProvider = DoubleCheck.provider(SettingsProvider.create(dataModule));
        networkUtilsProvider = DoubleCheck.provider(StorageHelperProvider.create(dataModule, contextProvider));
        cognitoPoolIdProvider = ConfigStringFactory.create(authModule);
        regionsProvider = RegionsFactory.create(authModule);
        credentialsProvider = CredentialsProviderFactory.create(authModule, contextProvider, cognitoPoolIdProvider, regionsProvider);
        // The tracker depends on the credentials, preferences, schedulers and Firebase analytics,
        // so all of those must be assigned before this statement.
        analyticsTrackerProvider = DoubleCheck.provider(NLearnFactory.create(authModule, contextProvider, credentialsProvider,
                appPreferencesProvider, schedulerProvider, firebaseAnalyticsProvider));
        analyticsTrackerObservableProvider = DoubleCheck.provider(NLearnObservableFactory.create(authModule, analyticsTrackerProvider, schedulerProvider));
        // The HTTP client takes analyticsTrackerProvider and networkUtilsProvider, so the three
        // API providers after it, and everything built on them, sit downstream of the analytics
        // tracker.
        okHttpClientProvider = DoubleCheck.provider(OkHttpProvider.create(dataModule, contextProvider, cacheProvider,
                appPreferencesProvider, analyticsTrackerProvider, networkUtilsProvider));
        gsonProvider = DoubleCheck.provider(GsonProvider.create(dataModule));
        authApiProvider = DoubleCheck.provider(RemoteDataSourceProvider.create(dataModule, okHttpClientProvider, gsonProvider, contextProvider));
        examContentApiProvider = DoubleCheck.provider(LocalDataSourceProvider.create(dataModule, okHttpClientProvider, gsonProvider, contextProvider));
        apiServiceProvider = DoubleCheck.provider(ApiProvider.create(dataModule, okHttpClientProvider, gsonProvider, contextProvider));
        // ApiRepository combines the three remote APIs with the same Cache that the HTTP client is
        // given.
        apiRepositoryProvider = ApiServiceFactory.create(authApiProvider, examContentApiProvider, apiServiceProvider, cacheProvider);
        mainApiProvider = DoubleCheck.provider(ApiDaoProvider.create(dataModule, apiRepositoryProvider));
        databaseNameProvider = DatabaseNameProvider.create(dataModule);
        databaseProvider = DoubleCheck.provider(DatabaseProvider.create(dataModule, contextProvider, databaseNameProvider));
        examDaoImplProvider = DatabaseRecordFactory.create(databaseProvider);
        examDaoProvider = DoubleCheck.provider(DatabaseDaoProvider.create(dataModule, examDaoImplProvider));
        // Two branches meet in AppDataManager: the database and ExamDao on one side, preferences
        // and MainApi on the other. RepositoryProvider then exposes the result as the shared
        // DataManager.
        appDataManagerProvider = DataManagerFactory.create(examDaoProvider, appPreferencesProvider, mainApiProvider);
        dataManagerProvider = DoubleCheck.provider(RepositoryProvider.create(dataModule, appDataManagerProvider));
        // The lambda reads the viewModels field when it is called, not now, so view models
        // registered by the area classes below are included. Each call builds a new factory.
        viewModelFactoryProvider = () -> ViewModelFactoryProvider.provideFactory(viewModels);

        // The providers are read inside the lambda, so their singletons are created when a
        // NetworkChangeReceiver is first injected, not at startup.
        receiverInjectors.put(NetworkChangeReceiver.class, factoryOf((NetworkChangeReceiver receiver) -> {
            NetworkReceiverInjector.injectNetworkUtils(receiver, networkUtilsProvider.get());
            NetworkReceiverInjector.injectPreferences(receiver, analyticsTrackerProvider.get());
            NetworkReceiverInjector.injectDataManager(receiver, dataManagerProvider.get());
        }));
        // There is no registration method for services like those for activities or receivers, so
        // NetworkJob is put into serviceInjectors directly.
        serviceInjectors.put(NetworkJob.class, factoryOf((NetworkJob job) -> NetworkJobInjector.injectDataManager(job, dataManagerProvider.get())));
        // One line an area: each area class registers its activities (with the fragments they host) and view models.
        SplashInjectors.register(this);
        // Every register call must come before inject(NLearnApp). The constructor ensures this by
        // running initialize first. The order among these calls matters only if two areas register
        // the same class, in which case the later one wins.
        RegistrationInjectors.register(this);
        ProfileInjectors.register(this);
        VideoInjectors.register(this);
        ResultsInjectors.register(this);
        EngineInjectors.register(this);
        PracticeInjectors.register(this);
        HomeInjectors.register(this);
        TestsInjectors.register(this);
        PerformanceInjectors.register(this);
        MultiChapterInjectors.register(this);
        WorkManagerInjectors.register(this);
    }

    /** Sets BaseActivity's fields; the activity's own fields are set by its area. */
    public <B extends ViewDataBinding, VM extends BaseViewModel> void injectBaseActivity(BaseActivity<B, VM> activity, VM viewModel) {
        // Each get() on these DoubleCheck providers returns the app-wide instance, so every
        // activity receives the same objects.
        BindingFieldSetters.setDataManager(activity, networkUtilsProvider.get());
        BindingFieldSetters.setAnalyticsTracker(activity, analyticsTrackerProvider.get());
        BindingFieldSetters.setAnalytics(activity, firebaseAnalyticsProvider.get());
        BindingFieldSetters.setViewModel(activity, viewModel);
    }

    public <T> void activity(Class<T> type, AndroidInjector<T> injector) {
        // The type parameter ties the class key to the injector's type at the call site. The map
        // itself stores them untyped.
        activityInjectors.put(type, factoryOf(injector));
    }

    public <T> void receiver(Class<T> type, AndroidInjector<T> injector) {
        receiverInjectors.put(type, factoryOf(injector));
    }

    public <T> void worker(Class<T> type, AndroidInjector<T> injector) {
        workerInjectors.put(type, factoryOf(injector));
    }

    public <T> void rxWorker(Class<T> type, AndroidInjector<T> injector) {
        rxWorkerInjectors.put(type, factoryOf(injector));
    }

    // Raw Provider: nothing here checks that it produces an instance of type.
    public void viewModel(Class<? extends ViewModel> type, Provider provider) {
        viewModels.put(type, provider);
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactoryProvider.get();
    }

    // The getters return providers rather than instances, so area classes can capture them at
    // registration and call get() only when they inject.
    public Provider<DataManager> dataManager() {
        return dataManagerProvider;
    }

    public Provider<SchedulerProvider> schedulers() {
        return schedulerProvider;
    }

    public Provider<NetworkUtils> networkUtils() {
        return networkUtilsProvider;
    }

    public Provider<AnalyticsTracker> analyticsTracker() {
        return analyticsTrackerProvider;
    }

    public Provider<FirebaseAnalytics> firebaseAnalytics() {
        return firebaseAnalyticsProvider;
    }

    /** The factory that dagger-android asks for an instance's injector. */
    public static <T> Provider<AndroidInjector.Factory<?>> factoryOf(AndroidInjector<T> injector) {
        // Each get() returns a new Factory whose create ignores the instance it is given and
        // returns the one captured injector. The same injector object therefore serves every
        // instance of the class.
        return () -> (AndroidInjector.Factory<T>) instance -> injector;
    }

    @Override
    public void inject(NLearnApp app) {
        // The dispatching injectors passed below are created now, from the maps as initialize left
        // them.
        NLearnAppInjector.injectDataManager(app, dataManagerProvider.get());
        NLearnAppInjector.injectAnalyticsTrackerObservable(app, analyticsTrackerObservableProvider.get());
        // A dispatching injector finds the injector by the component's class. For a class with no
        // entry in the map, dagger-android's inject throws IllegalArgumentException.
        NLearnAppInjector.injectActivityInjector(app, dispatching(activityInjectors));
        NLearnAppInjector.injectServiceInjector(app, dispatching(serviceInjectors));
        NLearnAppInjector.injectBroadcastReceiverInjector(app, dispatching(receiverInjectors));
        NLearnAppInjector.injectWorkerInjector(app, dispatching(workerInjectors));
        NLearnAppInjector.injectRxWorkerInjector(app, dispatching(rxWorkerInjectors));
    }

    public static <T> DispatchingAndroidInjector<T> dispatching(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The second map, for string keys, is always a new empty HashMap, so lookup is by class
        // key alone.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, new HashMap<>());
    }

    // Collects the Application. Each build() makes a new AppComponentImpl with its own set of
    // singletons.
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public AppComponent.AppComponentBuilder application(Application application) {
            this.application = application;
            return this;
        }

        @Override
        public AppComponent build() {
            // Fails fast with an IllegalStateException naming android.app.Application if
            // application() was never called or was given null.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(application);
        }
    }
}
