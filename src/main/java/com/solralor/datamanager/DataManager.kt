package com.solralor.datamanager

import com.solralor.datamanager.api.MainApi
import com.solralor.datamanager.database.ExamDao
import com.solralor.datamanager.preferences.AppPreferences

/**
 * One type exposing every MainApi, AppPreferences and ExamDao member.
 */
interface DataManager : MainApi, AppPreferences, ExamDao
