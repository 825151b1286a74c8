/*
 * initView wires the back, send and location buttons and the message list. initData then finds or
 * creates the single conversation, fills the title and draft, shows the messages and registers for
 * IM events. onEventMainThread and send both go through showMessages, which reloads mAdapter's
 * list from mConv and marks it read. A picked location comes back through onActivityResult and is
 * sent like text. finish writes the draft into ApplicationProxy's draftMap and draftConversations
 * before leaving, and onDestroy unregisters from IM events.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.BasicCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.contract.chat.ChatContract;
import com.rensafen.bidder.databinding.ActivityChatBinding;
import com.rensafen.bidder.databinding.ImItemChatReceiveImageBinding;
import com.rensafen.bidder.databinding.ImItemChatReceiveLocationBinding;
import com.rensafen.bidder.databinding.ImItemChatReceiveTextBinding;
import com.rensafen.bidder.databinding.ImItemChatSendImageBinding;
import com.rensafen.bidder.databinding.ImItemChatSendLocationBinding;
import com.rensafen.bidder.databinding.ImItemChatSendTextBinding;
import com.rensafen.bidder.modules.chat.base.ChatBaseActivity;
import com.rensafen.bidder.modules.chat.utils.HandleResponseCode;
import com.rensafen.bidder.modules.chat.utils.keyboard.EmoticonsKeyBoard;
import com.rensafen.bidder.modules.chat.view.ChatView;
import com.rensafen.bidder.modules.chat.view.DropDownListView;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.presenter.chat.ChatPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The single chat with the user in the extras ChatTargetId and ChatTargetAppkey (null: this app's
 * users), titled ChatTitle or the user's name, with the draft ChatDraft in the input bar. It sends
 * text, and a location picked in MapPickerActivity; a location or a picture in the list opens on a
 * tap. Messages that arrive while it is open count as read. On leaving, the input bar's text is
 * kept as the conversation's draft, and a conversation with neither messages nor draft is dropped.
 */
public class ChatActivity extends ChatBaseActivity<ActivityChatBinding, ChatPresenter> implements ChatContract.View {

    /**
     * Shortcuts to views inside mBinding, assigned in initView.
     */
    ChatView mChatView;
    DropDownListView lvChat;
    EmoticonsKeyBoard ekBar;
    int maxUploadPhotoLength;
    /**
     * Target id and app key from the intent; they are reused to delete the conversation and are
     * passed on to the map and picture screens.
     */
    private String mTargetId;
    private String mTargetAppKey;
    /**
     * Stays null only when initData quits early because no conversation could be found or created.
     */
    private Conversation mConv;
    /**
     * Its message list is replaced each time showMessages runs.
     */
    private final ChatAdapter mAdapter = new ChatAdapter();

