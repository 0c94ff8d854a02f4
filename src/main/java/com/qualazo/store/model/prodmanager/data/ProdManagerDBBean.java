/*
 * Stores a product locally through greenDAO, keyed by a Long id, and turns itself into a
 * ProdManagerBean through convert. ProdManagerDBBeanDao creates instances with the all-argument
 * constructor when reading rows and writes the id back after an insert. The no-argument
 * constructor lets callers fill an instance through setters.
 */
package com.qualazo.store.model.prodmanager.data;

import com.qualazo.store.model.DaoBeanConvert;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地保存的商品
 */
@Entity
public class ProdManagerDBBean extends DaoBeanConvert<ProdManagerBean> {
    /**
     * A null id on insert lets SQLite assign the row id, which the DAO then stores here.
     */
    @Id
    private Long id;
    private String image;
    private String name;
    private String price;
    private String status;
    private String qrCode;

    public ProdManagerDBBean(Long id, String image, String name, String price, String status,
            String qrCode) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.price = price;
        this.status = status;
        this.qrCode = qrCode;
    }

    public ProdManagerDBBean() {
    }

    /**
     * Copies every column except id, so the resulting bean cannot be used to find or update the
     * stored row.
     */
    @Override
    protected ProdManagerBean convert() {
        ProdManagerBean bean = new ProdManagerBean();
        bean.setImage(image);
        bean.setName(name);
        bean.setPrice(price);
        bean.setStatus(status);
        bean.setQrCode(qrCode);
        return bean;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
