/*
 * Subclasses FileProvider so the app can share files by content URI. The authority is the package
 * name plus ".picprovider", and it must match the provider's manifest entry.
 */
package com.ixdevo.android.libpicgetter.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class PicProvider extends FileProvider {


    public static Uri getFileUri(Context context, File file) {
        AppMethodBeat.i(74549);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".picprovider", file);
        AppMethodBeat.o(74549);
        return uri;
    }
}
