package com.mibelix.clipdoll;

/** Data-binding property ids, as DataBinderMapper's InnerBrLookup table numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int balance = 1;
    public static final int handlers = 2;
    public static final int loginbean = 3;
    public static final int nickname = 4;
    public static final int uid = 5;
    public static final int url = 6;
}
