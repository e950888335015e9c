/*
 * Fills a paper list row from one PaperListResponse. setItem stores the item, sets bit 1 and
 * schedules a rebind; executeBindings reads and clears the flags and, when bit 1 or the full bit 4
 * is set, builds the title, marks, questions and duration values and writes all four views in one
 * group. The dropdown image is only mapped here and is never written by the pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.exam.PaperListResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;

public final class PaperItemBinding extends PaperItemBaseBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The view with id dateTime fills slot 5, which the constructor passes on as the dropdown
        // ImageView; slots 1 to 4 have no id entry here.
        VIEW_IDS.put(R.id.dateTime, 5);
    }

    private long dirtyFlags = -1;

    public PaperItemBinding(DataBindingComponent bindingComponent, View view_) {
        this(bindingComponent, view_, mapBindings(bindingComponent, view_, 6, INCLUDES, VIEW_IDS));
    }

    private PaperItemBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(bindingComponent, view_,
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        timeText.setTag(null);
        titleText.setTag(null);
        marksText.setTag(null);
        questionsText.setTag(null);
        // The dropdown at slot 5 keeps its tag; only the four bound text views and the root are
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(view_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(PaperListResponse item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long duration = 0L;
        Long durationProfile = null;
        String marksString = null;
        String questionsPrefix = null;
        String titlePrefix = null;
        // Defaults are 0 so a null item still renders: the row reads "Paper - 0", "0 Marks", "0
        // Questions" and a zero duration.
        int paperNo = 0;
        int questionsCount = 0;
        int marksCount = 0;
        PaperListResponse item = this.item;

        if ((dirtyFlags & 5L) != 0) {

            if (item != null) {
                paperNo = item.getPaperNumber();
                marksCount = item.getTotalMarks();
                durationProfile = item.getDuration();
                questionsCount = item.getTotalQuestions();
            }

            // Example: paper number 3, 50 marks and 25 questions give "Paper - 3", "50 Marks" and
            // "25 Questions".
            titlePrefix = "Paper - ".concat(String.valueOf(paperNo));
            marksString = marksCount + " Marks";
            // safeUnbox maps a null duration to 0, so the primitive formatter call cannot fail on
            // unboxing.
            duration = ViewDataBinding.safeUnbox(durationProfile);
            questionsPrefix = questionsCount + " Questions";
        }

        if((dirtyFlags & 5L) != 0){
            // DateBindings formats the duration into the time view; the question card uses the
            // same helper.
            DateBindings.setHoursMinutesSecondsText(this.timeText, duration);
            TextViewBindingAdapter.setText(titleText, titlePrefix);
            TextViewBindingAdapter.setText(marksText, marksString);
            TextViewBindingAdapter.setText(this.questionsText, questionsPrefix);
        }

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (137 == variableId) {
            setItem((PaperListResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
