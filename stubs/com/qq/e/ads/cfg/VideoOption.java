/* Stand-in for the GDT SDK's video options (how a native video plays); the stand-in ad only keeps them. */
package com.qq.e.ads.cfg;

public class VideoOption {
}
