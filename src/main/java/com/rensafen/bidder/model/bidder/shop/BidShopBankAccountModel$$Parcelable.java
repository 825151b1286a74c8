/*
 * Converts a BidShopBankAccountModel to and from an Android Parcel for Parceler. writeToParcel and
 * the CREATOR open a fresh IdentityCollection and delegate to the static write and read. Both use
 * one layout: an identity int, then bank, province, city, bidderType, accountType, name, id,
 * branch and cardNo. Strings pass straight through, while each boxed number carries a presence
 * marker first. Models that read builds are created with new, so they are standalone objects
 * rather than ones taken from a Realm.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BidShopBankAccountModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel> {

/**
 * Model held by this wrapper. getParcel returns the same reference.
 */
private com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel model$$0;

public BidShopBankAccountModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel model$$2) {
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

public static void write(com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel model$$2, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // A result of -1 means the model has not been written in this pass.
    int identity = identityMap.getKey(model$$2);
// Repeat reference, so only the identity int is emitted.
if (identity != -1) {
parcel.writeInt(identity);
} else {
identity = identityMap.put(model$$2);
parcel.writeInt(identity);
parcel.writeString(model$$2.getBank());
parcel.writeString(model$$2.getProvince());
parcel.writeString(model$$2.getCity());
// Boxed fields write -1 alone for null, or 1 and then the value. For example, with bidderType 2
// and accountType null, the stream holds 1 and 2, then -1.
if (model$$2.getBidderType() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(model$$2.getBidderType());
}
if (model$$2.getAccountType() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(model$$2.getAccountType());
}
// name is written between accountType and id, which is not the declaration order. read must take
// the same sequence, or every later value shifts.
parcel.writeString(model$$2.getName());
if (model$$2.getId() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeLong(model$$2.getId());
}
parcel.writeString(model$$2.getBranch());
parcel.writeString(model$$2.getCardNo());
}
}

@Override
public com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel getParcel() {
    return model$$0;
}

public static final Parcelable.Creator<BidShopBankAccountModel$$Parcelable> CREATOR = new Parcelable.Creator<BidShopBankAccountModel$$Parcelable>() {
@Override
public BidShopBankAccountModel$$Parcelable createFromParcel(Parcel parcel) {
    // Each incoming parcel starts a new IdentityCollection, so identities never cross parcels.
    return new BidShopBankAccountModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public BidShopBankAccountModel$$Parcelable[] newArray(int size) {
    return new BidShopBankAccountModel$$Parcelable[size];
}
};

public static com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
// A known identity returns the stored model. If its slot is only reserved, the model is still
// being built, so an exception is thrown.
if (identityMap.containsKey(identity)) {
    if (identityMap.isReserved(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    return (com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel) identityMap.get(identity);
}
com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel model$$1;
int totalIndex$$9 = identityMap.reserve();
model$$1 = new com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel();
// Registered under the reserved slot before any field is read.
identityMap.put((java.lang.Integer)(int)totalIndex$$9, (java.lang.Object)model$$1);
model$$1.setBank(((java.lang.String)parcel.readString()));
model$$1.setProvince(((java.lang.String)parcel.readString()));
model$$1.setCity(((java.lang.String)parcel.readString()));
// A negative marker gives null and skips reading the value, which keeps the remaining reads
// aligned with write.
model$$1.setBidderType(((java.lang.Integer)(parcel.readInt() < 0 ? null : (java.lang.Integer)parcel.readInt())));
model$$1.setAccountType(((java.lang.Integer)(parcel.readInt() < 0 ? null : (java.lang.Integer)parcel.readInt())));
model$$1.setName(((java.lang.String)parcel.readString()));
model$$1.setId(((java.lang.Long)(parcel.readInt() < 0 ? null : (java.lang.Long)parcel.readLong())));
model$$1.setBranch(((java.lang.String)parcel.readString()));
model$$1.setCardNo(((java.lang.String)parcel.readString()));
// Also keyed by the stream identity so later back-references resolve to this model.
identityMap.put((java.lang.Integer)identity, (java.lang.Object)model$$1);
return model$$1;
}
}
