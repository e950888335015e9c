/*
 * Callbacks through which an upload reports its progress percentage, errors and final result.
 */
package com.solralor.nlearn.attachments

interface AttachmentListener {
    fun onProgress(i: Int, filePath: String)
    fun onError(filePath: String, message: String)
    fun onUploadFinished(filePath: String, url: String, success: Boolean)
}
