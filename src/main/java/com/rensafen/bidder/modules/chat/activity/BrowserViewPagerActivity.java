/*
 * initView installs a PagerAdapter that reads its pages from mPaths. initData then fills mPaths
 * with the local file paths of the image messages, tells the adapter that the data changed and
 * jumps to the start page. Each page is a full-size ImageView decoded from its file. The view
 * itself serves as the page key, so destroyItem can simply remove it.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.rensafen.bidder.contract.chat.BrowserViewPagerContract;
import com.rensafen.bidder.databinding.ActivityBrowserViewPagerBinding;
import com.rensafen.bidder.modules.chat.base.ChatBaseActivity;
import com.rensafen.bidder.presenter.chat.BrowserViewPagerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures of a chat: the picture messages ChatMsgIdS of the conversation with
 * ChatTargetId and ChatTargetAppkey, starting at ChatListItemPostion. A tap on a picture closes it.
 */
public class BrowserViewPagerActivity extends ChatBaseActivity<ActivityBrowserViewPagerBinding, BrowserViewPagerPresenter>
        implements BrowserViewPagerContract.View {

    /**
     * One local file path per page, in the order of the message ids; page n shows mPaths.get(n).
     */
    private final List<String> mPaths = new ArrayList<>();

    @Override
    protected ActivityBrowserViewPagerBinding viewBinding() {
        return ActivityBrowserViewPagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.imgBrowserViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the key, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // The file is decoded at full size on the main thread; decodeFile returns null for
                // an unreadable file, which leaves the page blank.
                imageView.setImageBitmap(BitmapFactory.decodeFile(mPaths.get(position)));
                // Tapping any picture leaves the browser.
                imageView.setOnClickListener(v -> onBackPressed());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key object is the page's view, so removing it frees the page.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initData() {
        Conversation conversation = JMessageClient.getSingleConversation(getIntent().getStringExtra("ChatTargetId"),
                getIntent().getStringExtra("ChatTargetAppkey"));
        int[] msgIds = getIntent().getIntArrayExtra("ChatMsgIdS");
        // A missing conversation or id array leaves mPaths empty and the pager with no pages.
        if (conversation != null && msgIds != null) {
            for (int msgId : msgIds) {
                Message message = conversation.getMessage(msgId);
                // An id whose message is gone is skipped, so page indexes then no longer line up
                // one-to-one with the id array.
                if (message != null) {
                    // The cast requires every listed id to name an image message.
                    mPaths.add(((ImageContent) message.getContent()).getLocalPath());
                }
            }
        }
        // The adapter must learn of the new paths before setCurrentItem, or the pager still counts
        // zero pages when it moves.
        mBinding.imgBrowserViewpager.getAdapter().notifyDataSetChanged();
        // The start index is a position in the id array; 0 is used when the extra is absent.
        mBinding.imgBrowserViewpager.setCurrentItem(getIntent().getIntExtra("ChatListItemPostion", 0));
    }
}
