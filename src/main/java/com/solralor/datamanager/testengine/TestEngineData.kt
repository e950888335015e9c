/*
 * Carries a test's type, ids, state and timing between screens as a Parcelable. Only examState can
 * change, and both times default to zero.
 */
package com.solralor.datamanager.testengine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TestEngineData(
    val testType: String,
    val testId: String,
    val deliveryId: String,
    val testUriId: String? = null,
    var examState: String? = null,
    val groupTestId: String? = null,
    val groupDeliveryId: String? = null,
    val spentTime: Long = 0L,
    val extendedTime: Long = 0L
) : Parcelable
