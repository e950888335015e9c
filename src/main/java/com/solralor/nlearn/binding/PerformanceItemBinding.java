/*
 * Binds one exam history row to an ExamResult and forwards taps to an
 * ExamHistorySelectionListener. Construction maps eight slots, creates a PositionClickListener
 * with source id 1, and calls invalidateAll. setPerformanceViewModel and setPerformanceCallback
 * each store their value, set a dirty bit and request a rebind. executeBindings writes the rank,
 * date, exam model, test name and percent score into the row's text views, and attaches the click
 * listener to recommendedText on a full refresh. A tap reaches onPositionClicked, which reads the
 * stored result and callback at that moment.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.view.home.performance.listeners.ExamHistorySelectionListener;

public final class PerformanceItemBinding extends PerformanceBaseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the bottom border is found by id, in slot 7. The views in slots 1 to 6 and the root
        // in slot 0 are found by binding tag.
        sViewsWithIds.put(R.id.bottom_border, 7);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new result, 0x2 a new callback and 0x4 a full refresh. Starting at -1 keeps
     * every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PerformanceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PerformanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[4],
                (View) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        this.subjectNameText.setTag(null);
        this.scoreText.setTag(null);
        this.averageText.setTag(null);
        this.timeText.setTag(null);
        this.recommendedText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentileText.setTag(null);
        setRootTag(root);
        // The 1 passed here comes back as sourceId in onPositionClicked.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setPerformanceViewModel(ExamResult result) {
        this.mPerformanceViewModel = result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setPerformanceCallback(ExamHistorySelectionListener performanceCallback) {
        // Setting the listener refreshes no views, because onPositionClicked reads this.mPerformanceCallback
        // at tap time.
        this.mPerformanceCallback = performanceCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
        String averageRootJavaLangStringExamModel = null;
        ExamResult result = this.mPerformanceViewModel;
        int AirRankJavaLangInteger = 0;
        float PercScoreFloat = 0f;
        String timeRootJavaLangStringTestName = null;
        String scoreRootJavaLangStringDate = null;
        boolean integerIntegerGetJavaLangInteger0JavaLangInteger = false;

        // Mask 0x5 means a new result or a full refresh, so a callback change alone (0x2) skips
        // all text work. With a null result every value keeps its default, making the rank 0 and
        // the strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (result != null) {
                // read result.TestName
                timeRootJavaLangStringTestName = result.getTestName();
                // read result.ExamModel
                averageRootJavaLangStringExamModel = result.getExamModel();
                // read result.Date
                scoreRootJavaLangStringDate = result.getDate();
                // read result.AirRank
                AirRankJavaLangInteger = result.getAirRank();
                // read result.PercScore
                PercScoreFloat = result.getPercScore();
            }
            // read result.AirRank == 0
            AirRankJavaLangInteger = safeUnbox(Integer.valueOf(AirRankJavaLangInteger));
            // A zero rank sets 0x10 and any other rank sets 0x8. Only 0x8 lets the rank be
            // converted to a string below.
            integerIntegerGetJavaLangInteger0JavaLangInteger = AirRankJavaLangInteger == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (integerIntegerGetJavaLangInteger0JavaLangInteger) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        String integerIntegerGetJavaLangIntegerAirRank = null;
        String integerIntegerGetJavaLangInteger0ScoreBut = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // read Integer.toString(result.AirRank)
            integerIntegerGetJavaLangIntegerAirRank = Integer.toString(AirRankJavaLangInteger);
        }
        // For example, rank 0 shows "-" and rank 42 shows "42".
        if ((dirtyFlags & 0x5L) != 0) {
            // read result.AirRank == 0 ? "-" : result.AirRank
            integerIntegerGetJavaLangInteger0ScoreBut = integerIntegerGetJavaLangInteger0JavaLangInteger ? "-" : integerIntegerGetJavaLangIntegerAirRank;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content of each view is fixed here: subjectNameText gets the rank text,
            // scoreText the date, averageText the exam model and timeText the test name.
            TextViewBindingAdapter.setText(this.subjectNameText, integerIntegerGetJavaLangInteger0ScoreBut);
            TextViewBindingAdapter.setText(this.scoreText, scoreRootJavaLangStringDate);
            TextViewBindingAdapter.setText(this.averageText, averageRootJavaLangStringExamModel);
            TextViewBindingAdapter.setText(this.timeText, timeRootJavaLangStringTestName);
            // The raw percent score is passed to ViewBindings.setPercentText. It is 0f when the
            // result is null.
            ViewBindings.setPercentText(this.percentileText, PercScoreFloat);
        }
        // Bit 0x4 is set only by invalidateAll and the initial -1. The listener is therefore
        // attached on the first pass and after each full refresh, not on every result change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recommendedText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClicked(int sourceId) {

        // localize variables for thread safety
        ExamResult result = this.mPerformanceViewModel;
        ExamHistorySelectionListener listener = this.mPerformanceCallback;

        // Without a callback a tap does nothing. With one, the current result is passed even if it
        // is null.
        boolean listenerJavaLangObjectNull = (listener) != (null);

        if (listenerJavaLangObjectNull) {
            listener.updateProfile(result);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 83 routes to the result setter and 39 to the callback setter, matching the ids each
        // setter notifies.
        if (83 == variableId) {
            setPerformanceViewModel((ExamResult) variable);
        } else if (39 == variableId) {
            setPerformanceCallback((ExamHistorySelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
