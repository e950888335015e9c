package com.solralor.nlearn.listener;

/**
 * Forwards the values received through the data binding callback to a
 * {@link PositionCallback}.
 *
 * @see PositionClickListener
 */
public final class PositionChangeAdapter implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {

    /**
     * Set once in the constructor; every received value goes to this callback unchanged.
     */
    final PositionCallback callback;
    final int index;

    /**
     * Implement this interface and pass an instance to
     * {@link PositionChangeAdapter}. All position callbacks occur through this
     * interface.
     */
    public interface PositionCallback {
        
        /**
         * Is invoked every time the adapter receives a value.
         *
         * @param id  int value received by the adapter.
         */
        void onPositionSelected(int id);
        
    }

    /**
     * Constructs the adapter from provided {@link PositionCallback} object.
     */
    public PositionChangeAdapter(PositionCallback callback) {
        this.callback = callback;
        index = 1;
    }

    /**
     * Forwards the received value to the callback.
     *
     * @param id  int value received from the binding.
     */
    @Override
    public final void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int id, long itemId) {
        // The value is passed through as received, with no range check; a null callback fails only
        // here, on the first value.
        callback.onPositionSelected(id);
    }
}
