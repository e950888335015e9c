/*
 * Supplies a ReportCardPracticeAdapter that needs no dependencies. get passes through two private
 * static steps to provideModel.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory;

import com.solralor.nlearn.view.home.homefrag.reportcardpractice.adapter.ReportCardPracticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class
ProvideReportCardModelFactory implements Factory<ReportCardPracticeAdapter> {
  @Override
  public final ReportCardPracticeAdapter get() {
    return resolveFirstModel();
  }

  private static ReportCardPracticeAdapter resolveFirstModel() {
    return resolveCachedModel();
  }

  private static ReportCardPracticeAdapter resolveCachedModel() {
    return provideModel();
  }

  /**
   * Returns whatever ReportCardPracticeInjector.createAdapter yields, and rejects null through
   * Preconditions.checkNotNull. This class keeps no instance of its own.
   */
  public static ReportCardPracticeAdapter provideModel() {
    return Preconditions.checkNotNull(ReportCardPracticeInjector.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
