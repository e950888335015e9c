/*
 * Binds the exam result layout to an ExamResultViewModel. Two Boolean LiveData values from the
 * view model decide whether the first action text, and the second action button with its text, are
 * shown. Two click listeners send taps back to the view model. Setters and LiveData callbacks only
 * set bits in dirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. Until a view model is set, both groups are
 * GONE, and later LiveData changes reach the views only while a lifecycle owner is set.
 */
package com.solralor.nlearn.binding;

import android.view.View;

/**
 * Implements PositionClickCallback so that this binding can be handed to its own click listeners
 * as their callback.
 */
public final class ExamResultBindingImpl extends ExamResultBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to fixed slots (4, 5, 6) in the bindings array that mapBindings
        // fills. The constructor casts those same slots to the toolbar, the frame and the result
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solralor.nlearn.R.id.toolbar, 4);
        sViewsWithIds.put(com.solralor.nlearn.R.id.frameLayout, 5);
        sViewsWithIds.put(com.solralor.nlearn.R.id.result_info_txt, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;

    // control group for clicks
    private final android.view.View.OnClickListener firstCallback;
    /**
     * Both listeners are created once in the constructor and are attached to the views only when
     * bit 0x8 is present in executeBindings.
     */
    private final android.view.View.OnClickListener secondCallback;

    public ExamResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: index 0 is the root ConstraintLayout, 1 to 3 are the views this
        // binding updates, and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExamResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so each cast picks its slot by index. A
        // wrong index would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the three updated views; setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionButton.setTag(null);
        this.secondActionText.setTag(null);
        setRootTag(root);
        // listeners
        firstCallback = new com.solralor.nlearn.listener.PositionClickListener(this, 1);
        secondCallback = new com.solralor.nlearn.listener.PositionClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so the listeners and visibilities
        // are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the getFeedbackOptionEnabled LiveData, 0x2 the getFeedbackMenuState
                // LiveData, 0x4 a new view model and 0x8 full invalidation. 0x8 alone gives a full
                // pass because every mask in executeBindings (0xf, 0xd, 0xe, 0x8) includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it contains no other binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so both LiveData values are fetched again,
            // re-registered and re-read from the new view model on the next pass.
            dirtyFlags |= 0x4L;
        }
        // 111 is the id that setVariable routes here, so observers of this binding are told about
        // the change under that same id.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // getFeedbackOptionEnabled and 1 for getFeedbackMenuState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPassed(fieldId);
            case 1 :
                return onChangeViewModelCanRetry(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPassed(int fieldId) {
        // fieldId 0 is taken as a change of the LiveData value; any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRetry(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while this pass
            // runs sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCanRetryViewVISIBLEViewGONE = 0;
        int viewModelIsPassedViewVISIBLEViewGONE = 0;
        com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1 together, so this block runs on full invalidation, a new
                // view model or a change of getFeedbackOptionEnabled. Example: a change of only
                // the other LiveData sets 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPassed = null;
                        java.lang.Boolean viewModelIsPassedGetValue = null;

                        if (viewModel != null) {
                            viewModelIsPassed = viewModel.getFeedbackOptionEnabled();
                        }
                        // Registering in slot 0 replaces any earlier LiveData in that slot.
                        // Passing null when there is no view model drops the observation.
                        updateLiveDataRegistration(0, viewModelIsPassed);


                        if (viewModelIsPassed != null) {
                            viewModelIsPassedGetValue = viewModelIsPassed.getValue();
                        }


                        // safeUnbox turns a null LiveData or a null value into false, which hides
                        // the second action button and its text.
                        boolean isPassed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassedGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(isPassed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // False gives GONE rather than INVISIBLE, so the hidden views take no
                        // layout space.
                        viewModelIsPassedViewVISIBLEViewGONE = ((isPassed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is 0x8, 0x4 and 0x2 together: the same rule applies here for the
                // getFeedbackMenuState LiveData in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanRetry = null;
                        java.lang.Boolean viewModelCanRetryGetValue = null;

                        if (viewModel != null) {
                            viewModelCanRetry = viewModel.getFeedbackMenuState();
                        }
                        updateLiveDataRegistration(1, viewModelCanRetry);


                        if (viewModelCanRetry != null) {
                            viewModelCanRetryGetValue = viewModelCanRetry.getValue();
                        }


                        boolean canRetry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRetryGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(canRetry) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // This value controls the first action text only; the second action views
                        // follow getFeedbackOptionEnabled.
                        viewModelCanRetryViewVISIBLEViewGONE = ((canRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstActionText.setOnClickListener(firstCallback);
            this.secondActionButton.setOnClickListener(secondCallback);
        }
        // Visibility is written only when its mask matched, so a pass caused by the other LiveData
        // leaves these views as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            this.firstActionText.setVisibility(viewModelCanRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.secondActionButton.setVisibility(viewModelIsPassedViewVISIBLEViewGONE);
            this.secondActionText.setVisibility(viewModelIsPassedViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onPositionClicked(int _callbackArg_0) {

        // Case 1 matches the id given to firstCallback, which is set on the first action text.
        // Case 2 matches secondCallback, which is set on the second action button. In both cases a
        // null view model makes the tap do nothing.
        switch(_callbackArg_0) {
            case 1: {
                com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearErrorReportEvent();
                }
                break;
            }
            case 2: {
                com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearFeedbackEvent();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this layout has no such variable.
        // A value that is not an ExamResultViewModel fails the cast.
        if (111 == variableId) {
            setViewModel((com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
