/*
 * Static lookup from an integer error code to a message string.
 */
package com.mibelix.common.net.transformer;

public class ErrorMessage {
    public static String get(int errorCode){
        return null;
    }
}
