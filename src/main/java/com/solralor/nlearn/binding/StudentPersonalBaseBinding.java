package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.password.StudentProfile;

/**
 * Base for the personal profile layout: six text views filled from studentProfile, their icons,
 * and reportErrorText, which receives no bound value.
 */
public abstract class StudentPersonalBaseBinding extends ViewDataBinding {

    protected StudentProfile studentProfile;

    public final TextView reportErrorText;

    public final ImageView addressIcon;

    public final TextView addressText;

    public final ImageView emailIcon;

    public final TextView emailText;

    public final ImageView mobileIcon;

    public final TextView mobileText;

    public final ImageView nameIcon;

    public final TextView nameText;

    public final ImageView dobIcon;

    public final TextView dobText;

    public final ImageView genderIcon;

    public final TextView genderText;


    protected StudentPersonalBaseBinding(Object _bindingComponent, View _root,
        TextView reportErrorText, ImageView addressIcon, TextView addressText, ImageView emailIcon,
        TextView emailText, ImageView mobileIcon, TextView mobileText, ImageView nameIcon,
        TextView nameText, ImageView dobIcon, TextView dobText, ImageView genderIcon,
        TextView genderText) {
        // No local observable fields; a new profile arrives only through setProfile.
        super(_bindingComponent, _root, 0);
        this.reportErrorText = reportErrorText;
        this.addressIcon = addressIcon;
        this.addressText = addressText;
        this.emailIcon = emailIcon;
        this.emailText = emailText;
        this.mobileIcon = mobileIcon;
        this.mobileText = mobileText;
        this.nameIcon = nameIcon;
        this.nameText = nameText;
        this.dobIcon = dobIcon;
        this.dobText = dobText;
        this.genderIcon = genderIcon;
        this.genderText = genderText;
    }

    /**
     * Implementations store the profile, mark it dirty and request a rebind.
     */
    public abstract void setProfile(StudentProfile profile);
}
