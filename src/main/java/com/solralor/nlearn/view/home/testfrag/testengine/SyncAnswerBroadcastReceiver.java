/*
 * Runs when the repeating alarm from TestEngineActivity.scheduleSyncAlarm fires: it injects Dagger
 * dependencies and posts a true save status to TestEngineUtils.getInstance().
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import dagger.android.AndroidInjection;

public class SyncAnswerBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection finishes before the post below, and the post goes to the instance from getInstance
    // rather than to an injected field.
    AndroidInjection.inject(this, context);
    // Asks the running test engine to sync the saved answers
    TestEngineUtils.getInstance().postSaveStatus(true);
  }

}
