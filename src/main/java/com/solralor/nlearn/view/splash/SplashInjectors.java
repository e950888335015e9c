/*
 * Registers the splash screen with the component. It adds a SplashViewModel builder to the
 * view-model map and an injector that hands SplashActivity the instance held by its
 * ViewModelProvider.
 */
package com.solralor.nlearn.view.splash;

import androidx.lifecycle.ViewModelProviders;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.splash.viewmodel.SplashViewModel;

/**
 * The splash screen's part of the graph: SplashActivity's injector and its view model in the ViewModelFactory's map
 * (SplashViewModel has an @Inject constructor and no factory class).
 */
public final class SplashInjectors {
    private SplashInjectors() {
    }

    public static void register(AppComponentImpl c) {
        // Each call builds a new SplashViewModel from the component's providers;
        // ViewModelProviders keeps one per activity.
        c.viewModel(SplashViewModel.class, () -> new SplashViewModel(c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()));
        c.activity(SplashActivity.class, activity -> c.injectBaseActivity(activity,
                ViewModelProviders.of(activity, c.viewModelFactory()).get(SplashViewModel.class)));
    }
}
