/*
 * Lazily created singleton that stores arbitrary responses by string key in an insertion-ordered
 * map. The whole instance, with its contents, lasts until clearInstance drops it. The companion
 * also has a helper that writes two-coloured text into a TextView. Neither creating nor clearing
 * the instance is synchronized.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.solralor.datamanager.errorlist.ErrorListResponse

class ErrorListCache private constructor() {

    companion object ErrorListTextHelper {

        private var instance: ErrorListCache? = null

        /**
         * After clearInstance, the next call builds a fresh, empty cache.
         */
        fun getInstance(): ErrorListCache {
            if (instance == null) {
                instance = ErrorListCache()
            }
            return instance!!
        }

        @JvmStatic
        fun clearInstance() {
            instance = null
        }

        /**
         * The first string gets the caller's RGB colour and replaces the TextView's text, and the
         * second is appended in a fixed colour. For example, ("Answer: ", "reason", tv, 0, 128, 0)
         * shows green text followed by the fixed-colour text.
         */
        fun setColoredText(first: String, second: String, textView: TextView, r: Int,
                                   g: Int, b: Int) {
            val answerSS = SpannableString(first)
            answerSS.setSpan(ForegroundColorSpan(Color.rgb(r, g, b)), 0, answerSS.count(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = answerSS
            val explanationSS = SpannableString(second)
            explanationSS.setSpan(ForegroundColorSpan(Color.rgb(138, 146, 181)), 0,
                    explanationSS.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.append(explanationSS)
        }
    }

    private val itemsByCategory: MutableMap<String, List<ErrorListResponse>> = LinkedHashMap()

    private val responseCache: MutableMap<String, Any> = LinkedHashMap()

    fun cacheResponse(uniqueKey: String, defaultQuestionDataResponse: Any) {
        // Any earlier value stored under the same key is overwritten.
        responseCache[uniqueKey] = defaultQuestionDataResponse
    }

    fun getCachedResponse(uniqueKey: String): Any? {
        return responseCache[uniqueKey]
    }
}
