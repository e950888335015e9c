/*
 * Declares the binding for a screen layout made of three ConstraintLayouts and four included
 * layouts, each with its own binding. The constructor stores every view and child binding passed
 * to it. It registers each child binding as contained in this one.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final AbstractThankYouBinding includeAction;
    public final ResultBaseBinding includeHeader;
    public final TestEngineToolbarBinding includeOptions;
    public final ExamHeaderBinding includeFooter;
    public final ConstraintLayout footerLayout;

    protected MainContentBinding(final Object bindingComponent, final View root, final ConstraintLayout contentLayout, final ResultBaseBinding includeHeader, final ConstraintLayout footerLayout, final TestEngineToolbarBinding includeOptions, final AbstractThankYouBinding includeAction, final ConstraintLayout bodyLayout, final ExamHeaderBinding includeFooter) {
        // The 4 is passed to the base class as the local field count.
        super(bindingComponent, root, 4);
        this.contentLayout = contentLayout;
        this.includeHeader = includeHeader;
        // setContainedBinding makes this binding the container of the include. The child's rebind
        // requests then go through this parent, so the two bind together.
        this.setContainedBinding(this.includeHeader);
        this.footerLayout = footerLayout;
        this.includeOptions = includeOptions;
        this.setContainedBinding(this.includeOptions);
        this.includeAction = includeAction;
        this.setContainedBinding(this.includeAction);
        this.bodyLayout = bodyLayout;
        this.includeFooter = includeFooter;
        this.setContainedBinding(this.includeFooter);
    }
}
