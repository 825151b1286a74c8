/*
 * Writes an OrderFormRefundDetailModel into an Android Parcel and reads it back. The record holds
 * an identity key, then id, refund type and progress, each behind a null marker. The reason and
 * message strings sit between refund type and progress. The refund images follow as a sized list
 * handed to the nested image wrapper. read takes the values in exactly that order. The
 * IdentityCollection passed in is shared with the image records, so repeated instances come back
 * shared.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.order.OrderFormRefundDetailModel
public class OrderFormRefundDetailModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormRefundDetailModel> {

    /**
     * The refund detail wrapped for writeToParcel and returned unchanged by getParcel.
     */
    private com.rensafen.bidder.model.order.OrderFormRefundDetailModel orderFormRefundDetailModel;

    public OrderFormRefundDetailModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormRefundDetailModel orderFormRefundDetailModel) {
        this.orderFormRefundDetailModel = orderFormRefundDetailModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderFormRefundDetailModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.order.OrderFormRefundDetailModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A detail already given a key in this parcel is written as that key only; otherwise put
        // hands out the next key before the fields follow.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            // The Integer refund type is -1 for null, else 1 then the int; a type of 2 writes 1, 2
            // and reads back as 2.
            if (model.getRefundType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getRefundType());
            }
            parcel.writeString(model.getReason());
            parcel.writeString(model.getMessage());
            // progress uses the same marker scheme after the two strings, so the reader must take
            // reason and message before this flag.
            if (model.getProgress() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getProgress());
            }
            // -1 for a null image list; otherwise the count, then each image through the nested
            // wrapper in list order.
            if (model.getRefundDetailImages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getRefundDetailImages().size());
                for (com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel orderFormRefundDetailImageModel : model.getRefundDetailImages()) {
                    // The wrapper of the nested class is named with $ between the outer and inner
                    // class names.
                    com.rensafen.bidder.model.order.OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable.write(orderFormRefundDetailImageModel, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormRefundDetailModel getParcel() {
        return orderFormRefundDetailModel;
    }

    public static com.rensafen.bidder.model.order.OrderFormRefundDetailModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen before returns the instance already built from this parcel; a key that is
        // still only reserved means construction is unfinished, so read throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.order.OrderFormRefundDetailModel) identityMap.get(identity);
        } else {
            // Putting the empty model in the map first makes back-references from the image
            // records resolve to it.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.order.OrderFormRefundDetailModel model = new com.rensafen.bidder.model.order.OrderFormRefundDetailModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            model.setId(idFlag < 0 ? null : parcel.readLong());
            // A negative flag restores null without reading a value; any other flag means the next
            // int is the refund type.
            int refundTypeFlag = parcel.readInt();
            model.setRefundType(refundTypeFlag < 0 ? null : parcel.readInt());
            model.setReason(parcel.readString());
            model.setMessage(parcel.readString());
            int progressFlag = parcel.readInt();
            model.setProgress(progressFlag < 0 ? null : parcel.readInt());
            int refundDetailImagesSize = parcel.readInt();
            ArrayList<com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel> refundDetailImages;
            // A negative size gives null, zero gives an empty list, and a size of n reads n image
            // records.
            if (refundDetailImagesSize < 0) {
                refundDetailImages = null;
            } else {
                refundDetailImages = new ArrayList<com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel>(refundDetailImagesSize);
                for (int i = 0; i < refundDetailImagesSize; i++) {
                    refundDetailImages.add(com.rensafen.bidder.model.order.OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setRefundDetailImages(refundDetailImages);
            // Files the model under the parcel's key as the last step, after every nested read is
            // done.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<OrderFormRefundDetailModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormRefundDetailModel$$Parcelable>() {
        @Override
        public OrderFormRefundDetailModel$$Parcelable createFromParcel(Parcel parcel) {
            // Creator entry point: a fresh IdentityCollection, then the static read.
            return new OrderFormRefundDetailModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFormRefundDetailModel$$Parcelable[] newArray(int size) {
            return new OrderFormRefundDetailModel$$Parcelable[size];
        }
    };
}
