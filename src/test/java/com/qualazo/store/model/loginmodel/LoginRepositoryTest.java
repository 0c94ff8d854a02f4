package com.qualazo.store.model.loginmodel;

import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void expiredTokenIsRefreshedWithTheAuthCodeAndTheRequestRepeated() throws Exception {
        LoginResponse user = TestShop.signIn();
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
