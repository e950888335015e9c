/*
 * Creates the video screen ViewModel by resolving a DataManager, a SchedulerProvider and a
 * NetworkUtils instance in that order. It passes them to
 * VideoModule.VideoProviders.createVideoViewModel. The private constructor leaves create() as the
 * only way in. get() goes through buildViewModel and resolveArguments to provideViewModel, which
 * rejects null.
 */
package com.solralor.nlearn.view.home.video.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the video screen's ViewModel from the data layer, schedulers and network helper. A new instance
 * is made on each get(), and nothing is cached here.
 */
public final class VideoViewModelProvider implements Factory<ViewModel> {

    private final VideoModule.VideoProviders builder;

    private final Provider<DataManager> dataManager;

    /**
     * Supplies the SchedulerProvider passed second to createVideoViewModel.
     */
    private final Provider<SchedulerProvider> preferences;

    /**
     * Supplies the NetworkUtils instance passed third to createVideoViewModel.
     */
    private final Provider<NetworkUtils> examRepository;



    private VideoViewModelProvider(VideoModule.VideoProviders builder,
                                   Provider<DataManager> dataManager,
                                   Provider<SchedulerProvider> preferences,
                                   Provider<NetworkUtils> examRepository) {


        this.builder = builder;
        this.dataManager = dataManager;
        this.preferences = preferences;
        this.examRepository = examRepository;
    }

    @Override
    public ViewModel get() {
        return buildViewModel();
    }

    private ViewModel buildViewModel() {
        return resolveArguments(dataManager, preferences, examRepository);
    }

    private static ViewModel resolveArguments(Provider<DataManager> dataManager,
                                      Provider<SchedulerProvider> preferences,
                                      Provider<NetworkUtils> examRepository) {


        // Each provider is asked once per get(), in parameter order. An exception from any of them
        // stops the build before createVideoViewModel runs.
        return provideViewModel(dataManager.get(), preferences.get(), examRepository.get());
    }

    /**
     * Stores the providers without calling or null-checking them, so a null provider fails only
     * when get() first runs.
     */
    public static VideoViewModelProvider create(VideoModule.VideoProviders builder,
                                                Provider<DataManager> dataManager,
                                                Provider<SchedulerProvider> preferences,
                                                Provider<NetworkUtils> examRepository) {
        return new VideoViewModelProvider(builder, dataManager, preferences, examRepository);
    }

    private static ViewModel provideViewModel(DataManager dataManager,
                                      SchedulerProvider preferences,
                                      NetworkUtils examRepository) {
        // A null ViewModel from createVideoViewModel becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(VideoModule.VideoProviders.createVideoViewModel(dataManager, preferences, examRepository), "Cannot return null from a non-@Nullable @Provides method");


    }
}
