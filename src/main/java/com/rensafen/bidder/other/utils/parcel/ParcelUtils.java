package com.rensafen.bidder.other.utils.parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Description :Parcel 序列化/反序列化 便捷封装
 * Package : com.rensafen.bidder.other.utils.parcel
 */
public class ParcelUtils {
    /**
     * 普通对象转Parcel
     * @param object
     * @param <T>
     * @return
     */
    public static <T> Parcelable wrap(T object){
        // Parceler only wraps types it has generated adapters for, usually classes annotated with
        // @Parcel. Otherwise it throws at runtime.
        return Parcels.wrap(object);
    }

    /**
     * Parcel 所有序列都能反序列化成对象
     * @param parcellList
     * @param <T>
     * @return
     */
    public static <T> T unwrap(Parcelable parcellList){
        // The cast to T is unchecked. A mismatched target type fails at the caller's assignment
        // with ClassCastException.
        return Parcels.unwrap(parcellList);
    }
}
