/*
 * Binds a feedback summary card so that one loading flag switches between a progress bar and the
 * content views. setLoading and setVariable store the flag, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock and applies the
 * visibility. The constructor maps the layout into a thirteen-slot array, clears the binding tags
 * and calls invalidateAll, so the first rebind applies the current flag even if setLoading is
 * never called.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class FeedbackSummaryBindingImpl extends FeedbackSummaryBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps seven view ids to slots 6 to 12 of the bindings array; slots 0 to 5 are filled from the
     * views' binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    private final CardView summaryCard;
    private final ProgressBar progressBar;

    // Dirty flags to check if any change in action take place
    private long dirtyFlags = -1;

    public FeedbackSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private FeedbackSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[8], (Guideline) bindings[6],
                (Guideline) bindings[9], (ImageView) bindings[4], (ImageView) bindings[2],
                (Guideline) bindings[7], (TextView) bindings[10], (RecyclerView) bindings[11],
                (TextView) bindings[3], (RecyclerView) bindings[12], (TextView) bindings[5]);

        // Clearing the tags removes the markers that mapBindings read, so these views are not
        // treated as bound views again.
        greatJobImage.setTag(null);
        notSoWellImage.setTag(null);
        greatJobTitle.setTag(null);

        summaryCard = (CardView) bindings[0];
        summaryCard.setTag(null);

        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        notSoWellTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a changed loading value and 0x2 a full rebind. Assigning 0x2 rather
            // than OR-ing it is enough, because executeBindings acts on either bit the same way.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers with the same id that setVariable routes to setLoading.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setLoading call made during
            // binding sets fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean loading = this.loading;

        int progressBarVisibility = 0;
        int contentVisibility = 0;

        // Mask 0x3 covers both the loading bit and the full-rebind bit.
        if ((flags & 0x3) != 0) {
            // Change the dynamic visibility of data based on the load state
            boolean loadProperty = loading;
            boolean contentPropertyLoad = !loading;

            if ((flags & 0x3) != 0) {
                flags |= loadProperty ? 0x8 : 0x4;
            }

            if ((flags & 0x3) != 0) {
                flags |= contentPropertyLoad ? 0x20 : 0x10;
            }
            // For example, loading true makes the progress bar VISIBLE and the four content views
            // GONE; loading false gives the reverse.
            progressBarVisibility = loadProperty ? View.VISIBLE : View.GONE;
            contentVisibility = contentPropertyLoad ? View.VISIBLE : View.GONE;
        }

        // Apply the visibility when the loading state changed
        if ((flags & 0x3) != 0) {
            // Only these five views change; the guidelines, the summary text and both recycler
            // views keep the visibility set in the layout.
            this.greatJobImage.setVisibility(contentVisibility);
            this.notSoWellImage.setVisibility(contentVisibility);
            this.greatJobTitle.setVisibility(contentVisibility);

            this.progressBar.setVisibility(progressBarVisibility);

            this.notSoWellTitle.setVisibility(contentVisibility);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.feedbackSummaryLeftGuideline, 6);

        viewsWithIds.put(R.id.feedbackSummaryTopGuideline, 7);

        viewsWithIds.put(R.id.feedbackSummaryBottomGuideline, 8);

        viewsWithIds.put(R.id.feedbackSummaryRightGuideline, 9);

        viewsWithIds.put(R.id.feedbackSummaryTxt, 10);

        viewsWithIds.put(R.id.greatJobRecyclerView, 11);

        viewsWithIds.put(R.id.notSoWellRecyclerView, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value must be a non-null Boolean, since the cast unboxes it. Any other id returns
        // false.
        if (58 == variableId) {
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
