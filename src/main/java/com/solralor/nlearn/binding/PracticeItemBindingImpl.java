/*
 * Renders a SubjectProgress as a practice card whose action view switches between a start style
 * and a resume style. setItem and invalidateAll set dirty bits (1 for the item, 2 for a full
 * refresh) and request a rebind. executeBindings clears them under the lock and reads the subject
 * name and completion percentage once. It picks background, text and colors by whether the
 * percentage is zero. It then writes progress, status, action and subject name together. A null
 * item binds like a zero percentage with no subject name.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solralor.datamanager.performance.SubjectProgress;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.bindings.ViewBindings;

public final class PracticeItemBindingImpl extends PracticeItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedBindingIds = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final CardView rootCard;
    private long dirtyFlags = -1L;

    static {
        // These three views have no binding expression and are found by id at slots 5, 6 and 7;
        // slots 1 to 4 are tagged views.
        viewIdMap.put(R.id.chapter_practised_tv, 5);
        viewIdMap.put(R.id.paused_ago_tv, 6);
        viewIdMap.put(R.id.progress_bar, 7);
    }

    public PracticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedBindingIds, viewIdMap));
    }

    private PracticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText and pausedText come from id-mapped slots 5 and 6 and container from slot 7,
        // and executeBindings writes none of them.
        super(bindingComponent, root, (TextView) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (RelativeLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);
        // Tags are cleared only on the tagged views and the root card.
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.action.setTag(null);
        this.subjectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 alone passes the 3 mask, forcing the first full bind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(SubjectProgress Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 77 is the id setVariable routes here.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock so that a setItem arriving mid-pass flags a further
            // rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubjectProgress item = this.item;
        String subjectName = null;
        int statusTextColor = 0;
        // Mask 3 covers the item bit and the refresh bit; with neither set, no view below is
        // touched.
        long j = dirtyFlags & 3;
        int percentageCompleted;
        Drawable actionBackground;
        String actionText;
        int actionTextColor;
        if (j != 0) {
            int percentage;
            if (item != null) {
                subjectName = item.getSubjectName();
                percentage = item.getPercentageCompleted();
            } else {
                percentage = 0;
            }
            percentageCompleted = ViewDataBinding.safeUnbox(Integer.valueOf(percentage));
            // nothing practised yet: offer to start rather than resume
            boolean notStarted = percentageCompleted == 0;

            if (j != 0) {
                long extraFlag;
                if (notStarted) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    extraFlag = 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                    extraFlag = 0x100L;
                }
                dirtyFlags |= extraFlag;
            }
            // For 0% this gives the solid sky-blue background, the start_practice string, white
            // action text and medium-gray status. For 40% it gives the hollow border, the resume
            // string, sky-blue text and text-gray status.
            actionBackground = getDrawableFromResource(this.action,
                    notStarted ? R.drawable.round_corner_solid_sky_blue : R.drawable.round_border_hollow_sky_blue);
            actionText = action.getResources().getString(notStarted ? R.string.start_practice : R.string.resume);
            actionTextColor = getColorFromResource(action, notStarted ? R.color.white : R.color.color_sky_blue);
            statusTextColor = getColorFromResource(statusText, notStarted ? R.color.color_medium_gray : R.color.color_text_gray);
        } else {
            actionBackground = null;
            actionText = null;
            percentageCompleted = 0;
            actionTextColor = 0;
        }
        // Every view is rewritten in the same pass, since all values come from the same item.
        if ((dirtyFlags & 3) != 0) {
            this.progressBar.setProgress(percentageCompleted);
            this.statusText.setTextColor(statusTextColor);
            // The status text gets both its color and its percentage, for example 40, from the
            // same item.
            ViewBindings.setPercentText(this.statusText, Integer.valueOf(percentageCompleted));
            ViewBindingAdapter.setBackground(this.action, actionBackground);
            TextViewBindingAdapter.setText(this.action, actionText);
            this.action.setTextColor(actionTextColor);
            TextViewBindingAdapter.setText(this.subjectText, subjectName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a variable of another type fails the cast.
        if (77 == variableId) {
            setItem((SubjectProgress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
