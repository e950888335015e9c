package com.solralor.nlearn.view.registration;

import androidx.lifecycle.ViewModel;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.registration.login.AppUpdateViewModel;
import com.solralor.nlearn.view.registration.login.LoginViewModelProviderFactory;
import com.solralor.nlearn.view.registration.login.RegistrationActivity;
import com.solralor.nlearn.view.registration.login.RegistrationActivityMembersInjector;
import com.solralor.nlearn.view.registration.login.RegistrationPresenterFactory;
import com.solralor.nlearn.view.registration.login.RegistrationProviders;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The registration area's part of the graph: RegistrationActivity's injector with the fragments it hosts,
 * and the view models its screens obtain through the ViewModelFactory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegistrationInjectors {
    private RegistrationInjectors() {
    }

    public static void register(AppComponentImpl c) {
        c.viewModel(AppUpdateViewModel.class, LoginViewModelProviderFactory.create(RegistrationProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(RegistrationActivity.class, activity -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            c.injectBaseActivity(activity, RegistrationPresenterFactory.proxyProvidePresenter(activity, c.viewModelFactory()));
            RegistrationActivityMembersInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
        });
    }
}
