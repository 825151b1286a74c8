package com.rensafen.bidder.model.chat;

import lombok.Getter;
import lombok.Setter;

/**
 * 店铺的 IM 账号
 */
public class IMUserModel {
    @Setter @Getter private String username; //IM 用户名

    @Setter @Getter private String password; //IM 密码

    @Setter @Getter private String nickname; //昵称

    @Setter @Getter private String avatar; //头像

    @Setter @Getter private boolean login; //是否已登录 IM
}
