/*
 * Stand-in for dagger-android-support's interface of this name: the served jar (2.23.2, the last version with the
 * Has*Injector interfaces) is built on the old support library's Fragment, so this copy takes AndroidX's Fragment.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/** Something (an activity, a parent fragment or the application) that can inject AndroidX fragments. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
