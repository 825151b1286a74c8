package cn.jpush.im.android.api.options;

/**
 * Stand-in for the JMessage IM SDK's RegisterOptionalUserInfo (the JMessage service can't be had
 * here): the nickname a new user is registered with.
 */
public class RegisterOptionalUserInfo {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
