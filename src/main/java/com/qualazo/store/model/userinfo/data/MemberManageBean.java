/*
 * Read-only record of one member purchase: name, price, phone and time, all strings filled from
 * outside this class.
 */
package com.qualazo.store.model.userinfo.data;

/**
 * 会员消费记录
 */
public class MemberManageBean {
    private String name;
    private String price;
    private String phone;
    private String time;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }
}
