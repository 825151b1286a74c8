/*
 * Holds a Realm-stored picture record with two string fields, thumbMilieu and origMilieu, plus a
 * nullable shop id, and is also marked for Parceler serialization. The public getters and setters
 * go through the realmGet$/realmSet$ methods, so a Realm proxy subclass that overrides them reads
 * and writes the database, while on an unmanaged instance they just touch the plain fields.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopMilieuPicRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the getters and setters, which is why the wrapper
 * calls getThumbMilieu and setThumbMilieu and never touches the fields directly.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BidShopMilieuPic extends RealmObject
        implements com_rensafen_bidder_model_bidder_shop_BidShopMilieuPicRealmProxyInterface {

    private String thumbMilieu;

    private String origMilieu;

    /**
     * Declared as a Long so it can hold null; the Parcelable wrapper writes null as a -1 marker.
     */
    private Long bidShopId;

    /**
     * The no-argument constructor is what the wrapper's read uses to create a fresh instance
     * before setting its fields.
     */
    public BidShopMilieuPic() {
        // Managed Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor delegates to its realm$ counterpart rather than the field, so managed
     * proxies can intercept it.
     */
    public String getThumbMilieu() {
        return realmGet$thumbMilieu();
    }

    public void setThumbMilieu(String thumbMilieu) {
        realmSet$thumbMilieu(thumbMilieu);
    }

    public String getOrigMilieu() {
        return realmGet$origMilieu();
    }

    public void setOrigMilieu(String origMilieu) {
        realmSet$origMilieu(origMilieu);
    }

    public Long getBidShopId() {
        return realmGet$bidShopId();
    }

    public void setBidShopId(Long bidShopId) {
        realmSet$bidShopId(bidShopId);
    }

    /**
     * On an unmanaged instance the realm$ methods only get or set the fields.
     */
    @Override
    public Long realmGet$bidShopId() {
        return bidShopId;
    }

    @Override
    public String realmGet$origMilieu() {
        return origMilieu;
    }

    @Override
    public String realmGet$thumbMilieu() {
        return thumbMilieu;
    }

    @Override
    public void realmSet$bidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }

    @Override
    public void realmSet$origMilieu(String origMilieu) {
        this.origMilieu = origMilieu;
    }

    @Override
    public void realmSet$thumbMilieu(String thumbMilieu) {
        this.thumbMilieu = thumbMilieu;
    }
}
