/*
 * Shows the first site message on the home screen and reports the unread total to its host through
 * a Kotlin callback. Every onResume fires two independent requests: one for the count, and one for
 * page 1 with a single item. The result of the second is kept in latestMessage, which both the
 * card text and onDetailRequested read. Opening the message fetches its detail, routes to a web
 * page or a dialog, and then asks for the count again. All requests share one CompositeDisposable
 * that is cleared with the view.
 */
package com.ixdevo.shouyintongagent.message.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.SystemMessageBean;
import com.ixdevo.shouyintongagent.bean.SystemMessageDetailBean;
import com.ixdevo.shouyintongagent.bean.UnReadMessageBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 首页的消息预览：显示最新一条站内信，并把未读数报给宿主（角标）。
 * onDetailRequested 打开这条消息：有链接的进 H5，否则弹出正文；看过后重新取未读数。
 */
public class MessagePreviewFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept in a field rather than in the arguments Bundle, so a fragment the system re-creates has
     * no listener and the count is simply not reported.
     */
    private Function1<Integer, Unit> unreadCountListener;
    /**
     * Null until a load succeeds with at least one item; a null value makes the card show the
     * placeholder and makes onDetailRequested do nothing.
     */
    private SystemMessageBean.MessageItemBean latestMessage;
    private TextView titleView;
    private TextView timeView;

    public static MessagePreviewFragment newInstance(Function1<Integer, Unit> unreadCountListener) {
        MessagePreviewFragment fragment = new MessagePreviewFragment();
        fragment.unreadCountListener = unreadCountListener;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message_preview, container, false);
        titleView = root.findViewById(R.id.tv_message_title);
        timeView = root.findViewById(R.id.tv_message_time);
        // The whole card is the tap target.
        root.setOnClickListener(v -> onDetailRequested());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both reloads run on every resume, so coming back from the web page or the dialog
        // refreshes the count and the card.
        loadUnreadCount();
        loadLatestMessage();
    }

    @Override
    public void onDestroyView() {
        // clear() cancels pending requests but, unlike dispose(), leaves the container usable for
        // the next view.
        disposables.clear();
        super.onDestroyView();
    }

    private void loadUnreadCount() {
        disposables.add(CombinePayRepository.getInstance().getPayService()
                .queryUnReadAgentLetterCount(new RequestParams().toRequestBody())
                .compose(RxSchedulers.<DataBean<UnReadMessageBean>>applySchedulers())
                .subscribe(bean -> {
                    // The callback fires only on a successful reply with data; failures are only
                    // printed, so the host keeps its last count.
                    if (bean != null && bean.isSucceed() && bean.getData() != null && unreadCountListener != null) {
                        unreadCountListener.invoke(bean.getData().totalUnReadCount);
                    }
                }, Throwable::printStackTrace));
    }

    private void loadLatestMessage() {
        disposables.add(CombinePayRepository.getInstance().getPayService()
                .loadSystemMessage(new RequestParams().put("pageNo", 1).put("pageSize", 1).toRequestBody())
                .compose(RxSchedulers.<SystemMessageBean>applySchedulers())
                .subscribe(bean -> {
                    // A null, failed or empty reply all end as a null latestMessage, so the card
                    // falls back to the placeholder rather than keeping an old title.
                    List<SystemMessageBean.MessageItemBean> items = bean == null || !bean.isSucceed() ? null : bean.getLoadData();
                    latestMessage = items == null || items.isEmpty() ? null : items.get(0);
                    showLatestMessage();
                }, Throwable::printStackTrace));
    }

    private void showLatestMessage() {
        // A response can arrive before onCreateView; in that case only the field is updated, and
        // the next resume reloads and shows it.
        if (titleView == null) {
            return;
        }
        if (latestMessage == null) {
            titleView.setText("暂无消息");
            timeView.setText("");
        } else {
            titleView.setText(latestMessage.getTitle());
            timeView.setText(latestMessage.getSendTime());
        }
    }

    /**
     * 打开最新一条消息
     */
    public void onDetailRequested() {
        // Does nothing until a message has loaded or when the fragment has no context.
        if (latestMessage == null || getContext() == null) {
            return;
        }
        disposables.add(CombinePayRepository.getInstance().getPayService()
                .loadSystemMessageDetail(new RequestParams().put("letterId", latestMessage.getId()).toRequestBody())
                .compose(RxSchedulers.<SystemMessageDetailBean>applySchedulers())
                .subscribe(bean -> {
                    if (bean != null && bean.isSucceed() && bean.getData() != null) {
                        showDetail(bean.getData());
                    }
                    // The count is reloaded whether or not the detail came back.
                    loadUnreadCount();
                }, Throwable::printStackTrace));
    }

    private void showDetail(SystemMessageDetailBean.DetailBean detail) {
        // Rechecked because the detail response can arrive after the fragment has left its
        // context.
        if (getContext() == null) {
            return;
        }
        // The link is followed only when the flag is set and the URL is non-empty; otherwise the
        // content shows in a dialog.
        if (detail.isSkipLinkFlag() && !TextUtils.isEmpty(detail.getLinkUrl())) {
            BaseWebActivity.openUrl(getContext(), detail.getLinkUrl());
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(detail.getTitle())
                .setMessage(detail.getContent())
                .setPositiveButton("知道了", null)
                .show();
    }
}
