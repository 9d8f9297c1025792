/*
 * Presents the POS management screen as two entries: bind-or-assign above and the merchant POS
 * list below. On lazy init it requests the POS types and, on success, caches the whole response as
 * JSON under "pos_type". PosFilterFragment and PosInfoFragment parse that cache back. The
 * request's Disposable is kept so it can be disposed when the list entry is opened with the cache
 * present, or when the fragment is destroyed.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.base.BaseVerticalDualFragment;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PosManageFragment extends BaseVerticalDualFragment {

    /**
     * Assigned in onSubscribe, then disposed in onBelowEntryClicked and onDestroy.
     */
    private Disposable disposable;

    private void setupViews() {
        CombinePayRepository.getInstance().getPayService().queryPosType()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SingleObserver<PosTypeResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(PosTypeResponse response) {
                        // An unsuccessful response shows its error message and leaves the cache as
                        // it was.
                        if (!response.isSucceed()) {
                            showToast(response.getError_msg());
                            return;
                        }
                        // The full response is stored, not just its list, so readers parse a
                        // PosTypeResponse and call getData on it.
                        PrefsHelper.put("pos_type", new Gson().toJson(response));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The type request starts on lazy init, when the fragment is first shown.
        setupViews();
    }

    @Override
    protected String provideTitle() {
        return getString(R.string.home_entry_pos_management);
    }

    @Override
    protected String provideRightText() {
        return null;
    }

    @Override
    protected EntryInfo provideAboveEntry() {
        return new EntryInfo(getString(R.string.pos_manage_entry_title_bind),
                R.drawable.ic_pos_bound, "");
    }

    @Override
    protected EntryInfo provideBelowEntry() {
        return new EntryInfo(getString(R.string.pos_manage_entry_title_query),
                R.drawable.ic_pos_query, "");
    }

    @Override
    protected void onAboveEntryClicked() {
        start(PosBindOrAssignFragment.newInstance());
    }

    @Override
    protected void onBelowEntryClicked() {
        // With an empty cache, a processing hint is shown and the request keeps running; with a
        // filled cache, the request is disposed. The list screen opens in both cases.
        if (TextUtils.isEmpty(PrefsHelper.get("pos_type", ""))) {
            showToast(getString(R.string.hint_data_processing));
        } else {
            disposable.dispose();
        }
        start(MerchantPosListFragment.newInstance());
    }

    @Override
    public void onDestroy() {
        // Disposes the pending request so its callbacks do not reach a destroyed fragment.
        disposable.dispose();
        super.onDestroy();
    }
}
