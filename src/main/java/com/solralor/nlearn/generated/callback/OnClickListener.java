/*
 * Forwards each click to one shared listener with the id fixed at construction, so a single
 * listener can tell which bound view fired; the clicked View itself is not passed on.
 */
package com.solralor.nlearn.generated.callback;

/**
 * Click listener that a binding hands to its views: each click reports the source id the binding
 * gave it to the binding's listener stub.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onPositionClicked(mSourceId);
    }

    public interface Listener {
        void onPositionClicked(int sourceId);
    }
}
