/*
 * Single-method callback that receives one ErrorListResponse item.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist

import com.solralor.datamanager.errorlist.ErrorListResponse

interface ErrorItemListener {
    fun refreshTokens(item: ErrorListResponse)
}
