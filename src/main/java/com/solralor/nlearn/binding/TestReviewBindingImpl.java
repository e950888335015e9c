/*
 * Shows the current selections of a MultiChapterTestViewModel on the review screen and forwards
 * the submit click to submitSelection. Four dirty bits drive it: 0x1 and 0x2 come from
 * onFieldChange when the observed selectedSubject or selectedChapterIndex LiveData changes, 0x4
 * from setViewModel, and 0x8 from invalidateAll. executeBindings copies and clears the mask under
 * the lock, recomputes only the values whose masks hit, re-registers the two LiveData observers in
 * slots 0 and 1, and writes the matching TextViews. Format and chapter come from plain getters and
 * are not observed, so they refresh only when the model is set again or everything is invalidated.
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

import com.solralor.datamanager.exam.model.ExamFormat;
import com.solralor.datamanager.exam.model.NameValuePair;
import com.solralor.datamanager.exam.model.Subject;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

@SuppressWarnings("unchecked")
public final class TestReviewBindingImpl extends TestReviewBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_tv, 6);
        sViewsWithIds.put(R.id.selected_subject_label_tv, 7);
        sViewsWithIds.put(R.id.chapters_label_tv, 8);
        sViewsWithIds.put(R.id.duration_label_tv, 9);
        sViewsWithIds.put(R.id.selected_format_label_tv, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.guideline_vertical_start, 12);
        sViewsWithIds.put(R.id.guideline_vertical_end, 13);
        sViewsWithIds.put(R.id.guideline_horizontal_top, 14);
        // The listed ids fill slots 6 to 15; slots 1 to 5, the four value texts and the submit
        // button, come from view tags, which the constructor clears.
        sViewsWithIds.put(R.id.guideline_horizontal_bottom, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener submitClickListener;

    public TestReviewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 16 slots: the root, five tagged views and ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TestReviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[5]
        );
        this.selectedChapterIndexTv.setTag(null);
        this.selectedFormatTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedChapterTv.setTag(null);
        this.selectedSubjectTv.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings() (0xd, 0xc, 0xe and 0x8) contains 0x8, so this single bit
            // forces a full first bind.
            mDirtyFlags = 0x8L;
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
            // Bit 0x4 lies in 0xd, 0xc and 0xe, so a new model refreshes all four texts and moves
            // both observers. It does not reattach the submit listener, whose mask is 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the slot given in executeBindings(): 0 for selectedSubject and 1 for
        // selectedChapterIndex. Returning true means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSubject(fieldId);
            case 1 :
                return onChangeViewModelSelectedChapterIndex(fieldId);
        }
        return false;
    }
    /**
     * A slot 0 change sets bit 0x1, which reaches only mask 0xd, so just the subject text is
     * rewritten. Any fieldId other than 0 returns false and sets nothing.
     */
    private boolean onChangeViewModelSelectedSubject(final int fieldId) {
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
    /**
     * A slot 1 change sets bit 0x2, which reaches only mask 0xe; for example a new index rewrites
     * the index text and leaves the subject, format and chapter texts untouched.
     */
    private boolean onChangeViewModelSelectedChapterIndex(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a LiveData change that lands while
            // views are being written sets its bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        // viewModel
        final MultiChapterTestViewModel viewModel = this.viewModel;
        // viewModel.selectedSubject.subjectName
        String viewModelSelectedSubjectSubjectName;
        // viewModel.selectedFormat.displayName
        String viewModelSelectedFormatDisplayName;
        // viewModel.selectedChapter.examFormatName
        String viewModelSelectedChapterExamFormatName;
        // String.valueOf(ViewDataBinding.safeUnbox(viewModel.selectedChapterIndex.getValue()))
        String viewModelSelectedChapterIndexText;

        // 0xf covers all four bits. When none is set, the else branch only gives the locals values
        // so they are definitely assigned, and no setText below runs, since each is guarded by a
        // sub-mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the subject text depends on the subject LiveData, the model
            // and the initial pass.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.selectedSubject
                final LiveData<Subject> viewModelSelectedSubject;
                if (viewModel != null) {
                    viewModelSelectedSubject = viewModel.getSelectedSubjectList();
                } else {
                    viewModelSelectedSubject = null;
                }
                // Registering in slot 0 routes later subject changes to onFieldChange; a null
                // model passes null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelSelectedSubject);
                // viewModel.selectedSubject.getValue()
                final Subject viewModelSelectedSubjectGetValue;
                if (viewModelSelectedSubject != null) {
                    viewModelSelectedSubjectGetValue = viewModelSelectedSubject.getValue();
                } else {
                    viewModelSelectedSubjectGetValue = null;
                }
                // A null model, a null LiveData or a null current value all end as a null subject
                // name.
                if (viewModelSelectedSubjectGetValue != null) {
                    viewModelSelectedSubjectSubjectName = viewModelSelectedSubjectGetValue.getSubjectName();
                } else {
                    viewModelSelectedSubjectSubjectName = null;
                }
            } else {
                viewModelSelectedSubjectSubjectName = null;
            }
            // 0xc is 0x4 | 0x8 and leaves out both LiveData bits, since format and chapter come
            // from plain getters with nothing to observe.
            if ((dirtyFlags & 0xcL) != 0) {
                // viewModel.selectedFormat
                final NameValuePair viewModelSelectedFormat;
                // viewModel.selectedChapter
                final ExamFormat viewModelSelectedChapter;
                if (viewModel != null) {
                    viewModelSelectedFormat = viewModel.getSelectedFormat();
                    viewModelSelectedChapter = viewModel.getSelectedChapter();
                } else {
                    viewModelSelectedFormat = null;
                    viewModelSelectedChapter = null;
                }
                // Each name is null when its object is null, so the view shows no text instead of
                // failing.
                viewModelSelectedFormatDisplayName = viewModelSelectedFormat != null ? viewModelSelectedFormat.getDisplayName() : null;
                if (viewModelSelectedChapter != null) {
                    viewModelSelectedChapterExamFormatName = viewModelSelectedChapter.getExamFormatName();
                } else {
                    viewModelSelectedChapterExamFormatName = null;
                }
            } else {
                viewModelSelectedFormatDisplayName = null;
                viewModelSelectedChapterExamFormatName = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.selectedChapterIndex
                final LiveData<Integer> viewModelSelectedChapterIndex;
                if (viewModel != null) {
                    viewModelSelectedChapterIndex = viewModel.getSelectedChapterIndex();
                } else {
                    viewModelSelectedChapterIndex = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedChapterIndex);
                // safeUnbox maps a null value or a null LiveData to 0, so the text reads "0"; for
                // example a value of 3 is shown as "3".
                viewModelSelectedChapterIndexText = String.valueOf(ViewDataBinding.safeUnbox(viewModelSelectedChapterIndex != null ? viewModelSelectedChapterIndex.getValue() : null));
            } else {
                viewModelSelectedChapterIndexText = null;
            }
        } else {
            viewModelSelectedSubjectSubjectName = null;
            viewModelSelectedFormatDisplayName = null;
            viewModelSelectedChapterIndexText = null;
            viewModelSelectedChapterExamFormatName = null;
        }
        // 0xe is 0x2 | 0x4 | 0x8. Each write below uses the same mask as the branch that computed
        // its value, so a view is never written with the placeholder null from an untaken branch.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedChapterIndexTv, viewModelSelectedChapterIndexText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFormatTv, viewModelSelectedFormatDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedChapterTv, viewModelSelectedChapterExamFormatName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedSubjectTv, viewModelSelectedSubjectSubjectName);
        }
        // Among the shown paths only invalidateAll sets 0x8, so the listener is attached on the
        // first pass and not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public void onPositionClicked(final int position) {
        // viewModel
        final MultiChapterTestViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;

        // A submit before a model is set is dropped.
        if (viewModelJavaLangObjectNull) {

            viewModel.submitSelection();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSubject
        flag 1 (0x2L): viewModel.selectedChapterIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 111 matches the notifyPropertyChanged id in setViewModel. A value of another type
        // throws ClassCastException, and other ids return false.
        if (111 == variableId) {
            setViewModel((MultiChapterTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
