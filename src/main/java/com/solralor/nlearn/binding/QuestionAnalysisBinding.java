/*
 * Binds a question-analysis card to three variables: a show-analysis flag, a section title and an
 * OverallAnalysis. Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4),
 * notifies its property id and requests a rebind; invalidateAll sets 0x8, which stands for
 * everything. executeBindings copies and clears the flags under the lock, works out values only
 * for the groups whose bits are set, and then writes visibilities and texts to the views.
 * setVariable routes the property ids 58, 140 and 29 to the same setters.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.analysis.OverallAnalysis;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.DonutChart;

public final class QuestionAnalysisBinding extends PerformanceDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 8 to 17 of the 18-slot array; slots 0 to 7 hold the views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.questionWiseAnalysisHeader, 8);
        sViewsWithIds.put(R.id.questionAnalysisGuideline, 9);
        sViewsWithIds.put(R.id.questionAnalysisGuidelineCenter, 10);
        sViewsWithIds.put(R.id.questionAnalysisGuidelineLeftCenter, 11);
        sViewsWithIds.put(R.id.questionAnalysisGuidelineRight, 12);
        sViewsWithIds.put(R.id.questionAnalysisGuidelineTop, 13);
        sViewsWithIds.put(R.id.questionAnalysisTitleTxt, 14);
        sViewsWithIds.put(R.id.donutChartLayout, 15);
        sViewsWithIds.put(R.id.overallQuestionAnalysisRecyclerView, 16);
        sViewsWithIds.put(R.id.questionAnalysisRecyclerView, 17);
    }
    // views
    private final TextView totalText;
    private final CardView cardView;
    private final ConstraintLayout rootLayout;

    public QuestionAnalysisBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuestionAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example, slot 15
        // becomes the DonutChart and slot 2 the ProgressBar.
        super(bindingComponent, root
                , (DonutChart) bindings[15]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[16]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[14]
                , (View) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
        );
        this.arrowImage.setTag(null);
        this.scoreTv.setTag(null);
        // Slot 0 is the CardView root, slot 1 the inner ConstraintLayout and slot 7 the total
        // text; they are kept privately because the base class exposes no field for them.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.totalText = (TextView) bindings[7];
        this.totalText.setTag(null);
        this.progressBar.setTag(null);
        this.iconImage.setTag(null);
        this.labelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings (0x9, 0xa, 0xc) includes 0x8, so after this
                // call every group is recomputed and applied.
                mDirtyFlags = 0x8L;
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
    public void setShowAnalysis(boolean ShowAnalysis) {
        // The value is stored before the dirty bit is set, so a bind triggered by this call
        // already sees it.
        this.mShowAnalysis = ShowAnalysis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setPerformanceData(OverallAnalysis PerformanceData) {
        this.mPerformanceData = PerformanceData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // bind marks a bit for the next pass instead of having it wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAnalysis = this.mShowAnalysis;
        java.lang.String sectionTitle = this.mSectionTitle;
        OverallAnalysis performanceData = this.mPerformanceData;
        java.lang.String errorsText = null;
        int progressVisibility = 0;
        java.lang.String totalQuestionsText = null;
        int detailsVisibility = 0;
        java.lang.Object performanceDataTotalQuestions = null;

        // Mask 0x9 means the show-analysis flag changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean showAnalysisBoolean0 = !showAnalysis;
                if (showAnalysisBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (showAnalysis) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the details are visible only while the progress bar is hidden, and the other way round
                detailsVisibility = ((showAnalysisBoolean0) ? (View.VISIBLE) : (View.GONE));
                progressVisibility = ((showAnalysis) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa covers a title change; a title of "Physics" gives "Physics Errors", and a null
        // title gives "null Errors" by string concatenation.
        if ((dirtyFlags & 0xaL) != 0) {
            errorsText = sectionTitle + " Errors";
        }
        // Mask 0xc covers a data change. With 25 total questions the text becomes "Total \n25",
        // with the count on a second line; null data leaves the value null and yields "Total
        // \nnull".
        if ((dirtyFlags & 0xcL) != 0) {
            if (performanceData != null) {
                performanceDataTotalQuestions = performanceData.getTotalQuestions();
            }

            totalQuestionsText = ("Total \n") + (performanceDataTotalQuestions);
        }
        // The view writes repeat the same masks as the computations above, so a view is touched
        // only when its inputs changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.arrowImage.setVisibility(detailsVisibility);
            this.scoreTv.setVisibility(detailsVisibility);
            this.totalText.setVisibility(detailsVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.dividerView.setVisibility(detailsVisibility);
            this.iconImage.setVisibility(detailsVisibility);
            this.labelTv.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.scoreTv, errorsText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalQuestionsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing; a null value for id 58 would fail when it
        // is unboxed to boolean.
        boolean variableSet = true;
        if (58 == variableId) {
            setShowAnalysis((boolean) variable);
        } else if (140 == variableId) {
            setSectionTitle((String) variable);
        } else if (29 == variableId) {
            setPerformanceData((OverallAnalysis) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
