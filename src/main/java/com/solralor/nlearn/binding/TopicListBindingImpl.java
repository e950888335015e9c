/*
 * Shows a topic name and a topic count in two text views of the topic list layout. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits and rewrites only the text whose input changed, with the count formatted into a
 * sentence.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public final class TopicListBindingImpl extends TopicListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, back button and list are found by id in slots 3 to 5. The name and count
        // texts are in slots 1 and 2, and the root CoordinatorLayout is in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solralor.nlearn.R.id.toolbar, 3);
        sViewsWithIds.put(com.solralor.nlearn.R.id.backBtn, 4);
        sViewsWithIds.put(com.solralor.nlearn.R.id.recyclerView, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.topicCountText.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the name, 0x2 the count and 0x4 full invalidation. 0x4 is in both
                // masks 0x5 and 0x6, so it refreshes both texts.
                dirtyFlags = 0x4L;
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
    public final void setTopicName(String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 97 and 92 are the ids that setVariable routes to setTopicName and setTopicCount.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void setTopicCount(int TopicCount) {
        this.mTopicCount = TopicCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringFormatTotalTopicCountTopicsTopicCount = null;
        java.lang.String topicName = mTopicName;
        int topicCount = mTopicCount;

        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a count of 12 gives "Total 12 Topics", and the default of 0 gives
                // "Total 0 Topics".
                stringFormatTotalTopicCountTopicsTopicCount = "Total "+ (topicCount) + " Topics";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCountText, stringFormatTotalTopicCountTopicsTopicCount);
        }
        // 0x5 covers the name and full invalidation, so changing only the count leaves the name
        // text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameText, topicName);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setTopicName((String) variable);
        } else if (92 == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it: null throws
            // NullPointerException and any other number type throws ClassCastException.
            setTopicCount((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
