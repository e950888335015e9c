/*
 * Fills a chapter progress card from a ChapterProgress. setProgressData stores the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits under the lock. If either bit is set, it reads six values from the object
 * and writes the image, chapter name, progress bar and two count texts in one pass. setVariable
 * lets generic code reach the same setter by id.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ProgressCardBindingImpl extends ProgressCardBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;            static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.cardview.widget.CardView mboundView0;
    private long dirtyFlags = -1L;

    public ProgressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for six slots: 0 is the root CardView, and 1 to 5 are the children that
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ProgressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: percentView is slot 4, countView is slot 3
        // and progressBar is slot 5.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each bound view after mapBindings has matched it.
        this.thumbnailView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.percentView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills the card even if setProgressData is
        // never called.
        invalidateAll();
    }

    @Override
    public void setProgressData(com.solralor.datamanager.content2.ChapterProgress ProgressData) {
        this.progressData = ProgressData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 95, which is the same id setVariable accepts for this
        // property.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags while holding the lock. A setter that runs during this
            // pass then sets a bit in the cleared field and schedules another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressDataTotalTopics = 0;
        java.lang.String progressDataChapterImageUrl = null;
        int progressDataTotalVideos = 0;
        com.solralor.datamanager.content2.ChapterProgress progressData = this.progressData;
        int progressDataCompletedVideos = 0;
        int progressDataPercentageCompleted = 0;
        java.lang.String progressDataChapterName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no progressData, the strings stay null and all four counts stay 0, so the
                // bar shows 0 and the count texts are built from zeros.
                if (progressData != null) {
                    // read progressData.totalTopics
                    progressDataTotalTopics = progressData.getTotalTopics();
                    // read progressData.chapterImageUrl
                    progressDataChapterImageUrl = progressData.getChapterImageUrl();
                    // read progressData.totalVideos
                    progressDataTotalVideos = progressData.getTotalVideos();
                    // read progressData.completedVideos
                    progressDataCompletedVideos = progressData.getCompletedVideos();
                    // read progressData.percentageCompleted
                    progressDataPercentageCompleted = progressData.getPercentageCompleted();
                    // read progressData.chapterName
                    progressDataChapterName = progressData.getChapterName();
                }

                progressDataPercentageCompleted = ViewDataBinding.safeUnbox(Integer.valueOf(progressDataPercentageCompleted));
                progressDataTotalTopics = ViewDataBinding.safeUnbox(Integer.valueOf(progressDataTotalTopics));
                progressDataCompletedVideos = ViewDataBinding.safeUnbox(Integer.valueOf(progressDataCompletedVideos));
                progressDataTotalVideos = ViewDataBinding.safeUnbox(Integer.valueOf(progressDataTotalVideos));
        }

        // Example: 3 of 10 videos done at 30 percent over 8 topics gives progress 30,
        // setTopicCountText(percentView, 8) and setVideoCountText(countView, 3, 10).
        if ((dirtyFlags & 0x3L) != 0) {
            com.solralor.nlearn.utils.view.ImageLoader.loadImage(this.thumbnailView, progressDataChapterImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, progressDataChapterName);
            this.progressBar.setProgress(progressDataPercentageCompleted);
            com.solralor.nlearn.utils.bindings.ViewBindings.setTopicCountText(this.percentView, progressDataTotalTopics);
            com.solralor.nlearn.utils.bindings.ViewBindings.setVideoCountText(this.countView, progressDataCompletedVideos, progressDataTotalVideos);
        }
    }

    // no observable fields to track
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (95 == variableId) {
            setProgressData((com.solralor.datamanager.content2.ChapterProgress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
