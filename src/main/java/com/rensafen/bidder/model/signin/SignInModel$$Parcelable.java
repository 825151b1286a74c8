/*
 * Lets a SignInModel pass through an Android Parcel using Parceler's identity scheme: an integer
 * key per instance, then the bidder, then the auth token. The nested bidder is written and read
 * through BidderModel$$Parcelable with the same IdentityCollection. This keeps keys unique across
 * the whole object graph, so a bidder referenced twice in one parcel is restored as one instance.
 * write and read must keep the bidder-then-token order.
 */
package com.rensafen.bidder.model.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.rensafen.bidder.model.bidder.BidderModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignInModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.signin.SignInModel>
{

    private com.rensafen.bidder.model.signin.SignInModel model$$0;
    public final static Parcelable.Creator<SignInModel$$Parcelable> CREATOR = new Creator<SignInModel$$Parcelable>() {


        public SignInModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new SignInModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public SignInModel$$Parcelable[] newArray(int size$$0) {
            return new SignInModel$$Parcelable[size$$0] ;
        }

    }
    ;

    public SignInModel$$Parcelable(com.rensafen.bidder.model.signin.SignInModel model$$2) {
        model$$0 = model$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(model$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.signin.SignInModel model$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0 .getKey(model$$1);
        if ((identity$$1 != -1)) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(model$$1);
            parcel$$2 .writeInt((identity$$1));
            // Passing the same identity collection and flags lets the nested writer reuse or
            // assign keys within the shared numbering rather than starting over.
            com.rensafen.bidder.model.bidder.BidderModel$$Parcelable.write(model$$1.getBidder(), parcel$$2, flags$$0, identity$$0);
            parcel$$2 .writeString(model$$1.getAuthToken());
        }
    }

    public com.rensafen.bidder.model.signin.SignInModel getParcel() {
        return model$$0;
    }

    public static com.rensafen.bidder.model.signin.SignInModel read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.rensafen.bidder.model.signin.SignInModel) identity$$2 .get(identity$$3));
        } else {
            int reservation$$0 = identity$$2 .reserve();
            com.rensafen.bidder.model.signin.SignInModel model$$3 = new com.rensafen.bidder.model.signin.SignInModel();
            // The model is stored under its reservation before the bidder is read. If the bidder's
            // data pointed back to this key, the lookup would find it reserved and throw the loop
            // exception.
            identity$$2 .put((reservation$$0), (model$$3));
            // The bidder is read before the token because write emitted it first; swapping these
            // two lines would misalign every read that follows.
            model$$3 .setBidder(com.rensafen.bidder.model.bidder.BidderModel$$Parcelable.read(parcel$$3, identity$$2));
            model$$3 .setAuthToken(parcel$$3 .readString());
            identity$$2 .put(identity$$3, (model$$3));
            return model$$3;
        }
    }

}
