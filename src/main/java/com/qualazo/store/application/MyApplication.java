/*
 * Sets up process-wide services at app start and holds the state that screens share: the login
 * database session, the hot-patch manager and the signed-in user. attachBaseContext installs
 * MultiDex before onCreate runs. onCreate then sets up, in turn, Joda time zone data,
 * MobclickAgent analytics, Stetho, the database and patches. Screens reach the session and the
 * current user by casting getApplication() to this class. Setting the user also passes its auth
 * code to ServiceGenerator, so later requests carry it.
 */
package com.qualazo.store.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.alipay.euler.andfix.patch.PatchManager;
import com.qualazo.store.AppConfig;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.loginmodel.data.LoginDaoMaster;
import com.qualazo.store.model.loginmodel.data.LoginDaoSession;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.util.DatabaseConfig;
import com.facebook.stetho.Stetho;
import com.google.common.base.Strings;
import com.umeng.analytics.MobclickAgent;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.greendao.database.Database;

import java.io.IOException;

public class MyApplication extends Application {
    private LoginDaoSession daoSession;
    private PatchManager patchManager;
    /**
     * Read and written only through the synchronized getter and setter below, so both go through
     * this object's lock.
     */
    private LoginResponse currentUser;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //添加对dex方法数量过多64K限制的处理
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
        initUmeng();
        initStetho();
        // getDaoSession returns null until this step has run.
        initDaoSession();
        initPatch();
    }

    /**
     * 初始化补丁
     */
    private void initPatch() {
        patchManager = new PatchManager(this);
        // 初始化patch管理器
        patchManager.init(String.valueOf(AppConfig.VERSION_CODE));
        // 加载patch
        patchManager.loadPatch();
    }

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setCheckDevice(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * 初始化Stetho
     */
    private void initStetho() {
        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(
                                Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(
                                Stetho.defaultInspectorModulesProvider(this))
                        .build());
    }

    private void initDaoSession() {
        LoginDaoMaster.DevOpenHelper loginOpenHelper = new LoginDaoMaster.DevOpenHelper(
                this, DatabaseConfig.ENCRYPTION_ENABLED ? DatabaseConfig
                .ENCRYPTED_DB_NAME : DatabaseConfig.DB_NAME);
        // The same flag picks the file name above and whether the file is opened with the
        // password, so the name and the open mode always agree.
        Database loginDb = DatabaseConfig.ENCRYPTION_ENABLED ? loginOpenHelper.getEncryptedWritableDb(DatabaseConfig
                .DB_PASSWORD) : loginOpenHelper.getWritableDb();
        LoginDaoMaster loginDaoMaster = new LoginDaoMaster(loginDb);
        daoSession = loginDaoMaster.newDefaultSession();
    }

    public LoginDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Empties the session's identity scope, so later queries build entities again from the
     * database instead of returning cached objects.
     */
    public void clearDaoCache() {
        daoSession.clear();
    }

    public synchronized LoginResponse getCurrentUser() {
        return currentUser;
    }

    public synchronized void setCurrentUser(LoginResponse currentUser) {
        this.currentUser = currentUser;
        // A null user clears the auth code in ServiceGenerator, so logging out and signing in both
        // go through this one setter.
        ServiceGenerator.updateAuthCode(currentUser == null ? null : currentUser.getAuthCode());
    }

    /**
     * Returns false for a null or empty path, or when the manager throws IOException while reading
     * it; true means the manager accepted the patch.
     */
    public boolean addPatch(String patchPath) {
        if (!Strings.isNullOrEmpty(patchPath)) {
            try {
                patchManager.addPatch(patchPath);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void removeAllPatches() {
        patchManager.removeAllPatch();
    }

}
