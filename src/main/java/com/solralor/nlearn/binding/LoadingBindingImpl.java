/*
 * Drives a loading row from six plain variables. The title goes to ImageLoader together with the
 * icon view, the integer progress fills loadingBar, and four booleans switch the visibility of
 * progressBar, badge, arrow and loadingBar. Setters only record a value, mark a bit and request a
 * rebind; nothing is observed, so values change only through the setters or setVariable.
 * executeBindings snapshots the bits under the lock, derives each visibility and then writes the
 * views.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.ImageLoader;

/**
 * Binds an icon, a badge, two progress bars and an arrow. Each setter sets one bit in mDirtyFlags,
 * and executeBindings() rewrites only the views whose masks match those bits.
 */
public final class LoadingBindingImpl extends ProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first executeBindings(); the constructor
     * then narrows it to 0x40 through invalidateAll(). Bits: 0x1 selected, 0x2 progress, 0x4 enabled, 0x8
     * title, 0x10 error, 0x20 loading, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views: index 0 is the root layout, and indexes 1 to 5 are
        // passed to the superclass constructor, which holds them as the inherited view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[5]
            );
        // The superclass constructor has already stored these inherited views, so their binding
        // tags can be cleared here.
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.progressBar.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.arrow.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start to 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every mask in executeBindings(), so the next pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 from invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies its own id, which is the same id setVariable dispatches on; for
        // example 96 leads here.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setProgress(Integer progress) {
        // progress is boxed and may be null; executeBindings then unboxes it to 0.
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        // The title is never shown as text; it is only passed to ImageLoader with the icon view.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees one consistent set of
        // values.
        boolean selected = this.mSelected;
        Integer progress = this.mProgress;
        boolean enabled = this.mEnabled;
        String title = this.mTitle;
        boolean error = this.mError;
        boolean loading = this.mLoading;

        int selectedViewVISIBLEViewGONE = 0;
        int progressGetterInt0 = 0;
        int enabledViewVISIBLEViewGONE = 0;
        int errorViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x41L) != 0) {
                    if((dirtyFlags & 0x41L) != 0) {
                        if(selected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // The mapping is inverted: selected true hides progressBar (GONE), and false shows
                // it.
                if(selected) {
                    selectedViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    selectedViewVISIBLEViewGONE = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // safeUnbox turns a null progress into 0, so loadingBar then shows no progress; a
                // value such as 40 passes through unchanged.
                progressGetterInt0 = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                    if((dirtyFlags & 0x44L) != 0) {
                        if(enabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // enabled true hides the badge, and false shows it.
                if(enabled) {
                    enabledViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    enabledViewVISIBLEViewGONE = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    if((dirtyFlags & 0x50L) != 0) {
                        if(error) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                // error true hides the arrow, and false shows it.
                if(error) {
                    errorViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    errorViewVISIBLEViewGONE = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    if((dirtyFlags & 0x60L) != 0) {
                        if(loading) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                // Unlike the other three flags, loading true shows loadingBar and false hides it.
                if(loading) {
                    loadingViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    loadingViewVISIBLEViewGONE = View.GONE;
                }
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its own input changed or a full rebind is pending. Example:
        // setError(true) alone sets 0x10, which matches only 0x50, so just the arrow becomes GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                // Only a title change or a full rebind calls ImageLoader again, so toggling any
                // boolean leaves the icon alone.
                ImageLoader.loadImage(this.icon, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                badge.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                progressBar.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // loadingBar takes both its progress (0x2) and its visibility (0x20), so a
                // progress update still lands while the bar is hidden.
                loadingBar.setProgress(progressGetterInt0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                loadingBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                arrow.setVisibility(errorViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observables, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Boolean ids cast from Object and unbox, so a null value for 96, 41, 68 or 117 throws
        // NullPointerException; an unknown id returns false.
        boolean variableSet = true;
        if (96 == variableId) {
            setSelected((boolean) variable);
        } else if (159 == variableId) {
            setProgress((Integer) variable);
        } else if (41 == variableId) {
            setEnabled((boolean) variable);
        } else if (22 == variableId) {
            setTitle((String) variable);
        } else if (68 == variableId) {
            setError((boolean) variable);
        } else if (117 == variableId) {
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
