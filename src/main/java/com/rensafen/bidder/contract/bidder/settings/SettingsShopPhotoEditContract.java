/*
 * Presenter and view pair for shop photos. The presenter uploads single image files, fetches the
 * current facade and milieu photos, and submits the facade url together with the milieu picture
 * list.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.io.File;
import java.util.List;

public interface SettingsShopPhotoEditContract {
    interface Presenter extends IPresenter<SettingsShopPhotoEditContract.View> {
        /**
         * Both upload callbacks report the file path, so the view can tell which file finished or
         * failed.
         */
        void requestUploadImage(File file);

        void requestGetFacadeWithMilieuPhotos(Long shopId);

        void requestImagesUpload(Long shopId, String facadePicUrl, List<BidShopMilieuPic> milieuPicGroupJson);
    }

    interface View extends BaseView {
        void onRequestUploadImageSuccess(String filePath);

        void onRequestUploadImageFailed(String filePath);

        void onRequestGetFacadeWithMilieuPhotosSuccess(BidShopModel bidShopModel);

        void onRequestImagesUploadSuccess();
    }
}
