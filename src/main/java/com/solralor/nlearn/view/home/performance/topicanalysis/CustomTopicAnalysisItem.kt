/*
 * Shows one topic's analysis card: a header with the topic name and a container of per-level rows,
 * each inflated from a separate row layout. bindTopicData walks the topic's level list up to a
 * given position. It adds a striped row for each ordinary level and sets aside any level named
 * Overall, then adds one highlighted row bound to that set-aside entry and stops. bindRowViews
 * fills each row's cells, showing a dash for a missing number. Each constructor inflates and
 * attaches the card before any bind call can use levelContainer.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solralor.datamanager.performance.topic.LevelStats
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.nlearn.R
import java.util.Locale

class CustomTopicAnalysisItem : ConstraintLayout {
    private val itemView: View
    private val levelContainer: LinearLayout

    constructor(context: Context) : super(context) {
        // The card is inflated with attachToRoot false and then attached by addItemView, and it
        // must exist before the container lookup below; all three constructors repeat these steps.
        this.itemView = LayoutInflater.from(this.context).inflate(R.layout.item_topicanalysis_singletext, this, false)

        // view returns itemView, which was assigned just above, so this lookup searches inside the
        // freshly inflated card.
        levelContainer = view.findViewById<LinearLayout>(R.id.linearLayout)
        addItemView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.itemView = LayoutInflater.from(this.context).inflate(R.layout.item_topicanalysis_singletext, this, false)

        levelContainer = view.findViewById<LinearLayout>(R.id.linearLayout)
        addItemView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.itemView = LayoutInflater.from(this.context).inflate(R.layout.item_topicanalysis_singletext, this, false)

        levelContainer = view.findViewById<LinearLayout>(R.id.linearLayout)
        addItemView()
    }

    internal val view: View
        get() = itemView

    private fun addItemView() {
        addView(itemView)
    }

    fun bindTopicData(position: Int, topicInnerData: TopicReport) {
        // Clearing first stops repeated binds of the same card from stacking rows on top of
        // earlier ones.
        levelContainer.removeAllViews()
        // This stays an empty LevelStats unless an Overall entry appears before index position,
        // and the highlighted final row is bound to whatever it holds.
        var levelStats = LevelStats()

        //set topic level layout header

        val topicNameText = itemView.findViewById<TextView>(R.id.topicName)
        topicNameText.text = topicInnerData.topicName

        // Example: with position 3 and levels [A, Overall, B, ...], index 0 draws row A, index 1
        // saves Overall without drawing it, index 2 draws row B, and index 3 draws a smoke-gray
        // row with the Overall stats and returns.
        for (i in 0..position) {
            if (i == position) {
                val levelRow =
                    LayoutInflater.from(context).inflate(R.layout.item_topicanalysis, this, false)
                levelRow.setBackgroundColor(resources.getColor(R.color.color_smoke_gray))
                levelContainer.addView(levelRow)
                bindRowViews(i, levelRow, levelStats, true)
                return
            } else {
                // Both sides are lowercased and the comparison ignores case, so any casing of
                // Overall matches. The !! calls throw if topicData, the entry or its level is
                // null.
                if (topicInnerData.topicData!![i]!!.level!!.lowercase(Locale.getDefault())
                        .equals("Overall".lowercase(Locale.getDefault()), ignoreCase = true)
                ) {
                    levelStats = topicInnerData.topicData!![i]!!
                } else {
                    val levelRow =
                        LayoutInflater.from(context).inflate(R.layout.item_topicanalysis, this, false)
                    levelContainer.addView(levelRow)
                    bindRowViews(i, levelRow, topicInnerData.topicData!![i]!!, false)
                }
            }
        }
        // This line runs only when position is negative, since for any other value the loop
        // returns at i == position.
        levelContainer.invalidate()
    }

    /**
     * binding levelwise item data
     */
    private fun bindRowViews(position: Int, levelRow: View, levelStatsData: LevelStats, isCurrentLevel: Boolean) {
        val levelText = levelRow.findViewById<TextView>(R.id.level)
        val noOfQuestionText = levelRow.findViewById<TextView>(R.id.noOfQuestion)
        val correctText = levelRow.findViewById<TextView>(R.id.correctQuestion)
        val allIndiaCorrectText = levelRow.findViewById<TextView>(R.id.allIndiaAvgCorrect)
        val topperAvgText = levelRow.findViewById<TextView>(R.id.topperAvgCorrect)
        val nextStepText = levelRow.findViewById<TextView>(R.id.nextStep)

        // Stripe colour follows the parity of the source index, even indexes getting bluish gray.
        // The current row keeps the smoke gray its caller already set.
        if (!isCurrentLevel) {
            if (position % 2 == 0) {
                levelRow.setBackgroundColor(resources.getColor(R.color.color_background_bluish_gray))
            } else {
                levelRow.setBackgroundColor(resources.getColor(R.color.color_white))
            }
        }

        levelText.text = levelStatsData.level
        // A null count shows a dash; for example, 12 is shown as "12".
        if (levelStatsData.totalQuestions != null) {
            noOfQuestionText.text = "" + levelStatsData.totalQuestions
        } else noOfQuestionText.text = "-"

        if (levelStatsData.correct != null) {
            // Each percentage is formatted with %d plus a literal percent sign, so a value of 75
            // is shown as "75%".
            correctText.text = String.format(Locale.getDefault(), "%d%%", levelStatsData.correct)
        } else {
            correctText.text = "-"
        }
        if (levelStatsData.nationalAvgCorrect != null) {
            allIndiaCorrectText.text =
                String.format(Locale.getDefault(), "%d%%", levelStatsData.nationalAvgCorrect)
        } else {
            allIndiaCorrectText.text = "-"
        }
        if (levelStatsData.toppersAvgCorrect != null) {
            topperAvgText.text = String.format(Locale.getDefault(), "%d%%", levelStatsData.toppersAvgCorrect)
        } else {
            topperAvgText.text = "-"
        }

        // Only the current row gets the practice label in sky blue and gray text. Other rows keep
        // the colours their freshly inflated layout defines.
        if (isCurrentLevel) {
            nextStepText.text = resources.getString(R.string.practice)
            nextStepText.setTextColor(resources.getColor(R.color.color_sky_blue))

            levelText.setTextColor(resources.getColor(R.color.color_text_gray))
            noOfQuestionText.setTextColor(resources.getColor(R.color.color_text_gray))
            correctText.setTextColor(resources.getColor(R.color.color_text_gray))
            allIndiaCorrectText.setTextColor(resources.getColor(R.color.color_text_gray))
            topperAvgText.setTextColor(resources.getColor(R.color.color_text_gray))
        }
    }

    companion object
}
