/**
 * Stand-in for Realm's RealmQuery (the Realm library can't run on the JVM): filters the objects of
 * one class in the in-memory store. Conditions join with and unless or() stands between them, and
 * and binds tighter than or, so a.or().b.c matches a or (b and c). findAll sorts the matches and
 * then applies the limit. Numbers compare by value whatever their boxed type; a null field matches
 * only equalTo(null) and notEqualTo of a value.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Builds groups of predicates from the condition calls, but tests the rows from Realm.where
 * against them only when matches runs, reading the named field by reflection each time.
 */
public class RealmQuery<E extends RealmObject> {

    private final List<E> rows;

    private final Class<E> clazz;

    // Groups joined by or; the conditions inside a group are joined by and.
    private final List<List<Predicate<E>>> groups = new ArrayList<>();

    private Comparator<E> comparator;

    private long limit = -1;

    /**
     * The rows are the list Realm.where copied from the store, so objects added or deleted after
     * where() are never seen here, unlike Realm, which runs the query against the data as it
     * stands when findAll is called.
     */
    RealmQuery(List<E> rows, Class<E> clazz) {
        this.rows = rows;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && ((String) v).startsWith(value));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && ((String) v).endsWith(value));
    }

    /**
     * In the pattern, ? stands for one character and * for any run of them.
     */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * The first field decides, the next ones break ties; a null value sorts before any other.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = field(fieldNames[i]);
            Comparator<E> byField = (a, b) -> {
                Object x = Realm.read(field, a);
                Object y = Realm.read(field, b);
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
            };
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            comparator = comparator == null ? byField : comparator.thenComparing(byField);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    /**
     * The largest value of the field among the matches, or null when none has one.
     */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E row : matches()) {
            Number value = (Number) Realm.read(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        return max;
    }

    /**
     * The result is a fixed copy, unlike Realm, whose results from findAll are live and follow
     * later writes.
     */
    public RealmResults<E> findAll() {
        List<E> found = matches();
        if (comparator != null) {
            found.sort(comparator);
        }
        if (limit > 0 && found.size() > limit) {
            found = found.subList(0, (int) limit);
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E row : rows) {
            for (List<Predicate<E>> group : groups) {
                if (group.stream().allMatch(condition -> condition.test(row))) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = field(fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(Realm.read(field, row)));
        return this;
    }

    /**
     * Only a field declared on the class or its superclasses is found, so a dotted link path such
     * as "dog.name", which Realm resolves through linked objects, throws here.
     */
    private Field field(String fieldName) {
        for (Field field : Realm.storedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }
}
