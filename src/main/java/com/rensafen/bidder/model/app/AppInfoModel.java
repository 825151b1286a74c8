/*
 * Holds the version-check reply: latest version number, update notes, download link and whether
 * the update is forced.
 */
package com.rensafen.bidder.model.app;

import lombok.Getter;
import lombok.Setter;

/**
 * 版本检测返回的应用信息
 */
public class AppInfoModel {
    @Setter @Getter private String version; //最新版本号

    @Setter @Getter private String description; //更新说明, 以分号分隔

    @Setter @Getter private String link; //下载地址

    @Setter @Getter private Boolean mustUpdate; //是否强制更新
}
