/*
 * Lets a CommentImage travel inside an Android Parcel as its identity key followed by its two URL
 * strings. writeToParcel and CREATOR each start a fresh IdentityCollection, but CommentModel
 * handling passes in its own table, so an image object listed twice in one comment is written in
 * full once and read back as one shared instance.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage
public class CommentModel$CommentImage$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage> {

    private com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage commentImage;

    public CommentModel$CommentImage$$Parcelable(com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage commentImage) {
        this.commentImage = commentImage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(commentImage, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then thumbUrl and origUrl.
     */
    public static void write(com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the image is new to this parcel; any other key means only the key is written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // Both URLs may be null, since writeString and readString carry null without a flag.
            parcel.writeString(model.getThumbUrl());
            parcel.writeString(model.getOrigUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage getParcel() {
        return commentImage;
    }

    public static com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity has no URLs behind it, so the stored image is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage) identityMap.get(identity);
        } else {
            // The image is built empty and filled in the order write produced: thumbUrl first,
            // then origUrl; swapping the order on only one side would exchange the two URLs.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage model = new com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage();
            identityMap.put(reservedKey, model);
            model.setThumbUrl(parcel.readString());
            model.setOrigUrl(parcel.readString());
            // Storing the image under the written identity makes later repeats of that key return
            // this same image.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<CommentModel$CommentImage$$Parcelable> CREATOR = new Parcelable.Creator<CommentModel$CommentImage$$Parcelable>() {
        @Override
        public CommentModel$CommentImage$$Parcelable createFromParcel(Parcel parcel) {
            return new CommentModel$CommentImage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CommentModel$CommentImage$$Parcelable[] newArray(int size) {
            return new CommentModel$CommentImage$$Parcelable[size];
        }
    };
}
