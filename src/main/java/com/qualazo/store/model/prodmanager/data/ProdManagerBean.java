/*
 * Plain mutable holder for one product row: image, name, price, status and qrCode, all strings.
 * ProdManagerDBBean.convert builds one by copying its fields through these setters, and it carries
 * no database id.
 */
package com.qualazo.store.model.prodmanager.data;

/**
 * 商品列表项, status: "1" 上架, "2" 下架
 */
public class ProdManagerBean {
    private String image;
    private String name;
    private String price;
    private String status;
    private String qrCode;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
