/*
 * Registers two view-model providers with the app component, then one injector per activity. Each
 * activity injector obtains its view model and an analytics object once. It then builds a map from
 * fragment class to injector factory, and the lambdas in that map capture those same objects. The
 * map goes to the activity as its fragment injector, so each hosted fragment receives the very
 * view model instance the activity received. The fragment helper sets the shared base fields
 * before the fragment's own injector runs.
 */
package com.solralor.nlearn.view.home.profile;

import androidx.databinding.ViewDataBinding;
import com.solralor.nlearn.base.ActivityFieldSetters;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics;
import com.solralor.nlearn.view.home.profile.champion.NlearnChampionFragment;
import com.solralor.nlearn.view.home.profile.college.CollegeInfoFragment;
import com.solralor.nlearn.view.home.profile.college.ProfileFragmentInjector;
import com.solralor.nlearn.view.home.profile.di.ProfileActivityModule_ProvideFactoryFactory;
import com.solralor.nlearn.view.home.profile.di.ProfileModule;
import com.solralor.nlearn.view.home.profile.di.ProfileModule_ProvideProfileViewModelFactory;
import com.solralor.nlearn.view.home.profile.di.ProfileModule_ProvideSettingsFactory;
import com.solralor.nlearn.view.home.profile.di.ProfileModule_ProvideViewModelFactory;
import com.solralor.nlearn.view.home.profile.help.HelpActivity;
import com.solralor.nlearn.view.home.profile.help.HelpActivityInjector;
import com.solralor.nlearn.view.home.profile.help.HelpViewModel;
import com.solralor.nlearn.view.home.profile.help.activity.ContactUsFragment;
import com.solralor.nlearn.view.home.profile.help.activity.HelpActivityInjectorFactory;
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics;
import com.solralor.nlearn.view.home.profile.help.benefits.NlearnBenefitsFragment;
import com.solralor.nlearn.view.home.profile.help.demovideo.DemoVideoFragment;
import com.solralor.nlearn.view.home.profile.help.di.HelpModule_ProvideHelpFactory;
import com.solralor.nlearn.view.home.profile.help.di.HelpModule_ProvideRepositoryFactory;
import com.solralor.nlearn.view.home.profile.help.di.HelpModule_ProvideSettingsFactory;
import com.solralor.nlearn.view.home.profile.help.di.HelpModule_ProvideViewModelFactory;
import com.solralor.nlearn.view.home.profile.help.faq.FaqFragment;
import com.solralor.nlearn.view.home.profile.help.feedback.FeedbackInjector;
import com.solralor.nlearn.view.home.profile.help.feedback.RequestDemoFragment;
import com.solralor.nlearn.view.home.profile.orders.MyOrdersFragment;
import com.solralor.nlearn.view.home.profile.password.ProfilePasswordViewModel;
import com.solralor.nlearn.view.home.profile.personal.PersonalInfoFragment;
import com.solralor.nlearn.view.home.profile.personal.ProfileSheetInjector;
import com.solralor.nlearn.view.home.profile.setpassword.ProfileSettingsInjector;
import com.solralor.nlearn.view.home.profile.setpassword.ProfileSetPasswordFragment;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The profile and help area's part of the graph: ProfileActivity and HelpActivity with the fragments they host,
 * each fragment sharing its activity's view model, and the two view models the ViewModelFactory builds.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProfileInjectors {
    // The private constructor keeps the class from being instantiated outside itself; all members
    // are static.
    private ProfileInjectors() {
    }

    // The view models go in first, then the activity injectors. Each activity lambda reads the
    // component's providers as it runs, so the tracker it passes on is fetched per injection.
    public static void register(AppComponentImpl c) {
        c.viewModel(ProfilePasswordViewModel.class, ProfileModule_ProvideViewModelFactory.create(ProfileModule.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(HelpViewModel.class, HelpModule_ProvideViewModelFactory.create(null,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(ProfileActivity.class, activity -> {
            // The view model is built once per activity injection and captured by every fragment
            // lambda below, which is how the fragments and the activity share one instance.
            ProfilePasswordViewModel viewModel = ProfileActivityModule_ProvideFactoryFactory.provideViewModelFactory(activity, c.viewModelFactory());
            // One ProfileAnalytics per activity injection, shared by the activity and its
            // personal, college and password fragments.
            ProfileAnalytics analytics = ProfileModule_ProvideProfileViewModelFactory.provideProfileViewModel(c.analyticsTracker().get());
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragment(c, fragments, PersonalInfoFragment.class, viewModel, f -> {
                ProfileSheetInjector.injectViewModelFactory(f, analytics);
                // The tracker itself is fetched again each time this fragment is injected.
                ProfileSheetInjector.injectRepository(f, c.analyticsTracker().get());
            });
            fragment(c, fragments, CollegeInfoFragment.class, viewModel, f -> {
                ProfileFragmentInjector.injectViewModelFactory(f, analytics);
                ProfileFragmentInjector.injectRepository(f, c.analyticsTracker().get());
            });
            fragment(c, fragments, ProfileSetPasswordFragment.class, viewModel, f -> ProfileSettingsInjector.injectViewModelFactory(f, analytics));
            // These two fragments need only the base view model and analytics fields.
            fragment(c, fragments, MyOrdersFragment.class, viewModel, f -> { });
            fragment(c, fragments, NlearnChampionFragment.class, viewModel, f -> { });
            c.injectBaseActivity(activity, viewModel);
            // The map is complete here; dispatching wraps it so the activity can inject the
            // fragments registered above.
            ProfileActivityInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            ProfileActivityInjector.injectViewModelFactory(activity, analytics);
            ProfileActivityInjector.injectSettingsNavigator(activity, ProfileModule_ProvideSettingsFactory.provideSettings());
        });
        c.activity(HelpActivity.class, activity -> {
            // The help activity follows the same pattern with its own view model and analytics;
            // only the demo request and contact fragments take extra fields.
            HelpViewModel viewModel = HelpModule_ProvideHelpFactory.provideHelpViewModel(c.viewModelFactory(), activity);
            HelpAnalytics analytics = HelpModule_ProvideRepositoryFactory.provideRepository(c.analyticsTracker().get());
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragment(c, fragments, FaqFragment.class, viewModel, f -> { });
            fragment(c, fragments, NlearnBenefitsFragment.class, viewModel, f -> { });
            fragment(c, fragments, DemoVideoFragment.class, viewModel, f -> { });
            fragment(c, fragments, RequestDemoFragment.class, viewModel, f -> FeedbackInjector.injectHelpFragment(f, analytics));
            fragment(c, fragments, ContactUsFragment.class, viewModel, f -> HelpActivityInjectorFactory.injectViewModelFactory(f, analytics));
            c.injectBaseActivity(activity, viewModel);
            HelpActivityInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            HelpActivityInjector.injectViewModelFactory(activity, analytics);
            HelpActivityInjector.injectNavigator(activity, HelpModule_ProvideSettingsFactory.provideSettings());
        });
    }

    /** A hosted fragment gets BaseFragment's fields, with its activity's view model, then its own. */
    private static <VM extends BaseViewModel, F extends BaseFragment<VM, ? extends ViewDataBinding>> void fragment(AppComponentImpl c,
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments, Class<F> type, VM viewModel, AndroidInjector<F> own) {
        // Registering the same class twice replaces the first entry, as HashMap.put does. Inside
        // the injector the base fields are set before the fragment's own injector runs. The
        // analytics field is fetched from the component on every injection.
        fragments.put(type, AppComponentImpl.factoryOf((F f) -> {
            ActivityFieldSetters.setViewModel((BaseFragment) f, viewModel);
            ActivityFieldSetters.setAnalytics((BaseFragment) f, c.firebaseAnalytics().get());
            own.inject(f);
        }));
    }
}
