package cn.jpush.im.android.api.model;

/**
 * Stand-in for the JMessage IM SDK's GroupMemberInfo (the JMessage service can't be had here): a
 * member of a group, shown by the member's display name.
 */
public class GroupMemberInfo {
    private final UserInfo userInfo;

    public GroupMemberInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getDisplayName() {
        return userInfo.getDisplayName();
    }
}
