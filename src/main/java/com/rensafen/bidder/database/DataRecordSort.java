package com.rensafen.bidder.database;

/**
 * Direction of an 'order by' in a DataRecordCriteria; value() is the word written after the field.
 */
public enum DataRecordSort {
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String value;

    DataRecordSort(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
