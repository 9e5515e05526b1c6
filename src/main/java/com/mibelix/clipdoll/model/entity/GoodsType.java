/*
 * A serializable goods category whose snake_case field names match the keys in the sample in its
 * class comment. Because of that, a reflective mapper such as Gson can bind them without
 * annotations.
 */
package com.mibelix.clipdoll.model.entity;

public class GoodsType implements java.io.Serializable {

    /**
     * category_name : 美妆
     * deleted : false
     * create_time : 1532682572726
     * id : 1
     * category_rank : 99
     * onlined : true
     */

    private String category_name;
    /**
     * deleted and onlined are independent flags, so a category can have both set. Both read false
     * when their key is absent.
     */
    private boolean deleted;
    /**
     * A plain long stored exactly as received, with no conversion done here.
     */
    private long create_time;
    private int id;
    /**
     * A plain int rank. Any sorting by it happens outside this class.
     */
    private int category_rank;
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
