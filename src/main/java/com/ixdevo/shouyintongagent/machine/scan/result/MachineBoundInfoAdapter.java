/*
 * Renders one maintenance record per row. onCreateDefViewHolder loads the maintenance_mode labels,
 * then convert hands each item to bindItem. bindItem maps the record's 1-based type to a label and
 * shows the detail link and arrow only when the record has content. It then fills the text fields,
 * registers the details click and passes the three title labels to TextViewWidths. Because the
 * labels are read on holder creation, bindItem depends on a holder having been created before any
 * item is bound.
 */
package com.ixdevo.shouyintongagent.machine.scan.result;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.support.TextViewWidths;
import com.ixdevo.shouyintongagent.R;

public class MachineBoundInfoAdapter extends BaseQuickAdapter<MaintainList, BaseViewHolder> {

    /**
     * Loaded from maintenance_mode when a holder is created, before any item is bound. The last
     * label is the fallback.
     */
    private String[] maintainTypes;

    protected MachineBoundInfoAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(2845);
        // Reloaded on every holder creation, and all holders read the same array.
        maintainTypes = parent.getResources().getStringArray(R.array.maintenance_mode);
        // The holder is kept in a local so the trace exit runs before the method returns.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        AppMethodBeat.o(2845);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainList item) {
        AppMethodBeat.i(2848);
        bindItem(helper, item);
        AppMethodBeat.o(2848);
    }

    protected void bindItem(BaseViewHolder helper, MaintainList item) {
        AppMethodBeat.i(2847);
        // Starts from the fallback and overrides it only for types 1 through length. With four
        // labels, type 2 picks index 1, while 0, a negative value or 5 keep the last label.
        String contentType = maintainTypes[maintainTypes.length - 1];
        int type = item.getMaintainType();
        if (type > 0 && type <= maintainTypes.length) {
            contentType = maintainTypes[type - 1];
        }
        // The link text and its arrow use the same check, so null or empty content hides both
        // together.
        helper.setVisible(R.id.tv_check_details, !TextUtils.isEmpty(item.getMaintainContent()));
        helper.setVisible(R.id.tv_right_arrow, !TextUtils.isEmpty(item.getMaintainContent()));
        helper.setText(R.id.tv_maintain_num, "第"+item.getMaintainIndex()+"次维护")
            .setText(R.id.tv_maintainer, item.getOperateName())
            .setText(R.id.tv_servicing_time, item.getMaintainTime())
            .setText(R.id.tv_servicing_contents, contentType)
            .setText(R.id.tv_servicing_address, item.getMaintainProvince()
                + item.getMaintainCity()
                + item.getMaintainArea()
                + item.getMaintainAddress());
        // Registers the details area so its clicks are delivered through the adapter's child-click
        // callback rather than the row click.
        helper.addOnClickListener(R.id.check_details_layout);

        TextViewWidths.equalizeWidths((TextView)helper.getView(R.id.tv_maintainer_title),
            (TextView)helper.getView(R.id.tv_servicing_time_title),
            (TextView)helper.getView(R.id.tv_servicing_contents_title));

        AppMethodBeat.o(2847);
    }
}
