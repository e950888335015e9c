/*
 * Fills a like row from a content item and a liked flag. setLiked and setLikeData each mark a
 * dirty bit (1 and 2) and schedule a rebind; executeBindings reads and clears the flags, derives
 * the display values, and applies them in two groups: the item's corner type, heading, description
 * and thumbnail when bit 2 or the full bit 4 is set, and the like count visibility when bit 1 or 4
 * is set. The checkbox is mapped by id only and is never written here.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.corner.ContentItem;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class LikeButtonBinding extends LikeButtonBaseBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the checkbox is located by id, at slot 6; the views at slots 1 to 5 get their tags
        // cleared after mapping.
        VIEW_IDS.put(R.id.like_button_cb, 6);
    }

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public LikeButtonBinding(DataBindingComponent bindingComponent, View view_) {
        this(bindingComponent, view_, mapBindings(bindingComponent, view_, 7, INCLUDES, VIEW_IDS));
    }

    private LikeButtonBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(bindingComponent, view_,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (CheckBox) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        likeText.setTag(null);
        likeDateText.setTag(null);
        likeTitleText.setTag(null);
        likeIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        likeCount.setTag(null);
        setRootTag(view_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks every expression dirty, so the first pass writes both groups.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setLiked(Boolean liked) {
        this.liked = liked;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final void setLikeData(ContentItem likeData) {
        this.likeData = likeData;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = null;
        String heading = null;
        String imageUrl = null;
        boolean visible = false;

        String likeCornerType = null;

        ContentItem likeData = this.likeData;
        Boolean liked = this.liked;

        if ((dirtyFlags & 5L) != 0) {
            // safeUnbox turns a null liked value into false, so an unset flag hides the count.
            boolean likeBoolean = ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 5L) != 0) {
                if (likeBoolean) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            visible = likeBoolean;
        }

        // With a null item the four values stay null, yet the group still runs when flagged, so
        // the texts are cleared and the image loader receives a null URL.
        if ((dirtyFlags & 6L) != 0 && likeData != null) {


                    likeCornerType = likeData.getCornerType();
                    imageUrl = likeData.getThumbnail();
                    heading =likeData.getHeading();
                    value = likeData.getDescription();

        }
      // batch finished
        if((dirtyFlags & 6L) != 0){

            TextViewBindingAdapter.setText(likeText, value);
            TextViewBindingAdapter.setText(likeDateText, heading);
            // The title view shows the corner type and the date view shows the heading, not a
            // date.
            TextViewBindingAdapter.setText(likeTitleText, likeCornerType);
            ImageLoader.loadImage(likeIcon, imageUrl);
        }
        if ((dirtyFlags & 5L) != 0) {
            // Example: setLiked(true) sets bit 1, 1 & 5 is nonzero, and the count becomes VISIBLE;
            // setLiked(false) or null gives GONE, which also frees its layout space.
            this.likeCount.setVisibility((visible)? View.VISIBLE : View.GONE);
        }

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setLiked((Boolean) variable);
        } else if (42 == variableId) {
            setLikeData((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
