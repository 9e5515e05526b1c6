/*
 * Holds a reply made of four strings, a type, a TransID and two codes, with plain getters and
 * setters.
 */
package com.mibelix.clipdoll.model.entity;

public class ResponseEntity {


    /**
     * The field names start with capitals, so any mapper that matches keys to field names needs
     * keys spelled Type, TransID, Code1 and Code2.
     */
    private String Type;
    private String TransID;
    private String Code1;
    private String Code2;

    public String getType() {
        return Type;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no
     * this.
     */
    public void setType(String type) {
        Type = type;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public String getCode1() {
        return Code1;
    }

    public void setCode1(String code1) {
        Code1 = code1;
    }

    public String getCode2() {
        return Code2;
    }

    public void setCode2(String code2) {
        Code2 = code2;
    }
}
