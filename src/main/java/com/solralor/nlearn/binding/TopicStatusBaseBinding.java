/*
 * Abstract binding for a topic status item with read, title and watch text views. It has two
 * variables: a Synopsis with the topic's progress and a SynopsisViewModel that subclasses call on
 * taps.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.datamanager.content.Synopsis;
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel;

public abstract class TopicStatusBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView readText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView watchText;
    protected Synopsis topicProgress;
    protected SynopsisViewModel topicPresenter;

    protected TopicStatusBaseBinding(Object _bindingComponent, View _root
        , android.widget.TextView readText
        , android.widget.TextView titleText
        , android.widget.TextView watchText
    ) {
        // No observable fields.
        super(_bindingComponent, _root, 0);
        this.readText = readText;
        this.titleText = titleText;
        this.watchText = watchText;
    }
    public abstract void setProgress(Synopsis Progress);

    public abstract void setPresenter(SynopsisViewModel Presenter);

}
