package com.solralor.nlearn.optiontype;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.solralor.nlearn.optiontype.callback2.ResultCallback;

import java.util.regex.Pattern;

/**
 * Answer field edited only through the on-screen keypad; every accepted key rewrites the field and
 * reports the full text to the listener.
 */
public final class NumericOptionView extends LinearLayout {

  // Entity to hold the input
  String text = "";

  // The pattern to validate the input
  private Pattern pattern;

  // The callback to return the result
  ResultCallback listener;

  // The view where the input is displayed
  EditText answerInput;

  /**
   * Dispatches on the button's String tag: "back", "left", "right" and "clear all" are commands,
   * and any other tag is inserted as typed text.
   */
  View.OnClickListener keypadClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      String keyPress = (String) view.getTag();
      Crashlytics.log("NumericOptionType2 - button clicked : " + keyPress);
      if (keyPress.equals("back")) {
        // Re-reads the field so the deletion works on what is shown.
        text = answerInput.getText().toString();
        if (text.length() > 0) {
          int cursorPosition = answerInput.getSelectionEnd();
          if (answerInput.isCursorVisible() && cursorPosition > 0) {
            // Deletes the character before the cursor, e.g. "123" with cursor 2 becomes "13" with
            // cursor 1.
            text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
            setCursorSelection(cursorPosition - 1);
          } else if (answerInput.isCursorVisible() && cursorPosition == 0) {
            return;
          } else {
            text = text.substring(0, text.length() - 1);
          }
        }
      } else if (keyPress.equals("left")) {
        int cursorPosition = answerInput.getSelectionEnd();
        if (answerInput.isCursorVisible() && cursorPosition > 0) {
          setCursorSelection(cursorPosition - 1);
        }
      } else if (keyPress.equals("right")) {
        int cursorPosition = answerInput.getSelectionStart();
        // Uses selectionStart and stops at the text length, so the cursor never moves past the
        // end.
        if (answerInput.isCursorVisible() && cursorPosition >= 0 && cursorPosition < text.length()) {
          setCursorSelection(cursorPosition + 1);
        }
      } else if (keyPress.equals("clear all")) {
        text = "";
      } else {
        int cursorPosition = answerInput.getSelectionEnd();
        // -1 means the field has no selection, so the key is appended instead.
        if (answerInput.isCursorVisible() && cursorPosition != -1) {
          String newValue = text.substring(0, cursorPosition) + keyPress
              + text.substring(cursorPosition);
          // The whole candidate must match the pattern; a rejected key returns before
          // updateDisplay, so neither the field nor the listener changes.
          if (pattern == null || pattern.matcher(newValue).matches()) {
            text = newValue;
            setCursorSelection(cursorPosition + 1);
          } else {
            return;
          }
        } else {
          String newValue = text + keyPress;
          if (pattern == null || pattern.matcher(newValue).matches()) {
            text = newValue;
          } else {
            return;
          }
        }
      }
      // Reached for cursor moves too, so the listener is told the text even when it did not
      // change.
      updateDisplay();
    }
  };

  View.OnClickListener answerClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      setCursorVisible(true);
    }
  };

  public NumericOptionView(Context context) {
    super(context);
    initView(context);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * Update the view
   */
  private void updateDisplay() {
    String text = this.text;
    text = TextUtils.isEmpty(text) ? "" : text;
    answerInput.setText(text);
    // Moves the cursor to the end; setCursorSelection posts its update so it runs after this and
    // wins.
    answerInput.setSelection(this.text.length());
    if (listener != null) {
      listener.onResult(this.text);
    }
  }

  /**
   * Inflate base view and initialize behaviour
   *
   * @param context that will be used for inflation
   */
  private void initView(Context context) {
    View baseView = LayoutInflater.from(context)
        .inflate(R.layout.numeric_option_type_laylout, this, false);
    answerInput = baseView.findViewById(R.id.answer_et);
    answerInput.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes every key event, so hardware or soft keyboard input never edits the field.
        return true;
      }
    });
    makeSelectable(answerInput);
    answerInput.setOnClickListener(answerClickListener);

    // Map the keypad buttons to the keypad listener
    int buttons[] = new int[]{R.id.one_button, R.id.two_button, R.id.three_button,
        R.id.four_button, R.id.five_button, R.id.six_button, R.id.seven_button, R.id.eight_button,
        R.id.nine_button, R.id.zero_button, R.id.dot_button, R.id.hyfen_button,
        R.id.clear_all_button, R.id.back_space_button, R.id.left_arrow_button,
        R.id.right_arrow_button};
    for (int button : buttons) {
      baseView.findViewById(button).setOnClickListener(keypadClickListener);
    }
    addView(baseView);
  }

  /**
   * Initialize the view with the initial value.
   *
   * @param value    initial value
   * @param listener callback listener
   */
  public final void setValue(String value, ResultCallback listener) {
    this.listener = listener;
    // A null or empty value keeps the current text and does not notify, though the listener is
    // still replaced.
    if (!(value == null || TextUtils.isEmpty(value))) {
      text = value;
      answerInput.setText(value);
      answerInput.setSelection(value.length());
      setCursorVisible(true);
    }
  }

  /**
   * Clear all the text in the view
   */
  public final void clearAll() {
    Crashlytics.log("NumericOptionType2 - clearAll : ");
    text = "";
    updateDisplay();
    // Runs after updateDisplay has already reported "", so the listener sees "" then null; a null
    // listener throws here.
    listener.onResult(null);
    listener.onFinished();
  }

  /**
   * Set the cursor visibility and focusability of the answer text view
   */
  private void setCursorVisible(boolean visible) {
    answerInput.setCursorVisible(visible);
    answerInput.setFocusable(visible);
  }

  /**
   * Make the text of the answer text view selectable
   */
  private static void makeSelectable(EditText editText) {
    editText.setTextIsSelectable(true);
  }

  /**
   * Sets the pattern mask to validate the input
   *
   * @param text pattern
   */
  public final void setPatternMask(String text) {
    if (text == null || text.isEmpty()) {
      pattern = null;
    } else {
      try {
        // An invalid expression leaves the previous pattern in effect.
        pattern = Pattern.compile(text);
      } catch (Exception e) {
        // Do nothing
      }
    }
  }

  /**
   * Sets the cursor position to the one specified
   *
   * @param position to which the cursor will be set
   */
  private void setCursorSelection(final int position) {
    // Posted so it runs after the synchronous setSelection in updateDisplay; a position out of
    // range is ignored.
    answerInput.post(new Runnable() {
      @Override
      public void run() {
        try {
          answerInput.setSelection(position);
        } catch (Exception e) {
          // Do nothing
        }
      }
    });
  }
}
