/*
 * Binds the profile screen layout: eleven slots hold the root plus the toolbar, list, divider,
 * guideline, container and text views, and the one bound variable is a StudentProfile whose
 * admission number is shown in messageText. setViewModel stores the profile, marks bit 0x1,
 * notifies property id 73 and requests a rebind. executeBindings snapshots and clears the flags,
 * then reads the admission number only when a bit in 0x3 is set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.password.StudentProfile;
import com.solralor.nlearn.R;

public final class ProfileFragmentBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are found by id; slot 0 is the root, and slot 1 is the remaining TextView
        // passed to the superclass.
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.toolbar_back_button_iv, 3);
        sViewsWithIds.put(R.id.toolbar_admission_no_text_tv, 4);
        sViewsWithIds.put(R.id.my_profile_tv, 5);
        sViewsWithIds.put(R.id.guideline_vertical, 6);
        sViewsWithIds.put(R.id.profile_item_rv, 7);
        sViewsWithIds.put(R.id.vertival_devider, 8);
        sViewsWithIds.put(R.id.profile_fragment_container, 9);
        sViewsWithIds.put(R.id.contact_admin_text_tv, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts all ones, so bindings count as pending until the constructor's invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[10]
            , (Guideline) bindings[6]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and 0x1 marks a new view model, so mask 0x3 catches
                // either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(StudentProfile ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 73 is the same id that setVariable matches, so both ways of setting the profile send the
        // same notice.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setViewModel call made during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the profile is null, so the text is then set to null instead of keeping
        // an old number.
        java.lang.String viewModelAdmissionNumber = null;
        StudentProfile viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.admissionNumber
                    viewModelAdmissionNumber = viewModel.getAdmissionNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelAdmissionNumber);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 73 is accepted, and the value is cast to StudentProfile, so an object of another
        // type throws ClassCastException; any other id returns false.
        if (73 == variableId) {
            setViewModel((StudentProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
