/*
 * Refuses binding, asks not to be restarted after the system kills it, and stops itself when the
 * app's task is removed from recents. It keeps no state.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while a test is open (TestEngineActivity starts and stops it) so that removing the app
 * from the recent tasks ends it together with the test screen.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is not recreated after a process kill unless it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopSelf();
    }
}
