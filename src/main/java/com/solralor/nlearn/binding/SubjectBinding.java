/*
 * Binds the subject screen's toolbar and pager layout from six variables (count, title, state,
 * showBack, position and subtitle) plus an included emoji levels binding. Each setter stores its
 * value, sets its own dirty bit, notifies observers and requests a rebind. executeBindings later
 * takes and clears the bits under a lock and updates only the views whose inputs changed.
 * invalidateAll sets bit 128, which every update mask contains, so the first pass applies all
 * values. The included binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.solralor.nlearn.R;

public final class SubjectBinding extends ToolbarViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots: the included emoji layout takes slot 5, and slots 1 to 4 are views whose tags
        // the constructor clears.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"emoji_description_layout"},
          new int[]{5}, new int[]{R.layout.emoji_description_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.subjecttoolbar, 6);
        VIEW_IDS.put(R.id.backBtn, 7);
        VIEW_IDS.put(R.id.guideline, 8);
        VIEW_IDS.put(R.id.viewpager, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SubjectBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, INCLUDES, VIEW_IDS));
    }

    private SubjectBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // bindings[5] comes from the include table and is a binding object, not a view.
        super(component, root, (ImageView) bindings[7], (TextView) bindings[3], (EmojiLevelsBaseBinding) bindings[5], (Guideline) bindings[8],
          (LinearLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (Toolbar) bindings[6], (ViewPager) bindings[9]);
        titleTv.setTag(null);
        toolbarLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleLogo.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the full-rebind bit. Bits 2 to 64 each belong to one setter and bit 1 to
            // the included layout. Bits from 256 up are set only on the local copy inside
            // executeBindings.
            dirtyFlags = 128;
        }
        emojiLevels.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emojiLevels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setCount(int count) {
        // Every setter follows the same pattern: store, set its bit, notify under its variable id,
        // then request a rebind. Here bit 2 feeds mask 0x82 for the chapter count text.
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void setState(int max) {
        // The value is stored in state and used as the max argument of ProgressUtils.setProgress;
        // bit 8 falls in mask 0xa8 together with position.
        this.state = max;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void setShowBack(boolean detailsVisible) {
        // Bit 16 feeds mask 0x90, which sets the emoji levels' visibility.
        this.showBack = detailsVisible;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setPosition(int progress) {
        // Position is the progress value paired with state; bit 32 also falls in mask 0xa8.
        this.position = progress;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        // Bit 64 feeds mask 0xc0, which sets the subtitle text.
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe under one lifecycle.
        emojiLevels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedLayout(fieldId);
    }

    private boolean onChangeIncludedLayout(int fieldId) {
        // Only field id 0, a change of the included binding as a whole, marks bit 1. No update
        // mask here tests bit 1, so it only keeps the binding pending until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        final int count = this.count;
        final String title = this.title;
        final int max = this.state;
        final boolean detailsVisible = this.showBack;
        final int progress = this.position;
        final String subtitle = this.subtitle;

        int iivVar = 0;
        // 0x84 is bit 128 or bit 4 (title). Example: after setTitle alone the flags are 4, and 4 &
        // 0x84 = 4, so this branch runs.
        long dirtyFlagsVar4 = dirtyFlags & 0x84L;
        boolean isTitleNull;
        if (dirtyFlagsVar4 != 0) {
            isTitleNull = (title == null);
            if (dirtyFlagsVar4 != 0) {
                if (isTitleNull) {
                    // Bits 512 and 256 record whether the title was null; only bit 256 is read
                    // below, to allow the length check.
                    dirtyFlags |= (1 << 9);
                } else {
                    dirtyFlags |= (1 << 8);
                }
            }
        } else {
            isTitleNull = false;
        }

        long detailsVisibilityVar = dirtyFlags & 0x90L;
        int detailsVisibility;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so with showBack false the emoji levels
        // are removed from layout.
        if (detailsVisibilityVar != 0) {
            if (detailsVisibilityVar != 0) {
                if (detailsVisible) {
                    // Bits 8192 and 4096 record the chosen branch and are not read later in this
                    // pass.
                    dirtyFlags |= (1 << 13);
                } else {
                    dirtyFlags |= (1 << 12);
                }
            }

            if (!detailsVisible) {
                detailsVisibility = 8;
            } else {
                detailsVisibility = 0;
            }
        } else {
            detailsVisibility = 0;
        }

        // Evaluated only when bit 256 shows a non-null title. For example, title "" has length 0,
        // so isTitleEmpty is true.
        boolean isTitleEmpty = (dirtyFlags & (1 << 8)) != 0 && (title != null ? title.length() : 0) == 0;

        // the icon is hidden when the title is null or empty
        long noTitleVisibilityVar = dirtyFlags & 0x84L;
        int noIconVisibilityVar;
        if (noTitleVisibilityVar != 0) {
            // A null title is treated like an empty one.
            if (isTitleNull) {
                isTitleEmpty = true;
            }
            if (noTitleVisibilityVar != 0) {
                if (isTitleEmpty) {
                    dirtyFlags |= (1 << 11);
                } else {
                    dirtyFlags |= (1 << 10);
                }
            }
            // Example: a null or empty title hides the icon with GONE (8); a non-empty title gives
            // iivVar, which is 0, so the icon is visible.
            noIconVisibilityVar = isTitleEmpty ? 8 : iivVar;
        } else {
            noIconVisibilityVar = 0;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // Example: setCount(5) alone leaves flags 2, and 2 & 0x82 is nonzero, so the count
            // text is rewritten; setTitle alone gives 4 & 0x82 = 0 and leaves it.
            com.solralor.nlearn.utils.bindings.ViewBindings.setChapterCountText(titleTv, count);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            emojiLevels.getRoot().setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Runs when state, position or a full rebind changed; the toolbar layout is the view
            // whose progress is set.
            com.solralor.nlearn.utils.ProgressUtils.setProgress(toolbarLayout, progress, max);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            titleLogo.setVisibility(noIconVisibilityVar);
            // The title string is also passed to ImageLoader as the image source for the logo.
            com.solralor.nlearn.utils.view.ImageLoader.loadImage(titleLogo, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, subtitle);
        }
        // The nested binding runs last on every pass, whatever bits were set.
        executeBindingsOn(emojiLevels);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each variable id maps to its setter through a cast; a value of the wrong type fails the
        // cast, and an unknown id returns false.
        if (127 == variableId) {
            setCount((int) variable);
        } else if (78 == variableId) {
            setTitle((String) variable);
        } else if (160 == variableId) {
            setState((int) variable);
        } else if (27 == variableId) {
            setShowBack((boolean) variable);
        } else if (33 == variableId) {
            setPosition((int) variable);
        } else if (146 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
