/*
 * Plain holder from which the app reads the logged-in user. TokenUserDBBean.convert always sets
 * the token and auth code, and fills the profile, user info, store and account parts only when a
 * user is present. Without a user those four stay null, so callers must null-check them. The
 * nested beans take their values in the constructor and have no setters.
 */
package com.qualazo.store.model.loginmodel.data;

/**
 * The logged-in user held by the application, built from the stored token user.
 */
public class LoginResponse {
    private String token;
    private String authCode;
    private ProfileBean profile;
    private UserBean userInfo;
    private StoreBean store;
    /**
     * Carries the same phone as userInfo; convert copies both from the stored user's phone.
     */
    private AccountBean account;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Name and head image shown on the home page.
     */
    public static class ProfileBean {
        private String name;
        private String image;

        public ProfileBean(String name, String image) {
            this.name = name;
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Wraps only the phone; the name and image go to ProfileBean instead.
     */
    public static class UserBean {
        private String phone;

        public UserBean(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * The id here is the user's storeId, not a separately stored store record.
     */
    public static class StoreBean {
        private String id;

        public StoreBean(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
