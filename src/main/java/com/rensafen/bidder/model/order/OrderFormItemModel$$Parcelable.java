/*
 * Wraps an OrderFormItemModel so Android can pass it in a Parcel, writing its fields in a fixed
 * order and reading them back in that same order. write and read hand one IdentityCollection down
 * to the Image and OrderFormItemVideo writers and readers, so an object met twice in one parcel is
 * written once and afterwards referred to by its integer key. Any change to the field order must
 * be made in both write and read, or every later field is read from the wrong place.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFormItemModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormItemModel> {

    private com.rensafen.bidder.model.order.OrderFormItemModel orderFormItemModel$$0;

    public OrderFormItemModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormItemModel orderFormItemModel$$1) {
        orderFormItemModel$$0 = orderFormItemModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh IdentityCollection per call means identity keys only hold within this one
        // parcel.
        write(orderFormItemModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.order.OrderFormItemModel orderFormItemModel$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$4) {
        // getKey gives -1 for an object not yet written; an object already written is stored again
        // as just its key, so shared references stay shared and a cycle cannot recurse forever.
        int identity$$5 = identityMap$$4.getKey(orderFormItemModel$$1);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            // The key goes into the parcel before the fields, so the reader can map the key before
            // it reads them.
            identity$$5 = identityMap$$4.put(orderFormItemModel$$1);
            parcel$$2.writeInt(identity$$5);
            parcel$$2.writeString(orderFormItemModel$$1.getServCategory());
            parcel$$2.writeString(orderFormItemModel$$1.getDiscountedPrice());
            parcel$$2.writeString(orderFormItemModel$$1.getSpecifiedPrice());
            // A null list is marked by -1 while an empty one writes 0, so read can tell null from
            // empty; two images, for example, write 2 and then two Image records.
            if (orderFormItemModel$$1.getOrderFormItemImages() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(orderFormItemModel$$1.getOrderFormItemImages().size());
                for (com.rensafen.bidder.model.order.OrderFormItemModel.Image image$$6 : orderFormItemModel$$1.getOrderFormItemImages()) {
                    com.rensafen.bidder.model.order.OrderFormItemModel$Image$$Parcelable.write(image$$6, parcel$$2, flags, identityMap$$4);
                }
            }
            parcel$$2.writeString(orderFormItemModel$$1.getDescription());
            // A null id writes only -1; a present id writes 1 and then the long, so an id of 42
            // becomes 1 followed by 42.
            if (orderFormItemModel$$1.getId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(orderFormItemModel$$1.getId());
            }
            parcel$$2.writeString(orderFormItemModel$$1.getExplanation());
            // The video is written with the same identityMap$$4, so any object it shares with this
            // item is written by key.
            com.rensafen.bidder.model.order.OrderFormItemVideo$$Parcelable.write(orderFormItemModel$$1.getOrderFormItemVideo(), parcel$$2, flags, identityMap$$4);
        }
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormItemModel getParcel() {
        return orderFormItemModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper; each rebuild
     * starts its own IdentityCollection.
     */
    public static final Parcelable.Creator<OrderFormItemModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormItemModel$$Parcelable>() {
        @Override
        public OrderFormItemModel$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new OrderFormItemModel$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public OrderFormItemModel$$Parcelable[] newArray(int size) {
            return new OrderFormItemModel$$Parcelable[size];
        }
    };

    public static com.rensafen.bidder.model.order.OrderFormItemModel read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
        com.rensafen.bidder.model.order.OrderFormItemModel orderFormItemModel$$3;
        int identity$$9 = parcel$$7.readInt();
        // A known key means the object was already read earlier in this parcel, so the same
        // instance is returned rather than a copy. A key that is still reserved means the object
        // is mid-construction, and reading stops with ParcelerRuntimeException.
        if (identityMap$$8.containsKey(identity$$9)) {
            if (identityMap$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            orderFormItemModel$$3 = (com.rensafen.bidder.model.order.OrderFormItemModel) identityMap$$8.get(identity$$9);
        } else {
            // The new instance is put into the map before its fields are read, and put again under
            // the key read from the parcel once every field is set.
            int nextKey$$10 = identityMap$$8.reserve();
            orderFormItemModel$$3 = new com.rensafen.bidder.model.order.OrderFormItemModel();
            identityMap$$8.put(nextKey$$10, orderFormItemModel$$3);
            orderFormItemModel$$3.setServCategory(parcel$$7.readString());
            orderFormItemModel$$3.setDiscountedPrice(parcel$$7.readString());
            orderFormItemModel$$3.setSpecifiedPrice(parcel$$7.readString());
            // A negative count restores a null list; a count of 0 yields an empty ArrayList.
            int count$$11 = parcel$$7.readInt();
            java.util.List<com.rensafen.bidder.model.order.OrderFormItemModel.Image> list$$11;
            if (count$$11 < 0) {
                list$$11 = null;
            } else {
                list$$11 = new java.util.ArrayList<com.rensafen.bidder.model.order.OrderFormItemModel.Image>(count$$11);
                for (int i$$12 = 0; i$$12 < count$$11; i$$12++) {
                    com.rensafen.bidder.model.order.OrderFormItemModel.Image image$$6 = com.rensafen.bidder.model.order.OrderFormItemModel$Image$$Parcelable.read(parcel$$7, identityMap$$8);
                    list$$11.add(image$$6);
                }
            }
            orderFormItemModel$$3.setOrderFormItemImages(list$$11);
            orderFormItemModel$$3.setDescription(parcel$$7.readString());
            // The ternary reads the marker int first and only then the long, consuming exactly
            // what write produced: -1 alone gives null, while 1 followed by 42 gives 42.
            orderFormItemModel$$3.setId(parcel$$7.readInt() < 0 ? null : parcel$$7.readLong());
            orderFormItemModel$$3.setExplanation(parcel$$7.readString());
            orderFormItemModel$$3.setOrderFormItemVideo(com.rensafen.bidder.model.order.OrderFormItemVideo$$Parcelable.read(parcel$$7, identityMap$$8));
            identityMap$$8.put(identity$$9, orderFormItemModel$$3);
        }
        return orderFormItemModel$$3;
    }
}
