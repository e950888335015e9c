package com.solralor.datamanager.attempted.dao

abstract class TestTypeProcessor {
    abstract fun getTestTypes(): MutableList<TestTypeData>
    abstract fun computeTimes(samples: List<TestTypeData?>): MutableList<Long>

    // Tags each test type with its category key before passing them on.
    fun processExamCategory(examCategoryData: ExamCategoryData) {
        examCategoryData.mockTestType?.testType = "mock_test"
        examCategoryData.previousYear?.testType = "previous_year"
        examCategoryData.multiChapter?.testType = "multi_chapter"
        examCategoryData.scheduleTestType?.testType = "schedule_test"

        // This order (mock, schedule, multiChapter, previousYear) differs from ExamCategoryData's
        // field order; missing categories are left out.
        val typeSamples = listOfNotNull(examCategoryData.mockTestType, examCategoryData.scheduleTestType,
                examCategoryData.multiChapter, examCategoryData.previousYear)
        computeTimes(typeSamples)
    }
}
