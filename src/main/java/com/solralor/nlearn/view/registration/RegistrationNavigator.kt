/*
 * Pops the back stack down to the login fragment, keeping login itself on the stack.
 */
package com.solralor.nlearn.view.registration

import android.view.View
import androidx.navigation.Navigation
import com.solralor.nlearn.R

object RegistrationNavigator {
    @JvmStatic
    fun navigateUpToLogin(view: View) {
        Navigation.findNavController(view).popBackStack(R.id.login_fragment, false)
    }
}
