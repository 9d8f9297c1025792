/*
 * Adds no fields; anything it carries comes from BaseReqBean.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

public class LoginOutBean extends BaseReqBean implements Serializable {
}
