package com.rensafen.bidder.modules.chat.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.BasicCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.other.common.AppManager;

/**
 * The app's way into the IM: signs the IM user in, up and out, keeping it in AppManager, and opens
 * the chat with a user.
 */
public class JMessageHelper {

    /**
     * Logs in to the IM. On success the nickname, when given, becomes the IM user's, and the user
     * is stored as logged in; the avatar and nickname stored before stay when none is given.
     */
    public static void login(String userName, String password, String nickname, String avatar,
                             IMBasicCallback callback) {
        JMessageClient.login(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    if (!TextUtils.isEmpty(nickname)) {
                        JMessageClient.getMyInfo().setNickname(nickname);
                    }
                    storageIMUser(userName, password, nickname, avatar, true);
                }
                callback.gotResult(responseCode, responseMessage);
            }
        });
    }

    /**
     * Registers the IM user; on success it is stored, not yet logged in.
     */
    public static void register(String userName, String password, String nickname, String avatar,
                                IMBasicCallback callback) {
        RegisterOptionalUserInfo optionalUserInfo = new RegisterOptionalUserInfo();
        optionalUserInfo.setNickname(nickname);
        JMessageClient.register(userName, password, optionalUserInfo, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    storageIMUser(userName, password, nickname, avatar, false);
                }
                callback.gotResult(responseCode, responseMessage);
            }
        });
    }

    /**
     * Logs out of the IM and forgets the stored IM user.
     */
    public static void logout() {
        JMessageClient.logout();
        AppManager.getInstance().removeIMUser();
    }

    /**
     * Opens the chat with the user of the given app key (null: this app's), handing over the
     * conversation's draft.
     */
    public static void pushChatActivity(Activity activity, String targetId, String targetAppKey) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("ChatTargetId", targetId);
        intent.putExtra("ChatTargetAppkey", targetAppKey);
        Conversation conversation = JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (conversation != null && ApplicationProxy.draftMap.containsKey(conversation.getId())) {
            intent.putExtra("ChatDraft", ApplicationProxy.draftMap.get(conversation.getId()));
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).pushActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    private static void storageIMUser(String userName, String password, String nickname, String avatar,
                                      boolean login) {
        IMUserModel user = AppManager.getInstance().getIMUser();
        if (user == null || !userName.equals(user.getUsername())) {
            user = new IMUserModel();
            user.setUsername(userName);
        }
        user.setPassword(password);
        if (!TextUtils.isEmpty(nickname)) {
            user.setNickname(nickname);
        }
        if (avatar != null) {
            user.setAvatar(avatar);
        }
        user.setLogin(login);
        AppManager.getInstance().storageIMUser(user);
    }
}
