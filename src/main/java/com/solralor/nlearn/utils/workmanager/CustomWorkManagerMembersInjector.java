/*
 * Static setters that assign CustomWorkManager's two injected fields, the DataManager and the
 * SchedulerProvider, reaching them as package-private members of the same package.
 */
package com.solralor.nlearn.utils.workmanager;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.scheduler.SchedulerProvider;

public final class CustomWorkManagerMembersInjector {
  public static void injectRepository(CustomWorkManager instance, DataManager repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(CustomWorkManager instance, SchedulerProvider preferences) {
    instance.preferences = preferences;
  }
}
