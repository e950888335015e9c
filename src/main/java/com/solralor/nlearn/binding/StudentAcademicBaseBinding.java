/*
 * Abstract binding base for a student academic profile. It holds the icon and text views for name,
 * institute address, batch, education, section and sub batch, plus a report-error text. It also
 * keeps the StudentProfile that a subclass renders: callers set the profile through setProfile,
 * and the subclass reads studentProfile when it binds.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.password.StudentProfile;

public abstract class StudentAcademicBaseBinding extends ViewDataBinding {

    /**
     * Stays null until setProfile is called, and the subclass reads it in executeBindings.
     */
    protected StudentProfile studentProfile;

    public final ImageView batchYearIcon;

    public final TextView batchText;

    public final ImageView educationIcon;

    public final TextView educationText;

    public final ImageView instituteAddressIcon;

    public final TextView instituteAddressText;

    public final TextView nameText;

    public final TextView reportErrorText;

    public final ImageView sectionIcon;

    public final TextView sectionText;

    public final ImageView studentNameIcon;

    public final ImageView subBatchIcon;

    public final TextView subBatchText;


    protected StudentAcademicBaseBinding(Object _bindingComponent, View _root, ImageView batchYearIcon,
        TextView batchText, ImageView educationIcon, TextView educationText,
        ImageView instituteAddressIcon, TextView instituteAddressText, TextView nameText,
        TextView reportErrorText, ImageView sectionIcon, TextView sectionText,
        ImageView studentNameIcon, ImageView subBatchIcon, TextView subBatchText) {
        // Zero local fields means the profile is not observed, so later changes inside it show
        // only after setProfile is called again.
        super(_bindingComponent, _root, 0);
        this.batchYearIcon = batchYearIcon;
        this.batchText = batchText;
        this.educationIcon = educationIcon;
        this.educationText = educationText;
        this.instituteAddressIcon = instituteAddressIcon;
        this.instituteAddressText = instituteAddressText;
        this.nameText = nameText;
        this.reportErrorText = reportErrorText;
        this.sectionIcon = sectionIcon;
        this.sectionText = sectionText;
        this.studentNameIcon = studentNameIcon;
        this.subBatchIcon = subBatchIcon;
        this.subBatchText = subBatchText;
    }

    /**
     * The concrete binding stores the profile here and schedules a rebind.
     */
    public abstract void setProfile(StudentProfile profile);
}
