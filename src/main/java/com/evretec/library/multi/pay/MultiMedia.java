/*
 * Names the four payment channels the manager switches on: WeChat, Alipay, QQ and UnionPay.
 */
package com.evretec.library.multi.pay;

public enum MultiMedia {
    /**
     * 微信支付
     */
    WECHAT,
    /**
     * 阿里支付
     */
    ALIPAY,
    /**
     * QQ支付
     */
    QQ_PAY,
    /**
     * 银联支付
     */
    UNION_PAY
}
