/*
 * Holds one success string, exposed both as a public field and through accessors, with a toString
 * that prints it in quotes.
 */
package com.mibelix.clipdoll.model.entity;

public class PaySuccessEventEntity {
    public String success;

    @Override
    public String toString() {
        return "PaySuccessEventEntity{" +
                "success='" + success + '\'' +
                '}';
    }

    public String getSuccess() {

        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
