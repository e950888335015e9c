/*
 * Dagger factory that builds an ApiRepository. It keeps providers for three API types and for an
 * OkHttp Cache. Each get call creates a new ApiRepository, resolving only the Cache provider at
 * that moment and passing the three API providers themselves, so the repository decides when, and
 * how often, those APIs are obtained.
 */
package com.solralor.datamanager.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
  private final Provider<AuthApi> apiProvider;

  private final Provider<ExamContentApi> examApiProvider;

  private final Provider<ApiService> mainApiProvider;

  /**
   * Despite the field name, it supplies an OkHttp Cache; this is the one value resolved before the
   * repository is built.
   */
  private final Provider<okhttp3.Cache> clientProvider;

  @Override
  public final Object get() {
    // Each call yields a fresh ApiRepository; the raw Factory type gives the method an Object
    // return type.
    return newApiService(apiProvider, examApiProvider, mainApiProvider, clientProvider);
  }

  private ApiServiceFactory(
      Provider<AuthApi> apiProvider,
      Provider<ExamContentApi> examApiProvider,
      Provider<ApiService> mainApiProvider,
      Provider<okhttp3.Cache> clientProvider) {
    this.apiProvider = apiProvider;
    this.examApiProvider = examApiProvider;
    this.mainApiProvider = mainApiProvider;
    this.clientProvider = clientProvider;
  }

  public static ApiServiceFactory create(
      Provider<AuthApi> apiProvider,
      Provider<ExamContentApi> examApiProvider,
      Provider<ApiService> mainApiProvider,
      Provider<okhttp3.Cache> clientProvider) {
    return new ApiServiceFactory(apiProvider, examApiProvider, mainApiProvider, clientProvider);
  }

  // The three API providers are handed over as they are; only the client is resolved here.
  private static ApiRepository newApiService(
      Provider<AuthApi> apiProvider, Provider<ExamContentApi> examApiProvider,
      Provider<ApiService> mainApiProvider, Provider<okhttp3.Cache> clientProvider) {
    return new ApiRepository(apiProvider, examApiProvider, mainApiProvider, clientProvider.get());
  }
}
