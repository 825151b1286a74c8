/*
 * Turns a ServiceQuotePriceItemBean into an Android Parcel and back, as a Parceler wrapper.
 * writeToParcel and the CREATOR each open a fresh IdentityCollection and pass the work to the
 * static write and read. Those two share one layout: an identity int, then the three prices as
 * doubles. A bean already met in the same pass is written as its identity alone and comes back as
 * that same object.
 */
package com.rensafen.bidder.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ServiceQuotePriceItemBean$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean> {

/**
 * Bean set by the constructor. writeToParcel serializes it and getParcel returns the same
 * reference.
 */
private com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean ServiceQuotePriceItemBean$$0;

public ServiceQuotePriceItemBean$$Parcelable(com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean ServiceQuotePriceItemBean$$2) {
    ServiceQuotePriceItemBean$$0 = ServiceQuotePriceItemBean$$2;
}

@Override
public int describeContents() {
    // Nothing here carries file descriptors, so no content flags are reported.
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
    write(ServiceQuotePriceItemBean$$0, parcel, flags, new org.parceler.IdentityCollection());
}

/**
 * getKey returns -1 for an instance not yet put in this identity map. That lets a bean referenced
 * twice in one pass be written in full only once.
 */
public static void write(com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean ServiceQuotePriceItemBean$$2, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap.getKey(ServiceQuotePriceItemBean$$2);
// Seen before, so only the back-reference int goes out and no prices follow it.
if (identity != -1) {
parcel.writeInt(identity);
} else {
identity = identityMap.put(ServiceQuotePriceItemBean$$2);
parcel.writeInt(identity);
// The order is materiel, total, then working hours, which differs from the field declaration
// order, and read consumes them in this same order. The values are primitive doubles, so no null
// marker is needed.
parcel.writeDouble(ServiceQuotePriceItemBean$$2.getMaterielTotalPrice());
parcel.writeDouble(ServiceQuotePriceItemBean$$2.getTotalPrice());
parcel.writeDouble(ServiceQuotePriceItemBean$$2.getWorkingHoursTotalPrice());
}
}

@Override
public com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean getParcel() {
    return ServiceQuotePriceItemBean$$0;
}

public static final Parcelable.Creator<ServiceQuotePriceItemBean$$Parcelable> CREATOR = new Parcelable.Creator<ServiceQuotePriceItemBean$$Parcelable>() {
@Override
public ServiceQuotePriceItemBean$$Parcelable createFromParcel(Parcel parcel) {
    // Each parcel gets its own IdentityCollection, so back-references never cross from one parcel
    // into another.
    return new ServiceQuotePriceItemBean$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public ServiceQuotePriceItemBean$$Parcelable[] newArray(int size) {
    return new ServiceQuotePriceItemBean$$Parcelable[size];
}
};

public static com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
// A known identity returns the stored instance. If that identity is only reserved, the instance is
// still being built, so the stream refers back into itself and reading stops with an exception.
if (identityMap.containsKey(identity)) {
    if (identityMap.isReserved(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    return (com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean) identityMap.get(identity);
}
com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean ServiceQuotePriceItemBean$$1;
// The slot is reserved and filled with the new empty bean before any price is read. This way the
// instance is registered while its fields are set.
int totalIndex$$9 = identityMap.reserve();
ServiceQuotePriceItemBean$$1 = new com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean();
identityMap.put((java.lang.Integer)(int)totalIndex$$9, (java.lang.Object)ServiceQuotePriceItemBean$$1);

ServiceQuotePriceItemBean$$1.setMaterielTotalPrice(((double)parcel.readDouble()));
ServiceQuotePriceItemBean$$1.setTotalPrice(((double)parcel.readDouble()));
ServiceQuotePriceItemBean$$1.setWorkingHoursTotalPrice(((double)parcel.readDouble()));
// The bean is also stored under the identity read from the stream, so later back-references
// carrying that number resolve to this object.
identityMap.put((java.lang.Integer)identity, (java.lang.Object)ServiceQuotePriceItemBean$$1);
return ServiceQuotePriceItemBean$$1;
}
}
