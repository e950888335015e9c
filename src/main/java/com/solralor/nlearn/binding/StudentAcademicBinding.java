/*
 * Fills an academic profile screen from a StudentProfile. setProfile stores the profile, sets bit
 * 0x1 and requests a rebind. invalidateAll sets 0x2, and the constructor calls it so the first
 * pass binds every text view. executeBindings snapshots and clears the bits, reads six profile
 * values, prefixes section, batch and sub batch with label strings from resources, and writes all
 * six text views.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.password.StudentProfile;
import com.solralor.nlearn.R;

public final class StudentAcademicBinding extends StudentAcademicBaseBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // The icons and the report-error text are found by id into slots 7 to 13. The text views
        // in slots 1 to 6 come from binding tags, which the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.report_error_tv, 7);
        viewIdMap.put(R.id.student_name_iv, 8);
        viewIdMap.put(R.id.institute_address_iv, 9);
        viewIdMap.put(R.id.batch_year_iv, 10);
        viewIdMap.put(R.id.education_iv, 11);
        viewIdMap.put(R.id.sub_batch_iv, 12);
        viewIdMap.put(R.id.section_iv, 13);
    }

    private final ScrollView rootScrollView;

    private long dirtyFlags = -1L;

    public StudentAcademicBinding(DataBindingComponent bindingComponent, View root) {
        // Uses fourteen slots: the root scroll view at 0 plus the thirteen views handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private StudentAcademicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[11]
                , (TextView) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[13]
                , (TextView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (TextView) bindings[5]
        );
        // Removes the binding tags once mapping is done so the views carry no leftover tag, and
        // setRootTag then attaches this binding to the root.
        this.batchText.setTag(null);
        this.educationText.setTag(null);
        this.instituteAddressText.setTag(null);
        this.nameText.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.sectionText.setTag(null);
        this.subBatchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full pass follows.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProfile(StudentProfile studentProfile) {
        this.studentProfile = studentProfile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Raises a change under the id that setVariable maps to setProfile.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Reads and clears the flags together under the lock. A profile set after this point
        // raises 0x1 again and requests another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudentProfile studentProfile = this.studentProfile;

        java.lang.String profileEducation = null;
        java.lang.String profileStudentName = null;
        java.lang.String profileSection = null;
        java.lang.String profileBatch = null;
        java.lang.String profileInstituteAddress = null;
        java.lang.String profileSubBatch = null;
        java.lang.String sectionLabel = null;
        java.lang.String batchLabel = null;
        java.lang.String subBatchLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null profile leaves all six values null.
            if (studentProfile != null) {
                // read studentProfile.education
                profileEducation = studentProfile.getStream();
                // read studentProfile.studentName
                profileStudentName = studentProfile.getStudentName();
                // read studentProfile.section
                profileSection = studentProfile.getSection();
                // read studentProfile.batch
                profileBatch = studentProfile.getBatch();
                // read studentProfile.instituteAddress
                profileInstituteAddress = studentProfile.getCollegeAddress();
                // read studentProfile.subBatch
                profileSubBatch = studentProfile.getSubBatch();
            }


            // read section label + studentProfile.section
            sectionLabel = sectionText.getResources().getString(R.string.section) + (profileSection != null ? profileSection : "");
            // read batch label + studentProfile.batch
            batchLabel = batchText.getResources().getString(R.string.batch) + (profileBatch != null ? profileBatch : "");
            // read sub batch label + studentProfile.subBatch
            subBatchLabel = subBatchText.getResources().getString(R.string.sub_batch) + (profileSubBatch != null ? profileSubBatch : "");

        }
        // Each label is a resource string followed by its value, or the label alone when the value
        // is null. For example, a section of "B" shows the section label then B, while a null
        // section shows just the label. The education view shows the stream value and the
        // institute view shows the college address. Unchanged text is skipped by
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.batchText, batchLabel);
            TextViewBindingAdapter.setText(this.educationText, profileEducation);
            TextViewBindingAdapter.setText(this.instituteAddressText, profileInstituteAddress);
            TextViewBindingAdapter.setText(this.nameText, profileStudentName);
            TextViewBindingAdapter.setText(this.sectionText, sectionLabel);
            TextViewBindingAdapter.setText(this.subBatchText, subBatchLabel);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The profile is not observed, so edits inside the same object appear only after
        // setProfile runs again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the id that setProfile announces. Any other id returns false and the value
        // is ignored, and a value for that id that is not a StudentProfile fails the cast.
        boolean variableSet = true;
        if (73 == variableId) {
            setProfile((StudentProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
