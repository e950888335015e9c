/*
 * Shows a Section's name in a single TextView that is also the root view. setTitle() stores the
 * Section and ORs bit 0x1, and invalidateAll() sets the full-rebind bit 0x2. executeBindings()
 * takes a snapshot of the bits, clears them under the lock and writes the name when either bit is
 * set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.models.section.Section;

final public class TitleTextItemBinding extends TitleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TitleTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]

        );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; bit 0x2 alone is enough because executeBindings() tests
            // 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(Section Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable() maps back to this setter.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextValue = null;
        Section title = this.title;

        long dirtyFlagsAndX3 = dirtyFlags & 0x3L;
        // A null title leaves the value null, so the text is cleared rather than keeping the
        // previous section's name.
        if (dirtyFlagsAndX3 != 0 && title != null) {
            titleTextValue = title.getSectionName();
        }
        if (dirtyFlagsAndX3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (81 == variableId) {
            setTitle((Section) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
