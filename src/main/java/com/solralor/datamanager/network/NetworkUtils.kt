/*
 * Every availability query reads the active network from the system service at call time, so the
 * three checks always agree. The LiveData works differently: it holds the reading taken at
 * construction and changes only when refreshNetworkState posts a new one.
 */
package com.solralor.datamanager.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Connectivity as the app sees it. DataModule keeps one instance; NetworkChangeReceiver calls
 * refreshNetworkState on each connectivity broadcast, which updates observeNetworkState.
 */
class NetworkUtils(context: Context) {
    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Must stay declared after connectivityManager, because Kotlin initialises properties in order
     * and this seed reading needs the manager during construction.
     */
    private val networkState = MutableLiveData<Boolean>(isNetworkAvailable())

    fun isNetworkAvailable(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun isNetworkConnected(): Boolean = isNetworkAvailable()

    val isConnected: Boolean
        get() = isNetworkAvailable()

    /**
     * "WIFI" or "MOBILE" (the platform's type names), or "NONE" without an active network.
     */
    fun getNetworkType(): String = connectivityManager.activeNetworkInfo?.typeName ?: "NONE"

    fun observeNetworkState(): LiveData<Boolean> = networkState

    /**
     * postValue may be called from any thread; observers receive the value on the main thread.
     */
    fun refreshNetworkState() = networkState.postValue(isNetworkAvailable())

    companion object {
        @JvmStatic
        fun getNetworkType(context: Context): String = NetworkUtils(context).getNetworkType()
    }
}
