/*
 * Shows one service item's details: a category line, a description line, an optional video cover
 * with a play button, and a row of tappable photos that open a full-screen viewer. initData
 * chooses one of two paths from the Source extra. With a source, it shows refund details, either
 * from a parcelled model in the intent or by asking the presenter, whose success callback feeds
 * the same setRefundData. Without a source, it unwraps an OrderFormItemModel and fills the views
 * itself. On the refund path, a right navigation button leads through a confirm dialog to
 * requestRespondRefund, and success posts an RxEvent before leaving the page.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/** 服务项目详情Activity */
public class ServiceItemDetailActivity extends ProgressStateActivity<
    ActivityServiceItemDetailBinding, ServiceItemDetailPresenter>
    implements ServiceItemDetailContract.View {

  /** 来源页面 */
  public enum Source implements Serializable {
    /**
     * Either value sends initData down the refund-detail path; a missing Source sends it down the
     * order-item path.
     */
    OrderFormDetailActivity, // 订单详情页面
    BaseOrderFragment // 订单列表页面
  }

  @Override
  protected void injectComponet() {
    // Has the activity component inject this activity's members, among them mPresenter used by
    // initData and the dialog shown from setRefundData.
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

  @Nullable private Source source;
  /**
   * Read from the intent with a default of 0 and passed, together with bidShopId and respondType,
   * to requestRespondRefund.
   */
  @Nullable private Long orderFormId;
  @Nullable private Long bidShopId;
  /**
   * Nothing in this class changes it, so the refund response always sends 1 and the posted RxEvent
   * flag is always true.
   */
  private int respondType = 1; // 1:同意服务
  @Nullable TextView mTvServeCategory;
  @Nullable TextView mTvServeDesc;
  @Nullable LinearLayout mLLContainer;
  @Nullable ConstraintLayout mClVideoContainer;
  /**
   * Set only when the item has a video; hidden when tapped and shown again 300 ms after the player
   * returns RESULT_OK.
   */
  private View mViewPlayIcon;
  /**
   * Holds the original image URLs in the same order as the photo views added to mLLContainer, so a
   * click's position indexes straight into it.
   */
  @Nullable private List<String> mPhotoUrls;
  @Nullable PhotoViewer mImageViewer;
  /**
   * Matches the player's result in onActivityResult to this request.
   */
  private final int PLAY_VIDEO_REQUEST_CODE = 100;

  @Override
  protected ActivityServiceItemDetailBinding viewBinding() {
    return ActivityServiceItemDetailBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mTvServeCategory = mBinding.tvServeCategory;
    mTvServeDesc = mBinding.tvServeDesc;
    mLLContainer = mBinding.llImageContainer;
    mClVideoContainer = findViewById(R.id.cl_video_container);
    mImageViewer = findViewById(R.id.image_viewer);
    mNavigationBar.showShadow(true);
    mNavigationBar.setTitle(R.string.service_item_detail_act_title);
  }

  @Override
  protected void initData() {

    // 获取来源页面
    Object object = getIntent().getSerializableExtra("ServiceItemDetailActSource");
    source = object == null ? null : (Source) object;

    // The null check already implies one of the two values, since Source has only these two
    // constants.
    if (source != null
        && (source == Source.BaseOrderFragment || source == Source.OrderFormDetailActivity)) {

      if (getIntent().getStringExtra("ServiceItemDetailActTitle") != null) {
        mNavigationBar.setTitle(getIntent().getStringExtra("ServiceItemDetailActTitle"));
      }
      // Missing extras give 0 rather than null, so on this path both ids are always non-null.
      orderFormId = getIntent().getLongExtra("OrderFormId", 0);
      bidShopId = getIntent().getLongExtra("BidShopId", 0);
      // 获取退款详情数据
      Parcelable orderFormRefundDetailModelParcelable =
          getIntent().getParcelableExtra("ServiceItemDetailActOrderFormRefundDetailModel");
      // A parcelled refund model skips the network request; otherwise the presenter loads it and
      // onRequestRefundDetailsSuccess calls setRefundData.
      if (orderFormRefundDetailModelParcelable != null) {
        OrderFormRefundDetailModel orderFormRefundDetailModel =
            ParcelUtils.unwrap(
                getIntent().getParcelableExtra("ServiceItemDetailActOrderFormRefundDetailModel"));
        setRefundData(orderFormRefundDetailModel);
      } else {
        mPresenter.requestOrderRefundDtails(orderFormId);
      }

    } else {
      // 获取订单商品项数据
      Parcelable parcelable = getIntent().getParcelableExtra("OrderFormItemModel");
      // Without this extra no view is filled, and the page keeps its layout defaults.
      if (parcelable != null) {
        OrderFormItemModel orderFormItemModel =
            ParcelUtils.unwrap(getIntent().getParcelableExtra("OrderFormItemModel"));
        mTvServeCategory.setText(orderFormItemModel.getServCategory());
        mTvServeDesc.setText(orderFormItemModel.getDescription());
        if (orderFormItemModel.getOrderFormItemVideo() != null) {
          OrderFormItemVideo orderFormItemVideo = orderFormItemModel.getOrderFormItemVideo();
          ImageView ivVideoCover = mClVideoContainer.findViewById(R.id.iv_video_cover);
          mViewPlayIcon = mClVideoContainer.findViewById(R.id.cl_play_icon_view);
          ImageLoader.with(mContext, orderFormItemVideo.getCover(), ivVideoCover);
          mViewPlayIcon.setOnClickListener(
              v -> {
                // 隐藏Play Icon
                mViewPlayIcon.setVisibility(View.GONE);
                Intent intent = new Intent(mContext, MediaPlayerActivity.class);
                // Keys the START animation value by the target activity's class name.
                intent.putExtra(
                    intent.getComponent().getClassName(),
                    BaseActivity.ActivityAnimType.START.getValue());
                intent.putExtra("MediaPlayerUrl", orderFormItemVideo.getUrl());
                intent.putExtra("MediaPlayerMimeType", getString(R.string.mp4));
                // Started for a result so that onActivityResult can bring the play icon back.
                startActivityForResult(intent, PLAY_VIDEO_REQUEST_CODE);
                overridePendingTransition(R.anim.act_scale_in, R.anim.act_no_anim);
              });
          mClVideoContainer.setVisibility(View.VISIBLE);
        }
        // Returning here leaves mPhotoUrls null, but no photo views exist then, so showImageViewer
        // cannot be reached.
        if (orderFormItemModel.getOrderFormItemImages() == null
            || orderFormItemModel.getOrderFormItemImages().isEmpty()) {
          return;
        }
        mPhotoUrls = new ArrayList<>();
        for (int i = 0; i < orderFormItemModel.getOrderFormItemImages().size(); i++) {
          OrderFormItemModel.Image image = orderFormItemModel.getOrderFormItemImages().get(i);
          // Photo Item View
          View photoItem =
              LayoutInflater.from(mContext)
                  .inflate(R.layout.item_service_detail_image, mLLContainer, false);
          final ImageView ivImage = photoItem.findViewById(R.id.iv_image);
          final LinearLayout llProcess = photoItem.findViewById(R.id.ll_process);
          final ImageView ivProcess = photoItem.findViewById(R.id.iv_process);
          final TextView tvProcess = photoItem.findViewById(R.id.tv_process);
          // The progress overlay stays until onResourceReady hides it; on failure or clear it
          // stays visible with the error icon and text instead.
          llProcess.setVisibility(View.VISIBLE);
          mPhotoUrls.add(image.getOrigUrl());
          ImageLoader.with(
              mContext,
              image.getOrigUrl(),
              new ImageLoadTarget<Drawable>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                  ivProcess.setImageDrawable(ResourcesUtils.getDrawable(R.mipmap.img_error));
                  tvProcess.setText(R.string.load_image_fail);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> animate) {
                  llProcess.setVisibility(View.GONE);
                  ivImage.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                  ivProcess.setImageDrawable(ResourcesUtils.getDrawable(R.mipmap.img_error));
                  tvProcess.setText(R.string.load_image_fail);
                }
              });

          // Copies the loop index into a final local so each listener keeps its own position, e.g.
          // the third photo opens the viewer at index 2.
          final int position = i;
          ivImage.setOnClickListener(v -> showImageViewer(position));
          mLLContainer.addView(photoItem);
        }
      }
    }
  }

  /** 设置退款详情数据 */
  private void setRefundData(OrderFormRefundDetailModel orderFormRefundDetailModel) {

    // The right button appears only on the refund path; its click asks for confirmation before
    // responding.
    setNavigationRightButton(
        ResourcesUtils.getString(R.string.service_detail_act_agree_sevice),
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            String reJectService = ResourcesUtils.getString(R.string.service_detail_act_agree_sevice_tips);
            mDialog.showAlertWithCancel(
                reJectService,
                "好",
                        new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // Sends the ids read in initData with respondType 1; success arrives in
                    // onRequestRespondRefundSuccess.
                    mPresenter.requestRespondRefund(orderFormId, bidShopId, respondType);
                  }
                });
          }
        });

    // The refund reason reuses the category text view, and the description view is hidden.
    mTvServeCategory.setText(orderFormRefundDetailModel.getReason());
    mTvServeDesc.setVisibility(View.GONE);

    if (orderFormRefundDetailModel.getRefundDetailImages() == null
        || orderFormRefundDetailModel.getRefundDetailImages().isEmpty()) {
      return;
    }
    mPhotoUrls = new ArrayList<>();
    for (int i = 0; i < orderFormRefundDetailModel.getRefundDetailImages().size(); i++) {
      OrderFormRefundDetailModel.OrderFormRefundDetailImageModel orderFormRefundDetailImageModel =
          orderFormRefundDetailModel.getRefundDetailImages().get(i);
      // Photo Item View
      View photoItem =
          LayoutInflater.from(mContext)
              .inflate(R.layout.item_service_detail_image, mLLContainer, false);
      mPhotoUrls.add(orderFormRefundDetailImageModel.getOrigUrl());
      ImageView ivImage = photoItem.findViewById(R.id.iv_image);
      // Unlike the order-item path, images load straight into the ImageView with no progress
      // overlay.
      ImageLoader.with(mContext, orderFormRefundDetailImageModel.getOrigUrl(), ivImage);
      final int position = i;
      ivImage.setOnClickListener(v -> showImageViewer(position));
      mLLContainer.addView(photoItem);
    }
  }

  /**
   * 设置NavigatinoBar右边按钮
   *
   * @param title 标题
   * @param onClickListener 点击事件监听
   */
  private void setNavigationRightButton(
      String title, @Nullable View.OnClickListener onClickListener) {

    Button rightButton = mNavigationBar.getRightButton();
    rightButton.setText(title);
    rightButton.setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));

    // A null listener leaves the button visible but without click handling.
    rightButton.setOnClickListener(onClickListener);
    rightButton.setVisibility(View.VISIBLE);
  }

  /**
   * Opens the viewer over mPhotoUrls at the tapped index, with mLLContainer as the anchor view and
   * the color and status-bar mode pairs passed as given.
   */
  private void showImageViewer(int position) {
    // 显示图片查看器
    mImageViewer.display(
        this,
        mPhotoUrls,
        mLLContainer,
        PhotoViewer.DragMode.SIMPLE,
        false,
        position,
        R.color.black,
        StatusBar.Mode.DARK,
        R.color.white,
        StatusBar.Mode.LIGHT);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK from the player brings the icon back; for any other result it stays hidden.
    if (requestCode == PLAY_VIDEO_REQUEST_CODE && resultCode == RESULT_OK) {
      // The 300 ms delay defers showing the icon until after the return from the player.
      new Handler().postDelayed(() -> mViewPlayIcon.setVisibility(View.VISIBLE), 300);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The viewer gets the key first; when it consumes it, the status bar is set back to white in
    // LIGHT mode and the activity does not handle the key.
    boolean isConsumed = mImageViewer.onKeyDown(keyCode, event);
    if (isConsumed) {
      StatusBar.setColor(this, ResourcesUtils.getColor(R.color.white), StatusBar.Mode.LIGHT);
      return isConsumed;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRequestRespondRefundSuccess() {
    // 接受订单退款完成通知服务方RxBus
    RxEvent rxEvent = new RxEvent();
    // The flag is true exactly when respondType is 1, which is the agree response.
    rxEvent.putBoolean("OrderFormItemDetailActRespondRefund", respondType == 1);
    RxBus.getDefault().post(rxEvent);
    ACToast.show(this,
            ResourcesUtils.getString(R.string.feedback_act_submit_success),
            0, this::popActivity);
  }

  @Override
  public void onRequestRefundDetailsSuccess(OrderFormRefundDetailModel orderFormRefundDetailModel) {
    setRefundData(orderFormRefundDetailModel);
  }

  @Override
  public void onRequestRefundDetailsFailure(String message) {
    // Shows the presenter's failure message; the page keeps whatever it already displays.
    ACToast.show(this, message, 1);
  }
}
