/*
 * Lets a UserModel travel inside an Android Parcel as an identity key, a flagged id and three
 * strings. writeToParcel and CREATOR each start a fresh IdentityCollection, while CommentModel
 * handling passes in its own table, so a user repeated in one graph is written in full once and
 * read back as one shared instance.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.bidder.shop.UserModel
public class UserModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.UserModel> {

    private com.rensafen.bidder.model.bidder.shop.UserModel userModel;

    public UserModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.UserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.bidder.shop.UserModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a user not yet in this parcel; any other key is written alone, with no fields
        // after it.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // The id is boxed: a null id writes only -1, while id 7 writes 1 and then 7 as a long.
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            // The strings need no flag because writeString and readString carry null themselves.
            parcel.writeString(model.getUsername());
            parcel.writeString(model.getNickname());
            parcel.writeString(model.getThumbAvatar());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.UserModel getParcel() {
        return userModel;
    }

    public static com.rensafen.bidder.model.bidder.shop.UserModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity has no fields behind it, so the stored user is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.UserModel) identityMap.get(identity);
        } else {
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.bidder.shop.UserModel model = new com.rensafen.bidder.model.bidder.shop.UserModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            // A negative flag means no long follows, so the next string read is the username.
            model.setId(idFlag < 0 ? null : parcel.readLong());
            model.setUsername(parcel.readString());
            model.setNickname(parcel.readString());
            model.setThumbAvatar(parcel.readString());
            // Storing the user under the written identity lets later repeats of that key return
            // this user.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<UserModel$$Parcelable> CREATOR = new Parcelable.Creator<UserModel$$Parcelable>() {
        @Override
        public UserModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserModel$$Parcelable[] newArray(int size) {
            return new UserModel$$Parcelable[size];
        }
    };
}
