/*
 * Binds the test summary dialog so that tapping the message text asks the presenter to update the
 * question paper. The constructor maps ten slots, clears the message view's tag and builds one
 * PositionClickListener with this binding as callback. The first executeBindings, driven by
 * invalidateAll's bit 2, attaches that listener. setPresenter, or setVariable with id 111,
 * supplies the DownloadQuestionPaperViewModel, which onPositionClicked reads at tap time.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel.DownloadQuestionPaperViewModel;

public final class TestSummaryDialogBinding extends TestSummaryDialogBaseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 1, the message text, is absent here because it is a tagged view that the
        // constructor clears; slot 0 is the root.
        VIEW_IDS.put(R.id.guideline_vertical_left, 2);
        VIEW_IDS.put(R.id.guideline_vertical_right, 3);
        VIEW_IDS.put(R.id.dialog_title_tv, 4);
        VIEW_IDS.put(R.id.dialog_top_view, 5);
        VIEW_IDS.put(R.id.sectionsRecyclerView, 6);
        VIEW_IDS.put(R.id.questionsRecyclerView, 7);
        VIEW_IDS.put(R.id.dialog_bottom_view, 8);
        VIEW_IDS.put(R.id.dialog_button, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public TestSummaryDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, INCLUDES, VIEW_IDS));
    }

    private TestSummaryDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Parameter order differs from slot order; for example the sections list is slot 6 but is
        // passed after the questions list in slot 7.
        super(component, root, (View) bindings[8], (Button) bindings[9], (TextView) bindings[4], (View) bindings[5],
          (Guideline) bindings[2], (Guideline) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // Only position 1 is created, and onPositionClicked ignores the number, so every tap is
        // handled the same way.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests attaching the click listener; bit 1 is set by setPresenter.
            dirtyFlags = 2;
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
    public final void setPresenter(@Nullable DownloadQuestionPaperViewModel presenter) {
        // executeBindings never tests bit 1, so a new presenter does not touch the views; the
        // listener reads the new value on the next tap.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; it is a final object, so one attachment
        // keeps it in place.
        if ((dirtyFlags & 2) != 0) {
            messageText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        // Reading the field into a local keeps the null check and the call on the same object;
        // with no presenter a tap does nothing.
        DownloadQuestionPaperViewModel presenter = this.presenter;
        boolean viewModelVar = presenter != null;
        if (viewModelVar) {
            presenter.updateQuestionPaper();
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 111 is the id setPresenter notifies under; any other id returns false.
        if (111 == variableId) {
            setPresenter((DownloadQuestionPaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
