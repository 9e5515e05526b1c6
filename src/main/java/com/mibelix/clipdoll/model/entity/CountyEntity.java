package com.mibelix.clipdoll.model.entity;

/**
 * county -> city -> province, each level an id and a name.
 */
public class CountyEntity extends AddressParentEntity {
    private CityEntity city;

    public CityEntity getCity() {
        return city;
    }

    public static class CityEntity extends AddressParentEntity {
        private AddressParentEntity province;

        public AddressParentEntity getProvince() {
            return province;
        }
    }
}
