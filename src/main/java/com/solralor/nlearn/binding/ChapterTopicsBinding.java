/*
 * Holds the views of a chapter-topic layout (a title, subtitle, web content view, icon, guideline,
 * count, duration and a linear container) together with three bindable variables whose setters a
 * concrete subclass supplies. The constructor only stores the views it is handed; finding them and
 * binding values to them are left to that subclass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solralor.nlearn.utils.view.CustomWebview;
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoViewModel;

public abstract class ChapterTopicsBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final CustomWebview contentWebView;
    public final ImageView iconView;
    public final Guideline guideline;
    public final TextView countView;
    public final TextView durationView;
    public final LinearLayout container;
    /**
     * These variables are kept here for a subclass to read when it binds, and they are set through
     * the abstract setters below.
     */
    protected LiveData<Integer> levelLiveData;
    protected WatchVideoViewModel viewModel;
    protected int selectedLevel;

    protected ChapterTopicsBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, CustomWebview contentWebView, ImageView iconView, Guideline guideline, TextView countView, TextView durationView, LinearLayout container) {
        // The 1 reserves one local observable slot that the binding can track for changes.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentWebView = contentWebView;
        this.iconView = iconView;
        this.guideline = guideline;
        this.countView = countView;
        this.durationView = durationView;
        this.container = container;
    }

    public abstract void setLevelLiveData(LiveData<Integer> levelLiveData);

    public abstract void setViewModel(WatchVideoViewModel viewModel);

    public abstract void setSelectedLevel(int selectedLevel);
}
