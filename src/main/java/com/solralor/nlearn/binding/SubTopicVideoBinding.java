/*
 * Drives a video dialog header that steps through content items: it shows the current item's name,
 * an "n/total" counter, and the names of the previous and next items on two views that act as back
 * and forward buttons. The current index comes from a LiveData observed as field 0, the total from
 * selectedLevel, and the names from WatchVideoViewModel.getContent. The setters and the LiveData
 * observer set dirty bits 1, 2 and 4, and invalidateAll sets bit 8; executeBindings turns these
 * into texts and visibilities, and clicks go back through onPositionClicked to selectIndex on the
 * view model.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.solralor.datamanager.content2.ContentItem;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.utils.view.CustomWebview;
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoViewModel;

public final class SubTopicVideoBinding extends ChapterTopicsBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    public SubTopicVideoBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private SubTopicVideoBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView) objects[1], (TextView) objects[4], (CustomWebview) objects[8], (ImageView) objects[7], (Guideline) objects[5], (TextView) objects[3], (TextView) objects[2], (LinearLayout) objects[6]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.countView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(view);
        // Position 1 is the previous-item click and position 2 the next-item click; both end in
        // onPositionClicked.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.videoContainer, 6);
        sViewsWithIds.put(R.id.dialog_close_button_iv, 7);
        sViewsWithIds.put(R.id.descSubTopicTitle, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the invalidateAll bit; inside executeBindings it enables every branch,
            // including the one that attaches the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setLevelLiveData(LiveData<Integer> LevelLiveData) {
        // Registers the LiveData as observed field 0, so its value changes reach onFieldChange and
        // set bit 1 just as this setter does.
        updateLiveDataRegistration(0, LevelLiveData);
        this.levelLiveData = LevelLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setSelectedLevel(int SelectedLevel) {
        this.selectedLevel = SelectedLevel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(WatchVideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the level LiveData, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIndex(fieldId);
    }

    private boolean onChangeIndex(int fieldId) {
        // fieldId 0 signals that the whole value changed; returning true asks the base class to
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Integer> level = this.levelLiveData;
        int total = this.selectedLevel;
        WatchVideoViewModel watchVideoViewModel = this.viewModel;
        int index;
        int nextVisibility;
        boolean isFirst;
        boolean isLast;
        int nextIndex;
        String countText;
        int previousVisibility;
        // Mask 15 covers every input bit. The combined masks below are 13 = level, view model or
        // invalidate (the item names depend on these), 11 = level, total or invalidate (counter
        // and next visibility), and 9 = level or invalidate (previous visibility).
        if ((dirtyFlags & 15) != 0) {
            // Example: total 5 and index 2 give last 4, with isFirst and isLast both false; the
            // counter reads "3/5", the previous view shows item 1's name and the next view shows
            // item 3's.
            int last = total - 1;
            // A missing LiveData or a null value counts as index 0.
            index = ViewDataBinding.safeUnbox(level != null ? level.getValue() : null);
            nextVisibility = 8;
            if ((dirtyFlags & 13) != 0) {
                isFirst = index == 0;
                if ((dirtyFlags & 13) != 0) {
                    if (isFirst) {
                        // Bits 16 (not first) and 32 (first) record whether the previous item's
                        // name must be fetched; they exist only in this local copy of the flags.
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    dirtyFlags |= isFirst ? 2048 : 1024;
                }
                // The "previous" view is hidden on the first item
                previousVisibility = ((9 & dirtyFlags) != 0 && isFirst) ? 8 : 0;
            } else {
                isFirst = false;
                previousVisibility = 0;
            }
            // isLast compares with total - 1, so with total 5 only index 4 hides the next view and
            // blanks its text.
            isLast = last == index;
            if ((dirtyFlags & 15) != 0) {
                if (isLast) {
                    // Bit 64 (not last) makes the next item's name be fetched below; bit 128 marks
                    // the last item.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= isLast ? 512 : 256;
            }
            // The "next" view is hidden on the last item
            if ((dirtyFlags & 11) == 0 || !isLast) {
                // 0 is View.VISIBLE; the 8 set above is View.GONE, kept only when the counter
                // inputs changed and this is the last item.
                nextVisibility = 0;
            }
            if ((dirtyFlags & 11) != 0) {
                nextIndex = index + 1;
                countText = nextIndex + "/" + total;
            } else {
                countText = null;
                nextIndex = 0;
            }
        } else {
            countText = null;
            index = 0;
            nextIndex = 0;
            previousVisibility = 0;
            isLast = false;
            nextVisibility = 0;
            isFirst = false;
        }
        String title;
        if ((dirtyFlags & 13) != 0) {
            // getContent receives the current index; with no view model or no content the title is
            // null.
            ContentItem content = watchVideoViewModel != null ? watchVideoViewModel.getContent(index) : null;
            if (content != null) {
                title = content.getContentName();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // previousIndex is computed only when bit 16 (not first) is set, so the first item does
        // not look up index -1.
        int previousIndex = (dirtyFlags & 16) != 0 ? index - 1 : 0;
        // Recomputed here because nextIndex from the counter block is set only when mask 11
        // matched, while bit 64 needs it whenever the next name is fetched.
        if ((64 & dirtyFlags) != 0) {
            nextIndex = index + 1;
        }
        String nextTitle;
        String previousTitle;
        if ((80 & dirtyFlags) != 0) {
            if ((64 & dirtyFlags) != 0) {
                ContentItem nextContent = watchVideoViewModel != null ? watchVideoViewModel.getContent(nextIndex) : null;
                if (nextContent != null) {
                    nextTitle = nextContent.getContentName();
                } else {
                    nextTitle = null;
                }
            } else {
                nextTitle = null;
            }
            if ((16 & dirtyFlags) != 0) {
                ContentItem previousContent = watchVideoViewModel != null ? watchVideoViewModel.getContent(previousIndex) : null;
                if (previousContent != null) {
                    previousTitle = previousContent.getContentName();
                } else {
                    previousTitle = null;
                }
            } else {
                previousTitle = null;
            }
        } else {
            nextTitle = null;
            previousTitle = null;
        }
        // On the first item the previous view gets an empty text instead of a name.
        if ((dirtyFlags & 13) != 0) {
            if (isFirst) {
                previousTitle = "";
            }
        } else {
            previousTitle = null;
        }
        // The next view shows an empty text on the last item and otherwise the next item's name.
        String nextText = (dirtyFlags & 15) != 0 ? (isLast ? "" : nextTitle) : null;
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // durationView serves as the previous-item view, and countView, below, as the
            // next-item view.
            TextViewBindingAdapter.setText(this.durationView, previousTitle);
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, countText);
            this.countView.setVisibility(nextVisibility);
        }
        // Listeners are attached only on an invalidateAll pass; later setter passes keep the ones
        // already set.
        if ((dirtyFlags & 8) != 0) {
            this.countView.setOnClickListener(this.mCallback2);
            this.durationView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 15) != 0) {
            TextViewBindingAdapter.setText(this.countView, nextText);
        }
        if ((9 & dirtyFlags) != 0) {
            this.durationView.setVisibility(previousVisibility);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        // Position 1 steps back by one and position 2 forward by one from the LiveData's current
        // value; nothing happens until both the view model and the LiveData are set.
        if (position != 1) {
            if (position == 2) {
                LiveData<Integer> level = this.levelLiveData;
                WatchVideoViewModel watchVideoViewModel = this.viewModel;
                if (watchVideoViewModel != null && level != null) {
                    // safeUnbox treats a null value as 0, so a forward click then selects index 1.
                    watchVideoViewModel.selectIndex(ViewDataBinding.safeUnbox(level.getValue()) + 1);
                }
            }
        } else {
            LiveData<Integer> level = this.levelLiveData;
            WatchVideoViewModel watchVideoViewModel = this.viewModel;
            if (watchVideoViewModel != null && level != null) {
                watchVideoViewModel.selectIndex(level.getValue() - 1);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setLevelLiveData((LiveData<Integer>) variable);
        } else if (44 == variableId) {
            setSelectedLevel((int) variable);
        } else if (111 == variableId) {
            setViewModel((WatchVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
