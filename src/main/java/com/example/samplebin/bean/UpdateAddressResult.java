/*
 * Extends ResultBean with a single Contacts object as its data payload.
 */
package com.example.samplebin.bean;

public class UpdateAddressResult extends ResultBean {

    private Contacts data ;

    public Contacts getData() {
        return data;
    }

    public void setData(Contacts data) {
        this.data = data;
    }
}
