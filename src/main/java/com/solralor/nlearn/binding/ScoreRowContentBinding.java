/*
 * Fills a score row from a SubjectAnalysis: the subject name plus five counts, each count written
 * as its decimal text. Getters map to views by position, not by name: answered goes to scoreLabel,
 * correct to accuracyText, incorrect to timeText, partially correct to pointsText, skipped to
 * rankText and subject to levelText. setScore and setVariable store the analysis, set bit 0x1 and
 * request a rebind. executeBindings reads and clears the flags under the lock, calls each getter
 * once and writes all six views together.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.analysis.SubjectAnalysis;
import com.solralor.nlearn.R;

public final class ScoreRowContentBinding extends ScoreRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider in slot 7 is found by its bottom_border id. Slots 1 to 6 are found by tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.bottom_border, 7);
    }
    // 0x1: score changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ScoreRowContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScoreRowContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base parameter order. Slot 2 becomes scoreLabel, 7 the
        // divider, 4 accuracyText, 5 timeText, 6 pointsText, 3 rankText and 1 levelText.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared on the six tag-located text views and on the root; the divider, located
        // by id, keeps its tag.
        this.scoreLabel.setTag(null);
        this.accuracyText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        this.rankText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x2. executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setScore(SubjectAnalysis Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 34, the same id that setVariable routes to setScore.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same locked step as the read lets a setScore during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectAnalysis score = this.mScore;
        java.lang.Integer scoreGetCorrect = null;
        java.lang.Integer scoreGetAnswered = null;
        java.lang.Integer scoreGetSkipped = null;
        java.lang.String correctAccuracyText = null;
        java.lang.String incorrectTimeText = null;
        java.lang.String partiallyCorrectPointsText = null;
        java.lang.String skippedRankText = null;
        java.lang.String answeredScoreLabel = null;
        java.lang.Integer scoreGetPartiallyCorrect = null;
        java.lang.String subjectLevelText = null;
        java.lang.Integer scoreGetIncorrect = null;
        int integerOfScoreGetPartiallyCorrect = 0;
        // Holds only the two low flag bits; whether score is null is checked separately.
        long dirtyFlagsOrZeroIfScoreNull = dirtyFlags & 0x3L;
        int scoreGetIncorrectIntInteger0 = 0;
        int scoreGetSkippedIntInteger0 = 0;
        int scoreGetAnsweredIntInteger0 = 0;
        int integerOfScoreGetCorrect = 0;

        // safeUnbox below turns a null Integer into 0, whether the null comes from a null score or
        // from a getter. This way the counts never fail on unboxing.
        if (dirtyFlagsOrZeroIfScoreNull != 0) {
            // With a null score, every Integer stays null and the subject text stays null.
            if (score != null) {
                // read score.getSubject()
                subjectLevelText = score.getSubject();
                // read score.getCorrect()
                scoreGetCorrect = score.getCorrect();
                // read score.getAnswered()
                scoreGetAnswered = score.getAnswered();
                // read score.getIncorrect()
                scoreGetIncorrect = score.getIncorrect();
                // read score.getPartiallyCorrect()
                scoreGetPartiallyCorrect = score.getPartiallyCorrect();
                // read score.getSkipped()
                scoreGetSkipped = score.getSkipped();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(score.getCorrect())
            integerOfScoreGetCorrect = androidx.databinding.ViewDataBinding.safeUnbox(scoreGetCorrect);
            // read androidx.databinding.ViewDataBinding.safeUnbox(score.getAnswered())
            scoreGetAnsweredIntInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(scoreGetAnswered);
            // read androidx.databinding.ViewDataBinding.safeUnbox(score.getIncorrect())
            scoreGetIncorrectIntInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(scoreGetIncorrect);
            // read androidx.databinding.ViewDataBinding.safeUnbox(score.getPartiallyCorrect())
            integerOfScoreGetPartiallyCorrect = androidx.databinding.ViewDataBinding.safeUnbox(scoreGetPartiallyCorrect);
            // read androidx.databinding.ViewDataBinding.safeUnbox(score.getSkipped())
            scoreGetSkippedIntInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(scoreGetSkipped);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(score.getCorrect()))
            correctAccuracyText = java.lang.String.valueOf(integerOfScoreGetCorrect);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(score.getAnswered()))
            answeredScoreLabel = java.lang.String.valueOf(scoreGetAnsweredIntInteger0);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(score.getIncorrect()))
            incorrectTimeText = java.lang.String.valueOf(scoreGetIncorrectIntInteger0);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(score.getPartiallyCorrect()))
            partiallyCorrectPointsText = java.lang.String.valueOf(integerOfScoreGetPartiallyCorrect);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(score.getSkipped()))
            skippedRankText = java.lang.String.valueOf(scoreGetSkippedIntInteger0);
        }
        // All six views are written in one step. A null score therefore shows "0" in the five
        // count views and passes null as the subject text. For correct = 12 and answered = 15,
        // accuracyText reads "12" and scoreLabel reads "15".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreLabel, answeredScoreLabel);
            TextViewBindingAdapter.setText(this.accuracyText, correctAccuracyText);
            TextViewBindingAdapter.setText(this.timeText, incorrectTimeText);
            TextViewBindingAdapter.setText(this.pointsText, partiallyCorrectPointsText);
            TextViewBindingAdapter.setText(this.rankText, skippedRankText);
            TextViewBindingAdapter.setText(this.levelText, subjectLevelText);
        }
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int Id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under id 34 that is not a SubjectAnalysis fails the
        // cast.
        if (34 == variableId) {
            setScore((SubjectAnalysis) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
