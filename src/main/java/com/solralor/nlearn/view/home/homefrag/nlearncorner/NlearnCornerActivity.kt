/*
 * Hosts a screen with a category strip and a paged list of content cards, both fed by LiveData
 * from NlearnCornerViewModel, which also serves as the listener for both adapters. initViews asks
 * the view model for categories and attaches the two adapters, and setupListeners observes
 * categories, content pages, detail requests, the end-of-data signal and single-item updates.
 * lastPageNumber holds the category id of the last page shown, and showData uses it to decide
 * whether a page replaces the list or is appended to it. Cards open NlearnCornerDetailActivity
 * under request code 22, and an item returned with RESULT_OK is written back into the list row.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.corner.ContentItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.NlearnCornerBinding
import com.solralor.nlearn.view.home.homefrag.nlearncorner.adapter.NlearnCornerCategoryAdapter
import com.solralor.nlearn.view.home.homefrag.nlearncorner.adapter.NlearnCornerDataAdapter
import com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics.NlearnCornerAnalytics
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailActivity
import com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel.NlearnCornerViewModel
import javax.inject.Inject

class NlearnCornerActivity : BaseActivity<NlearnCornerBinding, NlearnCornerViewModel>() {

    @Inject
    lateinit var analytics: NlearnCornerAnalytics

    /**
     * Returned as the screen name by getScreenName.
     */
    private val logTag = "NlearnCornerActivity"
    private lateinit var categoryAdapter: NlearnCornerCategoryAdapter
    /**
     * Nullable and set in initViews, so every later use goes through safe calls.
     */
    private var dataAdapter: NlearnCornerDataAdapter?=null
    /**
     * Despite its name this stores a category id: the selectedCategoryId value as of the last
     * showData call.
     */
    private var lastPageNumber = 0

    override fun initViews() {

        // The categories arrive through categoriesLiveData, which the observer in setupListeners
        // consumes.
        viewModel.loadCategories()

        dataBinding.setViewModel(viewModel)

        categoryAdapter = NlearnCornerCategoryAdapter(viewModel,analytics)
        dataBinding.categoryList.adapter = categoryAdapter

        dataAdapter = NlearnCornerDataAdapter(viewModel,analytics)
        dataBinding.categoryDataList.adapter = dataAdapter

        dataBinding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * super.onBackPressed is not called, so this method itself does not finish the activity; it
     * only records analytics and calls clearProfile.
     */
    override fun onBackPressed() {
        analytics.trackBackNavigation()
        viewModel.clearProfile()
    }

    override fun setupListeners() {

        // Items are replaced and the whole list is refreshed before selectFirstCategory marks
        // index 0, which reads items[0] and so needs a non-empty list.
        viewModel.categoriesLiveData.observe(this, Observer {
            categoryAdapter.setItems(it)
            categoryAdapter.notifyDataSetChanged()
            categoryAdapter.selectFirstCategory()
        })

        viewModel.nlearnCornerListLiveData.observe(this, Observer {
            showData(it)
        })

        viewModel.nlearnCornerDataLiveData.observe(this, Observer {
            openDetail(it)
        })

        // A false value marks the end of paging; setHasMore(true) sets showLoadMore, which hides
        // the load-more text in the data adapter.
        viewModel.emptyStateLiveData.observe(this, Observer{
            if(!it){
                dataAdapter?.setHasMore(true)
                showToast("No more data available")
            }
        })

        viewModel.updatedDataLiveData.observe(this, Observer {

            // For category id 100 an updated item leaves the list instead of being refreshed, and
            // the no-data container appears once the adapter reports zero rows.
            if(viewModel.selectedCategoryId == 100){
                dataAdapter?.removeItem(it)
                if(dataAdapter?.itemCount==0){
                    setNoMoreDataVisible(true)
                }
            }else{
                dataAdapter?.updateItem(it)
            }

        })

    }

    /**
     * The item travels as a parcelable extra under "nLearnCornerItem"; onActivityResult reads back
     * the same key for the same request code.
     */
    private fun openDetail(nlearnCornerItem: ContentItem) {
        val intent = Intent(this, NlearnCornerDetailActivity::class.java)
        intent.putExtra("nLearnCornerItem", nlearnCornerItem)
        startActivityForResult(intent, 22)
    }

    /**
     * With a non-empty page, a category change clears the adapter first. For example, if
     * lastPageNumber is 3 and selectedCategoryId is 5, the list is replaced; if both are 5, the
     * page is appended.
     */
    private fun showData(list: List<ContentItem>) {
        if (list.isNotEmpty()) {
            setNoMoreDataVisible(false)
            if(lastPageNumber != viewModel.selectedCategoryId){
                dataAdapter?.clearItems()
                dataAdapter?.setHasMore(false)
                dataAdapter?.addItems(list)
            }else{
                dataAdapter?.addItems(list)
            }
        }else{
            setNoMoreDataVisible(true)
        }
        // This is recorded after both branches, so an empty first page still makes the next page
        // of the same category append.
        lastPageNumber = viewModel.selectedCategoryId
    }

    /**
     * Exactly one of the card list and the no-data container is visible at a time.
     */
    private fun setNoMoreDataVisible(noMoreData: Boolean) {
        dataBinding.categoryDataList.visibility = if (noMoreData) View.GONE else View.VISIBLE
        dataBinding.noMoreDataContainer.visibility = if (noMoreData) View.VISIBLE else View.GONE
    }

    override fun getScreenName(): String {
        return logTag
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 22 that carries data is applied; updateItem copies
        // its favourite and like flags onto the matching row.
        if (resultCode == Activity.RESULT_OK && requestCode == 22 && data!=null) {
            val nlearnCornerData = data.getParcelableExtra<ContentItem>("nLearnCornerItem")
            dataAdapter?.updateItem(nlearnCornerData)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_nlearn_corner
    }

}
