/*
 * Exposes the toolbar's logo image and two version text views as public final fields; no
 * observable local fields are registered with ViewDataBinding.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginToolbarBindingBase extends ViewDataBinding {
    public final TextView buildVersionTv;
    public final ImageView centerLogoIv;
    public final TextView versionTitleTv;

    protected LoginToolbarBindingBase(Object bindingComponent, View root, TextView buildVersionTv
            , ImageView centerLogoIv
            , TextView versionTitleTv
    ) {
        super(bindingComponent, root, 0);
        this.buildVersionTv = buildVersionTv;
        this.centerLogoIv = centerLogoIv;
        this.versionTitleTv = versionTitleTv;
    }

}
