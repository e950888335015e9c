/*
 * Fetches the InstructionsViewModel for injection: get() resolves the InstructionsFragment2 and a
 * ViewModelProvider.Factory from the held providers and hands both to
 * InstructionsModule.InstructionsViewModelLookup.getInstructionsViewModel, which must not return
 * null. Nothing is cached between calls.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.instructions.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.instructions.InstructionsFragment2;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.viewmodel.InstructionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionsViewModelLookupProvider implements Factory<InstructionsViewModel> {

    private javax.inject.Provider<InstructionsFragment2> instructionsFragmentProvider;

    private javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public final InstructionsViewModel get() {
        return provideViewModel(instructionsFragmentProvider, viewModelFactoryProvider);
    }

    private static InstructionsViewModel provideViewModel(javax.inject.Provider<InstructionsFragment2> instructionsFragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // Fragment first, factory second, by Java's left-to-right argument evaluation.
        return provideViewModel(instructionsFragmentProvider.get(), viewModelFactoryProvider.get());
    }

    /**
     * Public so callers that already hold a fragment and factory can bypass the providers; a null
     * lookup result throws a NullPointerException with the message below.
     */
    public static InstructionsViewModel provideViewModel(InstructionsFragment2 instructionsFragment2, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(InstructionsModule.InstructionsViewModelLookup.getInstructionsViewModel(instructionsFragment2, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
