/*
 * Holds the POS lists and filter state that a screen and its parts share through LiveData. The
 * constructor creates the five LiveData holders and nothing reassigns them, so every getter call
 * returns the same instance, which starts with no value. The three lists are set from outside, are
 * kept as the same references and are searched by serial number through getFSn().
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.MerchantPosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosListResponse;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosQueryFilter;

import java.util.List;

/**
 * Pos列表ViewModel
 *
 */

public class PosListViewModel extends ViewModel {

    /**
     * Primary list, searched first by findPosBySn.
     */
    private List<PosListResponse.PosInfo> posInfos;
    /**
     * Fallback list, searched only when posInfos has no match.
     */
    private List<PosListResponse.PosInfo> backupPosInfos;
    private List<MerchantPosListResponse.PosInfo> merchantPosInfos;
    private MutableLiveData<PosQueryFilter> filterLiveData;
    private MutableLiveData<PosQueryFilter> selectedFilterLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<Boolean> refreshingLiveData;
    private MutableLiveData<PosQueryFilter> resultFilterLiveData;

    public PosListViewModel() {
        AppMethodBeat.i(5460);
        filterLiveData = new MutableLiveData<>();
        selectedFilterLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        refreshingLiveData = new MutableLiveData<>();
        resultFilterLiveData = new MutableLiveData<>();
        AppMethodBeat.o(5460);
    }

    public MutableLiveData<PosQueryFilter> getFilterLiveData() {
        return filterLiveData;
    }

    /**
     * Returns the first match in posInfos, else the first in backupPosInfos, else null; a serial
     * present in both lists yields the posInfos entry. sn must be non-null whenever either list
     * has entries, as sn.equals is called on it.
     */
    public PosListResponse.PosInfo findPosBySn(String sn) {
        AppMethodBeat.i(5461);
        if (posInfos != null) {
            for (PosListResponse.PosInfo posInfo : posInfos) {
                if (sn.equals(posInfo.getFSn())) {
                    AppMethodBeat.o(5461);
                    return posInfo;
                }
            }
        }
        if (backupPosInfos != null) {
            for (PosListResponse.PosInfo posInfo : backupPosInfos) {
                if (sn.equals(posInfo.getFSn())) {
                    AppMethodBeat.o(5461);
                    return posInfo;
                }
            }
        }
        AppMethodBeat.o(5461);
        return null;
    }

    public void setPosInfos(List<PosListResponse.PosInfo> posInfos) {
        // The list is stored, not copied, so later changes to it show up in lookups.
        this.posInfos = posInfos;
    }


    public MutableLiveData<PosQueryFilter> getSelectedFilterLiveData() {
        return selectedFilterLiveData;
    }

    /**
     * Never returns null: a null or empty sn, no list, or no match all yield a new empty PosInfo,
     * so callers cannot tell "not found" from an empty record by a null check.
     */
    public MerchantPosListResponse.PosInfo findMerchantPosBySn(String sn) {
        AppMethodBeat.i(5462);
        if (!TextUtils.isEmpty(sn) && merchantPosInfos != null) {
            for (MerchantPosListResponse.PosInfo posInfo : merchantPosInfos) {
                if (sn.equals(posInfo.getFSn())) {
                    AppMethodBeat.o(5462);
                    return posInfo;
                }
            }
        }
        MerchantPosListResponse.PosInfo posInfo = new MerchantPosListResponse.PosInfo();
        AppMethodBeat.o(5462);
        return posInfo;
    }

    public void setBackupPosInfos(List<PosListResponse.PosInfo> backupPosInfos) {
        this.backupPosInfos = backupPosInfos;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public void setMerchantPosInfos(List<MerchantPosListResponse.PosInfo> merchantPosInfos) {
        this.merchantPosInfos = merchantPosInfos;
    }

    public MutableLiveData<Boolean> getRefreshingLiveData() {
        return refreshingLiveData;
    }

    public MutableLiveData<PosQueryFilter> getResultFilterLiveData() {
        return resultFilterLiveData;
    }

}
