/*
 * Holds four permission name strings as constants, so code can refer to them by field instead of
 * repeating the literals.
 */
package com.mibelix.clipdoll;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.mibelix.clipdoll.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.mibelix.clipdoll.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.mibelix.clipdoll.permission.MIPUSH_RECEIVE";
    public static final String clipdoll="getui.permission.GetuiService.com.mibelix.clipdoll";
  }
}
