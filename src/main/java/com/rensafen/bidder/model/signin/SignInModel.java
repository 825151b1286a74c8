/*
 * Pairs a BidderModel with an auth token string. Parceler moves it through the getter and setter
 * pairs, and SignInModel$$Parcelable writes the bidder before the token.
 */
package com.rensafen.bidder.model.signin;

import com.rensafen.bidder.model.bidder.BidderModel;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class SignInModel {

    /**
     * 竞价员
     */
    private BidderModel bidder;

    /**
     * 令牌
     */
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public BidderModel getBidder() {
        return bidder;
    }

    public void setBidder(BidderModel bidder) {
        this.bidder = bidder;
    }
}
