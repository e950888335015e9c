/*
 * Base type for the like row binding: it keeps the row's text, checkbox and icon views plus the
 * two bound variables, the content item shown and whether it is liked, whose setters the subclass
 * implements.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.corner.ContentItem;

public abstract class LikeButtonBaseBinding extends ViewDataBinding {
    public final CheckBox likeCheckBox;
    public final TextView likeCount;
    public final TextView likeDateText;
    public final ImageView likeIcon;
    public final TextView likeText;
    public final TextView likeTitleText;
    protected ContentItem likeData;
    protected Boolean liked;

    /**
     * Constructor argument order differs from field order; the subclass relies on this order when
     * casting its array slots, so changing either side needs both updated.
     */
    protected LikeButtonBaseBinding(Object bindingComponent, View root_,
                                    TextView likeText,
                                    TextView likeDateText,
                                    TextView likeTitleText,
                                    CheckBox likeCheckBox,
                                    ImageView likeIcon,
                                    TextView likeCount) {
        super(bindingComponent, root_, 0);
        this.likeText = likeText;
        this.likeDateText = likeDateText;
        this.likeTitleText = likeTitleText;
        this.likeCheckBox = likeCheckBox;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
    }

    public abstract void setLikeData(ContentItem likeData);

    public abstract void setLiked(Boolean liked);
}
