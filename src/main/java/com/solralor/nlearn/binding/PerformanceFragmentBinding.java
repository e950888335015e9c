/*
 * Holds the views of the performance screen: the exam-type list, the locked-access panel and the
 * exam-history header. The header is nested as a contained ExamHistoryBinding, so it can be
 * reached through performanceDetailsLayout.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PerformanceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkWithSchoolAdminTextTv;
    @NonNull
    public final TextView doNotHaveAccessTextTv;
    @NonNull
    public final RecyclerView examTypeRv;
    @NonNull
    public final View examTypeRvBottomBorderView;
    @NonNull
    public final Guideline guidelineHorizontal;
    @NonNull
    public final ImageView lockIv;
    @NonNull
    public final CardView mainCardViewLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The header's sort state and view model are set through this field, because
     * PerformanceFragmentBindingImpl accepts no variables of its own.
     */
    @NonNull
    public final ExamHistoryBinding performanceDetailsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout performanceLockedLayout;
    @NonNull
    public final TextView refreshTv;
    @NonNull
    public final TextView selectedTestTypeTv;
    @NonNull
    public final android.view.View dividerView;
    protected PerformanceFragmentBinding(Object _bindingComponent, View _root,
            TextView checkWithSchoolAdminTextTv, TextView doNotHaveAccessTextTv,
            RecyclerView examTypeRv, View examTypeRvBottomBorderView, Guideline guidelineHorizontal,
            ImageView lockIv, CardView mainCardViewLayout,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            ExamHistoryBinding performanceDetailsLayout,
            androidx.constraintlayout.widget.ConstraintLayout performanceLockedLayout,
            TextView refreshTv, TextView selectedTestTypeTv, android.view.View dividerView) {
        // The 1 reserves the one observed-field slot. The subclass uses it for the nested
        // exam-history binding.
        super(_bindingComponent, _root, 1);
        this.checkWithSchoolAdminTextTv = checkWithSchoolAdminTextTv;
        this.doNotHaveAccessTextTv = doNotHaveAccessTextTv;
        this.examTypeRv = examTypeRv;
        this.examTypeRvBottomBorderView = examTypeRvBottomBorderView;
        this.guidelineHorizontal = guidelineHorizontal;
        this.lockIv = lockIv;
        this.mainCardViewLayout = mainCardViewLayout;
        this.contentLayout = contentLayout;
        this.performanceDetailsLayout = performanceDetailsLayout;
        // Registers the nested binding as a child right after the field is assigned, before the
        // remaining fields are set.
        setContainedBinding(this.performanceDetailsLayout);
        this.performanceLockedLayout = performanceLockedLayout;
        this.refreshTv = refreshTv;
        this.selectedTestTypeTv = selectedTestTypeTv;
        this.dividerView = dividerView;
    }
}
