/*
 * Lets an OrderFormItemModel.Image travel in an Android Parcel as its identity key followed by
 * thumbUrl and origUrl, read back in that order. The static write and read also serve
 * OrderFormItemModel$$Parcelable. That class passes in its own IdentityCollection, so an Image
 * shared by several list entries is written once and restored as a single instance.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFormItemModel$Image$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormItemModel.Image> {

    private com.rensafen.bidder.model.order.OrderFormItemModel.Image image$$0;

    public OrderFormItemModel$Image$$Parcelable(com.rensafen.bidder.model.order.OrderFormItemModel.Image image$$1) {
        image$$0 = image$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Standalone use starts a new IdentityCollection, so keys from any other parcel never
        // apply here.
        write(image$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.order.OrderFormItemModel.Image image$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$4) {
        // -1 means the Image has not been written yet; otherwise only the key is written, so a
        // second copy of one Image in a list costs a single int.
        int identity$$5 = identityMap$$4.getKey(image$$1);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            identity$$5 = identityMap$$4.put(image$$1);
            parcel$$2.writeInt(identity$$5);
            // writeString also carries null, so the two readString calls in read restore either
            // value unchanged, as long as both sides keep thumbUrl before origUrl.
            parcel$$2.writeString(image$$1.getThumbUrl());
            parcel$$2.writeString(image$$1.getOrigUrl());
        }
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormItemModel.Image getParcel() {
        return image$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderFormItemModel$Image$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormItemModel$Image$$Parcelable>() {
        @Override
        public OrderFormItemModel$Image$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new OrderFormItemModel$Image$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public OrderFormItemModel$Image$$Parcelable[] newArray(int size) {
            return new OrderFormItemModel$Image$$Parcelable[size];
        }
    };

    public static com.rensafen.bidder.model.order.OrderFormItemModel.Image read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        com.rensafen.bidder.model.order.OrderFormItemModel.Image image$$1;
        int identity$$5 = parcel$$3.readInt();
        // A key already mapped returns the stored Image; a key still reserved means the Image
        // refers back into itself while being built, and reading throws.
        if (identityMap$$4.containsKey(identity$$5)) {
            if (identityMap$$4.isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            image$$1 = (com.rensafen.bidder.model.order.OrderFormItemModel.Image) identityMap$$4.get(identity$$5);
        } else {
            // The instance is put in the map before its fields are read and again under the
            // parcel's key afterwards, so later references in the same parcel resolve to it.
            int nextKey$$6 = identityMap$$4.reserve();
            image$$1 = new com.rensafen.bidder.model.order.OrderFormItemModel.Image();
            identityMap$$4.put(nextKey$$6, image$$1);
            image$$1.setThumbUrl(parcel$$3.readString());
            image$$1.setOrigUrl(parcel$$3.readString());
            identityMap$$4.put(identity$$5, image$$1);
        }
        return image$$1;
    }
}
