/*
 * Builds an ExerciseViewModel on each get call. It takes an ExerciseFullScreenActivity and a
 * ViewModelProvider.Factory from the stored providers and hands them to
 * PracticeScreenModule.provideExerciseViewModel. The private steps createPresenter and
 * resolvePresenter only forward values. providePresenter passes the result through
 * Preconditions.checkNotNull, which throws a NullPointerException with the fixed message when the
 * module gives back null.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExercisePresenterProvider implements Factory
{
    private Provider<ExerciseFullScreenActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> factoryProvider;

    public ExercisePresenterProvider(Provider<ExerciseFullScreenActivity> activityProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get()
    {
        return createPresenter();
    }

    private ExerciseViewModel createPresenter()
    {
        return resolvePresenter(activityProvider, factoryProvider);
    }

    private static ExerciseViewModel resolvePresenter(Provider<ExerciseFullScreenActivity> activityProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        // Both providers are queried anew on every get, so scoping of the activity and factory
        // rests with those providers.
        return providePresenter(activityProvider.get(), factoryProvider.get());
    }

    /**
     * Public and static, so it can be called with an activity and factory already in hand,
     * bypassing the providers.
     */
    public static ExerciseViewModel providePresenter(ExerciseFullScreenActivity activity, ViewModelProvider.Factory viewModelFactory)
    {
        return Preconditions.checkNotNull(PracticeScreenModule.provideExerciseViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
