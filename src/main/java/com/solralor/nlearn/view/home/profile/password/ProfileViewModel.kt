package com.solralor.nlearn.view.home.profile.password

/**
 * The profile screens' view model: the activity, its fragments and ProfileModule name it
 * ProfileViewModel, and ProfilePasswordViewModel is the class that holds it.
 */
typealias ProfileViewModel = ProfilePasswordViewModel
