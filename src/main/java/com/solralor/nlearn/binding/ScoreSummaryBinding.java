/*
 * Binds a score summary card to an OverallResult, showing question, attempted, correct and
 * incorrect counts and a user score over a total score. Construction maps fifteen slots and calls
 * invalidateAll. setSummary stores the value, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads every field from the
 * summary, converts the counts to decimal text, and writes all five bound text views in one block.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.exam.feedback.OverallResult;
import com.solralor.nlearn.R;

public final class ScoreSummaryBinding extends ScoreSummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 14 are found by id. Slots 1 to 5 hold the bound text views and slot 0 the
        // card root, all found by binding tag.
        sViewsWithIds.put(R.id.guideline_vertical, 6);
        sViewsWithIds.put(R.id.total_score_text_tv, 7);
        sViewsWithIds.put(R.id.vertical_view, 8);
        sViewsWithIds.put(R.id.question_tv, 9);
        sViewsWithIds.put(R.id.attempted_tv, 10);
        sViewsWithIds.put(R.id.correct_tv, 11);
        sViewsWithIds.put(R.id.incorrect_tv, 12);
        sViewsWithIds.put(R.id.subject_time_taken_tv, 13);
        sViewsWithIds.put(R.id.time_taken_tv, 14);
    }

    private final CardView rootCard;

    /**
     * Bit 0x1 marks a new summary and 0x2 a full refresh. Starting at -1 keeps every bit set until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ScoreSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The fifteen slots are the root, five bound text views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScoreSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[10],
                (TextView) bindings[11],
                (Guideline) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (View) bindings[8]);
        this.rootCard = (CardView) bindings[0];
        // Tags are cleared only on the root and the five views that receive text. The id-mapped
        // views are left as they are.
        this.rootCard.setTag(null);
        this.attemptedCountText.setTag(null);
        this.correctCountText.setTag(null);
        this.incorrectCountText.setTag(null);
        this.questionCountText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh rewrites
            // all five texts.
            mDirtyFlags = 0x2L;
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

    @Override
    public void setSummary(OverallResult summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summaryTotalUserScoreSummaryTotalScore = null;
        // This local copy makes the whole pass read one summary, even if setSummary runs
        // meanwhile.
        OverallResult summary = this.summary;
        String summaryTotalScoreJavaLangStringTotalUserScore = null;
        String summaryTotalUserScore = null;
        int summaryIncorrectJavaLangInteger = 0;
        int summaryCorrectJavaLangInteger = 0;
        String summaryTotalScore = null;
        int summaryAttemptedJavaLangInteger = 0;
        int summaryTotalQuestionsJavaLangInteger = 0;

        // Any summary change or full refresh rewrites every text, because one variable feeds them
        // all. With a null summary every count stays 0 and shows "0". Both score strings stay
        // null, and string concatenation turns them into "null/null".
        if ((dirtyFlags & 0x3L) != 0) {
            if (summary != null) {
                // read summary.TotalScore
                summaryTotalScore = summary.getTotalScore();
                // read summary.TotalQuestions
                summaryTotalQuestionsJavaLangInteger = summary.getTotalQuestions();
                // read summary.Correct
                summaryCorrectJavaLangInteger = summary.getCorrect();
                // read summary.Attempted
                summaryAttemptedJavaLangInteger = summary.getAttempted();
                // read summary.Incorrect
                summaryIncorrectJavaLangInteger = summary.getIncorrect();
                // read summary.TotalUserScore
                summaryTotalUserScore = summary.getTotalUserScore();
            }
            int aSummaryTotalQuestionsJavaLangInteger = safeUnbox(Integer.valueOf(summaryTotalQuestionsJavaLangInteger));
            int aSummaryCorrectJavaLangInteger = safeUnbox(Integer.valueOf(summaryCorrectJavaLangInteger));
            int aSummaryAttemptedJavaLangInteger = safeUnbox(Integer.valueOf(summaryAttemptedJavaLangInteger));
            int aSummaryIncorrectJavaLangInteger = safeUnbox(Integer.valueOf(summaryIncorrectJavaLangInteger));
            // read summary.TotalUserScore + "/"
            summaryTotalScoreJavaLangStringTotalUserScore = (summaryTotalUserScore) + ("/");
            // This string holds the total question count and goes to questionCountText. For
            // example, 50 becomes "50".
            summaryTotalUserScoreSummaryTotalScore = Integer.toString(aSummaryTotalQuestionsJavaLangInteger);
            String integerToStringASummaryCorrectInt = Integer.toString(aSummaryCorrectJavaLangInteger);
            String integerToStringASummaryAttemptedInt = Integer.toString(aSummaryAttemptedJavaLangInteger);
            String integerToStringASummaryIncorrectInt = Integer.toString(aSummaryIncorrectJavaLangInteger);
            // read (summary.TotalUserScore + "/") + (summary.TotalScore)
            summaryTotalScore = (summaryTotalScoreJavaLangStringTotalUserScore) + (summaryTotalScore);

            // The score text is the user score, a slash, then the total score, both used as the
            // strings the summary returns. For example, "45" and "60" give "45/60".
            TextViewBindingAdapter.setText(this.attemptedCountText, integerToStringASummaryAttemptedInt);
            TextViewBindingAdapter.setText(this.correctCountText, integerToStringASummaryCorrectInt);
            TextViewBindingAdapter.setText(this.incorrectCountText, integerToStringASummaryIncorrectInt);
            TextViewBindingAdapter.setText(this.questionCountText, summaryTotalUserScoreSummaryTotalScore);
            TextViewBindingAdapter.setText(this.scoreText, summaryTotalScore);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 100 matches the id setSummary notifies. Any other id returns false.
        if (100 == variableId) {
            setSummary((OverallResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
