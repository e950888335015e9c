/*
 * Drives the feedback toolbar from a FeedbackViewModel. A LiveData of the submitted state turns
 * the proceed button on or off and picks its background, and the close and proceed buttons forward
 * clicks to the view model. setViewModel and changes to the observed LiveData each set a dirty bit
 * and request a rebind. executeBindings then re-reads the LiveData, registers it in slot 0 again
 * and reapplies the button state.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackViewModel;

public final class TestEngineToolbarBindingImpl extends TestEngineToolbarBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 5 come from ids; slot 0 is the root, and slots 1 and 2 are the close and proceed
     * buttons found by tag.
     */
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener proceedClickListener;
    private final View.OnClickListener closeClickListener;

    /**
     * Bits: 0x1 LiveData value changed, 0x2 new view model, 0x4 full rebind.
     */
    private long dirtyFlags = -1;

    public TestEngineToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private TestEngineToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[5],
                (Button) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);

        closeButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        proceedButton.setTag(null);

        setRootTag(root);

        this.proceedClickListener = new PositionClickListener(this, 2);
        // In onPositionClicked, number 2 is the proceed action and 1 is the close action.
        this.closeClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and is registered in executeBindings. A change there
        // sets bit 0x1 and returns true, so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged(fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(int pos) {
        switch (pos) {
            // Only a field id of 0 is acted on; any other id leaves the flags unchanged and
            // returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        FeedbackViewModel viewModel = this.viewModel;

        boolean isProceedButtonEnabled = false;
        Boolean dataBackTest = null;
        Drawable proceedButtonDrawable = null;

        // Mask 0x7 covers all three bits, so a new view model, a LiveData update or a full rebind
        // each refresh the proceed button.
        if ((flags & 0x7) != 0) {
            // Live data telling whether the proceed button is enabled
            androidx.lifecycle.LiveData<Boolean> dataBack = viewModel != null ? viewModel.getSubmitted() : null;
            // Registering in slot 0 replaces any earlier LiveData, and a null one removes the
            // observer. Updates arrive only while a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, dataBack);

            dataBackTest = dataBack != null ? dataBack.getValue() : dataBackTest;
            // A missing view model, a null LiveData or a null value all unbox to false, which
            // gives a gray, disabled button.
            boolean trueDataBack = ViewDataBinding.safeUnbox(dataBackTest);

            if ((flags & 0x7) != 0) {
                flags |= trueDataBack ? 0x10L : 0x8L;
            }

            // Sky blue background when enabled, gray otherwise
            proceedButtonDrawable = trueDataBack ? getDrawableFromResource(this.proceedButton,
                    R.drawable.round_corner_solid_sky_blue) : getDrawableFromResource(this.proceedButton,
                    R.drawable.round_corner_solid_gray);

            isProceedButtonEnabled = trueDataBack ? true : false;
        }

        if ((flags & 0x4) != 0) {
            // The close listener only needs to be set on a full rebind
            this.closeButton.setOnClickListener(this.closeClickListener);
        }

        if ((flags & 0x7) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.proceedButton, proceedButtonDrawable);
            this.proceedButton.setEnabled(isProceedButtonEnabled);
            // The third argument sets whether the button is clickable, so the proceed listener
            // fires only while submitted is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.proceedButton, this.proceedClickListener, isProceedButtonEnabled);
        }
    }

    @Override
    public void onPositionClicked(int positionClicked) {
        // 2 calls submitFeedback and 1 calls resetSubmitted. Both read the current viewModel and
        // do nothing while it is null.
        switch (positionClicked) {
            case 2: {
                FeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitFeedback();
                }
                break;
            }
            case 1: {
                FeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetSubmitted();
                }
                break;
            }
        }
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.toolbar_layout, 3);

        viewsWithIds.put(R.id.toolbar_title_tv, 4);

        viewsWithIds.put(R.id.feed_back_question_rv, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 111 is accepted, and its value must be a FeedbackViewModel or null.
        if (111 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
