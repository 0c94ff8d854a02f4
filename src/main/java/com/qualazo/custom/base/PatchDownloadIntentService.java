package com.qualazo.custom.base;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.qualazo.store.application.MyApplication;
import com.qualazo.store.util.FileUtils;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 下载热更新补丁：extra "bundleData" 为补丁地址，
 * 保存到 getExternalCacheDir()/hotfixPatch/文件名 后交给 MyApplication 加载
 */
public class PatchDownloadIntentService extends IntentService {

    public PatchDownloadIntentService() {
        super("PatchDownloadIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("bundleData");
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        File dir = new File(getExternalCacheDir(), "hotfixPatch");
        File patch = new File(dir, FileUtils.getFileName(url));
        // 先写临时文件，下载完整后再改名，避免下次启动加载到不完整的补丁
        File temp = new File(dir, patch.getName() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return;
            }
            dir.mkdirs();
            BufferedSink sink = Okio.buffer(Okio.sink(temp));
            try {
                sink.writeAll(response.body().source());
            } finally {
                sink.close();
            }
            if (temp.renameTo(patch)) {
                ((MyApplication) getApplication()).addPatch(patch.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
        }
    }
}
