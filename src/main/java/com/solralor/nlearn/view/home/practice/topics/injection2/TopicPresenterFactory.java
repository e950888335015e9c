/*
 * Supplies a SynopsisViewModel for a TopicLearnFragment. The constructor stores a provider for the
 * fragment and a provider for the ViewModelProvider.Factory. get() resolves both and passes them
 * to providePresenter, which delegates to
 * TopicViewModelModule.TopicViewModelProviders.provideViewModel and rejects a null result. Code
 * that already holds both instances can call providePresenter directly.
 */
package com.solralor.nlearn.view.home.practice.topics.injection2;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.topics.injection.TopicLearnFragment;
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicPresenterFactory implements Factory<SynopsisViewModel> {
    private Provider<TopicLearnFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The providers are only stored here and are not resolved until get(), so constructing this
     * factory does not touch the fragment.
     */
    public TopicPresenterFactory(Provider<TopicLearnFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public SynopsisViewModel get() {
        return createPresenter();
    }

    private SynopsisViewModel createPresenter() {
        return TopicPresenterFactory.createPresenterFromProviders(fragmentProvider,
                viewModelFactoryProvider);
    }

    /**
     * The fragment provider is asked first and the view model factory provider second, and both
     * are asked again on every call.
     */
    private static SynopsisViewModel createPresenterFromProviders(
            Provider<TopicLearnFragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return TopicPresenterFactory.providePresenter(fragmentProvider.get(),
                viewModelFactoryProvider.get());
    }

    public static SynopsisViewModel providePresenter(TopicLearnFragment fragment,
                                                     ViewModelProvider.Factory viewModelFactory) {
        // A null from the module method becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(TopicViewModelModule.TopicViewModelProviders.provideViewModel(fragment,
                viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
