/*
 * Binds the sub-topic video dialog. Six of its setters store a value, set their own dirty bit and
 * request a rebind, and executeBindings later copies the dirty values onto three text views. The
 * bits route values across views: explanation becomes titleText's text, title becomes countText's
 * text and hint becomes explanationText's text. showExplanation and showHint hide titleText and
 * countText respectively. Taps on titleText and countText go through PositionClickListener back to
 * onPositionClicked, which forwards them to the WatchViewModel held in answerState at tap time.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class SubTopicVideoDialogBinding extends com.solralor.nlearn.binding.ExplanationBaseBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 8, while slots 1 to 3 hold views found by their binding tags
        // rather than by id. The constructor casts slots by this numbering.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.videoContainer, 5);
        sViewsWithIds.put(R.id.dialog_close_button_iv, 6);
        sViewsWithIds.put(R.id.descSubTopicTitle, 7);
        sViewsWithIds.put(R.id.countSubTopicTitle, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    public SubTopicVideoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0, three tagged views in slots 1 to 3 and the five id views
        // in slots 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubTopicVideoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (com.solralor.nlearn.utils.view.CustomWebview) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.explanationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.solralor.nlearn.listener.PositionClickListener(this, 1);
        mCallback7 = new com.solralor.nlearn.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit and replaces the all-ones starting value. Every
                // view block in executeBindings tests it, so one pass refreshes every text,
                // visibility and listener.
                mDirtyFlags = 0x200L;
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
    public void setShowHint(boolean showNext) {
        this.showHint = showNext;
        synchronized(this) {
            // Bit 0x2 marks showHint, which executeBindings uses together with 0x200 to recompute
            // countText's visibility; 71 is the same id setVariable dispatches on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCorrectCount(java.lang.Integer Index) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so no view
        // changes here, and setTotalCount below works the same way.
        this.correctCount = Index;
    }
    @Override
    public void setTotalCount(java.lang.Integer Total) {
        this.totalCount = Total;
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x10: the title ends up as countText's text in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setShowExplanation(boolean showDescription) {
        this.showExplanation = showDescription;
        synchronized(this) {
            // Bit 0x20 drives titleText's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.String CountText) {
        this.hint = CountText;
        synchronized(this) {
            // Bit 0x40: the hint is written into explanationText.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAnswerState(com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel Presenter) {
        this.answerState = Presenter;
        synchronized(this) {
            // No view block tests bit 0x80, so a new answerState only triggers a pass that changes
            // nothing. Clicks read the field directly when they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setExplanation(java.lang.String Description) {
        this.explanation = Description;
        synchronized(this) {
            // Bit 0x100: the explanation is written into titleText.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNext = this.showHint;
        java.lang.String title = this.title;
        boolean showDescription = this.showExplanation;
        java.lang.String CountText = this.hint;
        java.lang.String Description = this.explanation;
        int showNextViewGONEViewVISIBLE = 0;
        boolean showNextGetValue = false;
        int showDescriptionViewGONEViewVISIBLE = 0;
        boolean showDescriptionGetValue = false;

        // Example: after setShowHint(true) the flags are 0x2, so this block runs, showNextGetValue
        // is true and countText gets GONE; with false it gets VISIBLE. The blocks keyed to 0x300,
        // 0x210 and 0x240 are skipped because 0x2 shares no bit with them.
        if ((dirtyFlags & 0x202L) != 0) {


                showNextGetValue = showNext;
                if((dirtyFlags & 0x202L) != 0) {
                    if(showNextGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            showNextViewGONEViewVISIBLE = ((showNextGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for showExplanation: true hides titleText with GONE, and false shows it.
        if ((dirtyFlags & 0x220L) != 0) {


                showDescriptionGetValue = showDescription;
                if((dirtyFlags & 0x220L) != 0) {
                    if(showDescriptionGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            showDescriptionViewGONEViewVISIBLE = ((showDescriptionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, meaning once after construction or
        // on a later invalidateAll, because they never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.titleText.setOnClickListener(mCallback7);
            this.countText.setOnClickListener(mCallback8);
        }
        // Runs when the explanation changed (0x100) or on a full invalidation; a null explanation
        // is passed straight to the adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Description);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.titleText.setVisibility(showDescriptionViewGONEViewVISIBLE);
        }
        // Title changes (0x10) update countText.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.countText.setVisibility(showNextViewGONEViewVISIBLE);
        }
        // Hint changes (0x40) update explanationText.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationText, CountText);
        }
    }
    // callback impls
    @Override
    public final void onPositionClicked(int arg0) {
        // localize variables for thread safety
        com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel answerState = this.answerState;
        boolean answerStateJavaLangObjectNull = false;
        // Position 1 comes from mCallback8 on countText and position 2 from mCallback7 on
        // titleText. Any other position does nothing, and a null answerState makes the tap a
        // no-op.
        switch(arg0) {
        case 1: {

            answerStateJavaLangObjectNull = (answerState) != (null);
            if (answerStateJavaLangObjectNull) {
                answerState.playPrevious();
            }
            break;
        }
        case 2: {

            answerStateJavaLangObjectNull = (answerState) != (null);
            if (answerStateJavaLangObjectNull) {
                answerState.playNext();
            }
            break;
        }
    }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. The casts throw on a
        // value of the wrong type, and a null for the two boolean ids fails on unboxing. Ids not
        // listed return false, and correctCount and totalCount have no entry here.
        boolean variableSet = true;
        if (71 == variableId) {
            setShowHint((boolean) variable);
        } else if (153 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (11 == variableId) {
            setShowExplanation((boolean) variable);
        } else if (1 == variableId) {
            setHint((java.lang.String) variable);
        } else if (111 == variableId) {
            setAnswerState((com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel) variable);
        } else if (8 == variableId) {
            setExplanation((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
