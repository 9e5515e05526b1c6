/*
 * Carries no fields or methods; only its type carries meaning.
 */
package com.mibelix.clipdoll.model.entity;

public class SharechleeMessage {
}
