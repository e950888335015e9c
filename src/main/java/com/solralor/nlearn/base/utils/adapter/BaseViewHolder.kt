/*
 * An open RecyclerView holder over an item view, for other holders to extend.
 */
package com.solralor.nlearn.base.utils.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
