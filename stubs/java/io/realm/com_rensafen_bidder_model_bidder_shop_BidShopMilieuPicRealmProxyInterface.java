/**
 * Stand-in for the accessor interface Realm's annotation processor makes for BidShopMilieuPic (the
 * Realm library can't run on the JVM): the realmGet$/realmSet$ pair of each stored field.
 */
package io.realm;

public interface com_rensafen_bidder_model_bidder_shop_BidShopMilieuPicRealmProxyInterface {

    String realmGet$thumbMilieu();

    void realmSet$thumbMilieu(String value);

    String realmGet$origMilieu();

    void realmSet$origMilieu(String value);

    Long realmGet$bidShopId();

    void realmSet$bidShopId(Long value);
}
