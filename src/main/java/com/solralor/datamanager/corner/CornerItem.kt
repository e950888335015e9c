/*
 * Holds one corner option mapped from JSON by Gson, with a mutable selection flag, passable
 * between Android components as a Parcelable.
 */
package com.solralor.datamanager.corner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CornerItem(

    @SerializedName("corner_name")
    val cornerName: String,

    @SerializedName("is_selected")
    var isSelected: Boolean,

    @SerializedName("corner_type_id")
    val cornerTypeId: Int,
) : Parcelable
