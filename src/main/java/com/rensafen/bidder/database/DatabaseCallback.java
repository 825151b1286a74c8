package com.rensafen.bidder.database;

/**
 * Result of an asynchronous DatabaseService call, delivered on the main thread.
 */
public interface DatabaseCallback<T> {

    void onSuccess(T dataRecordItem);

    void onError(Throwable throwable);
}
