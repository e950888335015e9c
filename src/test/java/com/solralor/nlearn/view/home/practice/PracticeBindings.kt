package com.solralor.nlearn.view.home.practice

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.*

/**
 * Test scaffolding while NlearnDataBinderMapper waits in pending.txt: the practice layouts bound to the binding
 * classes that NlearnDataBinderMapper names for them, added to the app's merged mapper.
 */
object PracticeBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.frag_practice to ::PracticeListBinding, R.layout.item_subject_layout to ::SubjectListBinding,
        R.layout.item_subject to ::ProgressCardBinding2, R.layout.item_curated_chapter_layout to ::CuratedTestsBindingImpl,
        R.layout.activity_chapter to ::SubjectBinding, R.layout.item_chapter_recycler to ::ProgressCardBinding,
        R.layout.topics_layout to ::TopicsBinding, R.layout.topic_list_item to ::TopicProgressBindingImpl,
        R.layout.topic_learn_fragment to ::ExerciseTopicsBinding, R.layout.synopis_item_layout to ::TopicStatusCardBinding,
        R.layout.fragment_topic_or_chapter_difficulty to ::PracticeSetupBindingImpl,
        R.layout.fragment_topic_or_chapter_history to ::ExerciseSummaryBindingImpl,
        R.layout.activity_exercise_full_screen to ::ExerciseFullScreenBindingImpl,
        R.layout.topic_or_chapter_exercise_layout to ::ExerciseDetailBindingImpl,
        R.layout.emoji_description_layout to ::EmojiLevelsBinding, R.layout.topics_list_layout to ::TopicItemBindingImpl2,
        R.layout.topics_details_layout to ::TopicDetailsContainerBindingImpl, R.layout.layout_exercise_summary_common to ::ExerciseResultBinding,
        R.layout.exercise_top_layout to ::QuestionHeaderBindingImpl, R.layout.exercise_bottom_layout to ::PracticeTopicItemBindingImpl,
        R.layout.question_answer_explanation_common_layout to ::QuestionExplanationBinding,
        R.layout.layout_oops_with_one_text to ::TitleImageBinding, R.layout.topic_learn_item to ::TopicItemBindingImpl,
        R.layout.sub_topic_watch_dialog_item to ::SubTopicVideoDialogBinding, R.layout.no_question_layout to ::NoQuestionsBinding,
        R.layout.sub_topic_read_dialog_fragment to ::QuestionAnswerBinding, R.layout.layout_exercise_summary_dialog to ::ExerciseSummaryBinding2)

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
