/*
 * All reads and writes go through one SharedPreferences file named clipdoll, opened from the
 * application instance on each call. put picks the storage type from the value's runtime class,
 * and putObject and the typed putX methods are only aliases for it. The readers differ in how they
 * treat missing or mistyped entries, so choose the one whose default fits.
 */
package com.mibelix.clipdoll.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;

/**
 * App settings in SharedPreferences. Objects are stored as their class name and Gson JSON.
 * getString gives "" and getBoolean gives true for a missing key; isFlagSet gives false.
 */
public class SpUtils {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        // ClipDollApplication.instance must be set before any call, or this throws
        // NullPointerException.
        return ClipDollApplication.instance.getSharedPreferences("clipdoll", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // A null value removes the key, so a later getString gives "" and getObject gives null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            // Long is checked before Number so it keeps 64 bits. Other numbers, including Float
            // and Double, go through intValue, so 2.9 is saved as 2.
            editor.putLong(key, (Long) value);
        } else if (value instanceof Number) {
            editor.putInt(key, ((Number) value).intValue());
        } else {
            // Any other object is saved as its class name, a newline, then its JSON. Class names
            // contain no newline, so getObject can split on the first one.
            editor.putString(key, value.getClass().getName() + "\n" + GSON.toJson(value));
        }
        // apply writes to disk asynchronously, but reads see the new value at once.
        editor.apply();
    }

    public static void putObject(String key, Object value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static Object get(String key) {
        // Returns whatever type was stored, or null when the key is absent.
        return sp().getAll().get(key);
    }

    public static String getString(String key) {
        Object value = get(key);
        // Any stored type becomes text: a stored int 5 gives "5", and an object gives its
        // class-name line plus JSON.
        return value == null ? "" : String.valueOf(value);
    }

    public static int getInt(String key) {
        Object value = get(key);
        // Missing keys and non-numbers give 0, and a stored Long is narrowed to int.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static boolean getBoolean(String key) {
        // Throws ClassCastException if the key holds a non-boolean; the same applies to isFlagSet.
        return sp().getBoolean(key, true);
    }

    public static boolean isFlagSet(String key) {
        return sp().getBoolean(key, false);
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static boolean isSaved(String key) {
        return contains(key);
    }

    public static Object getObject(String key) {
        // Throws ClassCastException if the key holds a non-string value.
        String value = sp().getString(key, null);
        if (value == null) {
            return null;
        }
        // Only values saved through put's object branch can be read here. For a string with no
        // newline, split is -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
        int split = value.indexOf('\n');
        try {
            return GSON.fromJson(value.substring(split + 1), Class.forName(value.substring(0, split)));
        } catch (ClassNotFoundException e) {
            // A stored class name that no longer loads gives null instead of throwing.
            return null;
        }
    }
}
