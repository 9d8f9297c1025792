/*
 * Shows an iOS-style list of rows pinned to the bottom of the window, each built from a map's KEY
 * and VALUE strings, plus a cancel text. The constructor only stores its arguments, and onCreate
 * builds the window and views when the dialog is created. Row taps and cancel taps go to an
 * ItemSelectListener, whose boolean result decides whether the dialog dismisses; with no listener,
 * neither tap closes it. ListAdapter picks each row's background and divider from its place in the
 * list.
 */
package com.ixdevo.shouyintongagent.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ios样式底部弹起的选择列表
 */
public class BottomListDialog<T extends Map<String, String>> extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Applied in onCreate to both back-key and outside-touch cancelling.
     */
    private boolean cancelable;
    private String title;
    private String cancelText;
    /**
     * Maps read by ListAdapter under the keys KEY and VALUE; a null or empty list hides the list
     * view.
     */
    private List<T> items;
    private ItemSelectListener<T> callback;

    /**
     * Nothing is inflated here; all arguments are applied in onCreate.
     */
    public BottomListDialog(Context context, boolean cancelable, String title, String cancleText, List<T> items) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.cancelable = cancelable;
        this.title = title;
        this.cancelText = cancleText;
        this.items = items;
    }

    /**
     * The item comes from the adapter at the tapped position, and the dialog only dismisses when
     * the callback returns true.
     */
    private void onItemClick(ListAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(46351);
        YkAutoTrackHelper.trackListView(parent,view,position);
        T item = (T) adapter.getItem(position);
        if (callback != null) {
            String text = "";
            try {
                text = (String) parent.getItemAtPosition(position);
            } catch (Exception e) {
            }
            if (callback.onItemSelected(view, position, item)) {
                BottomListDialog.this.dismiss();
            }
        }
        AppMethodBeat.o(46351);
    }

    /**
     * Returns this for chaining. It must be set for row or cancel taps to do anything, though back
     * and outside cancelling still follow the cancelable flag.
     */
    public BottomListDialog<T> setCallback(ItemSelectListener<T> callback) {
        this.callback = callback;
        return this;
    }


    /**
     * Only the cancel text is registered with this listener. Its text is handed to the callback,
     * and a false result keeps the dialog open.
     */
    @Override
    public void onClick(View view) {
        AppMethodBeat.i(46350);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (view.getId() == R.id.tv_cancel_text) {
            if (this.callback != null && callback.onCancelClick(this.cancelText)) {
                dismiss();
            }
        }
        AppMethodBeat.o(46350);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46348);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_custom_bottom_list_ios);
        // The window takes full width and content height, anchored at the bottom with the slide
        // animation style.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setWindowAnimations(R.style.DialogBottomInOut);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable);
        TextView tv_title = (TextView) this.findViewById(R.id.tv_title_text);
        TextView tv_cancel = (TextView) this.findViewById(R.id.tv_cancel_text);
        ListView lv_dialog = (ListView) this.findViewById(R.id.listview);
        tv_cancel.setText(cancelText);
        tv_cancel.setOnClickListener(this);

        // An empty or null list hides the list view, leaving only the title and cancel.
        if (null != items && items.size() > 0) {
            lv_dialog.setVisibility(View.VISIBLE);
        } else {
            lv_dialog.setVisibility(View.GONE);
        }

        // An empty or null title hides the title view.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        // The lambda captures this adapter, so onItemClick reads items from the same instance that
        // shows them.
        final ListAdapter adapter = new ListAdapter(this.context);
        adapter.setItems(items);
        lv_dialog.setAdapter(adapter);
        lv_dialog.setOnItemClickListener((parent, view, position, id) -> onItemClick(adapter, parent, view, position, id));
        AppMethodBeat.o(46348);
    }

    public interface ItemSelectListener<T> {
        boolean onItemSelected(View v, int position, T item);

        boolean onCancelClick(String cancelText);
    }

    /**
     * Static and generic on its own T, so the outer dialog's T is not carried over; the dialog
     * casts items back to its T when reading them.
     */
    private static class ListAdapter<T extends Map<String, String>> extends BaseAdapter {

        private List<T> items;
        LayoutInflater inflater;
        private Context context;

        ListAdapter(Context context) {
            AppMethodBeat.i(46332);
            this.items = new ArrayList<>();
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            AppMethodBeat.o(46332);
        }

        /**
         * A null list keeps the current one, which starts empty, so getCount and getView never see
         * null.
         */
        void setItems(List<T> items) {
            AppMethodBeat.i(46331);
            if (items != null) {
                this.items = items;
            }
            this.notifyDataSetChanged();
            AppMethodBeat.o(46331);
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(46333);
            int count = items.size();
            AppMethodBeat.o(46333);
            return count;
        }

        @Override
        public Object getItem(int position) {
            AppMethodBeat.i(46335);
            Object item = items.get(position);
            AppMethodBeat.o(46335);
            return item;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycles rows through a ViewHolder stored as the view's tag, then fills and styles the
         * row for its position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppMethodBeat.i(46339);
            ViewHolder viewHolder = null;
            View rowView = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                rowView = inflater.inflate(R.layout.dialog_listview_item_layout, null);
                viewHolder.itemRoot = (LinearLayout) rowView.findViewById(R.id.rlItemRoot);
                viewHolder.titleText = (TextView) rowView.findViewById(R.id.tvItemTxt);
                viewHolder.subTitleText = (TextView) rowView.findViewById(R.id.tvItemSubTxt);
                viewHolder.divider = rowView.findViewById(R.id.line);
                rowView.setTag(viewHolder);
            } else {
                rowView = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // KEY fills the title and VALUE the subtitle. A missing or empty value hides its view,
            // and visibility is reset on each call because rows are reused.
            T simpleItem = items.get(position);
            viewHolder.titleText.setText(simpleItem.get("KEY"));
            viewHolder.titleText.setVisibility(TextUtils.isEmpty(simpleItem.get("KEY")) ? View.GONE : View.VISIBLE);

            viewHolder.subTitleText.setText(simpleItem.get("VALUE"));
            viewHolder.subTitleText.setVisibility(TextUtils.isEmpty(simpleItem.get("VALUE")) ? View.GONE : View.VISIBLE);

            // A row whose KEY is exactly this string never shows its subtitle, even when VALUE is
            // set.
            if (simpleItem.get("KEY") != null && simpleItem.get("KEY").equals("设备快报快修")) {
                viewHolder.subTitleText.setVisibility(View.GONE);
            }

            // Background and divider depend on position. With 3 items, row 0 gets the top style
            // with a divider, row 1 the middle style with a divider, and row 2 the bottom style
            // without one. A single item gets the single style and no divider.
            if (items.size() == 1) {
                viewHolder.itemRoot.setBackgroundResource(R.drawable.item_layout_single_selector);
                viewHolder.divider.setVisibility(View.GONE);
            } else if (position == 0) {
                viewHolder.itemRoot.setBackgroundResource(R.drawable.item_layout_top_selector);
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else if (position == (items.size() - 1)) {
                viewHolder.itemRoot.setBackgroundResource(R.drawable.item_layout_bottom_selector);
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.itemRoot.setBackgroundResource(R.drawable.item_layout_selector);
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            AppMethodBeat.o(46339);
            return rowView;
        }

        /**
         * Holds a row's views so that recycled rows skip the findViewById lookups.
         */
        private static class ViewHolder {
            private LinearLayout itemRoot;
            private TextView titleText;
            private TextView subTitleText;
            private View divider;
        }
    }
}
