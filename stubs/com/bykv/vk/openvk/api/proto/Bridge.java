/* Stand-in for the ad host's bridge: an object the host and adapters ask by id. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    Object call(int id, ValueSet values, Class type);
}
