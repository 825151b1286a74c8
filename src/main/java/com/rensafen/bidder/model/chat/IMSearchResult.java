/*
 * Carries the result of one conversation search: the filter string that produced it, plus the
 * friends and groups from the JPush IM SDK that matched it.
 */
package com.rensafen.bidder.model.chat;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 会话搜索结果, 标记其过滤字符串
 */
public class IMSearchResult {
    @Setter @Getter private String filterStr; //过滤字符串

    @Setter @Getter private List<UserInfo> friendList; //匹配的好友

    @Setter @Getter private List<GroupInfo> groupList; //匹配的群组
}
