/* Stand-in for the ad host's value set: the arguments of a bridge call, by key. */
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public class ValueSet {
    private final SparseArray<Object> values;

    public ValueSet(SparseArray<Object> values) {
        this.values = values;
    }

    /** The value under key when it is of type c, else null. */
    public <T> T objectValue(int key, Class<T> c) {
        Object v = values.get(key);
        return c.isInstance(v) ? c.cast(v) : null;
    }
}
