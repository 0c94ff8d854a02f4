/*
 * Tests how LoginRepository handles a token that the local test shop server has expired, running
 * under Robolectric. In one test the refresh through the auth code works, so the user-info request
 * succeeds and a new token is stored. In the other the token endpoint fails, so the request ends
 * in an error answer. The server starts once for the class, and after each test the server is
 * reset and a static refresh counter is zeroed.
 */
package com.qualazo.store.model.loginmodel;

import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void answerAgain() {
        // ServiceGenerator's tokenReqCount is private and static, so it is zeroed by reflection;
        // otherwise one test's refreshes would still count in the next test.
        TestShop.server().reset();
        ((AtomicInteger) ReflectionHelpers.getStaticField(ServiceGenerator.class, "tokenReqCount")).set(0);
    }

    @Test
    public void expiredTokenIsRefreshedWithTheAuthCodeAndTheRequestRepeated() throws Exception {
        LoginResponse user = TestShop.signIn();
        String oldToken = user.getToken();
        TestShop.server().expireToken(oldToken);

        // The first call goes out with the expired token, so success here depends on the refresh
        // and the repeated request.
        NetBeanWrapper<UserInfoBean> info = new LoginRepository(app).fetchUserInfo("");

        // The wrapper's error messages are the assertion message, so a failure shows why the
        // request failed.
        assertTrue(info.getAllErrMSg(), info.isAllSuccess());
        assertEquals("Li Ming", info.getData().getName());
        // A new repository reads the stored user, so this checks the token that was persisted and
        // not only the one held in memory.
        String stored = new LoginRepository(app).loadLocalUser().getData().getToken();
        assertNotEquals(oldToken, stored);
        assertEquals(stored, app.getCurrentUser().getToken());
        assertTrue(TestShop.server().isTokenValid(stored));
    }

    @Test
    public void aRefreshTheServerFailsWithAnHttpErrorLeavesTheExpiredTokenAnswer() throws Exception {
        LoginResponse user = TestShop.signIn();
        TestShop.server().expireToken(user.getToken());
        // Only the refresh path fails, and the user-info endpoint still gives its expired-token
        // answer.
        TestShop.server().failPath("/bbt-api/v2/token", 500);

        NetBeanWrapper<UserInfoBean> info = new LoginRepository(app).fetchUserInfo("");

        assertFalse(info.isAllSuccess());
        // The failure must come back in the wrapper as code 1003, because an exception thrown here
        // would fail the test.
        assertEquals("1003", info.getNetErrCode());
    }
}
