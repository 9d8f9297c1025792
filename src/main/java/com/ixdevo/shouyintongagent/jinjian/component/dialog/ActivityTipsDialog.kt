/*
 * Shows a dialog that lists fee-rate activity types with their eligibility rules, one row per
 * activity, and the Done button closes it. The constructor builds the rows from a fixed list of
 * title and description pairs. An anonymous BaseQuickAdapter binds each pair to the row's title
 * and subtitle views.
 */
package com.ixdevo.shouyintongagent.jinjian.component.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.shouyintongagent.jinjian.R

class ActivityTipsDialog(context: Context) : Dialog(context, R.style.commonDialog) {
    init {
        setContentView(R.layout.dialog_wx_activity_tips)
        // setContentView must run first, or these lookups find no view and fail.
        findViewById<TextView>(R.id.tvDone)
                .setOnClickListener { dismiss() }

        // In each pair, first is the row heading (ending in a colon) and second is its
        // description.
        val data = listOf(
                "线下教培活动：" to "指线下教培机构通过提交相关材料证明，申请获得优惠费率，不包括线上教培机构。",
                "高校主体食堂活动：" to "适用于商户主体为公立学校或者民办学校的学校自营食堂，不包括教育培训机构、食堂内的小卖部超市等非学校主体食堂商户。",
                "非高校主体食堂活动：" to "适用于商户与学校进行官方合作，在该合作学校校园范围内，为师生提供食堂餐饮服务的非学校主体商户，不包括教育培训机构、食堂内的小卖部超市等非学校主体食堂商户。",
                "商业医疗活动：" to "适用于商业医疗行业内的私立/民营口腔、眼科、医疗美容医院/诊所。",
                "停车缴费活动：" to "适用于停车行业商户。",
        )

        findViewById<RecyclerView>(R.id.recycler_view).adapter = object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
                R.layout.item_wx_activity_tips,
                data,
        ) {
            override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
                holder.setText(R.id.tvTitle, item.first).setText(R.id.tvSubtitle, item.second)
            }

        }
    }
}
