/*
 * Holds one goods item as plain fields, with nested category and article shapes. MyDollEntity
 * reads it from the JSON key goods and also writes it with writeSerializable. None of its fields
 * is annotated, so under Gson's default naming each snake_case field name is also its JSON key.
 * Java serialization of a MyDollEntity walks this whole object graph, so every non-null value
 * reachable from here must be Serializable at run time, or the write throws
 * NotSerializableException.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class SkuEntity implements Serializable {


    /**
     * Declared as Object, so with Gson it takes whatever the JSON holds. A number becomes a
     * Double, a string a String, and an object a map. Callers must check its type before using it.
     */
    private Object cost;
    private long create_time;
    /**
     * Stored exactly as received; nothing here checks that it falls in any range.
     */
    private double probability;
    private boolean deleted;
    /**
     * Together with success_counters this is a plain count; no rate is derived from them in this
     * class.
     */
    private int grab_counters;
    /**
     * Typed DollEntity here, while MyDollEntity binds the same JSON key grab_doll_machine to
     * DollDeviceEntity.
     */
    private DollEntity grab_doll_machine;
    private String doll_name;
    /**
     * Stored like weak_force and strong_force as a raw int with no unit or limit applied here.
     */
    private int switch_to_weak;
    private int priority;
    private PictureEntity picture;
    private ArticleEntity article;
    private int success_counters;
    private int price;
    private int weak_force;
    private int id;
    private int strong_force;
    /**
     * A nested CategoryBean. It is a different type from the GoodsType category that MyDollEntity
     * holds.
     */
    private CategoryBean category;
    private boolean onlined;
    /**
     * An integer id, kept next to foldRoom, which holds a whole object.
     */
    private int game_room;
    private FoldRoomBean foldRoom;

    public int getGame_room() {
        return game_room;
    }

    public void setGame_room(int game_room) {
        this.game_room = game_room;
    }

    public FoldRoomBean getFoldRoom() {
        return foldRoom;
    }

    public void setFoldRoom(FoldRoomBean foldRoom) {
        this.foldRoom = foldRoom;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public double getProbability() {
        return probability;
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public DollEntity getGrab_doll_machine() {
        return grab_doll_machine;
    }

    public void setGrab_doll_machine(DollEntity grab_doll_machine) {
        this.grab_doll_machine = grab_doll_machine;
    }

    public String getDoll_name() {
        return doll_name;
    }

    public void setDoll_name(String doll_name) {
        this.doll_name = doll_name;
    }

    public int getSwitch_to_weak() {
        return switch_to_weak;
    }

    public void setSwitch_to_weak(int switch_to_weak) {
        this.switch_to_weak = switch_to_weak;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public PictureEntity getPicture() {
        return picture;
    }

    public void setPicture(PictureEntity picture) {
        this.picture = picture;
    }

    public ArticleEntity getArticle() {
        return article;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getSuccess_counters() {
        return success_counters;
    }

    public void setSuccess_counters(int success_counters) {
        this.success_counters = success_counters;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGrab_counters() {
        return grab_counters;
    }

    public void setGrab_counters(int grab_counters) {
        this.grab_counters = grab_counters;
    }

    public int getWeak_force() {
        return weak_force;
    }

    public void setWeak_force(int weak_force) {
        this.weak_force = weak_force;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStrong_force() {
        return strong_force;
    }


    public void setStrong_force(int strong_force) {
        this.strong_force = strong_force;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public boolean isOnlined() {
        return onlined;
    }

    public void setOnlined(boolean onlined) {
        this.onlined = onlined;
    }

    public Object getCost() {
        return cost;
    }

    public void setCost(Object cost) {
        this.cost = cost;
    }

    /**
     * Static so it can be created without an enclosing SkuEntity. It is Serializable because a
     * Java-serialized SkuEntity writes it too.
     */
    public static class CategoryBean implements Serializable {

        private String category_name;
        private int category_rank;
        private long create_time;
        private boolean deleted;
        private int id;
        private boolean onlined;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategory_rank() {
            return category_rank;
        }

        public void setCategory_rank(int category_rank) {
            this.category_rank = category_rank;
        }

        public boolean isOnlined() {
            return onlined;
        }

        public void setOnlined(boolean onlined) {
            this.onlined = onlined;
        }
    }

    /**
     * Holds a creation time, an id and a text string, and is Serializable like CategoryBean.
     */
    public static class ArticleBean implements Serializable {

        private long create_time;
        private int id;
        private String text;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
