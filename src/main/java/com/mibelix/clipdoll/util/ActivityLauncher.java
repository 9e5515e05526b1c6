/*
 * Keeps one static list of live activities in the order they were added, so screens can be started
 * or finished without holding a Context. The last element counts as the top. launch starts from
 * it, while finishActivity and finishAll walk a snapshot of the list.
 */
package com.mibelix.clipdoll.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of live activities, kept by ClipDollApplication's lifecycle callbacks.
 */
public class ActivityLauncher {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Starts the screen from the activity on top.
     */
    public static void launch(Class<?> cls) {
        // Throws IndexOutOfBoundsException when the list is empty, for example before any activity
        // has been added.
        Activity top = activities.get(activities.size() - 1);
        top.startActivity(new Intent(top, cls));
    }

    public static void finishActivity(Class<?> cls) {
        // The loop walks a copy, so remove calls made while it runs cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly, so subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
