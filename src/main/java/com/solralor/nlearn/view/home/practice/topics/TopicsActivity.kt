/*
 * Hosts the topic list for a practice subject and swaps detail fragments into one container as the
 * TopicListViewModel emits state. initViews hands the launch intent to the ViewModel and wires up
 * the adapter; setupListeners then maps each LiveData to a fragment or a view change. Callbacks
 * from the difficulty fragment either open history or start the exercise screen with the launch
 * extras plus the chosen items. A successful exercise result reloads the selected topic.
 * Dagger-android injects the fields and serves fragment injection through
 * dispatchingAndroidInjector.
 */
package com.solralor.nlearn.view.home.practice.topics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TopicDetailsBinding
import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryFragment
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseFullScreenActivity
import com.solralor.nlearn.view.home.practice.topics.adapter.TopicListAdapter
import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel
import com.solralor.nlearn.view.home.practice.topics.injection.TopicLearnFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TopicsActivity : BaseActivity<TopicDetailsBinding, TopicListViewModel>(), TopicOrChapterDifficultyFragment.DifficultyButtonClickListener, HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var adapter: TopicListAdapter

    private val tag = "TopicsActivity"

    override fun getScreenName(): String {
        return tag
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so tracking info is set again each time the screen comes
        // back.
        setTrackingInfo("practiceTopicScreen", "practice")
    }

    override fun initViews() {
        // The ViewModel reads the intent before it becomes the adapter's click listener and the
        // binding's variable.
        viewModel.handleIntent(intent)
        adapter.setTopicItemLearnExerciseClickListener(viewModel)
        dataBinding.oopsLayout.recyclerView.adapter = adapter
        dataBinding.imageView.setOnClickListener {
            onBackPressed()
        }
        dataBinding.setTopicDetails(viewModel)

    }

    override fun setupListeners() {

        // The chapter list and the launch extras must both be non-null here, or the !! throws.
        viewModel.chapterList.observe(this, Observer { topicLearnItems ->
            showFragment(TopicLearnFragment.newInstance(topicLearnItems!!, intent.extras!!))
        })

        viewModel.subjectItems.observe(this, Observer { subjectContentItems ->
            showFragment(TopicLearnFragment.newInstanceForSynopsis(subjectContentItems, intent.extras!!))
        })

        // A topic list clears the empty-state selection on oopsLayout and fills the adapter;
        // emptyTopicsEvent sets that selection again.
        viewModel.topicList.observe(this, Observer { topicListItems ->
            dataBinding.oopsLayout.setSelected(false)
            adapter.setItems(topicListItems)
        })

        // An empty subject result still shows the synopsis fragment, passing null items.
        viewModel.emptySubjectsEvent.observe(this, Observer {
            showFragment(TopicLearnFragment.newInstanceForSynopsis(null, intent.extras!!))
        })

        viewModel.emptyTopicsEvent.observe(this, Observer {
            dataBinding.oopsLayout.setSelected(true)
        })

        viewModel.message.observe(this, Observer { topicName ->
            dataBinding.setTopicId(topicName)
        })
        viewModel.contentItems.observe(this, Observer { difficultyLevelItems -> showTopicsList(difficultyLevelItems) })
        viewModel.chapterExerciseEnabled.observe(this, Observer { enabled -> styleChapterButton(enabled!!) })
        // Each loaded event clears the adapter's selection.
        viewModel.loadedEvent.observe(this, Observer {
            adapter.clearSelection()
        })
    }

    /**
     * When enabled, the button gets white text, a ripple background and a white arrow; when
     * disabled, it gets sky blue text, a hollow sky blue border and a sky blue arrow.
     */
    private fun styleChapterButton(enabled: Boolean) {
        dataBinding.oopsLayout.titleText.setTextColor((dataBinding.oopsLayout.titleText.context).resources.getColor(if (enabled) R.color.color_white else R.color.color_sky_blue))
        dataBinding.oopsLayout.titleText.setBackgroundResource(if (enabled) R.drawable.ripple else R.drawable.round_border_hollow_sky_blue)
        if (enabled)
            dataBinding.oopsLayout.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_white, 0)
        else
            dataBinding.oopsLayout.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_forward_sky_blue, 0)
    }

    private fun showFragment(fragment: Fragment) {
        // Replaces whatever is in topicDetailsContainer, and the transaction is not added to the
        // back stack.
        supportFragmentManager.beginTransaction().replace(R.id.topicDetailsContainer, fragment).commit()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    private fun showTopicsList(list: List<PracticeFormat>) {
        // selectedTopic must already hold a value here, or the !! throws.
        showFragment(TopicOrChapterDifficultyFragment.newInstance(list, viewModel.pageState.value, viewModel.selectedTopic.value!!))
    }

    override fun getLayoutResource(): Int {
        return R.layout.topics_layout
    }

    fun onTopicSelected(topicListItem: TopicItem) {
        viewModel.openTopic(topicListItem)
    }

    /**
     * Asks the ViewModel to reload subjects and returns nothing.
     */
    fun getSyncStatus() {
        viewModel.reloadSubjects()
    }

    /**
     * Opens the history for the chosen difficulty in the shared container.
     */
    override fun onHistoryOpened(sourceType: Int, difficultyLevel: PracticeFormat, topicListItem: TopicItem) {
        showFragment(TopicOrChapterHistoryFragment.newInstance(sourceType, difficultyLevel, topicListItem))
    }

    override fun onExerciseLaunched(examType: Int, sourceType: Int, difficultyLevel: PracticeFormat, topicListItem: TopicItem) {
        // Adds the exam type, status type, difficulty item and topic under fixed keys to the
        // launch extras, which must be present. The exercise screen receives this bundle under the
        // "Bundle" key.
        val bundle = intent.extras
        bundle!!.putInt("exerciseSourceType", examType)
        bundle.putInt("exerciseStatusType", sourceType)
        bundle.putParcelable("topicOrChapterDifficultyLevelItem", difficultyLevel)
        bundle.putParcelable("topicListItem", topicListItem)
        launchExerciseScreen(bundle)
    }

    private fun launchExerciseScreen(bundle: Bundle) {
        val intent = Intent(this, ExerciseFullScreenActivity::class.java)
        intent.putExtra("Bundle", bundle)
        // Request code 101 is the one that onActivityResult checks for.
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful exercise result with a selected topic reopens that topic through
        // onTopicClicked; a cancelled result, or no selection, does nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val selectedTopic = viewModel.selectedTopic.value ?: return
            viewModel.onTopicClicked(selectedTopic)
        }
    }

    companion object
}
