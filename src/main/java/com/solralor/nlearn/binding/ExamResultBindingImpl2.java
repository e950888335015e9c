/*
 * Drives an exam-result screen from ExamResultViewModel. Calling setViewModel() or changing the
 * view model's results-visible LiveData marks dirty bits, requestRebind() schedules
 * executeBindings(), and that pass reads the flag and decides which views show. While results are
 * visible the result list shows; otherwise an empty-state text and the submit button show instead.
 * A click on the submit button comes back through onPositionClicked(), which asks the view model
 * to reload. Observer callbacks share the dirty-flag word, so every read or write of it happens
 * under the object's lock.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.view.viewmodel.ExamResultViewModel;

public final class ExamResultBindingImpl2 extends ExamResultBinding2 implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the two views found by id are listed here. Slots 1 to 3 are matched by their binding
     * tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextView emptyTextView;
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the submit button on every full rebind.
     */
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.leftSideMenuRecyclerView, 5);
    }

    public ExamResultBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the result list, the submit button, the empty text, the guideline
        // and the side menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExamResultBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[1], (Button) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTextView = (TextView) bindings[3];
        this.emptyTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // This binding is the listener's callback target, so clicks reach onPositionClicked()
        // below.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 8 is the full-rebind bit. The 13 mask in executeBindings() is 8 with 1 (flag changed) and 4 (new view
     * model); bit 2 is never set here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(ExamResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 falls inside the 13 mask, so the next pass fetches the LiveData from this
            // model and moves the observer onto it.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered by this binding, and every other slot id reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSelected(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings(). A value change (field id 0) sets bit
     * 1 and returns true, which makes the library schedule a rebind.
     */
    private boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExamResultViewModel viewModel = this.viewModel;
        int viewModelSelectedGetEmptyCountZero = 0;
        int viewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZero = 0;
        // Runs on a full rebind, when a new view model is set, or when the flag changes.
        if ((dirtyFlags & 13L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> viewModelSelected = null;
            if (viewModel != null) {
                viewModelSelected = viewModel.getResultsVisible();
            }

            // Moves the slot-0 observer to the current model's LiveData so that later changes
            // reach onFieldChange.
            this.updateLiveDataRegistration(0, viewModelSelected);
            // safeUnbox turns a null value into false, so with no view model or no value yet the
            // empty state shows and the list is hidden.
            boolean boolViewModelSelectedGetEmptyCountZero = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            if ((dirtyFlags & 13L) != 0L) {
                if (boolViewModelSelectedGetEmptyCountZero) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (boolViewModelSelectedGetEmptyCountZero) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Example: a true flag gives the list 0 (View.VISIBLE), and the branch below gives the
            // text and button 8 (View.GONE). A false flag gives the list 8, and the other two keep
            // their initial 0.
            viewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZero = boolViewModelSelectedGetEmptyCountZero ? 0 : 8;
            // The empty text and the button are hidden while the results are shown
            if (boolViewModelSelectedGetEmptyCountZero) {
                viewModelSelectedGetEmptyCountZero = 8;
            }
        }

        // All three visibilities are applied in the same pass, so the list and the empty state
        // switch together.
        if ((dirtyFlags & 13L) != 0L) {
            this.emptyTextView.setVisibility(viewModelSelectedGetEmptyCountZero);
            this.recyclerView.setVisibility(viewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZeroViewModelSelectedGetEmptyCountZero);
            this.submitButton.setVisibility(viewModelSelectedGetEmptyCountZero);
        }

        // Only the full-rebind bit attaches the listener. It is therefore set on the first pass
        // and after invalidateAll(), but not on each flag change.
        if ((dirtyFlags & 8L) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onPositionClicked(int position) {
        // Reads the field into a local and checks it for null, so a click before any view model is
        // set does nothing. The position is not used.
        ExamResultViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.reload();
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model is set through setViewModel().
        return false;
    }
}
