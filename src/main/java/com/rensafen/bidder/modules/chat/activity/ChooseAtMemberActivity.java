package com.rensafen.bidder.modules.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.chat.IMParentLinkedHolder;
import com.rensafen.bidder.other.common.Constants;

import sj.keyboard.widget.EmoticonsEditText;

public class ChooseAtMemberActivity extends AppCompatActivity{
    private static IMParentLinkedHolder<EmoticonsEditText> textParentLinkedHolder;

    /**
     * The holder is static and shared by all calls. Under the class lock, each call wraps et in a
     * new holder whose parent is the previous holder, so repeated calls build a chain, and each
     * picker that closes takes its own holder off again.
     */
    public static void show(ChatActivity activity, EmoticonsEditText et, String chatGroupId){
        synchronized (ChooseAtMemberActivity.class){
            textParentLinkedHolder = new IMParentLinkedHolder<>(et).addParent(textParentLinkedHolder);
        }
        Intent intent = new Intent(activity, ChooseAtMemberActivity.class);
        // The group id is passed as a long. A chatGroupId that is not a decimal long throws
        // NumberFormatException before the activity starts.
        intent.putExtra("ChatGroupId", Long.parseLong(chatGroupId));
        // The result comes back to the caller's onActivityResult with request code 30.
        activity.startActivityForResult(intent, Constants.IM_REQUEST_CODE_AT_MEMBER);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_at_member);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            synchronized (ChooseAtMemberActivity.class) {
                if (textParentLinkedHolder != null) {
                    textParentLinkedHolder = textParentLinkedHolder.getParent();
                }
            }
        }
    }
}
