/*
 * Binds a test question screen to a TestEngineQuestionViewModel: the questionNumber LiveData
 * becomes the title text, and the hasComprehension LiveData shows or hides mathJaxOptionA.
 * setQuestion or invalidateAll sets dirty bits and requests a rebind. When the pass runs,
 * executeBindings snapshots and clears the bits, rereads and registers both LiveData, and updates
 * only the views whose inputs changed. Later value changes come back through onFieldChange, which
 * sets the matching bit and causes another pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionViewModel;

//-------------------- auto generated Binding class -----------------------//


public final class QuestionFragmentBinding extends TestQuestionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 10 of the bindings array; slots 0 to 2 are the scroll
     * view root, the title text and mathJaxOptionA, which are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.question_type_txt, 4);
        sViewsWithIds.put(R.id.zoomInImg, 5);
        sViewsWithIds.put(R.id.zoomOutImg, 6);
        sViewsWithIds.put(R.id.instructionWebView, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.questionWebView, 9);
        sViewsWithIds.put(R.id.optionsLayout, 10);
    }
    /**
     * Bit 0x1 marks a hasComprehension change, 0x2 a questionNumber change, 0x4 a new view model
     * and 0x8 a full invalidation. Starting at -1 sets every bit, so the binding counts as pending
     * before the constructor finishes.
     */
    private long mDirtyFlags = -1;

    public QuestionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the three tagged views plus the eight id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuestionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (Guideline) bindings[3]
        , (MathJaxView) bindings[7]
        , (LinearLayout) bindings[10]
        , (MathJaxView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (MathJaxView) bindings[9]
        , (ScrollView) bindings[0]
        , (View) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        );
        // Clears the binding tags on the views mapped by tag, so the tags are free once the views
        // sit in their slots.
        this.mathJaxOptionA.setTag(null);
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x8 alone lies in both masks used by executeBindings
            // (0xd and 0xe), so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; only executeBindings resets the bits
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setQuestion(TestEngineQuestionViewModel viewModel) {
        // Bit 0x4 lies in both masks, so a new view model rereads and reregisters both LiveData
        // fields; notifyPropertyChanged uses the same id that setVariable accepts.
        this.question = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // hasComprehension and 1 is questionNumber. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility(fieldId);
            case 1 :
                return onChangeViewModelQuestionNumber(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(int fieldId) {
        // Field id 0 is a change of the LiveData value itself; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionNumber(int fieldId) {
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
            // Takes and clears the bits under the lock; a change that arrives during the pass sets
            // bits again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuestionNumberInt = null;
        java.lang.Boolean viewModelVisibilityGetValue = null;
        java.lang.Integer viewModelQuestionNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
        TestEngineQuestionViewModel viewModel = this.question;
        boolean testEngineQuestionViewModelHasComprehension = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelQuestionNumber = null;

        // 0xd covers a full invalidation, a new view model or a hasComprehension change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasComprehension
                    viewModelVisibility = viewModel.getHasComprehension();
                }
                // Called even when viewModelVisibility is null, so a listener kept from an earlier
                // view model is dropped; after that, changes in slot 0 return through
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.hasComprehension.getValue()
                    viewModelVisibilityGetValue = viewModelVisibility.getValue();
                }

                // safeUnbox turns a null value into false, so an unset hasComprehension hides the
                // view: true gives View.VISIBLE, while null or false gives View.GONE.
                testEngineQuestionViewModelHasComprehension = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(testEngineQuestionViewModelHasComprehension) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                viewModelVisibilityViewVISIBLEViewGONE = testEngineQuestionViewModelHasComprehension ? View.VISIBLE : View.GONE;
        }
        // 0xe covers a full invalidation, a new view model or a questionNumber change.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.questionNumber
                    viewModelQuestionNumber = viewModel.getQuestionNumber();
                }
                // Registers slot 1 the same way; a null LiveData clears any earlier listener.
                updateLiveDataRegistration(1, viewModelQuestionNumber);


                // Java string concatenation renders a null value as the text null: a value of 7
                // gives "Question 7", and a missing view model gives "Question null".
                if (viewModelQuestionNumber != null) {
                    // read viewModel.questionNumber.getValue()
                    viewModelQuestionNumberGetValue = viewModelQuestionNumber.getValue();
                }


                // read ("Question ") + (viewModel.questionNumber.getValue())
                viewModelQuestionNumberInt = ("Question ") + (viewModelQuestionNumberGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.mathJaxOptionA.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelQuestionNumberInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 111 is known; any other id returns false so the caller can tell the
        // variable was not applied. The cast throws ClassCastException for an object of another
        // type.
        if (111 == variableId) {
            setQuestion((TestEngineQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
