package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener

import com.solralor.datamanager.exam.model.NameValuePair

/**
 * Interface for notifying fragment duration is selected.
 * Callback for a duration chosen in DurationAdapter, passed as a NameValuePair.
 */
interface OnFormatSelectedListener {
    /**
     * Called only when the tapped duration's value differs from the current selection.
     */
    fun onDurationSelected(duration: NameValuePair)
}
