/*
 * Read-only result of a withdrawal request, exposing the apply time and the amount as strings.
 */
package com.qualazo.store.model.cashverify.data;

/**
 * 提现申请结果
 */
public class CreateCashInfoBean {
    private String applyTime;
    private String money;

    public String getApplyTime() {
        return applyTime;
    }

    public String getMoney() {
        return money;
    }
}
