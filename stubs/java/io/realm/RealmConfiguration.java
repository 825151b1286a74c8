/**
 * Stand-in for Realm's RealmConfiguration (the Realm library can't run on the JVM): names the
 * database, which lives in the files folder given to Realm.init.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder() {
            if (Realm.directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.directory, name).getAbsolutePath());
        }
    }
}
