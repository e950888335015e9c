/*
 * Registers the registration area with the component in two layers. First, ten view-model
 * providers are keyed by class, each built from the component's data manager, schedulers and
 * network utils providers, so the shared ViewModelFactory can create them on request. Second, an
 * activity injector for RegistrationActivity runs on every injection. It builds a map from
 * fragment class to injector factory for the nine hosted fragments, gives the activity its own
 * view model through the factory, and installs a dispatching fragment injector over that map. The
 * private fragment helper gives every hosted fragment the same three steps: base view model,
 * Firebase analytics, then its own fields.
 */
package com.solralor.nlearn.view.registration;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import com.solralor.nlearn.base.ActivityFieldSetters;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsFragment;
import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsFragmentInjector;
import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsViewModel;
import com.solralor.nlearn.view.registration.confirmdetail.di.ConfirmDetailModule;
import com.solralor.nlearn.view.registration.confirmdetail.di.ConfirmDetailsInjectorFactory;
import com.solralor.nlearn.view.registration.confirmdetail.di.ConfirmDetailsPresenterFactory;
import com.solralor.nlearn.view.registration.confirmdetail.di.ConfirmDetailsViewModelFactory;
import com.solralor.nlearn.view.registration.congratscreen.CongratsFragment;
import com.solralor.nlearn.view.registration.congratscreen.CongratsFragmentInjector;
import com.solralor.nlearn.view.registration.congratscreen.CongratsViewModel;
import com.solralor.nlearn.view.registration.congratscreen.di.CongratsInjectorFactory;
import com.solralor.nlearn.view.registration.congratscreen.di.CongratsModule;
import com.solralor.nlearn.view.registration.congratscreen.di.CongratsPresenterFactory;
import com.solralor.nlearn.view.registration.congratscreen.di.CongratsViewModelFactory;
import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordFragment;
import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordFragmentInjector;
import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordViewModel;
import com.solralor.nlearn.view.registration.forgotpassword.providers.ForgotPasswordInjectorFactory;
import com.solralor.nlearn.view.registration.forgotpassword.providers.ForgotPasswordPresenterFactory;
import com.solralor.nlearn.view.registration.forgotpassword.providers.ForgotPasswordProviders;
import com.solralor.nlearn.view.registration.forgotpassword.providers.ForgotPasswordViewModelFactory;
import com.solralor.nlearn.view.registration.login.AppUpdateViewModel;
import com.solralor.nlearn.view.registration.login.LoginViewModelProviderFactory;
import com.solralor.nlearn.view.registration.login.RegistrationActivity;
import com.solralor.nlearn.view.registration.login.RegistrationActivityMembersInjector;
import com.solralor.nlearn.view.registration.login.RegistrationProviders;
import com.solralor.nlearn.view.registration.login.viewmodel.LoginViewModel;
import com.solralor.nlearn.view.registration.login.LoginFragment;
import com.solralor.nlearn.view.registration.login.LoginFragmentMembersInjector;
import com.solralor.nlearn.view.registration.login.di.LoginFragmentBindingFactory;
import com.solralor.nlearn.view.registration.login.di.LoginFragmentPresenterFactory;
import com.solralor.nlearn.view.registration.login.di.LoginModuleViewModelFactory;
import com.solralor.nlearn.view.registration.login.di.LoginProviders;
import com.solralor.nlearn.view.registration.setpassword.SetPasswordFragment;
import com.solralor.nlearn.view.registration.setpassword.SetPasswordFragmentInjector;
import com.solralor.nlearn.view.registration.setpassword.SetPasswordViewModel;
import com.solralor.nlearn.view.registration.setpassword.di.SetPasswordFragmentProvider;
import com.solralor.nlearn.view.registration.setpassword.di.SetPasswordModule;
import com.solralor.nlearn.view.registration.setpassword.di.SetPasswordPresenterProvider;
import com.solralor.nlearn.view.registration.setpassword.di.SetPasswordViewModelProvider;
import com.solralor.nlearn.view.registration.otpverification.OTPVerificationFragment;
import com.solralor.nlearn.view.registration.otpverification.OTPVerificationFragmentMembersInjector;
import com.solralor.nlearn.view.registration.otpverification.OtpVerificationViewModel;
import com.solralor.nlearn.view.registration.otpverification.di.OTPVerificationFragmentBindingFactory;
import com.solralor.nlearn.view.registration.otpverification.di.OTPVerificationFragmentPresenterFactory;
import com.solralor.nlearn.view.registration.otpverification.di.OTPVerificationViewModelProviderFactory;
import com.solralor.nlearn.view.registration.otpverification.di.OtpVerificationProviders;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailFragmentInjector;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailListFragment;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailViewModel;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.di.PhoneAndEmailFragmentProvider;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.di.PhoneAndEmailModule;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.di.PhoneAndEmailPresenterProvider;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.di.PhoneAndEmailViewModelProvider;
import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordFragment;
import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordFragmentInjector;
import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordViewModel;
import com.solralor.nlearn.view.registration.resetpassword.di.ResetPasswordFragmentProvider;
import com.solralor.nlearn.view.registration.resetpassword.di.ResetPasswordModule;
import com.solralor.nlearn.view.registration.resetpassword.di.ResetPasswordPresenterProvider;
import com.solralor.nlearn.view.registration.resetpassword.di.ResetPasswordViewModelProvider;
import com.solralor.nlearn.view.registration.studentadmissionnumber.EnterAdmissionNumberFragment;
import com.solralor.nlearn.view.registration.studentadmissionnumber.StudentAdmissionNumberViewModel;
import com.solralor.nlearn.view.registration.studentadmissionnumber.di.AdmissionNumberModule;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import javax.inject.Provider;

