package com.rensafen.bidder.database;

/**
 * Operators of a DataRecordCriteria condition; value() is the token DatabaseService reads. A
 * condition is "field operator value", "field between low and high", or "field in(a,b)" with the
 * list right after the keyword.
 */
public enum DataRecordCondition {
    EQ("="),
    NEQ("!="),
    LT("<"),
    LTE("<="),
    GT(">"),
    GTE(">="),
    CONTAINS("contains"),
    BEGINSWITH("beginsWith"),
    ENDSWITH("endsWith"),
    BETWEEN("between"),
    // The parenthesis is part of the keyword, so a field or value holding the letters "in" is not
    // taken for an in list.
    IN("in("),
    LIKE("like");

    private final String value;

    DataRecordCondition(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
