/*
 * Converts a BidShopApplyProcessModel to and from an Android Parcel for Parceler. writeToParcel
 * and the CREATOR open a fresh IdentityCollection and delegate to the static write and read. Both
 * use one layout: an identity int, then modifySteps, bidShopId, applyNo, count, step, id and
 * message. Strings pass straight through, while each boxed Long or Integer is preceded by a
 * presence marker. Models that read builds are created with new, so they are standalone objects
 * rather than ones fetched from a Realm.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BidShopApplyProcessModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel> {

/**
 * Model held by this wrapper. getParcel hands back the same reference.
 */
private com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel model$$0;

public BidShopApplyProcessModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel model$$2) {
    model$$0 = model$$2;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
    write(model$$0, parcel, flags, new org.parceler.IdentityCollection());
}

public static void write(com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel model$$2, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // A result of -1 means this model has not yet been written during the current pass.
    int identity = identityMap.getKey(model$$2);
// Repeat reference, so only the identity int is written.
if (identity != -1) {
parcel.writeInt(identity);
} else {
identity = identityMap.put(model$$2);
parcel.writeInt(identity);
parcel.writeString(model$$2.getModifySteps());
// Nullable boxed fields use a marker int: -1 alone for null, or 1 followed by the value. For
// example, with count null and step 2, the stream holds -1 for count, then 1 and 2 for step.
if (model$$2.getBidShopId() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeLong(model$$2.getBidShopId());
}
parcel.writeString(model$$2.getApplyNo());
if (model$$2.getCount() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(model$$2.getCount());
}
if (model$$2.getStep() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(model$$2.getStep());
}
if (model$$2.getId() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeLong(model$$2.getId());
}
parcel.writeString(model$$2.getMessage());
}
}

@Override
public com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel getParcel() {
    return model$$0;
}

public static final Parcelable.Creator<BidShopApplyProcessModel$$Parcelable> CREATOR = new Parcelable.Creator<BidShopApplyProcessModel$$Parcelable>() {
@Override
public BidShopApplyProcessModel$$Parcelable createFromParcel(Parcel parcel) {
    // A new IdentityCollection per incoming parcel keeps identities from mixing across parcels.
    return new BidShopApplyProcessModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public BidShopApplyProcessModel$$Parcelable[] newArray(int size) {
    return new BidShopApplyProcessModel$$Parcelable[size];
}
};

public static com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
// A known identity returns the stored model. If its slot is still only reserved, the model is
// mid-construction, so an exception is thrown.
if (identityMap.containsKey(identity)) {
    if (identityMap.isReserved(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    return (com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel) identityMap.get(identity);
}
com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel model$$1;
int totalIndex$$9 = identityMap.reserve();
model$$1 = new com.rensafen.bidder.model.bidder.shop.BidShopApplyProcessModel();
// Registered under the reserved slot before any field is read.
identityMap.put((java.lang.Integer)(int)totalIndex$$9, (java.lang.Object)model$$1);
model$$1.setModifySteps(((java.lang.String)parcel.readString()));
// A negative marker yields null and skips reading the long, which keeps every later read aligned
// with what write emitted.
model$$1.setBidShopId(((java.lang.Long)(parcel.readInt() < 0 ? null : (java.lang.Long)parcel.readLong())));
model$$1.setApplyNo(((java.lang.String)parcel.readString()));
model$$1.setCount(((java.lang.Integer)(parcel.readInt() < 0 ? null : (java.lang.Integer)parcel.readInt())));
model$$1.setStep(((java.lang.Integer)(parcel.readInt() < 0 ? null : (java.lang.Integer)parcel.readInt())));
model$$1.setId(((java.lang.Long)(parcel.readInt() < 0 ? null : (java.lang.Long)parcel.readLong())));
model$$1.setMessage(((java.lang.String)parcel.readString()));
// Also keyed by the stream identity so later back-references resolve to this model.
identityMap.put((java.lang.Integer)identity, (java.lang.Object)model$$1);
return model$$1;
}
}
