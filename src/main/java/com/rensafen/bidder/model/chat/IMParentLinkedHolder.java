/*
 * Wraps one item with a link to a parent holder; addParent stores the parent and returns this, so
 * calls chain and successive holders form a linked list.
 */
package com.rensafen.bidder.model.chat;

/**
 * 持有一个对象及其上一个持有者, 多次调用形成链
 */
public class IMParentLinkedHolder<T> {
    private final T item;
    private IMParentLinkedHolder<T> parent;

    public IMParentLinkedHolder(T item) {
        this.item = item;
    }

    public IMParentLinkedHolder<T> addParent(IMParentLinkedHolder<T> parent) {
        this.parent = parent;
        return this;
    }

    public IMParentLinkedHolder<T> getParent() {
        return parent;
    }
}
