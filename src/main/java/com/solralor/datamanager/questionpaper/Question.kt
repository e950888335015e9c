/*
 * Models one question of a paper as Gson reads it from JSON: texts, type, option lists for select
 * and grid questions, nested sub-questions, numbering and status fields. questionId and
 * responseIdentifier are lateinit and throw if read before Gson or a caller sets them. clone makes
 * a shallow copy. applyModifiedQuestion lets an edited question from the test package overwrite
 * texts on this one and on matching options, leaving ids, numbering and status alone.
 */
package com.solralor.datamanager.questionpaper

import com.solralor.datamanager.matrix.AnswerChoice
import com.solralor.datamanager.matrix.AnswerOption
import com.solralor.datamanager.matrix.QuestionOption

class Question : Cloneable {

    @com.google.gson.annotations.SerializedName("question_id")
    @com.google.gson.annotations.Expose
    lateinit var questionId: String

    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    private var title: String? = null

    @com.google.gson.annotations.SerializedName("paragraph")
    @com.google.gson.annotations.Expose
    private var paragraph: String? = null

    @com.google.gson.annotations.SerializedName("response_identifier")
    @com.google.gson.annotations.Expose
    lateinit var responseIdentifier: String

    @com.google.gson.annotations.SerializedName("type")
    @com.google.gson.annotations.Expose
    private var questionType: String? = null

    @com.google.gson.annotations.SerializedName("question_data")
    @com.google.gson.annotations.Expose
    private var questionData: String? = null

    @com.google.gson.annotations.SerializedName("option_list")
    @com.google.gson.annotations.Expose
    private var optionsSelectTypeList: List<QuestionOption>? = null

    @com.google.gson.annotations.SerializedName("pattern_mask")
    @com.google.gson.annotations.Expose
    private var patternMask: String? = null

    @com.google.gson.annotations.SerializedName("latex_syntax_status")
    private var isLatexSyntaxStatus: Boolean = false

    @com.google.gson.annotations.SerializedName("columns")
    @com.google.gson.annotations.Expose
    private var optionsGridTypeColumnsList: List<AnswerOption>? = null

    @com.google.gson.annotations.SerializedName("rows")
    @com.google.gson.annotations.Expose
    private var optionsGridTypeRowsList: List<AnswerChoice>? = null

    @com.google.gson.annotations.SerializedName("sub_question_list")
    @com.google.gson.annotations.Expose
    private var subQuestionsList: List<Question>? = null

    /**
     * Gson fills this from question_displayed_id; setQuestionNumber can renumber the question
     * afterwards.
     */
    @com.google.gson.annotations.SerializedName("question_displayed_id")
    @com.google.gson.annotations.Expose
    private var questionNumber: Int = 0

    @com.google.gson.annotations.SerializedName("question_status")
    @com.google.gson.annotations.Expose
    private var questionStatus: String? = null

    @com.google.gson.annotations.SerializedName("section_id")
    @com.google.gson.annotations.Expose
    private var sectionId: String? = null

    @com.google.gson.annotations.SerializedName("should_sink_to_server")
    @com.google.gson.annotations.Expose
    private var isShouldSinkToServer: Boolean = false

    @com.google.gson.annotations.SerializedName("spent_time")
    @com.google.gson.annotations.Expose
    private var isTimeSpent: Boolean = false

    fun getQuestionNumber(): Int{
        return questionNumber
    }

    fun setQuestionNumber(questionNumber: Int){
        this.questionNumber = questionNumber
    }

    fun getTitle(): String? {
        return title
    }

    fun getQuestionType(): String? {
        return questionType
    }

    fun getPatternMask(): String? {
        return patternMask
    }

    fun getQuestionData(): String? {
        return questionData
    }

    fun setParagraph(paragraph: String?){
        this.paragraph = paragraph
    }
    fun getParagraph(): String? {
        return paragraph
    }

    fun getQuestionStatus(): String?{
        return questionStatus
    }

    fun getOptionsSelectTypeList(): List<QuestionOption>? {
        return optionsSelectTypeList
    }

    fun getOptionsGridTypeColumnsList(): List<AnswerOption>? {
        return optionsGridTypeColumnsList
    }

    fun getOptionsGridTypeRowsList(): List<AnswerChoice>? {
        return optionsGridTypeRowsList
    }

    fun getSubQuestionsList(): List<Question>? {
        return subQuestionsList
    }

    fun isLatexSyntaxStatus(): Boolean {
        return isLatexSyntaxStatus
    }

    /**
     * super.clone is Object.clone, which copies the fields but not the lists they point to. The
     * copy therefore shares its option, grid and sub-question lists with this question.
     */
    @Throws(CloneNotSupportedException::class)
    private fun cloneQuestion(): Question {
        return super.clone() as Question
    }

    /**
     * Widens clone to public; the result is typed Any, so it needs a cast back to Question.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return cloneQuestion()
    }

    // Copies the edited texts onto this question and onto the options whose ids match.
    fun applyModifiedQuestion(modifiedQuestion: com.solralor.datamanager.test.Question) {
        // Only these four values and the option data change. questionId, the number, status,
        // paragraph and the grid lists keep their current values.
        title = modifiedQuestion.title
        questionType = modifiedQuestion.type
        responseIdentifier = modifiedQuestion.responseIdentifier
        questionData = modifiedQuestion.questionData
        // A null option list on the edited question leaves all options untouched. A null list here
        // has the same effect, since the safe call skips forEach.
        modifiedQuestion.optionsSelectTypeList?.let {
            // Each original option takes the data of the first edited option with the same
            // optionId. For originals A, B against edited B, C, only B is updated. Options are
            // changed in place, so a clone sharing this list sees the same edits.
            optionsSelectTypeList?.forEach { originalOption ->
                for (modifiedOption in it) {
                    if (modifiedOption.optionId == originalOption.optionId) {
                        originalOption.optionData = modifiedOption.optionData
                        break
                    }
                }
            }
        }
    }
}
