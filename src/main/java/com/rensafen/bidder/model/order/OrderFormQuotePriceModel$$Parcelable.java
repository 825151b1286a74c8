/*
 * Moves an OrderFormQuotePriceModel through an Android Parcel. write emits, in order, an identity
 * key, the id with its null marker, five strings, the quoting shop through its own wrapper, and
 * the quote items as a sized list. read consumes the same sequence. One IdentityCollection runs
 * through the nested shop and item calls, so a shop object reached more than once in one parcel is
 * stored once.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.order.OrderFormQuotePriceModel
public class OrderFormQuotePriceModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormQuotePriceModel> {

    /**
     * Holds the quote for writeToParcel and getParcel only; read instead returns a model from the
     * identity map or a newly built one.
     */
    private com.rensafen.bidder.model.order.OrderFormQuotePriceModel orderFormQuotePriceModel;

    public OrderFormQuotePriceModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormQuotePriceModel orderFormQuotePriceModel) {
        this.orderFormQuotePriceModel = orderFormQuotePriceModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderFormQuotePriceModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.order.OrderFormQuotePriceModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // put runs before the fields are written, so a nested reference back to this quote finds
        // its key and is written as that key alone.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // A null id is -1 alone; otherwise 1 and then the long, so the reader's flag check
            // knows whether a long follows.
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            parcel.writeString(model.getOrderNo());
            parcel.writeString(model.getTotalPrice());
            parcel.writeString(model.getDiscountedTotalPrice());
            parcel.writeString(model.getExplanation());
            parcel.writeString(model.getCreateTime());
            // The shop sits in the middle of the record, between createTime and the item list, and
            // read must call the shop reader at the same point.
            com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable.write(model.getQuotePriceShop(), parcel, flags, identityMap);
            // A size prefix or -1: three items write 3, then three item records; null writes -1
            // and no records.
            if (model.getQuotePriceItems() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getQuotePriceItems().size());
                for (com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel orderFormQuotePriceItemModel : model.getQuotePriceItems()) {
                    com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel$$Parcelable.write(orderFormQuotePriceItemModel, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormQuotePriceModel getParcel() {
        return orderFormQuotePriceModel;
    }

    public static com.rensafen.bidder.model.order.OrderFormQuotePriceModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already mapped is a back-reference; if it is still only reserved, the instance is
        // unfinished and read aborts with a ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.order.OrderFormQuotePriceModel) identityMap.get(identity);
        } else {
            // Registering the blank model up front lets nested reads that refer back to this quote
            // get this instance.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.order.OrderFormQuotePriceModel model = new com.rensafen.bidder.model.order.OrderFormQuotePriceModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            model.setId(idFlag < 0 ? null : parcel.readLong());
            model.setOrderNo(parcel.readString());
            model.setTotalPrice(parcel.readString());
            model.setDiscountedTotalPrice(parcel.readString());
            model.setExplanation(parcel.readString());
            model.setCreateTime(parcel.readString());
            model.setQuotePriceShop(com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable.read(parcel, identityMap));
            int quotePriceItemsSize = parcel.readInt();
            ArrayList<com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel> quotePriceItems;
            // A negative size restores null, keeping an absent item list distinct from an empty
            // one.
            if (quotePriceItemsSize < 0) {
                quotePriceItems = null;
            } else {
                quotePriceItems = new ArrayList<com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel>(quotePriceItemsSize);
                for (int i = 0; i < quotePriceItemsSize; i++) {
                    quotePriceItems.add(com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setQuotePriceItems(quotePriceItems);
            // Also files the model under the key from the parcel, which is the key later
            // back-references will carry.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<OrderFormQuotePriceModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormQuotePriceModel$$Parcelable>() {
        @Override
        public OrderFormQuotePriceModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each unpacking starts a new IdentityCollection, so keys only have meaning within one
            // parcel.
            return new OrderFormQuotePriceModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFormQuotePriceModel$$Parcelable[] newArray(int size) {
            return new OrderFormQuotePriceModel$$Parcelable[size];
        }
    };
}
