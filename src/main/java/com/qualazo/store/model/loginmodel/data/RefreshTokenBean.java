package com.qualazo.store.model.loginmodel.data;

/**
 * Data returned by the token refresh.
 */
public class RefreshTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
