package com.example.samplebin.bean;

/**
 * Result envelope of rating an order.
 */
public class PingJiaResult extends ResultBean {
}
