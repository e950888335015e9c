/*
 * Callback that reports a chosen chapter by its list position.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.listener

interface OnChapterSelectedListener {
    fun onChapterSelected(position: Int)
}
