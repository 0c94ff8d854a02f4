/*
 * greenDAO entity row holding a token, an auth code and a userId key into USER_DBBEAN; it also
 * serves as the parsed login response. convert turns it into a LoginResponse, using the in-memory
 * innerUser first and falling back to the lazily loaded user relation. As an active entity it gets
 * its session and DAO through __setDaoSession when the DAO attaches it. Until then getUser and
 * update throw DaoException.
 */
package com.qualazo.store.model.loginmodel.data;

import com.google.gson.annotations.SerializedName;
import com.qualazo.store.model.DaoBeanConvert;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Token and auth code of the logged-in user, stored locally. The login response data
 * {"token","authCode","user":{...}} is read into it; "user" lands in innerUser.
 */
@Entity(active = true)
public class TokenUserDBBean extends DaoBeanConvert<LoginResponse> {
    @Id
    private Long id;
    private String token;
    private String authCode;
    /**
     * Join column for the user relation; changing it alone makes the next getUser reload.
     */
    private Long userId;

    /**
     * Marked transient, so the resolved user stays out of Java serialization and is skipped by
     * Gson by default.
     */
    @ToOne(joinProperty = "userId")
    private transient UserDBBean user;

    @Transient
    @SerializedName("user")
    private UserDBBean innerUser;

    /** Used to resolve relations */
    private transient LoginDaoSession daoSession;

    /** Used for active entity operations. */
    private transient TokenUserDBBeanDao myDao;

    /**
     * The key the cached user was loaded for; null means not yet resolved.
     */
    private transient Long user__resolvedKey;

    public TokenUserDBBean(Long id, String token, String authCode, Long userId) {
        this.id = id;
        this.token = token;
        this.authCode = authCode;
        this.userId = userId;
    }

    public TokenUserDBBean() {
    }

    @Override
    public LoginResponse convert() {
        LoginResponse response = new LoginResponse();
        response.setToken(token);
        response.setAuthCode(authCode);
        // A freshly parsed response uses innerUser without touching the database; a loaded row has
        // innerUser null, so getUser queries and throws if the row is detached.
        UserDBBean userBean = innerUser != null ? innerUser : getUser();
        if (userBean != null) {
            response.setProfile(new LoginResponse.ProfileBean(userBean.getName(), userBean.getImage()));
            response.setUserInfo(new LoginResponse.UserBean(userBean.getPhone()));
            response.setStore(new LoginResponse.StoreBean(userBean.getStoreId()));
            AccountBean account = new AccountBean();
            account.setPhone(userBean.getPhone());
            response.setAccount(account);
        }
        return response;
    }

    public UserDBBean getInnerUser() {
        return innerUser;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /** To-one relationship, resolved on first access. */
    public UserDBBean getUser() {
        Long __key = this.userId;
        // Reloads if never resolved or if userId changed: a resolved key of 5 with userId 7 loads
        // user 7. With a null userId the resolved key stays null, so every call reloads.
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final LoginDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDBBeanDao targetDao = daoSession.getUserDBBeanDao();
            UserDBBean userNew = targetDao.load(__key);
            // The user and its key are assigned together under the object's lock, the same lock
            // setUser takes.
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setUser(UserDBBean user) {
        synchronized (this) {
            this.user = user;
            // Keeps userId and the resolved key matched to the given user, so getUser returns it
            // without a query; a user with a null id clears userId.
            userId = user == null ? null : user.getId();
            user__resolvedKey = userId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(LoginDaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTokenUserDBBeanDao() : null;
    }
}
