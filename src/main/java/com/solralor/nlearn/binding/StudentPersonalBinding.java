/*
 * Fills a personal profile screen from a StudentProfile, showing address, email, phone, name, date
 * of birth and gender in six text views. setProfile stores the profile, sets bit 0x1 and requests
 * a rebind. invalidateAll sets 0x2, and the constructor calls it so the first pass runs.
 * executeBindings takes and clears the bits, then, when either bit is set, reads the six values
 * and writes them straight into the views.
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

public final class StudentPersonalBinding extends StudentPersonalBaseBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // The icons and the report-error text are located by id into slots 7 to 13. Slots 1 to 6
        // are the bound text views, which are found through binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.report_error_tv, 7);
        viewIdMap.put(R.id.student_name_iv, 8);
        viewIdMap.put(R.id.student_address_iv, 9);
        viewIdMap.put(R.id.student_mobile_iv, 10);
        viewIdMap.put(R.id.student_email_iv, 11);
        viewIdMap.put(R.id.user_dob_iv, 12);
        viewIdMap.put(R.id.user_gender_iv, 13);
    }
    private final ScrollView rootScrollView;

    private long dirtyFlags = -1L;

    public StudentPersonalBinding(DataBindingComponent bindingComponent, View root) {
        // Uses fourteen slots, the root scroll view plus thirteen views, and the private
        // constructor casts each by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private StudentPersonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[7],
                (ImageView) bindings[9],
                (TextView) bindings[2],
                (ImageView) bindings[11],
                (TextView) bindings[4],
                (ImageView) bindings[10],
                (TextView) bindings[3],
                (ImageView) bindings[8],
                (TextView) bindings[1],
                (ImageView) bindings[12],
                (TextView) bindings[5],
                (ImageView) bindings[13],
                (TextView) bindings[6]
        );
        // Clears the binding tags left from mapping before this binding is recorded on the root.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.addressText.setTag(null);
        this.emailText.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        this.dobText.setTag(null);
        this.genderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so every text view is written on the
                // next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProfile(StudentProfile Profile) {
        this.studentProfile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change with the same id that setVariable maps to setProfile.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a concurrent setProfile either
        // lands in this pass or schedules the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudentProfile profile = this.studentProfile;
        java.lang.String profileAddress = null;
        java.lang.String profileEmail = null;
        java.lang.String profileDateOfBirth = null;
        java.lang.String profileName = null;
        java.lang.String profileGender = null;
        java.lang.String profileMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile every local stays null, so the views below are set to null
                // text, which clears what they showed.
                if (profile != null) {
                    // read profile.address
                    profileAddress = profile.getAddress();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.dateOfBirth
                    profileDateOfBirth = profile.getDob();
                    // read profile.name
                    profileName = profile.getStudentName();
                    // read profile.gender
                    profileGender = profile.getGender();
                    // read profile.mobile
                    profileMobile = profile.getPhone();
                }
        }
        // Uses the same mask as above, so the values are always read and written together.
        // TextViewBindingAdapter.setText skips any view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, profileAddress);
            TextViewBindingAdapter.setText(this.emailText, profileEmail);
            TextViewBindingAdapter.setText(this.mobileText, profileMobile);
            TextViewBindingAdapter.setText(this.nameText, profileName);
            TextViewBindingAdapter.setText(this.dobText, profileDateOfBirth);
            TextViewBindingAdapter.setText(this.genderText, profileGender);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the profile object need another setProfile call
        // to show.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes only the profile id; any other id returns false and the value is left unused.
        boolean variableSet = true;
        if (73 == variableId) {
            setProfile((StudentProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
