/*
 * Binds the showNoData flag to two views: true shows the container and hides the RecyclerView,
 * false or null does the reverse. Setters and invalidateAll() record work as bits in dirtyFlags
 * under the object's lock and request a rebind; executeBindings() takes and clears those bits,
 * then acts if 0x1 (showNoData) or 0x2 (full refresh) is set. Bits 0x4 to 0x20 are set only on its
 * local copy.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class DataNotAvailableBindingImpl extends DataNotAvailableBinding {

    @SuppressWarnings("DuplicateIds")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_back_button_iv, 4);
        sViewsWithIds.put(R.id.toolbar_admission_no_text_tv, 5);
        sViewsWithIds.put(R.id.toolbar_report_error_tv, 6);
        sViewsWithIds.put(R.id.data_not_available_tv, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Every bit starts set; the constructor's invalidateAll() call then replaces the value with 2.
     */
    private long dirtyFlags = -1;

    @SuppressWarnings("unused")
    public DataNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, indices 0 to 7: root, RecyclerView, container, then the five views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DataNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (TextView) os[7], (LinearLayout) os[2], (RecyclerView) os[1], (TextView) os[5], (ImageView) os[4], (ConstraintLayout) os[3], (TextView) os[6]);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with showNoData still null it gives container GONE and
        // RecyclerView VISIBLE.
        invalidateAll();
    }

    @SuppressWarnings("unused")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 0x3 mask in executeBindings(), so both visibilities are applied again.
            // Plain assignment drops any other bits that were pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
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
    public final void setShowNoData(Boolean showNoData) {
        this.showNoData = showNoData;
        synchronized (this) {
            // OR keeps a pending full-refresh bit; unlike invalidateAll(), this never clears other
            // bits.
            dirtyFlags |= 0x1L;
        }
        // Binding variable id of showNoData
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a setter called later in this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showNoData = this.showNoData;
        int showNoDataViewVISIBLEViewVISIBLEViewGONE = 0;
        int showNoDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean showNoDataBoolean = ViewDataBinding.safeUnbox(showNoData);
            if ((dirtyFlags & 0x3L) != 0L) {
                if (showNoDataBoolean) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Example: true gives container VISIBLE and RecyclerView GONE; false or null gives
            // GONE and VISIBLE.
            showNoDataViewVISIBLEViewVISIBLEViewGONE = showNoDataBoolean ? View.VISIBLE : View.GONE;
            showNoDataViewGONEViewVISIBLE = showNoDataBoolean ? View.GONE : View.VISIBLE;
        }

        // Both ints default to 0, which is View.VISIBLE, so the same mask must guard the writes or
        // a skipped computation would show both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(showNoDataViewVISIBLEViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(showNoDataViewGONEViewVISIBLE);
        }
    }

    @SuppressWarnings("unused")
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int unused) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout lacks that variable; a
        // non-Boolean value makes the cast throw.
        if (14 == variableId) {
            setShowNoData((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
