/*
 * Searches the user's groups and contacts as text is typed and shows the matches in two lists.
 * Each text change runs filterInfo on a new single-thread executor and waits for its
 * IMSearchResult. It then fills the friend and group adapters, adding a "more" row when a list has
 * over three hits. filterInfo reads the cached group and friend lists in ApplicationProxy and the
 * JMessage conversation list. A connectivity receiver registered in initData swaps the results for
 * an error view while no network is active. Tapping a friend opens ChatActivity with any saved
 * draft and closes the search.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.contract.chat.ConversationSearchContract;
import com.rensafen.bidder.databinding.ActivityConversationSearchBinding;
import com.rensafen.bidder.model.chat.IMEvent;
import com.rensafen.bidder.model.chat.IMEventType;
import com.rensafen.bidder.model.chat.IMSearchResult;
import com.rensafen.bidder.modules.chat.adapter.SearchFriendListAdapter;
import com.rensafen.bidder.modules.chat.adapter.SearchGroupListAdapter;
import com.rensafen.bidder.modules.chat.base.ChatBaseActivity;
import com.rensafen.bidder.modules.chat.utils.query.TextSearcher;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.presenter.chat.ConversationSearchPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;

public class ConversationSearchActivity
        extends ChatBaseActivity<ActivityConversationSearchBinding, ConversationSearchPresenter>
        implements ConversationSearchContract.View, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Reused across searches: filterInfo clears it, then fills it with non-friend
     * single-conversation targets followed by the cached friends.
     */
    private List<UserInfo> allUser = new ArrayList<>();
    /**
     * Text of the latest change; onTextChanged checks each result against it, and the more-friends
     * click passes it on as filterString.
     */
    private String mFilterString;
    private ArrayList<UserInfo> mFilterFriendList;
    private ArrayList<GroupInfo> mFilterGroupList;
    private ExecutorService mAsyncTask;
    private NetworkReceiver mReceiver;
    AppCompatButton mBtnReload;
    LinearLayout mFriendListLinearLayout;
    ListView mFriendListView;
    LinearLayout mGroupListLinearLayout;
    ListView mGroupsListView;
    LinearLayout mMoreFriendLinearLayout;
    LinearLayout mMoreGroupsLinearLayout;
    TextView mSearchNoResultsTextView;
    ACEditText mEtSearch;
    LinearLayout mLLViewError;
    ScrollView mSvSearchView;
    AppCompatImageView mIvError;
    AppCompatTextView mTvError;


    @Override
    protected ActivityConversationSearchBinding viewBinding() {
        return ActivityConversationSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(ConversationSearchActivity.this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Caches the binding's views in fields so the receiver, the listeners and the search code
        // can use them directly.
        mEtSearch = mBinding.etSearch;
        mLLViewError = mBinding.layoutViewError.viewError;
        mIvError = mBinding.layoutViewError.viewErrorIvIcon;
        mTvError = mBinding.layoutViewError.viewErrorTvDesc;
        mBtnReload = mBinding.layoutViewError.viewErrorBtnReload;
        mSvSearchView = mBinding.svSearchView;
        mFriendListLinearLayout = mBinding.llFilteredFriendList;
        mFriendListView = mBinding.lvFilteredFriendsList;
        mMoreFriendLinearLayout = mBinding.llMoreFriends;
        mGroupListLinearLayout = mBinding.llFilteredGroupList;
        mGroupsListView = mBinding.lvFilteredGroupList;
        mMoreGroupsLinearLayout = mBinding.llMoreGroups;
        mSearchNoResultsTextView = mBinding.tvSearchNoResults;

        setStatusBarDrawable(R.drawable.smoke, StatusBar.Mode.LIGHT);

        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.addTextChangedListener(this);

        mIvError.setImageResource(R.drawable.svg_network_disconnected);
        mTvError.setText(R.string.network_disconnected);
        // Reload stays hidden because the receiver clears the error view by itself once a network
        // is active again.
        mBtnReload.setVisibility(View.GONE);
        mBinding.btnCancel.setOnClickListener(this::onClick);
        // initListener, called just below, may replace this listener, since a view keeps only the
        // last click listener set on it.
        mMoreFriendLinearLayout.setOnClickListener(this::onClick);
        mMoreGroupsLinearLayout.setOnClickListener(this::onClick);
        initListener();
    }

    @Override
    protected void initData() {
        initReceiver();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume as well as in initView, so the bar has this look whenever the screen
        // returns to the front.
        setStatusBarDrawable(R.drawable.smoke, StatusBar.Mode.LIGHT);
    }

    private void initListener() {
        // The intent flags are compared with the raw values 1 and 2; for either value, neither the
        // item listener nor the more-friends listener is set here.
        if (getIntent().getFlags() != 1
                && getIntent().getFlags() != 2) {
            mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only UserInfo rows open a chat; other items are ignored.
                    Object object = parent.getItemAtPosition(position);
                    if (object instanceof UserInfo) {
                        Intent intent = new Intent(ConversationSearchActivity.this, ChatActivity.class);
                        UserInfo userInfo = (UserInfo) object;
                        intent.putExtra("ChatTitle", userInfo.getNickname());
                        intent.putExtra("ChatTargetId", userInfo.getUserName());
                        intent.putExtra("ChatTargetAppkey", userInfo.getAppKey());
                        Conversation conversation = null;
                        // With cached draft conversations, it looks for the single conversation
                        // with this user, passes its draft as ChatDraft, and posts a draft event
                        // when that conversation holds no messages.
                        if (!ApplicationProxy.draftConversations.isEmpty()) {
                            for (Conversation con : ApplicationProxy.draftConversations) {
                                if (con.getType() != ConversationType.single) {
                                    continue;
                                }
                                UserInfo info = (UserInfo) con.getTargetInfo();
                                // A match needs both the user name and the app key, so the same
                                // user name under another app key is not taken.
                                if (info.getUserName().equals(userInfo.getUserName())
                                        && info.getAppKey().equals(userInfo.getAppKey())) {
                                    conversation = con;
                                    break;
                                }
                            }
                            if (conversation != null) {
                                if (ApplicationProxy.draftMap.containsKey(conversation.getId())) {
                                    intent.putExtra("ChatDraft",
                                            ApplicationProxy.draftMap.get(conversation.getId()));
                                }
                                if (conversation.getAllMessage() == null
                                        || conversation.getAllMessage().size() == 0) {
                                    EventBus.getDefault().post(new IMEvent.Builder()
                                            .setType(IMEventType.draft)
                                            .setConversation(conversation)
                                            .build());
                                }
                            }
                        } else {
                            // With no cached draft conversations, it asks JMessageClient for the
                            // single conversation and moves its draft into the intent, removing it
                            // from draftMap.
                            Conversation singleConversation = JMessageClient.getSingleConversation(userInfo.getUserName(),
                                    userInfo.getAppKey());
                            if (singleConversation != null) {
                                if (ApplicationProxy.draftMap.containsKey(singleConversation.getId())) {
                                    intent.putExtra("ChatDraft",
                                            ApplicationProxy.draftMap.get(singleConversation.getId()));
                                    ApplicationProxy.draftMap.remove(singleConversation.getId());
                                }
                            }
                        }
                        // The search screen closes once the chat is pushed.
                        pushActivity(intent);
                        finish();
                    }
                }
            });

            mMoreFriendLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ConversationSearchActivity.this, SearchMoreFriendsActivity.class);
                    intent.putExtra("filterString", mFilterString);
                    if (getIntent().getFlags() == 1) {
                        intent.putExtra("forwardMsg", true);
                    } else if (getIntent().getFlags() == 2) {
                        intent.putExtra("businessCard", true);
                        intent.putExtra("userName", getIntent().getStringExtra("userName"));
                        intent.putExtra("appKey", getIntent().getStringExtra("appKey"));
                        intent.putExtra("avatar", getIntent().getStringExtra("avatar"));
                    }
                    pushActivity(intent);
                }
            });
        }
    }

    private void initReceiver() {
        mReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onSignalFinishAct() {
        finish();
    }

    /**
     * 网络监听
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                    // With no active network, the error view replaces the results; once a network
                    // is active, the keyboard is raised again and the results return.
                    if (networkInfo == null) {
                        mLLViewError.setVisibility(View.VISIBLE);
                        mSvSearchView.setVisibility(View.GONE);
                    } else {
                        mEtSearch.showSoftInput();
                        mLLViewError.setVisibility(View.GONE);
                        mSvSearchView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            mEtSearch.hideSoftInput();
            onBackPressed();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME search action or an Enter key event, and only with non-empty text;
        // returning true consumes the action, while false leaves it to the default handling.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && !TextUtils.isEmpty(mEtSearch.getText())) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
            filterInfo(String.valueOf(mEtSearch.getText()));
            return true;
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // New lists on each change, so matches from the previous text never mix with the new ones.
        mFilterFriendList = new ArrayList<>();
        mFilterGroupList = new ArrayList<>();
        mFilterString = s.toString();
        // A new single-thread executor per change; get() below waits for the task, so the views
        // are updated on the listener's thread only after filtering ends.
        mAsyncTask = Executors.newSingleThreadExecutor();
        Future<IMSearchResult> filterTask = mAsyncTask.submit(() -> filterInfo(mFilterString));

        try {
            IMSearchResult imSearchResult = filterTask.get();
            // filterInfo echoes its input in filterStr, and gives "" for empty input, so an empty
            // box still passes this check with two empty lists.
            if (imSearchResult.getFilterStr().equals(mFilterString)) {
                List<UserInfo> fInfoList = imSearchResult.getFriendList();
                mFilterFriendList.addAll(fInfoList);
                List<GroupInfo> gInfoList = imSearchResult.getGroupList();
                mFilterGroupList.addAll(gInfoList);
                if (mFilterFriendList.size() == 0 && mFilterGroupList.size() == 0) {
                    // With no matches, the no-results text shows only for non-empty input, so
                    // clearing the box hides it.
                    if (mFilterString.equals("")) {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    } else {
                        mSearchNoResultsTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSearchNoResultsTextView.setVisibility(View.GONE);
                }

                //显示过滤好的朋友列表，多于3个时显示查看更多
                if (mFilterFriendList.size() > 0) {
                    mFriendListLinearLayout.setVisibility(View.VISIBLE);
                    SearchFriendListAdapter adapter = new SearchFriendListAdapter(mContext, mFilterFriendList, mFilterString);
                    mFriendListView.setAdapter(adapter);
                    // Example: five matching friends show the list and the more-friends row, while
                    // three show the list only; groups below follow the same rule.
                    if (mFilterFriendList.size() > 3) {
                        mMoreFriendLinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        mMoreFriendLinearLayout.setVisibility(View.GONE);
                    }
                } else {
                    mFriendListLinearLayout.setVisibility(View.GONE);
                }

                //显示过滤好的群组，多于3个时显示查看更多
                if (mFilterGroupList.size() > 0) {
                    mGroupListLinearLayout.setVisibility(View.VISIBLE);
                    SearchGroupListAdapter adapter = new SearchGroupListAdapter(mFilterGroupList, mFilterString);
                    mGroupsListView.setAdapter(adapter);
                    if (mFilterGroupList.size() > 3) {
                        mMoreGroupsLinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        mMoreGroupsLinearLayout.setVisibility(View.GONE);
                    }
                } else {
                    mGroupListLinearLayout.setVisibility(View.GONE);
                }
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            mFriendListLinearLayout.setVisibility(View.GONE);
            mGroupListLinearLayout.setVisibility(View.GONE);
            mSearchNoResultsTextView.setVisibility(View.VISIBLE);
        } finally {
            // Shut down in finally so each change's executor is shut down whether filtering
            // succeeded or failed.
            mAsyncTask.shutdown();
        }
    }

    /**
     * 过滤好友列表信息和群组列表信息
     */
    private IMSearchResult filterInfo(final String filterString) {
        // allUser is a field, so it is emptied first to drop the users gathered by the previous
        // search.
        allUser.clear();
        IMSearchResult imSearchResult = new IMSearchResult();
        List<GroupInfo> filterGroupList = new ArrayList<>();
        List<UserInfo> filterFriendList = new ArrayList<>();
        // Empty input skips every lookup and returns empty lists with filterStr "".
        if (TextUtils.isEmpty(filterString)) {
            imSearchResult = new IMSearchResult();
            imSearchResult.setFilterStr("");
            imSearchResult.setFriendList(filterFriendList);
            imSearchResult.setGroupList(filterGroupList);
            return imSearchResult;
        }
        // A single apostrophe also returns empty lists, but keeps the apostrophe as filterStr.
        if (filterString.equals("'")) {
            imSearchResult = new IMSearchResult();
            imSearchResult.setFilterStr(filterString);
            imSearchResult.setFriendList(filterFriendList);
            imSearchResult.setGroupList(filterGroupList);
            return imSearchResult;
        }

        for (GroupInfo info : ApplicationProxy.mGroupInfoList) {
            String groupName;
            // An unnamed group is matched on a name built from at most its first five members. For
            // example, members A, B and C give "A,B,C", and a group of seven uses only the first
            // five.
            if (TextUtils.isEmpty(info.getGroupName())) {
                List<GroupMemberInfo> groupMemberInfos = info.getGroupMemberInfos();
                StringBuilder sb = new StringBuilder();
                if (groupMemberInfos.size() <= 5) {
                    groupName = getGroupName(groupMemberInfos, sb);
                } else {
                    groupName = getGroupName(groupMemberInfos.subList(0, 5), sb);
                }
            } else {
                groupName = info.getGroupName();
            }

            // TextSearcher.contains decides the match, with false as its first argument; the same
            // call is used for users below.
            boolean isContainChar = TextSearcher.contains(false, groupName, filterString);
            if (isContainChar) {
                filterGroupList.add(info);
            }
        }

        List<Conversation> conversationList = JMessageClient.getConversationList();
        for (Conversation conversation : conversationList) {
            // Only single conversations whose target is not a friend are added here; friends come
            // from the cached friend list appended next.
            if (conversation.getType() == ConversationType.single) {
                UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
                if (!userInfo.isFriend()) {
                    allUser.add(userInfo);
                }
            }
        }
        allUser.addAll(ApplicationProxy.mFriendInfoList);

        for (UserInfo userInfo : allUser) {
            String friendName = userInfo.getNotename();
            String nickName = userInfo.getNickname();
            // A user matches on either the note name or the nickname.
            boolean isContainChar =
                    TextSearcher.contains(false, friendName, filterString)
                            || TextSearcher.contains(false, nickName, filterString);
            if (isContainChar) {
                filterFriendList.add(userInfo);
            }
        }
        imSearchResult.setFilterStr(filterString);
        imSearchResult.setGroupList(filterGroupList);
        imSearchResult.setFriendList(filterFriendList);
        return imSearchResult;
    }

    @NonNull
    private String getGroupName(List<GroupMemberInfo> groupMemberInfos, StringBuilder sb) {
        // Each name gets a trailing comma, and the substring up to the last comma drops the final
        // one. The list must not be empty: with no members, lastIndexOf returns -1 and substring
        // throws.
        for (GroupMemberInfo member : groupMemberInfos) {
            sb.append(member.getDisplayName()).append(",");
        }
        return sb.substring(0, sb.lastIndexOf(","));
    }
}
