package com.mibelix.clipdoll.constants;

/**
 * Recharge kinds; name() is sent as the pay type.
 */
public enum BillType {
    ALI_WEEK_VIP, ALI_MONTH_VIP, WX_WEEK_VIP, WX_MONTH_VIP
}
