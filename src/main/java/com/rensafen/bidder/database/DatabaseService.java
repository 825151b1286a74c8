/*
 * Wraps Realm storage in generic insert, delete, update, find and count operations for any
 * RealmObject model class. Each synchronous method opens a Realm from DatabaseHelper's
 * configuration, changes data inside a write transaction, and closes the Realm in a finally block.
 * Every Async variant runs the matching synchronous method on a fresh single-thread executor.
 * Where a callback is given, the result is posted to the main thread through one shared Handler,
 * and so are errors in most forms. Criteria methods turn the criteria's SQL-like text into a
 * RealmQuery through createQuery, conditionBy and the setQuery helpers. Key-based methods find the
 * key field by reflection on the @PrimaryKey annotation.
 */
package com.rensafen.bidder.database;

import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseService {

    /**
     * Messages handed to Objects.requireNonNull by the check helpers below; the resulting
     * NullPointerException carries the text given here.
     */
    private final String GENERIC_OBJECT_NULL_ERR_MSG = "Generic object cannot be null";
    private final String GENERIC_CLASS_NULL_ERR_MSG = "Generic class cannot be null";
    private final String QUERY_CRITERIA_NULL_ERR_MSG = "Generic class cannot be null";
    private final String PRIMARY_KEY_NULL_ERR_MSG = "Generic class cannot be null";

    /**
     * Handler bound to the main looper. The async methods post their callback invocations through
     * it, so onSuccess and onError run on the main thread rather than on the worker thread.
     */
    private Handler mainHandler;

    /**
     * Looper.getMainLooper() is used rather than the calling thread's looper, so the service can
     * be built on any thread, including one that has no looper.
     */
    public DatabaseService() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Opens its own Realm, inserts the object in one write transaction and always closes the
     * Realm, even when the insert throws. A null object fails in checkGenericCriteriaNull with a
     * NullPointerException before any Realm is opened.
     */
    public <E extends RealmObject> void insert(E object) {
        checkGenericCriteriaNull(object, null);
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            realm.beginTransaction();
            realm.insert(object);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Runs insert(E) on a new single-thread executor created for this call only. Calling
     * shutdown() right after execute still lets the queued task finish, and then the thread ends.
     * Each call gets its own thread, so two calls are not ordered against each other. No result or
     * error reaches the caller.
     */
    public <E extends RealmObject> void insertAsync(E object) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> insert(object));
        service.shutdown();
    }

    public <E extends RealmObject> void insert(E object, boolean autoIncrementPrimaryKey) throws NoSuchFieldException, IllegalAccessException {
        if (autoIncrementPrimaryKey) {
            checkGenericCriteriaNull(object, null);
            Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
            try {
                // getPrimaryKeyName throws NoSuchFieldException when no declared field carries
                // @PrimaryKey, which leaves this method before any transaction starts.
                String pimaryKeyVarName = getPrimaryKeyName(object.getClass());
                // getDeclaredField looks only at fields declared on the object's own runtime
                // class.
                Field primaryKeyField = object.getClass().getDeclaredField(pimaryKeyVarName);
                primaryKeyField.setAccessible(true);
                Object primaryKeyValue = primaryKeyField.get(object);
                if (primaryKeyValue != null) {
                    // Delegates to insert(E), which opens and closes a separate Realm. This Realm
                    // is not in a transaction here, so the finally block below only closes it.
                    insert(object);
                } else {
                    // The transaction is begun before max is read, so the read and the insert fall
                    // in the same write transaction and no other write can add a row in between.
                    realm.beginTransaction();
                    // Next key is the current maximum plus one, or 1 for an empty table
                    long incrementValueLong = -1;
                    int incrementValueInt = -1;
                    // Example: stored keys 3, 7 and 41 give max 41, so the new key is 42L. An
                    // empty table makes max return null, and the key starts at 1.
                    if (primaryKeyField.getType() == Long.class) {
                        Number currentIdNum = realm.where(object.getClass()).max(pimaryKeyVarName);
                        incrementValueLong = (currentIdNum == null ? 1 : currentIdNum.longValue() + 1);
                    } else if (primaryKeyField.getType() == Integer.class) {
                        Number currentIdNum = realm.where(object.getClass()).max(pimaryKeyVarName);
                        incrementValueInt = (currentIdNum == null ? 1 : currentIdNum.intValue() + 1);
                    } else {
                        // Thrown while the transaction is open; the finally block cancels it
                        // before closing.
                        throw new IllegalArgumentException("The auto-increment primary key must be an integer or long variable type");
                    }
                    // incrementValueInt stays -1 unless the Integer branch ran, so this test picks
                    // which of the two computed values is written into the field.
                    if (incrementValueInt != -1) {
                        primaryKeyField.set(object, incrementValueInt);
                    } else {
                        primaryKeyField.set(object, incrementValueLong);
                    }
                    // The generated key is already set on the caller's object before the
                    // insert, so it stays set even if the insert throws.
                    realm.insert(object);
                    realm.commitTransaction();
                }
            } finally {
                // Any exception after beginTransaction, such as the type check above or a failing
                // insert, leaves the transaction open. It is cancelled here because the Realm is
                // closed right after.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        } else {
            insert(object);
        }
    }

    /**
     * Async form of the auto-increment insert. Reflection and Realm exceptions are printed and
     * dropped, since there is no callback to hand them to.
     */
    public <E extends RealmObject> void insertAsync(E object, boolean autoIncrementPrimaryKey) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                insert(object, autoIncrementPrimaryKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        service.shutdown();
    }

    public <E extends RealmObject> Integer deleteByPrimaryKey(Class<E> clazz, Long primaryKey) throws NoSuchFieldException {
        // Only clazz must be non-null here; a null primaryKey passes the check and goes into the
        // equalTo call as it is.
        checkClassPrimarykeyNull(clazz, primaryKey);
        int count = 0;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            E object = realm.where(clazz).equalTo(getPrimaryKeyName(clazz), primaryKey).findFirst();
            // The delete gets its own transaction only when a row was found, so a miss writes
            // nothing.
            if (object != null && object.isValid()) {
                realm.beginTransaction();
                object.deleteFromRealm();
                realm.commitTransaction();
                count = 1;
            }
        } finally {
            realm.close();
        }
        return count;
    }

    public <E extends RealmObject> void deleteByPrimaryKeyAsync(Class<E> clazz, Long primaryKey, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int rows = deleteByPrimaryKey(clazz, primaryKey);
                if (callback != null) {
                    // rows is effectively final, which lets the lambda capture it for the
                    // main-thread post.
                    mainHandler.post(() -> callback.onSuccess(rows));
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Deletes every row matched by the parsed criteria in one transaction and returns how many
     * there were. Zero matches skips the transaction and returns 0. Bad criteria text ends in a
     * ParseException or a NumberFormatException from the number parsers.
     */
    public <E extends RealmObject> Integer deleteByCriteria(Class<E> clazz, DataRecordCriteria criteria) throws NullPointerException, ParseException {
        checkClassCriteriaNull(clazz, criteria);
        int count = 0;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = createQuery(realm, clazz, criteria);
            RealmResults<E> results = query.findAll();
            if (results != null && results.size() > 0) {
                // The count is read before the deletes start, while it still matches the rows
                // about to be removed.
                count = results.size();
                realm.beginTransaction();
                for (E object : results) {
                    object.deleteFromRealm();
                }
                realm.commitTransaction();
            }
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Async form of deleteByCriteria. Any Exception, including parse and null-check failures, is
     * printed and posted to callback.onError on the main thread.
     */
    public <E extends RealmObject> void deleteByCriteriaAsync(Class<E> clazz, DataRecordCriteria criteria, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int rows = deleteByCriteria(clazz, criteria);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(rows));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Removes every row of clazz in one transaction and returns the number removed. An empty table
     * returns 0 without opening a transaction.
     */
    public <E extends RealmObject> Integer deleteAll(Class<E> clazz) {
        // Passing null criteria makes the check cover only the class argument.
        checkClassCriteriaNull(clazz, null);
        int count = 0;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmResults<E> results = realm.where(clazz).findAll();
            if (results != null && results.size() > 0) {
                count = results.size();
                realm.beginTransaction();
                for (E object : results) {
                    object.deleteFromRealm();
                }
                realm.commitTransaction();
            }
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Async form of deleteAll that reports the count, or any Exception, to the callback on the
     * main thread.
     */
    public <E extends RealmObject> void deleteAllAsync(Class<E> clazz, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int rows = deleteAll(clazz);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(rows));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Fire-and-forget deleteAll; the removed count is discarded and nothing is reported back.
     */
    public <E extends RealmObject> void deleteAllAsync(Class<E> clazz) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            deleteAll(clazz);
        });
        service.shutdown();
    }

    /**
     * Finds the stored row with the same primary key value as object and overwrites its non-key
     * fields with object's values, nulls included. The row is then written back with
     * copyToRealmOrUpdate. Returns 1 when the row existed and 0 otherwise, and a missing row is
     * not inserted.
     */
    public <E extends RealmObject> Integer updateByPrimaryKey(E object) throws NoSuchFieldException, IllegalAccessException {
        checkGenericCriteriaNull(object, null);
        int count = 0;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            // A one-entry map of key field name to value. A null key value throws
            // NullPointerException, and a class with no @PrimaryKey field throws
            // NoSuchFieldException.
            Map<String, Object> map = getPrimaryKeyValuePair(object);
            RealmQuery<E> query = createQuery(realm, (Class<E>) object.getClass(), map);
            // findFirst gives null when no stored row has that key, which skips the update and
            // leaves the count at 0.
            E o = query.findFirst();
            if (o != null) {
                realm.beginTransaction();
                // copyFromRealm gives a detached copy of the stored row, and copyProperties writes
                // object's fields into that copy. copyToRealmOrUpdate then saves it over the row
                // with the same key. Example: stored {id 5, name a, price 3} and caller {id 5,
                // name null, price 10} end as {id 5, name null, price 10}.
                realm.copyToRealmOrUpdate(copyProperties(object, realm.copyFromRealm(o), false));
                realm.commitTransaction();
                count = 1;
            }
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Async form of updateByPrimaryKey that posts 1 or 0, or any Exception, to the callback on the
     * main thread.
     */
    public <E extends RealmObject> void updateByPrimaryKeyAsync(E object, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int flag = updateByPrimaryKey(object);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(flag));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    public <E extends RealmObject> Integer updateByCriteria(E object, DataRecordCriteria criteria) throws IllegalAccessException, ParseException {
        checkGenericCriteriaNull(object, criteria);
        int count = 0;
        // The rows queried are those of object's runtime class.
        Class<E> clazz = (Class<E>) object.getClass();
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = createQuery(realm, clazz, criteria);
            RealmResults<E> results = query.findAll();
            if (results != null && results.size() > 0) {
                realm.beginTransaction();
                for (E e : results) {
                    // Each matched row is detached, overwritten field by field from object, and
                    // saved back under its own key.
                    realm.copyToRealmOrUpdate(copyProperties(object, realm.copyFromRealm(e), false));
                }
                realm.commitTransaction();
                count = results.size();
            }
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Async form of updateByCriteria; only IllegalAccessException and ParseException are caught
     * and passed to onError on the main thread.
     */
    public <E extends RealmObject> void updateByCriteriaAsync(E object, DataRecordCriteria criteria, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int rows = updateByCriteria(object, criteria);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(rows));
                }
            } catch (IllegalAccessException | ParseException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Same as updateByCriteria, except that null fields of object are skipped, so rows keep their
     * stored values for them. Example: caller {name null, price 10} over stored {name a, price 3}
     * gives {name a, price 10}. Primitive fields are never null, so they are always copied.
     */
    public <E extends RealmObject> Integer updateByCriteriaSelective(E object, DataRecordCriteria criteria) throws IllegalAccessException, ParseException {
        checkGenericCriteriaNull(object, criteria);
        int count = 0;
        Class<E> clazz = (Class<E>) object.getClass();
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = createQuery(realm, clazz, criteria);
            RealmResults<E> results = query.findAll();
            if (results != null && results.size() > 0) {
                realm.beginTransaction();
                for (E e : results) {
                    realm.copyToRealmOrUpdate(copyProperties(object, realm.copyFromRealm(e), true));
                }
                realm.commitTransaction();
                count = results.size();
            }
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Async form of updateByCriteriaSelective that posts the row count, or a reflection or parse
     * error, to the callback on the main thread.
     */
    public <E extends RealmObject> void updateByCriteriaSelectiveAysnc(E object, DataRecordCriteria criteria, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int rows = updateByCriteriaSelective(object, criteria);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(rows));
                }
            } catch (IllegalAccessException | ParseException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Async form of updateByPrimaryKeySelective that posts 1 or 0, or any Exception, to the
     * callback on the main thread.
     */
    public <E extends RealmObject> void updateByPrimaryKeySelectiveAsync(E object, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int flag = updateByPrimaryKeySelective(object);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(flag));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Fire-and-forget updateByPrimaryKeySelective; exceptions are printed and the result is
     * dropped.
     */
    public <E extends RealmObject> void updateByPrimaryKeySelectiveAsync(E object) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                updateByPrimaryKeySelective(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        service.shutdown();
    }

    /**
     * Primary-key update that copies only the non-null fields of object onto the stored row, so a
     * partly filled object changes just the fields it sets. Returns 1 when a row with that key
     * exists and 0 when it does not.
     */
    public <E extends RealmObject> Integer updateByPrimaryKeySelective(E object) throws NoSuchFieldException, IllegalAccessException {
        checkGenericCriteriaNull(object, null);
        int count = 0;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            Map<String, Object> map = getPrimaryKeyValuePair(object);
            RealmQuery<E> query = createQuery(realm, (Class<E>) object.getClass(), map);
            E o = query.findFirst();
            if (o != null) {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(copyProperties(object, realm.copyFromRealm(o), true));
                realm.commitTransaction();
                count = 1;
            }
        } finally {
            realm.close();
        }

        return count;
    }

    /**
     * Returns a detached copy of the row whose primary key equals primaryKey, or null when none
     * matches. The copy is made before the Realm closes, so the returned object stays readable
     * afterwards.
     */
    public <E extends RealmObject> E findByPrimaryKey(Class<E> clazz, Long primaryKey) throws NoSuchFieldException {
        checkClassPrimarykeyNull(clazz, primaryKey);
        E e = null;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            E o = realm.where(clazz).equalTo(getPrimaryKeyName(clazz), primaryKey).findFirst();
            e = o != null ? realm.copyFromRealm(o) : null;
        } finally {
            realm.close();
        }
        return e;
    }

    public <E extends RealmObject> void findByPrimaryKeyAsync(Class<E> clazz, Long primaryKey, DatabaseCallback<E> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                E object = findByPrimaryKey(clazz, primaryKey);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(object));
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    /**
     * Returns detached copies of all rows matched by the criteria, in the order set by any order
     * by piece. An empty match gives an empty list.
     */
    public <E extends RealmObject> List<E> findByCriteria(Class<E> clazz, DataRecordCriteria criteria) throws ParseException {
        checkClassCriteriaNull(clazz, criteria);
        List<E> list = new ArrayList<>();
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = createQuery(realm, clazz, criteria);
            RealmResults<E> results = query.findAll();
            // copyFromRealm detaches the results, so the list stays readable after the Realm is
            // closed below.
            list = realm.copyFromRealm(results);
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Async form of findByCriteria that posts the detached list to the callback on the main
     * thread. On a ParseException only the stack trace is printed.
     */
    public <E extends RealmObject> void findByCriteriaAsync(Class<E> clazz, DataRecordCriteria criteria, DatabaseCallback<List<E>> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                List<E> list = findByCriteria(clazz, criteria);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(list));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        service.shutdown();
    }

    /**
     * Same as findByCriteria, but caps the result at limit rows. A limit of 0 or below means no
     * cap and defers to the two-argument form. Example: limit 10 over 25 matches returns the first
     * 10 in query order.
     */
    public <E extends RealmObject> List<E> findByCriteria(Class<E> clazz, DataRecordCriteria criteria, long limit) throws ParseException {
        if (limit <= 0) {
            return findByCriteria(clazz, criteria);
        }
        checkClassCriteriaNull(clazz, criteria);
        List<E> list = new ArrayList<>();
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = createQuery(realm, clazz, criteria);
            RealmResults<E> results = query.limit(limit).findAll();
            list = realm.copyFromRealm(results);
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Async form of the limited findByCriteria. A ParseException is printed, and the callback is
     * not called.
     */
    public <E extends RealmObject> void findByCriteriaAsync(Class<E> clazz, DataRecordCriteria criteria, long limit, DatabaseCallback<List<E>> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                List<E> list = findByCriteria(clazz, criteria, limit);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(list));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        service.shutdown();
    }

    /**
     * Returns detached copies of every row of clazz; an empty table gives an empty list.
     */
    public <E extends RealmObject> List<E> findAll(Class<E> clazz) {
        checkClassCriteriaNull(clazz, null);
        List<E> list = new ArrayList<>();
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = realm.where(clazz);
            RealmResults<E> results = query.findAll();
            list = realm.copyFromRealm(results);
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Async form of findAll that posts the list to the callback on the main thread.
     */
    public <E extends RealmObject> void findAllAsync(Class<E> clazz, DatabaseCallback<List<E>> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            List<E> list = findAll(clazz);
            if (callback != null) {
                mainHandler.post(() -> callback.onSuccess(list));
            }
        });
        service.shutdown();
    }

    /**
     * findAll capped at limit rows; a limit of 0 or below returns the whole table through
     * findAll(clazz).
     */
    public <E extends RealmObject> List<E> findAll(Class<E> clazz, long limit) {
        if (limit <= 0) {
            return findAll(clazz);
        }
        checkClassCriteriaNull(clazz, null);
        List<E> list = new ArrayList<>();
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            RealmQuery<E> query = realm.where(clazz);
            RealmResults<E> results = query.limit(limit).findAll();
            list = realm.copyFromRealm(results);
        } finally {
            realm.close();
        }
        return list;
    }

    /**
     * Async form of the limited findAll that posts the capped list to the callback on the main
     * thread.
     */
    public <E extends RealmObject> void findAllAsync(Class<E> clazz, long limit, DatabaseCallback<List<E>> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            List<E> list = findAll(clazz, limit);
            if (callback != null) {
                mainHandler.post(() -> callback.onSuccess(list));
            }
        });
        service.shutdown();
    }

    /**
     * Counts rows that equal object on every field it holds a non-null value for, joined as one
     * equality query by createQuery. Example: name a and price 3 set, with the other reference
     * fields null, counts rows having both values. Primitive fields are never null when read, so
     * their values, such as a default 0, are part of the match too.
     */
    public <E extends RealmObject> Integer countByCriteria(E object) throws IllegalAccessException, IllegalArgumentException {
        checkGenericCriteriaNull(object, null);
        int count = 0;
        Realm realm = Realm.getInstance(DatabaseHelper.getConfiguration());
        try {
            Class<E> clazz = (Class<E>) object.getClass();
            Map<String, Object> map = queryKeyValue(object);
            // An object with every field null would build an unfiltered query over the whole
            // table, so that case is rejected.
            if (map == null || map.isEmpty()) {
                throw new IllegalArgumentException("Field cannot have no value");
            }
            RealmQuery<E> query = createQuery(realm, clazz, map);
            RealmResults<E> results = query.findAll();
            count = results.size();
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * Async form of countByCriteria. The count, or an IllegalAccessException, goes to the callback
     * on the main thread.
     */
    public <E extends RealmObject> void countByCriteriaAysnc(E object, DatabaseCallback<Integer> callback) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                int count = countByCriteria(object);
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(count));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
        service.shutdown();
    }

    private <E extends RealmObject> E copyProperties(E dest, E source, boolean exceptNullCopy) throws IllegalAccessException {
        Field[] destFields = dest.getClass().getDeclaredFields();
        Field[] sourceFields = source.getClass().getDeclaredFields();
        int length = Math.min(destFields.length, sourceFields.length);
        for (int i = 0; i < length; i++) {
            Field destField = destFields[i];
            destField.setAccessible(true);

            Field sourceField = sourceFields[i];
            sourceField.setAccessible(true);

            if (destField.getName().equals(sourceField.getName())) {
                // The key annotation is checked on source's field, so the stored row keeps its own
                // key even if dest carries a different one.
                if (sourceField.getAnnotation(PrimaryKey.class) == null) {
                    if (exceptNullCopy) {
                        if (destField.get(dest) != null) {
                            sourceField.set(source, destField.get(dest));
                        }
                    } else {
                        sourceField.set(source, destField.get(dest));
                    }
                }
            }
        }
        return source;
    }

    private <E> Map<String, Object> getPrimaryKeyValuePair(E object) throws NoSuchFieldException, IllegalAccessException, NullPointerException {
        Field[] fields = object.getClass().getDeclaredFields();
        if (fields.length == 0) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getAnnotation(PrimaryKey.class) != null) {
                // A null key value cannot select a row, so it stops here with a
                // NullPointerException.
                Objects.requireNonNull(field.get(object), "Value of primary key cannot be null");
                map.put(field.getName(), field.get(object));
                break;
            }
        }
        if (map.isEmpty()) {
            throw new NoSuchFieldException("No field declared @PrimaryKey annotation");
        }
        return map;
    }

    private <E> String getPrimaryKeyName(Class<E> clazz) throws NoSuchFieldException {
        String keyName = null;
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            if (field.getAnnotation(PrimaryKey.class) != null) {
                keyName = field.getName();
                break;
            }
        }
        if (keyName != null) {
            return keyName;
        } else {
            throw new NoSuchFieldException("No field declared @PrimaryKey annotation");
        }
    }

    /**
     * Maps each declared field name to its value, keeping only non-null values. The map is empty
     * when every field is null.
     */
    private <E extends RealmObject> Map<String, Object> queryKeyValue(E object) throws IllegalAccessException {

        Map<String, Object> map = new HashMap<>();
        Field[] fields = object.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.get(object) != null) {
                map.put(field.getName(), field.get(object));
            }
        }
        return map;
    }

    private <E extends RealmObject> Map<String, Object> queryKeyValueIgnorePrimarykey(E object) throws IllegalAccessException, NoSuchFieldException {
        Map<String, Object> map = queryKeyValue(object);
        String primaryKeyName = getPrimaryKeyName(object.getClass());
        map.remove(primaryKeyName);
        return map;
    }

    // The criteria SQL is split on '|' into conditions and "and"/"or" connectors
    private <E extends RealmObject> RealmQuery<E> createQuery(Realm realm, Class<E> clazz, DataRecordCriteria criteria) throws ParseException {
        // The same criteria text drives both branches below.
        String value = criteria.getSql();
        // Prints the raw criteria text to standard output on every query build.
        System.out.println("-------->> " + value);
        RealmQuery<E> query = realm.where(clazz);
        // Example: two conditions joined by an and piece split into three pieces, parsed in turn.
        // Spaces around '|' are tolerated only in the loop branch, which trims each piece; the
        // single-piece branch does not trim.
        String[] criterias = value.split("\\|");
        // A single piece is tested against the keyword conditions in this order, and the first
        // keyword it contains wins. Quotes are stripped for contains, beginsWith and endsWith but
        // kept for like. A lone order by clause goes to the loop below, which reads it.
        if (criterias.length == 1 && !criterias[0].contains("order by")) {
            // Each keyword branch splits the piece on single spaces and reads the field name from
            // token 0 and the value from token 2, so the value itself may hold no space.
            String para = criterias[0];
            if (para.contains(DataRecordCondition.CONTAINS.value())) {
                String[] items = para.split(" ");
                System.out.println(items[0] + ":" + items[2]);
                // Example: the value token 'ab' has its quotes removed, and ab is passed to
                // contains.
                query.contains(items[0], items[2].replaceAll("'", ""));
            } else if (para.contains(DataRecordCondition.BEGINSWITH.value())) {
                String[] items = para.split(" ");
                query.beginsWith(items[0], items[2].replaceAll("'", ""));
            } else if (para.contains(DataRecordCondition.ENDSWITH.value())) {
                String[] items = para.split(" ");
                query.endsWith(items[0], items[2].replaceAll("'", ""));
            } else if (para.contains(DataRecordCondition.BETWEEN.value())) {
                String[] items = para.split(" ");
                // Five tokens are expected here: field, keyword, first value, joining word and
                // second value.
                setQueryBetween(items, query);
            } else if (para.contains(DataRecordCondition.IN.value())) {
                String[] items = para.split(" ");
                // The list after the keyword must be glued to it without spaces, because
                // setQueryIn reads both from token 1.
                setQueryIn(items, query);
            } else if (para.contains(DataRecordCondition.LIKE.value())) {
                String[] items = para.split(" ");
                query.like(items[0], items[2]);
            } else {
                // Pieces with no keyword fall to conditionBy, which picks the form by token count.
                conditionBy(para, query);
            }
        } else {
            // With several pieces, between and in have no keyword branch; conditionBy
            // handles them by token count. And and or must each stand as a piece of their own
            // after trimming.
            for (int i = 0; i < criterias.length; i++) {
                String para = criterias[i].trim();
                if (para.equals("and")) {
                    // and() and or() join the condition built before the connector with the one
                    // built after it.
                    query.and();
                    continue;
                }
                if (para.equals("or")) {
                    query.or();
                    continue;
                }
                // Keyword checks run in the same order as in the single-piece branch, and the
                // first keyword the piece contains decides how it is read.
                if (para.contains(DataRecordCondition.CONTAINS.value())) {
                    String[] items = para.split(" ");
                    query.contains(items[0], items[2].replaceAll("'", ""));
                    continue;
                }
                if (para.contains(DataRecordCondition.BEGINSWITH.value())) {
                    String[] items = para.split(" ");
                    query.beginsWith(items[0], items[2].replaceAll("'", ""));
                    continue;
                }
                if (para.contains(DataRecordCondition.ENDSWITH.value())) {
                    String[] items = para.split(" ");
                    query.endsWith(items[0], items[2].replaceAll("'", ""));
                    continue;
                }
                if (para.contains(DataRecordCondition.LIKE.value())) {
                    String[] items = para.split(" ");
                    query.like(items[0], items[2]);
                    continue;
                }
                // "order by price" has three tokens and sorts price ascending. "order by price
                // desc" has four tokens and sorts descending. Any direction word other than asc
                // means descending. "order by price asc, id desc" sorts by field and direction pairs.
                if (para.contains("order by")) {
                    String[] orderByItems = para.split(" ");
                    // Token 2 is the first field name, since tokens 0 and 1 are the words order
                    // and by.
                    if (orderByItems.length == 3) {
                        query.sort(orderByItems[2]);
                    } else if (orderByItems.length == 4) {
                        query.sort(orderByItems[2], orderByItems[3].equals("asc") ? Sort.ASCENDING : Sort.DESCENDING);
                    } else {
                        // Trace for "order by price asc, id desc": six tokens give (6 - 2) / 2 = 2
                        // fields. Even offsets from token 2 fill fields with price and id. Odd
                        // offsets fill directions: asc, with its comma removed, and desc.
                        String[] fields = new String[(orderByItems.length - 2) / 2];
                        Sort[] orderBys = new Sort[fields.length];
                        int s = 0;
                        for (int j = 2; j < orderByItems.length; j++, s++) {
                            if (s % 2 == 1) {
                                orderBys[s / 2] = orderByItems[j].replaceAll(",", "").equals("asc") ? Sort.ASCENDING : Sort.DESCENDING;
                            } else {
                                fields[s / 2] = orderByItems[j];
                            }
                        }
                        query.sort(fields, orderBys);
                    }
                } else {
                    // Pieces whose token count is not 2, 3 or 5 add no condition in conditionBy.
                    conditionBy(para, query);
                }
            }
        }
        return query;
    }

    /**
     * Builds one equalTo per map entry. Successive RealmQuery conditions are joined with and, so
     * every entry must match. Values of types other than Integer, Long, Float, Double and String
     * add no condition, and an empty map gives a query over the whole class.
     */
    private <E extends RealmObject> RealmQuery<E> createQuery(Realm realm, Class<E> clazz, Map<String, Object> map) {
        RealmQuery<E> query = realm.where(clazz);
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object value = entry.getValue();
            String key = entry.getKey();
            // The instanceof chain picks the typed equalTo overload that matches the boxed value.
            if (value instanceof Integer) {
                query.equalTo(key, (Integer) value);
            } else if (value instanceof Long) {
                query.equalTo(key, (Long) value);
            } else if (value instanceof Float) {
                query.equalTo(key, (Float) value);
            } else if (value instanceof Double) {
                query.equalTo(key, (Double) value);
            } else if (value instanceof String) {
                query.equalTo(key, (String) value);
            }
        }
        return query;
    }

    /**
     * Chooses the parser by token count after splitting on single spaces. Three tokens are field,
     * operator and value; five are a between form; two are an in form with the list glued to the
     * keyword. Any other count adds nothing to the query.
     */
    private <E extends RealmObject> void conditionBy(String para, RealmQuery<E> query) throws ParseException {
        String[] items = para.split(" ");
        if (items.length == 3) {
            setQueryCondition(items[0], items[1], items[2], query);
        } else if (items.length == 5) {
            setQueryBetween(items, query);
        } else if (items.length == 2) {
            setQueryIn(items, query);
        }
    }

    /**
     * Reads the field from token 0 and the bounds from tokens 2 and 4, ignoring the keyword and
     * the joining word. Example: bounds 10l and 20l give a long range from 10 to 20. 1.5d and 2.5d
     * give a double range, since Double.parseDouble accepts the trailing d. 3 and 9 with no suffix
     * give an int range.
     */
    private <E extends RealmObject> void setQueryBetween(String[] queryData, RealmQuery<E> query) throws ParseException {
        String key = queryData[0];
        String value1 = queryData[2];
        String value2 = queryData[4];
        // The tests run in the order l, d, f, then a colon for dates, and anything else is parsed
        // as an int. The first bound alone decides the type, so both bounds must be written in the
        // same form.
        if (value1.endsWith("l")) {
            // replaceAll removes every l in each bound, not just the trailing one.
            long v1 = Long.parseLong(value1.replaceAll("l", ""));
            long v2 = Long.parseLong(value2.replaceAll("l", ""));
            query.between(key, v1, v2);
        } else if (value1.endsWith("d")) {
            double v1 = Double.parseDouble(value1);
            double v2 = Double.parseDouble(value2);
            query.between(key, v1, v2);
        } else if (value1.endsWith("f")) {
            float v1 = Float.parseFloat(value1);
            float v2 = Float.parseFloat(value2);
            query.between(key, v1, v2);
        } else if (value1.contains(":")) {
            Date v1 = Convertor.stringToDate(value1);
            Date v2 = Convertor.stringToDate(value2);
            query.between(key, v1, v2);
        } else {
            int v1 = Integer.parseInt(value1);
            int v2 = Integer.parseInt(value2);
            query.between(key, v1, v2);
        }
    }

    /**
     * Strips the keyword prefix from token 1, removes the parentheses and splits the rest on
     * commas. The first item's form picks the element type for the whole list. Example: the
     * keyword followed by (1,2,3) becomes 1,2,3 and an Integer array [1, 2, 3]; (5l,7l) gives Long
     * values 5 and 7.
     */
    private <E extends RealmObject> void setQueryIn(String[] queryData, RealmQuery<E> query) throws ParseException {
        String inValue = queryData[1].substring(DataRecordCondition.IN.value().length()).replaceAll("\\(", "").replaceAll("\\)", "");
        String[] vs = inValue.split(",");

        // split returns at least one item, so an empty list reaches the parsers as one empty
        // string, which the numeric parsers reject.
        if (vs.length > 0) {
            // The quote test comes first, so quoted strings that end in l, f, d, s or b stay
            // strings.
            if (vs[0].contains("'")) {
                String[] strings = new String[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    strings[i] = vs[i].replaceAll("'", "");
                }
                query.in(queryData[0], strings);
            } else if (vs[0].endsWith("l")) {
                Long[] longs = new Long[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    longs[i] = Long.parseLong(vs[i].replaceAll("l", ""));
                }
                query.in(queryData[0], longs);
            } else if (vs[0].endsWith("f")) {
                Float[] floats = new Float[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    floats[i] = Float.parseFloat(vs[i]);
                }
                query.in(queryData[0], floats);
            } else if (vs[0].endsWith("d")) {
                Double[] doubles = new Double[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    doubles[i] = Double.parseDouble(vs[i]);
                }
                query.in(queryData[0], doubles);
            } else if (vs[0].endsWith("s")) {
                Short[] shorts = new Short[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    shorts[i] = Short.parseShort(vs[i].replaceAll("s", ""));
                }
                query.in(queryData[0], shorts);
            } else if (vs[0].endsWith("b")) {
                Byte[] bytes = new Byte[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    bytes[i] = Byte.parseByte(vs[i].replaceAll("b", ""));
                }
                query.in(queryData[0], bytes);
            } else if (vs[0].contains(":")) {
                Date[] dates = new Date[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    dates[i] = Convertor.stringToDate(vs[i]);
                }
                query.in(queryData[0], dates);
            } else if (vs[0].equals("true") || vs[0].equals("false")) {
                Boolean[] booleans = new Boolean[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    booleans[i] = Boolean.parseBoolean(vs[i]);
                }
                query.in(queryData[0], booleans);
            } else {
                // Items with no quote, suffix, colon or boolean word are read as ints; a
                // non-numeric item throws NumberFormatException.
                Integer[] ints = new Integer[vs.length];
                for (int i = 0; i < vs.length; i++) {
                    ints[i] = Integer.parseInt(vs[i]);
                }
                query.in(queryData[0], ints);
            }
        }
    }

    /**
     * Turns one field, operator and value triple into a typed comparison. The value's form picks
     * the type, tested in this order: single quotes for a string, the suffixes l, f, d, s and b, a
     * trailing = for bytes, a colon for a date, true or false, and otherwise an int. Strings, byte
     * arrays and booleans support only the equal and not-equal operators. An operator the chosen
     * type does not handle adds no condition.
     */
    private <E extends RealmObject> void setQueryCondition(String key, String operator, String value, RealmQuery<E> query) throws ParseException {
        if (value.contains("'")) {
            // All single quotes are removed, so 'a' becomes a. conditionBy needs exactly three
            // tokens, so the string cannot contain a space.
            String sv = value.replaceAll("'", "");
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, sv);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, sv);
            }
        } else if (value.endsWith("l")) {
            // Example: 42l becomes 42L; replaceAll drops every l in the value.
            Long lv = Long.parseLong(value.replaceAll("l", ""));
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, lv);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, lv);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, lv.longValue());
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, lv.longValue());
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, lv.longValue());
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, lv.longValue());
            }
        } else if (value.endsWith("f")) {
            // Float.parseFloat accepts the trailing f, so 2.5f parses with its suffix in place;
            // the d branch below relies on the same behavior of Double.parseDouble.
            Float f = Float.parseFloat(value);
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, f);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, f);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, f.floatValue());
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, f.floatValue());
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, f.floatValue());
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, f.floatValue());
            }
        } else if (value.endsWith("d")) {
            Double d = Double.parseDouble(value);
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, d);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, d);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, d.doubleValue());
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, d.doubleValue());
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, d.doubleValue());
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, d.doubleValue());
            }
        } else if (value.endsWith("s")) {
            Short s = Short.parseShort(value.replaceAll("s", ""));
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, s);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, s);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, s.shortValue());
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, s.shortValue());
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, s.shortValue());
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, s.shortValue());
            }
        } else if (value.endsWith("b")) {
            Byte b = Byte.parseByte(value.replaceAll("b", ""));
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, b);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, b);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, b.byteValue());
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, b.byteValue());
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, b.byteValue());
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, b.byteValue());
            }
        } else if (value.endsWith("=")) {
            // The value without its last character is handed to Convertor.base64ToByteArray.
            byte[] bv = Convertor.base64ToByteArray(value.substring(0, value.length() - 1));
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, bv);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, bv);
            }
        } else if (value.contains(":")) {
            // Values containing a colon are converted to dates by Convertor.stringToDate and
            // support all six comparison operators.
            Date date = Convertor.stringToDate(value);
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, date);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, date);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, date);
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, date);
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, date);
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, date);
            }
        } else if (value.equals("true") || value.equals("false")) {
            Boolean bv = Boolean.parseBoolean(value);
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, bv);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, bv);
            }
        } else {
            // Example: 7 with no suffix becomes Integer 7; text that is not an int throws
            // NumberFormatException.
            Integer i = Integer.parseInt(value);
            if (operator.equals(DataRecordCondition.EQ.value())) {
                query.equalTo(key, i);
            } else if (operator.equals(DataRecordCondition.NEQ.value())) {
                query.notEqualTo(key, i);
            } else if (operator.equals(DataRecordCondition.LT.value())) {
                query.lessThan(key, i.intValue());
            } else if (operator.equals(DataRecordCondition.LTE.value())) {
                query.lessThanOrEqualTo(key, i.intValue());
            } else if (operator.equals(DataRecordCondition.GT.value())) {
                query.greaterThan(key, i.intValue());
            } else if (operator.equals(DataRecordCondition.GTE.value())) {
                query.greaterThanOrEqualTo(key, i.intValue());
            }
        }
    }

    /**
     * Throws NullPointerException with errMsg at the first null among objects; the values after it
     * are not checked.
     */
    private void checkNull(String errMsg, Object... objects) {
        for (Object obj : objects) {
            Objects.requireNonNull(obj, errMsg);
        }
    }

    /**
     * clazz must be non-null. primaryKey is checked only when it is already non-null, so a null
     * key passes.
     */
    private <E extends RealmObject> void checkClassPrimarykeyNull(Class<E> clazz, Long primaryKey) {
        checkNull(GENERIC_CLASS_NULL_ERR_MSG, clazz);
        if (primaryKey != null) {
            checkNull(GENERIC_CLASS_NULL_ERR_MSG, primaryKey);
        }
    }

    /**
     * A null criteria is allowed for the methods that take none. A non-null criteria must also
     * return non-null SQL text.
     */
    private <E extends RealmObject> void checkClassCriteriaNull(Class<E> clazz, DataRecordCriteria criteria) {
        checkNull(GENERIC_CLASS_NULL_ERR_MSG, clazz);
        if (criteria != null) {
            checkNull(GENERIC_CLASS_NULL_ERR_MSG, criteria, criteria.getSql());
        }
    }

    /**
     * object must be non-null. criteria is optional, but when present both it and its SQL text
     * must be non-null.
     */
    private <E extends RealmObject> void checkGenericCriteriaNull(E object, DataRecordCriteria criteria) {
        checkNull(GENERIC_OBJECT_NULL_ERR_MSG, object);
        if (criteria != null) {
            checkNull(GENERIC_CLASS_NULL_ERR_MSG, criteria, criteria.getSql());
        }
    }
}
