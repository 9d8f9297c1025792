/*
 * Shows a three-level drill-down picker of merchant category codes, with one list page per level
 * inside a view pager, and returns the chosen third-level entry to the previous screen. The three
 * pages are inflated in onViewCreated. Their adapters are only created, and the first list
 * fetched, in onLazyLoad, so the recycler fields must already be set by then. Item clicks and the
 * top bar's back button move between pages and keep the shared level counter in step. The view
 * model's callbacks fill whichever adapter matches the requested level.
 */
package com.ixdevo.android.jinjianbao.core.signed.information

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.android.jinjianbao.bean.MccCodeBean
import com.ixdevo.android.jinjianbao.core.common.CommonViewPagerAdapter
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.popWithResult
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.databinding.FragmentPageMccSelectBinding

class MccSelectFragment :
    BaseVDFragment<MccSelectViewModel, FragmentPageMccSelectBinding>(R.layout.fragment_page_mcc_select) {

    companion object

    private lateinit var firstRecycler: RecyclerView
    private lateinit var secondRecycler: RecyclerView
    private lateinit var thirdRecycler: RecyclerView

    private var firstAdapter: BaseQuickAdapter<MccCodeBean, BaseViewHolder>? = null
    private var secondAdapter: BaseQuickAdapter<MccCodeBean, BaseViewHolder>? = null
    private var thirdAdapter: BaseQuickAdapter<MccCodeBean, BaseViewHolder>? = null

    /**
     * Holds the list level being requested. It starts at 1, goes up on each first- or second-level
     * click and down on back, so it stays at page index plus one. For example, tapping a
     * first-level item sets it to 2 and fetches the second list.
     */
    private var level = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickListener {
            override fun onLeftClick(v: View) {
                // On the first page, back leaves without a result. On the other pages it steps
                // back one page and lowers the level. The earlier page still holds its data, so
                // nothing is fetched again.
                if (mDatabind.viewPager.currentItem == 0) {
                    popOnly()
                } else {
                    level--
                    mDatabind.viewPager.currentItem = mDatabind.viewPager.currentItem - 1
                }
            }

            override fun onRightClick(v: View) {
                // ignore
            }
        })

        initPagerViews()
    }

    private fun initPagerViews() {
        val firstPage: View = View.inflate(requireContext(), R.layout.fragment_page_mcc_select_item, null)
        firstRecycler = firstPage.findViewById(R.id.listView)
        firstRecycler.layoutManager = LinearLayoutManager(requireContext())

        val secondPage: View = View.inflate(requireContext(), R.layout.fragment_page_mcc_select_item, null)
        secondRecycler = secondPage.findViewById(R.id.listView)
        secondRecycler.layoutManager = LinearLayoutManager(requireContext())

        val thirdPage: View = View.inflate(requireContext(), R.layout.fragment_page_mcc_select_item, null)
        thirdRecycler = thirdPage.findViewById(R.id.listView)
        thirdRecycler.layoutManager = LinearLayoutManager(requireContext())

        // One decoration instance is shared by all three recyclers, so they all draw the same
        // divider.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.bg_recyclerview_common_divider))
        firstRecycler.addItemDecoration(dividerItemDecoration)
        secondRecycler.addItemDecoration(dividerItemDecoration)
        thirdRecycler.addItemDecoration(dividerItemDecoration)

        val views = ArrayList<View?>().apply {
            add(firstPage)
            add(secondPage)
            add(thirdPage)
        }

        mDatabind.viewPager.adapter = CommonViewPagerAdapter(views)
        // Swiping is turned off so that pages change only through item clicks and the back button,
        // which keeps level and page in step.
        mDatabind.viewPager.setPagingEnabled(false)
        mDatabind.viewPager.isEnabled = false
    }

    override fun onLazyLoad() {
        // 页面首次显示的时候,加载第一个列表的数据
        initAdapters()
    }

    /**
     * The tag picks which adapter receives the result. Only tags 1 and 2 are handled, and results
     * for any other tag are dropped; the third level goes through loadMccLevel3List instead.
     */
    private fun loadMccList(tag: Int, parent: String?) {

        mViewModel.fetchMccList(tag, parent) { mccCodeList ->
            when (tag) {
                1 -> firstAdapter?.setNewData(mccCodeList.data)
                2 -> secondAdapter?.setNewData(mccCodeList.data)
            }
        }
    }

    /**
     * The tag is passed to the view model, but the result always goes to the third adapter.
     */
    private fun loadMccLevel3List(tag: Int, parent: String?) {

        mViewModel.fetchMccLevel3List(tag, parent) { mccCodeList ->
            thirdAdapter?.setNewData(mccCodeList.data)
        }
    }

    private fun initAdapters() {
        firstAdapter = createAdapter()
        secondAdapter = createAdapter()
        thirdAdapter = createAdapter()

        firstRecycler.adapter = firstAdapter
        secondRecycler.adapter = secondAdapter
        thirdRecycler.adapter = thirdAdapter

        setItemClickListeners()
        // On this first load the level is 1 and the parent is null, which requests the top-level
        // list.
        loadMccList(level, null)
    }

    private fun setItemClickListeners() {
        firstAdapter?.setOnItemClickListener { _, _, position ->
            val selected = firstAdapter?.getItem(position)
            level++
            loadMccList(level, selected?.mccCode)

            // The page only advances when the current page is the first one.
            if (mDatabind.viewPager.currentItem == 0) {
                mDatabind.viewPager.currentItem = mDatabind.viewPager.currentItem + 1
            }
        }

        secondAdapter?.setOnItemClickListener { _, _, position ->
            val selected = secondAdapter?.getItem(position)
            level++
            loadMccLevel3List(level, selected?.mccCode)
            mDatabind.viewPager.currentItem = mDatabind.viewPager.currentItem + 1
        }

        // Picking a third-level item ends the flow and returns its code and text under MCC_CODE
        // and MCC_NAME. If the item is null, both values are null.
        thirdAdapter?.setOnItemClickListener { _, _, position ->
            val selected = thirdAdapter?.getItem(position)
            // 点击第三级
            popWithResult {
                putString("MCC_CODE", selected?.mccCode)
                putString("MCC_NAME", selected?.mccTxt)
            }
        }
    }

    /**
     * All three levels use the same row layout. Only mccTxt is shown, and the second title is
     * hidden.
     */
    private fun createAdapter(): BaseQuickAdapter<MccCodeBean, BaseViewHolder> {
        return object : BaseQuickAdapter<MccCodeBean, BaseViewHolder>(R.layout.common_single_select_list_item) {
            override fun convert(holder: BaseViewHolder, t: MccCodeBean) {
                holder.setText(R.id.textViewItemTitle1, t.mccTxt)
                holder.setVisible(R.id.textViewItemTitle2, false)
            }
        }
    }

    override fun createObserver() {
    }

    override fun initView() {
    }
}
