/**
 * Stand-in for Realm's Realm (the Realm library's native core does not load on the JVM): a small
 * in-memory database. Each configuration path (the files folder given to init plus the name) has
 * its own store, which keeps the objects of each class in a list and lives as long as the
 * process. Writes need a transaction, and one thread at a time holds it. Objects go in and come out
 * as copies, nested models and lists included; fields that are static, transient or @Ignore are
 * not stored.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static final Map<String, Store> STORES = new HashMap<>();

    static volatile File directory;

    private final Store store;

    private boolean inTransaction;

    private Map<Class<?>, List<RealmObject>> beforeTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        directory = context.getFilesDir();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getPath(), store);
            }
            return new Realm(store);
        }
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
        beforeTransaction = store.snapshot();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Ends the transaction and puts back the objects as they stood when it began.
     */
    public void cancelTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be cancelled outside of a write transaction");
        }
        store.restore(beforeTransaction);
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /**
     * A transaction still open is ended, and its changes stay.
     */
    @Override
    public void close() {
        if (inTransaction) {
            commitTransaction();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store.rows(clazz), clazz);
    }

    /**
     * Stores a copy; the object itself stays unmanaged. A second object with a stored primary key
     * is refused.
     */
    public void insert(RealmObject object) {
        store.checkInTransaction();
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey != null && store.find(object.getClass(), primaryKey, read(primaryKey, object)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + read(primaryKey, object));
        }
        store.add(copy(object));
    }

    /**
     * Stores a copy in place of the stored object with the same primary key, or adds it when there
     * is none, and returns the stored object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store.checkInTransaction();
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E stored = copy(object);
        RealmObject old = store.find(object.getClass(), primaryKey, read(primaryKey, object));
        if (old == null) {
            store.add(stored);
        } else {
            store.replace(old, stored);
        }
        return stored;
    }

    /**
     * Returns an unmanaged copy that stays usable after this Realm is closed.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(copy(object));
        }
        return list;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.getAnnotation(PrimaryKey.class) != null) {
                return field;
            }
        }
        return null;
    }

    /**
     * The stored fields of the class and its superclasses below RealmObject.
     */
    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && field.getAnnotation(Ignore.class) == null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof RealmObject) {
            try {
                Constructor<?> constructor = value.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                Object copy = constructor.newInstance();
                for (Field field : storedFields(value.getClass())) {
                    field.set(copy, copy(field.get(value)));
                }
                return (T) copy;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot copy " + value.getClass(), e);
            }
        } else if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.add(copy(item));
            }
            return (T) list;
        } else if (value instanceof Date) {
            return (T) new Date(((Date) value).getTime());
        } else if (value instanceof byte[]) {
            return (T) ((byte[]) value).clone();
        }
        return value;
    }

    /**
     * The objects of one database, per class, in the order they were added.
     */
    static final class Store {

        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        private final ReentrantLock writeLock = new ReentrantLock();

        void checkInTransaction() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized Map<Class<?>, List<RealmObject>> snapshot() {
            Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                copy.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            return copy;
        }

        synchronized void restore(Map<Class<?>, List<RealmObject>> snapshot) {
            tables.clear();
            tables.putAll(snapshot);
        }

        synchronized <E extends RealmObject> List<E> rows(Class<E> clazz) {
            List<E> rows = new ArrayList<>();
            List<RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject object : table) {
                    rows.add(clazz.cast(object));
                }
            }
            return rows;
        }

        synchronized void add(RealmObject object) {
            List<RealmObject> table = tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                tables.put(object.getClass(), table);
            }
            table.add(object);
            object.store = this;
        }

        synchronized RealmObject find(Class<?> clazz, Field primaryKey, Object value) {
            List<RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject object : table) {
                    if (Objects.equals(read(primaryKey, object), value)) {
                        return object;
                    }
                }
            }
            return null;
        }

        synchronized void replace(RealmObject old, RealmObject object) {
            List<RealmObject> table = tables.get(old.getClass());
            table.set(indexOf(table, old), object);
            object.store = this;
        }

        synchronized boolean contains(RealmObject object) {
            List<RealmObject> table = tables.get(object.getClass());
            return table != null && indexOf(table, object) >= 0;
        }

        synchronized void remove(RealmObject object) {
            List<RealmObject> table = tables.get(object.getClass());
            int index = table == null ? -1 : indexOf(table, object);
            if (index >= 0) {
                table.remove(index);
            }
        }

        private static int indexOf(List<RealmObject> table, RealmObject object) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    return i;
                }
            }
            return -1;
        }
    }
}
