/*
 * Lets an image model, which holds a thumbnail URL and an original URL, travel in an Android
 * Parcel. write puts an int identity key first: a model already written through the same
 * IdentityCollection is sent as its key alone, and a new one gets a fresh key followed by its two
 * strings. read mirrors this, so a key seen before returns the instance already built, and an
 * unseen key builds a new model from the strings in the same order. writeToParcel and CREATOR each
 * start a new IdentityCollection, so shared instances are only matched within one top-level write
 * or read.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel
public class OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel> {

    /**
     * The wrapped model, which getParcel hands back unchanged.
     */
    private com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel orderFormRefundDetailImageModel;

    public OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel orderFormRefundDetailImageModel) {
        this.orderFormRefundDetailImageModel = orderFormRefundDetailImageModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection here means no keys carry over from other writes into this parcel.
        write(orderFormRefundDetailImageModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then thumbUrl and origUrl.
     */
    public static void write(com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // The code takes -1 to mean the model has no key yet in this collection.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key and returns it, so the reader can later match back-references to
            // this instance.
            parcel.writeInt(identityMap.put(model));
            // The order thumbUrl then origUrl must match the setter order in read, or the two URLs
            // arrive swapped.
            parcel.writeString(model.getThumbUrl());
            parcel.writeString(model.getOrigUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel getParcel() {
        return orderFormRefundDetailImageModel;
    }

    public static com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an instance whose fields are still being read, so meeting
            // it again means the object graph loops back into itself.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel) identityMap.get(identity);
        } else {
            // The slot is reserved before any field is read, so a nested read of the same key hits
            // the reserved check above instead of recursing.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel model = new com.rensafen.bidder.model.order.OrderFormRefundDetailModel.OrderFormRefundDetailImageModel();
            identityMap.put(reservedKey, model);
            model.setThumbUrl(parcel.readString());
            model.setOrigUrl(parcel.readString());
            // The model is recorded under the key from the parcel, so later back-references with
            // that key return this same instance.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable>() {
        @Override
        public OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty collection, matching the new collection that
            // writeToParcel uses.
            return new OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable[] newArray(int size) {
            return new OrderFormRefundDetailModel$OrderFormRefundDetailImageModel$$Parcelable[size];
        }
    };
}
