/*
 * Lets Room store an ApiResponseBody in a single text column by turning it into JSON with Gson and
 * parsing that JSON back when the row is read.
 */
package com.solralor.datamanager.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.solralor.datamanager.exam.ApiResponseBody

object ResultConverter {


    @TypeConverter
    @JvmStatic
    fun fromJson2(value:String): ApiResponseBody {
        return Gson().fromJson(value, ApiResponseBody::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun toJson2(data: ApiResponseBody): String {
        return Gson().toJson(data)
    }

}
