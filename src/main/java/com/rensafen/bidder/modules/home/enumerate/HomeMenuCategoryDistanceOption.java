package com.rensafen.bidder.modules.home.enumerate;

import java.io.Serializable;

/**
 * 首页菜单服务分类距离选择
 */

public enum  HomeMenuCategoryDistanceOption implements Serializable{
    //默认距离
    DEFAULT,
    //附近距离
    NEARBY
}
