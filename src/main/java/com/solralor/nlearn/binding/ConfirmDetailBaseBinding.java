/*
 * Declares the views and the model slot of a student-detail confirmation screen and leaves all
 * binding work to a concrete subclass. The subclass finds every view in its inflated layout and
 * passes them to the constructor, which stores them in final public fields. The two input sections
 * are nested bindings rather than plain views. setModel is the only variable entry point, and the
 * subclass's rebind pass reads whatever it stores in mModel.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.password.StudentProfile;

public abstract class ConfirmDetailBaseBinding extends ViewDataBinding {

    /**
     * Read by the subclass's rebind pass. While it is null, every per-field string in that pass
     * stays null.
     */
    protected StudentProfile mModel;

    public final TextView batchText;
    public final Button continueButton;
    public final ConstraintLayout educationInfoContainer;
    public final TextView educationInfoText;
    public final TextView courseText;
    public final DialogInputBinding emailContainer;
    public final Guideline verticalGuideline;
    public final TextView classText;
    public final TextView sectionText;
    public final TextView missingInfoText;
    public final PhoneEditBinding mobileContainer;
    public final ConstraintLayout contentContainer;
    public final TextView personalInfoText;
    public final ScrollView scrollView;
    public final TextView nameText;
    public final TextView admissionNoText;
    public final TextView subjectText;
    public final TextView subBatchText;
    public final Toolbar toolbar;
    public final TextView toolbarTitleText;
    public final TextView rollNoText;
    public final TextView schoolText;
    public final TextView emailText;
    public final TextView mobileText;

    /**
     * Assigns each argument to its field in parameter order. Most parameters share the TextView
     * type, so the subclass must pass views in exactly this order, because nothing checks one
     * against another.
     */
    protected ConfirmDetailBaseBinding(Object _bindingComponent, View _root, TextView batchText, Button continueButton, ConstraintLayout educationInfoContainer, TextView educationInfoText, TextView courseText, DialogInputBinding emailContainer, Guideline verticalGuideline, TextView classText, TextView sectionText, TextView missingInfoText, PhoneEditBinding mobileContainer, ConstraintLayout contentContainer, TextView personalInfoText, ScrollView scrollView, TextView nameText, TextView admissionNoText, TextView subjectText, TextView subBatchText, Toolbar toolbar, TextView toolbarTitleText, TextView rollNoText, TextView schoolText, TextView emailText, TextView mobileText) {
        // 2 is the observed-field count. It must equal the cases in the subclass's a(int, int)
        // switch: id 0 for emailContainer, id 1 for mobileContainer.
        super(_bindingComponent, _root, 2);
        this.batchText = batchText;
        this.continueButton = continueButton;
        this.educationInfoContainer = educationInfoContainer;
        this.educationInfoText = educationInfoText;
        this.courseText = courseText;
        this.emailContainer = emailContainer;
        // Registers this binding as the container of the email section, so a rebind that the child
        // requests is routed to this binding and runs from its pass.
        setContainedBinding(this.emailContainer);
        this.verticalGuideline = verticalGuideline;
        this.classText = classText;
        this.sectionText = sectionText;
        this.missingInfoText = missingInfoText;
        this.mobileContainer = mobileContainer;
        setContainedBinding(this.mobileContainer);
        this.contentContainer = contentContainer;
        this.personalInfoText = personalInfoText;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.admissionNoText = admissionNoText;
        this.subjectText = subjectText;
        this.subBatchText = subBatchText;
        this.toolbar = toolbar;
        this.toolbarTitleText = toolbarTitleText;
        this.rollNoText = rollNoText;
        this.schoolText = schoolText;
        this.emailText = emailText;
        this.mobileText = mobileText;
    }
    /**
     * The concrete class stores the model and flags a rebind. The views change only when the
     * pending binding pass runs, not during this call.
     */
    public abstract void setModel(StudentProfile Model);

}
