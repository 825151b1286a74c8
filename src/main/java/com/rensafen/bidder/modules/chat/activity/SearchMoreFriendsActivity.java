/*
 * The text watcher reruns filter on each change to the search box, and initData seeds the box from
 * the intent extra, which triggers the first search. filter gathers the target users of single
 * conversations who aren't friends, adds ApplicationProxy's friend list, keeps those whose note
 * name or nickname contains the text, and installs a new adapter. Tapping a user posts an RxBus
 * event, opens the chat through JMessageHelper and finishes this screen.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivitySearchMoreFriendsBinding;
import com.rensafen.bidder.modules.chat.adapter.SearchFriendListAdapter;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.chat.utils.query.TextSearcher;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Every user ConversationSearchActivity's search finds, not only the first three: it starts from
 * the extra filterString and searches again as the text changes. Opening a user's chat closes the
 * search screens.
 */
public class SearchMoreFriendsActivity extends BaseActivity<ActivitySearchMoreFriendsBinding> implements TextWatcher {

    @Override
    protected ActivitySearchMoreFriendsBinding viewBinding() {
        return ActivitySearchMoreFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnCancel.setOnClickListener(v -> onBackPressed());
        mBinding.etSearch.addTextChangedListener(this);
        // The list's item is the UserInfo that the adapter built by filter holds at that position.
        mBinding.rvList.setOnItemClickListener((parent, view, position, id) -> {
            UserInfo userInfo = (UserInfo) parent.getItemAtPosition(position);
            RxEvent event = new RxEvent();
            event.putBoolean("ConvSearchActFinish", true);
            // Any RxBus listener watching ConvSearchActFinish receives this flag and can close its
            // screen.
            RxBus.getDefault().post(event);
            JMessageHelper.pushChatActivity(this, userInfo.getUserName(), userInfo.getAppKey());
            // Finishing after the chat is pushed keeps this screen out of the back stack.
            finish();
        });
    }

    @Override
    protected void initData() {
        String filterString = getIntent().getStringExtra("filterString");
        // The text watcher filters on it.
        mBinding.etSearch.setText(filterString);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke redoes the whole search from scratch.
        filter(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The users of single conversations who aren't friends, and the friends, whose note name or
     * nickname contains the text.
     */
    private void filter(String filterString) {
        List<UserInfo> allUser = new ArrayList<>();
        // Friends are left out here and come only from mFriendInfoList, so each friend appears
        // once even if they also have a conversation.
        for (Conversation conversation : JMessageClient.getConversationList()) {
            if (conversation.getType() == ConversationType.single
                    && !((UserInfo) conversation.getTargetInfo()).isFriend()) {
                allUser.add((UserInfo) conversation.getTargetInfo());
            }
        }
        allUser.addAll(ApplicationProxy.mFriendInfoList);
        List<UserInfo> filterFriendList = new ArrayList<>();
        for (UserInfo userInfo : allUser) {
            if (TextSearcher.contains(false, userInfo.getNotename(), filterString)
                    || TextSearcher.contains(false, userInfo.getNickname(), filterString)) {
                filterFriendList.add(userInfo);
            }
        }
        // A new adapter per search, carrying the text so matches can be marked.
        mBinding.rvList.setAdapter(new SearchFriendListAdapter(mContext, filterFriendList, filterString));
        // The no-results label shows only when the text is non-empty and nothing matched; an empty
        // box hides it.
        mBinding.tvSearchNoResults.setVisibility(filterFriendList.isEmpty() && !filterString.isEmpty()
                ? View.VISIBLE : View.GONE);
    }
}
