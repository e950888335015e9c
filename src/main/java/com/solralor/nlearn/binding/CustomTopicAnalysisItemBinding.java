/*
 * Abstract binding for a layout whose only handle is a CustomTopicAnalysisItem view; it exposes
 * that view publicly and passes 0 observed fields to ViewDataBinding, since nothing is tracked.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.performance.topicanalysis.CustomTopicAnalysisItem;

public abstract class CustomTopicAnalysisItemBinding extends ViewDataBinding {

    public final CustomTopicAnalysisItem customTopicAnalysisItem;

    protected CustomTopicAnalysisItemBinding(Object _bindingComponent, View _root, CustomTopicAnalysisItem customTopicAnalysisItem) {
        super(_bindingComponent, _root, 0);
        this.customTopicAnalysisItem = customTopicAnalysisItem;
    }

}
