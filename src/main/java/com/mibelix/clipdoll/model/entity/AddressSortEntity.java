/*
 * Wraps a list of integer ids, filled through setIds.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;
import java.util.List;

public class AddressSortEntity implements Serializable {
    private List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
