/*
 * Callbacks handed to each attempted-tests row binding for reporting a clicked or selected
 * TestSummary.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.listener

import com.solralor.datamanager.summary.TestSummary

interface ViewAttemptedItemClickListener {

    fun onItemClick(testSummary: TestSummary)

    fun onItemSelected(testSummary: TestSummary)
}
