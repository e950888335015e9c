/*
 * Shows a CuratedCategory's name as the section title, while the RecyclerView is only exposed for
 * callers and is not filled here. setItem and invalidateAll set dirty bits (value 1 for the item,
 * 2 for a full refresh) and request a rebind. executeBindings clears the bits under the lock and
 * writes the title when either bit is set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.model2.CuratedCategory;
import com.solralor.nlearn.R;

public final class CuratedTestsBindingImpl extends CuratedTestsBinding {

    private static final ViewDataBinding.IncludedLayouts includedBindingIds = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The list has no binding expression, so it is found by its id and placed in slot 2 of the
        // array mapBindings returns; slot 1 holds the title and slot 0 the root layout.
        viewIdMap.put(R.id.curated_test_rv, 2);
    }

    public CuratedTestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedBindingIds, viewIdMap));
    }

    private CuratedTestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the tagged views have their tags cleared; the list, found by id, is left as it is.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 alone satisfies the 3 mask in executeBindings, so the title is rewritten on
            // the next pass.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(CuratedCategory Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 13 matches the id setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and reset under the lock so that a setItem racing with this pass flags another
            // rebind rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CuratedCategory Item = this.item;
        String categoryName = null;

        // A null item yields a null name, and passing null to setText clears the title.
        if ((dirtyFlags & 0x3L) != 0) {
            categoryName = (Item != null) ? Item.getCategoryName() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, categoryName);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setItem((CuratedCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
