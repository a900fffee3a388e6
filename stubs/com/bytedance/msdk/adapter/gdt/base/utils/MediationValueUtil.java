/* Stand-in for the mediation adapter's value helpers. */
package com.bytedance.msdk.adapter.gdt.base.utils;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;

public final class MediationValueUtil {
    /** o when it is of type c, else def. */
    public static <T> T objectValue(Object o, Class<T> c, T def) {
        return c.isInstance(o) ? c.cast(o) : def;
    }

    /** The default value of type c: false or 0 for primitives and their boxes, null otherwise. */
    public static Object checkClassType(Class c) {
        if (c == null) return null;
        Class p = MethodType.methodType(c).unwrap().returnType();
        return p.isPrimitive() && p != void.class ? Array.get(Array.newInstance(p, 1), 0) : null;
    }
}
