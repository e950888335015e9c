/*
 * Contract to save a TestSession and to observe one as LiveData by its three keys.
 */
package com.solralor.datamanager.exam.feedback.dao

import androidx.lifecycle.LiveData

abstract class TestRepository {
    abstract fun saveTest(testSession: TestSession)
    abstract fun loadTests(testId: String, deliveryId: String, testType: String):LiveData<TestSession>
}
