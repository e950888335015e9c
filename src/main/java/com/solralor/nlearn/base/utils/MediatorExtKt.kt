/*
 * Combines two LiveData sources into one MediatorLiveData. addSources chooses an inner LiveData
 * from both current values and follows it, moving the subscription whenever either source changes
 * and forwarding the inner values. mapSources computes a value straight from both current values.
 * Both read the other source at callback time, so a source not yet set reaches the function as
 * null.
 */
package com.solralor.nlearn.base.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <X, A, B> MediatorLiveData<X>.addSources(
    source1: LiveData<A>, source2: LiveData<B>, function: (A?, B?) -> LiveData<X>
) {
    val addSource =
        object {
            var currentSource: LiveData<X>? = null
            fun update() {
                val newSource =
                    function(source1.value, source2.value)
                // The same inner LiveData keeps its existing subscription, so its values are not
                // forwarded twice.
                if (currentSource == newSource) {
                    return
                }
                // Removed first so the stale inner LiveData stops writing into the mediator.
                currentSource?.let {
                    this@addSources.removeSource(it)
                }
                currentSource = newSource
                // A null from the function leaves the mediator following nothing until a source
                // changes again.
                currentSource?.let {
                    this@addSources.addSource(it,
                        object : Observer<X> {
                            override fun onChanged(o: X?) {
                                this@addSources.value = o
                            }
                        })
                }
            }
        }
    this@addSources.addSource(source1, object : Observer<A> {
        override fun onChanged(o: A?) {
            addSource.update()
        }
    })
    this@addSources.addSource(source2, object : Observer<B> {
        override fun onChanged(o: B?) {
            addSource.update()
        }
    })
}

/**
 * Returns the receiver so the call can be chained where the mediator is created.
 */
fun <X, A, B> MediatorLiveData<X>.mapSources(
    source1: LiveData<A>, source2: LiveData<B>, function: (A?, B?) -> X
): MediatorLiveData<X> {
    val mapSources = object {
        fun update() {
            val result =
                function(source1.value, source2.value)
            // Set on every change of either source, even when the result equals the previous one.
            this@mapSources.value = result
        }
    }
    this@mapSources.addSource(source1, object : Observer<A> {
        override fun onChanged(o: A?) {
            mapSources.update()
        }
    })
    this@mapSources.addSource(source2, object : Observer<B> {
        override fun onChanged(o: B?) {
            mapSources.update()
        }
    })
    return this
}
