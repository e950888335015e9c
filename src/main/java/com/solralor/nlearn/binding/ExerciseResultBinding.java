/*
 * Copies a question string and an ExerciseResult stats object into the text views of a results
 * layout. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Bit 0x1 marks the question, 0x2 the stats and 0x4 a full invalidation; the constructor
 * triggers that invalidation so the first pass fills every bound view. mapBindings finds the views
 * once and hands them to the base class.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.exercise.ExerciseResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.bindings.ViewBindings;

public final class ExerciseResultBinding extends ExerciseResultBaseBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Views found by resource id go into slots 7 to 20, slot 0 is the root, and slots 1 to 6 are
     * the views holding binding tags, which the constructor clears after mapping.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_horizontal_top, 7);
        viewIdMap.put(R.id.guideline_horizontal_bottom, 8);
        viewIdMap.put(R.id.guideline_vertical_left, 9);
        viewIdMap.put(R.id.guideline_vertical_right, 10);
        viewIdMap.put(R.id.question_tv, 11);
        viewIdMap.put(R.id.correct_text_tv, 12);
        viewIdMap.put(R.id.skipped_text_tv, 13);
        viewIdMap.put(R.id.wrong_text_tv, 14);
        viewIdMap.put(R.id.border_view, 15);
        viewIdMap.put(R.id.stats_text_tv, 16);
        viewIdMap.put(R.id.accuracy_iv, 17);
        viewIdMap.put(R.id.accuracy_text_tv, 18);
        viewIdMap.put(R.id.speed_iv, 19);
        viewIdMap.put(R.id.speed_text_tv, 20);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ExerciseResultBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills a 21-entry array indexed by slot, then the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private ExerciseResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (View) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
        );
        // Clears the binding tags left on the bound views now that mapping is done, and setRootTag
        // then records this binding on the root view.
        this.accuracyText.setTag(null);
        this.correctText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skippedText.setTag(null);
        this.speedText.setTag(null);
        this.questionText.setTag(null);
        this.wrongText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone passes both the stats test (mask
                // 0x6) and the question test (mask 0x5) in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setter or an invalidation has not yet been consumed by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setQuestion(String Question) {
        this.question = Question;
        synchronized(this) {
            // The flag update happens under the lock so it cannot interleave with executeBindings
            // taking its snapshot.
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners under the same id that setVariable routes to
        // setQuestion.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setStats(ExerciseResult Stats) {
        this.stats = Stats;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to setStats.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and requests another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Question = this.question;
        ExerciseResult Stats = this.stats;
        java.lang.Integer statsCorrectQuestions = null;
        java.lang.Integer statsWrongQuestions = null;
        java.lang.Integer statsAccuracy = null;
        java.lang.String statsSpeed = null;
        java.lang.Integer statsSkippedQuestions = null;
        java.lang.String correctQuestionsText = null;
        java.lang.String wrongQuestionsText = null;
        java.lang.String skippedQuestionsText = null;

        // Runs when the stats changed or on a full invalidation. For example, after only
        // setQuestion the flags are 0x1, 0x1 & 0x6 is 0, and the stats views keep their current
        // text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null stats every local stays null. safeUnbox then turns the null counts
                // into 0, so the count views show "0" while the speed view gets null text.
                if (Stats != null) {
                    // read stats.correctQuestions
                    statsCorrectQuestions = Stats.getCorrectQuestions();
                    // read stats.wrongQuestions
                    statsWrongQuestions = Stats.getWrongQuestions();
                    // read stats.accuracy
                    statsAccuracy = Stats.getAccuracy();
                    // read stats.speed
                    statsSpeed = Stats.getSpeed();
                    // read stats.skippedQuestions
                    statsSkippedQuestions = Stats.getSkippedQuestions();
                }


                // read String.valueOf(ViewDataBinding.safeUnbox(stats.correctQuestions))
                correctQuestionsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(statsCorrectQuestions));
                // read String.valueOf(ViewDataBinding.safeUnbox(stats.wrongQuestions))
                wrongQuestionsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(statsWrongQuestions));
                // read String.valueOf(ViewDataBinding.safeUnbox(stats.skippedQuestions))
                skippedQuestionsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(statsSkippedQuestions));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Accuracy goes through the app's percent adapter instead of plain setText.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            ViewBindings.setPercentText(this.accuracyText, statsAccuracy);
            TextViewBindingAdapter.setText(this.correctText, correctQuestionsText);
            TextViewBindingAdapter.setText(this.skippedText, skippedQuestionsText);
            TextViewBindingAdapter.setText(this.speedText, statsSpeed);
            TextViewBindingAdapter.setText(this.wrongText, wrongQuestionsText);
        }
        // The question view updates on bit 0x1 or 0x4, independently of the stats.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.questionText, Question);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this binding does not own and leaves that value unused. A value
        // of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (114 == variableId) {
            setQuestion((String) variable);
        } else if (50 == variableId) {
            setStats((ExerciseResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
