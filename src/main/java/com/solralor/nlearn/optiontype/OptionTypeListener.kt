/*
 * Declares three no-argument callbacks for next, selected and previous option events.
 */
package com.solralor.nlearn.optiontype

interface OptionTypeListener {

    fun onOptionNext()

    fun onOptionSelected()

    fun onOptionPrevious()
}
