/*
 * Static setters that assign RxCustomWorkManager's injected DataManager and SchedulerProvider
 * fields, reaching them as package-private members of the same package.
 */
package com.solralor.nlearn.utils.workmanager.rx;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.scheduler.SchedulerProvider;

public final class RxCustomWorkManagerMembersInjector {
  public static void injectRepository(RxCustomWorkManager instance, DataManager repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(RxCustomWorkManager instance,
      SchedulerProvider preferences) {
    instance.preferences = preferences;
  }
}
