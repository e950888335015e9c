/*
 * Uploads a local file to S3 and resolves Android Uris into the filesystem paths that upload
 * needs. initialize sets up the shared AWSMobileClient. uploadFile reads that client's credentials
 * and configuration, so initialize must run first. uploadFile builds an S3 client and a
 * TransferUtility, starts one upload, and passes the transfer callbacks to an AttachmentListener
 * as a percentage, an error message or a finished result. getPathFromUri and its two helpers look
 * up the MediaStore _data column for content Uris, so a picked document can be handed to
 * uploadFile as a path.
 */
package com.solralor.nlearn.attachments

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import java.io.File

object AttachmentUploader {

    /**
     * Loads the app's AWS configuration into the shared client. uploadFile depends on the state
     * this sets up.
     */
    @JvmStatic
    fun initialize(activity: Activity) {
        // The builder keeps no configuration of its own; uploadFile's TransferUtility takes its bucket from this one.
        AWSMobileClient.getInstance().InitializeBuilder(activity).awsConfiguration(AWSConfiguration(activity)).execute()
    }

    @JvmStatic
    fun uploadFile(activity: Activity, filePath: String?, attachmentListener: AttachmentListener) {
        // A null path returns straight away, so the listener never receives a callback.
        if (filePath == null) {
            return
        }

        // The timeouts are the SDK defaults; HTTPS is the only setting chosen here.
        val configuration = ClientConfiguration()
        configuration.setConnectionTimeout(ClientConfiguration.DEFAULT_CONNECTION_TIMEOUT)
        configuration.setSocketTimeout(ClientConfiguration.DEFAULT_SOCKET_TIMEOUT)
        configuration.setProtocol(Protocol.HTTPS)

        var credentialsProvider: AWSCredentials? = null

        // If the credentials cannot be fetched, the error is only printed and the client below is
        // built with null credentials.
        try {
            credentialsProvider = AWSMobileClient.getInstance().credentials
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val s3 = AmazonS3Client(credentialsProvider, configuration)

        val transferUtility = TransferUtility.builder()
            .context(activity.applicationContext)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(s3)
            .build()
        // nlearn.s3.url (e.g. http://127.0.0.1:8089/) sends the uploads to an S3-compatible server on this machine;
        // it is set after build(), which points the client at the region.
        System.getProperty("nlearn.s3.url")?.let {
            s3.setEndpoint(it)
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }

        val file = File(filePath)
        // The millisecond timestamp prefix keeps repeated uploads of the same name apart; for
        // example, notes.pdf becomes 1234_notes.pdf.
        val fileName = System.currentTimeMillis().toString() + "_" + file.name

        // The key goes under the public/ prefix. The returned observer tracks only this one
        // transfer.
        val transferObserver = transferUtility.upload("public/$fileName", file)

        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED and FAILED reach the listener, and other states are ignored. The
                // success URL is fixed text plus fileName, whatever endpoint was set above.
                if (TransferState.COMPLETED == state) {
                    attachmentListener.onUploadFinished(
                        filePath,
                        "https://s3.ap-south-1.amazonaws.com/example-bucket/public/" + fileName,
                        true
                    )
                } else if (TransferState.FAILED == state) {
                    // A failed transfer reports an empty URL with success false.
                    attachmentListener.onUploadFinished(filePath, "", false)
                }
            }

            override fun onProgressChanged(
                id: Int,
                bytesCurrent: Long,
                bytesTotal: Long
            ) {
                // The percentage is truncated to an integer: 512 of 2048 bytes gives 25.0, which
                // is reported as 25.
                attachmentListener.onProgress((bytesCurrent.toFloat() / bytesTotal.toFloat() * 100.0f).toInt(), filePath)
            }

            override fun onError(id: Int, ex: Exception) {
                // A null exception message is passed on as an empty string.
                attachmentListener.onError(filePath, ex.message ?: "")
            }
        })
    }

    /**
     * Media-provider documents are looked up by id in the matching MediaStore collection. Other
     * content Uris are queried directly, file Uris return their path, and any other scheme gives
     * null.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        val sdkVersion = Build.VERSION.SDK_INT
        var selection: String?
        var selectionArgs: Array<String>?

        if (isMediaDocument(uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            // Document ids have the form type:id, so image:42 splits into [image, 42]. Trailing
            // empty pieces are dropped.
            val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            // Only the "image", "video" and "audio" types map to a MediaStore collection.
            val externalContentUri = if ("image" == type) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if ("video" == type) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else if ("audio" == type) {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            } else {
                null
            }
            // split[1] is the row id, matched against the collection's _id column.
            selection = "_id=?"
            selectionArgs = arrayOf<String>(split[1])
            return queryDataColumn(context, externalContentUri, selection, selectionArgs)
        }

        if ("content".equals(uri.scheme!!, ignoreCase = true)) {
            return queryDataColumn(context, uri, null, null)
        }

        return if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            uri.path
        } else null
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Returns the _data column of the first row, or null when the cursor is null or empty. The
     * finally block closes the cursor even if the query or the read throws.
     */
    private fun queryDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        return try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                cursor.getString(columnIndex)
            } else {
                null
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }
}
