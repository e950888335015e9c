/*
 * Fills a topic progress row from a TopicItem. The item's name goes into progressText and its sort
 * order into a label in countText, while its exercise and learn selection flags decide the colours
 * and backgrounds of titleText and subtitleText. setTopicProgress marks bit 2 and invalidateAll
 * marks bit 4, and executeBindings redraws every bound property when either bit is set.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solralor.datamanager.model2.TopicItem;
import com.solralor.nlearn.R;

public final class TopicProgressBindingImpl extends TopicProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 2 means the topic item changed and 4 means a full rebind; executeBindings tests both
     * through mask 6.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The divider has an id but no expression, so it is found through this id map and placed
        // in slot 5.
        sparseIntArray.put(R.id.view, 5);
    }
    
    public TopicProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TopicProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order runs opposite to the parameters: slot 4 is titleText, 3 subtitleText, 2
        // progressText, 1 countText, and 5 the divider.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.progressText.setTag((Object) null);
        this.countText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 4 makes the next pass redraw everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setTopicProgress(TopicItem topicProgress) {
        this.mTopicProgress = topicProgress;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopicItem topicProgress = this.mTopicProgress;
        int titleTextColor = 0;
        String topicName;
        Drawable titleBackground;
        Drawable subtitleBackground;
        String topicLabel;
        int subtitleTextColor;
        Drawable titleDrawable;
        if ((dirtyFlags & 6) != 0) {
            boolean exerciseSelected = false;
            int sortOrder;
            boolean learnSelected;
            // A null item falls through with both flags false, no name and sort order 0, so the
            // row shows the plain style and the label "Topic 0".
            if (topicProgress != null) {
                exerciseSelected = topicProgress.isExerciseSelected();
                topicName = topicProgress.getTopicName();
                sortOrder = topicProgress.getSortOrder();
                learnSelected = topicProgress.isLearnSelected();
            } else {
                learnSelected = false;
                topicName = null;
                sortOrder = 0;
            }
            if ((dirtyFlags & 6) != 0) {
                if (exerciseSelected) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (learnSelected) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 2048;
                }
            }
            // An exercise-selected topic gets sky blue text, the sky blue left-line background and
            // a start drawable on titleText; otherwise it gets text_color, a solid white
            // background and no drawable.
            if (exerciseSelected) {
                titleTextColor = getColorFromResource(this.titleText, R.color.color_sky_blue);
            } else {
                titleTextColor = getColorFromResource(this.titleText, R.color.text_color);
            }
            if (exerciseSelected) {
                titleBackground = getDrawableFromResource(this.titleText, R.drawable.background_skyblue_left_line);
            } else {
                titleBackground = getDrawableFromResource(this.titleText, R.drawable.solid_white);
            }
            titleDrawable = exerciseSelected ? getDrawableFromResource(this.titleText, R.drawable.view_sky_blue) : null;
            // Example: sort order 3 gives "Topic 3"; the label is built here in code rather than
            // read from a string resource.
            topicLabel = "Topic ".concat(String.valueOf(sortOrder));
            // The learn flag styles subtitleText the same way the exercise flag styles titleText,
            // except that no start drawable is set.
            if (learnSelected) {
                subtitleTextColor = getColorFromResource(this.subtitleText, R.color.color_sky_blue);
            } else {
                subtitleTextColor = getColorFromResource(this.subtitleText, R.color.text_color);
            }
            if (learnSelected) {
                subtitleBackground = getDrawableFromResource(this.subtitleText, R.drawable.background_skyblue_left_line);
            } else {
                subtitleBackground = getDrawableFromResource(this.subtitleText, R.drawable.solid_white);
            }
        } else {
            titleDrawable = null;
            titleBackground = null;
            subtitleTextColor = 0;
            topicName = null;
            topicLabel = null;
            subtitleBackground = null;
        }
        // All of these are applied together on either bit, so no view keeps a style or text from
        // an earlier item.
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleBackground);
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleDrawable);
            this.titleText.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleBackground);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.progressText, topicName);
            TextViewBindingAdapter.setText(this.countText, topicLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setTopicProgress((TopicItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
