/*
 * Declares views and six variables for a layout with a toolbar, title views, a ViewPager and an
 * included emoji-levels layout whose binding is held in emojiLevels. The constructor stores the
 * views in the order given and links the included binding; the abstract setters are the public way
 * to change the variables.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("unused")
public abstract class ToolbarViewPagerBinding extends ViewDataBinding {
    public final ImageView backButtonIv;
    public final TextView titleTv;
    public final EmojiLevelsBaseBinding emojiLevels;
    @SuppressWarnings("unused")
    public final Guideline guideline;
    public final LinearLayout toolbarLayout;
    public final ImageView titleLogo;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * The variables start as 0, false and null until their setters run.
     */
    protected int count;
    protected boolean showBack;
    protected String title;
    protected String subtitle;
    protected int position;
    protected int state;

    protected ToolbarViewPagerBinding(Object _bindingComponent, View _root, ImageView backButtonIv, TextView titleTv, EmojiLevelsBaseBinding emojiLevels, Guideline guideline, LinearLayout toolbarLayout, ImageView titleLogo, TextView titleText, Toolbar toolbar, ViewPager viewPager) {
        // 1 is the number of observable fields reserved for this binding, where the other bindings
        // here pass 0.
        super(_bindingComponent, _root, 1);
        this.backButtonIv = backButtonIv;
        this.titleTv = titleTv;
        this.emojiLevels = emojiLevels;
        // Marks emojiLevels as contained in this binding, tying its pending work to this one's.
        setContainedBinding(this.emojiLevels);
        this.guideline = guideline;
        this.toolbarLayout = toolbarLayout;
        this.titleLogo = titleLogo;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setCount(int count);

    public abstract void setShowBack(boolean showBack);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPosition(int position);

    public abstract void setState(int state);
}
