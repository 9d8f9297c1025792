/*
 * Shows a bottom-sheet dialog that walks the user through three levels of areas (province, city,
 * district), with one tab per level and one shared list. Each level's entries come from an
 * asynchronous service call whose result is stored in a per-level list field and pushed into the
 * adapter. Tapping an entry records it, renames that level's tab, moves to the next tab and
 * requests the child level. Once all three selections are set, confirm hands them to the
 * registered SelectCallback and dismisses. A dismissal with a full selection delivers the result
 * too.
 */
package com.ixdevo.shouyintongagent.dialog.area

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.ixdevo.android.module.httpfactory.callback.ErrorCallback
import com.ixdevo.shouyintongagent.business.R

import java.util.ArrayList

import kotlinx.coroutines.launch

class AreaSelectDialog : DialogFragment() {

    /**
     * Index of the active level, 0 to 2, matching the tab position; onItemClick uses it to decide
     * which selection field to fill and which list to index.
     */
    private var level = 0
    private var callBack: SelectCallback? = null
    private var adapter: BaseQuickAdapter<Area, BaseViewHolder>? = null

    private var selectedProvince: Area? = null
    private var selectedCity: Area? = null
    private var selectedDistrict: Area? = null

    /**
     * Holds the 20 text placeholders shown when the tapped city entry is null; they are strings,
     * not Area objects.
     */
    private var placeholderItems: ArrayList<String>? = null

    private lateinit var tabLayout: TabLayout

    private var provinceList: List<Area>? = null
    private var cityList: List<Area>? = null
    private var districtList: List<Area>? = null

    /**
     * Set from the arguments when the dialog is built with a preset province; initView then hides
     * the province tab.
     */
    private var restrictProvince = false

    /**
     * Set to true in confirm just before the callback runs, so the onDismiss triggered by
     * confirm's own dismiss() does not call confirm a second time.
     */
    private var delivered = false

