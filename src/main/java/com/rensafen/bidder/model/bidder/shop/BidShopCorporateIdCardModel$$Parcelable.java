/*
 * Turns a BidShopCorporateIdCardModel into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel each create a new IdentityCollection and call the static write and
 * read, which share one field order: bidderType, thumbBack, origBack, id, origFront, type,
 * thumbFront, cardNo, realname. The nullable bidderType, id and type each carry a -1 or 1 marker.
 * Strings use Parcel's built-in null handling.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BidShopCorporateIdCardModel$$Parcelable
    implements Parcelable, ParcelWrapper<BidShopCorporateIdCardModel>
{

  /**
   * The wrapped model, set once in the constructor and exposed by getParcel.
   */
  private BidShopCorporateIdCardModel bidShopCorporateIdCardModel;
  /**
   * Public static creator required by the Parcelable contract; the platform calls it to rebuild
   * wrappers and to allocate arrays of them.
   */
  public final static Parcelable.Creator<BidShopCorporateIdCardModel$$Parcelable> CREATOR = new Creator<BidShopCorporateIdCardModel$$Parcelable>() {


    @Override
    public BidShopCorporateIdCardModel$$Parcelable createFromParcel(Parcel parcel) {
      // Starts an empty identity map for this read, matching the map writeToParcel creates for
      // each write.
      return new BidShopCorporateIdCardModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BidShopCorporateIdCardModel$$Parcelable[] newArray(int size) {
      return new BidShopCorporateIdCardModel$$Parcelable[size] ;
    }

  }
  ;

  public BidShopCorporateIdCardModel$$Parcelable(BidShopCorporateIdCardModel bidShopCorporateIdCardModel) {
    super();
    this.bidShopCorporateIdCardModel = bidShopCorporateIdCardModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(bidShopCorporateIdCardModel, parcel, flags, new IdentityCollection());
  }

  public static void write(BidShopCorporateIdCardModel bidShopCorporateIdCardModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the instance is not yet in the map; otherwise only its identity number is written.
    int identity = identityMap .getKey(bidShopCorporateIdCardModel);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // The identity returned by put is written before any field, so read can register the rebuilt
      // object under it.
      parcel .writeInt(identityMap .put(bidShopCorporateIdCardModel));
      // Example: bidderType null, id 5 and type 1 give identity, -1, thumbBack, origBack, 1, 5L,
      // origFront, 1, 1, thumbFront, cardNo, realname.
      if (bidShopCorporateIdCardModel .getBidderType() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(bidShopCorporateIdCardModel .getBidderType());
      }
      // String fields carry no marker; writeString handles null itself.
      parcel .writeString(bidShopCorporateIdCardModel .getThumbBack());
      parcel .writeString(bidShopCorporateIdCardModel .getOrigBack());
      if (bidShopCorporateIdCardModel .getId() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((bidShopCorporateIdCardModel .getId()));
      }
      parcel .writeString(bidShopCorporateIdCardModel .getOrigFront());
      if (bidShopCorporateIdCardModel .getType() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(bidShopCorporateIdCardModel .getType());
      }
      parcel .writeString(bidShopCorporateIdCardModel .getThumbFront());
      parcel .writeString(bidShopCorporateIdCardModel .getCardNo());
      parcel .writeString(bidShopCorporateIdCardModel .getRealname());
    }
  }

  @Override
  public BidShopCorporateIdCardModel getParcel() {
    return bidShopCorporateIdCardModel;
  }

  /**
   * Reads fields in exactly the order write emits them; any one-sided change shifts all later
   * values.
   */
  public static BidShopCorporateIdCardModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A still-reserved identity marks an instance loop, so reading stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((BidShopCorporateIdCardModel) identityMap .get(identity));
    }
    // The plain new model is registered before its fields are read, so a back-reference during
    // reading finds it.
    int reserve = identityMap .reserve();
    BidShopCorporateIdCardModel bidShopCorporateIdCardModel = new BidShopCorporateIdCardModel();
    identityMap .put(reserve, bidShopCorporateIdCardModel);
    // A negative marker matches write's -1 for null; otherwise an int follows.
    if (parcel .readInt() < 0) {
      bidShopCorporateIdCardModel .setBidderType((((Integer) null)));
    } else {
      bidShopCorporateIdCardModel .setBidderType((Integer .valueOf(parcel .readInt())));
    }
    bidShopCorporateIdCardModel .setThumbBack(parcel .readString());
    bidShopCorporateIdCardModel .setOrigBack(parcel .readString());
    if (parcel .readInt() < 0) {
      bidShopCorporateIdCardModel .setId((((Long) null)));
    } else {
      bidShopCorporateIdCardModel .setId((Long .valueOf(parcel .readLong())));
    }
    bidShopCorporateIdCardModel .setOrigFront(parcel .readString());
    // type uses the same marker scheme as bidderType; here the marker comes after origFront.
    if (parcel .readInt() < 0) {
      bidShopCorporateIdCardModel .setType((((Integer) null)));
    } else {
      bidShopCorporateIdCardModel .setType((Integer .valueOf(parcel .readInt())));
    }
    bidShopCorporateIdCardModel .setThumbFront(parcel .readString());
    bidShopCorporateIdCardModel .setCardNo(parcel .readString());
    bidShopCorporateIdCardModel .setRealname(parcel .readString());
    // Also stores the object under the identity read from the parcel for later back-references.
    identityMap .put(identity, bidShopCorporateIdCardModel);
    return bidShopCorporateIdCardModel;
  }

  @Override
  public int describeContents() {
    // 0: the parcel holds no file descriptors.
    return  0;
  }

}
