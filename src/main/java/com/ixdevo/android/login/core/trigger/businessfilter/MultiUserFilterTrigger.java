/*
 * Filters the request's local users against a server business-filter list and lets the user pick
 * one. init casts the request to MultiUserSource and the processor to MultiUserHandler, checks the
 * path and the client's extra value, then loads the filter through the profile model. Server users
 * are matched to local ones by hashed username: a single match is selected at once, otherwise a
 * chooser is configured on the client's multi-user trigger. Selections go to the stored handler
 * and failures go to the error callback, so setLoginCore and init must both have run.
 */
package com.ixdevo.android.login.core.trigger.businessfilter;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.businessfilter.BusinessFilterCallback;
import com.ixdevo.android.login.core.trigger.BaseTrigger;
import com.ixdevo.android.login.core.trigger.ErrorCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserActionTrigger;
import com.ixdevo.android.login.util.CollectionUtils;
import com.ixdevo.utils.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiUserFilterTrigger extends BaseTrigger {

  /**
   * Set in applyFilter only after validation passes; it is read later by the asynchronous filter
   * callback and by selectUser.
   */
  private MultiUserHandler handler;

  /**
   * Hashes the username (platform default charset) with SM3 and hex-encodes it. It then matches that
   * case-insensitively against each candidate's stored username. The hashing repeats on every
   * loop pass. A null ciphertext never matches, and no match returns null.
   */
  private MultiUserBean findMatchingUser(MultiUserBean[] multiUserBeans, String username) {
    AppMethodBeat.i(9024);
    for (MultiUserBean multiUserBean : multiUserBeans) {
      byte[] bytes = loginCore.getGmCrypto().hash(username.getBytes());
      String yourUsername = bytes != null ? HexUtils.toHex(bytes) : null;
      if (yourUsername != null && yourUsername.equalsIgnoreCase(multiUserBean.getUsername())) {
        AppMethodBeat.o(9024);
        return multiUserBean;
      }
    }
    AppMethodBeat.o(9024);
    return null;
  }


  /**
   * Keeps the server beans whose hashed username matches a local bean's stored username, copying
   * that local bean's ykcode onto them. Server order is kept, so three server beans of which two
   * match give a two-element list. With no local beans, the server array is returned as a
   * fixed-size list with no matching and no ykcode copying.
   */
  private List<MultiUserBean> filterUsers(MultiUserBean[] multiUserBeans,
      MultiUserBean[] filteredMultiUserBeans) {
    AppMethodBeat.i(9019);
    if (CollectionUtils.isArrayEmpty(multiUserBeans)) {
      List<MultiUserBean> filteredUserList = Arrays.asList(filteredMultiUserBeans);
      AppMethodBeat.o(9019);
      return filteredUserList;
    }

    List<MultiUserBean> filteredUsers = new ArrayList<>();
    for (MultiUserBean filteredBean : filteredMultiUserBeans) {
      MultiUserBean matchingUser = findMatchingUser(multiUserBeans, filteredBean.getUsername());
      if (matchingUser != null) {
        // The server bean itself is mutated and added, so the returned list holds the same objects
        // that were passed in.
        filteredBean.setYkcode(matchingUser.getYkcode());
        filteredUsers.add(filteredBean);
      }
    }
    AppMethodBeat.o(9019);
    return filteredUsers;
  }

  /**
   * 请求业务线过滤
   *
   * @param multiUserSource 用户来源
   */
  private void requestBusinessFilter(MultiUserSource multiUserSource) {
    // Passes the client's extra value and the source path to the profile model. The callback can
    // fire later, so the handler must already be stored by then.
    AppMethodBeat.i(9014);
    loginCore.getProfileModel()
        .load(loginCore.getExtra(), multiUserSource.getPath(), new BusinessFilterCallback() {

          @Override
          public void onBusinessFilter(BusinessFilterBean businessFilterBean) {
            AppMethodBeat.i(8989);
            // An empty result ends here. For the app type compared against 10132 with a server
            // message present, a no-permission message is reported. Otherwise the
            // user-missing-or-wrong-password message is reported only when the handler is not
            // enabled, and nothing is reported when it is enabled.
            if (CollectionUtils.isArrayEmpty(businessFilterBean.getData())) {
              if (loginCore.getCommonInfo().getAppType().equals(String.valueOf(10132))
                  && !TextUtils.isEmpty(businessFilterBean.getMsg())) {
                MultiUserFilterTrigger.this.reportMessage("该账号无登录权限");
              } else {
                if (!handler.isEnabled()) {
                  MultiUserFilterTrigger.this.reportMessage("用户不存在或者密码错误");
                }
              }
              AppMethodBeat.o(8989);
              return;
            }
            List<MultiUserBean> filteredUsers = filterUsers(multiUserSource.getMultiUserBeans(),
                businessFilterBean.getData());

            // Exactly one match is selected directly; zero matches or several matches both go to
            // the chooser.
            if (filteredUsers.size() == 1) {
              selectUser(filteredUsers.get(0));
            } else {
              showUserChooser(filteredUsers);
            }
            AppMethodBeat.o(8989);
          }


          @Override
          public void showErrorToast(LoginThrowable throwable) {
            AppMethodBeat.i(8991);
            // Both failure callbacks forward the model's throwable unchanged.
            MultiUserFilterTrigger.this.reportError(throwable);
            AppMethodBeat.o(8991);
          }

          @Override
          public void onError(LoginThrowable e) {
            AppMethodBeat.i(8993);
            MultiUserFilterTrigger.this.reportError(e);
            AppMethodBeat.o(8993);
          }
        });
    AppMethodBeat.o(9014);
  }


  /**
   * The chooser receives a supplier, so the list is converted to an array each time the supplier
   * is called. The chosen bean comes back through selectUser, so the same null-handler check
   * applies.
   */
  private void showUserChooser(List<MultiUserBean> filteredUsers) {
    AppMethodBeat.i(9016);
    loginCore.getMultiUserTrigger()
        .configure(() -> MultiUserFilterTrigger.toArray(filteredUsers),
            new MultiUserActionTrigger() {
              @Override
              public void onUserSelected(MultiUserBean userBean) {
                AppMethodBeat.i(8997);
                MultiUserFilterTrigger.this.selectUser(userBean);
                AppMethodBeat.o(8997);
              }
            });
    AppMethodBeat.o(9016);
  }

  private static MultiUserBean[] toArray(List<MultiUserBean> filteredUsers) {
    AppMethodBeat.i(9028);
    // Passing a zero-length array lets toArray allocate one of the list's exact size.
    MultiUserBean[] data = filteredUsers.toArray(new MultiUserBean[0]);
    AppMethodBeat.o(9028);
    return data;
  }

  @Override
  protected String getName() {
    return "过滤业务线用户";
  }

  /**
   * 选择用户
   *
   * @param userBean user
   */
  protected void selectUser(MultiUserBean userBean) {
    AppMethodBeat.i(9012);
    // handler is null when init never passed validation; in that case the selection is reported
    // instead of applied.
    if (handler == null) {
      this.reportMessage("action为空");
    } else {
      handler.selectUser(userBean);
    }
    AppMethodBeat.o(9012);
  }

  @Override
  public void init(BaseLoginRequest loginRequest, ErrorCodeSource processor,
      ErrorCallback errorCallback) {
    AppMethodBeat.i(9007);
    super.init(loginRequest, processor, errorCallback);
    // super.init runs first so the callback is set before validation can report. The request must
    // implement MultiUserSource and the processor must extend MultiUserHandler, or
    // ClassCastException is thrown here.
    applyFilter(cast(loginRequest), cast(processor));
    AppMethodBeat.o(9007);
  }

  protected void applyFilter(MultiUserSource multiUserSource, MultiUserHandler action) {
    AppMethodBeat.i(9010);
    // Checks run in order: first the source and its path, then the client's extra value. The first
    // failure is reported and no request is sent.
    if (multiUserSource == null || TextUtils.isEmpty(multiUserSource.getPath())) {
      this.reportMessage("业务线过滤Url为空");
    } else if (TextUtils.isEmpty(loginCore.getExtra())) {
      this.reportMessage("业务线过滤baseUrl为空");
    } else {
      handler = action;
      //请求完成后，展示混开用户选择界面
      requestBusinessFilter(multiUserSource);
    }
    AppMethodBeat.o(9010);
  }
}
