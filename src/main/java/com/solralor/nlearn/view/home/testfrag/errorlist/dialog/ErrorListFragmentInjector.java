/*
 * Sets the fragment's analytics field directly, so that field must be reachable from this package
 * when the injector runs.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.dialog;

import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;

public final class ErrorListFragmentInjector {
	public static void injectFragment(ErrorListDialogFragment fragment, PerformanceAnalytics performanceAnalytics) {
		fragment.performanceAnalytics = performanceAnalytics;
	}
}
