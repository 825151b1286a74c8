/*
 * Carries an OrderFormQuotePriceItemModel through an Android Parcel as an identity key followed by
 * itemName, the material list, workingHoursUnitPrice, id, workingHours and
 * workingHoursSubtotalPrice; read restores them in exactly that order. Each material goes through
 * OrderFormQuotePriceItemMaterialModel$$Parcelable.write and read with the same
 * IdentityCollection. As a result, a material object that appears twice is stored once and comes
 * back as one instance. Null lists and boxed numbers are kept apart from empty and zero values by
 * marker ints.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFormQuotePriceItemModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel> {

    private com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel orderFormQuotePriceItemModel$$0;

    public OrderFormQuotePriceItemModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel orderFormQuotePriceItemModel$$1) {
        orderFormQuotePriceItemModel$$0 = orderFormQuotePriceItemModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection per top-level write keeps identity keys scoped to this parcel.
        write(orderFormQuotePriceItemModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel orderFormQuotePriceItemModel$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$4) {
        // getKey returns -1 for an item not yet seen; an item already seen is written as its key
        // alone.
        int identity$$5 = identityMap$$4.getKey(orderFormQuotePriceItemModel$$1);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            identity$$5 = identityMap$$4.put(orderFormQuotePriceItemModel$$1);
            parcel$$2.writeInt(identity$$5);
            parcel$$2.writeString(orderFormQuotePriceItemModel$$1.getItemName());
            // A null list writes -1; otherwise the size is written and then each material, so two
            // materials write 2 followed by two material records.
            if (orderFormQuotePriceItemModel$$1.getQuotePriceItemMaterials() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(orderFormQuotePriceItemModel$$1.getQuotePriceItemMaterials().size());
                for (com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel$$6 : orderFormQuotePriceItemModel$$1.getQuotePriceItemMaterials()) {
                    com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel$$Parcelable.write(orderFormQuotePriceItemMaterialModel$$6, parcel$$2, flags, identityMap$$4);
                }
            }
            parcel$$2.writeString(orderFormQuotePriceItemModel$$1.getWorkingHoursUnitPrice());
            if (orderFormQuotePriceItemModel$$1.getId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(orderFormQuotePriceItemModel$$1.getId());
            }
            // workingHours is a Double: null writes -1 alone, while 1.5 writes marker 1 and then
            // the double 1.5. A value of 0.0 still takes the value branch, so zero and null stay
            // distinct.
            if (orderFormQuotePriceItemModel$$1.getWorkingHours() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeDouble(orderFormQuotePriceItemModel$$1.getWorkingHours());
            }
            parcel$$2.writeString(orderFormQuotePriceItemModel$$1.getWorkingHoursSubtotalPrice());
        }
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel getParcel() {
        return orderFormQuotePriceItemModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild the wrapper from a parcel, starting a
     * fresh IdentityCollection each time.
     */
    public static final Parcelable.Creator<OrderFormQuotePriceItemModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormQuotePriceItemModel$$Parcelable>() {
        @Override
        public OrderFormQuotePriceItemModel$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new OrderFormQuotePriceItemModel$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public OrderFormQuotePriceItemModel$$Parcelable[] newArray(int size) {
            return new OrderFormQuotePriceItemModel$$Parcelable[size];
        }
    };

    public static com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
        com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel orderFormQuotePriceItemModel$$3;
        int identity$$9 = parcel$$7.readInt();
        // A mapped key returns the existing instance instead of reading fields; a reserved key
        // means the item is still under construction, so an instance loop throws.
        if (identityMap$$8.containsKey(identity$$9)) {
            if (identityMap$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            orderFormQuotePriceItemModel$$3 = (com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel) identityMap$$8.get(identity$$9);
        } else {
            // Mapping the new instance before its fields are read, and again under the parcel's
            // key once they are set, lets later references in this parcel find it.
            int nextKey$$10 = identityMap$$8.reserve();
            orderFormQuotePriceItemModel$$3 = new com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel();
            identityMap$$8.put(nextKey$$10, orderFormQuotePriceItemModel$$3);
            orderFormQuotePriceItemModel$$3.setItemName(parcel$$7.readString());
            // A count of -1 gives a null list; a count of 0 gives an empty ArrayList, which is
            // sized up front to the count.
            int count$$11 = parcel$$7.readInt();
            java.util.List<com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel> list$$11;
            if (count$$11 < 0) {
                list$$11 = null;
            } else {
                list$$11 = new java.util.ArrayList<com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel>(count$$11);
                for (int i$$12 = 0; i$$12 < count$$11; i$$12++) {
                    com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel$$6 = com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel$$Parcelable.read(parcel$$7, identityMap$$8);
                    list$$11.add(orderFormQuotePriceItemMaterialModel$$6);
                }
            }
            orderFormQuotePriceItemModel$$3.setQuotePriceItemMaterials(list$$11);
            orderFormQuotePriceItemModel$$3.setWorkingHoursUnitPrice(parcel$$7.readString());
            orderFormQuotePriceItemModel$$3.setId((parcel$$7.readInt() < 0) ? null : parcel$$7.readLong());
            // Each ternary reads the marker before the value, consuming exactly the ints and
            // numbers that write produced; reordering these setter calls would misalign every
            // later read.
            orderFormQuotePriceItemModel$$3.setWorkingHours(parcel$$7.readInt() < 0 ? null : parcel$$7.readDouble());
            orderFormQuotePriceItemModel$$3.setWorkingHoursSubtotalPrice(parcel$$7.readString());
            identityMap$$8.put(identity$$9, orderFormQuotePriceItemModel$$3);
        }
        return orderFormQuotePriceItemModel$$3;
    }
}
