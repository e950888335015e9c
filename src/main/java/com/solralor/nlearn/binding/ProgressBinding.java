/*
 * Holds the five views of a progress item layout and six protected state fields for a subclass to
 * bind from. All six setters are abstract, so this type only fixes the views and the setter
 * contract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ImageView arrow;
    public final ImageView badge;
    public final ImageView icon;
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;
    protected boolean mEnabled;
    protected boolean mError;
    protected boolean mLoading;
    protected boolean mSelected;
    protected Integer mProgress;
    protected String mTitle;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * the views in this order: icon, badge, progressBar, loadingBar, arrow.
     */
    protected ProgressBinding(Object _bindingComponent, View _root
        , ImageView icon
        , ImageView badge
        , ProgressBar progressBar
        , ProgressBar loadingBar
        , ImageView arrow
    ) {
        super(_bindingComponent, _root, 0);
        this.arrow = arrow;
        this.badge = badge;
        this.icon = icon;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
    }
    public abstract void setEnabled(boolean Enabled);
    public abstract void setError(boolean Error);
    public abstract void setLoading(boolean Loading);
    public abstract void setSelected(boolean Selected);
    public abstract void setProgress(Integer Progress);
    public abstract void setTitle(String Title);
}
