package com.example.samplebin.bean;

/**
 * Result envelope of requesting an SMS code.
 */
public class VerficationBean extends ResultBean {
}
