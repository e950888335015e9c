/*
 * Fills a progress card from one SubjectProgress. setItem, or setVariable with id 63, stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads the
 * image URL, chapter name, percentage, and video and topic counts. It then pushes them into the
 * thumbnail, title, status icon, progress bar and two count texts through ImageLoader,
 * ViewBindings and TextViewBindingAdapter.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.SubjectProgress;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class ProgressCardBinding extends ProgressItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns seven slots: the CardView root at 0 and the six views at 1 to 6.
        // Slot order differs from field order; for example, the count text sits at 3, the percent
        // text at 4 and the progress bar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both bits lie inside the 0x3 mask, so a full
                // pass still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(SubjectProgress Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectProgress item = mItem;
        java.lang.String chapterImageURL = null;
        int progressPercentage = 0;
        int topicCount = 0;
        java.lang.String chapterName = null;
        int completedVideoCount = 0;
        int videoCount = 0;
        java.lang.Integer projectCompletedVideoCount = null;
        java.lang.Integer projectProgressPercentage = null;
        java.lang.Integer projectVideoCount = null;
        java.lang.Integer projectTopicCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped, so the text and URL stay null and all
                // counts stay 0.
                if (item != null) {
                    // read item.videoCount
                    projectVideoCount = item.getTotalVideos();
                    // read item.topicCount
                    projectTopicCount = item.getTotalTopics();
                    // read item.chapterImageURL
                    chapterImageURL = item.getChapterImageUrl();
                    // read item.progressPercentage
                    projectProgressPercentage = item.getPercentageCompleted();
                    // read item.chapterName
                    chapterName = item.getChapterName();
                    // read item.completedVideoCount
                    projectCompletedVideoCount = item.getCompletedVideo();
                }


                // safeUnbox maps a null Integer to 0 instead of throwing. For example, a null
                // total video count with 4 completed gives completedVideoCount 4 and videoCount 0.
                videoCount = ViewDataBinding.safeUnbox(projectVideoCount);
                topicCount = ViewDataBinding.safeUnbox(projectTopicCount);
                progressPercentage = ViewDataBinding.safeUnbox(projectProgressPercentage);
                completedVideoCount = ViewDataBinding.safeUnbox(projectCompletedVideoCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.thumbnail, chapterImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chapterName);
            // The same percentage drives both the emoji icon, passed boxed, and the progress bar;
            // a value of 75 sets the bar to 75.
            ImageLoader.setScoreEmoji(this.statusIcon, Integer.valueOf(progressPercentage));
            this.progressBar.setProgress(progressPercentage);
            // percentText receives topicCount through setTopicCountText, and countText receives
            // the completed and total video counts together.
            ViewBindings.setTopicCountText(this.percentText, topicCount);
            ViewBindings.setVideoCountText(this.countText, completedVideoCount, videoCount);
        }
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setItem((SubjectProgress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
