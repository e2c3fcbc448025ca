package com.example.samplebin.event;

//支付结束，清楚所有数据
public class FinshAddressEvent {
}
