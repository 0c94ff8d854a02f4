/*
 * Read-only holder for a store account's name, image, level, balances and point figures. Every
 * value, including amounts, is a String with only a getter, so nothing here parses, checks or
 * assigns them. A freshly constructed instance returns null from each getter.
 */
package com.qualazo.store.model.loginmodel.data;

/**
 * Store account info: balances and points.
 */
public class UserInfoBean {
    private String name;
    private String image;
    private String level;
    private String balance;
    private String point;
    private String availPoint;
    private String totalBalance;
    private String storeBalance;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLevel() {
        return level;
    }

    public String getBalance() {
        return balance;
    }

    public String getPoint() {
        return point;
    }

    public String getAvailPoint() {
        return availPoint;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getStoreBalance() {
        return storeBalance;
    }
}
