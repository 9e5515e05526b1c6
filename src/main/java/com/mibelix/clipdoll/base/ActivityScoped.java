package com.mibelix.clipdoll.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义变量的作用域 Activity
 */
@Scope
@Documented//是一个标记注解，没有成员变量
@Retention(RetentionPolicy.RUNTIME)//表示注解类型保留时间至源代码运行的时候
public @interface ActivityScoped {}
