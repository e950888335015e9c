/*
 * Renders a vertical list of multiple-choice options, one inflated row per QuestionOption, each
 * with a checkbox and MathJaxView content, configured entirely by a Builder. Checkbox clicks
 * toggle entries in a shared index-to-id map and report the ';'-joined ids to a SelectionListener.
 * When answers are shown, preselected ids are marked on the options and each row gets a drawable
 * for its answer/selection combination and is disabled. Static helpers grade a joined answer
 * string against option flags and join the ids of selected options.
 */
package com.solralor.nlearn.optiontype.multicorrect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solralor.datamanager.matrix.QuestionOption;
import com.solralor.nlearn.optiontype.R;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MultiCorrectOptionView extends LinearLayout {

  Builder builder;
  int optionCount = 0;
  /**
   * Keyed by row index, so joined output follows row order rather than click order; clicking row 2
   * (id "c") then row 0 (id "a") reports "a;c".
   */
  private Map<Integer, String> selectedAnswers = new TreeMap<>();

  SelectionListener listener;

  View.OnClickListener optionClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View paramView) {
      // Both tags are set in setQuestions; getChildAt(index) finds the same row only because rows
      // are added at child index i.
      int index = (int) paramView.getTag(R.id.position);
      QuestionOption option = (QuestionOption) paramView.getTag(R.id.item);
      if (selectedAnswers.keySet().contains(index)) {
        CheckBox checkBox = getChildAt(index).findViewById(R.id.checkbox);
        checkBox.setChecked(false);
        checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat
            .getColor(builder.context, R.color.check_radio_default)));
        // Removing through the key set view drops the whole map entry.
        selectedAnswers.keySet().remove(index);
      } else {
        CheckBox checkBox = getChildAt(index).findViewById(R.id.checkbox);
        checkBox.setChecked(true);
        checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat
            .getColor(builder.context, R.color.check_radio_green)));
        selectedAnswers.put(index, option.getOptionId());
      }
      // Unchecking the last selected option leaves the map empty, so the listener receives an
      // empty string for that change.
      notifyListener();
      invalidate();
    }
  };

  public MultiCorrectOptionView(Builder builder) {
    super(builder.context);
    this.builder = builder;
    setQuestions(builder);
  }

  public final void pauseMath() {
    // Finds each row by its Integer tag i, set in setQuestions, searching this view only.
    for (int i = 0; i < optionCount; i++) {
      ((MathJaxView) findViewWithTag(i).findViewById(R.id.webview))
          .zoomIn();
    }
  }

  /**
   * Uses the same Integer-tag row lookup as pauseMath.
   */
  public final void resumeMath() {
    for (int i = 0; i < optionCount; i++) {
      ((MathJaxView) findViewWithTag(i).findViewById(R.id.webview))
          .zoomOut();
    }
  }

  public final void releaseMath() {
    for (int i = 0; i < optionCount; i++) {
      ((MathJaxView) findViewWithTag(i).findViewById(R.id.webview))
          .resetZoom();
    }
  }

  public final void setQuestions(Builder builder) {

    if (builder.questions == null || builder.questions.isEmpty()) {
      return;
    }

    String[] explained = null;
    if (!TextUtils.isEmpty(builder.explanation)) {
      // The explanation is a ';'-separated list of option ids that are preselected below.
      explained = builder.explanation.split(";");
    }

    // Set only after the empty check; on early return optionCount stays 0, so the math loops and
    // clearSelection touch no rows.
    optionCount = builder.questions.size();
    listener = builder.listener;
    for (int i = 0; i < builder.questions.size(); i++) {
      QuestionOption option = builder.questions.get(i);
      if (builder.showAnswers && explained != null && Arrays.asList(explained).contains(
          option.getOptionId())) {
        // Marking the option here, before the showAnswers branch reads isSelected(), makes
        // preselected ids count as chosen when choosing drawables.
        option.select();
      }

      String data = option.getOptionData();
      View view = LayoutInflater.from(builder.context)
          .inflate(R.layout.basic_multicorrect_option, this, false);
      view.setTag(i);

      setOrientation(LinearLayout.VERTICAL);
      CheckBox checkBox = view.findViewById(R.id.checkbox);
      checkBox.setOnClickListener(optionClickListener);
      checkBox.setTag(R.id.position, i);
      checkBox.setTag(R.id.item, option);
      if (builder.showCheckboxes) {
        checkBox.setVisibility(View.VISIBLE);
      } else {
        checkBox.setVisibility(View.GONE);
      }
      // A showAnswers view disables the checkbox again further down, whatever this flag says.
      checkBox.setEnabled(builder.interactive);

      // select the answer if it is a part of the initial answers provided
      if (explained != null && Arrays.asList(explained).contains(option.getOptionId())) {
        // Preselection fills the map without notifying the listener.
        selectedAnswers.put(i, option.getOptionId());
        checkBox.setChecked(true);
        checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat
            .getColor(builder.context, R.color.check_radio_green)));
      }

      // display the answers and make the option non-interactive
      if (builder.showAnswers) {
        // Four cases: answer and chosen, answer not chosen, chosen but not an answer, neither.
        if (option.isAnswer() && option.isSelected()) {
          checkBox.setButtonDrawable(null);
          checkBox.setBackgroundResource(R.drawable.grid_checkcorrect);
        } else if (option.isAnswer() && !option.isSelected()) {
          checkBox.setButtonDrawable(null);
          checkBox.setBackgroundResource(R.drawable.grid_checkwrong_not_ans);
        } else if (!option.isAnswer() && option.isSelected()) {
          checkBox.setButtonDrawable(null);
          checkBox.setBackgroundResource(R.drawable.grid_checkwrong);
        } else {
          checkBox.setButtonDrawable(null);
          checkBox.setBackgroundResource(R.drawable.radio_off_green);
        }
        checkBox.setEnabled(false);
      }
      ((MathJaxView) view.findViewById(R.id.webview)).setContent(data,
          builder.highlight);
      // Inserting at index i keeps child index equal to the position tag.
      addView(view, i);
    }
  }

  private void notifyListener() {
    if (selectedAnswers == null) {
      return;
    }
    if (listener != null) {
      listener.onSelectionChanged(TextUtils.join(";", selectedAnswers.values()));
    }
  }

  /**
   * Returns 0 for an empty value, 2 if any answer option is missing from value or any non-answer
   * option is in it, otherwise 1; with answers a and b and non-answer c, "a;b" gives 1, "a" gives
   * 2 (b missing), "a;b;c" gives 2.
   */
  public static int checkAnswer(String value, List<QuestionOption> answers) {
    /*
      not answered = 0
      correct = 1
      wrong = 2
     */
    if (TextUtils.isEmpty(value)) {
      return 0;
    }
    List<String> userSelectedAnswers = Arrays.asList(value.split(";"));
    int curChosenCount = 0;
    int correctAnsCount = userSelectedAnswers.size();
    for (int i = 0; i < answers.size(); i++) {
      if (answers.get(i).isAnswer()) {
        if (userSelectedAnswers.contains(answers.get(i).getOptionId())) {
          // Also returns 2 once more answer options have matched than value holds ids.
          if (correctAnsCount == curChosenCount) {
            return 2;
          }
          curChosenCount++;
        } else {
          return 2;
        }
      } else if (userSelectedAnswers.contains(answers.get(i).getOptionId())) {
        return 2;
      }
    }
    return 1;
  }

  /**
   * Notifies the listener with null, whereas a click that empties the map reports an empty string.
   */
  public final void clearSelection() {
    if (selectedAnswers == null) {
      return;
    }
    for (int i = 0; i < optionCount; i++) {
      CheckBox checkBox = getChildAt(i).findViewById(R.id.checkbox);
      QuestionOption option = (QuestionOption) checkBox.getTag(R.id.item);
      // Only rows whose option id is currently selected are unchecked and retinted.
      if (selectedAnswers.values().contains(option.getOptionId())) {
        checkBox.setChecked(false);
        checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat
            .getColor(builder.context, R.color.check_radio_default)));
      }
    }
    selectedAnswers.clear();
    invalidate();
    if (listener != null) {
      listener.onSelectionChanged(null);
    }
  }

  /**
   * Collects ids of options whose isSelected() is true, in list order, ';'-joined; returns an
   * empty string when none are selected.
   */
  public static String joinCorrectAnswers(List<QuestionOption> options) {
    List<String> correctAnswers = new ArrayList<>();
    for (QuestionOption option : options) {
      if (option.isSelected()) {
        correctAnswers.add(option.getOptionId());
      }
    }
    return correctAnswers.isEmpty() ? "" : TextUtils.join(";", correctAnswers);
  }

  /**
   * The context must be set before build because the constructor passes it to the LinearLayout
   * superclass; null or empty questions yield a view with no rows.
   */
  public static final class Builder {
    List<QuestionOption> questions;
    String explanation = "";
    Context context;
    SelectionListener listener = null;
    boolean showCheckboxes = true;
    boolean showAnswers = false;
    boolean interactive = true;
    boolean highlight = true;

    public final Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public final Builder disableInteraction() {
      interactive = false;
      return this;
    }

    public final Builder setQuestions2(List<QuestionOption> options) {
      this.questions = options;
      return this;
    }

    public final Builder setExplanation(String text) {
      this.explanation = text;
      return this;
    }

    public final Builder disableHighlights() {
      highlight = false;
      return this;
    }

    public final Builder setListener(SelectionListener listener) {
      this.listener = listener;
      return this;
    }

    public final Builder showAnswers() {
      this.showAnswers = true;
      return this;
    }

    /**
     * The view builds its rows immediately, so every setter must be called before this.
     */
    public final MultiCorrectOptionView build() {
      return new MultiCorrectOptionView(this);
    }
  }
}
