/*
 * Binds the contact-us screen by pulling thirteen slots out of the inflated layout. Twelve views
 * go to ContactUsBindingBase as public fields, and the root ScrollView stays here. Only footerText
 * is driven by data: setMessageText() and setVisible() store a value, set a dirty bit and request
 * a rebind. executeBindings() then clears the bits under the lock and writes whichever of text and
 * visibility those bits select. Both constructors end in invalidateAll(), so the first pass writes
 * both properties.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.CustomEditText;

public final class ContactUsBinding extends ContactUsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array built by mapBindings(). Slot 0 (the root
     * ScrollView) and slot 1 (footerText) have no entry here.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks messageText changed, 0x2 marks visible changed and 0x4 marks a full
     * invalidation. executeBindings() reads all of them and resets them together.
     */
    private long mDirtyFlags;
    private final ScrollView rootScrollView;
    
    static {
        sIncludes = null;
        viewIdMap = new SparseIntArray();
        ContactUsBinding.viewIdMap.put(R.id.guideline_vertical_start, 2);
        ContactUsBinding.viewIdMap.put(R.id.guideline_vertical_end, 3);
        ContactUsBinding.viewIdMap.put(R.id.contact_us_title_tv, 4);
        ContactUsBinding.viewIdMap.put(R.id.contact_details_container, 5);
        ContactUsBinding.viewIdMap.put(R.id.mobile_email_tv, 6);
        ContactUsBinding.viewIdMap.put(R.id.address_tv, 7);
        ContactUsBinding.viewIdMap.put(R.id.have_you_read_faq_text_tv, 8);
        ContactUsBinding.viewIdMap.put(R.id.problem_et, 9);
        ContactUsBinding.viewIdMap.put(R.id.add_screenshot_tv, 10);
        ContactUsBinding.viewIdMap.put(R.id.screenshot_rv, 11);
        ContactUsBinding.viewIdMap.put(R.id.submit_button, 12);
    }
    
    public ContactUsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 13 is the slot count, one for each index 0 to 12 read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, ContactUsBinding.sIncludes, ContactUsBinding.viewIdMap));
    }
    
    private ContactUsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // slot 10 goes first as addScreenshotText and slot 1 becomes footerText.
        super(dataBindingComponent, view, (TextView)array[10], (TextView)array[7], (LinearLayout)array[5], (TextView)array[1], (TextView)array[4], (Guideline)array[3], (Guideline)array[2], (TextView)array[8], (TextView)array[6], (CustomEditText)array[9], (RecyclerView)array[11], (Button)array[12]);
        this.mDirtyFlags = -1L;
        // footerText is the only view that bindings write to, and its tag is cleared once the view
        // has been mapped.
        this.footerText.setTag((Object)null);
        this.rootScrollView = (ScrollView)array[0];
        this.rootScrollView.setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first pass, which writes both the text and the visibility even if no
        // setter was called. With visible still false, that pass hides footerText.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used by executeBindings(), 0x5 for the text and 0x6 for
            // visibility, so a full invalidation rewrites both.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has run, and true again after any setter or
            // invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setMessageText(final String messageText) {
        // The value is stored before the bit is set, so a executeBindings() that sees bit 0x1 reads the new
        // text.
        this.messageText = messageText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Registered property-change callbacks hear of the change now, while footerText waits for
        // the next binding pass.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    @Override
    public void setVisible(final boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under one lock. A setter that runs during the rest of
            // executeBindings() leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Both values are read after the flags are cleared. A setter racing this pass may be seen
        // here and still leave its bit set, which causes one more pass with the same value.
        final String messageText = this.messageText;
        final boolean visible = this.visible;
        // Masks out everything but the visible bit and the full-invalidation bit.
        long visibleFlags = dirtyFlags & 0x6L;
        int visibility = 0;
        if (visibleFlags != 0L) {
            if (visibleFlags != 0L) {
                visibleFlags = dirtyFlags;
                if (visible) {
                    visibleFlags = (dirtyFlags | 0x10L);
                }
                else {
                    visibleFlags = (dirtyFlags | 0x8L);
                }
                dirtyFlags = visibleFlags;
            }
            if (!visible) {
                // 4 is View.INVISIBLE, so a hidden footer keeps its layout space. When visible is
                // true the value stays 0, which is View.VISIBLE.
                visibility = 4;
            }
        }
        // Example: after only setVisible(true) the flags are 0x2. 0x2 & 0x5 is 0, so the text is
        // left alone, and 0x2 & 0x6 is nonzero, so the visibility is set to 0.
        if ((0x5L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerText, messageText);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.footerText.setVisibility(visibility);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base passes 0 observed fields to ViewDataBinding, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected. Values reach this binding only through setMessageText()
        // and setVisible().
        return false;
    }
}
