package com.rensafen.bidder.modules.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.fragment.PresenterFragment;
import com.rensafen.bidder.contract.chat.ConversationListContract;
import com.rensafen.bidder.databinding.FragmentConversationListBinding;
import com.rensafen.bidder.databinding.ImItemConversationBinding;
import com.rensafen.bidder.model.chat.IMEvent;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.chat.utils.HandleResponseCode;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.RSACoder;
import com.rensafen.bidder.presenter.chat.ConversationListPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * MainActivity's messages tab. It logs the shop's IM user in when nobody is, lists the
 * conversations with their latest message or draft, time and unread count, opens the chat on a
 * tap, and clears every unread count with btn_clean_unread. Whenever the list is loaded it tells
 * MainActivity to recount its unread badge ("ImOfflineAllUnreadMsgCount").
 */
public class ConversationListFragment extends PresenterFragment<FragmentConversationListBinding, ConversationListPresenter>
        implements ConversationListContract.View {

    LinearLayout mLLChatEmpty;
    TextView mTvTitle;
    RecyclerView mRvList;
    private final ConversationAdapter mAdapter = new ConversationAdapter();

    @Override
    protected FragmentConversationListBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentConversationListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mLLChatEmpty = mBinding.llChatEmpty;
        mTvTitle = mBinding.tvTitle;
        mRvList = mBinding.rvList;
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);
        mBinding.btnCleanUnread.setOnClickListener(this::onClick);
        EventBus.getDefault().register(this);
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void initData() {
        if (JMessageClient.getMyInfo() == null) {
            mPresenter.onRequestIMInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshConversations();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroyView();
    }

    /**
     * The server's IM user: its password comes encrypted.
     */
    @Override
    public void onRequestIMInfoSuccess(IMUserModel imUserModel) {
        try {
            imUserModel.setPassword(RSACoder.decryptByPublickKey(imUserModel.getPassword()));
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
            onRequestIMInfoFailure(e.getMessage());
            return;
        }
        JMessageHelper.login(imUserModel.getUsername(), imUserModel.getPassword(), imUserModel.getNickname(),
                imUserModel.getAvatar(), (responseCode, responseMessage) -> {
                    if (responseCode == 0) {
                        onLoginSuccess(true);
                    } else {
                        HandleResponseCode.onHandle(mContext, responseCode, false);
                    }
                });
    }

    @Override
    public void onRequestIMInfoFailure(String message) {
        ACToast.show(mActivity, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoginSuccess(boolean isConnected) {
        refreshConversations();
    }

    @Override
    public void onLogoutSuccess() {
        refreshConversations();
    }

    /**
     * A message arrived for the logged-in user.
     */
    public void onEventMainThread(MessageEvent event) {
        refreshConversations();
    }

    /**
     * A draft was kept or handed over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(IMEvent event) {
        refreshConversations();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_clean_unread) {
            for (Conversation conversation : JMessageClient.getConversationList()) {
                conversation.resetUnreadCount();
            }
            refreshConversations();
        }
    }

    private void refreshConversations() {
        if (mBinding == null) {
            return;
        }
        mAdapter.mConversations = JMessageClient.getConversationList();
        mAdapter.notifyDataSetChanged();
        boolean empty = mAdapter.mConversations.isEmpty();
        mLLChatEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRvList.setVisibility(empty ? View.GONE : View.VISIBLE);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("ImOfflineAllUnreadMsgCount"));
    }

    /**
     * What a conversation's row says of its latest message.
     */
    private static String summary(Message message) {
        if (message.getContentType() == ContentType.text) {
            return ((TextContent) message.getContent()).getText();
        }
        return message.getContentType() == ContentType.image ? "[图片]" : "[位置]";
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationViewHolder> {
        List<Conversation> mConversations = new ArrayList<>();

        @NonNull
        @Override
        public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationViewHolder(ImItemConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
            Conversation conversation = mConversations.get(position);
            ImItemConversationBinding binding = holder.mBinding;
            binding.convItemName.setText(conversation.getTitle());
            String draft = ApplicationProxy.draftMap.get(conversation.getId());
            Message latest = conversation.getLatestMessage();
            if (!TextUtils.isEmpty(draft)) {
                binding.msgItemContent.setText("[草稿] " + draft);
            } else {
                binding.msgItemContent.setText(latest == null ? "" : summary(latest));
            }
            binding.ivConvListSendFail.setVisibility(latest != null && latest.getStatus() == MessageStatus.send_fail
                    ? View.VISIBLE : View.GONE);
            binding.msgItemDate.setText(latest == null ? "" : DateUtils.timeInterval(new Date(latest.getCreateTime()), null));
            int unread = conversation.getUnReadMsgCnt();
            if (unread > 0) {
                binding.newMsgNumber.setText(unread < 100 ? String.valueOf(unread) : getString(R.string.chat_fgm_unread_max_number));
                binding.newMsgNumber.setVisibility(View.VISIBLE);
            } else {
                binding.newMsgNumber.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> JMessageHelper.pushChatActivity(mActivity,
                    conversation.getTargetId(), ((UserInfo) conversation.getTargetInfo()).getAppKey()));
        }

        @Override
        public int getItemCount() {
            return mConversations.size();
        }
    }

    static class ConversationViewHolder extends RecyclerView.ViewHolder {
        final ImItemConversationBinding mBinding;

        ConversationViewHolder(ImItemConversationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
