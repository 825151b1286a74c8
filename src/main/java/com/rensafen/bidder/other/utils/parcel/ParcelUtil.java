/*
 * Delegates to Parceler's Parcels to wrap objects into Parcelables and unwrap them back.
 */
package com.rensafen.bidder.other.utils.parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

public class ParcelUtil {
    public static <T> Parcelable wrap(T input){
        return Parcels.wrap(input);
    }

    /**
     * T is inferred from the caller's assignment target.
     */
    public static <T> T unwrap(Parcelable input){
        return Parcels.unwrap(input);
    }
}
