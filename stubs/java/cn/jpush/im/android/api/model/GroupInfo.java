package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JMessage IM SDK's GroupInfo (the JMessage service can't be had here): a group's
 * name and members. The app creates no groups; one is made with this constructor.
 */
public class GroupInfo {
    private final String groupName;
    private final List<GroupMemberInfo> groupMemberInfos;

    public GroupInfo(String groupName, List<GroupMemberInfo> groupMemberInfos) {
        this.groupName = groupName;
        this.groupMemberInfos = new ArrayList<>(groupMemberInfos);
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GroupMemberInfo> getGroupMemberInfos() {
        return groupMemberInfos;
    }
}
