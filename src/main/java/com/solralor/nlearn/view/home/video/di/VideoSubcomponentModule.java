/*
 * Declares the AndroidInjector for VideoFragment, with a nested abstract builder base, through
 * which dagger.android injects that fragment.
 */
package com.solralor.nlearn.view.home.video.di;

import com.solralor.nlearn.view.home.video.VideoFragment;

import dagger.android.AndroidInjector;

public abstract class VideoSubcomponentModule {
    public interface Builder extends AndroidInjector<VideoFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<VideoFragment> {
        }
    }
}
