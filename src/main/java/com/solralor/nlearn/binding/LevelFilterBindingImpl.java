/*
 * Binds a level filter to the selected-levels list of a TopicWiseAnalysisViewModel. The filter is
 * made of six included check-item rows: "All Levels" and Levels 1 to 5. Calling setViewModel() or
 * changing that list sets dirty bits, and requestRebind() schedules executeBindings(). That pass
 * works out each row's checked state from the list, sets the row labels on a full rebind, and then
 * runs each row's own pending bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() are all passed on to the six rows. Observer callbacks also set the dirty
 * bits, so they are read and written under the object's lock.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisViewModel;

public final class LevelFilterBindingImpl extends TestFilterBinding  {

    /**
     * Slot 1, the content layout, includes six copies of the item_level_topic_analysis layout, and
     * mapBindings places their bindings in slots 2 to 7.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"item_level_topic_analysis", "item_level_topic_analysis", "item_level_topic_analysis", "item_level_topic_analysis", "item_level_topic_analysis", "item_level_topic_analysis"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.item_level_topic_analysis, R.layout.item_level_topic_analysis, R.layout.item_level_topic_analysis, R.layout.item_level_topic_analysis, R.layout.item_level_topic_analysis, R.layout.item_level_topic_analysis});
        sViewsWithIds = new SparseIntArray();
        // The subject field, its dropdown and the list are found by id in slots 8 to 10.
        sViewsWithIds.put(R.id.subjectView, 8);
        sViewsWithIds.put(R.id.subjectsAutoCompleteView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public LevelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the content layout, six row bindings and three views matched by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LevelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 7 become the first to sixth filters in order. They are followed by the list
        // (10), the text input layout (8) and the dropdown (9).
        super(bindingComponent, root, (CheckItemBinding) bindings[2], (CheckItemBinding) bindings[3], (CheckItemBinding) bindings[4], (CheckItemBinding) bindings[5], (CheckItemBinding) bindings[6], (CheckItemBinding) bindings[7], (RecyclerView) bindings[10], (TextInputLayout) bindings[8], (AutoCompleteTextView) bindings[9]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 256, the full-rebind bit. That bit also falls inside the 448 mask in executeBindings(), so
     * both the labels and the checked states are redone. Each included row is reset as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256;
        }

        // Each row is reset as well, so that its own bindings run again when executeBindingsOn
        // reaches it.
        this.firstFilter.invalidateAll();
        this.secondFilter.invalidateAll();
        this.thirdFilter.invalidateAll();
        this.fourthFilter.invalidateAll();
        this.fifthFilter.invalidateAll();
        this.sixthFilter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are checked first. Otherwise, the first row with pending work
        // makes the whole layout count as pending.
        if (this.firstFilter.hasPendingBindings()) {
            return true;
        } else if (this.secondFilter.hasPendingBindings()) {
            return true;
        } else if (this.thirdFilter.hasPendingBindings()) {
            return true;
        } else if (this.fourthFilter.hasPendingBindings()) {
            return true;
        } else if (this.fifthFilter.hasPendingBindings()) {
            return true;
        } else if (this.sixthFilter.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(TopicWiseAnalysisViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 128 lies in the 448 mask, so the next pass fetches the new model's list and
            // recomputes every check. The labels are not reset, because bit 256 stays clear.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any LiveData they bind is observed under this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstFilter.setLifecycleOwner(lifecycleOwner);
        this.secondFilter.setLifecycleOwner(lifecycleOwner);
        this.thirdFilter.setLifecycleOwner(lifecycleOwner);
        this.fourthFilter.setLifecycleOwner(lifecycleOwner);
        this.fifthFilter.setLifecycleOwner(lifecycleOwner);
        this.sixthFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLevelAll(fieldId);
            case 1:
                return this.onChangeLevelOne(fieldId);
            case 2:
                return this.onChangeLevelTwo(fieldId);
            case 3:
                return this.onChangeLevelThree(fieldId);
            case 4:
                return this.onChangeLevelFour(fieldId);
            case 5:
                return this.onChangeLevelFive(fieldId);
            case 6:
                return this.onChangeTopicList(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLevelAll(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLevelOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLevelTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLevelThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLevelFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLevelFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 6, the selected-levels list. Any change sets bit 64, which is part of the
     * 448 mask, and returning true makes the library schedule a rebind.
     */
    private boolean onChangeTopicList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TopicWiseAnalysisViewModel viewModel = this.viewModel;
        boolean allCount = false;
        boolean viewModelSelectedLevelsSizeLevel1ContainsContainsContainsViewModelSelectedLevelsLevel4ContainsViewModelSelectedLevelsLevel2ContainsViewModelSelectedLevelsLevel3ContainsViewModelSelectedLevelsLevel5Contains = false;
        boolean booleanSelectedLevelsContainsLevel4 = false;
        boolean booleanSelectedLevelsContainsLevel3 = false;
        boolean booleanSelectedLevelsContainsLevel5 = false;
        boolean booleanSelectedLevelsContainsLevel2 = false;
        boolean selectedLevelsContainsLevel1 = false;
        int selectedLevelsSize1 = 0;
        boolean allCountSelectedLevelsContainsLevel5 = false;
        androidx.databinding.ObservableList<String> selectedLevels = null;
        // Runs when the list changed (64), when a view model was set (128), or on a full rebind
        // (256).
        if ((dirtyFlags & 448L) != 0L) {
            if (viewModel != null) {
                // With no view model the list stays null and the size stays 0, so every row ends
                // up unchecked.
                selectedLevels = viewModel.getSelectedLevels();
            }

            // Moves the slot-6 list listener to the current model's list, so that additions and
            // removals reach onChangeTopicList.
            this.updateRegistration(6, selectedLevels);
            if (selectedLevels != null) {
                selectedLevelsSize1 = selectedLevels.size();
            }

            // Five selected levels means every level is selected: only "All Levels" is checked then
            allCount = selectedLevelsSize1 != 5;
            viewModelSelectedLevelsSizeLevel1ContainsContainsContainsViewModelSelectedLevelsLevel4ContainsViewModelSelectedLevelsLevel2ContainsViewModelSelectedLevelsLevel3ContainsViewModelSelectedLevelsLevel5Contains = selectedLevelsSize1 == 5;
            if ((dirtyFlags & 448L) != 0L) {
                // When not every level is selected, these bits enable the contains() lookups
                // below. Otherwise they stay clear and each level row keeps false.
                if (allCount) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 131072L;
                }
            }
        }

        // Each level row's check is a membership test for its level string, "1" to "5". Example:
        // for ["1", "3"] the size is 2, so the Level 1 and Level 3 rows are checked and "All
        // Levels" is not.
        if ((dirtyFlags & 262144L) != 0L && selectedLevels != null) {
            allCountSelectedLevelsContainsLevel5 = selectedLevels.contains("5");
        }

        if ((dirtyFlags & 16384L) != 0L && selectedLevels != null) {
            booleanSelectedLevelsContainsLevel2 = selectedLevels.contains("2");
        }

        if ((dirtyFlags & 1024L) != 0L && selectedLevels != null) {
            selectedLevelsContainsLevel1 = selectedLevels.contains("1");
        }

        if ((dirtyFlags & 65536L) != 0L && selectedLevels != null) {
            booleanSelectedLevelsContainsLevel4 = selectedLevels.contains("4");
        }

        if ((dirtyFlags & 4096L) != 0L && selectedLevels != null) {
            booleanSelectedLevelsContainsLevel3 = selectedLevels.contains("3");
        }

        if ((dirtyFlags & 448L) != 0L) {
            if (!allCount) {
                selectedLevelsContainsLevel1 = false;
            }

            if (!allCount) {
                booleanSelectedLevelsContainsLevel3 = false;
            }

            if (!allCount) {
                booleanSelectedLevelsContainsLevel2 = false;
            }

            if (!allCount) {
                booleanSelectedLevelsContainsLevel4 = false;
            }

            // Level 5's result was read into a separate local, so here it is copied over rather
            // than cleared in place like the other four.
            if (allCount) {
                booleanSelectedLevelsContainsLevel5 = allCountSelectedLevelsContainsLevel5;
            } else {
                booleanSelectedLevelsContainsLevel5 = false;
            }
        }

        // The labels are fixed text, so they are set only on a full rebind and not when the list
        // or the model changes.
        if ((dirtyFlags & 256L) != 0L) {
            this.firstFilter.setLabel("All Levels");
            this.secondFilter.setLabel("Level 1");
            this.thirdFilter.setLabel("Level 2");
            this.fourthFilter.setLabel("Level 3");
            this.fifthFilter.setLabel("Level 4");
            this.sixthFilter.setLabel("Level 5");
        }

        if ((dirtyFlags & 448L) != 0L) {
            // All six checked states are set together, and each row binding applies them when
            // executeBindingsOn runs it below.
            this.firstFilter.setChecked(viewModelSelectedLevelsSizeLevel1ContainsContainsContainsViewModelSelectedLevelsLevel4ContainsViewModelSelectedLevelsLevel2ContainsViewModelSelectedLevelsLevel3ContainsViewModelSelectedLevelsLevel5Contains);
            this.secondFilter.setChecked(selectedLevelsContainsLevel1);
            this.thirdFilter.setChecked(booleanSelectedLevelsContainsLevel2);
            this.fourthFilter.setChecked(booleanSelectedLevelsContainsLevel3);
            this.fifthFilter.setChecked(booleanSelectedLevelsContainsLevel4);
            this.sixthFilter.setChecked(booleanSelectedLevelsContainsLevel5);
        }

        // Runs each included row's pending bindings now, after its label and checked state were
        // set above, so the rows show this pass's values at once.
        executeBindingsOn(this.firstFilter);
        executeBindingsOn(this.secondFilter);
        executeBindingsOn(this.thirdFilter);
        executeBindingsOn(this.fourthFilter);
        executeBindingsOn(this.fifthFilter);
        executeBindingsOn(this.sixthFilter);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model is set through setViewModel().
        return false;
    }
}
