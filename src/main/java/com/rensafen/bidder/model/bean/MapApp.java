/*
 * Pairs an installed map app's display name with the scheme used to launch it; both are fixed at
 * construction.
 */
package com.rensafen.bidder.model.bean;

/**
 * 已安装的地图应用: 显示名称和用于导航的 scheme
 */
public class MapApp {

    private String name;

    private String scheme;

    public MapApp(String name, String scheme) {
        this.name = name;
        this.scheme = scheme;
    }

    public String getName() {
        return name;
    }

    public String getScheme() {
        return scheme;
    }
}
