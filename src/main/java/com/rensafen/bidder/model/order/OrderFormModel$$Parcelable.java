/*
 * Copies an OrderFormModel field by field into an Android Parcel and rebuilds it, recursing into
 * the wrappers of the address, owner, order items, quotes and refund detail. write and read are
 * mirror images: read consumes every value write emits at the same position. The two sequences
 * must therefore change together, or every later field is misread. Nullable boxed numbers and
 * lists are preceded by a marker int. One IdentityCollection is threaded through all nested calls,
 * so shared instances stay shared.
 */
package com.rensafen.bidder.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel's generated code from bean com.rensafen.bidder.model.order.OrderFormModel
public class OrderFormModel$$Parcelable implements Parcelable, ParcelWrapper<com.rensafen.bidder.model.order.OrderFormModel> {

    /**
     * The model held for writeToParcel and returned by getParcel; read builds a new one rather
     * than filling this.
     */
    private com.rensafen.bidder.model.order.OrderFormModel orderFormModel;

    public OrderFormModel$$Parcelable(com.rensafen.bidder.model.order.OrderFormModel orderFormModel) {
        this.orderFormModel = orderFormModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with an empty IdentityCollection, so keys are numbered from
        // scratch for this parcel.
        write(orderFormModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then each property in the order read() takes them back.
     */
    public static void write(com.rensafen.bidder.model.order.OrderFormModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an order not yet seen in this parcel; a seen one is written as just its key,
        // which also stops endless recursion if a nested object points back to it.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // Boxed Long: -1 alone for null, or 1 followed by the value; for an id of 42 the
            // parcel gets 1, then 42L.
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            parcel.writeString(model.getOrderNo());
            parcel.writeString(model.getOrderType());
            parcel.writeString(model.getOrderStatus());
            parcel.writeString(model.getServModus());
            parcel.writeString(model.getCarBrand());
            parcel.writeString(model.getCarBrandProduce());
            parcel.writeString(model.getCarBrandProduceDetail());
            parcel.writeString(model.getCarBrandProduceImgUrl());
            parcel.writeString(model.getNumberPlate());
            parcel.writeString(model.getDrivenKm());
            parcel.writeString(model.getContactPerson());
            parcel.writeString(model.getPhoneNum());
            // The Boolean is packed as two ints: null gives -1, true gives 1 then 1, and false
            // gives 1 then 0; read treats only a stored 1 as true.
            if (model.getBidingHidePhone() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getBidingHidePhone() ? 1 : 0);
            }
            // Nested models go through their own wrappers with the shared identityMap, so an
            // address or user that also appears elsewhere in this order tree is written once.
            com.rensafen.bidder.model.order.UserAddressModel$$Parcelable.write(model.getHomeAddress(), parcel, flags, identityMap);
            com.rensafen.bidder.model.bidder.shop.UserModel$$Parcelable.write(model.getUserInfo(), parcel, flags, identityMap);
            parcel.writeString(model.getTotalPrice());
            parcel.writeString(model.getPayPrice());
            parcel.writeString(model.getPayType());
            if (model.getWinBidderTypeId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getWinBidderTypeId());
            }
            if (model.getQueryShopId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getQueryShopId());
            }
            // The Integer count follows the same -1 or 1-then-value scheme as the Long fields, but
            // uses writeInt for the value.
            if (model.getBiddingCount() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getBiddingCount());
            }
            parcel.writeString(model.getDistance());
            parcel.writeString(model.getCreateTime());
            // The Date travels by Java serialization; it is the only field here not written as a
            // primitive, a string or a nested wrapper.
            parcel.writeSerializable(model.getReserveDate());
            parcel.writeString(model.getReserveTime());
            parcel.writeString(model.getServiceTime());
            parcel.writeString(model.getConsignTime());
            // Lists store their size, or -1 for null. An empty list writes 0 and comes back as an
            // empty ArrayList, not null. Two items write 2, then each item's own record.
            if (model.getOrderFormItems() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getOrderFormItems().size());
                for (com.rensafen.bidder.model.order.OrderFormItemModel orderFormItemModel : model.getOrderFormItems()) {
                    com.rensafen.bidder.model.order.OrderFormItemModel$$Parcelable.write(orderFormItemModel, parcel, flags, identityMap);
                }
            }
            if (model.getOrderFormQuotePrices() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getOrderFormQuotePrices().size());
                for (com.rensafen.bidder.model.order.OrderFormQuotePriceModel orderFormQuotePriceModel : model.getOrderFormQuotePrices()) {
                    com.rensafen.bidder.model.order.OrderFormQuotePriceModel$$Parcelable.write(orderFormQuotePriceModel, parcel, flags, identityMap);
                }
            }
            com.rensafen.bidder.model.order.OrderFormRefundDetailModel$$Parcelable.write(model.getOrderFormRefundDetail(), parcel, flags, identityMap);
        }
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.rensafen.bidder.model.order.OrderFormModel getParcel() {
        return orderFormModel;
    }

    public static com.rensafen.bidder.model.order.OrderFormModel read(Parcel parcel, IdentityCollection identityMap) {
        // Reads the key that write emitted first; a key already in the map means this order was
        // restored earlier from the same parcel, and that instance is returned.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose construction has not
            // finished, which read cannot hand out, so it throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.rensafen.bidder.model.order.OrderFormModel) identityMap.get(identity);
        } else {
            // The empty model is put into the map before any field is read, so nested records that
            // refer back to this order resolve to it.
            int reservedKey = identityMap.reserve();
            com.rensafen.bidder.model.order.OrderFormModel model = new com.rensafen.bidder.model.order.OrderFormModel();
            identityMap.put(reservedKey, model);
            int idFlag = parcel.readInt();
            model.setId(idFlag < 0 ? null : parcel.readLong());
            model.setOrderNo(parcel.readString());
            model.setOrderType(parcel.readString());
            model.setOrderStatus(parcel.readString());
            model.setServModus(parcel.readString());
            model.setCarBrand(parcel.readString());
            model.setCarBrandProduce(parcel.readString());
            model.setCarBrandProduceDetail(parcel.readString());
            model.setCarBrandProduceImgUrl(parcel.readString());
            model.setNumberPlate(parcel.readString());
            model.setDrivenKm(parcel.readString());
            model.setContactPerson(parcel.readString());
            model.setPhoneNum(parcel.readString());
            // Only a flag below zero means null; the value int is read only when the flag was
            // non-negative, matching what write emitted.
            int bidingHidePhoneFlag = parcel.readInt();
            model.setBidingHidePhone(bidingHidePhoneFlag < 0 ? null : parcel.readInt() == 1);
            model.setHomeAddress(com.rensafen.bidder.model.order.UserAddressModel$$Parcelable.read(parcel, identityMap));
            model.setUserInfo(com.rensafen.bidder.model.bidder.shop.UserModel$$Parcelable.read(parcel, identityMap));
            model.setTotalPrice(parcel.readString());
            model.setPayPrice(parcel.readString());
            model.setPayType(parcel.readString());
            int winBidderTypeIdFlag = parcel.readInt();
            model.setWinBidderTypeId(winBidderTypeIdFlag < 0 ? null : parcel.readLong());
            int queryShopIdFlag = parcel.readInt();
            model.setQueryShopId(queryShopIdFlag < 0 ? null : parcel.readLong());
            int biddingCountFlag = parcel.readInt();
            model.setBiddingCount(biddingCountFlag < 0 ? null : parcel.readInt());
            model.setDistance(parcel.readString());
            model.setCreateTime(parcel.readString());
            model.setReserveDate((java.util.Date) parcel.readSerializable());
            model.setReserveTime(parcel.readString());
            model.setServiceTime(parcel.readString());
            model.setConsignTime(parcel.readString());
            // A negative size restores null; otherwise exactly that many item records follow, each
            // read by its own wrapper against the same identityMap.
            int orderFormItemsSize = parcel.readInt();
            ArrayList<com.rensafen.bidder.model.order.OrderFormItemModel> orderFormItems;
            if (orderFormItemsSize < 0) {
                orderFormItems = null;
            } else {
                orderFormItems = new ArrayList<com.rensafen.bidder.model.order.OrderFormItemModel>(orderFormItemsSize);
                for (int i = 0; i < orderFormItemsSize; i++) {
                    orderFormItems.add(com.rensafen.bidder.model.order.OrderFormItemModel$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setOrderFormItems(orderFormItems);
            int orderFormQuotePricesSize = parcel.readInt();
            ArrayList<com.rensafen.bidder.model.order.OrderFormQuotePriceModel> orderFormQuotePrices;
            if (orderFormQuotePricesSize < 0) {
                orderFormQuotePrices = null;
            } else {
                orderFormQuotePrices = new ArrayList<com.rensafen.bidder.model.order.OrderFormQuotePriceModel>(orderFormQuotePricesSize);
                for (int i = 0; i < orderFormQuotePricesSize; i++) {
                    orderFormQuotePrices.add(com.rensafen.bidder.model.order.OrderFormQuotePriceModel$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setOrderFormQuotePrices(orderFormQuotePrices);
            model.setOrderFormRefundDetail(com.rensafen.bidder.model.order.OrderFormRefundDetailModel$$Parcelable.read(parcel, identityMap));
            // Files the finished model under the key taken from the parcel, so later
            // back-references to that key return it.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static final Parcelable.Creator<OrderFormModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFormModel$$Parcelable>() {
        @Override
        public OrderFormModel$$Parcelable createFromParcel(Parcel parcel) {
            // Unpacking always begins with a fresh IdentityCollection, mirroring writeToParcel.
            return new OrderFormModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFormModel$$Parcelable[] newArray(int size) {
            // Android uses this to size arrays of the wrapper; the entries start as null.
            return new OrderFormModel$$Parcelable[size];
        }
    };
}
