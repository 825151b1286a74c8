package com.rensafen.bidder.modules.home.enumerate;

/**
 * 首页菜单服务分类距离级别
 */

public enum HomeMenuCategoryDistanceLevel {
    //用户指定距离
    A,
    //默认距离
    B
}
