/*
 * Receives option picks from the option views: either a chosen option, or notice that the
 * selection was cleared.
 */
package com.solralor.nlearn.optiontype.view;

import com.solralor.datamanager.matrix.QuestionOption;

public interface OptionSelectListener {
    void onSelectionCleared();

    void onOptionSelected(QuestionOption selectedValue);
}
