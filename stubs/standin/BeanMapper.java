/*
 * Stand-in for the Firestore SDK's object mapping (not served here): turns beans into plain
 * document values and back by Firestore's bean rules, for the Firestore stand-in and the backend
 * stand-in.
 */
package standin;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Firestore-style bean mapping. A property comes from a public getter (get/is prefix) or a public
 * setter (set prefix), and a bean without the setter gets the field of the property's name; the
 * name is the accessor's without the prefix and with the leading run of capitals lower-cased
 * (getVendorID -&gt; vendorID, getIsCabPhoto -&gt; isCabPhoto, isHasExpiryDate -&gt; hasExpiryDate). {@link Exclude} on the field, getter or setter
 * drops the property. Static members and members of Object, android.* and BaseObservable are
 * skipped.
 */
public final class BeanMapper {

    private BeanMapper() {
    }

    /** Bean properties -&gt; plain values (honours @Exclude; nulls included). */
    public static Map<String, Object> toMap(Object pojo) {
        Class<?> type = pojo.getClass();
        Set<String> excluded = excludedProperties(type);
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method method : type.getMethods()) {
                String name = getterProperty(method);
                if (name != null && !excluded.contains(name) && !map.containsKey(name)) {
                    method.setAccessible(true);
                    map.put(name, toPlain(method.invoke(pojo)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot turn into plain values: " + type.getName(), e);
        }
        return map;
    }

    /** Plain values -&gt; bean (honours @Exclude, ignores unknown keys); needs a no-arg constructor. */
    public static <T> T toObject(Map<String, Object> data, Class<T> type) {
        Set<String> excluded = excludedProperties(type);
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String name = entry.getKey();
                if (excluded.contains(name)) {
                    continue;
                }
                Method setter = setterFor(type, name);
                if (setter != null) {
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.setAccessible(true);
                        setter.invoke(bean, value);
                    }
                    continue;
                }
                Field field = fieldFor(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(bean, value);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot fill an object of " + type.getName(), e);
        }
    }

    /** Any POJO/list/map/primitive -&gt; plain value (a deep copy for maps and lists). */
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        return toMap(value);
    }

    /** A plain value converted to the given (possibly generic) Java type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == Object.class) {
            return value;
        }
        if (raw == int.class || raw == Integer.class) {
            return ((Number) value).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) value).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return ((Number) value).floatValue();
        }
        if (raw == boolean.class) {
            return (Boolean) value;
        }
        if (raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value;
        }
        if (value instanceof List && Collection.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, element));
            }
            return list;
        }
        if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
            Type valueType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), valueType));
            }
            return map;
        }
        if (value instanceof Map) {
            return toObject((Map<String, Object>) value, raw);
        }
        throw new IllegalArgumentException("Cannot turn a value of type "
                + value.getClass().getName() + " into " + raw.getName());
    }

    /** The property a public getter reads, or null if the method is no getter. */
    private static String getterProperty(Method method) {
        if (!isMapped(method) || method.getParameterTypes().length != 0 || method.getReturnType() == void.class) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) {
            return propertyName(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    /** The property a public setter writes, or null if the method is no setter. */
    private static String setterProperty(Method method) {
        String name = method.getName();
        if (!isMapped(method) || method.getParameterTypes().length != 1 || !name.startsWith("set") || name.length() <= 3) {
            return null;
        }
        return propertyName(name.substring(3));
    }

    /** Accessor name without prefix -&gt; property name: the leading run of capitals lower-cased. */
    private static String propertyName(String rest) {
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Method setterFor(Class<?> type, String property) {
        for (Method method : type.getMethods()) {
            if (property.equals(setterProperty(method))) {
                return method;
            }
        }
        return null;
    }

    /** The field of the property's name, assigned when the property has no setter. */
    private static Field fieldFor(Class<?> type, String property) {
        for (Class<?> c = type; c != null && !isSkippedClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(property) && !Modifier.isStatic(field.getModifiers())
                        && !field.isSynthetic()) {
                    return field;
                }
            }
        }
        return null;
    }

    /** Properties dropped by @Exclude on a getter, a setter or a field of that name. */
    private static Set<String> excludedProperties(Class<?> type) {
        Set<String> excluded = new HashSet<>();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(Exclude.class)) {
                String name = getterProperty(method);
                if (name == null) {
                    name = setterProperty(method);
                }
                if (name != null) {
                    excluded.add(name);
                }
            }
        }
        for (Class<?> c = type; c != null && !isSkippedClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Exclude.class)) {
                    excluded.add(field.getName());
                }
            }
        }
        return excluded;
    }

    private static boolean isMapped(Method method) {
        return !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()
                && !isSkippedClass(method.getDeclaringClass());
    }

    /** Object, the framework's types (e.g. Parcelable's getStability) and BaseObservable. */
    private static boolean isSkippedClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.")
                || name.equals("androidx.databinding.BaseObservable");
    }
}
