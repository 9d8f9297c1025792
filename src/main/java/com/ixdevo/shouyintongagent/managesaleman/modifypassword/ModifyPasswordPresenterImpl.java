/*
 * Checks a new salesman password and its confirmation, encrypts the password and posts it with the
 * salesman id to the password endpoint. The checks run in a fixed order, and each one shows its
 * own message and returns early. A request is built only after all of them pass.
 */
package com.ixdevo.shouyintongagent.managesaleman.modifypassword;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.util.PasswordStrengthUtil;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import okhttp3.RequestBody;

public class ModifyPasswordPresenterImpl extends ModifyPasswordContract.ModifyPasswordPresenter {
    @Override
    public void changePassword(String saleManId, String password, String confirmPassword) {

        // Because of trimming, leading and trailing spaces are never part of the password, so "
        // abc12345 " and "abc12345" are treated alike.
        password = password.trim();
        confirmPassword = confirmPassword.trim();
        if (password.isEmpty() || confirmPassword.isEmpty()) {
            view.showToastRes(R.string.required_information_cannot_be_empty);
            return;
        }

        // This runs before the strength check, so mismatched entries report the mismatch even when
        // both are also too weak.
        if (!password.equals(confirmPassword)) {
            view.showToastRes(R.string.passwords_entered_are_inconsistent);
            return;
        }

        if (!PasswordStrengthUtil.isValidPassword(password, 8, 20)) {
            view.showToastRes(R.string.illegal_password);
            return;
        }

        // Only the encrypted form goes into the request body, under newPwd.
        String encryptPassword = PasswordEncryptor.encrypt(password);

        RequestBody requestBody = new RequestParams()
                .put("bdId", saleManId)
                .put("newPwd", encryptPassword)
                .toRequestBody();

        CombinePayRepository.getInstance().getPayService().modifySaleManPassword(requestBody)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        view.showTextRes(R.string.password_modify_successful);
                        view.finishPage();
                    }
                });
    }
}
