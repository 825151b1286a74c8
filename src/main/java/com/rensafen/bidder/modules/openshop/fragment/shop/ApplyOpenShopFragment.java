package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.other.common.imageloader.ImageLoadTarget;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.PhotoViewer;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the info, qualification, bank account and certification steps of the open-shop flow:
 * the shop being applied for, whether the current step may be edited, and the photo upload and
 * preview helpers the steps share.
 */
public abstract class ApplyOpenShopFragment<VB extends ViewBinding, P extends BasePresenter> extends ProgressStateFragment<VB, P> {

    /**
     * Shop status: 1 not yet complete, 3 sent back for changes (see ShopApplyRecordAdapter).
     */
    private static final int UNDONE_STATUS = 1;
    private static final int MODIFY_STATUS = 3;

    /**
     * The shop this application belongs to; null while a new application has no shop yet.
     */
    protected BidShopModel bidShop;

    /**
     * Text of the loading indicator, returned by each step's progressText().
     */
    protected String progressText;

    /**
     * Set by isEditStatus: whether the fields of this step may be changed.
     */
    protected boolean isEidt;

    /**
     * Number of steps, shown in each step's title as "step/openShopSteps".
     */
    protected int openShopSteps = 4;

    /**
     * Set once back has closed the big image viewer; showBigImageView clears it.
     */
    protected boolean isCancelByBack;

    /**
     * Progress dialog shown while a photo uploads.
     */
    protected ACAlertDialog internalDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
    }

    /**
     * A step may be edited for a new application (no shop or no status), for one not yet complete,
     * and for one sent back for changes whose modify steps name this step. The button of a step
     * that may not be edited is hidden.
     */
    protected boolean isEditStatus(View button, int step) {
        Integer status = bidShop == null ? null : bidShop.getStatus();
        isEidt = status == null || status == UNDONE_STATUS
                || (status == MODIFY_STATUS && bidShop.getApplyProcess() != null
                && !TextUtils.isEmpty(bidShop.getApplyProcess().getModifySteps())
                && bidShop.getApplyProcess().getModifySteps().contains(String.valueOf(step)));
        button.setVisibility(isEidt ? View.VISIBLE : View.GONE);
        return isEidt;
    }

    /**
     * A step is complete once the server has given its record an id.
     */
    protected boolean isCompleteStep(Long id) {
        return id != null && id > 0;
    }

    /**
     * 初始化图片缩放: nothing to prepare, showBigImageView hands the path to the viewer.
     */
    protected void initImageViewer(PhotoViewer viewer) {
    }

    protected void showBigImageView(PhotoViewer viewer, AppCompatImageView imageView, String path) {
        isCancelByBack = false;
        List dataList = new ArrayList();
        dataList.add(path);
        viewer.display(mActivity, dataList, (ViewGroup) imageView.getParent(), dataList.size() - 1);
    }

    /**
     * A non-null button marks an upload result: the success toast shows, the upload dialog closes
     * and the delete button appears with the image.
     */
    protected void showUploadImage(String path, AppCompatImageView imageView, AppCompatButton button) {
        ImageLoader.with(mContext, path, imageView, new ImageLoadTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (button != null) {
                    ACToast.showSuccess(mActivity, getString(R.string.upload_success), Toast.LENGTH_SHORT);
                    internalDialog.dismiss();
                }
                if (resource != null) {
                    imageView.setVisibility(View.VISIBLE);
                    if (button != null) {
                        button.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Shows the upload progress dialog; the step's upload callbacks dismiss it.
     */
    protected void uploadImageFile() {
        internalDialog = new ACAlertDialog(mContext);
        internalDialog.showDarkProgressBar(R.layout.dialog_upload_light);
    }

    protected void showUploadImageErrorToast(String message) {
        internalDialog.dismiss();
        ACToast.showError(mActivity, TextUtils.isEmpty(message) ? getString(R.string.upload_error) : message, Toast.LENGTH_SHORT);
    }

    /**
     * Adds a menu item that goes back to the shop center, or opens it when it is not open.
     */
    protected void showShopCenterIconInMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.add(R.string.profile_shop_center_title);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(menuItem -> {
            if (ApplicationProxy.getInstance().containActivity(ShopCenterActivity.class)) {
                popToActivity(ShopCenterActivity.class);
            } else {
                pushActivity(ShopCenterActivity.class);
            }
            return true;
        });
    }
}
