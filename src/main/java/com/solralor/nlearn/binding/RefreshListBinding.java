/*
 * Binds a status text on a CustomSwipeToRefresh list screen to two LiveData values: message
 * supplies the text and refreshing decides whether the text is shown. Each setter registers its
 * LiveData in a local slot before storing it, sets a dirty bit and requests a rebind.
 * executeBindings then reads the current values and touches only the views whose inputs changed,
 * while later value changes return through onFieldChange.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.custom.CustomSwipeToRefresh;

//-------------------- auto generated Binding class -----------------------//


public final class RefreshListBinding extends AbstractRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by id, into slot 2; slots 0 and 1 are the
        // CustomSwipeToRefresh root and the status text, which are found by binding tags.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    private final TextView statusText;
    /**
     * Bit 0x1 marks a refreshing change, 0x2 a message change and 0x4 a full invalidation; -1
     * keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (CustomSwipeToRefresh) bindings[0]
        );
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so text and visibility are both rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRefreshing(LiveData<Boolean> refreshing) {
        // Registering before storing ties local id 0 to this LiveData and replaces any earlier
        // one; a null argument drops the old listener.
        updateLiveDataRegistration(0, refreshing);
        this.refreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setMessage(LiveData<String> message) {
        // Same pattern for message in local id 1; the id 154 matches the one setVariable maps to
        // setMessage.
        updateLiveDataRegistration(1, message);
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing(fieldId);
            case 1 :
                return onChangeMessage(fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(int fieldId) {
        // Field id 0 is a change of the LiveData value; it sets the same bit as setRefreshing, so
        // the pass that follows does the same work.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessage(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so updates that arrive mid-pass set bits again
            // and are picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean refreshingValueGetValue = null;
        int refreshingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> refreshing = this.refreshing;
        LiveData<String> message = this.message;
        boolean refreshingValueGetValueViewModelComponentsLiveDataExtKtgetValue = false;
        java.lang.String messageValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (refreshing != null) {
                    // read refreshing.value
                    refreshingValueGetValue = refreshing.getValue();
                }
                // safeUnbox maps a null value, or a null refreshing LiveData, to false: true gives
                // View.VISIBLE, while false or null gives View.GONE.
                refreshingValueGetValueViewModelComponentsLiveDataExtKtgetValue = ViewDataBinding.safeUnbox(refreshingValueGetValue);
            if ((dirtyFlags & 0x5L) != 0) {
                if(refreshingValueGetValueViewModelComponentsLiveDataExtKtgetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            refreshingViewVISIBLEViewGONE = refreshingValueGetValueViewModelComponentsLiveDataExtKtgetValue ? View.VISIBLE : View.GONE;
        }
        // A null message LiveData or a null value leaves messageValue null, and that null is what
        // setText receives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (message != null) {
                    // read message.value
                    messageValue = message.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, messageValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility follows refreshing, not message. With refreshing true and message holding
            // some text, the text shows; with refreshing false it is hidden whatever message
            // holds.
            this.statusText.setVisibility(refreshingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            // The cast is unchecked: the generic type is not tested at run time, so a LiveData of
            // another element type is accepted here.
            setRefreshing((LiveData<Boolean>) variable);
        } else if (154 == variableId) {
            setMessage((LiveData<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
