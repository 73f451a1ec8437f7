// Stands for androidx.collection.MutableScatterMap as the ripple node keeps its ripples; j(key) is
// remove.
package androidx.collection;

/**
 * Iterates in insertion order, which androidx's MutableScatterMap does not promise.
 */
public class MutableScatterMap extends java.util.LinkedHashMap<Object, Object> {
    public Object j(Object key) {
        return remove(key);
    }
}
