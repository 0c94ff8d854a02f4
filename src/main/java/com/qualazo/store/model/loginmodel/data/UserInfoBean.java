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

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getAvailPoint() {
        return availPoint;
    }

    public void setAvailPoint(String availPoint) {
        this.availPoint = availPoint;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getStoreBalance() {
        return storeBalance;
    }

    public void setStoreBalance(String storeBalance) {
        this.storeBalance = storeBalance;
    }
}
