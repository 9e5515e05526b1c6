/*
 * Adds nothing to SkuEntity.ArticleBean and gives that nested type a top-level name.
 */
package com.mibelix.clipdoll.model.entity;

public class ArticleEntity extends SkuEntity.ArticleBean {
}
