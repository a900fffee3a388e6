/* Stand-in for the GDT SDK's loaded-ad interface. */
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
