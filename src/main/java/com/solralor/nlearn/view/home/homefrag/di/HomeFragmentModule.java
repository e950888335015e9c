/*
 * Declares the Dagger subcomponent contract that injects a HomeFragment, with its
 * AndroidInjector.Builder nested inside.
 */
package com.solralor.nlearn.view.home.homefrag.di;

import com.solralor.nlearn.view.home.homefrag.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentModule
{
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment>
{
	// Builds the injector for HomeFragment.
	abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment>
	{
	}
}
}
