/*
 * Binds the thank-you screen to a ThankYouViewModel: its test title LiveData becomes the toolbar
 * title, and the boolean from getLoadingState3 picks the startNextButton label between the
 * view_result and start_next_paper strings. setViewModel and invalidateAll mark the binding dirty.
 * executeBindings reads both LiveData, registers them in local slots 0 and 1, and updates each
 * view only when a bit in its mask is set. Value changes come back through onFieldChange and
 * trigger a further pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel.ThankYouViewModel;

//-------------------- auto generated Binding class -----------------------//


public final class ThankYouBinding extends AbstractThankYouBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 7; slots 0 to 2 are the container, the toolbar and
        // startNextButton, which are found by binding tags.
        sViewsWithIds.put(R.id.guideline_horizontal, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.title_description_tv, 5);
        sViewsWithIds.put(R.id.title_logo_iv, 6);
        sViewsWithIds.put(R.id.view_answers_button, 7);
    }
    /**
     * Bit 0x1 marks a change of the getLoadingState3 LiveData, 0x2 a test title change, 0x4 a new
     * view model and 0x8 a full invalidation; -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ThankYouBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThankYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (Guideline) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (Toolbar) bindings[1]
        , (Button) bindings[7]
        , (Button) bindings[2]
        );
        this.container.setTag(null);
        this.toolbar.setTag(null);
        this.startNextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, 0xd for the button and 0xe for the toolbar, so a full
            // invalidation rebinds both views.
            mDirtyFlags = 0x8L;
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
    public void setViewModel(ThankYouViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new view model rereads and reregisters both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered with the getLoadingState3 LiveData and local id 1 with the test
        // title. So onChangeViewModelTitle handles the former and sets bit 0x1, which mask 0xd
        // turns into a button update, and onChangeViewModelButtonText handles the title through
        // bit 0x2 and mask 0xe.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelButtonText(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so bits set during the pass start another one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelButtonTextGetValue = null;
        java.lang.String strNextPaper = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonText = null;
        ThankYouViewModel viewModel = this.viewModel;
        boolean isShowResult = false;

        // 0xf is the union of both masks; inside it, each block checks its own mask.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelButtonText = viewModel.getLoadingState3();
                    }
                    // Registers slot 0 even with a null LiveData, which drops a listener kept from
                    // an earlier view model.
                    updateLiveDataRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }

                // safeUnbox turns a missing value into false: true selects R.string.view_result
                // for the button, while false or null selects R.string.start_next_paper.
                isShowResult = ViewDataBinding.safeUnbox(viewModelButtonTextGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isShowResult) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // read isShowResult ? startNextButton.getResources().getString(R.string.view_result) : startNextButton.getResources().getString(R.string.start_next_paper)
            strNextPaper = isShowResult ? this.startNextButton.getResources().getString(R.string.view_result) : this.startNextButton.getResources().getString(R.string.start_next_paper);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.testTitle
                        viewModelTitle = viewModel.getTestTitle();
                    }
                    // Registers slot 1 for the test title, so later title changes reach
                    // onFieldChange with local id 1.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.testTitle.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title, whether from a null view model, a null LiveData or a null value, is
            // passed as is to setTitle.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The label strings are resolved through the button's own resources.
            TextViewBindingAdapter.setText(this.startNextButton, strNextPaper);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 111 is the one setViewModel reports; any other id returns false.
        if (111 == variableId) {
            setViewModel((ThankYouViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
