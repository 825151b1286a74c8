/*
 * Lets a BidderModel travel inside an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it through the static write and read into the shop writers and
 * readers, so one object graph shares one identity table. An object met again is written as its
 * key only and read back as the instance already built, so if defaultShop and displayShop are one
 * object, the copy keeps them as one.
 */
package com.rensafen.bidder.model.bidder;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.bidder.BidderModel
public class BidderModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.BidderModel> {

    private com.rensafen.bidder.model.bidder.BidderModel bidderModel;

    public BidderModel$$Parcelable(com.rensafen.bidder.model.bidder.BidderModel bidderModel) {
        this.bidderModel = bidderModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bidderModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.bidder.BidderModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet in this parcel; any other key means its full
        // record was already written earlier.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The model is registered before its fields go out, so a nested reference back to it
            // writes a key instead of recursing without end.
            parcel.writeInt(identityMap.put(model));
            // Boxed values go out as a flag followed by the value: a null id writes only -1, while
            // id 42 writes 1 and then 42 as a long.
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            parcel.writeString(model.getUsername());
            parcel.writeString(model.getNickname());
            parcel.writeString(model.getMobile());
            parcel.writeString(model.getThumbAvatar());
            if (model.getHasPassword() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getHasPassword());
            }
            if (model.getBusinessShops() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getBusinessShops());
            }
            // Both shops share identityMap, so a shop already written anywhere in this parcel
            // costs only its key.
            com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable.write(model.getDefaultShop(), parcel, flags, identityMap);
            com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable.write(model.getDisplayShop(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.bidder.BidderModel getParcel() {
        return bidderModel;
    }

    public static com.rensafen.bidder.model.bidder.BidderModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means the record was read already and no fields follow it here.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.BidderModel) identityMap.get(identity);
        } else {
            // The new model is stored under a reserved key before the nested shops are read, and
            // under the written identity at the end, so later repeats of that identity resolve to
            // this object.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.bidder.BidderModel model = new com.rensafen.bidder.model.bidder.BidderModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            // A negative flag means null with no long behind it; reading a long anyway would shift
            // every later field.
            model.setId(idFlag < 0 ? null : parcel.readLong());
            model.setUsername(parcel.readString());
            model.setNickname(parcel.readString());
            model.setMobile(parcel.readString());
            model.setThumbAvatar(parcel.readString());
            int hasPasswordFlag = parcel.readInt();
            model.setHasPassword(hasPasswordFlag < 0 ? null : parcel.readInt());
            int businessShopsFlag = parcel.readInt();
            model.setBusinessShops(businessShopsFlag < 0 ? null : parcel.readInt());
            model.setDefaultShop(com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable.read(parcel, identityMap));
            model.setDisplayShop(com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<BidderModel$$Parcelable> CREATOR = new Parcelable.Creator<BidderModel$$Parcelable>() {
        @Override
        public BidderModel$$Parcelable createFromParcel(Parcel parcel) {
            return new BidderModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BidderModel$$Parcelable[] newArray(int size) {
            return new BidderModel$$Parcelable[size];
        }
    };
}
