/*
 * Sets a NetworkJob's package-private dataManager field directly, without using AndroidInjection,
 * which is why this class lives in the same package.
 */
package com.solralor.nlearn.utils.network;

import com.solralor.datamanager.DataManager;

public final class NetworkJobInjector {

    public static void injectDataManager(final NetworkJob networkChangeReceiver,
                                         final DataManager dataManager) {
        networkChangeReceiver.dataManager = dataManager;
    }
}
