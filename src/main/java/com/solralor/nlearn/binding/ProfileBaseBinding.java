/*
 * Base type for the profile header binding: it keeps the name text view, a divider view and the
 * bound profile item, and leaves the profile setter to a subclass that flags the change.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.profile.model.ProfileItem;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final View avatarDivider;
    public final TextView nameText;
    protected ProfileItem profile;

    protected ProfileBaseBinding(Object bindingComponent, View root_, TextView nameText, View avatarDivider) {
        super(bindingComponent, root_, 0);
        this.nameText = nameText;
        this.avatarDivider = avatarDivider;
    }

    public abstract void setProfile(ProfileItem profile);
}
