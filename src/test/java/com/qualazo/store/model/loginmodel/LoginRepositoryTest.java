package com.qualazo.store.model.loginmodel;

import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private NetBeanWrapper<LoginResponse> login(String password) throws Exception {
        ReqUserBean request = new ReqUserBean();
        request.setPhone("13800000000");
        request.setPassword(password);
        request.setType("0");
        return new LoginRepository(app).login(request);
    }

    @Test
    public void loginStoresUserAndTokenThatLoadLocalUserReturns() throws Exception {
        NetBeanWrapper<LoginResponse> answer = login("abc123");
        assertTrue(answer.isAllSuccess());

        LoginResponse local = new LoginRepository(app).loadLocalUser().getData();
        assertEquals(answer.getData().getToken(), local.getToken());
        assertEquals("Li Ming", local.getProfile().getName());
        assertEquals("13800000000", local.getUserInfo().getPhone());
        assertTrue(TestShop.server().isTokenValid(local.getToken()));
    }

    @Test
    public void wrongPasswordIsAFailureWithTheServersMessageAndStoresNothing() throws Exception {
        NetBeanWrapper<LoginResponse> answer = login("wrong1");
        assertFalse(answer.isAllSuccess());
        assertEquals("Wrong phone number or password", answer.getAllErrMSg());
        assertNull(new LoginRepository(app).loadLocalUser().getData());
    }

    @Test
    public void expiredTokenIsRefreshedWithTheAuthCodeAndTheRequestRepeated() throws Exception {
        login("abc123");
        LoginResponse user = new LoginRepository(app).loadLocalUser().getData();
        app.setCurrentUser(user);
        String oldToken = user.getToken();
        TestShop.server().expireToken(oldToken);

        NetBeanWrapper<UserInfoBean> info = new LoginRepository(app).fetchUserInfo("");

        assertTrue(info.getAllErrMSg(), info.isAllSuccess());
        assertEquals("Li Ming", info.getData().getName());
        String stored = new LoginRepository(app).loadLocalUser().getData().getToken();
        assertNotEquals(oldToken, stored);
        assertEquals(stored, app.getCurrentUser().getToken());
        assertTrue(TestShop.server().isTokenValid(stored));
    }
}
