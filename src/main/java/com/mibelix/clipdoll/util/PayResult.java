/*
 * Reads the status and result entries from the raw map once, at construction. Missing keys give
 * null, and a null map throws NullPointerException.
 */
package com.mibelix.clipdoll.util;

import java.util.Map;

/**
 * Alipay result map: keys resultStatus, result and memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
