package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Stand-in for the JMessage IM SDK's ImageContent (the JMessage service can't be had here): an
 * image file. Sender and receiver share this device's file system here, so the receiver reads the
 * same local path.
 */
public class ImageContent extends MessageContent {
    private final String localPath;

    public ImageContent(File imageFile) throws FileNotFoundException {
        if (!imageFile.isFile()) {
            throw new FileNotFoundException(imageFile.getPath());
        }
        this.localPath = imageFile.getAbsolutePath();
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
