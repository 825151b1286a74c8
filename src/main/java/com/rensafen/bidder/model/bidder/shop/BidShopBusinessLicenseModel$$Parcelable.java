/*
 * Turns a BidShopBusinessLicenseModel into an Android Parcel and rebuilds it, so the model can be
 * passed wherever a Parcelable is expected. writeToParcel and CREATOR.createFromParcel each start
 * a new IdentityCollection and hand off to the static write and read, which must process the same
 * fields in the same order. Every record begins with an identity int. Each nullable Long or
 * Integer is preceded by a -1 (null) or 1 (present) marker, while strings go straight through
 * writeString and readString.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BidShopBusinessLicenseModel$$Parcelable
    implements Parcelable, ParcelWrapper<BidShopBusinessLicenseModel>
{

  /**
   * The wrapped model, set by the constructor and returned as is by getParcel.
   */
  private BidShopBusinessLicenseModel bidShopBusinessLicenseModel;
  /**
   * The Parcelable contract requires this public static field; the platform uses it to rebuild
   * wrappers from a parcel.
   */
  public final static Parcelable.Creator<BidShopBusinessLicenseModel$$Parcelable> CREATOR = new Creator<BidShopBusinessLicenseModel$$Parcelable>() {


    @Override
    public BidShopBusinessLicenseModel$$Parcelable createFromParcel(Parcel parcel) {
      // This fresh IdentityCollection mirrors the one writeToParcel creates, so identity numbers
      // are resolved only within one write/read pair.
      return new BidShopBusinessLicenseModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BidShopBusinessLicenseModel$$Parcelable[] newArray(int size) {
      return new BidShopBusinessLicenseModel$$Parcelable[size] ;
    }

  }
  ;

  public BidShopBusinessLicenseModel$$Parcelable(BidShopBusinessLicenseModel bidShopBusinessLicenseModel) {
    super();
    this.bidShopBusinessLicenseModel = bidShopBusinessLicenseModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(bidShopBusinessLicenseModel, parcel, flags, new IdentityCollection());
  }

  public static void write(BidShopBusinessLicenseModel bidShopBusinessLicenseModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in this collection; an instance already seen is
    // written as its identity number alone.
    int identity = identityMap .getKey(bidShopBusinessLicenseModel);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put registers the instance and returns its new identity, which read uses to register the
      // rebuilt object.
      parcel .writeInt(identityMap .put(bidShopBusinessLicenseModel));
      // Null-marker pattern, mirrored by the `< 0` checks in read. Example: with bidShopId null
      // and id 7, the output is identity, -1, four strings, then 1 and 7L, and so on.
      if (bidShopBusinessLicenseModel .getBidShopId() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((bidShopBusinessLicenseModel .getBidShopId()));
      }
      // Strings need no marker because Parcel.writeString encodes null itself.
      parcel .writeString(bidShopBusinessLicenseModel .getAddress());
      parcel .writeString(bidShopBusinessLicenseModel .getThumbPhoto());
      parcel .writeString(bidShopBusinessLicenseModel .getExpiredDate());
      parcel .writeString(bidShopBusinessLicenseModel .getOrigPhoto());
      if (bidShopBusinessLicenseModel .getId() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((bidShopBusinessLicenseModel .getId()));
      }
      parcel .writeString(bidShopBusinessLicenseModel .getRegistNo());
      if (bidShopBusinessLicenseModel .getType() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(bidShopBusinessLicenseModel .getType());
      }
      parcel .writeString(bidShopBusinessLicenseModel .getTitle());
      parcel .writeString(bidShopBusinessLicenseModel .getRepresentative());
    }
  }

  @Override
  public BidShopBusinessLicenseModel getParcel() {
    return bidShopBusinessLicenseModel;
  }

  /**
   * Consumes values in exactly the order write emits them; a field added, removed or moved on only
   * one side shifts every later value.
   */
  public static BidShopBusinessLicenseModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // An identity that is still only reserved signals an instance loop that cannot be resolved,
      // so reading stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((BidShopBusinessLicenseModel) identityMap .get(identity));
    }
    // The new instance is registered before its fields are read, so a back-reference met during
    // reading resolves to this object. It is a plain model, not a Realm-managed one.
    int reserve = identityMap .reserve();
    BidShopBusinessLicenseModel bidShopBusinessLicenseModel = new BidShopBusinessLicenseModel();
    identityMap .put(reserve, bidShopBusinessLicenseModel);
    // A negative marker matches the -1 that write uses for null; any other value means a long
    // follows.
    if (parcel .readInt() < 0) {
      bidShopBusinessLicenseModel .setBidShopId((((Long) null)));
    } else {
      bidShopBusinessLicenseModel .setBidShopId((Long .valueOf(parcel .readLong())));
    }
    bidShopBusinessLicenseModel .setAddress(parcel .readString());
    bidShopBusinessLicenseModel .setThumbPhoto(parcel .readString());
    bidShopBusinessLicenseModel .setExpiredDate(parcel .readString());
    bidShopBusinessLicenseModel .setOrigPhoto(parcel .readString());
    if (parcel .readInt() < 0) {
      bidShopBusinessLicenseModel .setId((((Long) null)));
    } else {
      bidShopBusinessLicenseModel .setId((Long .valueOf(parcel .readLong())));
    }
    bidShopBusinessLicenseModel .setRegistNo(parcel .readString());
    if (parcel .readInt() < 0) {
      bidShopBusinessLicenseModel .setType((((Integer) null)));
    } else {
      bidShopBusinessLicenseModel .setType((Integer .valueOf(parcel .readInt())));
    }
    bidShopBusinessLicenseModel .setTitle(parcel .readString());
    bidShopBusinessLicenseModel .setRepresentative(parcel .readString());
    // Also records the instance under the identity read from the parcel, which is the number later
    // back-references carry.
    identityMap .put(identity, bidShopBusinessLicenseModel);
    return bidShopBusinessLicenseModel;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors or other special objects.
    return  0;
  }

}
