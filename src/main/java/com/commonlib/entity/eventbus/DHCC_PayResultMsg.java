/*
 * Immutable event that carries a pay result code and its message text, sent through EventBus.
 */
package com.commonlib.entity.eventbus;

public class DHCC_PayResultMsg {
    public final int payResult;
    public final String msg;

    public DHCC_PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }
}
