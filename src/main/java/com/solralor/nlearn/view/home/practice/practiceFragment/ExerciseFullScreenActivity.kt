/*
 * Hosts a TopicOrChapterExerciseFragment full screen, built from the Bundle stored under the
 * "Bundle" key of the launching intent. The activity also supplies Dagger's fragment injector so
 * that fragment can be injected. Pressing back finishes the activity with RESULT_OK and an empty
 * intent instead of running the default back handling.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.FrameBinding
import com.solralor.nlearn.view.home.practice.topics.exercise.TopicOrChapterExerciseFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ExerciseFullScreenActivity : BaseActivity<FrameBinding, ExerciseViewModel>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private val screenTag = "ExerciseFullScreenActivity"
    override fun getScreenName(): String {
        return screenTag
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_exercise_full_screen
    }

    override fun setupListeners() {
    }

    override fun initViews() {
        // With no extras the container stays empty; when extras exist, the nested "Bundle" entry
        // is required and a missing one throws.
        if (intent.extras != null) {
            val fragment =
                TopicOrChapterExerciseFragment.newInstance(intent.extras!!.getBundle("Bundle")!!)
            showFragment(fragment)
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.exercise_full_screen_container, fragment)
            .commit()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the finish call below is what closes the screen.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
