/*
 * Binds the instruction screen layout, which holds a web view, a progress bar and two included
 * layouts, a header and a footer, each with its own binding. The parent keeps three dirty bits:
 * 0x1 when the header reports a whole-object change, 0x2 for the footer and 0x4 for a full
 * invalidate. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to both included bindings, so the parent and its includes refresh together.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.BR;
import com.solralor.nlearn.R;

public final class InstructionBindingImpl2 extends WebViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized to the six binding slots. header_instruction is included under slot 0 and fills
        // slot 2, and footer_instruction is included under slot 1 and fills slot 3; each include's
        // slot receives its binding object instead of a plain view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"header_instruction"}, new int[]{2}, new int[]{R.layout.header_instruction});
        INCLUDES.setIncludes(1, new String[]{"footer_instruction"}, new int[]{3}, new int[]{R.layout.footer_instruction});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_instruction_webview, 4);
        VIEWS_WITH_IDS.put(R.id.progressBar, 5);
    }
    private final ConstraintLayout rootLayout2;
    private long dirtyFlags = -1L;
    public InstructionBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private InstructionBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[4]
            , (com.solralor.nlearn.binding.InstructionBinding) bindings[3]
            , (com.solralor.nlearn.binding.QuestionHeaderBinding2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.rootLayout.setTag(null);
        // The outermost ConstraintLayout at slot 0 is kept here because the base constructor
        // receives only the inner one from slot 1.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4l;
        }
        // Invalidating the includes as well makes a full refresh reach their views, not only this
        // binding's.
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, since this binding's
        // executeBindings is what flushes them.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader(fieldId);
            case 1 :
                return onChangeFooter(fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true so a rebind follows; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeHeader(int androidxDataBindingAdapterColorDrawableMColor) {
        if (androidxDataBindingAdapterColorDrawableMColor == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(int androidxDataBindingAdapterColorDrawableMColor) {
        if (androidxDataBindingAdapterColorDrawableMColor == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs both includes' pending bindings inside this pass, footer then header, so their
        // views update together with the parent's.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
