/*
 * Binds the test list screen by passing each of four TestTypeData items down to its included card
 * binding and then binding those cards in the same pass. Each item setter sets its own dirty bit
 * (0x10 previous year, 0x20 mock, 0x40 multi-chapter, 0x80 scheduled) and requests a rebind, while
 * 0x200 means rebind everything. executeBindings pushes an item only when its own bit or 0x200 is
 * set. Invalidation, pending checks and the lifecycle owner are forwarded to all four included
 * bindings. The view model setter only stores the reference.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.datamanager.attempted.dao.TestTypeData;
import com.solralor.nlearn.R;
import com.solralor.nlearn.view.custom.CustomSwipeToRefresh;
import com.solralor.nlearn.view.home.testfrag.examcategory.ExamCategoriesViewModel;

public final class TestListBindingImpl extends TestListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are six slots. The root layout at slot 1 holds four includes whose bindings go to
        // slots 2 to 5, in the order mock, scheduled, previous year and multi-chapter. Slot 0 is
        // the swipe-refresh root.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1,
            new String[] {"mock_test_layout", "scheduled_test_layout", "previousyear_test_layout", "multi_chapter_test_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.mock_test_layout, R.layout.scheduled_test_layout, R.layout.previousyear_test_layout, R.layout.multi_chapter_test_layout});
        // No views are bound by id alone.
        viewsWithIds = null;
    }

    public TestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, and the include order differs from the constructor order, so slot 5 is
        // multi-chapter and slot 3 is scheduled.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solralor.nlearn.binding.MockTestBindingBase) bindings[2]
            , (com.solralor.nlearn.binding.MultiChapterTestBindingBase) bindings[5]
            , (com.solralor.nlearn.binding.PreviousYearTestBinding) bindings[4]
            , (com.solralor.nlearn.binding.ScheduledTestBaseBinding) bindings[3]
            , (CustomSwipeToRefresh) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x200 makes every mask in executeBindings match, so all four items
                // are pushed on the first pass even while they are still null.
                mDirtyFlags = 0x200L;
        }
        // Each included binding keeps its own flags, so each one is invalidated too.
        mockTestLayout.invalidateAll();
        scheduledTestLayout.invalidateAll();
        previousYearTestLayout.invalidateAll();
        multiChapterTestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included card makes this binding pending.
        if (mockTestLayout.hasPendingBindings()) {
            return true;
        }
        if (scheduledTestLayout.hasPendingBindings()) {
            return true;
        }
        if (previousYearTestLayout.hasPendingBindings()) {
            return true;
        }
        if (multiChapterTestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPreviousYearTestItem(TestTypeData PreviousYearTestItem) {
        this.previousYearTestItem = PreviousYearTestItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 49 is the id that setVariable maps to this setter.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setMockTestItem(TestTypeData MockTestItem) {
        this.mockTestItem = MockTestItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public final void setMultiChapterTestItem(TestTypeData MultiChapterTestItem) {
        this.multiChapterTestItem = MultiChapterTestItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public final void setScheduledTestItem(TestTypeData ScheduledTestItem) {
        this.scheduledTestItem = ScheduledTestItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Only stores the model: there is no dirty bit, notification or rebind, and executeBindings
     * never reads it.
     */
    @Override
    public final void setViewModel(ExamCategoriesViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included card needs the same owner for its own LiveData observation.
        mockTestLayout.setLifecycleOwner(lifecycleOwner);
        scheduledTestLayout.setLifecycleOwner(lifecycleOwner);
        previousYearTestLayout.setLifecycleOwner(lifecycleOwner);
        multiChapterTestLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Called when one of the four observed local fields changes
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMockTestItem(fieldId);
            case 1 :
                return onChangeScheduledTestItem(fieldId);
            case 2 :
                return onChangePreviousYearTestItem(fieldId);
            case 3 :
                return onChangeMultiChapterTestItem(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the base class requests a rebind. The other
     * three handlers follow the same pattern with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeMockTestItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScheduledTestItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePreviousYearTestItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultiChapterTestItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, after the flags are taken, and the whole pass uses those
        // values.
        TestTypeData previousYearTestItem = this.previousYearTestItem;
        TestTypeData mockTestItem = this.mockTestItem;
        TestTypeData multiChapterTestItem = this.multiChapterTestItem;
        TestTypeData scheduledTestItem = this.scheduledTestItem;

        // For example, setMockTestItem sets 0x20, and 0x20 & 0x220 is nonzero, so only the mock
        // card gets the new item and the other three masks miss.
        if ((dirtyFlags & 0x220L) != 0) {
            mockTestLayout.setViewModel(mockTestItem);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            multiChapterTestLayout.setViewModel(multiChapterTestItem);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            previousYearTestLayout.setViewModel(previousYearTestItem);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            scheduledTestLayout.setSummary(scheduledTestItem);
        }
        // The cards bind after their items are set, so new items show in this same pass.
        executeBindingsOn(mockTestLayout);
        executeBindingsOn(scheduledTestLayout);
        executeBindingsOn(previousYearTestLayout);
        executeBindingsOn(multiChapterTestLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 49, 158, 163 and 123 match the ids each item setter notifies. The view model has no
        // id here, so it can only be set by calling setViewModel directly.
        boolean variableSet = true;
        if (49 == variableId) {
            setPreviousYearTestItem((TestTypeData) variable);
        } else if (158 == variableId) {
            setMockTestItem((TestTypeData) variable);
        } else if (163 == variableId) {
            setMultiChapterTestItem((TestTypeData) variable);
        } else if (123 == variableId) {
            setScheduledTestItem((TestTypeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
