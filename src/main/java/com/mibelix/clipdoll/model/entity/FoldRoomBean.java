/*
 * A fold room's id, room_name and picture. ClassifyInfoFragment treats an id of 0 as no fold room.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class FoldRoomBean implements Serializable {
    private int id;
    private String room_name;
    private PictureEntity picture;

    public int getId() {
        return id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public PictureEntity getPicture() {
        return picture;
    }
}
