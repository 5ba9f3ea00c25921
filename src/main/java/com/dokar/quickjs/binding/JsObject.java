/*
 * Wraps a string-keyed map as a read-only Map. Every read, size and view call goes straight to the
 * wrapped map, while every method that would change the contents throws
 * UnsupportedOperationException. Lookups that take an Object key only accept String keys, and two
 * instances are equal when their wrapped maps are.
 */
package com.dokar.quickjs.binding;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import unnamed.Enumerable;
import unnamed.StringUtils3;

public final class JsObject implements Map, Enumerable {
    /**
     * This is the map passed to the constructor, stored as is and not copied, so changes the
     * caller makes through its own reference show up in every read here.
     */
    private final Map<String, Object> map;

    /**
     * The cast only widens the generic value type; it neither checks nor converts the entries.
     */
    public JsObject(Map<String, ? extends Object> map) {
        super();
        this.map = (Map<String, Object>)map;
    }

    /**
     * getEntries, getKeys, getSize and getValues give the same results as entrySet, keySet, size
     * and values further down.
     */
    public final Set<Map.Entry<String, Object>> getEntries() {
        return this.map.entrySet();
    }

    public final Set<String> getKeys() {
        return this.map.keySet();
    }

    public final int getSize() {
        return this.map.size();
    }

    public final Collection<Object> getValues() {
        return this.map.values();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null or non-String key answers false at once, without reaching the wrapped map.
        if (!(key instanceof String)) {
            return false;
        }
        return this.map.containsKey((String) key);
    }

    /**
     * This overload is chosen for String-typed arguments and passes even a null key on to the
     * wrapped map, so that map's own null-key handling decides the result.
     */
    public final boolean containsKey(String key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.map.containsValue(value);
    }

    /**
     * Every mutating method, including the String-typed overloads and both remove forms, throws
     * this same exception whatever its arguments, even when the call would change nothing.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The String-typed overloads of compute, computeIfAbsent, computeIfPresent, merge, put,
     * putIfAbsent and replace mirror the Object forms and throw in the same way.
     */
    public final Object compute(String key, BiFunction<? super String, ? super Object, ? extends Object> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfAbsent(String key, Function<? super String, ? extends Object> mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfPresent(String key, BiFunction<? super String, ? super Object, ? extends Object> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object merge(String key, Object value, BiFunction<? super Object, ? super Object, ? extends Object> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object put(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object putIfAbsent(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object replace(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean replace(String key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Collection<Object> values() {
        return this.map.values();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        return this.map.keySet();
    }

    @Override
    public final Object get(Object key) {
        // This follows the same key rule as containsKey: a null or non-String key yields null, and
        // the caller cannot tell that apart from a String key that is mapped to null.
        if (!(key instanceof String)) {
            return null;
        }
        return this.map.get((String) key);
    }

    public final Object get(String key) {
        return this.map.get(key);
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        return this.map.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another JsObject can be equal, so a plain Map holding the same entries compares
        // false here.
        if (!(other instanceof JsObject)) {
            return false;
        }
        // From here on, equality depends only on the two wrapped maps, compared through
        // StringUtils3.nullSafeEquals.
        if (!StringUtils3.nullSafeEquals(this.map, ((JsObject)other).map)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped map's own, which matches equals comparing the wrapped maps.
        return this.map.hashCode();
    }
}
