package com.rensafen.bidder.database;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Query criteria for DatabaseService, written as pieces joined by '|': conditions, the words and
 * or or, and one 'order by' piece. Example: "province = '广东'|and|name = '深圳'", or
 * "order by cid desc". A value holds no spaces, since DatabaseService splits a piece on them.
 */
public class DataRecordCriteria {

    private final String sql;

    private DataRecordCriteria(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    public static class Builder {

        private final List<String> pieces = new ArrayList<>();

        private final List<String> orders = new ArrayList<>();

        /**
         * The value is written in the form DatabaseService reads back its type from: a string in
         * quotes, a Long with suffix l, Float f, Double d, Short s, Byte b, a Date in
         * Convertor's pattern, an Integer or Boolean as it is.
         */
        public Builder equalTo(String field, Object value) {
            pieces.add(field + " " + DataRecordCondition.EQ.value() + " " + format(value));
            return this;
        }

        public Builder and() {
            pieces.add("and");
            return this;
        }

        /**
         * Sorts by the field; a second call sorts ties by the next field.
         */
        public Builder sort(String field, DataRecordSort sort) {
            orders.add(field + " " + sort.value());
            return this;
        }

        public DataRecordCriteria build() {
            List<String> all = new ArrayList<>(pieces);
            if (!orders.isEmpty()) {
                all.add("order by " + String.join(", ", orders));
            }
            return new DataRecordCriteria(String.join("|", all));
        }

        private static String format(Object value) {
            if (value instanceof String) {
                return "'" + value + "'";
            } else if (value instanceof Long) {
                return value + "l";
            } else if (value instanceof Float) {
                return value + "f";
            } else if (value instanceof Double) {
                return value + "d";
            } else if (value instanceof Short) {
                return value + "s";
            } else if (value instanceof Byte) {
                return value + "b";
            } else if (value instanceof Date) {
                return Convertor.dateToString((Date) value);
            }
            return String.valueOf(value);
        }
    }
}
