/*
 * Static setters that write dependencies straight into a NetworkChangeReceiver's package-private
 * fields, so the receiver can be wired without its own injection step. Each setter sets one field
 * and does nothing else, so they can be called in any order.
 */
package com.solralor.nlearn.utils.network;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.nlearn.analytics.AnalyticsTracker;

public final class NetworkReceiverInjector {

    public static void injectNetworkUtils(final NetworkChangeReceiver networkChangeReceiver,
                                          final NetworkUtils networkUtils) {
        networkChangeReceiver.networkUtils = networkUtils;
    }

    /**
     * Despite its name, this sets the analyticsTracker field.
     */
    public static void injectPreferences(final NetworkChangeReceiver networkChangeReceiver,
                                         final AnalyticsTracker analyticsTracker) {
        networkChangeReceiver.analyticsTracker = analyticsTracker;
    }

    public static void injectDataManager(final NetworkChangeReceiver networkChangeReceiver,
                                         final DataManager dataManager) {
        networkChangeReceiver.dataManager = dataManager;
    }
}
