/*
 * One points-change record holding its type, point amount and time as Strings, exposed through
 * getters only.
 */
package com.qualazo.store.model.minemodel.myscoremodel.data;

/**
 * 积分变动记录
 */
public class MyScoreListBean {
    private String type;
    private String point;
    private String time;

    public String getType() {
        return type;
    }

    public String getPoint() {
        return point;
    }

    public String getTime() {
        return time;
    }
}
