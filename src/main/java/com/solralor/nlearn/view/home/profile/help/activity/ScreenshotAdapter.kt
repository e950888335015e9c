/*
 * Feeds a RecyclerView with screenshot preview rows followed by one trailing add button row, and
 * keeps each row's upload progress and status current. The host adds entries with addScreenshot,
 * and onBindViewHolder records each screenshot's imageUrl against its position in indexByFileName
 * the first time it is bound. updateProgress and updateUploadStatus look rows up through that map,
 * so they do nothing for a name whose row has not been bound yet. removeScreenshot and clear
 * change the list and the map together, and the click listener receives add and remove requests
 * from the row holders.
 */
package com.solralor.nlearn.view.home.profile.help.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ImageVisibilityBinding
import com.solralor.nlearn.binding.ProgressBinding
import com.solralor.nlearn.view.home.profile.help.model.ImageUploadResult
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics

class ScreenshotAdapter (private val helpAnalytics: HelpAnalytics):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val screenshots: MutableList<ImageUploadResult> = ArrayList()
    /**
     * Maps imageUrl to adapter position. Entries are added only on first bind, and
     * removeScreenshot shifts them down so they stay in step with screenshots.
     */
    private val indexByFileName = LinkedHashMap<String, Int>()
    private var clickListener: ScreenshotListener? = null
    /**
     * Cached by getItemCount and read by getItemViewType, which therefore relies on getItemCount
     * having run since the list last changed.
     */
    private var itemCount = 0

    interface ScreenshotListener {
        fun onAddScreenshotClick()
        fun onRemoveScreenshotClick(imageUrl: String?)
    }

    val screenshotList: List<ImageUploadResult>
        get() = screenshots

    fun setClickListener(addScreenshotClickListener: ScreenshotListener) {
        clickListener = addScreenshotClickListener
    }

    /**
     * notifyDataSetChanged rebinds every row, which also refreshes the add button's visibility
     * against the new count.
     */
    fun addScreenshot(screenshotModel: ImageUploadResult) {
        screenshots.add(screenshotModel)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SCREENSHOT -> {
                val itemScreenshotPreviewBinding = DataBindingUtil.inflate<ProgressBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_screenshot_preview,
                    parent,
                    false
                )
                ScreenshotViewHolder(itemScreenshotPreviewBinding)
            }
            TYPE_ADD_BUTTON -> {
                val itemAddScreenshotButtonBinding =
                    DataBindingUtil.inflate<ImageVisibilityBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_add_screenshot_button, parent, false
                    )
                AddScreenshotViewHolder(itemAddScreenshotButtonBinding)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_SCREENSHOT) {
            val screenshotViewHolder = holder as ScreenshotViewHolder
            screenshotViewHolder.bind(screenshots[position], position)
            val filename: String? = screenshots[position].imageUrl
            // Only the first binding of a name is recorded, so a later duplicate imageUrl keeps
            // pointing at the earlier row.
            if (!indexByFileName.containsKey(filename)) {
                indexByFileName[filename ?: ""] = position
            }
        } else {
            val addScreenshotViewHolder = holder as AddScreenshotViewHolder
            addScreenshotViewHolder.bind()
        }
    }

    override fun getItemCount(): Int {
        // One extra slot holds the add button: with 2 screenshots the count is 3 and position 2 is
        // the button.
        itemCount = screenshots.size + 1
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) TYPE_ADD_BUTTON else TYPE_SCREENSHOT
    }

    fun updateProgress(progress: Int, fileName: String) {
        // Progress of 0 or less is ignored, and the new percentage is shown only while the row's
        // status is 2.
        if (indexByFileName.containsKey(fileName) && progress > 0) {
            val position = indexByFileName[fileName]!!.toString().toInt()
            screenshots[position].uploadPercentage = (progress)
            notifyItemChanged(position, screenshots[position])
        }
    }

    fun updateUploadStatus(uploaded: Boolean, fileName: String) {
        val position = indexByFileName[fileName] ?: return
        // Any result other than uploaded marks the row as -1, which the holder draws as not
        // loading.
        if (indexByFileName.containsKey(fileName) && uploaded) {
            screenshots[position].imageUploadedStatus = 1
        } else {
            screenshots[position].imageUploadedStatus = -1
        }
        notifyItemChanged(position, screenshots[position])
    }

    fun removeScreenshot(position: Int) {
        if (screenshots.size > 0) {
            val filename: String? = screenshots[position].imageUrl
            if (indexByFileName.containsKey(filename)) {
                indexByFileName.remove(filename)
            }
            screenshots.removeAt(position)
            // Keeps the map aligned after removal: with a at 0, b at 1 and c at 2, removing
            // position 1 drops b and moves c to 1.
            for (entry in indexByFileName.entries) {
                if (entry.value > position) entry.setValue(entry.value - 1)
            }
            notifyDataSetChanged()
            helpAnalytics.trackRemoveScreenshot("success")
        } else {
            helpAnalytics.trackRemoveScreenshot("Screenshot list out of index")
        }
    }

    fun clear() {
        indexByFileName.clear()
        screenshots.clear()
        notifyDataSetChanged()
    }

    inner class ScreenshotViewHolder(private val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(screenshotModel: ImageUploadResult, position: Int) {
            binding.setTitle(screenshotModel.imageUrl)
            // 1 and -1 are set by updateUploadStatus, 2 shows the upload percentage
            when (screenshotModel.imageUploadedStatus) {
                -1 -> {
                    binding.setLoading(false)
                    binding.setEnabled(true)
                    binding.setError(false)
                    binding.setSelected(true)
                }
                1 -> {
                    binding.setEnabled(true)
                    binding.setLoading(true)
                    binding.setError(true)
                    binding.setSelected(true)
                }
                2 -> {
                    binding.setEnabled(true)
                    binding.setLoading(true)
                    binding.setError(true)
                    binding.setProgress(screenshotModel.uploadPercentage)
                    binding.setSelected(true)
                }
                else -> {
                    binding.setEnabled(false)
                    binding.setLoading(false)
                    binding.setError(true)
                    binding.setSelected(true)
                }
            }
            // position is fixed when the row binds, so it stays right only because every list
            // change triggers a full rebind.
            binding.badge.setOnClickListener(View.OnClickListener { removeScreenshot(position) })
            binding.arrow.setOnClickListener(View.OnClickListener {
                if (clickListener != null) {
                    // A null imageUrl is passed to the listener as an empty string.
                    val fileName: String = screenshotModel.imageUrl?:""
                    clickListener?.onRemoveScreenshotClick(fileName)
                    binding.setSelected(false)
                    binding.setError(true)
                }
            })
        }
    }

    inner class AddScreenshotViewHolder(private val binding: ImageVisibilityBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind() {
            // The add image is hidden when exactly three screenshots are in the list.
            binding.setImageVisible(screenshots.size != 3)
            binding.image.setOnClickListener {
                if (clickListener != null) {
                    clickListener!!.onAddScreenshotClick()
                }
            }
        }
    }

    companion object {
        /**
         * View type codes used only inside this adapter to tell preview rows from the add button
         * row.
         */
        private const val TYPE_SCREENSHOT = 101
        private const val TYPE_ADD_BUTTON = 102
    }

}
