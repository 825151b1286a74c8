/*
 * Holds a Realm-stored repair licence record for a shop, keyed by a Long id, with text fields for
 * number, title, address, scope, expiry and two photo file names, plus the owning shop's id. The
 * public getters and setters delegate to the realmGet$/realmSet$ methods; a managed Realm proxy
 * overrides those to read and write the database, while an unmanaged instance uses the plain
 * fields. The class is also a Parceler bean, so BidShopRepairLicenseModel$$Parcelable copies every
 * property through these accessors. Managed and unmanaged instances therefore go through the same
 * code path.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopRepairLicenseModelRealmProxy;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopRepairLicenseModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * analyze and implementations let Parceler treat the Realm proxy class as this type, so a managed
 * proxy instance can also be wrapped by BidShopRepairLicenseModel$$Parcelable.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = {BidShopRepairLicenseModel.class}, implementations = {com_rensafen_bidder_model_bidder_shop_BidShopRepairLicenseModelRealmProxy.class})
public class BidShopRepairLicenseModel extends RealmObject
        implements com_rensafen_bidder_model_bidder_shop_BidShopRepairLicenseModelRealmProxyInterface {

    // Realm primary key: two stored licences with the same id cannot both exist. It is a Long, so
    // the Java value can be null, which the wrapper writes as a -1 marker.
    @PrimaryKey
    private Long id;

    /**
     * 许可证编号
     */
    private String licenseNo;

    /**
     * 许可证名称
     */
    private String title;

    /**
     * 许可证地址
     */
    private String address;

    /**
     * 许可范围
     */
    private String scope;

    /**
     * 有效期至
     */
    private String expiredDate;

    /**
     * 照片缩文件名
     */
    private String thumbPhoto;

    /**
     * 证件原文件名
     */
    private String origPhoto;

    /**
     * 商家编号
     */
    private Long bidShopId;

    // The wrapper's read calls this constructor to get an empty model before filling each field in
    // stream order.
    public BidShopRepairLicenseModel() {
        // Managed Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Every public accessor below goes through its realm$ method rather than the field, so a
    // managed proxy can redirect it to the database.
    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getLicenseNo() {
        return realmGet$licenseNo();
    }

    public void setLicenseNo(String licenseNo) {
        realmSet$licenseNo(licenseNo);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getScope() {
        return realmGet$scope();
    }

    public void setScope(String scope) {
        realmSet$scope(scope);
    }

    // The expiry is held as free text; nothing here parses or checks its format.
    public String getExpiredDate() {
        return realmGet$expiredDate();
    }

    public void setExpiredDate(String expiredDate) {
        realmSet$expiredDate(expiredDate);
    }

    public String getThumbPhoto() {
        return realmGet$thumbPhoto();
    }

    public void setThumbPhoto(String thumbPhoto) {
        realmSet$thumbPhoto(thumbPhoto);
    }

    public String getOrigPhoto() {
        return realmGet$origPhoto();
    }

    public void setOrigPhoto(String origPhoto) {
        realmSet$origPhoto(origPhoto);
    }

    public Long getBidShopId() {
        return realmGet$bidShopId();
    }

    public void setBidShopId(Long bidShopId) {
        realmSet$bidShopId(bidShopId);
    }

    // On an unmanaged instance these getters only return the field values.
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public Long realmGet$bidShopId() {
        return bidShopId;
    }

    @Override
    public String realmGet$expiredDate() {
        return expiredDate;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$licenseNo() {
        return licenseNo;
    }

    @Override
    public String realmGet$origPhoto() {
        return origPhoto;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public String realmGet$thumbPhoto() {
        return thumbPhoto;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    // On an unmanaged instance these setters store values without any validation; null is accepted
    // for each field.
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$bidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }

    @Override
    public void realmSet$expiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$licenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    @Override
    public void realmSet$origPhoto(String origPhoto) {
        this.origPhoto = origPhoto;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public void realmSet$thumbPhoto(String thumbPhoto) {
        this.thumbPhoto = thumbPhoto;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
