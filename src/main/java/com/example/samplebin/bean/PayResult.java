/*
 * Copies the resultStatus, result and memo entries of a payment result map into fields; the first
 * two have getters.
 */
package com.example.samplebin.bean;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the map the SDK returns.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A key missing from the map leaves its field null; the map itself must be non-null, since get
     * is called on it directly.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }
}
