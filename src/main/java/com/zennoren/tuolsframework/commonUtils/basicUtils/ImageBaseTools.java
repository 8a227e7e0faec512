package com.zennoren.tuolsframework.commonUtils.basicUtils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageBaseTools {

    /**
     * The image as a Base64 JPEG data URI, the form the server takes uploaded pictures in.
     */
    public static String getImageUriCode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
