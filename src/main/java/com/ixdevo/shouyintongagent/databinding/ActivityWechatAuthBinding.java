/*
 * Gives callers direct references to the seven views of the auth help screen: a custom title bar
 * and, for each of two entries, a number, a title and a content text. The protected constructor
 * hands its first three arguments to ViewDataBinding and stores each view in its final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of activity_wechat_auth.xml that the binding reads.
 */
public abstract class ActivityWechatAuthBinding extends ViewDataBinding {
  public final TextView textProblem1Content;

  public final TextView textProblem1No;

  public final TextView textProblem1Title;

  public final TextView textProblem2Content;

  public final TextView textProblem2No;

  public final TextView textProblem2Title;

  /**
   * The title bar is the project's CustomTitleView rather than a framework widget.
   */
  public final CustomTitleView titleBar;

  protected ActivityWechatAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textProblem1Content,
      TextView textProblem1No,
      TextView textProblem1Title,
      TextView textProblem2Content,
      TextView textProblem2No,
      TextView textProblem2Title,
      CustomTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textProblem1Content = textProblem1Content;
    this.textProblem1No = textProblem1No;
    this.textProblem1Title = textProblem1Title;
    this.textProblem2Content = textProblem2Content;
    this.textProblem2No = textProblem2No;
    this.textProblem2Title = textProblem2Title;
    this.titleBar = titleBar;
  }
}
