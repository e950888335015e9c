/*
 * Binds the emoji levels layout, whose base type SubjectBinding holds as an included binding.
 * mapBindings fills a six-slot array from the id table, and the private constructor casts the
 * slots to text views for the base class. invalidateAll schedules a single pass, and since there
 * are no variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class EmojiLevelsBinding extends EmojiLevelsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sleeping_emoji_tv, 1);
        VIEW_IDS.put(R.id.beginner_emoji_tv, 2);
        VIEW_IDS.put(R.id.rising_star_emoji_tv, 3);
        VIEW_IDS.put(R.id.super_star_emoji_tv, 4);
        VIEW_IDS.put(R.id.legend_emoji_tv, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public EmojiLevelsBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, INCLUDES, VIEW_IDS));
    }

    private EmojiLevelsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: beginner is slot 2, legend 5, rising star 3,
        // sleeping 1 and super star 4.
        super(component, root, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // setRootTag ties the root view to this binding so it can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
