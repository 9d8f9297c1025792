/*
 * Validates the add-salesman form and submits it to the pay service, and also owns whether the
 * password is masked. Checks run in a fixed order and stop at the first failure with one message.
 * Only fully valid input reaches the network call, and the page closes only after the server
 * reports success.
 */
package com.ixdevo.shouyintongagent.managesaleman.add;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.util.PasswordStrengthUtil;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import okhttp3.RequestBody;

public class AddSaleManPresenterImpl extends AddSaleManContract.AddSaleManPresenter {
    /**
     * Starts true so the first toggle reveals the password, matching the masked field the view
     * sets up.
     */
    private boolean passwordHidden = true;

    @Override
    public void togglePasswordVisibility() {
        AppMethodBeat.i(2825);
        passwordHidden = !passwordHidden;
        view.updatePasswordVisibility(passwordHidden);
        AppMethodBeat.o(2825);
    }

    @Override
    public void addSaleMan(String account, String password, String name, String phone, String note) {
        AppMethodBeat.i(2824);
        // Trimming happens before every check, so "  ab  " counts as a 2-character value and a
        // field of only spaces counts as empty.
        account = account.trim();
        password = password.trim();
        name = name.trim();
        phone = phone.trim();
        note = note.trim();

        if (account.isEmpty() || password.isEmpty() || name.isEmpty() || phone.isEmpty()) {
            view.showToastRes(R.string.required_information_cannot_be_empty);
            // Each early exit closes the Matrix method trace before returning.
            AppMethodBeat.o(2824);
            return;
        }
        // Example: a trimmed account of 7 characters fails here, while 8 through 20 pass.
        if (account.length() < 8 || account.length() > 20) {
            view.showToastRes(R.string.illegal_account);
            AppMethodBeat.o(2824);
            return;
        }
        if (!PasswordStrengthUtil.isValidPassword(password, 8, 20)) {
            view.showToastRes(R.string.illegal_password);
            AppMethodBeat.o(2824);
            return;
        }
        // Name must be 2 to 20 characters after trimming. This message goes through showTextRes,
        // not showToastRes.
        if (name.length() < 2 || name.length() > 20) {
            view.showTextRes(R.string.please_enter_correct_name);
            AppMethodBeat.o(2824);
            return;
        }
        // Uses the library's simple mobile-number pattern; the note is never validated and may be
        // empty.
        if (!RegexUtils.isMobileSimple(phone)) {
            view.showToastRes(R.string.please_enter_correct_mobile_phone);
            AppMethodBeat.o(2824);
            return;
        }
        final RequestBody requestBody = new RequestParams()
                .put("bdAccount", (Object) account)
                .put("password", (Object) PasswordEncryptor.encrypt(password))
                .put("bdName", (Object) name)
                .put("phone", (Object) phone)
                .put("remark", (Object) note)
                .toRequestBody();
        CombinePayRepository.getInstance().getPayService().addSaleMan(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        AppMethodBeat.i(2816);
                        // The success message is shown before closePage finishes the activity.
                        view.showTextRes(R.string.sale_man_add_successful);
                        view.closePage();
                        AppMethodBeat.o(2816);
                    }
                });
        AppMethodBeat.o(2824);
    }
}
