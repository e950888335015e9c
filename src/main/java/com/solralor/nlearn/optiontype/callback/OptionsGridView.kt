/*
 * Renders a matrix question as a GridLayout: a blank corner cell, a header row of column labels,
 * and for each row a label followed by one checkbox per column. The Builder collects rows,
 * columns, answer entries, answer text and mode flags, and the constructor hands it to setView,
 * which fills the selections map and inflates every cell in row-major order. In answer mode,
 * clicks toggle entries in selections and report the selected cells to the listener as
 * "column,row" pairs joined by ";". Restore and result modes draw read-only cells marked correct
 * or wrong. reset clears state and rebuilds from the same Builder, and the companion helpers score
 * or serialise answer lists in the same pair format.
 */
package com.solralor.nlearn.optiontype.callback

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solralor.datamanager.matrix.AnswerChoice
import com.solralor.datamanager.matrix.AnswerOption
import com.solralor.datamanager.matrix.MatrixAnswer
import com.solralor.nlearn.optiontype.R

/**
 * The Builder's context must be set before build, because it is read here for the superclass
 * constructor before setView runs.
 */
class OptionsGridView(private val builder: Builder) : GridLayout(builder.context) {

    /**
     * Taken from the Builder in setView only after rows and columns are found to be non-empty, so
     * a grid built from empty lists never reports changes.
     */
    private var listener: OptionCallback? = null
    private var rows: List<AnswerChoice>? = null
    private var columns: List<AnswerOption>? = null
    /**
     * Each click appends the clicked box, so the same box can appear many times; only reset
     * empties it.
     */
    private val checkedBoxs = ArrayList<CheckBox>()
    /**
     * Keyed by the row id followed directly by the column id, with no separator, which is the same
     * key addCheckBox builds from a cell's row and column.
     */
    private val answerMap = hashMapOf<String, MatrixAnswer>()
    // keyed by "columnId,rowId"
    private val selections = linkedMapOf<String, Boolean>()

