/*
 * Shows a non-cancelable dialog that lists permissions in a RecyclerView: a header row, then one
 * title-and-description row per pair, then a footer row, with a confirm and a deny button below.
 * The inner adapter reads the outer dialog's permissions, headerText, footerText and themeColor
 * directly, so these fields are the state the two share. Clicks are recorded by the tracking
 * helper and then passed to the caller's listeners as BUTTON_POSITIVE or BUTTON_NEGATIVE. The
 * dialog never dismisses itself, so closing it is up to those listeners.
 */
package com.ixdevo.module.privacydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请弹窗
 */
public class PermissionRequestDialog extends Dialog {

    /**
     * Fills the confirm button's rounded background and colors every permission title.
     */
    private final int themeColor;
    /**
     * Never null after construction; each pair's first value is a row title and its second is the
     * description, with element i shown at adapter position i + 1.
     */
    private final List<Pair<String, String>> permissions;
    private final DialogInterface.OnClickListener positiveListener;
    private final DialogInterface.OnClickListener negativeListener;
    /**
     * Applied when the header row is bound, and only if non-empty; otherwise the header layout
     * keeps its own text.
     */
    private String headerText;
    /**
     * Read when the footer holder is created, so it must be set before the list first lays out;
     * null or empty falls back to the permission_request_tips string.
     */
    private String footerText;

    public PermissionRequestDialog(
            Context context,
            String merchantName,
            @ColorInt int themeColor,
            List<Pair<String, String>> permissions,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        super(context, R.style.customDialog);
        AppMethodBeat.i(17182);
        this.themeColor = themeColor;
        // A null list becomes an empty one, so the adapter shows just the header and footer (0 + 2
        // rows) instead of failing on size().
        this.permissions = permissions == null ? new ArrayList<>(0) : permissions;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        AppMethodBeat.o(17182);
    }


    /**
     * The listener is called without a null check, so it must be non-null; it receives this dialog
     * and BUTTON_NEGATIVE.
     */
    private void onDenyClicked(View view) {
        AppMethodBeat.i(17184);
        YkAutoTrackHelper.trackViewOnClick(view);
        negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        AppMethodBeat.o(17184);
    }

    private void onConfirmClicked(View view) {
        AppMethodBeat.i(17185);
        YkAutoTrackHelper.trackViewOnClick(view);
        positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        AppMethodBeat.o(17185);
    }


    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(17183);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_permission_dialog_permission_request);
        // Back presses and outside touches can't close the dialog, which leaves the two buttons as
        // the only way out.
        setCancelable(false);

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new PermissionAdapter());

        // Builds the confirm background at runtime so it follows the caller's theme color, with
        // the corner radius taken from the 6dp dimension.
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setShape(GradientDrawable.RECTANGLE);
        buttonBg.setColor(themeColor);
        buttonBg.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setBackground(buttonBg);
        tvConfirm.setOnClickListener(this::onConfirmClicked);
        View tvDeny = findViewById(R.id.tvDeny);
        tvDeny.setOnClickListener(this::onDenyClicked);
        AppMethodBeat.o(17183);
    }


    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(17164);
            contentView = itemView.findViewById(R.id.tvContent);
            AppMethodBeat.o(17164);
        }
    }


    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(17166);
            contentView = itemView.findViewById(R.id.tvContent);
            AppMethodBeat.o(17166);
        }
    }


    private static class PermissionItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descriptionView;

        public PermissionItemViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(17179);
            titleView = itemView.findViewById(R.id.tvTitle);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            AppMethodBeat.o(17179);
        }
    }


    /**
     * Maps positions to view types: position 0 is the header (type 1), positions 1..n are
     * permissions (type 0) and position n + 1 is the footer (type 2), where n is
     * permissions.size().
     */
    private class PermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            AppMethodBeat.i(17177);
            // Adds one row for the header and one for the footer; with 3 permissions this returns
            // 5.
            int itemCount = permissions.size() + 1 + 1;
            AppMethodBeat.o(17177);
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            AppMethodBeat.i(17178);
            if (position == 0) {
                AppMethodBeat.o(17178);
                return 1;
            }

            // With 3 permissions, position 4 is the footer, and positions 1 to 3 fall through to
            // type 0.
            if (position == permissions.size() + 1) {
                AppMethodBeat.o(17178);
                return 2;
            }
            AppMethodBeat.o(17178);
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(17176);
            // Footer holders need no binding here because their text was set when they were
            // created.
            if (holder instanceof PermissionItemViewHolder) {
                PermissionItemViewHolder pivh = (PermissionItemViewHolder) holder;
                // Subtracts one to skip the header, so position 1 shows list index 0.
                pivh.titleView.setText(permissions.get(position - 1).first);
                pivh.descriptionView.setText(permissions.get(position - 1).second);
            } else if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder hvh = (HeaderViewHolder) holder;
                if (!TextUtils.isEmpty(headerText)) {
                    hvh.contentView.setText(headerText);
                }
            }
            AppMethodBeat.o(17176);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(17174);
            RecyclerView.ViewHolder holder;
            if (viewType == 1) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.module_permission_item_header, parent, false);
                holder = new HeaderViewHolder(itemView);
            } else if (viewType == 2) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.module_permission_item_footer, parent, false);
                holder = new FooterViewHolder(itemView);
                FooterViewHolder fvh = (FooterViewHolder) holder;
                fvh.contentView.setText(TextUtils.isEmpty(footerText) ? getContext().getString(R.string.permission_request_tips) : footerText);
            } else {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.module_permission_item_permission, parent, false);
                holder = new PermissionItemViewHolder(itemView);
                PermissionItemViewHolder pivh = (PermissionItemViewHolder) holder;
                // The title color is the same for every row, so it is set once per holder at
                // creation rather than on each bind.
                pivh.titleView.setTextColor(themeColor);
            }
            AppMethodBeat.o(17174);
            return holder;
        }
    }
}
