/*
 * Holds a vehicle owner's id, IM user name, nickname and avatar thumbnail, which are parceled
 * through its getters and setters.
 */
package com.rensafen.bidder.model.bidder.shop;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 车主用户
 */
@Parcel(Parcel.Serialization.BEAN)
public class UserModel {
    @Setter @Getter private Long id; //用户id

    @Setter @Getter private String username; //用户名(IM账号)

    @Setter @Getter private String nickname; //昵称

    @Setter @Getter private String thumbAvatar; //头像缩略图
}
