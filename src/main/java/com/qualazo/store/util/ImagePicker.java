/*
 * Opens the system content picker limited to images; the result comes back to the given activity
 * under the caller's request code.
 */
package com.qualazo.store.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 从相册选图，结果的 Uri 在 onActivityResult 的 data.getData()
 */
public class ImagePicker {

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
