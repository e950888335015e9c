/*
 * Binds the topic detail layout to a DialogFlags model and a content string, which drive the two
 * thumb icons and the topic image. Three dirty bits are kept: 0x1 for the model, 0x2 for the
 * content string and 0x4 for invalidateAll. executeBindings takes and clears the bits under the
 * monitor. It reapplies the icons when 0x1 or 0x4 is set and reloads the image when 0x2 or 0x4 is
 * set. setVariable routes id 54 to setViewModel and id 38 to setMainContent.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.utils.view.CustomWebview;
import com.solralor.nlearn.utils.view.ImageLoader;
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags;

public final class TopicDetailBinding extends TopicDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (topic image, thumbs-up, thumbs-down) are not in this table; mapBindings
        // finds them and the root by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.guideline_vertical_end, 4);
        sViewsWithIds.put(R.id.main_heading_tv, 5);
        sViewsWithIds.put(R.id.sub_heading_tv, 6);
        sViewsWithIds.put(R.id.main_content_wv, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.like_dislike_container, 9);
    }

    public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TopicDetailBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[4]
                , (LinearLayout) bindings[9]
                , (CustomWebview) bindings[7]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        this.thumbsDownIcon.setTag(null);
        this.thumbsUpIcon.setTag(null);
        this.topicImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DialogFlags ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 54 before the rebind is requested.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setMainContent(String MainContent) {
        this.mMainContent = MainContent;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    // Field-change hook; this layout observes no fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        boolean showRead;
        boolean showWatch = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        DialogFlags viewModel = mViewModel;
        showRead = false;
        // Example: after only setMainContent the flags are 0x2. Since 0x2 & 0x5 is 0, the icons
        // are left alone, while 0x2 & 0x6 is nonzero, so the image reloads. Right after
        // construction, 0x4 satisfies both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves both flags false before they reach the icon setters.
            if (viewModel != null) {
                showRead = viewModel.getShowRead();
                showWatch = viewModel.getShowWatch();
            }
        }
        String mainContent1 = this.mMainContent;

        if ((dirtyFlags & 0x5L) != 0) {
            // The value from getShowWatch goes to the thumbs-down icon and the value from
            // getShowRead goes to the thumbs-up icon, both through ViewBindings helpers.
            ViewBindings.setThumbsDownIcon(this.thumbsDownIcon, showWatch);
            ViewBindings.setThumbsUpIcon(this.thumbsUpIcon, showRead);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content string is read outside the lock. A value set after the flag snapshot is
            // loaded now, and its 0x2 bit causes another load on the next pass.
            ImageLoader.loadImage(this.topicImage, mainContent1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((DialogFlags) variable);
        } else if (38 == variableId) {
            setMainContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
