/*
 * Shows an ExamResult's section rank, percentile and total time in three text views.
 * setSectionRank, or setVariable with id 83, stores the result and marks bit 1, and invalidateAll
 * marks bit 2. executeBindings recomputes and writes all three texts when either bit is set.
 * OverallScoreBinding uses this as an included layout: it passes its own result in through
 * setSectionRank and then runs this binding's pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;

public final class SectionRankBinding extends SectionRankBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SectionRankBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the three bound text views at 1–3, and the ID-mapped views
        // at 4–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SectionRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1–3 (sectionText, timeText, percentileText) have no ID entry and are found by
        // their tags. They are the three views that take bound text.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (Guideline) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentileText.setTag(null);
        this.sectionText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full invalidate and bit 1 means the result changed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSectionRank(ExamResult sectionRank) {
        this.sectionRank = sectionRank;
        synchronized (this) {
            // OR-ing keeps a pending full invalidate from being lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long sectionRankTimeLong;
        float sectionRankPercentileFloat;
        int sectionRankRankInt;
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setSectionRank arriving
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExamResult sectionRank = this.sectionRank;
        String sectionRankTimeStringAndroidTextStringFormat = null;
        String sectionRankRankStringAndroidTextStringFormat = null;
        // 1 when either bit is set (mask 3), otherwise 0, in which case no view is touched.
        long sectionRankTimeStringAndroidTextStringFormatInt1 = (dirtyFlags & 3) != 0 ? 1 : 0;
        if (sectionRankTimeStringAndroidTextStringFormatInt1 != 0) {
            // A null result shows rank "0", percentile "0.00" and time 0.
            if (sectionRank != null) {
                sectionRankTimeLong = sectionRank.getTotalTime();
                sectionRankRankInt = sectionRank.getSectionRank();
                sectionRankPercentileFloat = sectionRank.getSectionPercentile();
            } else {
                sectionRankTimeLong = 0;
                sectionRankRankInt = 0;
                sectionRankPercentileFloat = 0.0f;
            }
            sectionRankRankStringAndroidTextStringFormat = String.valueOf(sectionRankRankInt);
            // Example: a percentile of 87.456f becomes "87.46". String.format uses the default
            // locale, so the decimal separator can vary by device.
            sectionRankTimeStringAndroidTextStringFormat = String.format("%.2f", new Object[]{Float.valueOf(sectionRankPercentileFloat)});
        } else {
            sectionRankTimeLong = 0;
        }
        if (sectionRankTimeStringAndroidTextStringFormatInt1 != 0) {
            TextViewBindingAdapter.setText(this.percentileText, sectionRankTimeStringAndroidTextStringFormat);
            TextViewBindingAdapter.setText(this.sectionText, sectionRankRankStringAndroidTextStringFormat);
            // The raw total time is passed through to DateBindings, which renders it into
            // timeText.
            DateBindings.setMinutesSecondsText(this.timeText, sectionRankTimeLong);
        }
    }

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The root and the three bound text views are absent here because they are located by tag.
        sparseIntArray.put(R.id.vertical_guideline, 4);
        sViewsWithIds.put(R.id.section_rank_text_tv, 5);
        sViewsWithIds.put(R.id.time_text_tv, 6);
        sViewsWithIds.put(R.id.percentile_text_tv, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted, cast to ExamResult. Any other id returns false.
        if (83 == variableId) {
            setSectionRank((ExamResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
