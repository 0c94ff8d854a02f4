/*
 * Plain greenDAO entity for the user row: six nullable fields with getters and setters. It is not
 * an active entity, so it holds no session and cannot load or save itself. TokenUserDBBean links
 * to it by id and reads its name, image, phone and storeId in convert.
 */
package com.qualazo.store.model.loginmodel.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user, stored locally; filled from the "user" object of the login response.
 */
@Entity
public class UserDBBean {
    /**
     * Null until inserted; the DAO then writes SQLite's row id back here.
     */
    @Id
    private Long id;
    private String login;
    private String name;
    private String image;
    private String phone;
    private String storeId;

    /**
     * The argument order matches the column order in which UserDBBeanDao reads the cursor.
     */
    public UserDBBean(Long id, String login, String name, String image, String phone,
            String storeId) {
        this.id = id;
        this.login = login;
        this.name = name;
        this.image = image;
        this.phone = phone;
        this.storeId = storeId;
    }

    public UserDBBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
