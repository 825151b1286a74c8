/**
 * Stand-in for the managed proxy class Realm's annotation processor makes for BidShopCorporateIdCardModel (the Realm
 * library can't run on the JVM). The in-memory Realm stores plain model objects and never makes
 * one; the model names it for Parceler only.
 */
package io.realm;

import com.rensafen.bidder.model.bidder.shop.BidShopCorporateIdCardModel;

import io.realm.internal.RealmObjectProxy;

public class com_rensafen_bidder_model_bidder_shop_BidShopCorporateIdCardModelRealmProxy extends BidShopCorporateIdCardModel implements RealmObjectProxy {

    @Override
    public void realm$injectObjectContext() {
    }
}
