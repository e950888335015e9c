/*
 * Declares the types used to inject a ConfirmDetailsFragment: an AndroidInjector for that fragment
 * and an abstract builder that produces one.
 */
package com.solralor.nlearn.view.registration.confirmdetail.di;

import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class ConfirmDetailsModule {
    public interface ConfirmDetailsBuilder extends AndroidInjector<ConfirmDetailsFragment> {
        abstract class ConfirmDetailsBaseBuilder extends AndroidInjector.Builder<ConfirmDetailsFragment> {
        }
    }
}
