/*
 * Lets a BidShopModel travel inside an Android Parcel, by writing every property in a fixed order
 * and reading them back in exactly the same order. write and read share an IdentityCollection with
 * the nested models' own write and read methods, so an instance seen before in the same parcel is
 * stored only as its integer key. Nullable boxed values carry a leading int flag, and the picture
 * list carries a count. Any field added, removed or reordered in write must be changed the same
 * way in read, or every later value is read from the wrong place.
 */
package com.rensafen.bidder.model.bidder.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.rensafen.bidder.model.order.OrderFormQuotePriceModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.bidder.shop.BidShopModel
public class BidShopModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.bidder.shop.BidShopModel> {

    /**
     * The wrapped model: writeToParcel serializes it, and getParcel hands it back, either as
     * passed to the constructor or as rebuilt by CREATOR.
     */
    private BidShopModel bidShopModel;

    public BidShopModel$$Parcelable(com.rensafen.bidder.model.bidder.shop.BidShopModel bidShopModel) {
        this.bidShopModel = bidShopModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map, and every nested write below this call
        // shares it.
        write(bidShopModel, parcel, flags, new IdentityCollection());
    }

    public static void write(com.rensafen.bidder.model.bidder.shop.BidShopModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not yet been written into this parcel; any other
        // value is the key it was given earlier.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            // Only the key is written for a repeat instance, and read resolves it back to the
            // instance it already built.
            parcel.writeInt(identity);
        } else {
            // The new key goes out before any field, because read takes this int first to decide
            // between a back-reference and a full object.
            parcel.writeInt(identityMap.put(model));
            BidShopBusinessLicenseModel$$Parcelable.write(model.getBusinessLicense(), parcel, flags, identityMap);
            parcel.writeString(model.getProfBrand());
            // Null marker pattern used for every boxed number: null writes just -1, and a value
            // writes 1 and then the value, so dayOrders 5 becomes the ints 1, 5.
            if (model.getDayOrders() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getDayOrders());
            }
            if (model.getRepairLicenseId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getRepairLicenseId());
            }
            if (model.getDistance() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(model.getDistance());
            }
            parcel.writeString(model.getCity());
            parcel.writeString(model.getMessengerPass());
            // latitude is the String property and lat the Double one; both are written, each in
            // its own slot.
            parcel.writeString(model.getLatitude());
            if (model.getEfficienScore() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(model.getEfficienScore());
            }
            if (model.getLon() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(model.getLon());
            }
            parcel.writeString(model.getTitle());
            parcel.writeString(model.getServModus());
            parcel.writeString(model.getProvince());
            parcel.writeString(model.getBalance());
            // Nested models go through their own wrapper with the same identityMap, so a shared
            // nested instance is written once.
            BidShopCorporateIdCardModel$$Parcelable.write(model.getLegalPersonIdCard(), parcel, flags, identityMap);
            if (model.getBidderId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getBidderId());
            }
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            if (model.getLat() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(model.getLat());
            }
            parcel.writeString(model.getLongitude());
            if (model.getCertificationContractorId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getCertificationContractorId());
            }
            if (model.getProfScore() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(model.getProfScore());
            }
            parcel.writeString(model.getAddress());
            parcel.writeString(model.getLevel());
            BidShopRepairLicenseModel$$Parcelable.write(model.getRepairLicense(), parcel, flags, identityMap);
            // The list header doubles as null marker and count: null writes -1, an empty list
            // writes 0 and nothing else, and two pictures write 2 followed by both pictures.
            if (model.getMilieuPics() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getMilieuPics().size());
                for (com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic pic : model.getMilieuPics()) {
                    BidShopMilieuPic$$Parcelable.write(pic, parcel, flags, identityMap);
                }
            }
            parcel.writeString(model.getMobile());
            parcel.writeString(model.getThumbFacade());
            if (model.getServScore() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(model.getServScore());
            }
            parcel.writeString(model.getDayIncomeMoney());
            parcel.writeString(model.getShopHours());
            // orderFormQuotePrice is written here even though Realm ignores the field, so it
            // survives a parcel round trip.
            OrderFormQuotePriceModel$$Parcelable.write(model.getOrderFormQuotePrice(), parcel, flags, identityMap);
            if (model.getIdCardId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getIdCardId());
            }
            if (model.getTotalScore() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(model.getTotalScore());
            }
            parcel.writeString(model.getLinkman());
            if (model.getIsDefault() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getIsDefault());
            }
            // Apply progress is written between isDefault and businessLicenseId; read must consume
            // it at the same point.
            BidShopApplyProcessModel$$Parcelable.write(model.getApplyProcess(), parcel, flags, identityMap);
            if (model.getBusinessLicenseId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getBusinessLicenseId());
            }
            parcel.writeString(model.getCreateTime());
            parcel.writeString(model.getAuctionTime());
            parcel.writeString(model.getMessenger());
            if (model.getBankAccountId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getBankAccountId());
            }
            parcel.writeString(model.getTelphone());
            parcel.writeString(model.getDistrict());
            if (model.getTotalOrder() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getTotalOrder());
            }
            // location is a separate String from lat, lon, latitude and longitude, and is written
            // on its own.
            parcel.writeString(model.getLocation());
            parcel.writeString(model.getServItems());
            parcel.writeString(model.getOrigFacade());
            // status is the last value written, so it must also be the last value read.
            if (model.getStatus() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getStatus());
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.bidder.shop.BidShopModel getParcel() {
        return bidShopModel;
    }

    public static com.rensafen.bidder.model.bidder.shop.BidShopModel read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the key that write emitted, either for a full object or for a
        // back-reference.
        int identity = parcel.readInt();
        // A known key returns the instance already built for it, keeping shared references shared;
        // a key still only reserved stops the read with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.bidder.shop.BidShopModel) identityMap.get(identity);
        } else {
            // The model is registered under a reserved key before its nested objects are read.
            int reservedKey = identityMap.reserve();
            // Requires a public no-argument constructor, with every field filled through its
            // setter.
            com.rensafen.bidder.model.bidder.shop.BidShopModel model = new com.rensafen.bidder.model.bidder.shop.BidShopModel();
            identityMap.put(reservedKey, model);
            // From here the reads mirror write exactly: business license first, then profBrand,
            // then the dayOrders flag and value, and so on.
            model.setBusinessLicense(BidShopBusinessLicenseModel$$Parcelable.read(parcel, identityMap));
            model.setProfBrand(parcel.readString());
            // A negative flag means write stored null and no value follows; otherwise the next int
            // is the value itself.
            int dayOrdersFlag = parcel.readInt();
            model.setDayOrders(dayOrdersFlag < 0 ? null : parcel.readInt());
            int repairLicenseIdFlag = parcel.readInt();
            model.setRepairLicenseId(repairLicenseIdFlag < 0 ? null : parcel.readLong());
            int distanceFlag = parcel.readInt();
            model.setDistance(distanceFlag < 0 ? null : parcel.readDouble());
            model.setCity(parcel.readString());
            model.setMessengerPass(parcel.readString());
            model.setLatitude(parcel.readString());
            int efficienScoreFlag = parcel.readInt();
            model.setEfficienScore(efficienScoreFlag < 0 ? null : parcel.readFloat());
            int lonFlag = parcel.readInt();
            model.setLon(lonFlag < 0 ? null : parcel.readDouble());
            model.setTitle(parcel.readString());
            model.setServModus(parcel.readString());
            model.setProvince(parcel.readString());
            model.setBalance(parcel.readString());
            model.setLegalPersonIdCard(BidShopCorporateIdCardModel$$Parcelable.read(parcel, identityMap));
            int bidderIdFlag = parcel.readInt();
            model.setBidderId(bidderIdFlag < 0 ? null : parcel.readLong());
            int idFlag = parcel.readInt();
            model.setId(idFlag < 0 ? null : parcel.readLong());
            int latFlag = parcel.readInt();
            model.setLat(latFlag < 0 ? null : parcel.readDouble());
            model.setLongitude(parcel.readString());
            int certificationContractorIdFlag = parcel.readInt();
            model.setCertificationContractorId(certificationContractorIdFlag < 0 ? null : parcel.readLong());
            int profScoreFlag = parcel.readInt();
            model.setProfScore(profScoreFlag < 0 ? null : parcel.readFloat());
            model.setAddress(parcel.readString());
            model.setLevel(parcel.readString());
            model.setRepairLicense(BidShopRepairLicenseModel$$Parcelable.read(parcel, identityMap));
            // -1 gives a null list, 0 an empty list, and n reads n pictures in order.
            int picCount = parcel.readInt();
            ArrayList<com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic> pics;
            if (picCount < 0) {
                pics = null;
            } else {
                // The ArrayList is given the exact capacity, because the count is known before any
                // element is read.
                pics = new ArrayList<com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic>(picCount);
                for (int i = 0; i < picCount; i++) {
                    pics.add(BidShopMilieuPic$$Parcelable.read(parcel, identityMap));
                }
            }
            // setMilieuPics copies the pictures into a RealmList; a null list leaves the new
            // model's field null.
            model.setMilieuPics(pics);
            model.setMobile(parcel.readString());
            model.setThumbFacade(parcel.readString());
            int servScoreFlag = parcel.readInt();
            model.setServScore(servScoreFlag < 0 ? null : parcel.readFloat());
            model.setDayIncomeMoney(parcel.readString());
            model.setShopHours(parcel.readString());
            // The quote price uses its wrapper's read with the shared identity map, in the same
            // slot where write put it.
            model.setOrderFormQuotePrice(OrderFormQuotePriceModel$$Parcelable.read(parcel, identityMap));
            int idCardIdFlag = parcel.readInt();
            model.setIdCardId(idCardIdFlag < 0 ? null : parcel.readLong());
            int totalScoreFlag = parcel.readInt();
            model.setTotalScore(totalScoreFlag < 0 ? null : parcel.readFloat());
            model.setLinkman(parcel.readString());
            int isDefaultFlag = parcel.readInt();
            model.setIsDefault(isDefaultFlag < 0 ? null : parcel.readInt());
            model.setApplyProcess(BidShopApplyProcessModel$$Parcelable.read(parcel, identityMap));
            int businessLicenseIdFlag = parcel.readInt();
            model.setBusinessLicenseId(businessLicenseIdFlag < 0 ? null : parcel.readLong());
            model.setCreateTime(parcel.readString());
            model.setAuctionTime(parcel.readString());
            model.setMessenger(parcel.readString());
            int bankAccountIdFlag = parcel.readInt();
            model.setBankAccountId(bankAccountIdFlag < 0 ? null : parcel.readLong());
            model.setTelphone(parcel.readString());
            model.setDistrict(parcel.readString());
            int totalOrderFlag = parcel.readInt();
            model.setTotalOrder(totalOrderFlag < 0 ? null : parcel.readInt());
            model.setLocation(parcel.readString());
            model.setServItems(parcel.readString());
            model.setOrigFacade(parcel.readString());
            int statusFlag = parcel.readInt();
            model.setStatus(statusFlag < 0 ? null : parcel.readInt());
            // The parcel's own key is mapped to the finished model, so later references using that
            // key resolve to it.
            identityMap.put(identity, model);
            return model;
        }
    }

    /**
     * Android calls this to rebuild the wrapper; each top-level read gets its own identity map,
     * matching writeToParcel.
     */
    public static final Parcelable.Creator<BidShopModel$$Parcelable> CREATOR = new Parcelable.Creator<BidShopModel$$Parcelable>() {
        @Override
        public BidShopModel$$Parcelable createFromParcel(Parcel parcel) {
            return new BidShopModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BidShopModel$$Parcelable[] newArray(int size) {
            // Slots start out null and are filled by the caller.
            return new BidShopModel$$Parcelable[size];
        }
    };
}
