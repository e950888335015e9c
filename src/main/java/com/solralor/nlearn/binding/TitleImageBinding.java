/*
 * Binds a title string into a text view placed beside an image view. setTitle stores the text,
 * sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and the constructor calls it so the
 * first pass writes the title even when none was set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;

public final class TitleImageBinding extends TitleImageBaseBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the image is found by id, into slot 2. The title view in slot 1 comes from its
        // binding tag, and slot 0 is the root.
        viewIdMap.put(R.id.title_iv, 2);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TitleImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[2]
        );
        // Clears the binding tag left on the title view, then the root's, before recording this
        // binding on the root.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTitle(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        // Notifies listeners under the id that setVariable maps to setTitle.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a title set afterward raises its bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TitleText = this.titleText;
        // Either bit rewrites the title, and a null title leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TitleText);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
