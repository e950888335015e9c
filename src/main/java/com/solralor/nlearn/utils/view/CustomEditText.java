/*
 * A Material text input layout that creates its own TextInputEditText and configures it from XML
 * attributes: alignment, password or numeric input, single or multiple lines, a tooltip shown on
 * creation, and whether Enter presses go to a listener. setupAttributes must run before
 * setupEditText, because the flags it fills decide how the field is built. A text watcher copies
 * the field's content into text, which getText returns, and clears any error while the user types.
 * setErrorMessage, showError and clearError set the layout's error and recolour the text.
 */
package com.solralor.nlearn.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralor.nlearn.R;
import com.solralor.nlearn.ResourceTable;

public class CustomEditText extends TextInputLayout {
    /**
     * The caller's context, not the theme-wrapped one given to super; setupAttributes and
     * setToolKit use it.
     */
    private Context context;
    private boolean startAligned;
    private boolean centered;
    private boolean passwordMode;
    private boolean numericInput;
    private boolean enterKeyAction;

    private TextInputEditText editText;
    private String toolKitName;

    private KeyboardEnterListener keyboardEnterListener;
    /**
     * Once onEnter returns true, later Enter presses no longer reach the listener; nothing shown
     * sets this back to false.
     */
    private boolean enterHandled;
    /**
     * Updated on every text change, so getText returns "" until the field's content changes.
     */
    private String text = "";
    private boolean singleLine=true;

    // Required constructors

    public CustomEditText(Context context) {
        // Wrapping the context in R.style.TextLabel gives the layout that style's theme.
        super(new ContextThemeWrapper(context, R.style.TextLabel));
        this.enterHandled = false;
        this.context = context;
        setupEditText(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.TextLabel), attrs);
        this.enterHandled = false;
        this.context = context;
        // Attributes are read before the field is built. The one-argument constructor skips this
        // step, so all flags stay false except singleLine, which stays true.
        setupAttributes(attrs);
        setupEditText(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(new ContextThemeWrapper(context, R.style.TextLabel), attrs, defStyle);
        this.enterHandled =false;
        this.context = context;
        setupAttributes(attrs);
        setupEditText(context);
    }

    private void setupAttributes(AttributeSet attributeSet) {
        // Each index is a position in the CustomEditText styleable array. A value is read only
        // when present, so absent attributes keep the field defaults.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, ResourceTable.Styleable.CustomEditText);

        if (attributes.hasValue(4))
            startAligned = attributes.getBoolean(4, false);

        if (attributes.hasValue(3))
            centered = attributes.getBoolean(3, false);

        if (attributes.hasValue(2))
            passwordMode = attributes.getBoolean(2, false);

        if (attributes.hasValue(6))
            toolKitName = attributes.getString(6);

        if (attributes.hasValue(1))
            numericInput = attributes.getBoolean(1, false);

        if (attributes.hasValue(0))
            enterKeyAction = attributes.getBoolean(0, false);
        if(attributes.hasValue(5))
            singleLine=attributes.getBoolean(5,true);
    }

    private void setupEditText(Context context) {
        editText = new TextInputEditText(context);
        editText.setSingleLine(singleLine);
        if(!singleLine){
            // A multi-line field fills its parent in both directions.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            editText.setLayoutParams(params);
        }

        if (startAligned)
            editText.setGravity(Gravity.START);

        // If both startAligned and centered are set, centering wins because it is applied last.
        if (centered)
            editText.setGravity(Gravity.CENTER);

        addView(editText);

        // The tooltip is shown right away when the view is constructed with that attribute.
        if (!TextUtils.isEmpty(toolKitName))
            setToolKit(toolKitName);

        if (passwordMode) {
            // If numericInput is also set, the input type set below replaces this one, but the
            // visibility toggle stays enabled.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            try {
                setPasswordVisibilityToggleEnabled(true);
            } catch (Exception e) {
                // If enabling the toggle fails, the error is logged through Timber and setup
                // carries on.
                timber.log.Timber.e("error toggling password view" + e);
            }
        }

        if (numericInput) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setErrorMessage(null) clears the error but turns the text red, so the next line
                // must follow it to bring back the normal colour.
                setErrorMessage(null);
                editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
                text = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (enterKeyAction) {
            // Enter handling is attached only when enterKeyAction is set.
            editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An action with no KeyEvent returns false, leaving the field's default handling in place.
        if (event == null)
            return false;

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:

                if (keyboardEnterListener != null && !enterHandled) {
                    this.enterHandled = this.keyboardEnterListener.onEnter();
                }

                // Enter is consumed whenever a key event is present, whether or not the listener
                // was called.
                return true;

            default:
                return false;
        }
    }

    public void setKeyboardEnterCommunication(KeyboardEnterListener keyboardEnterListener) {
        this.keyboardEnterListener = keyboardEnterListener;
    }

    /**
     * Function to set the hint of the input layout
     */
    public void setHintMessage(String message) {
        setHint(message);
    }
    public void clearText(){
        // The text watcher fires, so text becomes "" and any error is cleared.
        editText.setText("");
    }
    /**
     * Function to show a tooltip with the given message on the text field
     */
    public void setToolKit(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Each call builds and shows a new tooltip anchored to the edit field, without a
            // transparent overlay.
            new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(context)
                    .anchorView(editText)
                    .text(message)
                    .transparentOverlay(false)
                    .build()
                    .show();


        }
    }

    /**
     * Function to set the error message.
     */
    public void setErrorMessage(String message) {
        setError(message);
        // The text colour is applied even when message is null.
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red));
    }
    public void clearError(){
        setError(null);
        // This colour differs from the gray the text watcher applies while the user types.
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_medium_gray));
    }
    /**
     * Function to fetch the txt in the EditText
     */
    public String getText() {
        return this.text;
    }
    public void showError(){
        // A single space puts the layout into its error state without a readable message.
        setError(" ");
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red));
    }
    public interface KeyboardEnterListener {
        /**
         * Return true to stop further Enter presses from reaching this listener.
         */
        boolean onEnter();
    }
}
