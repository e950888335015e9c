package com.solralor.nlearn.view.home.video

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.*

/**
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: the video area's layouts bound to the binding
 * classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object VideoBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.fragment_video to ::VideoListBindingImpl, R.layout.item_subject to ::ProgressCardBinding2,
        R.layout.activity_chapter to ::SubjectBinding, R.layout.emoji_description_layout to ::EmojiLevelsBinding,
        R.layout.item_video_chapter to ::ProgressCardBindingImpl, R.layout.activity_video_topics to ::TopicListBindingImpl,
        R.layout.item_video_topic to ::SubjectItemBindingImpl, R.layout.item_video_content to ::ThumbnailBindingImpl,
        R.layout.fragment_watch_video_dialog to ::SubTopicVideoBinding)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
