/*
 * Stand-in for com.tencent:mmkv (native code that cannot run under Robolectric): a key-value
 * store kept in memory and written through to one file per instance under the root directory
 * (files/mmkv). Values are stored as text; encryption and multi-process locking are not done.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                values.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(context, MMKVLogLevel.LevelInfo);
    }

    public static synchronized String initialize(Context context, MMKVLogLevel level) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        logLevel = level;
        return rootDir;
    }

    public static synchronized String getRootDir() {
        return rootDir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    /**
     * The mode and cryptKey arguments are ignored here, so the default store is neither
     * multi-process nor encrypted; the MMKV library applies both to the default instance.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    private static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) {
        synchronized (this) {
            if (value == null) {
                values.remove(key);
            } else {
                values.setProperty(key, value);
            }
            return save();
        }
    }

    public String getString(String key, String defaultValue) {
        synchronized (this) {
            return values.getProperty(key, defaultValue);
        }
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        synchronized (this) {
            values.remove(key);
            save();
        }
        return this;
    }

    /**
     * Each write rewrites the whole file, whereas the MMKV library appends changes to a
     * memory-mapped file.
     */
    private boolean save() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            values.store(writer, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
