package com.rensafen.bidder.other.libs.imageviewer;

/**
 * An image's view outside the viewer. The app only creates and lists these, so it holds nothing:
 * the viewer reads the views of the group it is bound to.
 */
public class ViewData {
}
