/*
 * Builds the ViewAttemptedAdapter for a MultiChapterViewAttemptedFragment. get() fetches the
 * fragment from its provider and passes it to ViewAttemptedModule.Providers.provideAdapter, and a
 * null adapter causes a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.adapter.ViewAttemptedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory {
  private Provider<MultiChapterViewAttemptedFragment> fragmentProvider;

  public FragmentPresenterFactory(Provider<MultiChapterViewAttemptedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final Object get() {
    return getAdapter();
  }

  private ViewAttemptedAdapter getAdapter() {
    return provideInstance(fragmentProvider);
  }

  private static ViewAttemptedAdapter provideInstance(
      Provider<MultiChapterViewAttemptedFragment> fragmentProvider) {
    return proxyProvideAdapter(fragmentProvider.get());
  }

  /**
   * Public and static, so an adapter can be built from a fragment already in hand without a
   * Provider. It applies the same null check as get().
   */
  public static ViewAttemptedAdapter proxyProvideAdapter(
      MultiChapterViewAttemptedFragment fragment) {
    return Preconditions.checkNotNull(
        ViewAttemptedModule.Providers.provideAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
