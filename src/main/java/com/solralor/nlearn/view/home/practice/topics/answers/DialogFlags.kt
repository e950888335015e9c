/*
 * Holds two mutable flags, showRead and showWatch, both starting false.
 */
package com.solralor.nlearn.view.home.practice.topics.answers

class DialogFlags {
    var showRead: Boolean = false
    var showWatch: Boolean = false
}
