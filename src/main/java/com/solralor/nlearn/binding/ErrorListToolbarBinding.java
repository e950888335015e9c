/*
 * Binds the error list toolbar, whose only bound behaviour is a click on errorIcon that asks the
 * current view model to retry. The constructor maps five slots, stores the click listener and
 * invalidates. The first pass attaches that listener, and each click then reaches
 * onPositionClicked, which reads the presenter field at click time. setPresenter sets bit 0x1 and
 * schedules a pass, but the pass only acts on the invalidate-all bit.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2.ErrorListViewModel;

public final class ErrorListToolbarBinding extends ErrorListBaseBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the tagged errorIcon; the three ids fill slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.errorListContainer, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;

    public ErrorListToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.errorIcon.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.solralor.nlearn.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
    public void setPresenter(ErrorListViewModel Presenter) {
        // A new presenter takes effect on the next click without a pass, because onPositionClicked
        // reads this.presenter directly. 111 is the id setVariable routes to this setter.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching once is enough: the listener object never changes and looks up the presenter
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorIcon.setOnClickListener(itemClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClicked(int position) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With a null presenter the click does nothing.
        ErrorListViewModel presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 111 is accepted; a value of another type throws ClassCastException, and any
        // other id returns false.
        if (111 == variableId) {
            setPresenter((ErrorListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
