/*
 * Wraps a BidShopMilieuPic so Android can pass it through a Parcel, writing and reading its three
 * properties in one fixed order. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read, which other serializers can also
 * call with a shared collection. An instance seen before in the same pass is written as its
 * identity key alone, and read maps that key back to the instance it already built. The field
 * order in write and read must match exactly, or later fields are read from the wrong bytes.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BidShopMilieuPic$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic> {
    /**
     * The wrapped instance: getParcel hands it back and writeToParcel serializes it.
     */
    private com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic pic;

    public static final Creator<BidShopMilieuPic$$Parcelable> CREATOR = new Creator<BidShopMilieuPic$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public BidShopMilieuPic$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level parcel keeps identity keys from one parcel
            // from matching instances built from another.
            return new BidShopMilieuPic$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public BidShopMilieuPic$$Parcelable[] newArray(int size) {
            return new BidShopMilieuPic$$Parcelable[size];
        }
    };

    public BidShopMilieuPic$$Parcelable(com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic pic) {
        this.pic = pic;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(pic, parcel, i, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic pic, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written in this pass, so only that
        // key is emitted and its fields are not repeated.
        int key = identityCollection.getKey(pic);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes first so read can register the rebuilt instance under the same
            // number.
            parcel.writeInt(identityCollection.put(pic));
            parcel.writeString(pic.getThumbMilieu());
            // A nullable Long takes a marker int: -1 for null, or 1 followed by the long; for
            // example, id 7 is written as 1 then 7.
            if (pic.getBidShopId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(pic.getBidShopId());
            }

            parcel.writeString(pic.getOrigMilieu());
        }
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic getParcel() {
        return pic;
    }

    public static com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic read(Parcel parcel, IdentityCollection identityCollection) {
        // The leading int is either a key seen earlier in this parcel or the key of a new instance
        // whose fields follow.
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A reserved key belongs to an instance that is still being built, so reaching it
            // again means a reference loop that cannot be resolved.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic) identityCollection.get(id);
        }
        int key = identityCollection.reserve();
        com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic pic = new com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic();
        identityCollection.put(key, pic);
        pic.setThumbMilieu(parcel.readString());
        // The marker int is consumed first and the long is read only when the marker is
        // non-negative, which mirrors the -1/1 encoding in write.
        pic.setBidShopId(parcel.readInt() < 0 ? null : parcel.readLong());
        pic.setOrigMilieu(parcel.readString());
        // Registering under the streamed id lets later references in the same parcel return this
        // same instance.
        identityCollection.put(id, pic);
        return pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
