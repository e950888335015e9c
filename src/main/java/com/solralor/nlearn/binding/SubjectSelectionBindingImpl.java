/*
 * Binds a subject selection screen to a MultiChapterTestViewModel. The continue button is enabled
 * only while the LiveData returned by getSelectedSubjectList holds a non-null Subject. Each bind
 * pass re-reads that LiveData and registers it as local field 0, and a change to its value sets
 * bit 0x1 and schedules another pass. The dirty bits (0x1 the LiveData, 0x2 the view model, 0x4
 * full rebind) are set and cleared under synchronized(this). The continue button's listener is
 * built around this object as its callback, and onPositionClicked calls fireViewResults on the
 * current view model.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.exam.model.Subject;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

public final class SubjectSelectionBindingImpl extends SubjectSelectionBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 2 to 7 come from ids. Slot 0, the root layout, and slot 1, the continue button,
        // come from binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.select_subject_tv, 2);
        viewsWithIds.put(R.id.recyclerview, 3);
        viewsWithIds.put(R.id.guideline_vertical_start, 4);
        viewsWithIds.put(R.id.guideline_vertical_end, 5);
        viewsWithIds.put(R.id.guideline_horizontal_top, 6);
        viewsWithIds.put(R.id.guideline_horizontal_bottom, 7);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;

    public SubjectSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SubjectSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must match the base constructor's order: bottom, top, end and start
        // guidelines, then the button, the recycler view and the text view.
        super(bindingComponent, root
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (Button) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full rebind both recomputes the enabled state
                // and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MultiChapterTestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 recomputes the enabled state from the new view model, and the listener
            // already attached stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    // Called when an observed field changes; local field 0 is viewModel.selectedSubject
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 is a change to the LiveData's value, and returning true makes the base class
        // request a rebind.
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

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Subject javaLangObjectNull = null;
        MultiChapterTestViewModel viewModel = this.viewModel;
        boolean javaLangObjectNotNull = false;
        LiveData<Subject> ViewModelSelectedSubject = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedSubject
                    ViewModelSelectedSubject = viewModel.getSelectedSubjectList();
                }
                // Observation moves to whatever LiveData the current view model returns. Values
                // only arrive while a lifecycle owner is set.
                updateLiveDataRegistration(0, ViewModelSelectedSubject);

                if (ViewModelSelectedSubject != null) {
                    // read viewModel.selectedSubject.getValue()
                    javaLangObjectNull = ViewModelSelectedSubject.getValue();
                }

                // With no view model, no LiveData or a null value this is false and the button is
                // disabled. Once a Subject is posted, the next pass makes it true and enables the
                // button.
                javaLangObjectNotNull = (javaLangObjectNull) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.continueButton.setEnabled(javaLangObjectNotNull);
        }
        // Only a full rebind attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.continueButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        // A local copy keeps the null check and the call on one object.
        MultiChapterTestViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.fireViewResults();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSubject
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 111 is accepted, the same id that setViewModel notifies.
        if (111 == variableId) {
            setViewModel((MultiChapterTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
