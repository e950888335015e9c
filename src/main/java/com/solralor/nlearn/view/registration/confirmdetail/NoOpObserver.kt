/*
 * An Observer whose onChanged ignores every value, so LiveData can be observed without reacting.
 */
package com.solralor.nlearn.view.registration.confirmdetail

import androidx.lifecycle.Observer

class NoOpObserver<T> : Observer<T> {
    override fun onChanged(key: T?) {

    }
}
