/*
 * Scans codes with the camera and sends any code that passes the format check to the presenter for
 * consumption verification. The scanner starts in onResume with this activity as its result
 * handler and stops in onPause. handleResult sorts each scan into an already-used notice, a format
 * alert, or a verification request. The presenter answers through a success or failure callback.
 * Success posts an RxBus event and, once the alert is tapped, opens the order detail with the
 * bidShopId taken from the launching intent. Failure shows the message and closes the screen.
 */
package com.rensafen.bidder.modules.bidder.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.CaptureContract;
import com.rensafen.bidder.databinding.ActivityCaptureBinding;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.libs.zxing.ZXingBarcodeScannerView;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.DensityUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.CapturePresenter;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CaptureActivity extends ProgressStateActivity<ActivityCaptureBinding, CapturePresenter> implements ZXingScannerView.ResultHandler, CaptureContract.View {

    /**
     * Request code passed to the permission check and matched again in onRequestPermissionsResult.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 100;

    /**
     * Side of the square viewfinder as a fraction of the scanner width; it is used to place the
     * hint text below the square.
     */
    private final static float DEFAULT_SQUARE_DIMENSION_RATIO = 5.0f / 8.0f;

    ZXingBarcodeScannerView mScannerView;

    AppCompatTextView mTvScanner;

    /**************************  Other Params  ***********************************/

    private Long bidShopId;

    @Override
    protected ActivityCaptureBinding viewBinding() {
        return ActivityCaptureBinding.inflate(getLayoutInflater());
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
        mScannerView = ((ActivityCaptureBinding) mBinding).zxingScannerView;
        mTvScanner = ((ActivityCaptureBinding) mBinding).tvScanner;

        mNavigationBar.setTitle(R.string.capture_act_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        // Aspect tolerance is set here only when the permission is already held. Otherwise
        // onRequestPermissionsResult sets it when this request code comes back.
        if (PhoneUtils.hasCameraPermissions(this, CAMERA_PERMISSION_REQUEST_CODE)){
            mScannerView.setAspectTolerance(0.5f);
        }
    }

    @Override
    protected void initData() {
        // bidShopId stays null when the intent carries no BidShopId, and it is forwarded as it is
        // to the order detail screen.
        if (getIntent().getSerializableExtra("BidShopId") != null){
            bidShopId = (Long) getIntent().getSerializableExtra("BidShopId");
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus change, so the margin is recomputed each time. Example: a scanner
        // 1080 px wide gives a 675 px viewfinder. Integer halving gives 337, so the top margin is
        // toDp(337) plus toDp(35), which puts the hint text below the square with a gap.
        int viewfinderSize = (int) (mScannerView.getWidth() * DEFAULT_SQUARE_DIMENSION_RATIO);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvScanner.getLayoutParams();
        layoutParams.topMargin = (DensityUtils.toDp(viewfinderSize/ 2) + DensityUtils.toDp(35.0f));
        mTvScanner.setLayoutParams(layoutParams);
        mTvScanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set again on each resume before the camera starts. Paired with stopCamera
        // in onPause, this holds the camera only while the screen is visible.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE){
            mScannerView.setAspectTolerance(0.5f);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void handleResult(Result rawResult) {
        String result = rawResult.getText();
        String codeFormat = rawResult.getBarcodeFormat().toString();

        // A leading "-" marks a code whose remainder, if it passes the format check, is reported
        // as already used. Any code that fails the check shows its raw text and barcode format
        // instead.
        if (result.startsWith("-")){  //判断是否由"-"开始

            if (RegularUtils.checkQRCodeFormat(result.substring(1))){  //是否为二维码格式
                mDialog.showAlert("该二维码已被使用");
            } else {
                mDialog.showAlert(result +"\n" + "格式：" + codeFormat);
            }
        } else {
            if (RegularUtils.checkQRCodeFormat(result)){  //是否为二维码格式
                // The camera is stopped before the request so that later scans do not start a
                // second verification while the presenter is working.
                mScannerView.stopCamera();
                showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                mPresenter.requestVerifyConsumption(result);
            } else {
                mDialog.showAlert(result +"\n" + "格式：" + codeFormat);
            }

        }


        // If you would like to resume scanning, call this method below:
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void onRequestVerifyConsumptionSuccess(final OrderFormModel orderForm) {
        dismissProgressIndicator();

        // The event carrying the CaptureActQRCodeVerifySuccess flag is posted before the alert, so
        // subscribers are told even if the user never taps it.
        RxEvent rxEvent = new RxEvent();
        rxEvent.putBoolean("CaptureActQRCodeVerifySuccess", true);
        RxBus.getDefault().post(rxEvent);


        mDialog.showAlert("验证成功", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //跳转到订单详情
                    Intent intent = new Intent(mContext, OrderFormDetailActivity.class);
                    // The order id comes from the verified order returned by the presenter.
                    // bidShopId may be null if the launching intent did not supply it.
                    intent.putExtra("OrderFormId",orderForm.getId());
                    intent.putExtra("BidShopId",bidShopId);
                    popToPushActivity(intent);
            }
        });
    }

    @Override
    public void onRequestVerifyConsumptionFailed(String message) {
        dismissProgressIndicator();
        // Tapping the failure alert closes this screen rather than resuming scanning, because the
        // camera was stopped before the request was sent.
        mDialog.showAlert(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                popActivity();
            }
        });
    }

}
