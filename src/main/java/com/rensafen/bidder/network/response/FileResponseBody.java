package com.rensafen.bidder.network.response;

import com.rensafen.bidder.network.callback.FiledownloadCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 文件下载响应体
 * <p>
 * Wraps a download's body and reports every read to the callback as bytes read so far, the
 * content length and whether the end was reached. The callback is called on the reading thread.
 */
public class FileResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final FiledownloadCallback callback;
    private BufferedSource bufferedSource;

    public FileResponseBody(ResponseBody responseBody, FiledownloadCallback callback) {
        this.responseBody = responseBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 once the body is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                callback.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
