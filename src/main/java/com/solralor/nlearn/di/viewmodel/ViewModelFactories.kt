/*
 * Wraps a map from ViewModel class to provider in a ViewModelFactory; @JvmStatic lets Java callers
 * invoke it statically on the object.
 */
package com.solralor.nlearn.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

object ViewModelFactories {

    /**
     * Uses [providers] to produce a [ViewModelProvider.Factory].
     */
    @JvmStatic
    fun createFactory(
        providers: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactory(providers)
}
