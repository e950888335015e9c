/*
 * A spinner that routes item-selection callbacks through its own stored listener, which
 * setSelection calls directly with an id of 0 after the base class has applied the position.
 */
package com.solralor.nlearn.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    internal var listener: AdapterView.OnItemSelectedListener? = null

    // Also notifies the listener when the same position is selected again
    override fun setSelection(position: Int) {
        super.setSelection(position)
        if (position == selectedItemPosition && listener != null) {
            listener!!.onItemSelected(this, this, position, 0)
        }
    }

    /**
     * This override does not call super, so the base spinner's own selection dispatch never
     * receives this listener.
     */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        this.listener = listener
    }
}
