/*
 * Lets a BidShopBalanceDetailsModel travel inside an Android Parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection for the static write and read, so an entry repeated within
 * one parcel goes out the second time as only its key and comes back as the same instance. The two
 * boxed numbers, id and transactionType, are each preceded by a flag, -1 for null or 1, while the
 * four strings go out as they are.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel
public class BidShopBalanceDetailsModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel> {

    private com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel bidShopBalanceDetailsModel;

    public BidShopBalanceDetailsModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel bidShopBalanceDetailsModel) {
        this.bidShopBalanceDetailsModel = bidShopBalanceDetailsModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bidShopBalanceDetailsModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this entry is new to the parcel; a real key means its fields already sit
        // earlier, so only the key is written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the entry and returns its new key, which read later checks against its
            // own table.
            parcel.writeInt(identityMap.put(model));
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            // For example, a null transactionType writes only -1, while transactionType 1 writes 1
            // and then 1; read tells the two cases apart by the first int.
            if (model.getTransactionType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getTransactionType());
            }
            // Parcel.writeString accepts null and readString gives null back, so the strings need
            // no flag.
            parcel.writeString(model.getMoney());
            parcel.writeString(model.getDescription());
            parcel.writeString(model.getSerialNumber());
            parcel.writeString(model.getCreateTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel getParcel() {
        return bidShopBalanceDetailsModel;
    }

    public static com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means no fields follow, so the stored instance is returned as it is.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel) identityMap.get(identity);
        } else {
            // The instance is built empty and then filled through setters in exactly the order in
            // which write produced the values.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel model = new com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            // Only a non-negative flag is followed by a long; with -1, the next int already
            // belongs to transactionType.
            model.setId(idFlag < 0 ? null : parcel.readLong());
            int transactionTypeFlag = parcel.readInt();
            model.setTransactionType(transactionTypeFlag < 0 ? null : parcel.readInt());
            model.setMoney(parcel.readString());
            model.setDescription(parcel.readString());
            model.setSerialNumber(parcel.readString());
            model.setCreateTime(parcel.readString());
            // Storing the model under the written identity lets a later repeat of that key resolve
            // to this instance.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<BidShopBalanceDetailsModel$$Parcelable> CREATOR = new Parcelable.Creator<BidShopBalanceDetailsModel$$Parcelable>() {
        @Override
        public BidShopBalanceDetailsModel$$Parcelable createFromParcel(Parcel parcel) {
            return new BidShopBalanceDetailsModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BidShopBalanceDetailsModel$$Parcelable[] newArray(int size) {
            return new BidShopBalanceDetailsModel$$Parcelable[size];
        }
    };
}
