/*
 * Lets a CommentModel, with its reviewer, order and images, travel inside an Android Parcel.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, which the static write and read
 * pass on to the UserModel, OrderFormModel and CommentImage handling. Any object repeated in the
 * graph therefore goes out once in full and later only as its key. Boxed fields are preceded by a
 * flag, -1 for null or 1, and the image list by its size, -1 for null.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.bidder.shop.CommentModel
public class CommentModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.CommentModel> {

    private com.rensafen.bidder.model.bidder.shop.CommentModel commentModel;

    public CommentModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.CommentModel commentModel) {
        this.commentModel = commentModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(commentModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.bidder.shop.CommentModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the comment is not yet in this parcel; otherwise only its existing key is
        // written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registering the comment before the nested writes means a reference back to it from
            // its user, order or images comes out as a key.
            parcel.writeInt(identityMap.put(model));
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            com.rensafen.bidder.model.bidder.shop.UserModel$$Parcelable.write(model.getUser(), parcel, flags, identityMap);
            if (model.getIncognito() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // The Boolean goes out as an int after the flag: true writes 1 then 1, false
                // writes 1 then 0, and null writes only -1.
                parcel.writeInt(model.getIncognito() ? 1 : 0);
            }
            if (model.getTotalScore() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(model.getTotalScore());
            }
            parcel.writeString(model.getContent());
            parcel.writeString(model.getReply());
            parcel.writeString(model.getCreateTime());
            com.rensafen.bidder.model.order.OrderFormModel$$Parcelable.write(model.getOrderForm(), parcel, flags, identityMap);
            // The list length doubles as its null flag: null writes -1, an empty list writes 0,
            // and two images write 2 followed by two image records.
            if (model.getCommentImages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getCommentImages().size());
                for (com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage commentImage : model.getCommentImages()) {
                    com.rensafen.bidder.model.bidder.shop.CommentModel$CommentImage$$Parcelable.write(commentImage, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.CommentModel getParcel() {
        return commentModel;
    }

    public static com.rensafen.bidder.model.bidder.shop.CommentModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity carries no fields, so the stored comment is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.CommentModel) identityMap.get(identity);
        } else {
            // The comment is stored under a reserved key before its nested user, order and images
            // are read.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.bidder.shop.CommentModel model = new com.rensafen.bidder.model.bidder.shop.CommentModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            model.setId(idFlag < 0 ? null : parcel.readLong());
            model.setUser(com.rensafen.bidder.model.bidder.shop.UserModel$$Parcelable.read(parcel, identityMap));
            int incognitoFlag = parcel.readInt();
            // Any int other than 1 reads back as false, so only the 1 that write uses for true
            // restores true.
            model.setIncognito(incognitoFlag < 0 ? null : parcel.readInt() == 1);
            int totalScoreFlag = parcel.readInt();
            model.setTotalScore(totalScoreFlag < 0 ? null : parcel.readFloat());
            model.setContent(parcel.readString());
            model.setReply(parcel.readString());
            model.setCreateTime(parcel.readString());
            model.setOrderForm(com.rensafen.bidder.model.order.OrderFormModel$$Parcelable.read(parcel, identityMap));
            int commentImagesSize = parcel.readInt();
            ArrayList<com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage> commentImages;
            // A negative size restores null, and 0 gives an empty ArrayList, so null and empty
            // lists stay distinct through the round trip.
            if (commentImagesSize < 0) {
                commentImages = null;
            } else {
                // The list is always rebuilt as an ArrayList sized to the count, whatever list
                // type was written.
                commentImages = new ArrayList<com.rensafen.bidder.model.bidder.shop.CommentModel.CommentImage>(commentImagesSize);
                for (int i = 0; i < commentImagesSize; i++) {
                    commentImages.add(com.rensafen.bidder.model.bidder.shop.CommentModel$CommentImage$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setCommentImages(commentImages);
            // Storing the comment under the written identity lets later repeats of that key
            // resolve to this comment.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<CommentModel$$Parcelable> CREATOR = new Parcelable.Creator<CommentModel$$Parcelable>() {
        @Override
        public CommentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CommentModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CommentModel$$Parcelable[] newArray(int size) {
            return new CommentModel$$Parcelable[size];
        }
    };
}
