package com.ixdevo.shouyintongagent.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uri of a local file for other apps: through the app's FileProvider
 * ("${packageName}.fileprovider") from Android 7 on, a file:// Uri before.
 */
public class FileUriUtil {

    private FileUriUtil() {
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
