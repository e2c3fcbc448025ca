/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.SearchResult (base of map-service
 * search results, carrying an error code).
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
