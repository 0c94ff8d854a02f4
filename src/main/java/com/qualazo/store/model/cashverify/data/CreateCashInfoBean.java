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

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
