/*
 * Binds one option row for single choice: a radio button that is checked and fully opaque when the
 * option's value equals the shared selected value, and a label that shows the option's display
 * name. setOption and setSelectedValue store a variable, set a dirty bit and request a rebind. A
 * set() on the observed selected value returns through onFieldChange and sets the same bit, so
 * every row sharing that field refreshes its checked state. executeBindings takes and clears the
 * bits under the lock before writing the views.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.solralor.datamanager.exam.model.NameValuePair;

public final class OptionItemBindingImpl extends OptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 selectedValue, 0x2 option, 0x4 full rebind. -1L keeps everything pending until the
     * first executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final RadioButton mRadioButton;
    private final TextView mLabel;

    public OptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views into the array the private constructor reads: 0 is the
        // root, 1 the radio button and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The views are already located, so their binding tags are cleared.
        this.mRootLayout.setTag(null);
        this.mRadioButton = (RadioButton) bindings[1];
        this.mRadioButton.setTag(null);
        this.mLabel = (TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the row is drawn even if a setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already triggers every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedValue(ObservableField<String> SelectedValue) {
        // Registers the field as local observable 0, so its set() calls come back through
        // onFieldChange; this uses the single slot reserved by the base constructor.
        updateRegistration(0, (androidx.databinding.Observable) SelectedValue);
        this.mSelectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id that setVariable maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOption(NameValuePair Option) {
        // The option is not observed; changing its value or name in place shows only after
        // setOption or invalidateAll runs again.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the selected value, is watched; other ids return false and
                // cause no rebind.
                return onChangeSelectedValue(fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedValue(int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change sent when the field's value is set; returning
            // true asks the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock keeps a setter that runs during this
            // pass from being lost, because it sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> selectedValue = this.mSelectedValue;
        NameValuePair option = this.mOption;
        java.lang.String selectedValueGet = null;
        float OptionValueEqualsSelectedValueGetFloat10Float020 = 0;
        String optionValue = null;
        String optionDisplayName = null;
        boolean optionValueEqualsSelectedValueGet = false;

        // Whether the row is chosen depends on both variables, so bit 0x1, 0x2 or 0x4 each
        // recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (selectedValue != null) {
                        // read selectedValue.get()
                        selectedValueGet = selectedValue.get();
                    }
                    if (option != null) {
                        // read option.value
                        optionValue = option.getValue();
                    }

                    // The comparison starts from the option's value, so a null selection is simply
                    // unequal. Example: value "m" with selection "m" gives true, selection "f"
                    // gives false, and a null option or value stays false.
                    if (optionValue != null) {
                        // read option.value.equals(selectedValue.get())
                        optionValueEqualsSelectedValueGet = optionValue.equals(selectedValueGet);
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(optionValueEqualsSelectedValueGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A chosen row gets opacity 1.0 and every other row 0.2, so only the picked option
                // stands out.
                if(optionValueEqualsSelectedValueGet) {
                    OptionValueEqualsSelectedValueGetFloat10Float020 = 1.0f;
                }
                else {
                    OptionValueEqualsSelectedValueGetFloat10Float020 = 0.2f;
                }
        }
        // The display name depends only on the option (0x2) or a full rebind (0x4), so changing
        // the selection does not rewrite the label.
        if ((dirtyFlags & 0x6L) != 0) {

                if (option != null) {
                    // read option.displayName
                    optionDisplayName = option.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mRadioButton, optionValueEqualsSelectedValueGet);
            // setAlpha is available from API level 11; older platforms get the checked state
            // without dimming.
            if (getBuildSdkInt() >= 11) {
                this.mRadioButton.setAlpha(OptionValueEqualsSelectedValueGetFloat10Float020);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, optionDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id: 12 goes to the selected value and 132 to the option, and
        // any other id returns false; a value of the wrong type fails the cast.
        if (12 == variableId) {
            setSelectedValue((ObservableField<String>) variable);
        } else if (132 == variableId) {
            setOption((NameValuePair) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
