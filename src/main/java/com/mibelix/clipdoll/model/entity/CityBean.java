/*
 * Adds to the inherited AddressParentEntity fields a list of AddressParentEntity children kept
 * under the name county. The list is null until it is set.
 */
package com.mibelix.clipdoll.model.entity;

import java.util.List;

public class CityBean extends AddressParentEntity {

    private List<AddressParentEntity> county;

    public List<AddressParentEntity> getCounty() {
        return county;
    }

    public void setCounty(List<AddressParentEntity> county) {
        this.county = county;
    }
}
