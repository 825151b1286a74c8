/*
 * Turns an OrderFormItemVideo into Parcel data and back. write emits an identity key followed by
 * the url and cover strings, and read consumes them in that same order. Both take the
 * IdentityCollection of the enclosing parcel, so a video reached more than once in one parcel is
 * written once and restored as one instance.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.order.OrderFormItemVideo
public class OrderFormItemVideo$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormItemVideo> {

    private com.rensafen.bidder.model.order.OrderFormItemVideo orderFormItemVideo;

    public OrderFormItemVideo$$Parcelable(com.rensafen.bidder.model.order.OrderFormItemVideo orderFormItemVideo) {
        this.orderFormItemVideo = orderFormItemVideo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderFormItemVideo, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then url and cover.
     */
    public static void write(com.rensafen.bidder.model.order.OrderFormItemVideo model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next key to this new instance, and that key is written first; read
            // relies on it to tell a fresh object from a back-reference.
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.getUrl());
            parcel.writeString(model.getCover());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormItemVideo getParcel() {
        return orderFormItemVideo;
    }

    public static com.rensafen.bidder.model.order.OrderFormItemVideo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already present means the video was restored earlier from this parcel; a key that
        // is still reserved means the video is mid-construction and cannot be returned, so read
        // stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.order.OrderFormItemVideo) identityMap.get(identity);
        } else {
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.order.OrderFormItemVideo model = new com.rensafen.bidder.model.order.OrderFormItemVideo();
            identityMap.put(reservedKey, model);
            // The strings must be read in the order write put them; swapping url and cover here
            // would silently exchange the two values.
            model.setUrl(parcel.readString());
            model.setCover(parcel.readString());
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<OrderFormItemVideo$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormItemVideo$$Parcelable>() {
        @Override
        public OrderFormItemVideo$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection for each top-level parcel keeps the keys of one parcel
            // from leaking into another.
            return new OrderFormItemVideo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFormItemVideo$$Parcelable[] newArray(int size) {
            return new OrderFormItemVideo$$Parcelable[size];
        }
    };
}
