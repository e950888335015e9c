/*
 * Concrete binding for the question-and-answer layout. Each notifying setter stores a variable,
 * ORs its bit into mDirtyFlags, notifies the property id and requests a rebind. executeBindings
 * then snapshots and clears the flags and updates only the views whose bits are set. Three live
 * data values from the question view model are registered as local fields 1 to 3, and their
 * changes return through onFieldChange as further dirty bits. The four buttons get
 * PositionClickListener instances built with this binding as callback, and the included
 * explanation binding is fed derived values and executed at the end of each pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;
import com.solralor.nlearn.view.home.practice.topics.state.AnswerState;
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel;

public final class QuestionAnswerBinding extends QuestionAnswerBaseBinding implements PositionClickListener.PositionClickCallback {
    /**
     * There are twelve view slots. The included explanation layout sits inside slot 4, the
     * question scroll view, and its binding lands in slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, new String[]{"question_answer_explanation_common_layout"}, new int[]{9}, new int[]{R.layout.question_answer_explanation_common_layout});
        // These views are found by id rather than by binding tag: the close button goes to slot 10
        // and the subtopic title to slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close_button_iv, 10);
        sViewsWithIds.put(R.id.countSubTopicTitle, 11);
    }

    private final View.OnClickListener mCallbackSubmit;
    private final View.OnClickListener mCallbackPrevious;
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackSkip;
    /**
     * Bit map: 2, 4 and 8 for local fields 1 to 3; 128 answerState; 256 questionNumber; 512 title;
     * 2048 countLabel; 4096 question; 8192 explanation; 16384 full invalidation. Higher bits are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public QuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array indexed by the
        // slots above, including the child binding for the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ScrollView) views[4], (ScrollView) views[2], (TextView) views[11], (MathJaxView) views[3], (ImageView) views[10], (TextView) views[6], (TextView) views[5], (QuestionExplanationBaseBinding) views[9], (TextView) views[7], (TextView) views[1], (TextView) views[8]);
        // This all-ones value is provisional; the invalidateAll call at the end of the constructor
        // replaces it with the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers mapBindings used to locate the tagged views.
        this.questionScroll.setTag((Object) null);
        this.explanationScroll.setTag((Object) null);
        this.mathJaxView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.previousButton.setTag((Object) null);
        this.skipButton.setTag((Object) null);
        this.subtitleLabel.setTag((Object) null);
        this.answerButton.setTag((Object) null);
        // Stores this binding as the root view's tag, so the binding can be looked up later from
        // the view.
        this.setRootTag(root);
        // Position ids 4, 1, 2 and 3 match the submit, previous, next and skip cases of
        // onPositionClicked.
        this.mCallbackSubmit = new PositionClickListener(this, 4);
        this.mCallbackPrevious = new PositionClickListener(this, 1);
        this.mCallbackNext = new PositionClickListener(this, 2);
        this.mCallbackSkip = new PositionClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 16384 on its own matches every mask tested in
            // executeBindings, so every bound view is refreshed.
            this.mDirtyFlags = 16384L;
        }

        // The included binding is invalidated too, so the executeBindingsOn call at the end of the
        // next pass rebinds it completely.
        this.explanationCommon.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding counts as pending if it has dirty bits of its own or if the included
        // explanation binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.explanationCommon.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setCorrectCount(Integer correctCount) {
        // Like setTotalCount, setShowHint and setShowExplanation, this only stores the value. No
        // dirty bit or rebind follows, and executeBindings never reads these fields.
        this.correctCount = correctCount;
    }

    @Override
    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public final void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    @Override
    public final void setAnswerState(AnswerState answerState) {
        // Each notifying setter follows the same order: store the value, set its bit under the
        // lock, notify listeners of the property id, then request a rebind. The lock keeps the bit
        // from racing with the clear in executeBindings.
        this.answerState = answerState;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public final void setShowExplanation(boolean showExplanation) {
        this.showExplanation = showExplanation;
    }

    @Override
    public final void setCountLabel(String countLabel) {
        this.countLabel = countLabel;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setQuestion(QuestionViewModel question) {
        this.question = question;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setExplanation(String explanation) {
        this.explanation = explanation;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding because live data registrations only
        // observe while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.explanationCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1, 2 and 3 belong to the live data registered in executeBindings. A change
        // reported with fieldId 0 sets bit 2, 4 or 8, and returning true makes data binding
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeAnswerState(fieldId);
            case 1:
                return this.onChangeQuestion(fieldId);
            case 2:
                return this.onChangeExplanation(fieldId);
            case 3:
                return this.onChangeCountLabel(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAnswerState(int fieldId) {
        // Only fieldId 0 counts as a change, which is the id live data listeners report with; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeQuestion(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeExplanation(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCountLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means bits set by a setter during this pass
            // survive for the next rebind instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AnswerState answerState = this.answerState;
        Integer questionNumber = this.questionNumber;
        String title = this.title;
        String countLabel = this.countLabel;
        QuestionViewModel question = this.question;
        String explanation = this.explanation;
        int answerViewShown = 1;
        // This is nonzero when answerState changed or when everything was invalidated, since
        // 0x4080 is 128 plus 16384.
        long answerStateDirty = dirtyFlags & 0x4080L;
        int submitVisibility;
        int skipVisibility;
        int nextVisibility;
        int previousVisibility;
        if (answerStateDirty != 0L) {
            boolean submitVisible;
            boolean skipVisible;
            boolean previousVisible;
            boolean nextVisible;
            // With no answer state, all four flags end up false and every button ends up GONE.
            if (answerState != null) {
                submitVisible = answerState.getHasError();
                skipVisible = answerState.isAnswerInvalid();
                nextVisible = answerState.getHasNext();
                previousVisible = answerState.getHasPrevious();
            } else {
                nextVisible = false;
                previousVisible = false;
                submitVisible = false;
                skipVisible = false;
            }

            int submitFlag;
            if (submitVisible) {
                submitFlag = 1;
            } else {
                submitFlag = 0;
            }

            int skipFlag;
            if (skipVisible) {
                skipFlag = 1;
            } else {
                skipFlag = 0;
            }

            int nextFlag;
            if (nextVisible) {
                nextFlag = 1;
            } else {
                nextFlag = 0;
            }

            int previousFlag;
            if (previousVisible) {
                previousFlag = 1;
            } else {
                previousFlag = 0;
            }

            // extra dirty bits record which branch of each condition was taken
            if (answerStateDirty != 0L) {
                dirtyFlags |= submitFlag != 0 ? 67108864L : 33554432L;
            }

            if ((dirtyFlags & 0x4080L) != 0L) {
                dirtyFlags |= skipFlag != 0 ? 4194304L : 2097152L;
            }

            if ((dirtyFlags & 0x4080L) != 0L) {
                dirtyFlags |= nextFlag != 0 ? 1048576L : 524288L;
            }

            if ((dirtyFlags & 0x4080L) != 0L) {
                dirtyFlags |= previousFlag != 0 ? 65536L : 32768L;
            }

            // 0 is View.VISIBLE, 8 is View.GONE
            submitVisibility = submitFlag != 0 ? 0 : 8;
            skipVisibility = skipFlag != 0 ? 0 : 8;
            nextVisibility = nextFlag != 0 ? 0 : 8;
            previousVisibility = previousFlag != 0 ? 0 : 8;
        } else {
            // These are placeholders only. The block that applies button visibility tests the same
            // 0x4080 mask, so these defaults never reach a view.
            nextVisibility = 0;
            previousVisibility = 0;
            submitVisibility = 0;
            skipVisibility = 0;
        }

        boolean showQuestion;
        int explanationScrollVisibility;
        int questionScrollVisibility;
        boolean hasOptions;
        // 0x500e covers the question bit, full invalidation and the three live data bits. Each
        // inner block then narrows the check to one live data value.
        if ((dirtyFlags & 0x500eL) != 0L) {
            if ((dirtyFlags & 0x5002L) != 0L) {
                SingleLiveEvent<Boolean> showQuestionEvent;
                if (question != null) {
                    showQuestionEvent = question.getShowSubmit();
                } else {
                    showQuestionEvent = null;
                }

                // Re-registers local field 1 on the current showSubmit live data, replacing any
                // earlier registration. A null target clears the slot.
                this.updateLiveDataRegistration(1, showQuestionEvent);
                // safeUnbox turns a null live data or a null value into false.
                showQuestion = ViewDataBinding.safeUnbox(showQuestionEvent != null ? showQuestionEvent.getValue() : null);
            } else {
                showQuestion = false;
            }

            long answerViewDirty = dirtyFlags & 0x5004L;
            if (answerViewDirty != 0L) {
                SingleLiveEvent<Boolean> answerViewEvent;
                if (question != null) {
                    answerViewEvent = question.getInputEnabled();
                } else {
                    answerViewEvent = null;
                }

                this.updateLiveDataRegistration(2, answerViewEvent);
                // A null view model or a null value counts as false. Example: when getInputEnabled
                // holds true, answerViewShown stays 1, so the question scroll becomes VISIBLE and
                // the explanation scroll GONE; false or null swaps the two.
                if (!ViewDataBinding.safeUnbox(answerViewEvent != null ? answerViewEvent.getValue() : null)) {
                    answerViewShown = 0;
                }

                if (answerViewDirty != 0L) {
                    if (answerViewShown != 0) {
                        dirtyFlags = dirtyFlags | 0x40000L | 16777216L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 8388608L;
                    }
                }

                // Within this branch the two scroll areas are always opposite: when one is 0
                // (VISIBLE), the other is 8 (GONE).
                if (answerViewShown != 0) {
                    explanationScrollVisibility = 8;
                } else {
                    explanationScrollVisibility = 0;
                }

                if (answerViewShown == 0) {
                    questionScrollVisibility = 8;
                } else {
                    questionScrollVisibility = 0;
                }
            } else {
                explanationScrollVisibility = 0;
                questionScrollVisibility = 0;
            }

            if ((dirtyFlags & 0x5008L) != 0L) {
                SingleLiveEvent<Boolean> hasOptionsEvent;
                if (question != null) {
                    hasOptionsEvent = question.getLoading();
                } else {
                    hasOptionsEvent = null;
                }

                // Local field 3 tracks getLoading, and its unboxed value is passed to the included
                // binding as hasOptions.
                this.updateLiveDataRegistration(3, hasOptionsEvent);
                hasOptions = ViewDataBinding.safeUnbox(hasOptionsEvent != null ? hasOptionsEvent.getValue() : null);
            } else {
                hasOptions = false;
            }
        } else {
            questionScrollVisibility = 0;
            explanationScrollVisibility = 0;
            hasOptions = false;
            showQuestion = false;
        }

        // The MathJax view follows the explanation scroll's visibility, and the included
        // explanation root follows the question scroll's.
        if ((dirtyFlags & 0x5004L) != 0L) {
            this.questionScroll.setVisibility(questionScrollVisibility);
            this.explanationScroll.setVisibility(explanationScrollVisibility);
            this.mathJaxView.setVisibility(explanationScrollVisibility);
            this.explanationCommon.getRoot().setVisibility(questionScrollVisibility);
        }

        // The listeners never change, so they are attached only on full invalidation.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.nextButton.setOnClickListener(this.mCallbackNext);
            this.previousButton.setOnClickListener(this.mCallbackPrevious);
            this.skipButton.setOnClickListener(this.mCallbackSkip);
            this.answerButton.setOnClickListener(this.mCallbackSubmit);
        }

        // The next button's text comes from explanation and the previous button's text from title.
        // The adapter's setText skips the update when the text is unchanged.
        if ((0x6000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nextButton, explanation);
        }

        if ((0x4080L & dirtyFlags) != 0L) {
            this.nextButton.setVisibility(nextVisibility);
            this.previousButton.setVisibility(previousVisibility);
            this.skipButton.setVisibility(skipVisibility);
            this.answerButton.setVisibility(submitVisibility);
        }

        if ((0x4200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.previousButton, title);
        }

        // Bit 256 marks questionNumber. On full invalidation, the field's current value is passed
        // on even when it is null.
        if ((0x4100L & dirtyFlags) != 0L) {
            this.explanationCommon.setQuestionNumber(questionNumber);
        }

        if ((dirtyFlags & 0x5002L) != 0L) {
            this.explanationCommon.setShowQuestion(showQuestion);
        }

        if ((dirtyFlags & 0x5008L) != 0L) {
            this.explanationCommon.setHasOptions(hasOptions);
        }

        if ((dirtyFlags & 0x4800L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleLabel, countLabel);
        }

        // Runs the included binding's pending work now, after its variables were set above, so
        // both bindings refresh in the same pass.
        executeBindingsOn(this.explanationCommon);
    }

    @Override
    public final void onPositionClicked(int position) {
        // hasQuestion starts true and is cleared only when the view model is null, which guards
        // each call below.
        boolean hasQuestion = true;
        QuestionViewModel question;
        // Id 1 moves to the previous question, 2 to the next, 3 skips and 4 submits. Any other
        // position does nothing, and so does any click while question is null.
        switch (position) {
            case 1:
                question = this.question;
                if (question != null) {
                    question.moveToPrevious();
                }
                break;
            case 2:
                question = this.question;
                if (question == null) {
                    hasQuestion = false;
                }

                if (hasQuestion) {
                    question.moveToNext();

                    return;
                }
                break;
            case 3:
                question = this.question;
                if (question == null) {
                    hasQuestion = false;
                }

                if (hasQuestion) {
                    question.skipQuestion();
                }
                break;
            case 4:
                question = this.question;
                if (question == null) {
                    hasQuestion = false;
                }

                if (hasQuestion) {
                    question.submitAnswer();

                    return;
                }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the notifyPropertyChanged ids of the five notifying setters. The other
        // variables are not routed here, and an unknown id returns false.
        boolean variableSet = true;
        if (138 == variableId) {
            setAnswerState((AnswerState) variable);
        } else if (153 == variableId) {
            setTitle((String) variable);
        } else if (1 == variableId) {
            setCountLabel((String) variable);
        } else if (111 == variableId) {
            setQuestion((QuestionViewModel) variable);
        } else if (8 == variableId) {
            setExplanation((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
