package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.models.section.Section;

/**
 * The root view is titleText itself (index 0, count 1). Dirty bits: 0x1 title, 0x2 full rebind.
 */
final public class TitleTextItemBinding extends TitleTextBinding {

    private static final ViewDataBinding.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TitleTextItemBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleTextItemBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]

        );
        this.titleText.setTag(null);
        a(root);
        e();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        h();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(Section Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(81);
        super.h();
    }

    @Override
    protected final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextValue = null;
        Section title = this.title;

        long dirtyFlagsAndX3 = dirtyFlags & 0x3L;
        // A null title passes null to the text view, not the string "null" that the String.valueOf
        // calls in TopicItemBinding2 produce.
        if (dirtyFlagsAndX3 != 0 && title != null) {
            titleTextValue = title.getTitle();
        }
        if (dirtyFlagsAndX3 != 0) {
            // Runs on either bit even when title is null, so setting a null title still updates
            // the view.
            androidx.databinding.a.d.a(this.titleText, titleTextValue);
        }
    }

    @Override
    protected final boolean a(int localFieldId, int mask) {
        return false;
    }
}
