/*
 * Fetches a patch file on the IntentService worker thread, which handles one intent at a time, so
 * the blocking OkHttp execute call is allowed here. The file name comes from FileUtils.getFileName
 * applied to the URL. The path goes to MyApplication.addPatch only after the file has been fully
 * written.
 */
package com.qualazo.custom.base;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.qualazo.store.application.MyApplication;
import com.qualazo.store.util.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 下载热更新补丁：extra "bundleData" 为补丁地址，
 * 服务器应答成功时才保存到 getExternalCacheDir()/hotfixPatch/文件名 后交给 MyApplication 加载
 */
public class PatchDownloadIntentService extends IntentService {

    public PatchDownloadIntentService() {
        super("PatchDownloadIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String url = intent.getStringExtra("bundleData");
        File dir = new File(getExternalCacheDir(), "hotfixPatch");
        File patch = new File(dir, FileUtils.getFileName(url));
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return;
            }
            dir.mkdirs();
            // Okio.sink on a File opens it without appending, so a patch with the same name is
            // replaced. The inner try closes and flushes the file before addPatch runs.
            try (BufferedSink sink = Okio.buffer(Okio.sink(patch))) {
                sink.writeAll(response.body().source());
            }
            ((MyApplication) getApplication()).addPatch(patch.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
