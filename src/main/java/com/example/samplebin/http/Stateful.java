/*
 * Single callback that hands an integer state to the implementer; no values are defined here.
 */
package com.example.samplebin.http;

public interface Stateful {
    void setState(int state);
}
