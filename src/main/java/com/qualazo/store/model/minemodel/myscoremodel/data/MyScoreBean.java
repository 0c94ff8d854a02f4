/*
 * Read-only snapshot of a user's point totals plus a rules url. All five values are Strings with
 * getters only, so callers must parse them before any arithmetic. Each stays null until something
 * assigns the private field.
 */
package com.qualazo.store.model.minemodel.myscoremodel.data;

/**
 * 我的积分: 总积分, 可用积分, 线上/线下可用积分, 积分规则地址
 */
public class MyScoreBean {
    private String total;
    private String avail;
    private String online;
    private String offline;
    private String url;

    public String getTotal() {
        return total;
    }

    public String getAvail() {
        return avail;
    }

    public String getOnline() {
        return online;
    }

    public String getOffline() {
        return offline;
    }

    public String getUrl() {
        return url;
    }
}
