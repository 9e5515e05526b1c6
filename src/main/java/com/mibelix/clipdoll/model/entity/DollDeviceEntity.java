package com.mibelix.clipdoll.model.entity;

/** The grab_doll_machine object, the same one SkuEntity reads as DollEntity. */
public class DollDeviceEntity extends DollEntity {
}
