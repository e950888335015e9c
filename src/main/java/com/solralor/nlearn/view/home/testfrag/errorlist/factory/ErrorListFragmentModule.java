/*
 * Declares a Dagger subcomponent type that injects an ErrorListDialogFragment; its builder comes
 * from AndroidInjector.Builder and adds nothing.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory;

import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ErrorListFragmentModule {
	public interface ErrorListFragmentSubcomponent extends AndroidInjector<ErrorListDialogFragment> {
		abstract class Builder extends AndroidInjector.Builder<ErrorListDialogFragment> {}
	}
}
