/*
 * Lets a Kotlin function serve as an RxJava Consumer by calling it from accept.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel

import io.reactivex.functions.Consumer

class ConsumerAdapter<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        action(value)
    }
}
