/*
 * An id and name pair that CountyEntity and its CityEntity extend. It is Serializable, so it can
 * go into an Intent or Bundle.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class AddressParentEntity implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
