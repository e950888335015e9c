/*
 * Builds a LinearLayout of single-answer option rows from a SingleCorrectBuilder, either as
 * MathJax rows that can also show graded results or as plain text rows. The builder collects the
 * options, the preselected id, the orientation and the flags; build() or buildLegacy() hands it to
 * a constructor, which inflates one child per option in list order, so child index equals option
 * index. A shared click listener keeps at most one radio button checked, tracks it in
 * selectedIndex and reports each pick to the OptionSelectListener. The static helpers grade an
 * answer id and read back a selected id without needing a view.
 */
package com.solralor.nlearn.optiontype.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solralor.datamanager.matrix.QuestionOption;
import com.solralor.nlearn.optiontype.R;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;

import java.util.List;

public final class SingleCorrectOptionView extends LinearLayout {

    /**
     * Kept so that clearSelection can reach the builder's context for colour lookup.
     */
    SingleCorrectBuilder builder;
    private OptionSelectListener listener;
    /**
     * Stays -1 when the builder had no options, and clearSelection uses that to detect an empty
     * view.
     */
    private int optionCount = -1;
    /**
     * Child index of the checked row, or -1 when none; both the click listener and clearSelection
     * untint this row.
     */
    private int selectedIndex = -1;

    /**
     * Selects the plain-text row layout; the byte value is ignored and only tells this constructor
     * apart from the MathJax one.
     */
    public SingleCorrectOptionView(SingleCorrectBuilder singleSelectBuilder, byte b) {
        super(singleSelectBuilder.context);
        builder = singleSelectBuilder;
        buildTextOptions(singleSelectBuilder);
    }

    public SingleCorrectOptionView(SingleCorrectBuilder singleCorrectBuilder) {
        super(singleCorrectBuilder.context);
        builder = singleCorrectBuilder;
        buildOptions(singleCorrectBuilder);
    }

    /**
     * Calls zoomIn on each row's MathJaxView, found through the integer tag that buildOptions sets
     * on each row, then schedules invalidate 200 ms later; new Handler() binds to the calling
     * thread's Looper, so call this from the UI thread.
     */
    public final void resetMath(){
        for (int i = 0; i < optionCount;i++){
            MathJaxView fullExpView = this
                    .findViewWithTag(i)
                    .findViewById(R.id.webview);
            fullExpView.zoomIn();
        }
        new Handler().postDelayed(new Runnable(){
            @Override
            public final void run(){
                invalidate();
            }
        }, 200L);
    }

    /**
     * Mirror of resetMath using zoomOut, with the same tag lookup and the same delayed redraw.
     */
    public final void reloadMath(){
        for(int i = 0; i < optionCount; ++i) {
            MathJaxView webView = this.findViewWithTag(i).findViewById(R.id.webview);
            webView.zoomOut();
        }

        (new Handler()).postDelayed(new Runnable() {
            public final void run() {
                invalidate();
            }
        }, 200L);
    }

    /**
     * Resets each row's zoom and redraws at once, with no delay.
     */
    public final void refreshMath(){
        for (int i = 0; i < optionCount;i++){
            MathJaxView fullExpView = this
                    .findViewWithTag(i)
                    .findViewById(R.id.webview);
            fullExpView.resetZoom();
        }
        this.invalidate();
    }

