/*
 * Builds MaterialDialog dialogs that show a message with a spinner, and dismisses dialogs only
 * when they are showing.
 */
package com.qualazo.store.util;

import android.app.Dialog;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 进度对话框
 */
public class DialogUtils {

    public static MaterialDialog buildMessageDialog(Context context, String title, String content) {
        return buildMessageDialogWithCancel(context, title, content, false);
    }

    public static MaterialDialog buildMessageDialogWithCancel(Context context, String title, String content, boolean cancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .cancelable(cancelable);
        // With a null title the dialog has no title row at all.
        if (title != null) {
            builder.title(title);
        }
        return builder.build();
    }

    /**
     * 对话框可能尚未创建
     */
    public static void dismissDialog(Dialog dialog) {
        // The isShowing check skips a dialog that was dismissed already or never shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
