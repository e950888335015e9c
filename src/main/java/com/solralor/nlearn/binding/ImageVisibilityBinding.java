/*
 * Abstract base that exposes one image view and the protected mImageVisible flag, which
 * ConstraintImageBinding stores in setImageVisible and reads when binding.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageVisibilityBinding extends ViewDataBinding {

    public final ImageView image;
    protected boolean mImageVisible;


    protected ImageVisibilityBinding(Object _bindingComponent, View _root, ImageView image
        ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
    public abstract void setImageVisible(boolean ImageVisible);
}
