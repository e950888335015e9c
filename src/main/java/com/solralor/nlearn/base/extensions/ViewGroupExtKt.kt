/*
 * Inflates a data-binding layout, using the view group for layout params without attaching it, so
 * the caller adds the root view itself.
 */
package com.solralor.nlearn.base.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

inline fun <reified T : ViewDataBinding> ViewGroup.inflate(
    @LayoutRes layoutRes: Int
): T = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false)
