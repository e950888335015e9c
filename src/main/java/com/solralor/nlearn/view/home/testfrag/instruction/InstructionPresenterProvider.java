/*
 * Supplies an InstructionViewModel for InstructionActivity. Each get() reads a
 * ViewModelProvider.Factory and the activity from their providers and passes them to
 * InstructionModule.getInstructionViewModel. Preconditions.checkNotNull rejects a null result.
 */
package com.solralor.nlearn.view.home.testfrag.instruction;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstructionPresenterProvider implements Factory {
    private Provider<ViewModelProvider.Factory> viewModelFactory;
    private Provider<InstructionActivity> activity;

    private InstructionViewModel getPresenter() {
        return resolvePresenter(viewModelFactory, activity);
    }

    private static InstructionViewModel resolvePresenter(Provider<ViewModelProvider.Factory> viewModelFactory,
                                                         Provider<InstructionActivity> activity) {
        // The factory is fetched before the activity on every call, and nothing is kept between
        // calls.
        return providePresenter(viewModelFactory.get(), activity.get());
    }

    @Override
    public final Object get() {
        return getPresenter();
    }

    /**
     * Can be called without an instance. A null view model ends in a NullPointerException.
     */
    public static InstructionViewModel providePresenter(ViewModelProvider.Factory factory,
                                                        InstructionActivity activity) {

        return Preconditions.checkNotNull(InstructionModule.getInstructionViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
