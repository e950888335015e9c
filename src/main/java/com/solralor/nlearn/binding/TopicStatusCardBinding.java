/*
 * Binds a topic status card from a Synopsis: its title and, for both reading and watching, a start
 * icon, a visibility and a clickable state. setProgress and setPresenter store their value, set
 * bits 0x1 and 0x2 and request a rebind. Only bits 0x1 and 0x4 (invalidate-all) reach the views in
 * executeBindings. Taps on readText and watchText reach onPositionClicked with positions 1 and 2,
 * which pass the current progress to the presenter's updateProfile or onSynopsisWatch.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.datamanager.content.Synopsis;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel;

public final class TopicStatusCardBinding extends TopicStatusBaseBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, every bound view is found by its binding tag: slot 0 is the card root,
        // 1 readText, 2 watchText and 3 titleText, matching the casts in the constructor.
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;

    public TopicStatusCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, numbered 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicStatusCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.readText.setTag(null);
        this.titleText.setTag(null);
        this.watchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 1);
        mCallback12 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces the all-ones starting value. Together
                // with setProgress's 0x1 it makes the 0x5 mask that every view block tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProgress(Synopsis Progress) {
        this.topicProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SynopsisViewModel Presenter) {
        this.topicPresenter = Presenter;
        synchronized(this) {
            // No view block tests 0x2, so a new presenter changes nothing on screen; the click
            // handlers read topicPresenter when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Synopsis progress = topicProgress;
        boolean progressGetIsReadCompleted = false;
        int progressGetReadItemsNumber = 0;
        int progressWatchItems = 0;
        boolean progressGetIsWatchCompleted = false;
        java.lang.String progressTitle = null;
        boolean progressReadItemsNumber0 = false;
        boolean progressWatchItemsNumber0 = false;
        android.graphics.drawable.Drawable readTextDrawable = null;
        android.graphics.drawable.Drawable watchTextDrawable = null;
        int progressReadItemsNumber0ViewINVISIBLEViewVISIBLE = 0;
        int progressWatchItemsNumber0ViewINVISIBLEViewVISIBLE = 0;

        // Runs when progress changed or on a full invalidation. A null progress leaves every
        // default in place (counts 0, not completed, title null), so both texts become INVISIBLE
        // and unclickable with gray icons.
        if ((dirtyFlags & 0x5L) != 0) {

                if (progress != null) {
                    progressGetIsReadCompleted = progress.isReadCompleted();
                    progressGetReadItemsNumber = progress.getReadItemsNumber();
                    progressWatchItems = progress.getWatchItemsNumber();
                    progressGetIsWatchCompleted = progress.isWatchCompleted();
                    progressTitle = progress.getTitle();
                }
                // A zero count, not the completed flag, decides visibility and clickability;
                // completion only picks the icon.
                progressReadItemsNumber0 = (progressGetReadItemsNumber) == (0);
                progressWatchItemsNumber0 = (progressWatchItems) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressGetIsReadCompleted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressReadItemsNumber0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressWatchItemsNumber0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressGetIsWatchCompleted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: isReadCompleted true with 3 read items gives the green check read icon,
                // VISIBLE and a clickable readText. With 0 items readText is INVISIBLE and not
                // clickable, whatever the icon.
                readTextDrawable = getDrawableFromResource(readText, progressGetIsReadCompleted ? R.drawable.ic_read_green_check : R.drawable.ic_read_gray);
                // INVISIBLE rather than GONE keeps the text's space in the layout.
                progressReadItemsNumber0ViewINVISIBLEViewVISIBLE = ((progressReadItemsNumber0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                progressWatchItemsNumber0ViewINVISIBLEViewVISIBLE = ((progressWatchItemsNumber0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                watchTextDrawable = getDrawableFromResource(watchText, progressGetIsWatchCompleted ? R.drawable.ic_watch_green_check : R.drawable.ic_watch_gray);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.readText, readTextDrawable);
            this.readText.setVisibility(progressReadItemsNumber0ViewINVISIBLEViewVISIBLE);
            // The third argument sets clickability, so with a zero count the listener stays
            // attached but the view is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.readText, mCallback13, !progressReadItemsNumber0);
            // A null title is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.watchText, watchTextDrawable);
            this.watchText.setVisibility(progressWatchItemsNumber0ViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.watchText, mCallback12, !progressWatchItemsNumber0);
        }
    }
    // callback impls
    @Override
    public final void onPositionClicked(int arg0) {
        // Both positions read presenter and progress at tap time, so a tap after setPresenter or
        // setProgress uses the new values even before the rebind runs. A null presenter makes the
        // tap do nothing, while a null progress is still passed on.
        switch(arg0) {
        case 1: {
            // presenter.updateProfile(progress)
            SynopsisViewModel presenter = topicPresenter;
            Synopsis progress = topicProgress;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.updateProfile(progress);
            }
            break;
        }
        case 2: {
            // presenter.onSynopsisWatch(progress)
            SynopsisViewModel presenter = topicPresenter;
            Synopsis progress = topicProgress;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onSynopsisWatch(progress);
            }
            break;
        }
    }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields to watch.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 65 and 111 match the ids the setters notify. Other ids return false, and a value of the
        // wrong type throws on the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setProgress((Synopsis) variable);
        } else if (111 == variableId) {
            setPresenter((SynopsisViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
