/*
 * Writes a Location into a Parcel and rebuilds it, with an IdentityCollection that tracks
 * instances by integer key. An instance met a second time in the same pass is written, and read
 * back, as its key alone. write and read must keep the same field order. The CREATOR starts a
 * fresh collection for each parcel, and getParcel returns the wrapped Location.
 */
package com.rensafen.bidder.other.common.location;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Location$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.other.common.location.Location> {

private com.rensafen.bidder.other.common.location.Location location$$0;

public Location$$Parcelable(com.rensafen.bidder.other.common.location.Location location$$2) {
    location$$0 = location$$2;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
    write(location$$0, parcel, flags, new org.parceler.IdentityCollection());
}

/**
 * Fields go out as province, city, latitude, longitude, the order read expects.
 */
public static void write(com.rensafen.bidder.other.common.location.Location location$$1, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass.
    int identity = identityMap.getKey(location$$1);
if (identity != -1) {
// For a repeat, only its key goes out; the reader looks the object up by that key.
parcel.writeInt(identity);
} else {
// The new key is written before the fields, so the reader can register the object before filling
// it.
parcel.writeInt(identityMap.put(location$$1));
parcel.writeString(location$$1.getProvince());
parcel.writeString(location$$1.getCity());
parcel.writeDouble(location$$1.getLatitude());
parcel.writeDouble(location$$1.getLongitude());
}
}

@Override
public com.rensafen.bidder.other.common.location.Location getParcel() {
    return location$$0;
}

public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Parcelable.Creator<Location$$Parcelable>() {
@Override
public Location$$Parcelable createFromParcel(Parcel parcel) {
    return new Location$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public Location$$Parcelable[] newArray(int size) {
    return new Location$$Parcelable[size];
}
};

public static com.rensafen.bidder.other.common.location.Location read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
// The key has already been seen in this parcel, so the object built for it earlier is returned.
if (identityMap.containsKey(identity)) {
    // A key that is still reserved belongs to an object whose fields are still being read, so
    // returning it would hand out a half-built instance.
    if (identityMap.isReserved(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    return (com.rensafen.bidder.other.common.location.Location) identityMap.get(identity);
}
com.rensafen.bidder.other.common.location.Location location$$4;
// A slot is reserved before the fields are read, so a reference back to this object met during the
// read is caught as a loop.
int reservation$$0 = identityMap.reserve();
location$$4 = new com.rensafen.bidder.other.common.location.Location();
identityMap.put((java.lang.Integer)(int)reservation$$0, (java.lang.Object)location$$4);
location$$4.setProvince(parcel.readString());
location$$4.setCity(parcel.readString());
location$$4.setLatitude(((double)parcel.readDouble()));
location$$4.setLongitude(((double)parcel.readDouble()));
// The object is then registered under the key read from the parcel, so later references to that
// key resolve to this same instance.
identityMap.put((java.lang.Integer)identity, (java.lang.Object)location$$4);
return location$$4;
}
}
