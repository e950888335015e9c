/*
 * Declares the Dagger AndroidInjector type for WatchVideoDialogFragment, with a nested abstract
 * Builder base used to create that injector; there is no logic of its own.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.ui.factory;

import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment;

import dagger.android.AndroidInjector;

public abstract class VideoTopicsDetailBindings {
  public static interface FragmentBuilder extends AndroidInjector<WatchVideoDialogFragment> {
    abstract class FragmentBuilderBase extends AndroidInjector.Builder
        <WatchVideoDialogFragment> {}
  }
}
