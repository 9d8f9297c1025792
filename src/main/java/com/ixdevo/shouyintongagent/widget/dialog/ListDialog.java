/*
 * Shows a list of items in a dialog and reports the chosen one. Items implement ListItem so the
 * adapter can show each as one line of text. A tap passes the item to the ItemClickListener, puts
 * the string it returns into the toolbar title and closes the dialog. The constructor sets the
 * content view and adapter at once, so setItems and the click listener can be chained before
 * showing; toolbar text and visibility are applied in onCreate.
 */
package com.ixdevo.shouyintongagent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialog<T extends ListDialog.ListItem> extends Dialog{

    private ListAdapter<T> adapter;
    private ListView listView;
    private CustomTitleView toolbar;
    private String rightText;
    private String title;
    /**
     * Toolbar visibility applied in onCreate; the GONE default hides the toolbar.
     */
    private int visibility = View.GONE;

    public interface ListItem {
        String toItemShowStr();
    }

    /**
     * Uses the CustomDialog style and a full-width, wrap-content window.
     */
    public ListDialog(Context context) {
        super(context, R.style.CustomDialog);
        AppMethodBeat.i(1155);
        setContentView(R.layout.dialog_list_layout);
        setCancelable(true);
        adapter = new ListAdapter(context);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbar = (CustomTitleView) findViewById(R.id.toolbar);
        AppMethodBeat.o(1155);
    }

    public ListDialog<T> setGravity(int gravity) {
        AppMethodBeat.i(1163);
        getWindow().setGravity(gravity);
        AppMethodBeat.o(1163);
        return this;
    }

    public ListDialog<T> setItemClickListener(final ItemClickListener<T> itemClickListener) {
        AppMethodBeat.i(1166);
        // Replaces any earlier item listener. A tap looks up the item by position in the adapter's
        // list, sets the toolbar title to the listener's return value, then closes the dialog;
        // with a null listener it only closes.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            AppMethodBeat.i(1167);
            YkAutoTrackHelper.trackListView(parent, view, position);
            if (itemClickListener != null) {
                String newTitle = itemClickListener.onClick(ListDialog.this.adapter.items.get(position));
                toolbar.setTitle(newTitle);
            }
            dismiss();
            AppMethodBeat.o(1167);
        });
        AppMethodBeat.o(1166);
        return this;
    }

    /**
     * The adapter keeps this list object itself, not a copy, and refreshes the rows. The list must
     * not be null, since getCount reads its size.
     */
    public ListDialog<T> setItems(List<T> items) {
        AppMethodBeat.i(1160);
        adapter.setItems(items);
        AppMethodBeat.o(1160);
        return this;
    }

    /**
     * The returned string becomes the toolbar title.
     */
    public interface ItemClickListener<S> { String onClick(S s); }

    private static class ListAdapter<K extends ListItem> extends BaseAdapter {
        private List<K> items;
        LayoutInflater inflater;
        private Context context;

        ListAdapter(Context context) {
            AppMethodBeat.i(1126);
            this.items = new ArrayList<>();
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            AppMethodBeat.o(1126);
        }

        void setItems(List<K> items) {
            AppMethodBeat.i(1128);
            this.items = items;
            notifyDataSetChanged();
            AppMethodBeat.o(1128);
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(1130);
            int size = this.items.size();
            AppMethodBeat.o(1130);
            return size;
        }

        @Override
        public Object getItem(int position) {
            AppMethodBeat.i(1131);
            K item = this.items.get(position);
            AppMethodBeat.o(1131);
            return item;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppMethodBeat.i(1135);
            ViewHolder viewHolder;

            // Rows are recycled: a new row is inflated and its text view is cached in a ViewHolder
            // tag, and a reused row takes the cached view back.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_default_layput, null);

                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The row text comes from the item's own toItemShowStr.
            viewHolder.nameView.setText(this.items.get(position).toItemShowStr());
            AppMethodBeat.o(1135);
            return convertView;
        }

        private class ViewHolder    {
            private TextView nameView;
        }

    }

    /**
     * A tap anywhere on the toolbar is tracked and closes the dialog.
     */
    private void onTitleClick(View v) {
        AppMethodBeat.i(1169);
        YkAutoTrackHelper.trackViewOnClick(v);
        dismiss();
        AppMethodBeat.o(1169);
    }

    /**
     * The toolbar's right-hand action closes the dialog without tracking.
     */
    private void onRightClick(View v) {
        AppMethodBeat.i(1168);
        this.dismiss();
        AppMethodBeat.o(1168);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(1157);
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first created, so the fields read here take effect on first
        // show.
        toolbar.setRightText(rightText);
        toolbar.setVisibility(visibility);
        toolbar.setOnClickListener(this::onTitleClick);
        toolbar.setOnRightClickListener(this::onRightClick);
        // The up-arrow title drawable and the title appear only when title is non-empty.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitleDrawable(R.mipmap.icon_toolbar_up_arrow);
            toolbar.setTitle(title);
        }
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        AppMethodBeat.o(1157);
    }
}
