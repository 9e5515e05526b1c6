package com.mibelix.common.base;

import java.util.List;

/**
 * Payload of list endpoints: one page of items and the number of pages.
 */
public class ListModel<T> {
    private List<T> data;
    private int totalPageNum;

    public List<T> getData() {
        return data;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }
}
