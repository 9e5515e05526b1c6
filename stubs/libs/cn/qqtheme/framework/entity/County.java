// Stands in for AndroidPicker (cn.qqtheme.framework) County: a county or district.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
