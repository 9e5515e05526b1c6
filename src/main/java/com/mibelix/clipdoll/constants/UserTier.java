/*
 * Ordinals follow declaration order: REGISTER_USER 0, MIDDLE_USER 1, HIGH_USER 2.
 */
package com.mibelix.clipdoll.constants;

public enum UserTier {
    REGISTER_USER, MIDDLE_USER, HIGH_USER
}
