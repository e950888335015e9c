/*
 * Binds SubjectProgress items into grid cells inflated from item_chapter_recycler. Each cell is
 * sized to a fraction of the screen width. Tapping a cell records an analytics click when a
 * tracker is given, then opens TopicsActivity with the item as the "curated_item" extra.
 * BaseAdapter's bindItem override casts the holder and forwards to bindChapter; onCreateViewHolder
 * builds the holder from the inflated binding.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProgressItemBinding
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity

class ChapterGridAdapter(private val analytics: PracticeAnalyticsTracker?)  : BaseAdapter<RecyclerView.ViewHolder, SubjectProgress>() {


    inner class ChapterViewHolder(binding: ProgressItemBinding) : BindingViewHolder<ProgressItemBinding, Any?>(binding) {

        override fun bind(item: Any?) {
            // The untyped item is cast, so it must be a SubjectProgress.
            bindChapter(item as SubjectProgress)
        }

        fun bindChapter(item: SubjectProgress) {

            (binding as ProgressItemBinding).setItem(item)
            // Runs on every bind, so a recycled cell gets its width reapplied.
            setItemWidth(binding as ProgressItemBinding)
            (binding as ProgressItemBinding).getRoot().setOnClickListener {
                analytics?.trackSubjectChapterClick(item)

                val intent = Intent((binding as ProgressItemBinding).getRoot().getContext(),TopicsActivity::class.java)
                // The cast to Parcelable requires SubjectProgress to be Parcelable; otherwise the
                // click throws ClassCastException.
                intent.putExtra("curated_item",item as Parcelable)
                (binding as ProgressItemBinding).getRoot().getContext().startActivity(intent)
            }

        }

        /**
         * Sizes the item to a fifth of the screen width, less 20 pixels.
         */
        private fun setItemWidth(itemBinding: ProgressItemBinding) {
            val displayMetrics = DisplayMetrics()
            (itemBinding.root.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels / 5

            val param = itemBinding.root.layoutParams

            val height = displayMetrics.heightPixels
            // Example: on a screen 1080 pixels wide the cell becomes 1080 / 5 - 20 = 196 pixels
            // wide.
            itemBinding.root.layoutParams.width = width - 20
        }
    }

    private fun bindItem(holder: ChapterViewHolder, item: SubjectProgress) {

        holder.bindChapter(item)

    }

    private fun createViewHolder(parent: ViewGroup): ChapterViewHolder {
        val binding = DataBindingUtil.inflate<ProgressItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chapter_recycler, parent, false
        )
        // Inflated against the parent without attaching, so the root gets RecyclerView layout
        // params that setItemWidth can change.
        return ChapterViewHolder(binding)
    }

    override fun bindItem(
        viewHolder: RecyclerView.ViewHolder,
        inAppContent: SubjectProgress,
        position: Int
    ) {
        bindItem(viewHolder as ChapterViewHolder, inAppContent as SubjectProgress)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }
}
