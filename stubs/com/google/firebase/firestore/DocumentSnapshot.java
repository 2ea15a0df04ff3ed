/*
 * Stand-in for the Firestore SDK (not served here): a read copy of one document of the shared
 * in-memory store (standin.Store), mapped to beans by standin.BeanMapper.
 */
package com.google.firebase.firestore;

import java.util.Map;

import standin.BeanMapper;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    /** data is null when the document does not exist. */
    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    /** The document as a bean, null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : BeanMapper.toObject(data, valueType);
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public Boolean getBoolean(String field) {
        return data == null ? null : (Boolean) data.get(field);
    }

    public Double getDouble(String field) {
        Number number = data == null ? null : (Number) data.get(field);
        return number == null ? null : number.doubleValue();
    }
}
