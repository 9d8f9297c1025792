/*
 * Wires the three clickable views of the retrieve-password layout to the activity's onViewClicked
 * through debouncing listeners, and undoes that in unbind. The constructor looks up each view by
 * id and keeps a reference, so unbind can clear its listener later. unbind may run only once.
 */
package com.ixdevo.shouyintongagent.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  private View sentVerifyView;

  private View submitView;

  private View callPhoneView;

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    AppMethodBeat.i(519);
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description names the bound method for
    // that error message.
    sentVerifyView = Utils.findRequiredView(source, R.id.send_verify_button, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that follow the first too closely, so a quick
    // double tap calls onViewClicked once.
    sentVerifyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(490);
        target.onViewClicked(clickedView);
        AppMethodBeat.o(490);
      }
    });
    submitView = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(474);
        target.onViewClicked(clickedView);
        AppMethodBeat.o(474);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(546);
        target.onViewClicked(clickedView);
        AppMethodBeat.o(546);
      }
    });
    AppMethodBeat.o(519);
  }

  @Override
  public void unbind() {
    AppMethodBeat.i(520);
    // A second unbind finds target null and throws.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(520);
      throw exception;
    }
    target = null;

    // Listeners are cleared and references dropped, so the views no longer call into or hold the
    // activity.
    sentVerifyView.setOnClickListener(null);
    sentVerifyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    AppMethodBeat.o(520);
  }
}
