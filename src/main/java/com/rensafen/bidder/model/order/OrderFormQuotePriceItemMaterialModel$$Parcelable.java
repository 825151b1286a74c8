/*
 * Moves an OrderFormQuotePriceItemMaterialModel through an Android Parcel as an identity key, then
 * materielNum, materielName, materielUnitPrice, materielSubtotalPrice, id and materielSource, read
 * back in the same order. OrderFormQuotePriceItemModel$$Parcelable calls the static write and read
 * for each entry of its materials list and hands down its IdentityCollection. writeToParcel and
 * CREATOR serve a material wrapped on its own. The boxed numbers use a marker int so that null
 * survives the trip.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFormQuotePriceItemMaterialModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel> {

    private com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel$$0;

    public OrderFormQuotePriceItemMaterialModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel$$1) {
        orderFormQuotePriceItemMaterialModel$$0 = orderFormQuotePriceItemMaterialModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each standalone write gets a new IdentityCollection, so its keys mean nothing outside
        // this parcel.
        write(orderFormQuotePriceItemMaterialModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$4) {
        // A material already written in this parcel, for example one listed twice under a quote
        // item, is written again only as its key.
        int identity$$5 = identityMap$$4.getKey(orderFormQuotePriceItemMaterialModel$$1);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            identity$$5 = identityMap$$4.put(orderFormQuotePriceItemMaterialModel$$1);
            parcel$$2.writeInt(identity$$5);
            // materielNum is an Integer: null writes -1 alone, and a value writes 1 and then the
            // number, so 3 becomes 1, 3. A stored value of -1 still comes back, because read tests
            // only the marker and not the value.
            if (orderFormQuotePriceItemMaterialModel$$1.getMaterielNum() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeInt(orderFormQuotePriceItemMaterialModel$$1.getMaterielNum());
            }
            parcel$$2.writeString(orderFormQuotePriceItemMaterialModel$$1.getMaterielName());
            parcel$$2.writeString(orderFormQuotePriceItemMaterialModel$$1.getMaterielUnitPrice());
            parcel$$2.writeString(orderFormQuotePriceItemMaterialModel$$1.getMaterielSubtotalPrice());
            // id follows the same marker scheme, with a long after the marker.
            if (orderFormQuotePriceItemMaterialModel$$1.getId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(orderFormQuotePriceItemMaterialModel$$1.getId());
            }
            parcel$$2.writeString(orderFormQuotePriceItemMaterialModel$$1.getMaterielSource());
        }
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel getParcel() {
        return orderFormQuotePriceItemMaterialModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<OrderFormQuotePriceItemMaterialModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormQuotePriceItemMaterialModel$$Parcelable>() {
        @Override
        public OrderFormQuotePriceItemMaterialModel$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new OrderFormQuotePriceItemMaterialModel$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public OrderFormQuotePriceItemMaterialModel$$Parcelable[] newArray(int size) {
            return new OrderFormQuotePriceItemMaterialModel$$Parcelable[size];
        }
    };

    public static com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
        com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel$$3;
        int identity$$9 = parcel$$7.readInt();
        // A mapped key returns the instance already built, so shared references stay shared; a
        // reserved key signals an instance loop and throws.
        if (identityMap$$8.containsKey(identity$$9)) {
            if (identityMap$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            orderFormQuotePriceItemMaterialModel$$3 = (com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel) identityMap$$8.get(identity$$9);
        } else {
            // The new instance is placed in the map before its fields are read, and placed again
            // under the parcel's key after the last field.
            int nextKey$$10 = identityMap$$8.reserve();
            orderFormQuotePriceItemMaterialModel$$3 = new com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel();
            identityMap$$8.put(nextKey$$10, orderFormQuotePriceItemMaterialModel$$3);
            // The marker int is read before the value, so a number is read only when write put
            // one. A null in the parcel replaces the materielNum of 1 set at construction.
            orderFormQuotePriceItemMaterialModel$$3.setMaterielNum(parcel$$7.readInt() < 0 ? null : parcel$$7.readInt());
            orderFormQuotePriceItemMaterialModel$$3.setMaterielName(parcel$$7.readString());
            orderFormQuotePriceItemMaterialModel$$3.setMaterielUnitPrice(parcel$$7.readString());
            orderFormQuotePriceItemMaterialModel$$3.setMaterielSubtotalPrice(parcel$$7.readString());
            orderFormQuotePriceItemMaterialModel$$3.setId((parcel$$7.readInt() < 0) ? null : parcel$$7.readLong());
            orderFormQuotePriceItemMaterialModel$$3.setMaterielSource(parcel$$7.readString());
            identityMap$$8.put(identity$$9, orderFormQuotePriceItemMaterialModel$$3);
        }
        return orderFormQuotePriceItemMaterialModel$$3;
    }
}
