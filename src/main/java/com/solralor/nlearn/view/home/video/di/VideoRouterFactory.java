/*
 * Supplies a SubjectAdapter built from a VideoViewModel. get() resolves the view model from its
 * provider and passes it to VideoModule.VideoProviders.provideSubjectAdapter, throwing
 * NullPointerException if that returns null.
 */
package com.solralor.nlearn.view.home.video.di;

import com.solralor.nlearn.view.home.video.VideoViewModel;
import com.solralor.nlearn.view.home.video.adapter.SubjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoRouterFactory implements Factory<SubjectAdapter> {

    private Provider<VideoViewModel> presenterProvider;


    @Override
    public SubjectAdapter get() {
        return buildRouter();
    }


    private SubjectAdapter buildRouter() {
        return resolveArgument(presenterProvider);
    }

    private static SubjectAdapter resolveArgument(Provider<VideoViewModel> presenterProvider) {
        return provideRouter(presenterProvider.get());
    }


    /**
     * Static entry for callers that already hold a VideoViewModel; it skips the provider but keeps
     * the same null check.
     */
    public static SubjectAdapter provideRouter(VideoViewModel presenterProvider) {
        return Preconditions.checkNotNull(VideoModule.VideoProviders.provideSubjectAdapter(presenterProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
