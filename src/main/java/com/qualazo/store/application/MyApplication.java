package com.qualazo.store.application;

import a.a.a.a.c_2;

import android.app.Application;
import android.content.Context;

import com.alipay.euler.andfix.patch.PatchManager;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.loginmodel.data.LoginDaoMaster;
import com.qualazo.store.model.loginmodel.data.LoginDaoSession;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.util.DatabaseConfig;
import com.facebook.stetho.Stetho;
import com.google.common.base.af;

import java.io.IOException;

public class MyApplication extends Application {
    private LoginDaoSession daoSession;
    private PatchManager patchManager;
    private LoginResponse currentUser;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //添加对dex方法数量过多64K限制的处理
        android.support.g.b_2.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c_2.a(this);
        initUmeng();
        initStetho();
        initDaoSession();
    }

    /**
     * 初始化补丁
     */
    private void initPatch() {
        patchManager = new PatchManager(this);
        // 初始化patch管理器
        patchManager.init(String.valueOf(20003));
        // 加载patch
        patchManager.loadPatch();
    }

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        com.umeng.a.c_2.e(false);
        com.umeng.a.c_2.d(false);
        com.umeng.a.c_2.a(this, com.umeng.a.c_2.a_2.E_UM_NORMAL);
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
        org.greenrobot.greendao.c.a_2 loginDb = DatabaseConfig.ENCRYPTION_ENABLED ? loginOpenHelper.a(DatabaseConfig
                .CURRENT_TOKEN) : loginOpenHelper.a();
        LoginDaoMaster loginDaoMaster = new LoginDaoMaster(loginDb);
        daoSession = loginDaoMaster.newDefaultSession();
    }

    public LoginDaoSession getDaoSession() {
        return daoSession;
    }

    public void clearDaoCache() {
        daoSession.e().f();
    }

    public synchronized LoginResponse getCurrentUser() {
        return currentUser;
    }

    public synchronized void setCurrentUser(LoginResponse currentUser) {
        this.currentUser = currentUser;
        ServiceGenerator.updateAuthCode(currentUser == null ? null : currentUser.getUserName());
    }

    public boolean addPatch(String patchPath) {
        if (!af.c(patchPath)) {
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
