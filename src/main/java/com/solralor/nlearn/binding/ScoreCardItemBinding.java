/*
 * Fills a score card from a test result. The attempted, correct, incorrect and total-question
 * counts become text, the name fills the subject view, and the background image URL goes to
 * ImageLoader for the icon. setScoreCard stores the result and raises a dirty bit. executeBindings
 * clears the bits under the lock and rewrites all six bound views together when the result changed
 * or the binding was invalidated. The card has no click handling, so nothing reads the result
 * outside a rebind.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.exam.feedback.TestResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class ScoreCardItemBinding extends ScoreCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that no expression writes to (the labels, guideline and time-taken texts) are located
     * by id into slots 7 to 14; slots 1 to 6 hold the icon and the five bound texts, and slot 0
     * holds the card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.marks_received_vs_total_tv, 7);
        sViewsWithIds.put(R.id.guideline_vertical, 8);
        sViewsWithIds.put(R.id.question_tv, 9);
        sViewsWithIds.put(R.id.attempted_tv, 10);
        sViewsWithIds.put(R.id.correct_tv, 11);
        sViewsWithIds.put(R.id.incorrect_tv, 12);
        sViewsWithIds.put(R.id.subject_time_taken_tv, 13);
        sViewsWithIds.put(R.id.time_taken_tv, 14);
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final CardView mRootCard;

    public ScoreCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScoreCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 icon, 2 subject name, 3 total questions, 4 attempted count, 5 correct
        // count, 6 incorrect count, 7 marks received, 8 guideline, 9 question, 10 attempted, 11
        // correct, 12 incorrect, 13 subject time taken, 14 time taken. The parent's parameter
        // order differs from this, so check its list when editing.
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[11], (Guideline) bindings[8], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[14]);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        // Only the root and the six views written by executeBindings have their tags cleared.
        this.attemptedCountTv.setTag(null);
        this.correctCountTv.setTag(null);
        this.iconIv.setTag(null);
        this.incorrectCountTv.setTag(null);
        this.subjectNameTv.setTag(null);
        this.totalQuestionsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setScoreCard(TestResult ScoreCard) {
        this.mScoreCard = ScoreCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TestResult scoreCard = this.mScoreCard;
        String scoreCardBgImageUrl = null;
        // 0x3 covers both a new result and a full invalidation, so either one recomputes and
        // rewrites everything.
        long scoreCardDirtyFlags = dirtyFlags & 0x3L;
        String scoreCardName;
        String stringOfScoreCardIncorrect;
        String stringOfScoreCardAttempted;
        String stringOfScoreCardCorrect;
        String stringOfScoreCardTotalQuestions;

        if (scoreCardDirtyFlags != 0L) {
            int scoreCardIncorrect = 0;
            int scoreCardAttempted;
            int scoreCardCorrect;
            int scoreCardTotalQuestions;
            // With a null result every count becomes "0" and the name and image URL stay null, so
            // ImageLoader is still called, with a null URL.
            if (scoreCard != null) {
                scoreCardIncorrect = scoreCard.getIncorrect();
                scoreCardAttempted = scoreCard.getAttempted();
                scoreCardCorrect = scoreCard.getCorrect();
                scoreCardTotalQuestions = scoreCard.getTotalQuestions();
                scoreCardBgImageUrl = scoreCard.getBgImageUrl();
                scoreCardName = scoreCard.getName();
            } else {
                scoreCardName = null;
                scoreCardAttempted = 0;
                scoreCardCorrect = 0;
                scoreCardTotalQuestions = 0;
            }
            // The values are already ints, so boxing and safeUnbox leave them unchanged; for
            // example, 18 correct out of 25 shows "18" and "25" in separate views, with no ratio
            // computed.
            int androidxDatabindingViewDataBindingSafeUnboxScoreCardIncorrect = ViewDataBinding.safeUnbox(Integer.valueOf(scoreCardIncorrect));
            int androidxDatabindingViewDataBindingSafeUnboxScoreCardAttempted = ViewDataBinding.safeUnbox(Integer.valueOf(scoreCardAttempted));
            int androidxDatabindingViewDataBindingSafeUnboxScoreCardCorrect = ViewDataBinding.safeUnbox(Integer.valueOf(scoreCardCorrect));
            int androidxDatabindingViewDataBindingSafeUnboxScoreCardTotalQuestions = ViewDataBinding.safeUnbox(Integer.valueOf(scoreCardTotalQuestions));

            stringOfScoreCardIncorrect = Integer.toString(androidxDatabindingViewDataBindingSafeUnboxScoreCardIncorrect);
            stringOfScoreCardAttempted = Integer.toString(androidxDatabindingViewDataBindingSafeUnboxScoreCardAttempted);
            stringOfScoreCardCorrect = Integer.toString(androidxDatabindingViewDataBindingSafeUnboxScoreCardCorrect);
            stringOfScoreCardTotalQuestions = Integer.toString(androidxDatabindingViewDataBindingSafeUnboxScoreCardTotalQuestions);
        } else {
            stringOfScoreCardIncorrect = null;
            stringOfScoreCardAttempted = null;
            stringOfScoreCardCorrect = null;
            stringOfScoreCardTotalQuestions = null;
            scoreCardName = null;
        }
        if (scoreCardDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.attemptedCountTv, stringOfScoreCardAttempted);
            TextViewBindingAdapter.setText(this.correctCountTv, stringOfScoreCardCorrect);
            // The image is reloaded on every rewrite of the card, even when only the counts
            // changed.
            ImageLoader.loadImage(this.iconIv, scoreCardBgImageUrl);
            TextViewBindingAdapter.setText(this.incorrectCountTv, stringOfScoreCardIncorrect);
            TextViewBindingAdapter.setText(this.subjectNameTv, scoreCardName);
            TextViewBindingAdapter.setText(this.totalQuestionsTv, stringOfScoreCardTotalQuestions);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): scoreCard
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 64 is accepted; any other id returns false.
        if (64 == variableId) {
            setScoreCard((TestResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
