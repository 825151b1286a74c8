/*
 * Turns a BidShopContractCertifierModel into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel each open a new IdentityCollection and call the static write and read,
 * which share one field order: bank, bankCardNo, bidderType, idCardNo, id, bankSaveMobile,
 * realname. The nullable bidderType and id each get a -1 or 1 marker before the value. The strings
 * rely on Parcel's own null handling.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BidShopContractCertifierModel$$Parcelable
    implements Parcelable, ParcelWrapper<BidShopContractCertifierModel>
{

  /**
   * The model being carried; getParcel returns this same reference.
   */
  private BidShopContractCertifierModel bidShopContractCertifierModel;
  /**
   * Static creator the platform looks up to rebuild the wrapper from a parcel or to allocate
   * arrays of it.
   */
  public final static Parcelable.Creator<BidShopContractCertifierModel$$Parcelable> CREATOR = new Creator<BidShopContractCertifierModel$$Parcelable>() {


    @Override
    public BidShopContractCertifierModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with an empty identity map, matching the per-call map in
      // writeToParcel.
      return new BidShopContractCertifierModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BidShopContractCertifierModel$$Parcelable[] newArray(int size) {
      return new BidShopContractCertifierModel$$Parcelable[size] ;
    }

  }
  ;

  public BidShopContractCertifierModel$$Parcelable(BidShopContractCertifierModel bidShopContractCertifierModel) {
    super();
    this.bidShopContractCertifierModel = bidShopContractCertifierModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(bidShopContractCertifierModel, parcel, flags, new IdentityCollection());
  }

  public static void write(BidShopContractCertifierModel bidShopContractCertifierModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A repeat instance in the same write is emitted as its identity number only, and read hands
    // back the earlier object for it.
    int identity = identityMap .getKey(bidShopContractCertifierModel);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // Registers the instance and writes the number it is given, before any field.
      parcel .writeInt(identityMap .put(bidShopContractCertifierModel));
      parcel .writeString(bidShopContractCertifierModel .getBank());
      parcel .writeString(bidShopContractCertifierModel .getBankCardNo());
      // Example: bidderType 2 and id null produce identity, bank, bankCardNo, 1, 2, idCardNo, -1,
      // bankSaveMobile, realname.
      if (bidShopContractCertifierModel .getBidderType() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(bidShopContractCertifierModel .getBidderType());
      }
      // idCardNo is written without a marker; writeString encodes a null string itself.
      parcel .writeString(bidShopContractCertifierModel .getIdCardNo());
      if (bidShopContractCertifierModel .getId() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((bidShopContractCertifierModel .getId()));
      }
      parcel .writeString(bidShopContractCertifierModel .getBankSaveMobile());
      parcel .writeString(bidShopContractCertifierModel .getRealname());
    }
  }

  @Override
  public BidShopContractCertifierModel getParcel() {
    return bidShopContractCertifierModel;
  }

  /**
   * Must read in the same order write emits; changing only one side misaligns every later field.
   */
  public static BidShopContractCertifierModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved identity means an instance loop, so reading stops with an exception instead of
      // returning a half-built object.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((BidShopContractCertifierModel) identityMap .get(identity));
    }
    // Registers a new plain model before its fields are filled, so references back to it during
    // reading can resolve.
    int reserve = identityMap .reserve();
    BidShopContractCertifierModel bidShopContractCertifierModel = new BidShopContractCertifierModel();
    identityMap .put(reserve, bidShopContractCertifierModel);
    bidShopContractCertifierModel .setBank(parcel .readString());
    bidShopContractCertifierModel .setBankCardNo(parcel .readString());
    // A negative marker matches write's -1 for null; otherwise an int follows.
    if (parcel .readInt() < 0) {
      bidShopContractCertifierModel .setBidderType((((Integer) null)));
    } else {
      bidShopContractCertifierModel .setBidderType((Integer .valueOf(parcel .readInt())));
    }
    bidShopContractCertifierModel .setIdCardNo(parcel .readString());
    if (parcel .readInt() < 0) {
      bidShopContractCertifierModel .setId((((Long) null)));
    } else {
      bidShopContractCertifierModel .setId((Long .valueOf(parcel .readLong())));
    }
    bidShopContractCertifierModel .setBankSaveMobile(parcel .readString());
    bidShopContractCertifierModel .setRealname(parcel .readString());
    // Maps the identity read from the parcel to the rebuilt object for later back-references.
    identityMap .put(identity, bidShopContractCertifierModel);
    return bidShopContractCertifierModel;
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written.
    return  0;
  }

}
