package com.rensafen.bidder.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的 service 类，继承自{@link JCommonService}
 */
public class PushService extends JCommonService {

}
