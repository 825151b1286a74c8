package cn.jpush.im.android.api.model;

import android.text.TextUtils;

/**
 * Stand-in for the JMessage IM SDK's UserInfo (the JMessage service can't be had here): a user of
 * the in-memory IM, known by its user name, with the app key it belongs to and its nickname. This
 * IM keeps no friend lists or note names, since the app sets none.
 */
public class UserInfo {
    private final String userName;
    private final String appKey;
    private String nickname;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNotename() {
        return null;
    }

    public boolean isFriend() {
        return false;
    }

    /**
     * The nickname, or the user name when there is none.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }
}