    // declared before init so the cells created in setView get it
    private val cellClickListener = View.OnClickListener {
        // The tags are set in addCheckBox and carry the cell's row and column objects; only
        // enabled cells in answer mode get this listener.
        val rowOption = it.getTag(R.id.row) as AnswerChoice
        val columnOption = it.getTag(R.id.column) as AnswerOption

        val checkBox = it as CheckBox

        val checked = checkBox.isChecked
        // The same AnswerOption object is shared by every row, so this flag follows the most
        // recent click anywhere in that column.
        columnOption.setSelected(checked)
        checkedBoxs.add(checkBox)
        if (checked) {
            checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.check_radio_green))
        } else {
            checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.check_radio_default))
        }
        // Flips the cell's entry, and a missing key counts as false, so the first click selects
        // it; this matches the box state because every key starts false or is set true in
        // addCheckBox for boxes that start checked.
        val key = "${columnOption.optionId},${rowOption.optionId}"
        val selected = selections[key]
        if (selected == null) {
            selections[key] = true
        } else {
            selections[key] = !selected
        }

        // Walks selections in insertion order, row by row then column by column; e.g. rows r1,r2
        // and columns c1,c2 with c2,r1 and c1,r2 selected give "c2,r1;c1,r2;" before the trailing
        // ";" is cut.
        val stringBuilder = StringBuilder()
        for (k in selections.keys) {
            val selected = selections[k]
            if (selected != null && selected) {
                stringBuilder.append("$k;")
            }
        }

        // An empty selection is reported as null rather than as an empty string.
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            listener?.onValueChanged(null)
        } else {
            val selectedString = stringBuilder.toString().substring(0, stringBuilder.toString().length - 1)
            listener?.onValueChanged(selectedString)
        }

        invalidate()
    }

    init {
        setView(builder)
    }

    /**
     * Called once from init and again by reset after removeAllViews, so it assumes the grid has no
     * children yet; answerLists is read first, so setAnswers must have been called or the lateinit
     * access throws.
     */
    fun setView(builder: Builder) {
        val answers = builder.answerLists
        if (answers.isNotEmpty()) {
            for (answerOption in answers) {
                val rowId = answerOption.row
                val colId = answerOption.column
                val key = rowId + colId
                answerMap[key] = answerOption
            }
        }

        rows = builder.rowsList
        columns = builder.columnsList

        val rows = rows
        val columns = columns

        val map = linkedMapOf<AnswerChoice, List<AnswerOption>>() // every row maps to the full column list
        // Returning here leaves the grid without cells, the selections map empty and the listener
        // unset.
        if (rows.isNullOrEmpty() || columns.isNullOrEmpty()) {
            return
        }
        for (optionAnswer in rows) {
            map[optionAnswer] = columns
        }

        // Selections must exist before restoreSelections or markSelected run, since markSelected
        // only updates keys already present.
        initSelections()

        // restoreAnswers takes precedence when both flags are set.
        if (builder.restoreAnswers) {
            restoreSelections(builder)
        } else if (builder.resultEnabled) {
            markSelected(builder)
        }

        listener = builder.listener

        // All rows share one column list, so the first entry gives the column count, and one extra
        // grid column holds the row labels.
        val columnCount = map.values.first().size
        setColumnCount(columnCount + 1)
        setRowCount(map.values.first().size + 1)
        setBackgroundColor(Color.WHITE)

        // Rows are taken from this iterator in map order, one per grid row after the header row.
        val optionIterator = map.keys.toMutableList().listIterator()

        var answerText = builder.answerText
        val selectedIds: List<String>

        // answerText uses the listener's format; dropLastWhile removes the empty piece left by a
        // trailing ";", so "c1,r1;" gives ["c1,r1"].
        if (!TextUtils.isEmpty(answerText)) {
            selectedIds = listOf(*answerText!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
        } else {
            selectedIds = ArrayList()
        }

        for (row in 0 until map.size + 1) {
            var optionAnswer: AnswerChoice
            when {
                row == 0 -> {
                    addCornerCell()
                    addColumnHeaders(map, columnCount)
                }
                else -> {
                    optionAnswer = optionIterator.next()
                    val options = map[optionAnswer]!!
                    for (col in 0 until options.size + 1) {
                        when {
                            col == 0 -> addRowHeader(optionAnswer)
                            else -> {
                                val option = options[col - 1]
                                // In restore mode the shared column object is marked selected
                                // whenever any row's cell in that column is listed.
                                if (builder.restoreAnswers && selectedIds.isNotEmpty()) {
                                    if (selectedIds.contains("${option.optionId},${optionAnswer.optionId}")) {
                                        option.setSelected(true)
                                    }
                                }
                                // The initial check state comes only from answerText, in every
                                // mode.
                                val checked: Boolean = selectedIds.contains("${option.optionId},${optionAnswer.optionId}")
                                addCheckBox(optionAnswer, col, option, checked, builder)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used only in result mode: each id in answerText that names an existing cell is set true, and
     * ids outside the grid are ignored.
     */
    private fun markSelected(builder: Builder) {
        val answerText = builder.answerText
        val selectedIds: Array<String>

        if (TextUtils.isEmpty(answerText)) {
            return
        } else {
            selectedIds = answerText!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }

        for (id in selectedIds) {
            if (selections[id] != null) {
                selections[id] = true
            }
        }
    }

    /**
     * Creates one false entry per cell keyed "columnId,rowId" in row-major order, which fixes the
     * order of the string the click listener reports.
     */
    private fun initSelections() {
        val rows = rows!!
        val columns = columns!!

        for (row in rows) {
            for (col in columns) {
                selections["${col.optionId},${row.optionId}"] = false
            }
        }
    }

    /**
     * Keeps each existing entry's value and adds a false entry for an answer whose key is not yet
     * present; the key is built column first to match selections.
     */
    private fun restoreSelections(builder: Builder) {
        val answers = builder.answerLists
        if (answers.isNotEmpty()) {
            for (answerOption in answers) {
                val rowId = answerOption.column
                val colId = answerOption.row
                val key = "$rowId,$colId"
                val current = selections[key]
                selections[key] = current ?: false
            }
        }
    }

    /**
     * In restore and result modes the answerMap lookup must find an entry for every cell, since
     * option is dereferenced with !!.
     */
    private fun addCheckBox(row: AnswerChoice, indexInRow: Int, col: AnswerOption, checked: Boolean, builder: Builder) {
        val key = row.optionId + col.optionId

        val option = answerMap[key]
        var drawableId: Int
        if (builder.restoreAnswers) {
            // Restore mode reads the saved flags: selected and an answer gives the correct marker,
            // selected but not an answer gives the wrong marker, an unselected answer gives the
            // missed marker, and anything else gives none.
            drawableId = when {
                option!!.isSelected && option.isAnswer -> R.drawable.grid_checkcorrect
                else -> 0
            }
            if (option.isSelected && !option.isAnswer) {
                drawableId = R.drawable.grid_checkwrong
            }
            if (option.isAnswer && !option.isSelected) {
                drawableId = R.drawable.grid_checkwrong_not_ans
            }
        } else if (builder.resultEnabled) {
            // Result mode applies the same three cases but takes selected from the selections map
            // filled by markSelected, and a key absent from the map gives no marker.
            val selected = selections["${col.optionId},${row.optionId}"]
            drawableId = when {
                selected != null && selected -> if (option!!.isAnswer) R.drawable.grid_checkcorrect else 0
                else -> 0
            }
            if (selected != null && selected && !option!!.isAnswer) {
                drawableId = R.drawable.grid_checkwrong
            }
            if (option!!.isAnswer && selected != null && !selected) {
                drawableId = R.drawable.grid_checkwrong_not_ans
            }
        } else {
            drawableId = 0
        }

        val view = LayoutInflater.from(context).inflate(R.layout.item_grid_checkbox, this, false)
        val checkboxView = view.findViewById<CheckBox>(R.id.checkbox)

        if (builder.resultEnabled || builder.restoreAnswers) {
            checkboxView.isEnabled = false // read-only in restore and result modes
        } else {
            checkboxView.setOnClickListener(cellClickListener)
            checkboxView.isEnabled = true
        }

        checkboxView.setTag(R.id.row, row)

        if (checked) {
            checkboxView.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.check_radio_green))
        } else {
            checkboxView.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.check_radio_default))
        }
        checkboxView.isChecked = checked
        // A marker replaces the checkbox's own button drawable with a background image.
        if (drawableId != 0) {
            checkboxView.buttonDrawable = null
            checkboxView.setBackgroundResource(drawableId)
        }
        // Keeps selections in step with a box that starts checked, so its first click unchecks it
        // and flips the entry to false.
        if (checked) {
            selections["${col.optionId},${row.optionId}"] = true
        }
        checkboxView.setTag(R.id.column, col)
        // The column's position in the row, starting at 1 because grid column 0 holds the row
        // label.
        checkboxView.setTag(R.id.single_column, indexInRow)
        addView(view)
    }

    private fun addRowHeader(row: AnswerChoice) {
        val view2 = LayoutInflater.from(context).inflate(R.layout.item_grid_option_text, this, false)
        val textView = view2.findViewById<View>(R.id.item_grid_option_text_tv) as TextView
        textView.text = row.data
        addView(view2)
    }

    private fun addColumnHeaders(map: Map<AnswerChoice, List<AnswerOption>>, columnCount: Int) {
        // Labels come from the first row's column list, which every row shares.
        for (i in 0 until columnCount) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_grid_option_text, this, false)
            val textView = view.findViewById<View>(R.id.item_grid_option_text_tv) as TextView
            textView.text = map.values.first()[i].data
            addView(view)
        }
    }

    private fun addCornerCell() {
        addView(LayoutInflater.from(context).inflate(R.layout.item_grid_white, this, false))
    }

    /**
     * Sends null and then onCleared to the listener before rebuilding, and clears answerText so
     * the rebuilt grid starts with no box checked; the mode flags stay, and answerMap is not
     * cleared but rewritten by setView.
     */
    fun reset() {
        selections.clear()
        checkedBoxs.clear()
        listener?.onValueChanged(null)
        listener?.onCleared()
        removeAllViews()

        builder.clearAnswerText()
        setView(builder)
    }

    companion object {

        /**
         * @param selectedAnswers selected cells as "column,row" pairs separated by ";"
         * @param correctAnswerList answer entries; those flagged as answers are expected
         * @return 0 if nothing is selected, 2 if there is no expected answer, else 1
         */
        fun checkAnswer(selectedAnswers: String?, correctAnswerList: List<MatrixAnswer>?): Int {

            // An empty selection returns 0 before the list is checked, so a null list with no
            // selection also gives 0; answer entries at column 1 row 2 and column 3 row 4 make
            // correctAnswers "1,2;3,4".
            val state: Int
            var correctAnswers = ""
            state = when {
                TextUtils.isEmpty(selectedAnswers) -> 0
                correctAnswerList == null -> 2
                correctAnswerList.isEmpty() -> 2
                else -> {

                    for (correctAnswer in correctAnswerList) {
                        if (correctAnswer.isAnswer) {
                            correctAnswers =
                                    String.format("%s%s", correctAnswers, "${correctAnswer.column},${correctAnswer.row};")
                        }
                    }

                    // A list whose entries are all unflagged is treated like an empty list and
                    // gives 2.
                    if (TextUtils.isEmpty(correctAnswers.trim())) {
                        2
                    } else {
                        correctAnswers = correctAnswers.substring(0, correctAnswers.length - 1)
                        // the match result is not used
                        selectedAnswers!!.contains(correctAnswers, true)
                        1
                    }
                }
            }
            return state
        }

        /**
         * Joins the column,row pair of every selected entry with ";"; e.g. selected entries at
         * column 2 row 1 and column 3 row 1 give "2,1;3,1", and with nothing selected the result
         * is an empty string.
         */
        fun buildAnswerString(answerLists: List<MatrixAnswer>): String {
            var answers = ""
            for (answerOption in answerLists) {
                if (answerOption.isSelected) {
                    answers += "${answerOption.column},${answerOption.row};"
                }
            }

            if (TextUtils.isEmpty(answers.trim())) {
                return answers
            } else {
                answers = answers.substring(0, answers.length - 1)
            }
            return answers
        }
    }

    /**
     * rowsList, columnsList, answerLists and context are lateinit and must all be set before
     * build, since the superclass constructor and setView read them. enableResult can only switch
     * result mode on, while setRestoreAnswers can set either value.
     */
    class Builder() {
        lateinit var rowsList: List<AnswerChoice>
        lateinit var columnsList: List<AnswerOption>
        lateinit var answerLists: List<MatrixAnswer>
        internal lateinit var context: Context
        var listener: OptionCallback? = null
            private set
        var restoreAnswers = false
            private set
        var resultEnabled = false
            private set
        var answerText: String? = null
            private set

        fun setRows(rowsList: List<AnswerChoice>): Builder {
            this.rowsList = rowsList
            return this
        }

        fun setColumns(columnsList: List<AnswerOption>): Builder {
            this.columnsList = columnsList
            return this
        }

        fun setAnswerText(answerText: String?): Builder {
            this.answerText = answerText
            return this
        }

        fun clearAnswerText() {
            this.answerText = null
        }

        fun setAnswers(answerLists: List<MatrixAnswer>): Builder {
            this.answerLists = answerLists
            return this
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setListener(listener: OptionCallback?): Builder {
            this.listener = listener
            return this
        }

        fun setRestoreAnswers(restoreAnswers: Boolean = false): Builder {
            this.restoreAnswers = restoreAnswers
            return this
        }

        fun enableResult(): Builder {
            this.resultEnabled = true
            return this
        }

        /**
         * Each call creates a new view that keeps this Builder and reads it again on reset.
         */
        fun build() = OptionsGridView(this)
    }

}
