/*
 * Lists a merchant's receipt QR codes page by page, with a header that shows the total. The
 * merchant id comes from the intent's merchantID extra and goes to each QrCodesPresenter. The
 * presenter loads pages and calls showQrCodeCount. The adapter renders each code as its type name,
 * serial number and bind time.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.code;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptQrCode;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;

public class CodesActivity extends BaseListActivity<ReceiptQrCode, QrCodesPresenter> implements CodesView {
    /**
     * Looked up in initData after the base setup, so showQrCodeCount relies on initData having run
     * first.
     */
    private TextView qrcodeNumberView;

    @Override
    public void showQrCodeCount(int count) {
        AppMethodBeat.i(5122);
        // The header is only ever made visible here and never hidden. With a count of 0 the text
        // is still set to the header with 0, but visibility stays as the layout defines it.
        if(count > 0) {
            qrcodeNumberView.setVisibility(View.VISIBLE);
        }
        // Html.fromHtml lets the header string carry markup around the formatted count.
        qrcodeNumberView.setText(Html.fromHtml(getString(R.string.qr_codes_header, String.valueOf(count))));
        AppMethodBeat.o(5122);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(5119);
        super.initData(savedInstanceState);
        qrcodeNumberView = (TextView) findViewById(com.ixdevo.shouyintongagent.R.id.tv_qrcode_number);
        AppMethodBeat.o(5119);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.codes_activity;
    }

    @Override
    protected BaseQuickAdapter<ReceiptQrCode, BaseViewHolder> createAdapter() {
        AppMethodBeat.i(5121);
        BaseQuickAdapter<ReceiptQrCode, BaseViewHolder> adapter = new BaseQuickAdapter<ReceiptQrCode, BaseViewHolder>(com.ixdevo.shouyintongagent.R.layout.signed_information_item_qrcodes) {
            @Override
            protected void convert(BaseViewHolder helper, ReceiptQrCode item) {
                AppMethodBeat.i(5117);
                // The row title formats the type name of the item's code type together with its
                // serial. Strings come from the imported lib.permission R class, while ids and
                // layouts use the fully qualified shouyintongagent R.
                helper.setText(com.ixdevo.shouyintongagent.R.id.tv_qrcode_no, getString(R.string.qr_code_item_format_id, QrCodeTypes.getQrCodeTypeName(CodesActivity.this, item.getQrCodeType()), item.getSn()));
                helper.setText(com.ixdevo.shouyintongagent.R.id.tv_bind_time, item.getBindTime());
                AppMethodBeat.o(5117);
            }
        };
        AppMethodBeat.o(5121);
        return adapter;
    }

    /**
     * Every call builds a new presenter, so createPagedListPresenter and createPresenter each get
     * their own instance.
     */
    public QrCodesPresenter newPresenter() {
        AppMethodBeat.i(5123);
        QrCodesPresenter presenter = new QrCodesPresenter(getIntent().getStringExtra("merchantID"));
        AppMethodBeat.o(5123);
        return presenter;
    }

    @Override
    public QrCodesPresenter createPagedListPresenter() {
        AppMethodBeat.i(5124);
        QrCodesPresenter presenter = newPresenter();
        AppMethodBeat.o(5124);
        return presenter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    @SuppressWarnings("unchecked")
    public QrCodesPresenter createPresenter() {
        AppMethodBeat.i(5125);
        QrCodesPresenter presenter = newPresenter();
        AppMethodBeat.o(5125);
        return presenter;
    }
}
