/*
 * Binds the report-error dialog layout (title, close icon, error list, free-text field and submit
 * button) with no variables or observed fields. mapBindings returns eleven slots: the root
 * CardView in 0 and the ten listed ids in 1–10. The private constructor passes those ten to its
 * superclass in that class's parameter order. Construction ends with invalidateAll, leaving
 * dirtyFlags at 1 and a rebind requested. executeBindings only resets the flags, since there is no
 * expression to evaluate.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class ReportErrorDialogBinding2 extends LayoutReportErrorBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.dialog_title_tv, 3);
        sViewsWithIds.put(R.id.cross_button_iv, 4);
        sViewsWithIds.put(R.id.guideline_vertical_left, 5);
        sViewsWithIds.put(R.id.guideline_vertical_right, 6);
        sViewsWithIds.put(R.id.select_error_tv, 7);
        sViewsWithIds.put(R.id.report_error_rv, 8);
        sViewsWithIds.put(R.id.report_error_et, 9);
        sViewsWithIds.put(R.id.submit_report_button, 10);
    }
    public ReportErrorDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportErrorDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is: close icon (4), title (3), left and right guidelines (5, 6),
        // linear layout (1), edit text (9), recycler (8), select-error text (7), button (10), and
        // the view with id view (2). Moving a slot requires changing the matching cast.
        super(bindingComponent, root, (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (Button) bindings[10]
            , (View) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Field-change hook; this layout observes no fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
    @Override
    protected final void executeBindings() {
            synchronized(this) {
                    dirtyFlags = 0x0L;
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
