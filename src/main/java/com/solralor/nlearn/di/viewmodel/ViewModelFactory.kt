package com.solralor.nlearn.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Providers are looked up by exact class key, so a subclass of a bound ViewModel has no entry of
 * its own.
 */
class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Provider.get() is a Java call that Kotlin cannot null-check, so a null result becomes an
        // IllegalArgumentException here.
        return getProvider(modelClass).get()
            ?: throw IllegalArgumentException("Provider for $modelClass returned null")
    }

    /**
     * Returns a [Provider] for the given [Class]
     */
    private fun <T : ViewModel> getProvider(c: Class<T>): Provider<T> {
        return try {
            // Unchecked cast of the bound provider; a missing entry fails the non-null cast
            val candidate: Provider<T>? = providers[c] as Provider<T>
            candidate
                ?: throw IllegalArgumentException("No ViewModel provider is bound for class $c")
        } catch (castFailed: ClassCastException) {
            throw IllegalStateException("Wrong provider type registered for ViewModel type $c")
        }
    }
}
