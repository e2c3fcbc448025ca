/*
 * Reads the status, result and memo strings out of an authorization result map, then scans the
 * result string for a result_code pair, which getResultCode returns.
 */
package com.example.samplebin.bean;

import java.util.Map;

/**
 * Result of an Alipay authorization, read from the map the SDK returns; result_code is taken
 * from its "k=v&k=v" result string.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With no result string the parse is skipped and resultCode stays null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value may itself contain '='; pairs with no
            // '=' at all are dropped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                // 去掉值两端的引号和括号
                value = value.replaceAll("^[\"{\\[]+|[\"}\\]]+$", "");
            }
            // If result_code occurs twice the later pair wins; e.g. "success=true&result_code=200"
            // leaves resultCode as "200".
            if ("result_code".equals(key)) {
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "AuthResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }
}
