/*
 * Renders one sub-topic row and routes its two taps. setTopic, setPosition and setTopicItem each
 * store a value, set a dirty bit and request a rebind. executeBindings redraws only when the topic
 * changes or on a full invalidate, showing the title text plus, for the read and watch entries, an
 * icon, visibility and clickability taken from the topic. Taps arrive through onPositionClicked,
 * which reads the current position and listener at that moment, so changing either needs no
 * redraw.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solralor.datamanager.model2.SynopsisContent;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter.SubTopicItemClickListener;

public final class TopicItemBindingImpl extends TopicItemBinding3
 implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mCard;
    /**
     * Bits: 1 is position, 2 topic, 4 listener and 8 a full rebind. Only 2 and 8 (mask 10) lead to
     * view updates.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mSubtitleClickListener;
    private final View.OnClickListener mTitleClickListener;
    
    public TopicItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TopicItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is titleText, slot 3 subtitleText and slot 2 progressText; slot 0 is the card
        // root.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.progressText.setTag((Object) null);
        setRootTag(view);
        // The ids 1 and 2 given to these listeners are the values onPositionClicked tells apart: 1
        // for the title (read) view and 2 for the progress (watch) view.
        this.mTitleClickListener = new PositionClickListener(this, 1);
        this.mSubtitleClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8 so the next pass redraws everything from the current
            // topic.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Only bit 1 changes here, and executeBindings does not test it; the new position is
        // picked up at the next click instead.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void setTopic(SynopsisContent topic) {
        this.mTopic = topic;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setTopicItem(SubTopicItemClickListener topicItem) {
        this.mTopicItem = topicItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Like the position, the listener is read at click time, so bit 4 causes a pass that
        // changes no views.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SynopsisContent topic = this.mTopic;
        String topicTitle = null;
        int readVisibility = 0;
        Drawable readDrawable;
        int watchVisibility;
        boolean watchClickable;
        boolean readClickable;
        Drawable watchDrawable;
        // Example: a topic with a content id that is not content-completed, and no video id or
        // video completion, gives a VISIBLE, clickable titleText with the gray read icon.
        // progressText becomes INVISIBLE (4) and not clickable, with the gray watch icon.
        if ((dirtyFlags & 10) != 0) {
            String title;
            boolean readCompleted;
            String watchContent;
            String readContent;
            boolean watchCompleted;
            if (topic != null) {
                title = topic.getTitle();
                readCompleted = topic.isContentCompleted();
                watchContent = topic.getVideoId();
                readContent = topic.getContentId();
                watchCompleted = topic.isVideoCompleted();
            } else {
                title = null;
                watchContent = null;
                readContent = null;
                watchCompleted = false;
                readCompleted = false;
            }
            boolean watchContentIsNull = watchContent == null;
            boolean readContentIsNull = readContent == null;
            if ((dirtyFlags & 10) != 0) {
                if (readCompleted) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (watchContentIsNull) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (readContentIsNull) {
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (watchCompleted) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (readCompleted) {
                readDrawable = getDrawableFromResource(this.titleText, R.drawable.ic_read_green_check);
            } else {
                readDrawable = getDrawableFromResource(this.titleText, R.drawable.ic_read_gray);
            }
            // INVISIBLE (4) rather than GONE keeps the entry's space in the layout when its id is
            // missing.
            watchVisibility = watchContentIsNull ? 4 : 0;
            watchClickable = !watchContentIsNull;
            readClickable = !readContentIsNull;
            // readVisibility starts at 0 (VISIBLE) and becomes 4 only when there is no content id.
            if (readContentIsNull) {
                readVisibility = 4;
            }
            if (watchCompleted) {
                watchDrawable = getDrawableFromResource(this.progressText, R.drawable.ic_watch_green_check);
            } else {
                watchDrawable = getDrawableFromResource(this.progressText, R.drawable.ic_watch_gray);
            }
            topicTitle = title;
        } else {
            watchDrawable = null;
            readDrawable = null;
            watchClickable = false;
            readClickable = false;
            watchVisibility = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            // setClickListener attaches the listener and then sets clickable from the flag, so an
            // entry without an id does not respond to taps.
            TextViewBindingAdapter.setDrawableStart(this.titleText, readDrawable);
            this.titleText.setVisibility(readVisibility);
            ViewBindingAdapter.setClickListener(this.titleText, this.mTitleClickListener, readClickable);
            TextViewBindingAdapter.setText(this.subtitleText, topicTitle);
            TextViewBindingAdapter.setDrawableStart(this.progressText, watchDrawable);
            this.progressText.setVisibility(watchVisibility);
            ViewBindingAdapter.setClickListener(this.progressText, this.mSubtitleClickListener, watchClickable);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        Integer currentPosition;
        boolean listener = false;
        if (position != 1) {
            if (position == 2) {
                currentPosition = this.mPosition;
                SubTopicItemClickListener mTopicItem = this.mTopicItem;
                if (mTopicItem != null) {
                    listener = true;
                }
                if (listener) {
                    mTopicItem.onSubTopicWatch(currentPosition);
                }
            }
        } else {
            currentPosition = this.mPosition;
            SubTopicItemClickListener mTopicItem2 = this.mTopicItem;
            if (mTopicItem2 != null) {
                listener = true;
            }
            if (listener) {
                mTopicItem2.onSubTopicRead(currentPosition);
            }
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setPosition((Integer) variable);
        } else if (46 == variableId) {
            setTopic((SynopsisContent) variable);
        } else if (145 == variableId) {
            setTopicItem((SubTopicItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
