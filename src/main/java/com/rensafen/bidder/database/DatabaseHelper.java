package com.rensafen.bidder.database;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up the app's Realm database once at start (init from the Application) and hands out
 * DatabaseService instances, which open their own Realm from getConfiguration() for each call.
 */
public class DatabaseHelper {

    private static final String DATABASE_NAME = "bidder.realm";

    private static volatile DatabaseHelper instance;

    private static RealmConfiguration configuration;

    private DatabaseHelper() {
    }

    public static void init(Context context) {
        Realm.init(context);
        configuration = new RealmConfiguration.Builder()
                .name(DATABASE_NAME)
                .build();
    }

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper();
                }
            }
        }
        return instance;
    }

    public static RealmConfiguration getConfiguration() {
        return configuration;
    }

    public DatabaseService openDatabaseService() {
        return new DatabaseService();
    }
}
