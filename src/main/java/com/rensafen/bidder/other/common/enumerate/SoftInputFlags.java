/*
 * Names the two soft keyboard states, show and hide.
 */
package com.rensafen.bidder.other.common.enumerate;

/**
 * 软键盘显示或隐藏
 */
public enum SoftInputFlags {
    SHOW, HIDE
}
