/*
 * Flattens a CityModel into an Android Parcel and rebuilds it, so it can go wherever Android
 * accepts a Parcelable. The static write and read walk the same property sequence. They share an
 * IdentityCollection that turns a repeated instance into a back-reference key. The instance
 * methods and CREATOR each start a fresh collection, so references only resolve inside one parcel.
 */
package com.rensafen.bidder.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.home.CityModel
public class CityModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.home.CityModel> {

    /**
     * The wrapped model; the constructor stores it as given, and getParcel hands back the same
     * reference.
     */
    private com.rensafen.bidder.model.home.CityModel cityModel;

    public CityModel$$Parcelable(com.rensafen.bidder.model.home.CityModel cityModel) {
        this.cityModel = cityModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cityModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back; the
     * pinyin fields go too, though the database does not store them.
     */
    public static void write(com.rensafen.bidder.model.home.CityModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written; a known one is written only as its
        // key, so a city reached twice in one parcel comes back as one object.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // A null cid is written as the flag -1 alone; otherwise 1 is written, then the long,
            // and read turns these back into null or the value.
            if (model.getCid() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getCid());
            }
            parcel.writeString(model.getId());
            parcel.writeString(model.getName());
            parcel.writeString(model.getProvince());
            parcel.writeSerializable(model.getCreateTime());
            parcel.writeString(model.getNamePinyin());
            parcel.writeString(model.getFirstLetter());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.home.CityModel getParcel() {
        return cityModel;
    }

    public static com.rensafen.bidder.model.home.CityModel read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity key that write emitted; a key already in the map means
        // this city was read earlier from the same parcel.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.home.CityModel) identityMap.get(identity);
        } else {
            // The blank model is registered before its fields are read, so the map holds it under
            // a key while construction runs; the final put also files it under the key read from
            // the parcel.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.home.CityModel model = new com.rensafen.bidder.model.home.CityModel();
            identityMap.put(reservedKey, model);
            int cidFlag = parcel.readInt();
            model.setCid(cidFlag < 0 ? null : parcel.readLong());
            model.setId(parcel.readString());
            model.setName(parcel.readString());
            model.setProvince(parcel.readString());
            model.setCreateTime((java.util.Date) parcel.readSerializable());
            model.setNamePinyin(parcel.readString());
            model.setFirstLetter(parcel.readString());
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<CityModel$$Parcelable> CREATOR = new Parcelable.Creator<CityModel$$Parcelable>() {
        @Override
        public CityModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CityModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CityModel$$Parcelable[] newArray(int size) {
            return new CityModel$$Parcelable[size];
        }
    };
}
