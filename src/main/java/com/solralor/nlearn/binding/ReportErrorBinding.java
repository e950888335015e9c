/*
 * Binds the report-error dialog layout, which has no variables or expressions. The constructor
 * maps the tree into 15 slots, passes slots 1 to 14 to the base class in its parameter order,
 * keeps the root CardView privately and schedules a first bind. That bind only clears the dirty
 * flag, so the class serves as typed access to the dialog's views.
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

import com.solralor.nlearn.R;

public final class ReportErrorBinding extends ReportErrorBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child view is found by resource id, in slots 1 to 14; slot 0 is the root card.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.dialog_title_tv, 3);
        sViewsWithIds.put(R.id.cross_button_iv, 4);
        sViewsWithIds.put(R.id.guideline_vertical_left, 5);
        sViewsWithIds.put(R.id.guideline_vertical_right, 6);
        sViewsWithIds.put(R.id.select_error_tv, 7);
        sViewsWithIds.put(R.id.wrong_question_tv, 8);
        sViewsWithIds.put(R.id.type_error_tv, 9);
        sViewsWithIds.put(R.id.wrong_answer_tv, 10);
        sViewsWithIds.put(R.id.unclear_image_tv, 11);
        sViewsWithIds.put(R.id.unclear_solution_tv, 12);
        sViewsWithIds.put(R.id.report_error_et, 13);
        sViewsWithIds.put(R.id.submit_report_button, 14);
    }
    // views
    private final CardView cardView;

    public ReportErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in base-parameter order, not slot order; for example, slot 4
        // (cross_button_iv) becomes closeButton and slot 2 (view) becomes divider.
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[13]
                , (TextView) bindings[7]
                , (Button) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // The root CardView is kept privately because the base class has no field for it.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so binding only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }
}