    /**
     * Shared by every radio button; the clicked view is the button itself, whose position and item
     * tags were set while building.
     */
    View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Unchecks and untints the previous pick first, so only one button stays checked.
            if (selectedIndex >= 0) {
                RadioButton radioButton  = getChildAt(selectedIndex)
                        .findViewById(R.id.radio_btn);
                radioButton.setChecked(false);
                radioButton.setButtonTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.check_radio_default)));
            }

            // Example: clicking the third option reads position 2, and getChildAt(2) is its row
            // because rows were added in list order.
            int index = (int) view.getTag(R.id.position);
            QuestionOption selectedValue = (QuestionOption) view.getTag(R.id.item);
            selectedIndex = index;
            RadioButton newButton = getChildAt(selectedIndex)
                    .findViewById(R.id.radio_btn);
            // The listener hears about the pick before the new button is tinted and checked.
            if (listener != null) {
                listener.onOptionSelected(selectedValue);
            }

            newButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(),  R.color.check_radio_green)));
            newButton.setChecked(true);
            invalidate();
        }

    };

    /**
     * Inflates one MathJax row per option; with null or empty options it returns early, leaving
     * optionCount at -1 and no children.
     */
    private void buildOptions(SingleCorrectBuilder builder) {
        if (builder.options == null || builder.options.isEmpty()) {
            return;
        }
        optionCount = builder.options.size();
        listener = builder.listener;
        for (int index = 0; index < optionCount; index++) {
            QuestionOption questionOption = builder.options.get(index);
            // Result mode matches the stored id ignoring case, while the check-state match further
            // down is case-sensitive.
            if (builder.showResult) {
                // In result mode the previously chosen option is marked as selected
                if (!TextUtils.isEmpty(builder.selectedValue) &&
                        questionOption.getOptionId().equalsIgnoreCase(builder.selectedValue)) {
                    questionOption.select();
                }
            }
            String optionData = questionOption.getOptionData();
            LayoutInflater layoutInflater = LayoutInflater.from(builder.context);
            View view = layoutInflater.inflate(R.layout.basic_singlecorrect_option, this, false);
            // The row's plain tag is its index, which the zoom methods look up with
            // findViewWithTag.
            view.setTag(index);
            // Orientation is set again on every pass: 0 gives vertical, any other value
            // horizontal.
            if (builder.orientation == 0) {
                this.setOrientation(LinearLayout.VERTICAL);
            } else {
                this.setOrientation(LinearLayout.HORIZONTAL);
            }
            RadioButton radioButton = view.findViewById(R.id.radio_btn);
            // Hiding the radio with GONE also removes its space from the row.
            if (builder.showRadio) {
                radioButton.setVisibility(VISIBLE);
            } else {
                radioButton.setVisibility(GONE);
            }

            radioButton.setOnClickListener(optionClickListener);
            // Preselects the row whose id equals selectedValue; unlike buildTextOptions, this path
            // does not notify the listener.
            if (questionOption.getOptionId().equals(builder.selectedValue)) {
                radioButton.setChecked(true);
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.check_radio_green)));
                selectedIndex = index;
            }
            // Each option falls into one of four cases by isAnswer and isSelected: correct pick,
            // missed answer, wrong pick or untouched distractor. Each case swaps the radio
            // drawable for a background, and every button is disabled, so results cannot be
            // changed by tapping.
            if (builder.showResult) {

                if (questionOption.isAnswer() && questionOption.isSelected()) {
                    radioButton.setButtonDrawable(null);
                    radioButton.setBackgroundResource(R.drawable.right);

                } else if (questionOption.isAnswer() && !questionOption.isSelected()) {
                    radioButton.setButtonDrawable(null);
                    radioButton.setBackgroundResource(R.drawable.radio_off_green_single_correct);
                } else if (!questionOption.isAnswer() && questionOption.isSelected()) {
                    radioButton.setButtonDrawable(null);
                    radioButton.setBackgroundResource(R.drawable.wrong);

                } else {
                    radioButton.setButtonDrawable(null);
                    radioButton.setBackgroundResource(R.drawable.radio_off_green_single);
                }
                radioButton.setEnabled(false);
            }
            // optionClickListener reads these two tags back on a click.
            radioButton.setTag(R.id.position, index);
            radioButton.setTag(R.id.item, questionOption);

            MathJaxView mathJaxView = view.findViewById(R.id.webview);
            // renderMath is passed to the MathJaxView together with the option text.
            mathJaxView.setContent(optionData, builder.renderMath);
            // Adding at index keeps child order equal to option order, which
            // getChildAt(selectedIndex) relies on.
            this.addView(view, index);

        }
    }

    /**
     * Text-only variant with no result marking or radio hiding; an option that matches the
     * preselected id is reported to the listener during construction.
     */
    private void buildTextOptions(SingleCorrectBuilder builder) {

        if (builder.options == null || builder.options.isEmpty()) {
            return;
        }
        optionCount = builder.options.size();
        listener = builder.listener;
        for (int index = 0; index < optionCount; index++) {
            QuestionOption questionOption = builder.options.get(index);

            LayoutInflater layoutInflater = LayoutInflater.from(builder.context);
            View view = layoutInflater.inflate(R.layout.single_select_option_text_layout, this, false);
            if (builder.orientation == 0) {
                this.setOrientation(LinearLayout.VERTICAL);
            } else {
                this.setOrientation(LinearLayout.HORIZONTAL);
            }
            RadioButton radioButton = view.findViewById(R.id.radio_btn);
            TextView dataTextView = view.findViewById(R.id.option_data_tv);
            radioButton.setOnClickListener(optionClickListener);
            if (questionOption.getOptionId().equals(builder.selectedValue)) {
                if (listener != null) {
                    listener.onOptionSelected(questionOption);
                }
                radioButton.setChecked(true);
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.check_radio_green)));
                selectedIndex = index;
            }
            radioButton.setTag(R.id.position, index);
            radioButton.setTag(R.id.item, questionOption);
            dataTextView.setText(questionOption.getOptionData());
            this.addView(view, index);
        }
    }

    /**
     * Does nothing when no options were built or nothing is checked; otherwise it untints the
     * checked row, then tells the listener twice, first with a null selection and then through
     * onSelectionCleared.
     */
    public final void clearSelection() {
        if (optionCount < 0 || selectedIndex < 0) {
            return;
        }
        RadioButton button = getChildAt(selectedIndex).findViewById(R.id.radio_btn);
        button.setChecked(false);
        button.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(builder.context, R.color.check_radio_default)));
        if (listener != null) {
            listener.onOptionSelected(null);
            listener.onSelectionCleared();
        }
        invalidate();
    }

    /**
     * Returns 0 when nothing was answered, 1 when the answer matches a correct option, else 2.
     */
    public static int checkAnswer(String answer, List<QuestionOption> userFilledValues) {
        // Example with A as the answer and B not: "A" gives 1, "B" gives 2, an id matching neither
        // gives 2, and null or empty gives 0.
        if (TextUtils.isEmpty(answer)) {
            return 0;
        }
        // The scan stops at the first option whose id equals the answer, so its isAnswer flag
        // decides the result.
        for (int i  = 0; i < userFilledValues.size(); i++) {
            if (userFilledValues.get(i).isAnswer()) {
                if (userFilledValues.get(i).getOptionId().equals(answer)) {
                    return 1;
                }
            } else if (userFilledValues.get(i).getOptionId().equals(answer)) {
                return 2;
            }
        }
        return 2;
    }

    /**
     * Returns the id of the last option whose isSelected is true, or an empty string when none is;
     * for example, selected B and D give D.
     */
    public static String getSelectedOptionId(List<QuestionOption> list) {
        String result ="";
        for(int i = 0; i < list.size(); ++i) {
            QuestionOption option = list.get(i);

            if (option.isSelected()) {
                result = option.getOptionId();
            }
        }
        return result;
    }

    /**
     * Fluent builder. Its context goes straight to the view constructor and the inflater, and
     * without options the built view stays empty.
     */
    public static final class SingleCorrectBuilder {

        Context context;
        List<QuestionOption> options;
        /**
         * With the empty default, result-mode marking is skipped, because that marking needs a
         * non-empty id.
         */
        String selectedValue = "";
        // 0 stacks the options vertically, 1 lays them out horizontally
        int orientation = 0;
        OptionSelectListener listener;
        boolean showRadio = true;
        /**
         * Switches buildOptions into graded display with disabled buttons.
         */
        boolean showResult = false;
        boolean deselectable = true;
        /**
         * Forwarded to MathJaxView.setContent for each row.
         */
        boolean renderMath = false;

        public SingleCorrectBuilder setOptions(List<QuestionOption> options) {
            this.options = options;
            return this;
        }

        public SingleCorrectBuilder disableDeselect() {
            deselectable = false;
            return this;
        }

        public SingleCorrectBuilder setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            return this;
        }

        public SingleCorrectBuilder setListener(OptionSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public SingleCorrectBuilder setShowResult() {
            showResult = true;
            return this;
        }

        public SingleCorrectBuilder setRenderMath(boolean renderMath) {
            this.renderMath = renderMath;
            return this;
        }

        public SingleCorrectBuilder setHorizontal() {
            this.orientation = 1;
            return this;
        }

        public SingleCorrectBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Builds MathJax rows; result mode and radio hiding apply only on this path.
         */
        public SingleCorrectOptionView build() {
            return new SingleCorrectOptionView(this);
        }

        /**
         * Builds plain TextView rows through the byte-taking constructor.
         */
        public SingleCorrectOptionView buildLegacy() {
            return new SingleCorrectOptionView(this, (byte) 0);
        }
    }
}
