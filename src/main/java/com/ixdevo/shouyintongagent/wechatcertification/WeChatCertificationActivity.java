/*
 * Lists certifications page by page in one of two modes chosen by the "type" extra. Type 0 is the
 * full list with title, filter and search entry, and it refreshes on every resume. Any other type
 * is a search-only page that this class refreshes only from the search button. Row buttons go to
 * the presenter, which answers through updateCertification, showScreenshotTip and
 * showQrCodeDialog. Filters come back from CertificationFilterActivity through onActivityResult
 * under request code 100, and permission results are passed on to the last QR code dialog shown.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.goodbusiness.merchant.widget.SimpleTextWatcher;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseComListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationQrCodeBean;
import com.ixdevo.shouyintongagent.databinding.ActivityWeChatCertificationBinding;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration;

import java.util.List;

public class WeChatCertificationActivity extends BaseComListActivity<ActivityWeChatCertificationBinding, CertificationBean, CertificationListContract.CertificationListPresenter>
        implements CertificationListContract.CertificationListView
{
    /**
     * 0 selects the full list mode and any other value the search-only mode; it is read in
     * onCreate and defaults to 0.
     */
    private int certificationType;
    /**
     * Holds the last QR dialog shown so that permission results can be forwarded to it; each
     * showQrCodeDialog replaces it.
     */
    private QrCodeDialogFragment qrCodeDialog;

    /**
     * Starts the screen through ActivityUtils with the given value in the "type" extra;
     * onAddCertificationClick uses it to open type 1 on top of the type 0 list.
     */
    public static void start(Context context, int type)
    {
        AppMethodBeat.i(1436);
        Intent intent = new Intent(context, WeChatCertificationActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
        AppMethodBeat.o(1436);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_we_chat_certification;
    }

    @Override
    protected boolean shouldRefreshOnCreate()
    {
        // Loading is left to onResume for type 0, and to onSearchClick and onActivityResult
        // otherwise.
        return false;
    }

    @Override
    protected void initImmersionBar()
    {
        AppMethodBeat.i(1448);
        // Type 0 keeps the base status bar. Other types get a white bar with dark icons, and
        // keyboardEnable has ImmersionBar adjust the layout when the soft keyboard opens over the
        // search bar.
        if (certificationType == 0)
        {
            super.initImmersionBar();
        }
        else
        {
            ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.white).init();
        }
        AppMethodBeat.o(1448);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppMethodBeat.i(1438);
        // Read before super.onCreate so that any overridden hook the base onCreate reaches sees
        // the real type instead of the default 0.
        certificationType = getIntent().getIntExtra("type", 0);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(1438);
    }

    @Override
    protected void onResume()
    {
        AppMethodBeat.i(1442);
        super.onResume();
        if (certificationType == 0)
        {
            // Type 0 reloads each time it comes back into view, so returning from the search page
            // or the manual submission screen shows the current list.
            refreshData();
        }
        AppMethodBeat.o(1442);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        AppMethodBeat.i(1441);
        super.initData(savedInstanceState);
        // Type 0 shows the title, filter and search entry; other types show only the search bar
        if (certificationType == 0)
        {
            titleView.setVisibility(View.VISIBLE);
            binding.tvFilter.setVisibility(View.VISIBLE);
            binding.llSearch.setVisibility(View.VISIBLE);
            binding.llSearchBar.setVisibility(View.GONE);
        }
        else
        {
            titleView.setVisibility(View.GONE);
            binding.tvFilter.setVisibility(View.GONE);
            binding.llSearch.setVisibility(View.GONE);
            binding.llSearchBar.setVisibility(View.VISIBLE);
        }
        recyclerView.addItemDecoration(new ListMarginDecoration(20, 0, 20, 20, 10));
        // Child clicks from every row go to handleChildClick; the buttons are registered per row
        // in bindCertification through addOnClickListener.
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        titleView.setOnRightClickListener(this::onManualSubmitClick);
        binding.llSearch.setOnClickListener(this::onAddCertificationClick);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.tvFilter.setOnClickListener(this::onFilterClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivClear.setOnClickListener(this::onClearSearchClick);
        // Shows the clear button only while the search box has text.
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                AppMethodBeat.i(1418);
                binding.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                AppMethodBeat.o(1418);
            }
        });
        AppMethodBeat.o(1441);
    }

    @Override
    public void updateCertification(CertificationBean cert)
    {
        AppMethodBeat.i(1454);
        // List.indexOf matches by equals, so whether a freshly fetched bean finds its row depends
        // on CertificationBean's equals. When no row matches (-1), the update is dropped.
        int index = adapter.getData().indexOf(cert);
        if (index >= 0)
        {
            adapter.getData().set(index, cert);
            // Passing the bean as payload makes onBindViewHolder route through bindWithPayloads,
            // which rebinds just this row from the bean instead of doing a full bind.
            adapter.notifyItemChanged(index, cert);
        }
        AppMethodBeat.o(1454);
    }

    @Override
    public void showScreenshotTip(@NonNull String certificationId)
    {
        AppMethodBeat.i(1455);
        // Two-button prompt: cancel only dismisses, while confirm dismisses and calls
        // recommitCertification with the id captured in the lambda.
        CommonMessageDialogFragment
                .newInstance(getString(R.string.tips), getString(R.string.do_you_want_to_resubmit_certification),
                        getString(R.string.cancel), getString(R.string.recommit),
                        WeChatCertificationActivity::cancelDialog, (fragment, which) -> confirmResubmit(certificationId, fragment, which))
                .show(getSupportFragmentManager(), WeChatCertificationActivity.class.getSimpleName());
        AppMethodBeat.o(1455);
    }

    @Override
    public void showQrCodeDialog(@NonNull CertificationQrCodeBean data)
    {
        AppMethodBeat.i(1456);
        // Kept in a field so that onRequestPermissionsResult can forward results to it.
        qrCodeDialog = QrCodeDialogFragment.newInstance(data);
        qrCodeDialog.show(getSupportFragmentManager(), WeChatCertificationActivity.class.getSimpleName());
        AppMethodBeat.o(1456);
    }

    private void confirmResubmit(String certificationId, @NonNull DialogFragment fragment, int which)
    {
        AppMethodBeat.i(1464);
        fragment.dismiss();
        presenter.recommitCertification(certificationId);
        AppMethodBeat.o(1464);
    }

    private static void cancelDialog(@NonNull DialogFragment fragment, int which)
    {
        AppMethodBeat.i(1466);
        fragment.dismiss();
        AppMethodBeat.o(1466);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        AppMethodBeat.i(1478);
        handleChildClick(view, position);
        AppMethodBeat.o(1478);
    }

    private void handleChildClick(View view, int position)
    {
        AppMethodBeat.i(1457);
        int id = view.getId();
        CertificationBean cert = adapter.getItem(position);
        // getItem yields null for a position outside the adapter's data; nothing happens then.
        if (cert == null)
        {
            AppMethodBeat.o(1457);
            return;
        }
        String certificationId = cert.getId();
        // The state label opens a dialog only for states 7 and 8. They get different titles but
        // the same getRejectReason text, and any other state ignores the click.
        if (id == R.id.tvCertificationState)
        {
            if (cert.getCertificationState() == 7)
            {
                showReasonDialog(getString(R.string.reject_reason), cert.getRejectReason());
            }
            else if (cert.getCertificationState() == 8)
            {
                showReasonDialog(getString(R.string.freeze_reason), cert.getRejectReason());
            }
        }
        else if (id == R.id.tvRefresh)
        {
            // notify true makes the presenter show its refresh success message.
            presenter.refreshCertification(certificationId, true);
        }
        else if (id == R.id.tvUndo)
        {
            presenter.undoCertification(certificationId);
        }
        else if (id == R.id.tvRecommit)
        {
            // Goes through the presenter only to come back to showScreenshotTip, so the user
            // confirms before anything is resubmitted.
            presenter.requestRecommit(certificationId);
        }
        else if (id == R.id.tvQrCode)
        {
            presenter.queryQrCode(certificationId);
        }
        AppMethodBeat.o(1457);
    }

    private void showReasonDialog(String title, String message)
    {
        AppMethodBeat.i(1458);
        // One-button dialog that just dismisses itself. Every dialog in this class uses the class
        // simple name as its fragment tag.
        CommonMessageDialogFragment
                .newInstance(title, message, getString(R.string.confirm), WeChatCertificationActivity::dismissDialog)
                .show(getSupportFragmentManager(), WeChatCertificationActivity.class.getSimpleName());
        AppMethodBeat.o(1458);
    }

    private static void dismissDialog(@NonNull DialogFragment fragment, int which)
    {
        AppMethodBeat.i(1463);
        fragment.dismiss();
        AppMethodBeat.o(1463);
    }

    /**
     * createPresenter and this override both delegate to createCertificationPresenter, which
     * builds a new CertificationListPresenterImpl on each call.
     */
    @Override
    public CertificationListContract.CertificationListPresenter createPresenter15()
    {
        AppMethodBeat.i(1459);
        CertificationListContract.CertificationListPresenter createCertificationPresenter = createCertificationPresenter();
        AppMethodBeat.o(1459);
        return createCertificationPresenter;
    }

    @NonNull
    public CertificationListContract.CertificationListPresenter createCertificationPresenter()
    {
        AppMethodBeat.i(1452);
        CertificationListPresenterImpl presenter = new CertificationListPresenterImpl();
        AppMethodBeat.o(1452);
        return presenter;
    }

    @Override
    protected BaseQuickAdapter<CertificationBean, BaseViewHolder> createAdapter()
    {
        AppMethodBeat.i(1450);
        // Loaded once per adapter and shared by every row. Its bounds are set explicitly because
        // setCompoundDrawablesRelative draws with the drawable's own bounds, unlike the
        // WithIntrinsicBounds variant.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_right_red_small);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        BaseQuickAdapter<CertificationBean, BaseViewHolder> bind = new BaseQuickAdapter<CertificationBean, BaseViewHolder>
                (R.layout.item_name_certification)
        {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads)
            {
                AppMethodBeat.i(1476);
                bindWithPayloads(holder, positions, payloads);
                AppMethodBeat.o(1476);
            }

            // A CertificationBean payload rebinds only that item's views
            public void bindWithPayloads(BaseViewHolder viewHolder, int position, @NonNull List<Object> payloads)
            {
                AppMethodBeat.i(1471);
                // With no payload the base adapter does a full bind, which ends in convert. A
                // CertificationBean payload, as sent by updateCertification, rebinds from that
                // bean, and any other payload changes nothing.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(viewHolder, position, payloads);
                } else {
                    Object o = payloads.get(0);
                    if (o instanceof CertificationBean) {
                        bindCertification(viewHolder, (CertificationBean) o);
                    }
                }
                AppMethodBeat.o(1471);
            }

            @Override
            protected void convert(BaseViewHolder viewHolder, CertificationBean o)
            {
                AppMethodBeat.i(1473);
                bindCertification(viewHolder, o);
                AppMethodBeat.o(1473);
            }

            protected void bindCertification(@NonNull BaseViewHolder viewHolder, @NonNull CertificationBean item)
            {
                AppMethodBeat.i(1468);
                int state = item.getCertificationState();
                // State 7 or 8 turns the label red and adds the arrow; states 4, 5, 6 or 8 enable
                // the QR code button. For example, state 8 gives red, an arrow and an enabled QR
                // button; state 7 gives red and an arrow with QR disabled; state 5 gives gray, no
                // arrow and QR enabled.
                boolean isRejected = state == 7 || state == 8;
                boolean enabled = state == 4 || state == 5 || state == 6 || state == 8;
                viewHolder.setText(R.id.tvTitle, item.getMerchantName())
                        .setText(R.id.tvMerchantId, item.getMerchantId())
                        .setText(R.id.tvWXId, item.getMerchantWxId())
                        .setText(R.id.tvApplyDate, item.getApplyTime())
                        .setText(R.id.tvApplyOrder, item.getApplyId())
                        .setText(R.id.tvCertificationState, item.getCertificationStateText())
                        .setText(R.id.tvAuthorizationState, item.getAuthorizeStateText())
                        .setTextColor(R.id.tvCertificationState,
                                getResources().getColor(isRejected ? R.color.color_FFFB513B : R.color.color_gray_a4aeb7))
                        .setEnabled(R.id.tvQrCode, enabled).addOnClickListener(R.id.tvCertificationState)
                        .addOnClickListener(R.id.tvRefresh).addOnClickListener(R.id.tvUndo)
                        .addOnClickListener(R.id.tvRecommit).addOnClickListener(R.id.tvQrCode);
                TextView stateTv = viewHolder.getView(R.id.tvCertificationState);
                // The arrow is set or cleared on every bind because a recycled holder would
                // otherwise keep the drawable from the row it showed before.
                stateTv.setCompoundDrawablesRelative(null, null, isRejected ? drawable : null, null);
                AppMethodBeat.o(1468);
            }
        };
        AppMethodBeat.o(1450);
        return bind;
    }

    private void onBackClick(View view)
    {
        AppMethodBeat.i(1470);
        YkAutoTrackHelper.trackViewOnClick(view);
        finish();
        AppMethodBeat.o(1470);
    }

    private void onClearSearchClick(View view)
    {
        AppMethodBeat.i(1469);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Only empties the box, which hides the clear button through the watcher. The presenter's
        // keyword and the list stay as they are until the next search.
        binding.etSearch.getText().clear();
        AppMethodBeat.o(1469);
    }

    private void onFilterClick(View view)
    {
        AppMethodBeat.i(1472);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Opens the filter screen with request code 100 and the current filters so it can
        // preselect them; the choice returns in onActivityResult.
        CertificationFilterActivity.launch(this, 100, presenter.getCertificationStateFilter(), presenter.getAuthorizationStateFilter());
        AppMethodBeat.o(1472);
    }

    private void onSearchClick(View view)
    {
        AppMethodBeat.i(1474);
        YkAutoTrackHelper.trackViewOnClick(view);
        // The keyword is stored first because refreshData reloads with whatever the presenter
        // holds.
        presenter.search(binding.etSearch.getText().toString());
        refreshData();
        AppMethodBeat.o(1474);
    }

    private void onAddCertificationClick(View view)
    {
        AppMethodBeat.i(1475);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Opens this same screen in search-only mode.
        start(this, 1);
        AppMethodBeat.o(1475);
    }

    private void onManualSubmitClick(View view)
    {
        AppMethodBeat.i(1477);
        ActivityUtils.startActivity(this, ManualSubmitActivity.class);
        AppMethodBeat.o(1477);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(1444);
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from request 100 counts. A missing extra becomes -1, which
        // the presenter treats as no filter for that state.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null)
        {
            presenter.setFilterStates(data.getIntExtra("selectedCertification", -1),
                    data.getIntExtra("selectedAuthorization", -1));
            refreshData();
        }
        AppMethodBeat.o(1444);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        AppMethodBeat.i(1446);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results arrive at the activity, so they are passed on to the last QR dialog
        // shown; before any dialog opens, nothing is forwarded.
        if (qrCodeDialog != null)
        {
            qrCodeDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        AppMethodBeat.o(1446);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window focus change to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public CertificationListContract.CertificationListPresenter createPresenter()
    {
        AppMethodBeat.i(1461);
        CertificationListContract.CertificationListPresenter createCertificationPresenter =
                createCertificationPresenter();
        AppMethodBeat.o(1461);
        return createCertificationPresenter;
    }
}
