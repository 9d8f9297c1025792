/*
 * Shows the users to choose from in a full-screen dialog that holds a RecyclerView list, and turns
 * a tap on a row into a selection. setLoginCore builds the dialog, adapter and row decoration,
 * attaches the click handler and registers dismissDialog with the login client. showUsers depends
 * on that setup, since it opens the dialog and hands the array to the adapter. A tap closes the
 * dialog and passes the chosen bean to dispatchSelection in the base class.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;
import com.ixdevo.android.login.util.DensityUtils;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.widget.CustomRecyclerViewItemDecoration;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class MultiUserDialogTrigger extends MultiUserBaseTrigger {
  protected MultiUserAdapter adapter;
  protected RecyclerView recyclerView;
  /**
   * Built in createDialog; dismissDialog closes it and sets it to null.
   */
  protected Dialog dialog;

  /**
   * 多用户选择
   * {@link #configure(MultiUserBeansProvider, MultiUserActionTrigger)}
   * <p>
   * {@link #showUsers(MultiUserBean[])}
   */
  public MultiUserDialogTrigger() {
  }

  @Override
  public void setLoginCore(LoginClient loginClient) {
    AppMethodBeat.i(9214);
    super.setLoginCore(loginClient);
    // createDialog must run first, because bindItemClicks uses the adapter it creates.
    createDialog();
    bindItemClicks();
    // When the client calls this listener, the dialog is closed and dropped.
    loginClient.registerListener(this::dismissDialog);
    AppMethodBeat.o(9214);
  }

  @Override
  public void showUsers(MultiUserBean[] users) {
    AppMethodBeat.i(9216);
    dialog.show();
    // The adapter receives the array in a task queued on the list view, so it runs after show()
    // has returned.
    recyclerView.post(() -> updateUsers(users));
    AppMethodBeat.o(9216);
  }

  public void createDialog() {
    AppMethodBeat.i(9217);
    dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
    dialog.setContentView(R.layout.dialog_multi_user);
    dialog.setCancelable(true);
    // The list is looked up in the dialog's window, where setContentView placed the layout.
    recyclerView = (RecyclerView) dialog.getWindow().findViewById(R.id.rv_multi_user);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new MultiUserAdapter(getActivity());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(
          new CustomRecyclerViewItemDecoration(
              new CustomRecyclerViewItemDecoration.DecorationCallback() {
                @Override
                public Rect getItemOffsets(int position) {
                  AppMethodBeat.i(9171);
                  // Row 0 gets a 1dp offset above and below, and every later row gets one only
                  // below. The first row therefore has a gap on both sides, and each following row
                  // has one gap under it.
                  Rect rect = position == 0 ?
                      new Rect(0, DensityUtils.dp2px(getActivity(), 1.0F), 0, DensityUtils.dp2px(getActivity(), 1.0F)) :
                      new Rect(0, 0, 0, DensityUtils.dp2px(getActivity(), 1.0F));
                  AppMethodBeat.o(9171);
                  return rect;
                }

                @Override
                public Drawable getDivider() {
                  AppMethodBeat.i(9172);
                  ColorDrawable colorDrawable = new ColorDrawable();
                  colorDrawable.setColor(Color.parseColor("#e7e7e7"));
                  AppMethodBeat.o(9172);
                  return colorDrawable;
                }
              }
          )
    );
    AppMethodBeat.o(9217);
  }

  public void bindItemClicks() {
    AppMethodBeat.i(9218);
    adapter.setOnItemClickListener(this::handleUserSelected);
    AppMethodBeat.o(9218);
  }

  private void handleUserSelected(MultiUserBean bean) {
    AppMethodBeat.i(9219);
    // The dialog is closed before the choice is forwarded, and only if it is still showing.
    if (dialog.isShowing()) dialog.dismiss();
    dispatchSelection(bean);
    AppMethodBeat.o(9219);
  }

  private void updateUsers(MultiUserBean[] users) {
    AppMethodBeat.i(9220);
    this.adapter.setBeans(users);
    AppMethodBeat.o(9220);
  }

  private void dismissDialog() {
    AppMethodBeat.i(9221);
    // The null check covers a second call, made after the first has cleared the field.
    if (dialog != null && dialog.isShowing()) dialog.dismiss();
    dialog = null;
    AppMethodBeat.o(9221);
  }

  public static class MultiUserAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Null until setBeans runs; getItemCount treats that as an empty list.
     */
    private MultiUserBean[] beans;
    private OnItemClickListener listener;

    public MultiUserAdapter(Activity activity) {
      this.activity = activity;
    }

    private void onItemClick(int position, View itemView) {
      AppMethodBeat.i(9198);
      YkAutoTrackHelper.trackViewOnClick(itemView);
      // The index is the position captured when the row was bound. The listener is non-null here
      // because bindItemViewHolder only attaches this handler when one is set.
      MultiUserAdapter.this.listener.onClick(beans[position]);
      AppMethodBeat.o(9198);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
      AppMethodBeat.i(9189);
      View itemView = LayoutInflater.from(activity).inflate(R.layout.item_recycle_multi_user, parent, false);
      ViewHolder viewHolder = new ViewHolder(itemView);
      AppMethodBeat.o(9189);
      return viewHolder;
    }

    public void bindItemViewHolder(@NonNull ViewHolder viewHolder, int position) {
      AppMethodBeat.i(9190);
      // Clearing first stops a recycled row from keeping an older handler when no listener is set.
      viewHolder.itemView.setOnClickListener(null);
      String name = beans[position].getUsername();
      viewHolder.nameText.setText(name);
      if (listener != null) viewHolder.itemView.setOnClickListener((v) -> onItemClick(position, v));
      AppMethodBeat.o(9190);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
      this.listener = listener;
    }

    /**
     * Replaces the whole array and redraws every row.
     */
    public void setBeans(MultiUserBean[] beans) {
      AppMethodBeat.i(9193);
      this.beans = beans;
      notifyDataSetChanged();
      AppMethodBeat.o(9193);
    }

    @Override
    public int getItemCount() {
      // Null and empty both give 0; for three users it returns 3.
      return beans == null || beans.length == 0 ? 0 : beans.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      AppMethodBeat.i(9195);
      // The cast holds because onCreateViewHolder only makes this class's ViewHolder.
      bindItemViewHolder((ViewHolder) holder, position);
      AppMethodBeat.o(9195);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      AppMethodBeat.i(9196);
      ViewHolder viewHolder = createItemViewHolder(parent, viewType);
      AppMethodBeat.o(9196);
      return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      public TextView nameText;

      public ViewHolder(@NonNull View itemView) {
        super(itemView);
        AppMethodBeat.i(9183);
        nameText = (TextView) itemView.findViewById(R.id.tv_user);
        AppMethodBeat.o(9183);
      }
    }

    interface OnItemClickListener {
      void onClick(MultiUserBean bean);
    }
  }
}
