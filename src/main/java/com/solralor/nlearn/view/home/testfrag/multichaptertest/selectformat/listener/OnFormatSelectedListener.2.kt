package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener

import com.solralor.datamanager.exam.model.NameValuePair

/**
 * Callback for a duration chosen in DurationAdapter, passed as a NameValuePair.
 */
interface OnFormatSelectedListener {
    fun onDurationSelected(nameValuePair: NameValuePair)
}
