/*
 * Builds a LinearLayout of numbered text options from a SingleSelectBuilder, with one inflated row
 * per option in list order, so child index equals option index. The constructor builds everything
 * at once. After that, a shared click listener keeps one radio button checked, tracks it in
 * selectedIndex and forwards each pick to the OptionSelectListener. A preselected id checks its
 * row and is reported to the listener during construction.
 */
package com.solralor.nlearn.optiontype.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solralor.datamanager.matrix.QuestionOption;
import com.solralor.nlearn.optiontype.R;

import java.util.List;

public final class SingleSelectOptionView extends LinearLayout {

    /**
     * Kept for its context, which is used to look up the radio tint colours on click.
     */
    private SingleSelectBuilder builder;
    private OptionSelectListener listener;
    /**
     * -1 until options are built, and left at -1 for a null or empty list.
     */
    private int optionCount = -1;
    /**
     * Child index of the checked row, or -1 when none.
     */
    private int selectedIndex = -1;

    public SingleSelectOptionView(SingleSelectBuilder singleSelectBuilder) {
        super(singleSelectBuilder.context);
        builder = singleSelectBuilder;
        buildOptions(singleSelectBuilder);
    }

    /**
     * Fires on a radio button; its position and item tags identify the row and the option.
     */
    View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Unchecks and untints the old pick first, so at most one button stays checked.
            if (selectedIndex >= 0) {
                RadioButton radioButton  = getChildAt(selectedIndex)
                        .findViewById(R.id.radio_btn);
                radioButton.setChecked(false);
                radioButton.setButtonTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.check_radio_default)));
            }

            // Example: tapping the second option reads position 1 and fetches child 1, which is
            // valid because rows are added in order.
            int index = (int) view.getTag(R.id.position);
            QuestionOption selectedValue = (QuestionOption) view.getTag(R.id.item);
            selectedIndex = index;
            RadioButton newButton = getChildAt(selectedIndex)
                    .findViewById(R.id.radio_btn);
            // Here the listener is told before the new button is checked and tinted.
            listener.onOptionSelected(selectedValue);
            newButton.setChecked(true);
            newButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.check_radio_green)));
            invalidate();
        }

    };

    /**
     * Returns early with no children for null or empty options.
     */
    private void buildOptions(SingleSelectBuilder builder) {
        if (builder.options == null || builder.options.isEmpty()) {
            return;
        }
        optionCount = builder.options.size();
        listener = builder.listener;
        for (int index = 0; index < optionCount; index++) {
            QuestionOption questionOption = builder.options.get(index);
            LayoutInflater layoutInflater = LayoutInflater.from(builder.context);
            View view = layoutInflater.inflate(R.layout.single_select_rating_option_layout, this, false);
            if (builder.orientation == 0) {
                this.setOrientation(LinearLayout.VERTICAL);
            } else {
                this.setOrientation(LinearLayout.HORIZONTAL);
            }
            RadioButton radioButton = view.findViewById(R.id.radio_btn);
            TextView dataTextView = view.findViewById(R.id.option_data_tv);
            TextView numberTextView = view.findViewById(R.id.option_number_tv);
            radioButton.setOnClickListener(optionClickListener);
            // Matching is case-sensitive, and the listener hears about the preselection before the
            // button is checked.
            if (questionOption.getOptionId().equals(builder.selectedValue)) {
                listener.onOptionSelected(questionOption);
                radioButton.setChecked(true);
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.check_radio_green)));
                selectedIndex = index;
            }
            radioButton.setTag(R.id.position, index);
            radioButton.setTag(R.id.item, questionOption);
            dataTextView.setText(questionOption.getOptionData());
            // Rows are numbered from 1, so the third option shows 3.
            numberTextView.setText(String.valueOf(index + 1));
            this.addView(view, index);
        }
    }

    /**
     * Fluent builder. Its context goes to the view constructor and the inflater, and without
     * options the built view stays empty.
     */
    public static final class SingleSelectBuilder {

        Context context;
        List<QuestionOption> options;
        String selectedValue = "";
        // 0 stacks the options vertically, 1 lays them out horizontally
        int orientation = 0;
        OptionSelectListener listener;
        boolean numbered = true;
        public SingleSelectBuilder setOptions(List<QuestionOption> options) {
            this.options = options;
            return this;
        }

        public SingleSelectBuilder setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            return this;
        }

        public SingleSelectBuilder setListener(OptionSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public SingleSelectBuilder setHorizontal() {
            this.orientation = 1;
            return this;
        }

        public SingleSelectBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SingleSelectOptionView build() {
            return new SingleSelectOptionView(this);
        }
    }
}
