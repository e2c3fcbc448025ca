/*
 * Holds location constants: three coordinate-type names, two int tags, and a five-element float
 * weight array, which is the only member that is not final.
 */
package com.example.samplebin.service;

public class Utils {

    public static final String CoorType_BD09MC = "bd09";

    public static final String CoorType_GCJ02 = "gcj02";

    /**
     * bd09ll\u5750\u6807
     */
    public static final String CoorType_BD09LL = "bd09ll";

    /**
     * \u63a5\u6536BDLocationListener\u6807\u8bc6
     */
    public static final int RECEIVE_TAG = 1;

    /**
     * \u521d\u59cb\u5316LocClientOption\u6807\u8bc6
     */
    public static final int DIAGNOSTIC_TAG = 2;

    /** \u5730\u7403\u4e0b\u5404\u4e2a\u6743\u91cd */
    public static float[] EARTH_WEIGHT = { 0.1f, 0.2f, 0.4f, 0.6f, 0.8f };
}
