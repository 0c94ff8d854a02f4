/*
 * Opens the login screen as the root of a new task.
 */
package com.qualazo.store.util;

import android.content.Context;
import android.content.Intent;

import com.qualazo.store.appendplug.login.LoginActivity;

/**
 * 打开登录页并清空任务栈
 */
public class LoginLauncher {

    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start it. CLEAR_TASK finishes the activities
        // already on the task, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
