/*
 * Carries a BidShopRepairLicenseModel through an Android Parcel by writing its nine properties in
 * a fixed order and reading them back in the same order. writeToParcel and
 * CREATOR.createFromParcel each create a new IdentityCollection and delegate to the static write
 * and read, which can also share one collection inside a larger parcel. An instance written once
 * in a pass is later emitted only as its identity key, and read maps that key back to the instance
 * already built. The order is licenseNo, bidShopId, address, thumbPhoto, scope, expiredDate,
 * origPhoto, id, title, and write and read must keep it identical.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BidShopRepairLicenseModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel> {
    /**
     * The wrapped model: getParcel returns it and writeToParcel serializes it.
     */
    private com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel model;

    public static final Creator<BidShopRepairLicenseModel$$Parcelable> CREATOR = new Creator<BidShopRepairLicenseModel$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public BidShopRepairLicenseModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so keys only
            // resolve within this one parcel.
            return new BidShopRepairLicenseModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public BidShopRepairLicenseModel$$Parcelable[] newArray(int size) {
            return new BidShopRepairLicenseModel$$Parcelable[size];
        }
    };

    public BidShopRepairLicenseModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(model, parcel, i, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel model, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 means this model has not been written in this pass; any other key means it has, so
        // only that key is written.
        int key = identityCollection.getKey(model);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(model));
            parcel.writeString(model.getLicenseNo());
            // bidShopId and id each get a marker int: -1 for null, or 1 followed by the long
            // value; an id of 42 becomes 1 then 42.
            if (model.getBidShopId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getBidShopId());
            }

            // Strings go through writeString directly, since a null String round-trips through
            // Parcel without a separate marker.
            parcel.writeString(model.getAddress());
            parcel.writeString(model.getThumbPhoto());
            parcel.writeString(model.getScope());
            parcel.writeString(model.getExpiredDate());
            parcel.writeString(model.getOrigPhoto());
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }

            parcel.writeString(model.getTitle());
        }
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel getParcel() {
        return model;
    }

    public static com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a key that points back to an earlier instance or the key of a
        // new one whose fields follow.
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // Hitting a reserved key means the instance is still under construction, a loop that
            // read refuses to resolve.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel) identityCollection.get(id);
        }
        // The key is reserved and the empty model stored before any fields are read, so a
        // reference loop surfaces as a reserved key.
        int key = identityCollection.reserve();
        com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel model = new com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel();
        identityCollection.put(key, model);
        model.setLicenseNo(parcel.readString());
        // The marker is read before the long, so a null id consumes only the -1 int and leaves the
        // next string in place.
        model.setBidShopId(parcel.readInt() < 0 ? null : parcel.readLong());
        model.setAddress(parcel.readString());
        model.setThumbPhoto(parcel.readString());
        model.setScope(parcel.readString());
        model.setExpiredDate(parcel.readString());
        model.setOrigPhoto(parcel.readString());
        model.setId(parcel.readInt() < 0 ? null : parcel.readLong());
        model.setTitle(parcel.readString());
        // Stored under the streamed id so later references in this parcel resolve to this
        // instance.
        identityCollection.put(id, model);
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
