/*
 * Fills the confirmation screen's text views from a StudentProfile and drives two included input
 * sections as child bindings. The public constructor maps the inflated tree into a 25-slot array.
 * The private one casts slots into the base class's fields, then invalidateAll() marks everything
 * dirty and requests a rebind. setModel or setVariable stores the model and raises a dirty bit.
 * The later executeBindings() snapshot reads those bits, copies eleven profile getters into the
 * text views and then runs the two child bindings. Every read and write of mDirtyFlags after
 * construction happens under the object's lock.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.password.StudentProfile;
import com.solralor.nlearn.R;

/**
 * Dirty bits: 0x1 means emailContainer changed, 0x2 means mobileContainer changed, 0x4 means a model
 * was set, and 0x8 means a full rebind from invalidateAll(). Only 0x4 and 0x8 drive view writes in executeBindings().
 */
public final class ConfirmDetailBinding extends ConfirmDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the content container, holds two includes: the mobile layout goes to slot 13 and
        // the email layout to slot 14, which the private constructor casts to PhoneEditBinding and
        // DialogInputBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, new String[] {"item_confirmdetail_mobile", "item_confirmdetail_email"},
                new int[] {13, 14},
                new int[] {R.layout.item_confirmdetail_mobile,
                        R.layout.item_confirmdetail_email});
        // Views located only by resource id, with no bound expression, take slots 15 to 24, after
        // the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbar_title_tv, 16);
        sViewsWithIds.put(R.id.toolbar_admission_no_text_tv, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.guideline_vertical, 19);
        sViewsWithIds.put(R.id.personal_info_text_tv, 20);
        sViewsWithIds.put(R.id.education_info_container, 21);
        sViewsWithIds.put(R.id.education_info_text_tv, 22);
        sViewsWithIds.put(R.id.continue_button, 23);
        sViewsWithIds.put(R.id.missing_info_text_tv, 24);
    }
    private final ConstraintLayout mboundView0;

    public ConfirmDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 25 must match the IncludedLayouts size and stay above every index used by
        // sIncludes and sViewsWithIds, which reach 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ConfirmDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 9 becomes batchText and slot 1 becomes rollNoText.
        super(bindingComponent, root, (TextView) bindings[9]
            , (Button) bindings[23]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (DialogInputBinding) bindings[14]
            , (Guideline) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (PhoneEditBinding) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[20]
            , (ScrollView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (Toolbar) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the views with bound expressions; views
        // mapped by id are not touched.
        this.batchText.setTag(null);
        this.courseText.setTag(null);
        this.classText.setTag(null);
        this.sectionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentContainer.setTag(null);
        this.nameText.setTag(null);
        this.admissionNoText.setTag(null);
        this.subjectText.setTag(null);
        this.subBatchText.setTag(null);
        this.rollNoText.setTag(null);
        this.emailText.setTag(null);
        this.mobileText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the super call has filled mobileContainer and emailContainer, which
        // invalidateAll() dereferences. It also replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because the 0xc mask in executeBindings() contains it.
                mDirtyFlags = 0x8L;
        }
        // Every include must also be handled in hasPendingBindings(), in the lifecycle override and at the end of
        // executeBindings(); an include left out of one of these is skipped by that step.
        mobileContainer.invalidateAll();
        emailContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either include does, so a
        // change inside one section alone still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileContainer.hasPendingBindings()) {
            return true;
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(StudentProfile Model) {
        // mModel is written before bit 0x4 is raised, so a executeBindings() that sees the bit also reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 73 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(73);
        // Schedules the pass instead of running it, so several setter calls before the next frame
        // fold into one executeBindings().
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they observe their own data under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mobileContainer.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the mobile handler and local field 1 to the email handler; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileInclude(fieldId);
            case 1 :
                return onChangeEmailInclude(fieldId);
        }
        return false;
    }
    private boolean onChangeMobileInclude(int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which no mask in executeBindings()
        // tests, so it only marks work pending; the email handler does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentProfile model = mModel;
        java.lang.String batchTextResourcesGetStringBatch = null;
        java.lang.String subBatchTextResourcesGetStringSubBatch = null;
        java.lang.String modelRollNo = null;
        java.lang.String modelCourse = null;
        java.lang.String modelAdmissionNumber = null;
        java.lang.String modelEmail = null;
        java.lang.String modelSubject = null;
        java.lang.String modelSection = null;
        java.lang.String modelStudentName = null;
        java.lang.String modelBatch = null;
        java.lang.String modelMobile = null;
        java.lang.String modelClassName = null;
        java.lang.String modelSubBatch = null;

        // 0xc = 0x4 | 0x8. A new model, a call to invalidateAll() or the all-ones starting value enters this
        // branch; include changes alone do not.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model every per-field string stays null, so the plain text views are
                // cleared.
                if (model != null) {
                    modelRollNo = model.getStudentId();
                    modelCourse = model.getStream();
                    modelAdmissionNumber = model.getAdmissionNumber();
                    modelEmail = model.getEmail();
                    modelSubject = model.getLearningPackage();
                    modelSection = model.getSection();
                    modelStudentName = model.getStudentName();
                    modelBatch = model.getBatch();
                    modelMobile = model.getPhone();
                    modelClassName = model.getStd();
                    modelSubBatch = model.getSubBatch();
                }

                // A null batch leaves the label alone, so the label text is written even without a
                // model.
                batchTextResourcesGetStringBatch = batchText.getResources().getString(R.string.batch) + (modelBatch != null ? modelBatch : "");
                // The sub-batch label is built the same way: the label string followed directly by
                // getSubBatch(), for example the label plus 2A, with nothing in between.
                subBatchTextResourcesGetStringSubBatch = subBatchText.getResources().getString(R.string.sub_batch) + (modelSubBatch != null ? modelSubBatch : "");
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Each write goes through TextViewBindingAdapter.setText, which skips setText when the
            // new text has the same contents as the old.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchText, batchTextResourcesGetStringBatch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseText, modelCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classText, modelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, modelSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admissionNoText, modelAdmissionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, modelSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subBatchText, subBatchTextResourcesGetStringSubBatch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollNoText, modelRollNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, modelMobile);
        }
        // Runs each include's pending bindings inside this same pass, after this binding's own
        // views are written.
        executeBindingsOn(this.mobileContainer);
        executeBindingsOn(this.emailContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 73 is accepted and other ids return false. A value that is not a StudentProfile
        // throws ClassCastException from the cast.
        if (73 == variableId) {
            setModel((StudentProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
