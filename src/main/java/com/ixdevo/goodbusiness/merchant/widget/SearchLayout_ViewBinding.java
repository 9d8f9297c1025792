/*
 * Wires SearchLayout's view fields and click handling to an inflated view tree: the constructor
 * looks up each view by id, casts it and stores it on the target. For the three clickable views it
 * also keeps its own reference and installs a listener that forwards to onViewClicked. unbind may
 * be called at most once; it clears the target's fields and detaches the three listeners.
 */
package com.ixdevo.goodbusiness.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public class SearchLayout_ViewBinding implements Unbinder {
  private SearchLayout target;

  public SearchLayout_ViewBinding(SearchLayout target, View source) {
    AppMethodBeat.i(71237);
    this.target = target;

    // Lookup throws an exception naming the field when the id is missing or the view has the wrong
    // type, so layout mismatches surface at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CustomEditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    clearInputView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(71221);
        target.onViewClicked(clicked);
        AppMethodBeat.o(71221);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(71226);
        target.onViewClicked(clicked);
        AppMethodBeat.o(71226);
      }
    });
    target.tvInputTip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip, "field 'tvInputTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_input, "field 'rlInput' and method 'onViewClicked'");
    target.rlInput = Utils.castView(view, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(71228);
        target.onViewClicked(clicked);
        AppMethodBeat.o(71228);
      }
    });
    AppMethodBeat.o(71237);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(71239);
    SearchLayout target = this.target;
    // A second call finds target null here and throws, because the first call nulls it right after
    // this check.
    if (target == null) {
      IllegalStateException illegalstateexception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(71239);
      throw illegalstateexception;
    }
    this.target = null;

    target.etSearch = null;
    target.tvHint = null;
    target.ivClearInput = null;
    target.ivSearch = null;
    target.tvInputTip = null;
    target.rlInput = null;

    // These listeners capture the target, so detaching them lets it be released along with its
    // views.
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    inputView.setOnClickListener(null);
    inputView = null;

    AppMethodBeat.o(71239);
  }

  /**
   * Kept only so unbind can detach the click listeners it installed.
   */
  private View clearInputView;

  private View searchIconView;

  private View inputView;
}
