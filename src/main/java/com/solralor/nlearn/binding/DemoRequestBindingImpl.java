/*
 * Pushes two plain values into the message label of the demo-request form: message becomes its
 * text, and visible picks between VISIBLE and INVISIBLE. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings snapshots and clears the mask under the
 * lock, then updates only the properties whose masks hit. No observers are registered, so
 * onFieldChange always returns false.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

@SuppressWarnings("unchecked")
public final class DemoRequestBindingImpl extends DemoRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_left, 2);
        sViewsWithIds.put(R.id.guideline_vertical_right, 3);
        sViewsWithIds.put(R.id.guideline_vertical_middle, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_middle, 5);
        sViewsWithIds.put(R.id.request_demo_text_tv, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.email_et, 8);
        sViewsWithIds.put(R.id.mobile_et, 9);
        sViewsWithIds.put(R.id.school_name_et, 10);
        sViewsWithIds.put(R.id.city_et, 11);
        sViewsWithIds.put(R.id.message_et, 12);
        // The listed ids fill slots 2 to 13; slot 1, the message label, is found by its tag, which
        // the constructor clears.
        sViewsWithIds.put(R.id.submit_button, 13);
    }
    @NonNull
    private final ScrollView scrollView;

    public DemoRequestBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 14 slots: the root, the message label and the twelve listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DemoRequestBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (com.solralor.nlearn.utils.view.CustomEditText) bindings[11]
                , (com.solralor.nlearn.utils.view.CustomEditText) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.solralor.nlearn.utils.view.CustomEditText) bindings[12]
                , (com.solralor.nlearn.utils.view.CustomEditText) bindings[9]
                , (com.solralor.nlearn.utils.view.CustomEditText) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.solralor.nlearn.utils.view.CustomEditText) bindings[10]
                , (android.widget.Button) bindings[13]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks tested in executeBindings() (0x6 and 0x5) include this bit, so the first pass sets
            // visibility and text together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setMessage(@Nullable final String Message) {
        this.message = Message;
        synchronized (this) {
            // Bit 0x1 lies in mask 0x5 but not 0x6, so a new message rewrites the text without
            // touching visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setVisible(final boolean Visible) {
        // Bit 0x2 lies only in mask 0x6; for example setVisible(false) gives 0x2 & 0x5 = 0, so
        // only setVisibility runs and the text is left alone.
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // message
        final String message = this.message;
        // visible
        final boolean visible = this.visible;
        // visible ? View.VISIBLE : View.INVISIBLE
        final int visibleViewVISIBLEViewINVISIBLE = visible ? View.VISIBLE : View.INVISIBLE;

        // On the first pass only 0x4 is set, and it hits both masks: with visible still false and
        // message null, the label is made INVISIBLE and given null text.
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE keeps the label's space in the layout, unlike GONE.
            this.messageText.setVisibility(visibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setMessage((String) variable);
        } else if (52 == variableId) {
            // The cast unboxes a Boolean, so passing null for id 52 throws NullPointerException;
            // callers must pass a Boolean.
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
