/*
 * Declares the home dashboard's views, a greeting line, layout guidelines, three cards and five
 * nested bindings for the included sections, plus the user name and HomeViewModel its subclass
 * binds. The constructor stores every argument and registers each nested binding as contained, so
 * a rebind requested inside a section runs from this binding's pass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public abstract class DashboardBaseBinding extends ViewDataBinding {

    protected HomeViewModel mViewModel;
    protected String mUserName;

    public final ContinueLearningLayoutBinding continueLearningLayout;
    public final TextView greetingText;
    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineHorizontalTop;
    public final Guideline guidelineVerticalEnd;
    public final Guideline guidelineVerticalMid;
    public final Guideline guidelineVerticalStart;
    public final com.solralor.nlearn.binding.TopicItemBindingBase latestTopicItem;
    public final CardView newTopicCard;
    public final com.solralor.nlearn.binding.DashboardReportCardBinding reportCard;
    public final com.solralor.nlearn.binding.HomeFragmentBinding latestResultItem;
    public final CardView resultCard;
    public final com.solralor.nlearn.binding.CardBindingBase scheduledTestItem;
    public final CardView scheduledTestCard;

    protected DashboardBaseBinding(Object _bindingComponent, View _root, ContinueLearningLayoutBinding continueLearningLayout, TextView greetingText, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineVerticalEnd, Guideline guidelineVerticalMid, Guideline guidelineVerticalStart, com.solralor.nlearn.binding.TopicItemBindingBase latestTopicItem, CardView newTopicCard, com.solralor.nlearn.binding.DashboardReportCardBinding reportCard, com.solralor.nlearn.binding.HomeFragmentBinding latestResultItem, CardView resultCard, com.solralor.nlearn.binding.CardBindingBase scheduledTestItem, CardView scheduledTestCard) {
        // Five observed-field slots, one per nested binding; the subclass's onFieldChange handles
        // local ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.continueLearningLayout = continueLearningLayout;
        // Contained registration applies to the five nested bindings only; the cards and
        // guidelines are plain views.
        setContainedBinding(this.continueLearningLayout);
        this.greetingText = greetingText;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineHorizontalTop = guidelineHorizontalTop;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalMid = guidelineVerticalMid;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.latestTopicItem = latestTopicItem;
        setContainedBinding(this.latestTopicItem);
        this.newTopicCard = newTopicCard;
        this.reportCard = reportCard;
        setContainedBinding(this.reportCard);
        this.latestResultItem = latestResultItem;
        setContainedBinding(this.latestResultItem);
        this.resultCard = resultCard;
        this.scheduledTestItem = scheduledTestItem;
        setContainedBinding(this.scheduledTestItem);
        this.scheduledTestCard = scheduledTestCard;
    }
    /**
     * The subclass also forwards this view model into each nested binding during its rebind pass.
     */
    public abstract void setViewModel(HomeViewModel ViewModel);
    /**
     * The subclass builds the greeting text from this name on its next pass.
     */
    public abstract void setUserName(String userName);

}
