/*
 * Shows IM groups found by a chat search, one row each. getView reuses or inflates the row binding
 * and takes the group name; when that is empty it builds a name from the members' display names.
 * The result is coloured by SearchFriendListAdapter.markFilter, so a search that matched a
 * member's name shows that name marked.
 */
package com.rensafen.bidder.modules.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import com.rensafen.bidder.databinding.ImItemFilterGroupListBinding;

import java.util.List;

/**
 * The groups a chat search found, each shown by its name, or its members' names when it has none,
 * with the searched text marked. The item is the GroupInfo.
 */
public class SearchGroupListAdapter extends BaseAdapter {
    /**
     * Must not be null: getCount calls size() on it directly.
     */
    private final List<GroupInfo> mGroupInfos;
    private final String mFilterString;

    public SearchGroupListAdapter(List<GroupInfo> groupInfos, String filterString) {
        mGroupInfos = groupInfos;
        mFilterString = filterString;
    }

    @Override
    public int getCount() {
        return mGroupInfos.size();
    }

    @Override
    public GroupInfo getItem(int position) {
        return mGroupInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No Context is kept, so the parent's context is used for inflating and for the highlight
        // colour.
        ImItemFilterGroupListBinding binding = convertView == null
                ? ImItemFilterGroupListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ImItemFilterGroupListBinding.bind(convertView);
        GroupInfo groupInfo = getItem(position);
        String name = groupInfo.getGroupName();
        if (TextUtils.isEmpty(name)) {
            // Members are joined with commas and no spaces; e.g. members "Li" and "Wang" give
            // "Li,Wang". The comma is skipped only while the builder is still empty, so the first
            // name has none before it.
            StringBuilder members = new StringBuilder();
            for (GroupMemberInfo member : groupInfo.getGroupMemberInfos()) {
                members.append(members.length() == 0 ? "" : ",").append(member.getDisplayName());
            }
            name = members.toString();
        }
        binding.tvGroupName.setText(SearchFriendListAdapter.markFilter(parent.getContext(), name, mFilterString));
        return binding.getRoot();
    }
}
