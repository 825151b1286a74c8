/*
 * Lets a user address travel in an Android Parcel as seven strings: province, city, district,
 * address, longitude, latitude and location. write and read share one protocol. An int identity
 * key comes first; an address already written through the same IdentityCollection is sent as its
 * key only, and a new one is followed by its strings. read returns the instance already built for
 * a known key. For an unknown key it reserves a slot, reads the strings into a new model and
 * records it under the written key. writeToParcel and CREATOR each use a new collection.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.order.UserAddressModel
public class UserAddressModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.UserAddressModel> {

    /**
     * The address being wrapped, returned as is by getParcel.
     */
    private com.rensafen.bidder.model.order.UserAddressModel userAddressModel;

    public UserAddressModel$$Parcelable(com.rensafen.bidder.model.order.UserAddressModel userAddressModel) {
        this.userAddressModel = userAddressModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write, so keys restart for each parcel.
        write(userAddressModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.order.UserAddressModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an address not yet written in this collection.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key returned by put is what read stores the rebuilt model under.
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.getProvince());
            parcel.writeString(model.getCity());
            parcel.writeString(model.getDistrict());
            parcel.writeString(model.getAddress());
            // Longitude goes before latitude here and in read; swapping either side alone would
            // exchange the coordinates.
            parcel.writeString(model.getLongitude());
            parcel.writeString(model.getLatitude());
            parcel.writeString(model.getLocation());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.order.UserAddressModel getParcel() {
        return userAddressModel;
    }

    public static com.rensafen.bidder.model.order.UserAddressModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key is an address whose strings are still being read, so reaching it
            // again means the graph refers back to itself.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.order.UserAddressModel) identityMap.get(identity);
        } else {
            // Reserving before the reads lets a nested reference to this key be caught as a loop.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.order.UserAddressModel model = new com.rensafen.bidder.model.order.UserAddressModel();
            identityMap.put(reservedKey, model);
            model.setProvince(parcel.readString());
            model.setCity(parcel.readString());
            model.setDistrict(parcel.readString());
            model.setAddress(parcel.readString());
            model.setLongitude(parcel.readString());
            model.setLatitude(parcel.readString());
            model.setLocation(parcel.readString());
            // Later back-references in the same parcel return this instance instead of a copy.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<UserAddressModel$$Parcelable> CREATOR = new Parcelable.Creator<UserAddressModel$$Parcelable>() {
        @Override
        public UserAddressModel$$Parcelable createFromParcel(Parcel parcel) {
            // Reading uses its own empty collection, the counterpart of writeToParcel.
            return new UserAddressModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserAddressModel$$Parcelable[] newArray(int size) {
            return new UserAddressModel$$Parcelable[size];
        }
    };
}
