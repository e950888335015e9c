/*
 * Each observer is wrapped so that it passes a value on only while a pending flag is raised by
 * setValue or postValue. The first wrapper to run clears the flag. With several observers only one
 * gets each value, and an observer added later does not receive the last value again.
 */
package com.solralor.nlearn.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MutableLiveData that hands each new value to its observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set to true by each set or post, and cleared by compareAndSet so only one wrapper can
     * consume a value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            timber.log.Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, object : Observer<T> {
            override fun onChanged(o: T?) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(o)
                }
            }
        })
    }

    public override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    /**
     * Posts asynchronously, so one observer receives null once as an ordinary event.
     */
    fun clear() {
        postValue(null)
    }
}
