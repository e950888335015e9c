/*
 * A subclass passes in the performance-details views and implements two setters, one taking a
 * PerformanceSortState and one taking a PerformanceViewModel. Six RelativeLayout containers are
 * exposed by name next to generically named icons and texts such as iconImage, valueText and
 * labelText. All of them are final public fields, so callers can change visibility or content
 * directly.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.solralor.nlearn.view.home.performance.state.PerformanceSortState;
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel;

/**
 * Base of the performance_details_layout binding: its views and variables.
 */
public abstract class ExamHistoryBinding extends ViewDataBinding {
    public final TextView actionTxt;
    public final RelativeLayout airRankContainer;
    public final ImageView iconImage;
    public final TextView valueText;
    public final RelativeLayout attemptContainer;
    public final RelativeLayout dateContainer;
    public final ImageView arrowIcon;
    public final TextView labelText;
    public final RelativeLayout examModelContainer;
    public final ImageView badgeIcon;
    public final TextView badgeText;
    /**
     * A RecyclerView, so it shows no rows until an adapter is attached.
     */
    public final RecyclerView examTypeListRv;
    public final View headerBottomGradientView;
    public final ConstraintLayout headerMainLayout;
    public final View headerTopGradientView;
    public final View noExamHistoryDataContainer;
    public final RelativeLayout scoreContainer;
    public final ImageView footerIcon;
    public final TextView footerText;
    public final RelativeLayout testNameContainer;
    public final ImageView statusIcon;
    public final TextView statusText;

    /**
     * Nothing in this base writes it, so it is null until a subclass setter does.
     */
    protected PerformanceSortState performanceData;
    /**
     * The PerformanceViewModel is held in rankData, although its setter is setViewModel; it too
     * stays null until set.
     */
    protected PerformanceViewModel rankData;

    protected ExamHistoryBinding(Object _bindingComponent, View _root, TextView actionTxt, RelativeLayout airRankContainer, ImageView iconImage, TextView valueText, RelativeLayout attemptContainer, RelativeLayout dateContainer, ImageView arrowIcon, TextView labelText, RelativeLayout examModelContainer, ImageView badgeIcon, TextView badgeText, RecyclerView examTypeListRv, View headerBottomGradientView, ConstraintLayout headerMainLayout, View headerTopGradientView, View noExamHistoryDataContainer, RelativeLayout scoreContainer, ImageView footerIcon, TextView footerText, RelativeLayout testNameContainer, ImageView statusIcon, TextView statusText) {
        // Passes 0 observed fields, so this base registers no change listeners on either variable.
        super(_bindingComponent, _root, 0);
        this.actionTxt = actionTxt;
        this.airRankContainer = airRankContainer;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.attemptContainer = attemptContainer;
        this.dateContainer = dateContainer;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
        this.examModelContainer = examModelContainer;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.examTypeListRv = examTypeListRv;
        this.headerBottomGradientView = headerBottomGradientView;
        this.headerMainLayout = headerMainLayout;
        this.headerTopGradientView = headerTopGradientView;
        this.noExamHistoryDataContainer = noExamHistoryDataContainer;
        this.scoreContainer = scoreContainer;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.testNameContainer = testNameContainer;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    public abstract void setPerformanceData(PerformanceSortState performanceData);

    public abstract void setViewModel(PerformanceViewModel viewModel);
}
