/*
 * Carries exactly the fields of LoginBean and adds none of its own.
 */
package com.ixdevo.android.login.bean;

public class BindOAuth2Bean extends LoginBean {
}
