/*
 * Describes one cell of a matrix answer by its row and column labels, whether the user selected it
 * and whether it is correct, mapped by Gson and parcelable.
 */
package com.solralor.datamanager.matrix

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MatrixAnswer(

    @Expose
    @SerializedName("row")
    val row: String,

    @Expose
    @SerializedName("column")
    val column: String,

    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean,

    @Expose
    @SerializedName("is_answer")
    val isAnswer: Boolean,

    ) : Parcelable
