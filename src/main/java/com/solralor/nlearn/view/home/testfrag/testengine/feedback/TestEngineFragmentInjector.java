/*
 * Writes a FeedbackQuestionAdapter straight into a FeedbackFragment's adapter field, so that field
 * must stay non-private; the argument is stored unchecked.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback;

import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionAdapter;

public final class TestEngineFragmentInjector {

    static public void injectResultViewModelFactory(FeedbackFragment instance, FeedbackQuestionAdapter adapter) {
        instance.adapter = adapter;
    }

}
