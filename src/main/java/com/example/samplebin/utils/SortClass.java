/*
 * Raw comparator whose compare reports every pair of objects as equal.
 */
package com.example.samplebin.utils;

import java.util.Comparator;

@SuppressWarnings("unchecked")
public class SortClass implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return 0;
    }

}
