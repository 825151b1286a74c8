/*
 * Flattens an object's fields into a name-to-value HashMap by reflection. convertMap gathers the
 * fields declared on the runtime class and, through addSuperClassFields, on its direct superclass.
 * It skips any field marked RequestIgnore or holding null, and keys the rest by the RequestField
 * name, else the RequestField value, else the Java field name. An IllegalAccessException ends the
 * loop and is logged, and the entries gathered so far are returned.
 */
package com.rensafen.bidder.flutter.model.arguments;

import com.rensafen.bidder.network.request.annotations.RequestField;
import com.rensafen.bidder.network.request.annotations.RequestIgnore;
import com.rensafen.bidder.other.utils.LogUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FlutterArgumentModel implements Serializable{
    public FlutterArgumentModel() {

    }

    public HashMap<String, Object> convertMap() {
        Field[] fields = this.getClass().getDeclaredFields();
        // Superclass fields are appended after the class's own, so if both produce the same key
        // the superclass value overwrites the subclass one in the map.
        fields = addSuperClassFields(this.getClass(), fields);
        HashMap<String, Object> map = new HashMap<>();
        try {
            for (Field field : fields) {
                // Static fields declared on these classes are read and mapped as well, since
                // getDeclaredFields returns them too.
                field.setAccessible(true);
                if (field.getAnnotation(RequestIgnore.class) != null) {
                    continue;
                }
                Object value = field.get(this);
                if (value == null) {
                    continue;
                }
                if (field.getAnnotation(RequestField.class) != null) {
                    RequestField requestField = field.getAnnotation(RequestField.class);
                    // name takes precedence over value, and an annotation with both left blank
                    // falls back to the Java field name.
                    if (!requestField.name().equals("")) {
                        map.put(requestField.name(), field.get(this));
                    } else if (!requestField.value().equals("")) {
                        map.put(requestField.value(), field.get(this));
                    } else {
                        map.put(field.getName(), field.get(this));
                    }
                } else {
                    map.put(field.getName(), field.get(this));
                }
            }
        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        }
        return map;
    }

    /**
     * Adds one level only, so fields declared on classes above the direct superclass are not
     * collected.
     */
    private <T> Field[] addSuperClassFields(Class<T> klass, Field[] fields) {
        if (klass.getSuperclass() != null) {
            Field[] superClassFields = klass.getSuperclass().getDeclaredFields();
            List<Field> list = new ArrayList<>(Arrays.asList(fields));
            List<Field> addList = Arrays.asList(superClassFields);
            list.addAll(addList);
            fields = list.toArray(new Field[0]);
        }
        return fields;
    }
}
