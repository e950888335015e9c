/*
 * Declares the views of a previous-year-test card and one bindable input, a TestTypeData, which a
 * subclass turns into a score text and a progress value.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.attempted.dao.TestTypeData;

public abstract class PreviousYearTestBinding extends ViewDataBinding {

    @NonNull
    public final TextView previousTestTitleTv;

    /**
     * Protected and set only through setViewModel. The subclass's binding pass reads it when the
     * view model changes or on a full invalidation.
     */
    @Bindable
    protected TestTypeData mViewModel;
    @NonNull
    public final TextView previousTestScoreTv;
    @NonNull
    public final TextView previousYearTestTakenTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button takeTestButton;
    protected PreviousYearTestBinding(Object _bindingComponent, View _root,
            TextView previousTestTitleTv, TextView previousTestScoreTv,
            TextView previousYearTestTakenTv,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            ProgressBar progressBar,
            Button takeTestButton) {
        // The 0 means no fields are observed. A change inside a TestTypeData object shows only
        // after setViewModel is called again.
        super(_bindingComponent, _root,  0);
        this.previousTestTitleTv = previousTestTitleTv;
        this.previousTestScoreTv = previousTestScoreTv;
        this.previousYearTestTakenTv = previousYearTestTakenTv;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.takeTestButton = takeTestButton;
    }

    /**
     * Null is allowed. With null, the subclass shows "0/0" and a progress of 0.
     */
    public abstract void setViewModel(@Nullable TestTypeData viewModel);
}
