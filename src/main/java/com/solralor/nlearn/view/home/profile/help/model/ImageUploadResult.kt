/*
 * A Gson model of an image upload's progress, URL and integer status. SerializedName fixes the
 * JSON keys, for example isImageUploaded for imageUploadedStatus.
 */
package com.solralor.nlearn.view.home.profile.help.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageUploadResult {
    @SerializedName("uploadPercentage")
    @Expose
    var uploadPercentage: Int = 0

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("isImageUploaded")
    @Expose
    var imageUploadedStatus = 0
}
