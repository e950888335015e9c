/*
 * Static setters that store a GridLayoutManager and a QuestionStatsAdapter into the matching
 * fields of a TestEngineStatsFragment; each call overwrites the field directly.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class AdapterMembersInjector {
    public static void injectLayoutManager(TestEngineStatsFragment instance,
            GridLayoutManager gridLayoutManager) {
        instance.gridLayoutManager = gridLayoutManager;
    }

    public static void injectAdapter(TestEngineStatsFragment instance,
            QuestionStatsAdapter adapter) {
        instance.adapter = adapter;
    }
}
