package com.qualazo.store.model.refund.data;

/**
 * 退款协商记录: 1 文字, 2 图片
 */
public class RefundConsultBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