    companion object Factory {
        /**
         * Matched against the province name joined directly to the city name in isExcludedRegion;
         * a match skips the district level.
         */
        private val excludedNames = arrayOf("")

        fun newInstance(): AreaSelectDialog {
            val args = Bundle()
            val dialog = AreaSelectDialog()
            dialog.arguments = args
            return dialog
        }

        /**
         * Pre-fills a level "1" Area from the given code and name and flags the province as fixed;
         * onCreate reads both arguments back.
         */
        fun newInstanceWithProvince(provinceCode: String, provinceName: String): AreaSelectDialog {
            val selectedProvince = Area()
            selectedProvince.areaCode = provinceCode
            selectedProvince.areaName = provinceName
            selectedProvince.areaLevel = "1"
            val args = Bundle()
            args.putParcelable("selectedProvince", selectedProvince)
            args.putBoolean("restrictSelectProvince", true)
            val dialog = AreaSelectDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)

        // Loading starts here, before any view exists; while the adapter is still null,
        // loadAreaList only stores the result in its field because adapter?.setNewData does
        // nothing.
        val bundle = arguments
        if (bundle == null) {
            loadAreaList("1", null)
            return
        }
        val selectedProvince = bundle.getParcelable<Area>("selectedProvince")
        if (selectedProvince == null) {
            loadAreaList("1", null)
        } else {
            this.selectedProvince = selectedProvince
            // With a preset province the dialog starts at the city level and requests that
            // province's cities (level "2") instead of the province list.
            level = 1
            loadAreaList("2", selectedProvince.areaCode)
        }
        restrictProvince = bundle.getBoolean("restrictSelectProvince", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_province_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        tabLayout = view.findViewById(R.id.tab_layout)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        // getTabAt(...)?. leaves the labels unset if the layout declares fewer than three tabs.
        tabLayout.getTabAt(0)?.text = "省"
        tabLayout.getTabAt(1)?.text = "市"
        tabLayout.getTabAt(2)?.text = "区"

        // Tab 1 is selected here, before the tab listener is added further down, so this selection
        // does not run onTabSelected or change level.
        if (restrictProvince) {
            tabLayout.getTabAt(0)?.apply {
                this.view.visibility = View.GONE
                tabLayout.getTabAt(1)?.select()
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is created with whatever provinceList holds at this moment, which may still
        // be null if the request has not finished.
        adapter = object : BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_province, provinceList) {
            override fun convert(helper: BaseViewHolder, item: Area) {
                helper.setText(R.id.tv, item.areaName)
            }
        }
        // The adapter is passed as BaseQuickAdapter<Any?, ...> so onItemClick can later load the
        // String placeholders into the same list.
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(recyclerView, adapter as BaseQuickAdapter<Any?, BaseViewHolder>, view, position) }
        recyclerView.adapter = adapter
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            // Switching tabs only swaps in the list already stored for that level; it sends no new
            // request.
            override fun onTabSelected(tab: TabLayout.Tab) {
                level = tab.position
                when (level) {
                    0 -> adapter?.setNewData(provinceList)
                    1 -> adapter?.setNewData(cityList)
                    2 -> adapter?.setNewData(districtList)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {

        confirm()
    }

    /**
     * area is the adapter's current item, while the selection fields are read from the level's own
     * list at the same position.
     */
    private fun onItemClick(recyclerView: RecyclerView, adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int) {
        val area = adapter.getItem(position) as Area?
        if (provinceList == null) provinceList = ArrayList(0)
        when (level) {
            0 -> {
                // Choosing a province clears the city and district. Selecting tab 1 fires
                // onTabSelected, which sets level to 1 and briefly shows the old cityList until
                // the new request returns.
                selectedProvince = provinceList!![position]
                selectedCity = null
                selectedDistrict = null
                tabLayout.getTabAt(0)!!.text = area!!.areaName
                tabLayout.getTabAt(1)!!.select()
                if (provinceList!![position] != null) {
                    loadAreaList("2", area.areaCode)
                    recyclerView.scrollToPosition(0)
                }
            }
            1 -> {
                selectedCity = cityList!![position]
                tabLayout.getTabAt(1)!!.text = area!!.areaName
                tabLayout.getTabAt(2)!!.select()

                // For an excluded province+city pair, isExcludedRegion fills selectedDistrict with
                // a blank Area, so confirm succeeds without a district level.
                if (isExcludedRegion()) {
                    confirm()
                } else {
                    if (cityList?.get(position) != null) {
                        loadAreaList("3", area.areaCode)
                    } else {
                        ToastUtils.showShort("未有该市的区列表数据")
                        // The loop adds "区:20" first and ends with "区:1", giving 20 entries in
                        // descending order.
                        placeholderItems = ArrayList(20)
                        for (i in 20 downTo 1) {
                            placeholderItems?.add("区:$i")
                        }
                        adapter.setNewData(placeholderItems as MutableList<Any?>?)
                    }
                    recyclerView.scrollToPosition(0)
                }
            }
            2 -> {
                // Picking a district completes the selection, so confirm runs right away without a
                // separate tap on the confirm button.
                selectedDistrict = districtList!![position]
                tabLayout.getTabAt(2)!!.text = area!!.areaName
                confirm()
            }
        }
    }

    private fun loadAreaList(areaLevel: String, parentCode: String?) {
        // The coroutine runs in the activity's lifecycleScope rather than the fragment's, so it is
        // tied to the activity's lifecycle, not the dialog's.
        requireActivity().lifecycleScope.launch {
            val areaListBean = getService().areaList(areaLevel, parentCode)
                ?.awaitWithArgs(object : ErrorCallback {
                    // Failures are only passed to this empty callback; the list update below then
                    // works with whatever areaListBean holds.
                    override fun onError(throwable: Throwable) {
                        // 请求失败时不做处理
                    }
                })
            val area = areaListBean?.data

            // The level string decides which field receives the data: "1" provinces, "2" cities,
            // "3" districts. Any other value stores nothing.
            when (areaLevel) {
                "1" -> {
                    provinceList = area
                    adapter?.setNewData(provinceList)
                }
                "2" -> {
                    cityList = area
                    adapter?.setNewData(cityList)
                }
                "3" -> {
                    districtList = area
                    adapter?.setNewData(districtList)
                }
            }
        }
    }

    /**
     * Returns false until both a province and a city are chosen. Example: with names A and B, the
     * key checked is "AB".
     */
    private fun isExcludedRegion(): Boolean {
        if (selectedProvince == null || selectedCity == null)
            return false
        val cityWithProvince = selectedProvince!!.areaName + selectedCity!!.areaName
        val contains = listOf(*excludedNames).contains(cityWithProvince)
        if (contains) {
            selectedDistrict = Area()
        }
        return contains
    }

    /**
     * Checks province, then city, then district, and shows a toast for the first one missing. The
     * callback fires only when all three are non-null.
     */
    private fun confirm() {
        val province = selectedProvince
        val city = selectedCity
        val district = selectedDistrict
        if (province == null) {
            ToastUtils.showShort("请选择省")
            return
        }
        if (city == null) {
            ToastUtils.showShort("请选择市")
            return
        }
        if (district == null) {
            ToastUtils.showShort("请选择区")
            return
        }
        delivered = true
        callBack?.onAreaSelected(AreaSelected(province, city, district))
        dismiss()
    }

    /**
     * Returns the dialog itself so the call can be chained onto newInstance or
     * newInstanceWithProvince.
     */
    fun setCallBack(callBack: SelectCallback): AreaSelectDialog {
        this.callBack = callBack
        return this
    }

    /**
     * A dismissal runs confirm() when all three levels are set and the callback has not yet been called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!delivered && selectedProvince != null && selectedCity != null && selectedDistrict != null) confirm()
        super.onDismiss(dialog)
    }

    /**
     * The window is sized on every start. It spans the full width and 60% of the display height:
     * on a 1920 px tall display, 0.6 × 1920 = 1152 px. It is anchored to the bottom with a 0.2 dim
     * behind it.
     */
    override fun onStart() {
        super.onStart()
        LogUtils.d("onStart")
        // 设置dialog背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog!!.window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = (0.6 * requireActivity().windowManager.defaultDisplay.height).toInt()

        LogUtils.d("width:" + layoutParams.width + ",height:" + layoutParams.height)
        //设置dialog的位置在底部
        layoutParams.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = layoutParams
        //设置Dialog以外背景透明度的值
        dialog!!.window!!.setDimAmount(0.2f)
    }

    /**
     * 选择完毕的回调接口
     */
    interface SelectCallback {
        /**
         * Called once per successful confirm, with the province, city and district Area objects
         * wrapped in an AreaSelected.
         */
        fun onAreaSelected(area: AreaSelected)
    }
}
