/*
 * Binds a result screen, choosing which views are visible from showResult and building the result
 * heading from title. Construction maps six slots and calls invalidateAll. setTitle and
 * setShowResult each store a value, set their own dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, derives the visibility and heading text, and
 * writes only the views whose inputs changed.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultBinding extends ResultBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, every view is found by binding tag: root 0, resultText 1, actionButton 2,
     * subtitleText 3, recyclerView 4 and headerText 5.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView subtitleText;
    /**
     * Bit 0x1 marks a title change, 0x2 a showResult change and 0x4 a full refresh. Mask 0x5
     * therefore means the heading must be rebuilt, and 0x6 the visibility.
     */
    private long mDirtyFlags = -1L;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[0],
                (Button) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        this.recyclerView.setTag(null);
        // subtitleText is kept only in this subclass because the base class has no field for it.
        // Its visibility follows the action button's.
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.headerText.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 falls inside both the 0x5 and 0x6 masks, so a full refresh rewrites both the heading
        // and the visibility.
        synchronized (this) {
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

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        boolean showResult = this.showResult;
        boolean titleNullOrEmpty = false;
        boolean titleObjectNull = false;
        int recyclerViewVisibilityAndroidViewViewGONERecyclerViewVisibilityAndroidViewViewVISIBLE = 0;
        int actionVisibilityAndroidViewViewGONEActionVisibilityAndroidViewViewVISIBLE0 = 0;

        // A non-null title sets 0x8, which later permits title.isEmpty(). A null title sets 0x10
        // instead.
        if ((dirtyFlags & 0x5L) != 0) {
            // read title == null
            titleObjectNull = (title) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // showResult true makes the list and header VISIBLE and sets the subtitle and action
        // button to GONE. False reverses all four.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !showResult
            boolean showResultCOMPLETED = !showResult;
            if ((dirtyFlags & 0x6L) != 0) {
                if (showResult) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showResultCOMPLETED) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read showResult ? View.VISIBLE : View.GONE
            recyclerViewVisibilityAndroidViewViewGONERecyclerViewVisibilityAndroidViewViewVISIBLE = showResult ? View.VISIBLE : View.GONE;
            // read !showResult ? View.VISIBLE : View.GONE
            actionVisibilityAndroidViewViewGONEActionVisibilityAndroidViewViewVISIBLE0 = showResultCOMPLETED ? View.VISIBLE : View.GONE;
        }
        // read title.isEmpty()
        boolean titleJavaLangStringEmpty = (dirtyFlags & 0x8L) != 0 && title != null ? title.isEmpty() : false;
        // Null or empty titles set 0x100 and all others set 0x80. The isEmpty check above ran only
        // with 0x8 set, so it is never called on null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read title == null || title.isEmpty()
            if (titleObjectNull) {
                titleNullOrEmpty = true;
            } else {
                titleNullOrEmpty = titleJavaLangStringEmpty;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleNullOrEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        String titleJavaLangStringResult = null;
        // read (title) + (" - Result")
        String titleResultText = (dirtyFlags & 0x80L) != 0 ? title + " - Result" : null;
        // For example, a null or empty title gives "Result", and "Physics" gives "Physics -
        // Result". The concatenation above ran only when 0x80 marked a non-empty title.
        if ((dirtyFlags & 0x5L) != 0) {
            titleJavaLangStringResult = titleNullOrEmpty ? "Result" : titleResultText;
        }
        // A title change alone skips these visibility writes, and a showResult change alone skips
        // the text write below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibilityAndroidViewViewGONERecyclerViewVisibilityAndroidViewViewVISIBLE);
            this.subtitleText.setVisibility(actionVisibilityAndroidViewViewGONEActionVisibilityAndroidViewViewVISIBLE0);
            this.actionButton.setVisibility(actionVisibilityAndroidViewViewGONEActionVisibilityAndroidViewViewVISIBLE0);
            this.headerText.setVisibility(recyclerViewVisibilityAndroidViewViewGONERecyclerViewVisibilityAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, titleJavaLangStringResult);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 88 and 18 match the ids notified by setTitle and setShowResult.
        if (88 == variableId) {
            setTitle((String) variable);
        } else if (18 == variableId) {
            setShowResult((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
