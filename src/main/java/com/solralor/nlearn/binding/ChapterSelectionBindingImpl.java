/*
 * Connects the chapter-selection layout to a MultiChapterTestViewModel: the next button is enabled
 * only while the model's selectedChapterIndex LiveData holds a value above 0, and a click on it
 * calls fireNext. Changes arrive by two paths, setViewModel for a new model and onFieldChange for
 * a new LiveData value; both only set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears the mask under the lock, re-registers the LiveData observer and applies
 * the views. The click listener is built once in the constructor and attached on the first pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

@SuppressWarnings("unchecked")
public final class ChapterSelectionBindingImpl extends ChapterSelectionBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these six ids get fixed slots; slot 1, the next button, is found by its tag
        // instead, and the constructor clears that tag.
        sViewsWithIds.put(R.id.select_chapter_tv, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.guideline_vertical_start, 4);
        sViewsWithIds.put(R.id.guideline_vertical_end, 5);
        sViewsWithIds.put(R.id.guideline_horizontal_top, 6);
        sViewsWithIds.put(R.id.guideline_horizontal_bottom, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener nextClickListener;

    public ChapterSelectionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 8 slots: the root at 0, the next button at 1 and the six listed ids at 2
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChapterSelectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.Button) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings() (0x7 and 0x4) include 0x4, so the first pass sets the enabled
            // state and attaches the listener.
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable final MultiChapterTestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x7, so a new model re-reads its selectedChapterIndex,
            // moves the slot-0 observer to the new LiveData and recomputes the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedChapterIndex(fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed selectedChapterIndex changes. Setting 0x1 reaches mask 0x7 but not
     * 0x4, so only the enabled state is recomputed. Any fieldId other than 0 returns false and
     * sets nothing.
     */
    private boolean onChangeViewModelSelectedChapterIndex(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        final MultiChapterTestViewModel viewModel = this.viewModel;
        // ViewDataBinding.safeUnbox(viewModel.selectedChapterIndex.getValue()) > 0
        boolean viewModelSelectedChapterIndexGetValueIntBiggerThan0 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.selectedChapterIndex
            final LiveData<Integer> viewModelSelectedChapterIndex;
            if (viewModel != null) {
                viewModelSelectedChapterIndex = viewModel.getSelectedChapterIndex();
            } else {
                viewModelSelectedChapterIndex = null;
            }
            // A null model passes null here, which drops the earlier observer from slot 0. Value
            // changes are observed only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelSelectedChapterIndex);
            // safeUnbox turns a null LiveData or a null value into 0, so the button starts
            // disabled; for example a value of 0 disables it and 2 enables it.
            if (ViewDataBinding.safeUnbox(viewModelSelectedChapterIndex != null ? viewModelSelectedChapterIndex.getValue() : null) > 0) {
                viewModelSelectedChapterIndexGetValueIntBiggerThan0 = true;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextButton.setEnabled(viewModelSelectedChapterIndexGetValueIntBiggerThan0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setViewModel sets 0x2, not 0x4, so a model change does not reattach the same
            // listener.
            this.nextButton.setOnClickListener(nextClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public void onPositionClicked(final int position) {
        // viewModel
        final MultiChapterTestViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;

        // With no model set, a click does nothing instead of failing.
        if (viewModelJavaLangObjectNull) {

            viewModel.fireNext();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedChapterIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 111 is the id passed to notifyPropertyChanged in setViewModel. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (111 == variableId) {
            setViewModel((MultiChapterTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
