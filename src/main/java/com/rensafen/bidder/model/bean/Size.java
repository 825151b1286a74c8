/*
 * Holds a width and a height as floats, which are set once through the constructor and then read
 * through getters.
 */
package com.rensafen.bidder.model.bean;

/**
 * 宽和高
 */
public class Size {

    private float width;

    private float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
