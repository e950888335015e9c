/*
 * Binds one chapter row for multiple selection: a checkbox that is checked and fully opaque when
 * the shared selections map has the chapter id as a key, and a label that shows the chapter name.
 * setChoice and setSelections store a variable, set a dirty bit and request a rebind. Changes
 * inside the observed map come back through onFieldChange and set the selections bit.
 * executeBindings snapshots and clears the bits under the lock, then rewrites only the affected
 * views.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import com.solralor.datamanager.exam.model.ChapterInfo;

public final class ChoiceItemBindingImpl extends ChoiceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 selections, 0x2 choice, 0x4 full rebind. -1L keeps everything pending until the
     * first executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final CheckBox mCheckBox;
    private final TextView mLabel;

    public ChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views into the array the private constructor reads: 0 is the
        // root, 1 the checkbox and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The views are already found, so their binding tags are cleared.
        this.mRootLayout.setTag(null);
        this.mCheckBox = (CheckBox) bindings[1];
        this.mCheckBox.setTag(null);
        this.mLabel = (TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass writes the checkbox and label even before
        // either setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    public void setChoice(ChapterInfo Choice) {
        // The chapter is not observed; a renamed chapter shows only after setChoice or
        // invalidateAll runs again.
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSelections(ObservableArrayMap Selections) {
        // Registers the map as local observable 0, so adding or removing a key reaches
        // onFieldChange; this uses the base class's single slot.
        updateRegistration(0, (androidx.databinding.ObservableMap) Selections);
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 135 is the id that setVariable sends to this setter.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the selections map, is tracked; anything else returns false and
                // causes no rebind.
                return onChangeSelections(fieldId);
        }
        return false;
    }
    private boolean onChangeSelections(int fieldId) {
        switch (fieldId) {
            // Map changes are reported with field id 0, which marks bit 0x1 and returns true so a
            // rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter are kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterInfo choice = this.mChoice;
        ObservableArrayMap selections = this.mSelections;
        float ChoiceChapterIdContainsSelectionsFloat10Float020 = 0;
        String choiceChapterName = null;
        String choiceChapterId = null;
        boolean selectionsContainsChoiceChapterId = false;

        if ((dirtyFlags & 0x7L) != 0) {
                    // The name needs only the chapter (0x2) or a full rebind (0x4); a change in
                    // the selections alone skips reading it.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (choice != null) {
                            // read choice.chapterName
                            choiceChapterName = choice.getChapterName();
                        }
                    }
                    if (choice != null) {
                        // read choice.chapterId
                        choiceChapterId = choice.getChapterId();
                    }

                    // With a null choice the lookup uses a null key, which ArrayMap accepts, so
                    // the row is checked only if the map holds a null key. Example: map keys
                    // {"c1"} with chapter id "c1" gives true, while id "c2" gives false.
                    if (selections != null) {
                        // read selections.containsKey(choice.chapterId)
                        selectionsContainsChoiceChapterId = selections.containsKey(choiceChapterId);
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(selectionsContainsChoiceChapterId) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A checked row gets opacity 1.0 and an unchecked row 0.2, which dims every
                // chapter not in the map.
                if(selectionsContainsChoiceChapterId) {
                    ChoiceChapterIdContainsSelectionsFloat10Float020 = 1.0f;
                }
                else {
                    ChoiceChapterIdContainsSelectionsFloat10Float020 = 0.2f;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // setAlpha is available from API level 11, so below that only the checked state
                // changes.
                if(getBuildSdkInt() >= 11) {
                    this.mCheckBox.setAlpha(ChoiceChapterIdContainsSelectionsFloat10Float020);
                }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, selectionsContainsChoiceChapterId);
        }
        // The label is rewritten only for chapter or full-rebind bits, never for selection-only
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, choiceChapterName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id: 40 goes to the chapter and 135 to the map, and any other
        // id returns false.
        if (40 == variableId) {
            setChoice((ChapterInfo) variable);
        } else if (135 == variableId) {
            setSelections((ObservableArrayMap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
