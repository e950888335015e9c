/*
 * Dagger factory that builds an AppDataManager from three providers. Instances are made through
 * create, and each get call resolves all three providers afresh and constructs a new
 * AppDataManager, so whether the DAO, the preferences or the API object is shared between managers
 * depends only on how those providers are scoped.
 */
package com.solralor.datamanager;

import com.solralor.datamanager.api.MainApi;
import com.solralor.datamanager.database.ExamDao;
import com.solralor.datamanager.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory {
  private final Provider<ExamDao> databaseProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<MainApi> cacheProvider;

  @Override
  public final Object get() {
    // The raw Factory type makes get return Object, but the value built here is always a new
    // AppDataManager.
    return newDataManager(databaseProvider, preferencesProvider, cacheProvider);
  }

  private DataManagerFactory(
      Provider<ExamDao> databaseProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<MainApi> cacheProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DataManagerFactory create(
      Provider<ExamDao> databaseProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<MainApi> cacheProvider) {
    return new DataManagerFactory(databaseProvider, preferencesProvider, cacheProvider);
  }

  private static AppDataManager newDataManager(
      Provider<ExamDao> databaseProvider, Provider<AppPreferences> preferencesProvider,
      Provider<MainApi> apiProvider) {
    // Argument order matters: the constructor takes the DAO, then the preferences, then the
    // MainApi that comes from cacheProvider.
    return new AppDataManager(databaseProvider.get(), preferencesProvider.get(), apiProvider.get());
  }
}
