/*
 * Carries a CommentDataModel across an Android Parcel through a Parceler-style wrapper.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write or
 * read. These walk the model's properties in one fixed order and hand nested comments, order
 * forms, balance details and bid shops to their own wrappers with the same IdentityCollection, so
 * an object met twice is written once and later referred to by key. read must consume exactly the
 * ints and strings that write produced, in the same order, or every later field shifts.
 */
package com.rensafen.bidder.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel;
import com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel$$Parcelable;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel$$Parcelable;
import com.rensafen.bidder.model.bidder.shop.CommentModel;
import com.rensafen.bidder.model.bidder.shop.CommentModel$$Parcelable;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentDataModel$$Parcelable
    implements Parcelable, ParcelWrapper<CommentDataModel>
{

    /**
     * Holds the instance wrapped for writing or produced by read, and is returned by getParcel.
     */
    private CommentDataModel commentDataModel;
    public final static Parcelable.Creator<CommentDataModel$$Parcelable> CREATOR = new Parcelable.Creator<CommentDataModel$$Parcelable>() {


        // Each unparcel gets its own identity scope, so back-references resolve only within one
        // parcel.
        public CommentDataModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CommentDataModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CommentDataModel$$Parcelable[] newArray(int size) {
            return new CommentDataModel$$Parcelable[size] ;
        }

    }
    ;

    public CommentDataModel$$Parcelable(CommentDataModel commentDataModel$$2) {
        commentDataModel = commentDataModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(commentDataModel, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CommentDataModel commentDataModel, Parcel parcel$$0, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance was already written to this parcel, so only the
        // key is emitted and the fields are not repeated.
        int identity$$0 = identity.getKey(commentDataModel);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            // read later looks up the key written here to detect repeats.
            parcel$$0 .writeInt(identity.put(commentDataModel));
            // Lists are written as a size followed by each element, with -1 standing for a null
            // list, so null and empty lists stay distinct after reading.
            if (commentDataModel.getComments() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(commentDataModel.getComments().size());
                for (CommentModel commentModel : commentDataModel.getComments()) {
                    CommentModel$$Parcelable.write(commentModel, parcel$$0, flags, identity);
                }
            }
            // Boxed counts use a marker int: -1 for null, else 1 followed by the value, which
            // makes two ints in all.
            if (commentDataModel.getPraiseCount() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(commentDataModel.getPraiseCount());
            }
            if (commentDataModel.getWithPictureCount() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(commentDataModel.getWithPictureCount());
            }
            if (commentDataModel.getTotalCount() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(commentDataModel.getTotalCount());
            }
            if (commentDataModel.getAverageCount() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(commentDataModel.getAverageCount());
            }
            if (commentDataModel.getBadReviewCount() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(commentDataModel.getBadReviewCount());
            }
            if (commentDataModel.getOrderForms() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(commentDataModel.getOrderForms().size());
                for (OrderFormModel orderFormModel : commentDataModel.getOrderForms()) {
                    OrderFormModel$$Parcelable.write(orderFormModel, parcel$$0, flags, identity);
                }
            }
            if (commentDataModel.getBalanceDetails() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(commentDataModel.getBalanceDetails().size());
                for (BidShopBalanceDetailsModel bidShopBalanceDetailsModel : commentDataModel.getBalanceDetails()) {
                    BidShopBalanceDetailsModel$$Parcelable.write(bidShopBalanceDetailsModel, parcel$$0, flags, identity);
                }
            }
            if (commentDataModel.getBidShops() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(commentDataModel.getBidShops().size());
                for (BidShopModel bidShopModel : commentDataModel.getBidShops()) {
                    BidShopModel$$Parcelable.write(bidShopModel, parcel$$0, flags, identity);
                }
            }
            parcel$$0 .writeString(commentDataModel.getServMessenger());
            parcel$$0 .writeString(commentDataModel.getAuthToken());
            // These three are written as plain ints with no null marker, unlike the counts above.
            parcel$$0 .writeInt(commentDataModel.getTotalPages());
            parcel$$0 .writeInt(commentDataModel.getPage());
            parcel$$0 .writeInt(commentDataModel.getItems());
        }
    }

    @Override
    public CommentDataModel getParcel() {
        return commentDataModel;
    }

    /**
     * Returns the cached instance for a key already read, or builds a new one and reads its fields
     * in write's order.
     */
    public static CommentDataModel read(Parcel parcel$$1, IdentityCollection identity) {
        int identity$$2 = parcel$$1 .readInt();
        if (identity .containsKey(identity$$2)) {
            // A reserved key is treated as an instance loop, and reading stops with
            // ParcelerRuntimeException.
            if (identity .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CommentDataModel) identity.get(identity$$2));
        } else {
            // The new instance is registered before its children are read, so the nested reads
            // share the same collection while it is being built.
            int identity$$1 = identity.reserve();
            CommentDataModel commentDataModel = new CommentDataModel();
            identity.put(identity$$1, commentDataModel);
            int int$$1 = parcel$$1 .readInt();
            java.util.ArrayList<CommentModel> list$$1;
            // Any negative size yields null, and a size of 0 yields an empty list.
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<CommentModel>(int$$1);
                for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                    list$$1 .add(CommentModel$$Parcelable.read(parcel$$1, identity));
                }
            }
            commentDataModel.setComments(list$$1);
            // The ternary reads the marker first and reads the value only when the marker is
            // non-negative: -1 gives null and consumes one int, while 1 followed by 42 gives 42
            // and consumes two.
            commentDataModel.setPraiseCount(parcel$$1 .readInt() < 0 ? null : parcel$$1 .readInt());
            commentDataModel.setWithPictureCount(parcel$$1 .readInt() < 0 ? null : parcel$$1 .readInt());
            commentDataModel.setTotalCount(parcel$$1 .readInt() < 0 ? null : parcel$$1 .readInt());
            commentDataModel.setAverageCount(parcel$$1 .readInt() < 0 ? null : parcel$$1 .readInt());
            commentDataModel.setBadReviewCount(parcel$$1 .readInt() < 0 ? null : parcel$$1 .readInt());
            // Order forms, then balance details, then bid shops, which is the order write uses and
            // differs from the order DataSetModel declares them in.
            int int$$3 = parcel$$1 .readInt();
            java.util.ArrayList<OrderFormModel> list$$3;
            if (int$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<OrderFormModel>(int$$3);
                for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
                    list$$3 .add(OrderFormModel$$Parcelable.read(parcel$$1, identity));
                }
            }
            commentDataModel.setOrderForms(list$$3);
            int int$$5 = parcel$$1 .readInt();
            java.util.ArrayList<BidShopBalanceDetailsModel> list$$5;
            if (int$$5 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new ArrayList<BidShopBalanceDetailsModel>(int$$5);
                for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
                    list$$5 .add(BidShopBalanceDetailsModel$$Parcelable.read(parcel$$1, identity));
                }
            }
            commentDataModel.setBalanceDetails(list$$5);
            int int$$7 = parcel$$1 .readInt();
            java.util.ArrayList<BidShopModel> list$$7;
            if (int$$7 < 0) {
                list$$7 = null;
            } else {
                list$$7 = new ArrayList<BidShopModel>(int$$7);
                for (int int$$6 = 0; int$$6 < int$$7; int$$6++) {
                    list$$7 .add(BidShopModel$$Parcelable.read(parcel$$1, identity));
                }
            }
            commentDataModel.setBidShops(list$$7);
            commentDataModel.setServMessenger(parcel$$1 .readString());
            commentDataModel.setAuthToken(parcel$$1 .readString());
            commentDataModel.setTotalPages(parcel$$1 .readInt());
            commentDataModel.setPage(parcel$$1 .readInt());
            commentDataModel.setItems(parcel$$1 .readInt());
            // Also stored under the key read from the parcel, so a later occurrence of that key in
            // the same parcel returns this instance instead of being read again.
            identity.put(identity$$2, commentDataModel);
            return commentDataModel;
        }
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
