/*
 * Validates a salesman's edited account, name and phone, then posts them with the id and note to
 * the modify-salesman endpoint. Each failed check shows its own message and returns before any
 * request is built. On success the view shows a confirmation and closes itself.
 */
package com.ixdevo.shouyintongagent.managesaleman.modifyinformation;

import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import okhttp3.RequestBody;

public class ModifySaleManPresenterImpl extends ModifySaleManContract.ModifySaleManPresenter {
    @Override
    public void saveSaleMan(String bdId, String bdAccount, String bdName, String phone, String note) {

        // Inputs are trimmed first, so they are judged by their visible text. For example, "
        // abcdefgh " becomes eight characters and passes the account check.
        bdAccount = bdAccount.trim();
        bdName = bdName.trim();
        phone = phone.trim();
        note = note.trim();

        // This runs before the length checks so that an all-blank field gets the required-field
        // message rather than a length error.
        if (bdAccount.isEmpty() || bdName.isEmpty() || phone.isEmpty()) {
            view.showToastRes(R.string.required_information_cannot_be_empty);
            return;
        }

        // Accepts 8 to 20 characters inclusive, so a 7-character account is rejected.
        if (bdAccount.length() < 8 || bdAccount.length() > 20) {
            view.showToastRes(R.string.illegal_account);
            return;
        }

        if (bdName.length() < 2 || bdName.length() > 20) {
            view.showTextRes(R.string.please_enter_correct_name);
            return;
        }

        // The phone is only checked here, after the account and name have both passed.
        if (!RegexUtils.isMobileSimple(phone)) {
            view.showToastRes(R.string.please_enter_correct_mobile_phone);
            return;
        }

        // The note is sent as remark and may be empty, because it is never validated.
        RequestBody requestBody = new RequestParams()
                .put("bdId", bdId)
                .put("bdAccount", bdAccount)
                .put("bdName", bdName)
                .put("phone", phone)
                .put("remark", note)
                .toRequestBody();

        CombinePayRepository.getInstance().getPayService().modifySaleMan(requestBody)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        view.showTextRes(R.string.information_modify_successful);
                        view.finishPage();
                    }
                });
    }
}
