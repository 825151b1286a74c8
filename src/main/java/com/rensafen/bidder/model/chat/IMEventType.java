package com.rensafen.bidder.model.chat;

/**
 * IM 事件类型
 */
public enum IMEventType {
    draft
}
