/*
 * Shows a ProfileItem's display name in the name text view of a header layout. The public
 * constructor maps the inflated tree into three slots and passes them to the base class, then
 * calls invalidateAll to request a first rebind. setProfile and setVariable store the item, set
 * bit 0x1 of mDirtyFlags and request a rebind. executeBindings later reads and clears the flags
 * under the lock and writes the name to the view. The dirty flags are the only state that the
 * setters and the binding pass share.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.profile.model.ProfileItem;

public final class ProfileHeaderBinding extends ProfileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id, so R.id.start_border lands in slot 2 of the array that
     * mapBindings returns. Slot 1, the name view, is located by its tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_border, 2);
    }
    // 0x1: profile changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
        );
        // Only views located by tag have their tag cleared; the start_border view in slot 2 is
        // left as it is.
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x2 replaces any pending 0x1. Because
                // executeBindings tests the mask 0x3, either bit still triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the all-ones starting value before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProfile(ProfileItem Profile) {
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 130, the same id that setVariable routes here, before the
        // rebind is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setProfile call during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileItem profile = this.profile;
        java.lang.String profileDisplayName = null;
        // Holds only the two low flag bits and does not depend on profile; profile is null-checked
        // separately just below.
        long dirtyFlagsOrZeroIfProfileNull = dirtyFlags & 0x3L;

        // With a null profile the name stays null, and null is what gets passed to the text view.
        if (dirtyFlagsOrZeroIfProfileNull != 0 && profile != null) {
            // read profile.getDisplayName()
            profileDisplayName = profile.getDisplayName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, profileDisplayName);
        }
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int Id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding has no such variable.
        // A value under 130 that is not a ProfileItem fails the cast.
        if (130 == variableId) {
            setProfile((ProfileItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
