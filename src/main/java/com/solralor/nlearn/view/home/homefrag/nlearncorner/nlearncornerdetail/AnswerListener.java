/*
 * Callback contract for a detail page: it reports the chosen answer flags together with the
 * content item shown.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail;

import com.solralor.datamanager.corner.ContentItem;
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags;

public interface AnswerListener {
    void onAnswerSelected(DialogFlags dialogFlags, ContentItem item);
}
