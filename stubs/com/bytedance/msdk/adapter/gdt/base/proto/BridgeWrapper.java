/* Stand-in for the mediation adapter's bridge helper: reads a host object as a key -> value function. */
package com.bytedance.msdk.adapter.gdt.base.proto;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

public final class BridgeWrapper {
    /** A Function as it is, a Bridge asked by key (call(key, null, Object.class)), anything else null. */
    public static Function covertToFunction(Object o) {
        if (o instanceof Function) return (Function) o;
        if (o instanceof Bridge) return k -> ((Bridge) o).call((Integer) k, null, Object.class);
        return null;
    }
}
