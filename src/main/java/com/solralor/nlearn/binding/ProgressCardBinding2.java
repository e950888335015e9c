/*
 * Binds a progress card from four inputs: subtitle, progress, a completed flag and a message. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings() later takes a snapshot of those bits, clears them and writes only the views
 * whose masks they touch. Progress drives the bar, the percent text and the action text's colours
 * and background. Zero progress picks a start string chosen by the completed flag, while nonzero
 * progress picks the resume string.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.bindings.ViewBindings;

final public class ProgressCardBinding2 extends ProgressDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places the view with id progress_bar at index 6 of the bindings array, which the
     * private constructor casts to RelativeLayout; the other indices are filled from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    /**
     * Index 0 of the bindings array, the root view; only its tag is cleared and nothing is bound
     * to it.
     */
    private final CardView cardView;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with only the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ProgressCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, one for each index 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]

                , (ProgressBar) bindings[4]

                , (TextView) bindings[5]

                , (RelativeLayout) bindings[6]

                , (TextView) bindings[3]

                , (TextView) bindings[1]

        );
        // Clearing each bound view's tag leaves only the root tag from setRootTag();
        // invalidateAll() comes last so the first rebind sees every field assigned.
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.percentView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.messageView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse into the full-rebind bit, which
            // every mask tested in executeBindings() includes.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies with the id that setVariable() routes back to this setter; bit 0x1 is tested
        // only by mask 0x11, so a new subtitle rewrites titleView alone.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            // Bit 0x2 lies inside both 0x16 and 0x12, so a progress change recomputes the bar, the
            // percent text, the colours, the background and the action text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setCompleted(Boolean Completed) {
        this.mCompleted = Completed;
        synchronized (this) {
            // Bit 0x4 is inside 0x16 but not 0x12, so a completed change recomputes only the
            // action text, and that text changes only while progress is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x8 is tested only by mask 0x18, so a new message rewrites hintView alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock the setters use means a bit set while this
            // pass runs survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = mSubtitle;
        int progress = mProgress;
        Boolean completed = mCompleted;
        String message = mMessage;
        boolean progressStarted;
        int messageTextColor;
        Drawable messageBackground;
        int percentTextColor;

        // 0x16 covers progress, completed and full rebind, which are the inputs of the action
        // text.
        long dirtyFlagsAndX16 = dirtyFlags & 0x16L;
        if (dirtyFlagsAndX16 != 0) {
            progressStarted = progress != 0;
            if (dirtyFlagsAndX16 != 0) {
                // Zero progress adds local bit 0x800, and that bit alone decides below whether the
                // start string is built.
                if (progressStarted) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            long dirtyFlagsAndX12 = dirtyFlags & 0x12L;
            if (dirtyFlagsAndX12 != 0) {
                boolean notStarted = progress == 0;
                if (dirtyFlagsAndX12 != 0) {
                    if (notStarted) {
                        dirtyFlags |= 0x100L | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                    }
                }
                // Example: progress 0 gives white text on the ripple drawable with a medium gray
                // percent; progress 40 gives sky blue text on the hollow sky-blue border with a
                // text gray percent.
                messageTextColor = notStarted ? getColorFromResource(this.messageView, R.color.white) : getColorFromResource(this.messageView, R.color.color_sky_blue);
                messageBackground = getDrawableFromResource(this.messageView, notStarted ? R.drawable.ripple : R.drawable.round_border_hollow_sky_blue);
                percentTextColor = getColorFromResource(this.percentView, notStarted ? R.color.color_medium_gray : R.color.color_text_gray);
            } else {
                // These defaults are never written, because the views take them only under mask
                // 0x12, which is false on this path.
                messageBackground = null;
                messageTextColor = 0;
                percentTextColor = 0;
            }
        } else {
            messageBackground = null;
            messageTextColor = 0;
            progressStarted = false;
            percentTextColor = 0;
        }

        // The start text is only needed when there is no progress to resume
        String startText;
        long dirtyFlagsAndX800 = dirtyFlags & 0x800L;
        if (dirtyFlagsAndX800 != 0) {
            // safeUnbox turns a null completed into false, so an unset flag yields start_practice.
            boolean isCompleted = ViewDataBinding.safeUnbox(completed);
            if (dirtyFlagsAndX800 != 0) {
                if (isCompleted) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: progress 0 with completed true gives start_watching; completed false or
            // null gives start_practice.
            startText = this.messageView.getResources().getString(isCompleted ? R.string.start_watching : R.string.start_practice);
        } else {
            startText = null;
        }

        long dirtyFlagsAndX16Text = dirtyFlags & 0x16L;
        String messageText;
        if (dirtyFlagsAndX16Text != 0) {
            // Nonzero progress shows resume whatever completed holds. Otherwise startText is used,
            // and it is non-null here because zero progress under 0x16 always sets 0x800.
            if (progressStarted) {
                messageText = this.messageView.getResources().getString(R.string.resume);
            } else {
                messageText = startText;
            }
        } else {
            messageText = null;
        }
        if ((0x11L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((0x12L & dirtyFlags) != 0) {
            this.progressBar.setProgress(progress);
            this.percentView.setTextColor(percentTextColor);
            // The raw progress int is boxed and passed to ViewBindings.setPercentText.
            ViewBindings.setPercentText(this.percentView, Integer.valueOf(progress));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageView, messageBackground);
            this.messageView.setTextColor(messageTextColor);
        }
        if (dirtyFlagsAndX16Text != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
        }
        // Mask 0x18 means the message or a full rebind; a null message is passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, message);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        // The base constructor was given 0 observed fields, so no field-change callback has work
        // to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. The progress id unboxes its value, so a null there fails on the int cast.
        if (84 == variableId) {
            setSubtitle((String) variable);
        } else if (48 == variableId) {
            setProgress((int) variable);
        } else if (35 == variableId) {
            setCompleted((Boolean) variable);
        } else if (146 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
