/*
 * Binds the practice list screen. Slot 1 is the included emoji_description_layout binding, and
 * slots 2 and 3 are the practice RecyclerView and a top shadow view, all passed to
 * PracticeListBindingBase. The emoji child is invalidated, queried for pending work, given the
 * lifecycle owner and bound in step with this binding. A fieldId 0 change reported by it sets bit
 * 0x1 here, and each pass clears the flags and then runs the child's pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class PracticeListBinding extends PracticeListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        // 4 slots: root (0), the emoji_description_layout include (1), the practice RecyclerView
        // (2) and the shadow view (3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{ "emoji_description_layout" }, new int[]{ 1 }, new int[]{ R.layout.emoji_description_layout });
        (sViewsWithIds = new SparseIntArray()).put(R.id.practice_main_rv, 2);
        PracticeListBinding.sViewsWithIds.put(R.id.top_shadow_view, 3);
    }
    
    public PracticeListBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, PracticeListBinding.sIncludes, PracticeListBinding.sViewsWithIds));
    }
    
    private PracticeListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 3 is passed as a plain View, with no narrower cast.
        super(dataBindingComponent, view, (EmojiLevelsBaseBinding)array[1], (RecyclerView)array[2], (View)array[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, and 0x1 marks a change in the emoji child.
            this.mDirtyFlags = 2L;
        }
        // The emoji child is invalidated too, so its next pass rewrites its own views.
        this.emojiDescriptionBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the emoji child makes this binding pending as well.
        if (this.emojiDescriptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner handler) {
        super.setLifecycleOwner(handler);
        // The emoji child follows the same lifecycle owner.
        this.emojiDescriptionBinding.setLifecycleOwner(handler);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the emoji child, is handled. Any other id returns false.
        return this.onChangeEmojiDescription(fieldId);
    }
    
    private boolean onChangeEmojiDescription(final int fieldId) {
        // Only fieldId 0 marks this binding dirty. Other property ids leave the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // A pass here only runs the emoji child's pending bindings, after this binding's flags are
        // cleared.
        executeBindingsOn(this.emojiDescriptionBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
