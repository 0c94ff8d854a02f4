/*
 * Shows the splash layout while three paths run: runtime permissions are checked, the presenter
 * loads the current user, and an online config value is read to load or download patches.
 * Navigation waits for the permission and data flags and for the activity to be resumed. Each of
 * these paths calls navigateWhenReady, so whichever finishes last triggers it. A background thread
 * then keeps the splash up for at least two seconds from onCreate and opens the login screen or
 * the main tab screen, depending on whether a user profile was loaded.
 */
package com.qualazo.store.appendplug.splash;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.qualazo.custom.base.PatchDownloadIntentService;
import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.util.ConfigPrefs;
import com.qualazo.store.util.FileUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.qualazo.store.appendplug.login.LoginActivity;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.google.common.base.Strings;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashContract.SplashViewApi{

    private SplashContract.SplashPresenterApi presenter;
    /**
     * Set on the main thread by onResume and onPause but polled by the navigation thread, so it is
     * volatile and the loop sees changes.
     */
    private volatile boolean resumed = false;
    private boolean dataLoaded = false;
    /**
     * Set at the end of onCreate, and the two-second minimum is measured from it; it is set before
     * the thread can start because resumed is still false during onCreate.
     */
    private long startTime;
    private static final int REQUEST_CODE = 1;
    private boolean permissionsGranted = false;
    private LoginResponse loginData;
    /**
     * Lets navigateWhenReady start the navigation thread only once, though several callbacks call
     * it.
     */
    private boolean navigating = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // the presenter binds itself to this view in its constructor
        new SplashPresenter(this,getSupportLoaderManager());
        // Below M, or when everything is already granted, this sets permissionsGranted at once;
        // the navigateWhenReady call it makes does nothing yet because resumed is false.
        checkPermissions();
        presenter.start();
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        applyOnlineConfig();
        startTime = System.currentTimeMillis();
    }

    /**
     * Reads the value stored under the package name plus a fixed suffix. When it differs from the
     * saved value, every loaded patch is dropped and the new value is saved before loading. The
     * value is one entry, or a JSON array of entries when it contains '['; each entry goes to
     * loadPatch.
     */
    private void applyOnlineConfig() {
        //获取在线参数
        String str = OnlineConfigAgent.getInstance().getConfigParams(this,getPackageName() + "_20003");
        if (!Strings.isNullOrEmpty(str)) {
            if (!str.equals(ConfigPrefs.getHotfixConfig(this))) {
                //如果热更新文件发生变化，删除之前加载过的patch文件
                ((MyApplication) getApplication()).removeAllPatches();
                ConfigPrefs.saveHotfixConfig(this, str);
            }
            //判断下载的是个字符串还是数组
            if (!str.contains("[")) {
                loadPatch(str);
            } else {
                List<String> patches = ServiceGenerator.jsonToList(str,String.class);
                if (!ValidatorUtils.isEmptyList(patches)) {
                    for (String patch : patches) {
                        loadPatch(patch);
                    }
                }
            }
        }
    }

    /**
     * Maps an entry to a file name under hotfixPatch in the external cache directory. An existing
     * file is added to the application's patches at once; otherwise PatchDownloadIntentService
     * gets the raw entry in the bundleData extra.
     */
    private void loadPatch(String str) {
        //联网下载补丁
        String fileName = FileUtils.getFileName(str);
        File dir = new File(getExternalCacheDir(), "hotfixPatch");
        String hotFixPath = new File(dir, fileName).getAbsolutePath();
        //判断本地是否存在patch文件
        if (FileUtils.isFileExists(hotFixPath)) {
            //加载路径热更新文件
            ((MyApplication) getApplication()).addPatch(hotFixPath);
        } else {
            Intent intent = new Intent(this, PatchDownloadIntentService.class);
            intent.putExtra("bundleData", str);
            startService(intent);
        }
    }

    //----------权限--------------------------------------------------
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions() {
        // Below M, permissions are granted at install time, so no request is made.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsNeeded = new ArrayList<String>();

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CALL_PHONE);
            }

            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA);
            }

            if (permissionsNeeded.size() > 0) {
                requestPermissions(
                        permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                        REQUEST_CODE);
            } else {
                permissionsGranted = true;
                navigateWhenReady();
            }
        } else {
            permissionsGranted = true;
            navigateWhenReady();
        }
    }

    //--------------------  Activity整个生命周期 -------------------------------
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermissionIfNeeded(ArrayList<String> permissionsNeeded, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                permissionsNeeded.add(permission);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume retries navigation, which covers data or permissions that finished while the
        // activity was paused.
        resumed = true;
        navigateWhenReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer, including a denial, lets the splash move on; navigateWhenReady checks
        // READ_PHONE_STATE itself before it reads the device id.
        permissionsGranted = true;
        navigateWhenReady();
    }

    private void navigateWhenReady() {
        // All four conditions must hold. For example, if permissions and resume are done but the
        // loader has not reported, this returns and showLoginData retries later.
        if(permissionsGranted && dataLoaded && resumed && !navigating){
            navigating = true;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                    ServiceGenerator.initServiceGenerator(telephonyManager.getDeviceId());
                }
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                ServiceGenerator.initServiceGenerator(telephonyManager.getDeviceId());
            }

            // navigate to the next screen
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Polls every 500 ms. If everything lines up 300 ms after onCreate, the checks
                    // at 300, 800, 1300 and 1800 fail and the one near 2300 passes. The loop also
                    // keeps waiting while the activity is paused.
                    while(System.currentTimeMillis() - startTime < 2000 || !resumed){
                        SystemClock.sleep(500);

                    }
                    // A null response or one without a profile means no user, so the login screen
                    // opens. finish removes the splash in both cases.
                    if(loginData ==null || loginData.getProfile() == null){
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, MainFrameTabActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }).start();
        }
    }

    @Override
    public void showLoginData(LoginResponse data) {
        // Receives null when the load failed; that still counts as loaded and leads to the login
        // screen.
        dataLoaded = true;
        loginData = data;
        navigateWhenReady();
    }

    @Override
    public void setPresenter(SplashContract.SplashPresenterApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
