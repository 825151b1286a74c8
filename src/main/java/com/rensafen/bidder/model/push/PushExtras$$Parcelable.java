/*
 * Wraps a PushExtras so it can travel in an Android Parcel using the Parceler runtime. CREATOR
 * rebuilds a wrapper by calling read with a fresh IdentityCollection, and writeToParcel calls
 * write with a fresh one. Both static methods use that collection to map each instance to an
 * integer key. write emits the key and then seven strings, and read must consume them in exactly
 * the same order, so adding or reordering a field means changing both methods together.
 */
package com.rensafen.bidder.model.push;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushExtras$$Parcelable
    implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.push.PushExtras>
{

    private com.rensafen.bidder.model.push.PushExtras extras$$0;
    /**
     * Android uses this to rebuild wrappers; each createFromParcel starts a new
     * IdentityCollection, so keys from separate parcels never mix.
     */
    public final static android.os.Parcelable.Creator<PushExtras$$Parcelable> CREATOR = new Creator<PushExtras$$Parcelable>() {


        public PushExtras$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new PushExtras$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public PushExtras$$Parcelable[] newArray(int size$$0) {
            return new PushExtras$$Parcelable[size$$0] ;
        }

    }
    ;

    public PushExtras$$Parcelable(com.rensafen.bidder.model.push.PushExtras extras$$2) {
        extras$$0 = extras$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(extras$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.push.PushExtras extras$$1, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identity$$0) {
        // getKey returns -1 when this instance has not yet been written in the current pass. A
        // known instance is written as its key alone, so a repeated reference costs one int and
        // read hands back the same object.
        int identity$$1 = identity$$0 .getKey(extras$$1);
        if ((identity$$1 != -1)) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            // A new instance gets a key from put, and the key is written before the fields so read
            // can tell a first occurrence from a repeat. The string order, from quotedPriceTime to
            // openType, is the layout read depends on.
            identity$$1 = identity$$0 .put(extras$$1);
            parcel$$2 .writeInt((identity$$1));
            parcel$$2 .writeString(extras$$1.getQuotedPriceTime());
            parcel$$2 .writeString(extras$$1.getApplyType());
            parcel$$2 .writeString(extras$$1.getBidShopId());
            parcel$$2 .writeString(extras$$1.getTotalPrice());
            parcel$$2 .writeString(extras$$1.getOrderFormId());
            parcel$$2 .writeString(extras$$1.getRefundDetailJson());
            parcel$$2 .writeString(extras$$1.getOpenType());
        }
    }

    public com.rensafen.bidder.model.push.PushExtras getParcel() {
        return extras$$0;
    }

    public static com.rensafen.bidder.model.push.PushExtras read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3 .readInt();
        // A key already in the collection means a repeat reference. If that key is still only
        // reserved, the object is mid-construction; read treats this as a loop and throws.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.rensafen.bidder.model.push.PushExtras) identity$$2 .get(identity$$3));
        } else {
            // Reserves a slot and stores the empty instance before any field is read, so a nested
            // read can find this object instead of recursing without end.
            int reservation$$0 = identity$$2 .reserve();
            com.rensafen.bidder.model.push.PushExtras extras$$3 = new com.rensafen.bidder.model.push.PushExtras();
            identity$$2 .put((reservation$$0), (extras$$3));
            extras$$3 .setQuotedPriceTime(parcel$$3 .readString());
            extras$$3 .setApplyType(parcel$$3 .readString());
            extras$$3 .setBidShopId(parcel$$3 .readString());
            extras$$3 .setTotalPrice(parcel$$3 .readString());
            extras$$3 .setOrderFormId(parcel$$3 .readString());
            extras$$3 .setRefundDetailJson(parcel$$3 .readString());
            extras$$3 .setOpenType(parcel$$3 .readString());
            // Registers the finished object under the key that write emitted, so later occurrences
            // of that key in the same parcel resolve to this instance.
            identity$$2 .put(identity$$3, (extras$$3));
            return extras$$3;
        }
    }

}
