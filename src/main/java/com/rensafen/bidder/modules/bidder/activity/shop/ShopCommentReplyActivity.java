/*
 * Collects a reply to the comment whose id arrives as "CommentId" and submits it through the
 * presenter. Submit is enabled only while the text is non-empty. On success it posts an RxBus
 * event keyed "ShopCommentReplyActSuccess" with the id and text, shows a success toast, and closes
 * the screen from the toast's callback.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopCommentReplyContract;
import com.rensafen.bidder.databinding.ActivityShopCommentReplyBinding;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopCommentReplyPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.HashMap;
import java.util.Map;

public class ShopCommentReplyActivity extends ProgressStateActivity<ActivityShopCommentReplyBinding, ShopCommentReplyPresenter>
        implements ShopCommentReplyContract.View {

    AppCompatEditText mEtReplyContent;
    Button mBtnSubmit;

    /**
     * Set in initData; a missing extra gives 0, which is still sent with the reply.
     */
    private Long commentId;

    @Override
    protected ActivityShopCommentReplyBinding viewBinding() {
        return ActivityShopCommentReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEtReplyContent = mBinding.etReplyContent;
        mBtnSubmit = mBinding.btnSubmit;
        mBtnSubmit.setOnClickListener(this::onClick);

        mNavigationBar.setTitle(R.string.shop_comment_reply_act_title);
        mNavigationBar.showShadow(true);

        // Text shown by the progress indicator while a submission runs.
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));

        //监听回复内容是否有值
        addDisposable(RxTextView.textChanges(mEtReplyContent).subscribe(charSequence -> {
            // TextUtils.isEmpty only tests for no characters, so text of only spaces still enables
            // submit.
            if(TextUtils.isEmpty(mEtReplyContent.getText())){
                mBtnSubmit.setEnabled(false);
            }else{
                mBtnSubmit.setEnabled(true);
            }
        }));
    }

    @Override
    protected void initData() {
        commentId = getIntent().getLongExtra("CommentId", 0);
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                // The content is sent untrimmed, exactly as typed.
                mPresenter.requestReply(commentId, mEtReplyContent.getText().toString());
                break;
        }
    }

    @Override
    public void onRequestReplySuccess() {

        RxEvent event = new RxEvent();
        // Receivers must use the same string keys; "CommentId" holds a Long and "ReplyContent" a
        // String.
        Map<Object, Object> map = new HashMap<>();
        map.put("CommentId", commentId);
        // Reads the field at callback time, so it carries whatever the field holds then.
        map.put("ReplyContent", mEtReplyContent.getText().toString());
        event.put("ShopCommentReplyActSuccess", map);
        RxBus.getDefault().post(event);

        ACToast.showSuccess(this,R.string.shop_comment_reply_act_submit_success, 0, () -> {
            // Closing in the toast callback keeps the screen open until the toast finishes.
            popActivity();
        });
    }
}
