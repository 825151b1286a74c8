package com.rensafen.bidder.network.callback;

/**
 * 文件下载自定义进度回调
 */

public interface FiledownloadCallback {

    void onStart();

    /**
     *
     * @param progress 当前进度
     * @param total 总进度
     * @param done  是否完成
     */
    void onProgress(long progress, long total, boolean done);


    /**
     * Called once the download finishes, with the resulting file's path.
     */
    void onCompleted(String filePath);

    void onFailure(Throwable e);

}
