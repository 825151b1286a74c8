/*
 * Connects the conversation search activity's fields to its layout. These are the search box; an
 * error panel with its icon, description and reload button; a scroll view with filtered friend and
 * group sections, their lists and more-entries containers; and a no-results label. Either
 * constructor leads to the two-argument one, which looks up every view and fails on the first one
 * that is missing or of the wrong type. unbind nulls all thirteen fields, and calling it again
 * throws.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class ConversationSearchActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ConversationSearchActivity target;

    @UiThread
    public ConversationSearchActivity_ViewBinding(ConversationSearchActivity target) {
        // The decor view covers the whole window, so the lookups below search all content the
        // activity has set. Calling this before the content view exists makes the first lookup
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationSearchActivity_ViewBinding(ConversationSearchActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ACEditText.class);
        // The error panel and its children use the view_error ids, so the layout must include that
        // panel for binding to succeed.
        target.mLLViewError = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'mLLViewError'", LinearLayout.class);
        target.mIvError = Utils.findRequiredViewAsType(source, R.id.view_error_iv_icon, "field 'mIvError'", AppCompatImageView.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.view_error_tv_desc, "field 'mTvError'", AppCompatTextView.class);
        target.mBtnReload = Utils.findRequiredViewAsType(source, R.id.view_error_btn_reload, "field 'mBtnReload'", AppCompatButton.class);
        target.mSvSearchView = Utils.findRequiredViewAsType(source, R.id.sv_search_view, "field 'mSvSearchView'", ScrollView.class);
        // Friend and group results each have a container, a ListView and a more-entries container,
        // bound in the same order for both.
        target.mFriendListLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_filtered_friend_list, "field 'mFriendListLinearLayout'", LinearLayout.class);
        target.mFriendListView = Utils.findRequiredViewAsType(source, R.id.lv_filtered_friends_list, "field 'mFriendListView'", ListView.class);
        target.mMoreFriendLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_friends, "field 'mMoreFriendLinearLayout'", LinearLayout.class);
        target.mGroupListLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_filtered_group_list, "field 'mGroupListLinearLayout'", LinearLayout.class);
        target.mGroupsListView = Utils.findRequiredViewAsType(source, R.id.lv_filtered_group_list, "field 'mGroupsListView'", ListView.class);
        target.mMoreGroupsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_groups, "field 'mMoreGroupsLinearLayout'", LinearLayout.class);
        target.mSearchNoResultsTextView = Utils.findRequiredViewAsType(source, R.id.tv_search_no_results, "field 'mSearchNoResultsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ConversationSearchActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the reference before the fields is what lets the null check above reject a
        // second call.
        this.target = null;

        target.mEtSearch = null;
        target.mLLViewError = null;
        target.mIvError = null;
        target.mTvError = null;
        target.mBtnReload = null;
        target.mSvSearchView = null;
        target.mFriendListLinearLayout = null;
        target.mFriendListView = null;
        target.mMoreFriendLinearLayout = null;
        target.mGroupListLinearLayout = null;
        target.mGroupsListView = null;
        target.mMoreGroupsLinearLayout = null;
        target.mSearchNoResultsTextView = null;

        // The base binding finishes cleanup after this class's own fields are released.
        super.unbind();
    }
}
