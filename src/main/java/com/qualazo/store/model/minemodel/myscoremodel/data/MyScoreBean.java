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

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAvail() {
        return avail;
    }

    public void setAvail(String avail) {
        this.avail = avail;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
