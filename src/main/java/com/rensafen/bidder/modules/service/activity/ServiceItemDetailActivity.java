/*
 * Shows the details behind an order form entry in one of two modes: a service item's category,
 * description, optional video and images, or a refund request's reason and images with a button to
 * agree to the refund. initData picks the mode from the intent. A Source extra selects refund
 * mode, whose data comes either from a parcelled model or from the presenter, which answers
 * through onRequestRefundDetailsSuccess. Otherwise an OrderFormItemModel extra fills the item
 * view. Both modes inflate one row per image into mLLContainer and collect the URLs in mPhotoUrls
 * in the same order, so a tap on row i opens the full-screen PhotoViewer at index i. Agreeing goes
 * through a confirm dialog and the presenter's requestRespondRefund, then an RxBus event is posted
 * and the page closes.
 */
package com.rensafen.bidder.modules.service.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.ServiceItemDetailContract;
import com.rensafen.bidder.databinding.ActivityServiceItemDetailBinding;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormItemVideo;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.modules.chat.activity.MediaPlayerActivity;
import com.rensafen.bidder.other.common.imageloader.ImageLoadTarget;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.ServiceItemDetailPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.PhotoViewer;
import com.bumptech.glide.request.transition.Transition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务内容页
 */
public class ServiceItemDetailActivity extends ProgressStateActivity<ActivityServiceItemDetailBinding, ServiceItemDetailPresenter> implements ServiceItemDetailContract.View
{
	/**
	 * Which screen opened this page, read from the ServiceItemDetailActSource extra; either value
	 * switches initData into refund mode.
	 */
	public enum Source implements Serializable
	{
		OrderFormDetailActivity,
		BaseOrderFragment,
	}

	@Override protected BaseView.AnimationType loadingType() { return BaseView.AnimationType.PROGRESS; }

	@Override protected void injectComponet() { getActivityComponet().inject(this); }

	@Override public BaseView.ProgressStyle progressStyle() { return BaseView.ProgressStyle.ActivityIndicator; }

	@Override protected ActivityServiceItemDetailBinding viewBinding() { return ActivityServiceItemDetailBinding.inflate(getLayoutInflater()); }

	TextView mTvServeCategory;
	TextView mTvServeDesc;
	LinearLayout mLLContainer;
	ConstraintLayout mClVideoContainer;
	PhotoViewer mImageViewer;
	/**
	 * Original image URLs in the same order as the rows added to mLLContainer, so a row's index is
	 * its position in the viewer; stays null when no images are shown.
	 */
	private List<String> mPhotoUrls;
	private View mViewPlayIcon; // 播放视频的图标

	// 退款处理使用
	private Source source;
	/**
	 * Sent to requestRespondRefund and tested as respondType == 1 in the RxBus event; nothing in
	 * this class reassigns it.
	 */
	private int respondType = 1; // 1 同意
	/**
	 * Set only in refund mode, where each id is 0 if its intent extra is missing.
	 */
	private Long orderFormId; // 订单ID
	private Long bidShopId;

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		mTvServeCategory = mBinding.tvServeCategory;
		mTvServeDesc = mBinding.tvServeDesc;
		mLLContainer = mBinding.llImageContainer;
		mClVideoContainer = findViewById(R.id.cl_video_container);
		mImageViewer = findViewById(R.id.image_viewer);

