/*
 * Handles a broadcast by refreshing the injected network state, reporting the current connection
 * type to analytics and, when a network is available, telling the data manager. Dependencies are
 * injected on every receive, before any field is read.
 */
package com.solralor.nlearn.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.nlearn.analytics.AnalyticsTracker

import dagger.android.AndroidInjection

import javax.inject.Inject

class NetworkChangeReceiver : BroadcastReceiver() {

    @Inject lateinit var networkUtils: NetworkUtils
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var dataManager: DataManager

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        networkUtils.refreshNetworkState()
        val connection = networkUtils.getNetworkType()

        // The type string is matched case-insensitively, and any other value is tracked as no
        // network. Availability is checked separately below, so the analytics branch does not
        // decide whether the data manager is called.
        if (connection.equals("WIFI", ignoreCase = true)) {
            analyticsTracker.trackNetworkChange("networkWifi")
        } else if (connection.equals("MOBILE", ignoreCase = true)) {
            analyticsTracker.trackNetworkChange("networkMobile")
        } else {
            analyticsTracker.trackNoNetwork()
        }

        val networkConnected = networkUtils.isNetworkAvailable()
        if (networkConnected) {
            dataManager.onNetworkAvailable()
        }
    }

    companion object {

        // Singleton
        @JvmStatic val instance = NetworkChangeReceiver()
    }
}
