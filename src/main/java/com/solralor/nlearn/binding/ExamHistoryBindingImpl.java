/*
 * Binds the exam-history header of a performance screen to a sort state and a performance view
 * model. Setting the sort state marks dirty bit 0x1 and schedules a rebind. executeBindings then
 * shows the arrow only beside the sorted column and passes the reverse-order flag to every arrow.
 * The five header labels share one PositionClickListener callback path. Each label carries an id
 * from 1 to 5, and onPositionClicked turns that id into a sort call on the view model. Dirty bits
 * are read and changed only inside synchronized (this), so setters may run on any thread while
 * binding runs on another.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.view.home.performance.state.PerformanceSortState;
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel;

public final class ExamHistoryBindingImpl extends ExamHistoryBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 22 of the 23-slot array that mapBindings fills. Slot 0 is the
     * root. Slots 1 to 10 hold the ten views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_exam_history_data_container, 11);
        sViewsWithIds.put(R.id.header_top_gradient_view, 12);
        sViewsWithIds.put(R.id.header_main_layout, 13);
        sViewsWithIds.put(R.id.date_container, 14);
        sViewsWithIds.put(R.id.test_name_container, 15);
        sViewsWithIds.put(R.id.exam_model_container, 16);
        sViewsWithIds.put(R.id.air_rank_container, 17);
        sViewsWithIds.put(R.id.score_container, 18);
        sViewsWithIds.put(R.id.attempt_container, 19);
        sViewsWithIds.put(R.id.actionTxt, 20);
        sViewsWithIds.put(R.id.header_bottom_gradient_view, 21);
        sViewsWithIds.put(R.id.exam_type_list_rv, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final View.OnClickListener callbackThree;
    @Nullable
    private final View.OnClickListener callbackFour;
    @Nullable
    private final View.OnClickListener callbackOne;
    @Nullable
    private final View.OnClickListener callbackFive;
    @Nullable
    private final View.OnClickListener callbackTwo;
    // General
    private long mDirtyFlags = -1L;
    public ExamHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills all 23 slots. The private
        // constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ExamHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in index order. A
        // layout whose view at a slot has another type fails here with a ClassCastException.
        super(bindingComponent, root
                , (TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[11]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (TextView) bindings[3]
        );
        // initialize variables
        this.callbackThree = new PositionClickListener(this, 3);
        // These five listeners pair this binding with the id that onPositionClicked switches on.
        // They are built once, and executeBindings attaches them only on a full invalidation.
        this.callbackFour = new PositionClickListener(this, 4);
        this.callbackOne = new PositionClickListener(this, 1);
        this.callbackFive = new PositionClickListener(this, 5);
        this.callbackTwo = new PositionClickListener(this, 2);
        // initialize views
        this.iconImage.setTag(null);
        // Clears the tags that marked these views for binding, so the views carry no leftover tag
        // values.
        this.valueText.setTag(null);
        this.arrowIcon.setTag(null);
        this.labelText.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerIcon.setTag(null);
        this.footerText.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        // Tags the root with this binding, so the binding can be found again from its root view.
        setRootTag(root);
        // initialize view data, listeners and inverse listeners
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x8. That bit lies in
            // both the 0x9 and 0x8 masks, so the next pass redraws the arrows and attaches the
            // listeners. The -1 start value is overwritten here before any binding runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4 from setViewModel, even though no
            // binding block reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setPerformanceData(@Nullable PerformanceSortState performanceData) {
        // The field is stored before the bit is set, so a binding pass that sees bit 0x1 also sees
        // the new state. The id 61 passed to notifyPropertyChanged is the same id setVariable
        // accepts for this variable.
        this.performanceData = performanceData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PerformanceViewModel viewModel) {
        // The model is stored in rankData and read only when a label is tapped. Bit 0x4 has no
        // block in executeBindings, so setting the model redraws nothing. A tap made before this
        // call reaches no sort method.
        this.rankData = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change reported to this binding marks
        // anything dirty. The arrows change only through setPerformanceData or invalidateAll.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A setter called while
            // the pass runs sets fresh bits and requests another rebind, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Properties
        boolean performanceDataReverseOrder = false;
        boolean performanceDataAirRankSorted = false;
        boolean performanceDataExamModelSorted = false;
        boolean performanceDataScoreSorted = false;
        boolean performanceDataTestNameSorted = false;
        boolean performanceDataDateSorted = false;
        int iconImageVisibility = 0;
        int arrowIconVisibility = 0;
        int badgeIconVisibility = 0;
        int footerIconVisibility = 0;
        int statusIconVisibility = 0;

        // The field is read once into a local, so every getter below reads the same object even if
        // the field is replaced meanwhile.
        PerformanceSortState performanceData = this.performanceData;

        // Mask 0x9 means a new sort state (0x1) or a full invalidation (0x8). If performanceData
        // is null, every flag stays false: all five arrows become GONE and the reverse flag passed
        // on is false.
        if ((dirtyFlags & 0x9L) != 0) {
            if (performanceData != null) {
                performanceDataExamModelSorted = performanceData.isExamModelSorted();
                performanceDataReverseOrder = performanceData.isReverseOrder();
                performanceDataTestNameSorted = performanceData.isTestNameSorted();
                performanceDataAirRankSorted = performanceData.isAirRankSorted();
                performanceDataScoreSorted = performanceData.isScoreSorted();
                performanceDataDateSorted = performanceData.isDateSorted();
            }

            // Conditionals: record which branch each sort flag took
            if ((dirtyFlags & 0x9L) != 0) {
                if (performanceDataExamModelSorted) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (performanceDataTestNameSorted) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (performanceDataAirRankSorted) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (performanceDataScoreSorted) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (performanceDataDateSorted) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Each arrow follows one column: iconImage for air rank, footerIcon for score,
            // arrowIcon for date, badgeIcon for exam model and statusIcon for test name. For
            // example, with score sorted, footerIcon is VISIBLE and the other four are GONE.
            iconImageVisibility = performanceDataAirRankSorted ? View.VISIBLE : View.GONE;
            footerIconVisibility = performanceDataScoreSorted ? View.VISIBLE : View.GONE;
            arrowIconVisibility = performanceDataDateSorted ? View.VISIBLE : View.GONE;
            badgeIconVisibility = performanceDataExamModelSorted ? View.VISIBLE : View.GONE;
            statusIconVisibility = performanceDataTestNameSorted ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
            // Every arrow gets the same reverse flag, hidden ones included. This way, whichever
            // arrow becomes visible later already matches the current direction.
            ViewBindings.setArrowIcon(this.iconImage, performanceDataReverseOrder);
            this.arrowIcon.setVisibility(arrowIconVisibility);
            ViewBindings.setArrowIcon(this.arrowIcon, performanceDataReverseOrder);
            this.badgeIcon.setVisibility(badgeIconVisibility);
            ViewBindings.setArrowIcon(this.badgeIcon, performanceDataReverseOrder);
            this.footerIcon.setVisibility(footerIconVisibility);
            ViewBindings.setArrowIcon(this.footerIcon, performanceDataReverseOrder);
            this.statusIcon.setVisibility(statusIconVisibility);
            ViewBindings.setArrowIcon(this.statusIcon, performanceDataReverseOrder);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on bit 0x8, and the listeners are final, so the same listener objects are
            // attached after each invalidateAll. labelText gets id 1, statusText 2, badgeText 3,
            // valueText 4 and footerText 5.
            this.valueText.setOnClickListener(this.callbackFour);
            this.labelText.setOnClickListener(this.callbackOne);
            this.badgeText.setOnClickListener(this.callbackThree);
            this.footerText.setOnClickListener(this.callbackFive);
            this.statusText.setOnClickListener(this.callbackTwo);
        }
    }

    /**
     * Each header label sorts by the column whose arrow sits beside it: id 1 by date, 2 by test name, 3 by
     * exam model, 4 by air rank and 5 by score. The model
     * is read on each tap, so a tap before setViewModel does nothing. Unknown ids are ignored.
     */
    @Override
    public final void onPositionClicked(int sourceId) {
        switch(sourceId) {
            case 1: {
                // Copying rankData into a local means the null check and the sort call use the
                // same reference. Each case below repeats this pattern.
                PerformanceViewModel viewModel = this.rankData;
                if (viewModel != null) {
                    viewModel.sortByDate();
                }
                break;
            }
            case 2: {
                PerformanceViewModel viewModel = this.rankData;
                if (viewModel != null) {
                    viewModel.sortByTestName();
                }
                break;
            }
            case 3: {
                PerformanceViewModel viewModel = this.rankData;
                if (viewModel != null) {
                    viewModel.sortByExamModel();
                }
                break;
            }
            case 4: {
                PerformanceViewModel viewModel = this.rankData;
                if (viewModel != null) {
                    viewModel.sortByAirRank();
                }
                break;
            }
            case 5: {
                PerformanceViewModel viewModel = this.rankData;
                if (viewModel != null) {
                    viewModel.sortByScore();
                }
                break;
            }
            default: {
                break;
            }

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 61 and 111 match the ids passed to notifyPropertyChanged by the two setters. A null
        // value passes the cast and clears the variable. An object of the wrong type throws
        // ClassCastException. Any other id returns false, and nothing is stored.
        if (61 == variableId) {
            setPerformanceData((PerformanceSortState) variable);
        } else if (111 == variableId) {
            setViewModel((PerformanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
