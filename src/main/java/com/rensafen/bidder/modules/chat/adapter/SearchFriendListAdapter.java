/*
 * Shows IM users found by a chat search, one row each. getView reuses the recycled row's binding
 * or inflates a new one, takes the user's note name or else its display name, and passes it to
 * markFilter, which colours the typed text. The list and the filter are set once in the
 * constructor and never change afterwards. markFilter is static so the group search adapter can
 * colour its rows the same way.
 */
package com.rensafen.bidder.modules.chat.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jpush.im.android.api.model.UserInfo;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.ImItemFilterFriendListBinding;

import java.util.List;
import java.util.Locale;

/**
 * The users a chat search found, each shown by its note name, nickname or user name with the
 * searched text marked. The item is the UserInfo.
 */
public class SearchFriendListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Must not be null: getCount calls size() on it directly.
     */
    private final List<UserInfo> mUserInfos;
    private final String mFilterString;

    public SearchFriendListAdapter(Context context, List<UserInfo> userInfos, String filterString) {
        mContext = context;
        mUserInfos = userInfos;
        mFilterString = filterString;
    }

    @Override
    public int getCount() {
        return mUserInfos.size();
    }

    @Override
    public UserInfo getItem(int position) {
        return mUserInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again, so scrolling reuses the existing
        // views.
        ImItemFilterFriendListBinding binding = convertView == null
                ? ImItemFilterFriendListBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ImItemFilterFriendListBinding.bind(convertView);
        UserInfo userInfo = getItem(position);
        // A note name set for the contact comes first; the display name is used only when it is
        // null or empty.
        String name = userInfo.getNotename();
        if (TextUtils.isEmpty(name)) {
            name = userInfo.getDisplayName();
        }
        binding.tvFriendNameSingle.setText(markFilter(mContext, name, mFilterString));
        return binding.getRoot();
    }

    /**
     * The name with the first place it contains the filter, in any letter case, in the main colour.
     */
    static CharSequence markFilter(Context context, String name, String filterString) {
        SpannableString text = new SpannableString(name);
        // Both strings are lowered before matching, so only the start index is searched
        // case-insensitively; e.g. name "Zhang Wei" with filter "wei" gives index 6, and the span
        // covers 6 to 9, "Wei". An empty or null filter gives -1 and nothing is coloured.
        int start = TextUtils.isEmpty(filterString) ? -1
                : name.toLowerCase(Locale.ROOT).indexOf(filterString.toLowerCase(Locale.ROOT));
        if (start >= 0) {
            // The span length comes from the filter as typed, so the coloured part is as long as
            // what the user entered.
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainBlue)),
                    start, start + filterString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
