/**
 * Stand-in for the accessor interface Realm's annotation processor makes for BidShopRepairLicenseModel (the
 * Realm library can't run on the JVM): the realmGet$/realmSet$ pair of each stored field.
 */
package io.realm;

public interface com_rensafen_bidder_model_bidder_shop_BidShopRepairLicenseModelRealmProxyInterface {

    Long realmGet$id();

    void realmSet$id(Long value);

    String realmGet$licenseNo();

    void realmSet$licenseNo(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$scope();

    void realmSet$scope(String value);

    String realmGet$expiredDate();

    void realmSet$expiredDate(String value);

    String realmGet$thumbPhoto();

    void realmSet$thumbPhoto(String value);

    String realmGet$origPhoto();

    void realmSet$origPhoto(String value);

    Long realmGet$bidShopId();

    void realmSet$bidShopId(Long value);
}
