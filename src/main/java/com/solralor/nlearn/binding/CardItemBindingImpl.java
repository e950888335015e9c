/*
 * Fills the card-row views from a SubjectProgress using the data-binding dirty-flag scheme. In
 * dirtyFlags, value 1 marks a new item and value 2 marks a full refresh. setItem and invalidateAll
 * set these bits and request a rebind. executeBindings later takes and clears the flags under the
 * object's lock and reads the item once. It then pushes the image, title, badge, progress and two
 * count texts to the views in a single pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.performance.SubjectProgress;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class CardItemBindingImpl extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedBindingIds = null;

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all seven views through their binding tags.
     */
    private static final SparseIntArray viewIdMap = null;

    private final CardView rootCard;
    /**
     * Starts with every bit set so a binding is pending from construction; the constructor then
     * narrows it through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns a seven-slot array; slot 0 is the root CardView and slots 1 to 6 are
        // the child views the private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedBindingIds, viewIdMap));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot order differs from parameter order: slot 6 becomes badgeIcon, 5 progressBar, 4
        // subtitleText and 3 durationText.
        super(bindingComponent, view, (ImageView) views[1], (TextView) views[2], (ImageView) views[6], (ProgressBar) views[5], (TextView) views[4], (TextView) views[3]);
        // Clearing each tag removes the binding marker mapBindings read, leaving the views' tags
        // null after mapping.
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.badgeIcon.setTag(null);
        this.rootCard = (CardView) views[0];
        this.rootCard.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: value 2 alone passes the 3 mask in executeBindings, so
            // every view is refilled on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been flagged that executeBindings has not yet consumed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(SubjectProgress Item) {
        this.item = Item;
        synchronized (this) {
            // ORed so a pending full refresh survives alongside the item bit.
            this.dirtyFlags |= 1L;
        }
        // 63 is the same id that setVariable routes to this method.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs after this point sets new
            // bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubjectProgress Item = this.item;
        int totalVideos = 0;
        Integer totalVideosN = null;
        // Masks value 1 (item set) and value 2 (full refresh); either one rebinds every view,
        // since all of them depend on the item.
        long itemDirty = flags & 3;
        String chapterImageUrl;
        String chapterName;
        int totalTopics;
        int percentageCompleted;
        int completedVideoCount;
        if (itemDirty != 0) {
            Integer totalTopicsN;
            Integer percentageCompletedN;
            Integer completedVideoCountN;
            // A null item leaves every value null; safeUnbox turns the null Integers into 0, so a
            // cleared card shows progress 0, zero counts, and a null title and image URL.
            if (Item != null) {
                totalVideosN = Item.getTotalVideos();
                totalTopicsN = Item.getTotalTopics();
                chapterImageUrl = Item.getChapterImageUrl();
                percentageCompletedN = Item.getPercentageCompleted();
                chapterName = Item.getChapterName();
                completedVideoCountN = Item.getCompletedVideo();
            } else {
                totalTopicsN = null;
                chapterImageUrl = null;
                percentageCompletedN = null;
                chapterName = null;
                completedVideoCountN = null;
            }
            totalVideos = ViewDataBinding.safeUnbox(totalVideosN);
            totalTopics = ViewDataBinding.safeUnbox(totalTopicsN);
            percentageCompleted = ViewDataBinding.safeUnbox(percentageCompletedN);
            completedVideoCount = ViewDataBinding.safeUnbox(completedVideoCountN);
        } else {
            chapterImageUrl = null;
            chapterName = null;
            totalTopics = 0;
            percentageCompleted = 0;
            completedVideoCount = 0;
        }
        if (itemDirty != 0) {
            ImageLoader.loadImage(this.image, chapterImageUrl);
            TextViewBindingAdapter.setText(this.titleText, chapterName);
            // The badge uses the same percentage as the bar: 75 sets the bar to 75 and passes 75
            // to setScoreEmoji.
            ImageLoader.setScoreEmoji(this.badgeIcon, Integer.valueOf(percentageCompleted));
            this.progressBar.setProgress(percentageCompleted);
            ViewBindings.setTopicCountText(this.subtitleText, totalTopics);
            // durationText receives the completed count and the total together, for example 3 and
            // 10, while the subtitle receives only the topic count.
            ViewBindings.setVideoCountText(this.durationText, completedVideoCount, totalVideos);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (63 == variableId) {
            setItem((SubjectProgress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
