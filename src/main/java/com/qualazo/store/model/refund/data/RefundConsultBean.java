/*
 * One entry in a refund negotiation thread: sender avatar and name, time, and either text content
 * or image strings, depending on type.
 */
package com.qualazo.store.model.refund.data;

import java.util.List;

/**
 * 退款协商记录: 1 文字, 2 图片
 */
public class RefundConsultBean {
    /**
     * Never set here, so it reads 0, which matches neither 1 nor 2, until filled from outside.
     */
    private int type;
    private String avatar;
    private String name;
    private String time;
    private String content;
    private List<String> images;

    public int getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