		mNavigationBar.showShadow(true);
		mNavigationBar.setTitle(R.string.service_item_detail_act_title);
	}

	@Override
	protected void initData()
	{
		// Null when the extra is missing, which selects item mode below.
		source = (ServiceItemDetailActivity.Source) getIntent().getSerializableExtra("ServiceItemDetailActSource");

		// Refund mode: the caller may override the title, and the refund details come from the
		// intent or, failing that, from the server by order id.
		if (source != null && (source == Source.BaseOrderFragment || source == Source.OrderFormDetailActivity))
		{
			if (getIntent().getStringExtra("ServiceItemDetailActTitle") != null)
				mNavigationBar.setTitle(getIntent().getStringExtra("ServiceItemDetailActTitle"));

			orderFormId = getIntent().getLongExtra("OrderFormId", 0);
			bidShopId = getIntent().getLongExtra("BidShopId", 0);

			// With a parcelled refund model no request is made; without it the presenter fetches
			// the details and answers through onRequestRefundDetailsSuccess or
			// onRequestRefundDetailsFailure.
			if (getIntent().getParcelableExtra("ServiceItemDetailActOrderFormRefundDetailModel") != null)
				setRefundData(ParcelUtils.unwrap(getIntent().getParcelableExtra("ServiceItemDetailActOrderFormRefundDetailModel")));
			else
				mPresenter.requestOrderRefundDtails(orderFormId);
		}
		else
		{
			// Item mode: nothing is filled in if the OrderFormItemModel extra is absent.
			if (getIntent().getParcelableExtra("OrderFormItemModel") != null)
			{
				OrderFormItemModel orderFormItemModel = ParcelUtils.unwrap(getIntent().getParcelableExtra("OrderFormItemModel"));

				mTvServeCategory.setText(orderFormItemModel.getServCategory());
				mTvServeDesc.setText(orderFormItemModel.getDescription());

				if (orderFormItemModel.getOrderFormItemVideo() != null)
				{
					final OrderFormItemVideo orderFormItemVideo = orderFormItemModel.getOrderFormItemVideo();
					ImageView ivVideoCover = mClVideoContainer.findViewById(R.id.iv_video_cover);
					mViewPlayIcon = mClVideoContainer.findViewById(R.id.cl_play_icon_view);

					// 封面
					ImageLoader.with(mContext, orderFormItemVideo.getCover(), ivVideoCover);

					// The icon is hidden while the player runs and restored in onActivityResult;
					// the player is started for a result with PLAY_VIDEO_REQUEST_CODE, the video
					// URL and an MP4 mime type.
					mViewPlayIcon.setOnClickListener(view -> {
						mViewPlayIcon.setVisibility(View.GONE);

						Intent intent = new Intent(mContext, MediaPlayerActivity.class);
						intent.putExtra(intent.getComponent().getClassName(), BaseActivity.ActivityAnimType.START.getValue());
						intent.putExtra("MediaPlayerUrl", orderFormItemVideo.getUrl());
						intent.putExtra("MediaPlayerMimeType", this.getString(R.string.mp4));
						startActivityForResult(intent, PLAY_VIDEO_REQUEST_CODE);
						overridePendingTransition(R.anim.act_scale_in, R.anim.act_no_anim);
					});

					mClVideoContainer.setVisibility(View.VISIBLE);
				}

				if (orderFormItemModel.getOrderFormItemImages() != null && !orderFormItemModel.getOrderFormItemImages().isEmpty())
				{
					mPhotoUrls = new ArrayList<>();

					for (int i = 0; i < orderFormItemModel.getOrderFormItemImages().size(); i++)
					{
						OrderFormItemModel.Image image = orderFormItemModel.getOrderFormItemImages().get(i);
						View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_detail_image, mLLContainer, false);

						ImageView imageView = view.findViewById(R.id.iv_image);
						LinearLayout llProcess = view.findViewById(R.id.ll_process);
						ImageView ivProcess = view.findViewById(R.id.iv_process);
						TextView tvProcess = view.findViewById(R.id.tv_process);
						// The progress overlay stays until the image loads; if loading fails or is
						// cleared it switches to an error icon and text instead of disappearing.
						llProcess.setVisibility(View.VISIBLE);

						mPhotoUrls.add(image.getOrigUrl());

						ImageLoader.with(mContext, image.getOrigUrl(), new ImageLoadTarget<Drawable>()
						{
							@Override
							public void onLoadCleared(@Nullable Drawable drawable)
							{
								ivProcess.setImageDrawable(ResourcesUtils.getDrawable(R.mipmap.img_error));
								tvProcess.setText(R.string.load_image_fail);
							}

							@Override
							public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition)
							{
								llProcess.setVisibility(View.GONE);
								imageView.setImageDrawable(resource);
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errorDrawable)
							{
								ivProcess.setImageDrawable(ResourcesUtils.getDrawable(R.mipmap.img_error));
								tvProcess.setText(R.string.load_image_fail);
							}
						});

						// Final copy of the loop index, so each click opens the viewer at that
						// row's position, which matches its index in mPhotoUrls.
						final int finalI = i;
						imageView.setOnClickListener(view1 -> showImageViewer(finalI));

						mLLContainer.addView(view);
					}
				}
			}
		}
	}

	/**
	 * The category text view is reused for the refund reason and the description is hidden. The
	 * right navigation button asks for confirmation before sending the agree response. Image rows
	 * here load straight into their ImageView, with no progress overlay.
	 */
	private void setRefundData(OrderFormRefundDetailModel model)
	{
		setNavigationRightButton(ResourcesUtils.getString(R.string.service_detail_act_agree_sevice), new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 弹框确认
				String message = ResourcesUtils.getString(R.string.service_detail_act_agree_sevice_tips);
				mDialog.showAlertWithCancel(message, (CharSequence) "\u597d", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						mPresenter.requestRespondRefund(orderFormId, bidShopId, respondType);
					}
				});
			}
		});

		mTvServeCategory.setText(model.getReason());
		mTvServeDesc.setVisibility(View.GONE);

		if (model.getRefundDetailImages() != null && !model.getRefundDetailImages().isEmpty())
		{
			mPhotoUrls = new ArrayList<>();

			for (int i = 0; i < model.getRefundDetailImages().size(); i++)
			{
				OrderFormRefundDetailModel.OrderFormRefundDetailImageModel image = model.getRefundDetailImages().get(i);
				View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_detail_image, mLLContainer, false);
				mPhotoUrls.add(image.getOrigUrl());
				ImageView imageView = view.findViewById(R.id.iv_image);
				ImageLoader.with(mContext, image.getOrigUrl(), imageView);
				final int finalI = i;
				imageView.setOnClickListener(view1 -> showImageViewer(finalI));
				mLLContainer.addView(view);
			}
		}
	}

	/**
	 * Shows the navigation bar's right button with the given text and listener, in the main blue
	 * color.
	 */
	private void setNavigationRightButton(String text, View.OnClickListener l)
	{
		Button rightButton = mNavigationBar.getRightButton();
		rightButton.setText(text);
		rightButton.setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));
		rightButton.setOnClickListener(l);
		rightButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the full-screen viewer over the whole mPhotoUrls list at the tapped index, passing
	 * black with a dark status bar and white with a light status bar.
	 */
	private void showImageViewer(int position)
	{
		mImageViewer.display(this, mPhotoUrls, mLLContainer, PhotoViewer.DragMode.SIMPLE, false, position, R.color.black, StatusBar.Mode.DARK, R.color.white, StatusBar.Mode.LIGHT);
	}

	private final int PLAY_VIDEO_REQUEST_CODE = 100;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// 300 ms after the player returns RESULT_OK, the play icon hidden on tap is shown again.
		if (requestCode == PLAY_VIDEO_REQUEST_CODE && resultCode == RESULT_OK)
			new Handler().postDelayed(() -> mViewPlayIcon.setVisibility(View.VISIBLE), 300);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The viewer gets the key first. If it consumed the key, the status bar is reset to white
		// in light mode and the activity's default handling is skipped.
		boolean isOnKeyDown = mImageViewer.onKeyDown(keyCode, event);
		if (isOnKeyDown)
			StatusBar.setColor(this, ResourcesUtils.getColor(R.color.white), StatusBar.Mode.LIGHT);
		return isOnKeyDown ? isOnKeyDown : super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRequestRespondRefundSuccess()
	{
		// Posts whether the refund was agreed (true while respondType is 1) for other screens,
		// then shows a success toast whose callback closes this page.
		RxEvent rxEvent = new RxEvent();
		rxEvent.putBoolean("OrderFormItemDetailActRespondRefund", respondType == 1);
		RxBus.getDefault().post(rxEvent);
		ACToast.show(this, ResourcesUtils.getString(R.string.feedback_act_submit_success), 0, () -> popActivity());
	}

	@Override
	public void onRequestRefundDetailsSuccess(OrderFormRefundDetailModel model)
	{
		setRefundData(model);
	}

	@Override
	public void onRequestRefundDetailsFailure(String message)
	{
		ACToast.show(this, message, 1);
	}
}
