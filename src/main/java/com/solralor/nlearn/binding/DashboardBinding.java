/*
 * Binds the home dashboard: a greeting built from the user name, and a HomeViewModel pushed down
 * into five included sections. The constructor maps an 18-slot view array, casts slots into the
 * base fields and calls invalidateAll(), which marks this binding and every include dirty.
 * setUserName and setViewModel store their input, raise a bit and request a rebind.
 * executeBindings() rewrites the greeting for 0xa0, forwards the view model for 0xc0 and then runs
 * each include's own pass. Include changes arrive through onFieldChange and only keep the binding
 * marked pending.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

/**
 * Dirty bits: 0x1 to 0x10 are one per include (continue learning, report card, scheduled test,
 * latest topic, latest result). 0x20 means user name, 0x40 means view model, and 0x80 means a full
 * rebind from invalidateAll().
 */
public final class DashboardBinding extends DashboardBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) holds the continue-learning include in slot 8 and the report card in
        // slot 9. The containers in slots 2, 3 and 4 each hold one include, in slots 5, 6 and 7.
        sIncludes.setIncludes(0, new String[] {"continue_learning_layout", "dashboard_report_card_layout"},
                new int[] {8, 9},
                new int[] {R.layout.continue_learning_layout,
                        R.layout.dashboard_report_card_layout});
        sIncludes.setIncludes(2, new String[] {"item_dashboard_schedule_test"},
                new int[] {5},
                new int[] {R.layout.item_dashboard_schedule_test});
        sIncludes.setIncludes(3, new String[] {"item_dashboard_latest_topic"},
                new int[] {6},
                new int[] {R.layout.item_dashboard_latest_topic});
        sIncludes.setIncludes(4, new String[] {"item_dashboard_latest_result"},
                new int[] {7},
                new int[] {R.layout.item_dashboard_latest_result});
        // Views found only by id, the guidelines and cards, fill slots 10 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal_top, 10);
        sViewsWithIds.put(R.id.guideline_horizontal_bottom, 11);
        sViewsWithIds.put(R.id.guideline_vertical_end, 12);
        sViewsWithIds.put(R.id.guideline_vertical_start, 13);
        sViewsWithIds.put(R.id.guideline_vertical_mid, 14);
        sViewsWithIds.put(R.id.scheduled_test_cv, 15);
        sViewsWithIds.put(R.id.new_topic_cv, 16);
        sViewsWithIds.put(R.id.result_cv, 17);
    }
    private final ConstraintLayout mModality;
    private final ConstraintLayout mboundView2;
    private final ConstraintLayout mboundView3;
    private final ConstraintLayout mboundView4;

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 must match the IncludedLayouts size and stay above the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order; for example, slot 8 becomes
        // continueLearningLayout and slot 5 becomes scheduledTestItem.
        super(bindingComponent, root, (com.solralor.nlearn.binding.ContinueLearningLayoutBinding) bindings[8]
            , (TextView) bindings[1]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[12]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (com.solralor.nlearn.binding.TopicItemBindingBase) bindings[6]
            , (CardView) bindings[16]
            , (com.solralor.nlearn.binding.DashboardReportCardBinding) bindings[9]
            , (com.solralor.nlearn.binding.HomeFragmentBinding) bindings[7]
            , (CardView) bindings[17]
            , (com.solralor.nlearn.binding.CardBindingBase) bindings[5]
            , (CardView) bindings[15]
            );
        // Clears the lookup tags only on the greeting and the four ConstraintLayouts; the rest are
        // includes or views mapped by id.
        this.greetingText.setTag(null);
        this.mModality = (ConstraintLayout) bindings[0];
        this.mModality.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after super() has filled all five include fields, which invalidateAll()
        // dereferences. It also replaces the all-ones initial flags with 0x80.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is in both masks tested by executeBindings(), 0xa0 and 0xc0, so a full rebind rewrites
                // the greeting and pushes the view model again.
                mDirtyFlags = 0x80L;
        }
        // Every include must appear here, in hasPendingBindings(), in the lifecycle override and at the end of executeBindings();
        // one left out of a list misses that step.
        scheduledTestItem.invalidateAll();
        latestTopicItem.invalidateAll();
        latestResultItem.invalidateAll();
        continueLearningLayout.invalidateAll();
        reportCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A change pending in any one include is enough to report work, even when this binding's
        // own bits are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduledTestItem.hasPendingBindings()) {
            return true;
        }
        if (latestTopicItem.hasPendingBindings()) {
            return true;
        }
        if (latestResultItem.hasPendingBindings()) {
            return true;
        }
        if (continueLearningLayout.hasPendingBindings()) {
            return true;
        }
        if (reportCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setUserName(String UserName) {
        // mUserName is written before bit 0x20 is raised, so a executeBindings() that sees the bit also reads
        // the new name.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 155 is the id that setVariable routes to this setter; 111 is the one for setViewModel.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all five includes, so the continue-learning section's LiveData
        // observation uses it too.
        super.setLifecycleOwner(lifecycleOwner);
        scheduledTestItem.setLifecycleOwner(lifecycleOwner);
        latestTopicItem.setLifecycleOwner(lifecycleOwner);
        latestResultItem.setLifecycleOwner(lifecycleOwner);
        continueLearningLayout.setLifecycleOwner(lifecycleOwner);
        reportCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 follow the order of the observed slots: continue learning, report card,
        // scheduled test, latest topic, latest result. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContinueLearningLayout(fieldId);
            case 1 :
                return onChangeReportCard(fieldId);
            case 2 :
                return onChangeScheduledTestItem(fieldId);
            case 3 :
                return onChangeLatestTopicItem(fieldId);
            case 4 :
                return onChangeLatestResultItem(fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings() tests bits 0x1 to 0x10. They only keep mDirtyFlags nonzero, so hasPendingBindings() returns
     * true.
     */
    private boolean onChangeContinueLearningLayout(int fieldId) {
        // Only fieldId 0 marks a change; other property ids return false and leave the flags
        // untouched. The other four handlers follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeReportCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduledTestItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLatestTopicItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLatestResultItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters that run during this
            // pass raise new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence userNameTextResourcesGetStringWhatWouldYouLikeToDo = null;
        java.lang.String userName = mUserName;
        HomeViewModel viewModel = mViewModel;
        java.lang.String textViewAndroidStringHiMUserNameWhat = null;

        // 0xa0 = 0x20 | 0x80. Example: the user name Ana gives "Hi Ana, " followed by the
        // what_would_you_like_to_do string, and a null name becomes "Hi null, " through string
        // concatenation.
        if ((dirtyFlags & 0xa0L) != 0) {
                textViewAndroidStringHiMUserNameWhat = ("Hi " + (userName)) + (", ");
                userNameTextResourcesGetStringWhatWouldYouLikeToDo = textViewAndroidStringHiMUserNameWhat + (greetingText.getResources().getString(R.string.what_would_you_like_to_do));
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingText, userNameTextResourcesGetStringWhatWouldYouLikeToDo);
        }
        // 0xc0 = 0x40 | 0x80. Each include receives the view model through its own setter, which
        // marks that include dirty. This must run before the executeBindingsOn calls below, so the
        // includes bind the new model in this same pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.continueLearningLayout.setViewModel(viewModel);
            this.latestTopicItem.setViewModel(viewModel);
            this.reportCard.setListener(viewModel);
            this.latestResultItem.setHomeItem(viewModel);
            this.scheduledTestItem.setViewModel(viewModel);
        }
        // Each include's pass runs here even when neither of this binding's masks matched, which
        // picks up changes made inside a section.
        executeBindingsOn(this.scheduledTestItem);
        executeBindingsOn(this.latestTopicItem);
        executeBindingsOn(this.latestResultItem);
        executeBindingsOn(this.continueLearningLayout);
        executeBindingsOn(this.reportCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 155 and 111 return false, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (155 == variableId) {
            setUserName((String) variable);
        } else if (111 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
