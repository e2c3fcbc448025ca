/*
 * Numeric codes 0 to 4 for the states unknown, loading, error, empty and success.
 */
package com.example.samplebin.app;

public class AppConstants {

    public static final int STATE_UNKNOWN = 0 ;
    public static final int STATE_LOADING = 1 ;
    public static final int STATE_ERROR = 2 ;
    public static final int STATE_EMPTY = 3 ;
    public static final int STATE_SUCCESS = 4 ;
}
