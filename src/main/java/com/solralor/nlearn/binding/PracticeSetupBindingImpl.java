/*
 * Binds the practice setup card without any data variables. The only input is setEmpty, which
 * switches the card from its content layout to an included placeholder. A dirty-bit word set and
 * cleared under synchronized(this) records whether the empty flag changed (0x1) or everything must
 * rebind (0x2). executeBindings turns those bits into visibilities for both layouts and, on a full
 * rebind, into the placeholder title. The included placeholder binding is invalidated, checked for
 * pending work, given the lifecycle owner and bound along with this one.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class PracticeSetupBindingImpl extends PracticeSetupBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are nine slots, and the include inside the empty layout at slot 1 puts its binding
        // in slot 3. Slot 0 is the card and slot 2 the content layout, both found by binding tag.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
            new String[] {"layout_oops_with_one_text"},
            new int[] {3},
            new int[] {R.layout.layout_oops_with_one_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_horizontal, 4);
        viewsWithIds.put(R.id.title_tv, 5);
        viewsWithIds.put(R.id.select_difficulty_tv, 6);
        viewsWithIds.put(R.id.select_difficulty_spinner, 7);
        viewsWithIds.put(R.id.start_exercise_button, 8);
    }
    private final CardView rootCard;
    private final TitleImageBaseBinding oopsLayout;

    public PracticeSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private PracticeSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot index, so each must match the layout: 2 content, 1 empty, 4 guideline,
        // 7 spinner, 6 and 5 the text views, and 8 the start button.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[4]
            , (Spinner) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[8]
            , (TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.oopsLayout = (TitleImageBaseBinding) bindings[3];
        setContainedBinding(this.oopsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only path that sets the placeholder title, so the title needs a
                // full invalidate.
                mDirtyFlags = 0x2L;
        }
        oopsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oopsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setEmpty() {
        // empty can only become true here, and no shown code sets it back.
        this.empty = true;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        oopsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Empty = this.empty;
        int emptyLayoutVISIBLEGONE = 0;
        int contentLayoutVISIBLEGONE = 0;

        // On the first pass empty is false, so the content layout is VISIBLE and the placeholder
        // GONE. After setEmpty, bit 0x1 brings the reverse: content GONE and placeholder VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(Empty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read empty ? View.GONE : View.VISIBLE
                contentLayoutVISIBLEGONE = ((Empty) ? (View.GONE) : (View.VISIBLE));
                // read empty ? View.VISIBLE : View.GONE
                emptyLayoutVISIBLEGONE = ((Empty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVISIBLEGONE);
            this.emptyLayout.setVisibility(emptyLayoutVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The title is read from a string resource through the root view's resources on each
            // full rebind.
            java.lang.String oopsLayoutTitleAndroidStringNoExerciseAvailableGetResourcesGetString = getRoot().getResources().getString(R.string.no_exercise_available);

            this.oopsLayout.setTitle(oopsLayoutTitleAndroidStringNoExerciseAvailableGetResourcesGetString);
        }
        // The placeholder binding is bound last, after its title has been set.
        executeBindingsOn(oopsLayout);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }
}
