/*
 * Declares a class with an empty body: no fields or methods.
 */
package com.rensafen.bidder.widgets.picker;

public class MulImagePicker {}
