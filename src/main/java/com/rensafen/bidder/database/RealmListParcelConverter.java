package com.rensafen.bidder.database;

import android.os.Parcel;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.parceler.Parcels;
import org.parceler.converter.CollectionParcelConverter;

/**
 * Carries a model's RealmList through a parcel: each item is wrapped as its own Parcelable, and
 * reading fills a new unmanaged RealmList.
 */
public class RealmListParcelConverter extends CollectionParcelConverter<RealmObject, RealmList<RealmObject>> {

    @Override
    public void itemToParcel(RealmObject input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public RealmObject itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(RealmListParcelConverter.class.getClassLoader()));
    }

    @Override
    public RealmList<RealmObject> createCollection() {
        return new RealmList<>();
    }
}