    @Override
    protected ActivityChatBinding viewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mChatView = mBinding.chatView;
        lvChat = mBinding.lvChat;
        ekBar = mBinding.ekBar;
        mBinding.btnChatBack.setOnClickListener(v -> onBackPressed());
        // The multimedia button opens the location picker rather than a picture chooser.
        ekBar.getBtnSend().setOnClickListener(v -> sendText());
        ekBar.getBtnMultimedia().setOnClickListener(v -> pickLocation());
        lvChat.setAdapter(mAdapter);
        lvChat.setOnItemClickListener((parent, view, position, id) -> openMessage(mAdapter.getItem(position)));
    }

    @Override
    protected void initData() {
        mTargetId = getIntent().getStringExtra("ChatTargetId");
        mTargetAppKey = getIntent().getStringExtra("ChatTargetAppkey");
        // An existing conversation is reused; one is created only when the lookup returns null.
        mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
        }
        // Null only while no IM user is logged in.
        if (mConv == null) {
            Toast.makeText(this, "聊天账号未登录", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String title = getIntent().getStringExtra("ChatTitle");
        // A non-empty ChatTitle extra wins over the conversation's own title.
        mBinding.tvTitle.setText(TextUtils.isEmpty(title) ? mConv.getTitle() : title);
        String draft = getIntent().getStringExtra("ChatDraft");
        if (!TextUtils.isEmpty(draft)) {
            ekBar.getEtChat().setText(draft);
        }
        showMessages();
        // Registration comes after the first load, so later arrivals refresh the list through
        // onEventMainThread.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * A message arrived; one in this conversation is read at once.
     */
    public void onEventMainThread(MessageEvent event) {
        // Only the target id is compared, not the app key, and any match reloads the whole list.
        if (mConv != null && mConv.getTargetId().equals(event.getMessage().getTargetID())) {
            showMessages();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; any other result, such as a cancelled picker, sends nothing.
        if (requestCode == Constants.IM_REQUEST_CODE_SEND_LOCATION && resultCode == Constants.IM_RESULT_CODE_SEND_LOCATION && data != null) {
            // Missing extras fall back to 0 for latitude and longitude and 16 for the zoom.
            LocationContent content = new LocationContent(data.getDoubleExtra("Latitude", 0d),
                    data.getDoubleExtra("Longitude", 0d), data.getIntExtra("MapViewZoom", 16),
                    data.getStringExtra("MapViewLocStreet"));
            // The title and screenshot path travel as string extras on the content; showLocation
            // and openMessage read them back.
            content.setStringExtra("MapViewLocTitle", data.getStringExtra("MapViewLocTitle"));
            content.setStringExtra("MapViewLocScreenShot", data.getStringExtra("MapViewLocScreenShot"));
            send(content);
        }
    }

    @Override
    public void finish() {
        // With no conversation, as when initData ended early, the draft step is skipped.
        if (mConv != null) {
            String draft = ekBar.getEtChat().getText().toString();
            if (TextUtils.isEmpty(draft)) {
                // An empty input clears any saved draft for this conversation from both shared
                // collections.
                ApplicationProxy.draftMap.remove(mConv.getId());
                ApplicationProxy.draftConversations.remove(mConv);
                // A conversation with no messages and no draft is deleted, so opening a chat
                // without writing anything leaves no conversation behind.
                if (mConv.getAllMessage().isEmpty()) {
                    JMessageClient.deleteSingleConversation(mTargetId, mTargetAppKey);
                }
            } else {
                ApplicationProxy.draftMap.put(mConv.getId(), draft);
                // The contains check keeps a conversation from being listed twice when it already
                // has a draft.
                if (!ApplicationProxy.draftConversations.contains(mConv)) {
                    ApplicationProxy.draftConversations.add(mConv);
                }
            }
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    /**
     * Sends the input bar's text; blank text sends nothing.
     */
    private void sendText() {
        String text = ekBar.getEtChat().getText().toString();
        // Whitespace-only input is kept in the bar, while any other input is sent untrimmed.
        if (text.trim().isEmpty()) {
            return;
        }
        // The bar is cleared first, so text that has been sent is not saved as a draft on leaving.
        ekBar.getEtChat().setText("");
        send(new TextContent(text));
    }

    private void send(MessageContent content) {
        // The message is created on mConv, which initData has made non-null whenever the send
        // button can be used.
        Message message = mConv.createSendMessage(content);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // 0 means success; any other code is passed to HandleResponseCode. The list
                // redraws either way so the row reflects the outcome.
                if (responseCode != 0) {
                    HandleResponseCode.onHandle(ChatActivity.this, responseCode, false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        JMessageClient.sendMessage(message);
        // The new message shows at once, before the send callback arrives.
        showMessages();
    }

    private void pickLocation() {
        Intent intent = new Intent(mContext, MapPickerActivity.class);
        intent.putExtra("SendLocation", true);
        intent.putExtra("ChatConvType", mConv.getType());
        intent.putExtra("ChatTargetId", mTargetId);
        intent.putExtra("ChatTargetAppkey", mTargetAppKey);
        // The result returns to onActivityResult under this request code.
        startActivityForResult(intent, Constants.IM_REQUEST_CODE_SEND_LOCATION);
    }

    /**
     * Shows the conversation's messages, newest at the bottom, and marks them read.
     */
    private void showMessages() {
        // Resetting the unread count on each reload is why messages that arrive while the screen
        // is open count as read.
        mConv.resetUnreadCount();
        mAdapter.mMessages = mConv.getAllMessage();
        mAdapter.notifyDataSetChanged();
        // Scrolls to the newest message at the bottom.
        lvChat.setSelection(mAdapter.getCount() - 1);
    }

    /**
     * A location opens on the map; a picture opens among the conversation's pictures.
     */
    private void openMessage(Message message) {
        if (message.getContentType() == ContentType.location) {
            LocationContent content = (LocationContent) message.getContent();
            Intent intent = new Intent(mContext, MapPickerActivity.class);
            intent.putExtra("Latitude", content.getLatitude());
            intent.putExtra("Longitude", content.getLongitude());
            // The location's scale goes to the map as its zoom, the same extra the picker returns.
            intent.putExtra("MapViewZoom", content.getScale());
            intent.putExtra("MapViewLocStreet", content.getAddress());
            intent.putExtra("MapViewLocTitle", content.getStringExtra("MapViewLocTitle"));
            pushActivity(intent);
        } else if (message.getContentType() == ContentType.image) {
            // The ids of all picture messages, in list order, become the browser's pages.
            List<Integer> imageIds = new ArrayList<>();
            for (Message item : mAdapter.mMessages) {
                if (item.getContentType() == ContentType.image) {
                    imageIds.add(item.getId());
                }
            }
            int[] msgIds = new int[imageIds.size()];
            for (int i = 0; i < msgIds.length; i++) {
                msgIds[i] = imageIds.get(i);
            }
            Intent intent = new Intent(mContext, BrowserViewPagerActivity.class);
            intent.putExtra("ChatTargetId", mTargetId);
            intent.putExtra("ChatTargetAppkey", mTargetAppKey);
            intent.putExtra("ChatMsgIdS", msgIds);
            // Example: list [text, image id 7, location, image id 9]; tapping id 9 gives ids [7,
            // 9] and start position 1.
            intent.putExtra("ChatListItemPostion", imageIds.indexOf(message.getId()));
            pushActivity(intent);
        }
    }

    /**
     * One row for each message, drawn by its direction and kind.
     */
    private class ChatAdapter extends BaseAdapter {
        /**
         * Replaced whole by showMessages; it starts empty so getCount is 0 before the first load.
         */
        List<Message> mMessages = new ArrayList<>();

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Message getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mMessages.get(position).getId();
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType can return, since ListView only reuses a row
            // for the same type.
            return 6;
        }

        /**
         * Sent text, received text, sent picture, received picture, sent location, received
         * location.
         */
        @Override
        public int getItemViewType(int position) {
            Message message = getItem(position);
            // Two types per content kind, sent first. Example: ordinal 1, received, gives 1 * 2 +
            // 1 = 3.
            return message.getContentType().ordinal() * 2 + (message.getDirect() == MessageDirect.send ? 0 : 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            MessageContent content = message.getContent();
            String time = DateUtils.timeInterval(new Date(message.getCreateTime()), null);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // convertView is only reused from a row of the same view type, so bind() gets the
            // layout that type inflates.
            switch (getItemViewType(position)) {
                case 0: {
                    ImItemChatSendTextBinding binding = convertView == null
                            ? ImItemChatSendTextBinding.inflate(inflater, parent, false) : ImItemChatSendTextBinding.bind(convertView);
                    binding.tvChatSendTime.setText(time);
                    binding.tvChatMsgContent.setText(((TextContent) content).getText());
                    return binding.getRoot();
                }
                case 1: {
                    ImItemChatReceiveTextBinding binding = convertView == null
                            ? ImItemChatReceiveTextBinding.inflate(inflater, parent, false) : ImItemChatReceiveTextBinding.bind(convertView);
                    binding.tvChatSendTime.setText(time);
                    binding.tvChatMsgContent.setText(((TextContent) content).getText());
                    return binding.getRoot();
                }
                case 2: {
                    ImItemChatSendImageBinding binding = convertView == null
                            ? ImItemChatSendImageBinding.inflate(inflater, parent, false) : ImItemChatSendImageBinding.bind(convertView);
                    binding.tvChatSendTime.setText(time);
                    binding.ivPicture.setImageBitmap(BitmapFactory.decodeFile(((ImageContent) content).getLocalPath()));
                    return binding.getRoot();
                }
                case 3: {
                    ImItemChatReceiveImageBinding binding = convertView == null
                            ? ImItemChatReceiveImageBinding.inflate(inflater, parent, false) : ImItemChatReceiveImageBinding.bind(convertView);
                    binding.tvChatSendTime.setText(time);
                    binding.ivPicture.setImageBitmap(BitmapFactory.decodeFile(((ImageContent) content).getLocalPath()));
                    return binding.getRoot();
                }
                case 4: {
                    ImItemChatSendLocationBinding binding = convertView == null
                            ? ImItemChatSendLocationBinding.inflate(inflater, parent, false) : ImItemChatSendLocationBinding.bind(convertView);
                    binding.tvChatSendTime.setText(time);
                    showLocation((LocationContent) content, binding.tvTitle, binding.tvStreet, binding.ivPicture);
                    return binding.getRoot();
                }
                // Type 5, received location, and any higher value land here.
                default: {
                    ImItemChatReceiveLocationBinding binding = convertView == null
                            ? ImItemChatReceiveLocationBinding.inflate(inflater, parent, false) : ImItemChatReceiveLocationBinding.bind(convertView);
                    binding.tvChatSendTime.setText(time);
                    showLocation((LocationContent) content, binding.tvTitle, binding.tvStreet, binding.ivPicture);
                    return binding.getRoot();
                }
            }
        }

        /**
         * The address is "title|address" as MapPickerActivity writes it; the street line shows the
         * part after the title.
         */
        private void showLocation(LocationContent content, TextView tvTitle, TextView tvStreet,
                                  ImageView ivPicture) {
            // A null address is treated as empty so the substring below still works.
            String address = content.getAddress() == null ? "" : content.getAddress();
            tvTitle.setText(content.getStringExtra("MapViewLocTitle"));
            // Example: "Home|12 Main St" has '|' at 4, so the street line shows "12 Main St"; with
            // no '|', indexOf gives -1 and the whole address is shown.
            tvStreet.setText(address.substring(address.indexOf('|') + 1));
            String screenShot = content.getStringExtra("MapViewLocScreenShot");
            // Without a screenshot the image is cleared, so a reused row doesn't keep another
            // location's picture.
            ivPicture.setImageBitmap(screenShot == null ? null : BitmapFactory.decodeFile(screenShot));
        }
    }
}