/**
 * The registration area's part of the graph: RegistrationActivity's injector with the fragments it hosts,
 * and the view models its screens obtain through the ViewModelFactory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegistrationInjectors {
    private RegistrationInjectors() {
    }

    // The view-model entries are plain registrations. The activity lambda at the end only reads
    // them later, when a RegistrationActivity is injected.
    public static void register(AppComponentImpl c) {
        // Each create call receives the component's providers rather than resolved objects. For
        // example, AppUpdateViewModel's factory gets c.dataManager() itself, not its value.
        c.viewModel(AppUpdateViewModel.class, LoginViewModelProviderFactory.create(RegistrationProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // LoginProviders and OtpVerificationProviders are passed as Kotlin companion objects,
        // while the other modules pass an object's INSTANCE.
        c.viewModel(LoginViewModel.class, LoginModuleViewModelFactory.create(LoginProviders.Companion,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(SetPasswordViewModel.class, SetPasswordViewModelProvider.create(SetPasswordModule.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // This entry is a lambda serving as the Provider. Each time it is asked for a model, it
        // fetches the data manager, schedulers and network utils and builds a fresh
        // StudentAdmissionNumberViewModel.
        c.viewModel(StudentAdmissionNumberViewModel.class, () -> AdmissionNumberModule.AdmissionNumberProviders.createViewModel(
                c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()));
        c.viewModel(ForgotPasswordViewModel.class, ForgotPasswordViewModelFactory.create(ForgotPasswordProviders.Factories.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(PhoneAndEmailViewModel.class, PhoneAndEmailViewModelProvider.create(PhoneAndEmailModule.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(OtpVerificationViewModel.class, OTPVerificationViewModelProviderFactory.create(OtpVerificationProviders.Companion,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ResetPasswordViewModel.class, ResetPasswordViewModelProvider.create(ResetPasswordModule.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ConfirmDetailsViewModel.class, ConfirmDetailsViewModelFactory.create(ConfirmDetailModule.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(CongratsViewModel.class, CongratsViewModelFactory.create(CongratsModule.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // Runs for each RegistrationActivity being injected, so the fragment map and its
        // dispatching injector are rebuilt per activity instance rather than shared.
        c.activity(RegistrationActivity.class, activity -> {
            // Fetched once here for the activity's own view model. The fragment entries call
            // c.viewModelFactory() again when each fragment is injected.
            ViewModelProvider.Factory factory = c.viewModelFactory();
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            // Each call pairs a fragment class with a function that produces its view model from
            // the fragment and the factory, plus the fragment's own injector. LoginFragment's own
            // step sets two fields from one analytics tracker: a login-analytics object derived
            // from it, and the tracker itself.
            fragment(c, fragments, LoginFragment.class, LoginFragmentPresenterFactory::proxyProvidePresenter, f -> {
                LoginFragmentMembersInjector.injectLoginAnalytics(f, LoginFragmentBindingFactory.proxyProvideLoginAnalytics(c.analyticsTracker().get()));
                LoginFragmentMembersInjector.injectAnalyticsTracker(f, c.analyticsTracker().get());
            });
            // The method reference must return the view-model type SetPasswordFragment declares
            // through BaseFragment. Its presenter is built from the analytics tracker alone.
            fragment(c, fragments, SetPasswordFragment.class, SetPasswordFragmentProvider::provideComponent,
                    f -> SetPasswordFragmentInjector.injectPresenter(f, SetPasswordPresenterProvider.providePresenter(c.analyticsTracker().get())));
            fragment(c, fragments, ConfirmDetailsFragment.class, ConfirmDetailsInjectorFactory::provideInjector,
                    f -> ConfirmDetailsFragmentInjector.injectPresenter(f, ConfirmDetailsPresenterFactory.providePresenter(c.analyticsTracker().get())));
            // EnterAdmissionNumberFragment gets its analytics through a property setter rather
            // than a members injector. Its view model comes from the same AdmissionNumberProviders
            // object whose createViewModel backs the StudentAdmissionNumberViewModel entry above.
            fragment(c, fragments, EnterAdmissionNumberFragment.class, AdmissionNumberModule.AdmissionNumberProviders::getViewModel,
                    f -> f.setEnterAdmissionNumberAnalytics(AdmissionNumberModule.AdmissionNumberProviders.provideAnalytics(c.analyticsTracker().get())));
            fragment(c, fragments, ForgotPasswordFragment.class, ForgotPasswordInjectorFactory::provideInjector,
                    f -> ForgotPasswordFragmentInjector.injectPresenter(f, ForgotPasswordPresenterFactory.providePresenter(c.analyticsTracker().get())));
            fragment(c, fragments, PhoneAndEmailListFragment.class, PhoneAndEmailFragmentProvider::provideComponent,
                    f -> PhoneAndEmailFragmentInjector.injectPresenter(f, PhoneAndEmailPresenterProvider.providePresenter(c.analyticsTracker().get())));
            // OTPVerificationFragment's own step injects only its verification analytics, derived
            // from the tracker, and no separate presenter.
            fragment(c, fragments, OTPVerificationFragment.class, OTPVerificationFragmentPresenterFactory::proxyProvidePresenter,
                    f -> OTPVerificationFragmentMembersInjector.injectOtpVerificationAnalytics(f,
                            OTPVerificationFragmentBindingFactory.proxyProvideOtpVerificationAnalytics(c.analyticsTracker().get())));
            fragment(c, fragments, ResetPasswordFragment.class, ResetPasswordFragmentProvider::provideComponent,
                    f -> ResetPasswordFragmentInjector.injectPresenter(f, ResetPasswordPresenterProvider.providePresenter(c.analyticsTracker().get())));
            // Congrats is the last entry. A fragment class missing from these calls has no factory
            // in the map the activity receives.
            fragment(c, fragments, CongratsFragment.class, CongratsInjectorFactory::provideInjector,
                    f -> CongratsFragmentInjector.injectPresenter(f, CongratsPresenterFactory.providePresenter(c.analyticsTracker().get())));
            // The activity shares the login screen's view model, whose version check drives the update gate.
            c.injectBaseActivity(activity, ViewModelProviders.of(activity, factory).get(LoginViewModel.class));
            // Built only after all nine puts, so every entry is present before the activity starts
            // dispatching fragment injection.
            RegistrationActivityMembersInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
        });
    }

    /** A hosted fragment gets BaseFragment's fields, with the view model its module provides, then its own. */
    private static <VM extends BaseViewModel, F extends BaseFragment<VM, ? extends ViewDataBinding>> void fragment(AppComponentImpl c,
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments, Class<F> type,
            BiFunction<F, ViewModelProvider.Factory, VM> viewModel, AndroidInjector<F> own) {
        // The type bounds tie the view-model function's result VM to the fragment's own
        // BaseFragment type argument, so a function returning another model type does not compile.
        // Since the map is a HashMap, a second put for the same class would replace the first.
        fragments.put(type, AppComponentImpl.factoryOf((F f) -> {
            // Both lookups run at fragment-injection time, not when the entry is created. For
            // LoginFragment this calls LoginFragmentPresenterFactory.proxyProvidePresenter(f,
            // factory). The raw BaseFragment cast drops the generic parameters, and the
            // class-level suppression silences the resulting warnings.
            ActivityFieldSetters.setViewModel((BaseFragment) f, viewModel.apply(f, c.viewModelFactory()));
            ActivityFieldSetters.setAnalytics((BaseFragment) f, c.firebaseAnalytics().get());
            // Fragment-specific fields are set last, after the base view model and analytics are
            // already assigned.
            own.inject(f);
        }));
    }
}
