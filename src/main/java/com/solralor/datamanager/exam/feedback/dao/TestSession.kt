/*
 * Holds an ApiResponseBody together with the three keys TestRepository uses to find it.
 */
package com.solralor.datamanager.exam.feedback.dao

import com.solralor.datamanager.exam.ApiResponseBody

class TestSession(
    val testId: String,
    val deliveryId: String,
    val testType: String,
    val data: ApiResponseBody
)
