/*
 * Mutable holder for one phone string, which TokenUserDBBean.convert copies from the stored user.
 */
package com.qualazo.store.model.loginmodel.data;

/**
 * Account of a user.
 */
public class AccountBean {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
