/*
 * Submits shop feedback, either as text only or with images that are first compressed and
 * uploaded. With images, Luban compresses the files and the upload service returns their URLs.
 * Those URLs go into a FeedbackModel, which is serialized to JSON and sent through shopSubmit in
 * one chained stream. Without images, the model is sent straight away. Both paths send only when
 * userType is 1, and the view is called here only on success.
 */
package com.rensafen.bidder.presenter.bidder;

import android.content.Context;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.FeedbackContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.feedback.FeedbackModel;
import com.rensafen.bidder.model.feedback.FeedbackModel.FeedbackImage;
import com.rensafen.bidder.network.api.bidder.FeedbackApiService;
import com.rensafen.bidder.network.api.common.FileuploadApiService;
import com.rensafen.bidder.network.request.bidder.FeedbackRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;

public class FeedbackPresenter
        extends RxPresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    /**
     * Both services are built once in the constructor and shared by every submission.
     */
    private FeedbackApiService mApiService;
    private FileuploadApiService mFileuploadApiService;

    @Inject
    public FeedbackPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(FeedbackApiService.class);
        mFileuploadApiService = factory.build(FileuploadApiService.class);
    }

    @Override
    public void requestSubmitFeedback(
            Context context,
            List<File> images,
            Integer userType,
            Long bidderId,
            String content,
            String telphone) {

        // A null or empty list goes to the text-only path and returns, so the code below always
        // has at least one file.
        if (images == null || images.isEmpty()) {
            requestNoImageFeedback(userType, bidderId, content, telphone);
            return;
        }

        // userType is unboxed here, so it must not be null; any value other than 1 ends the call
        // without a request.
        if (userType == 1) {

            try {
                // get() compresses synchronously and its returned list replaces images, with files
                // under the ignoreBy threshold of 100 left as they are. If an IOException is
                // thrown, the original uncompressed files are uploaded instead.
                images = Luban.with(context)
                        .load(images)
                        .ignoreBy(100)
                        .setTargetDir(FileManager.getPrivateCacheCompressDirectory().getAbsolutePath())
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // observeOn(Schedulers.io()) makes the flatMap body, including the encryption and
            // building the second request, run on an io thread.
            Disposable disposable = mFileuploadApiService.uploadImages(images)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(responseBody -> {
                        FeedbackModel bean = new FeedbackModel();
                        bean.setBidderId(bidderId);
                        bean.setContent(content);
                        bean.setTelphone(RSACoder.encryptByPublickKey(telphone));

                        // Each returned URL becomes one FeedbackImage with only origUrl set; for
                        // example, two uploaded files that return two URLs give a list of two
                        // images. With no data in the response, images stay unset.
                        if (responseBody.getData() != null && !responseBody.getData().isEmpty()) {
                            List<FeedbackImage> feedbackImages = new ArrayList<>();
                            for (String imageUrl : responseBody.getData()) {
                                FeedbackImage mFeedbackImage = new FeedbackImage();
                                mFeedbackImage.setOrigUrl(imageUrl);
                                feedbackImages.add(mFeedbackImage);
                            }
                            bean.setImages(feedbackImages);
                        }

                        // The submit call is chained inside flatMap, so a failed upload skips it
                        // and the error goes straight to the subscriber.
                        return mApiService.shopSubmit(getFeedbackRequestBody(bidderId, bean));
                    })
                    .compose(RxUtils.rxSchedulers())
                    .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                        @Override
                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                            if (error == null) {
                                FeedbackPresenter.this.mView.onRequestSubmitFeedbackSuccess();
                            }
                        }
                    });
            addDisposable(disposable);
        }
    }

    /** 提交没有图片的反馈 */
    private void requestNoImageFeedback(Integer userType, Long bidderId, String content, String telphone) {
        FeedbackModel bean = new FeedbackModel();
        bean.setBidderId(bidderId);
        bean.setContent(content);
        bean.setTelphone(RSACoder.encryptByPublickKey(telphone));

        // Same rule as the image path: only userType 1 sends the request.
        if (userType == 1) {
            Disposable disposable = mApiService.shopSubmit(getFeedbackRequestBody(bidderId, bean))
                    .compose(RxUtils.rxSchedulers())
                    .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                        @Override
                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                            if (error == null) {
                                FeedbackPresenter.this.mView.onRequestSubmitFeedbackSuccess();
                            }
                        }
                    });
            addDisposable(disposable);
        }
    }

    /**
     * Serializes the whole model, bidderId included, into feedbackJson and also sets bidderId as
     * the request's shop id, so the same id is sent twice.
     */
    private FeedbackRequestBody getFeedbackRequestBody(Long bidderId, FeedbackModel bean) {
        String feedbackJson = JsonUtils.toJson(bean);
        FeedbackRequestBody requestBody = new FeedbackRequestBody();
        requestBody.setBidShopId(bidderId);
        requestBody.setFeedbackJson(feedbackJson);
        return requestBody;
    }

}
