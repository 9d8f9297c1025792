/*
 * Decides once, when the class is first loaded, whether the app is wrapped by one of several
 * packing shells. It does this by probing for marker classes and for marker files in the app's
 * data directory, its lib subdirectory and its native library directory. The result is kept in one
 * static flag: isUsingEnhance reads it and setUsingEnhance can overwrite it later. The static
 * block needs ContextHolder.context to be set before any member of this class is first touched.
 */
package com.taobao.sophix.util;

import com.taobao.sophix.core.ContextHolder;

import java.io.File;

public class EnhanceUtils {

    /**
     * Read by isUsingEnhance; written only by the static block and by setUsingEnhance.
     */
    static boolean usingEnhance = false;

    /**
     * Replaces the detected result outright, whatever the parameter name says, so passing false
     * clears a positive detection. Calling this method loads the class first, so the static block
     * has already run and cannot undo the value set here.
     */
    public static void setUsingEnhance(boolean alwaysTrue) {
        Logger.warn("EnhanceUtils", "setUsingEnhance", "force to treat as enhanced app", String.valueOf(alwaysTrue));
        usingEnhance = alwaysTrue;
    }

    static {
        boolean bb = false, jgh = false, le = false, ae = false, nj = false, yc = false,yd = false;
        // If ContextHolder.context is still null when the class loads, this throws
        // NullPointerException, which surfaces as ExceptionInInitializerError. parentDir is the
        // files directory, and most probes look in its parent, the app's data directory.
        File parentDir = ContextHolder.context.getFilesDir();
        jgh = hasJiaguShell(parentDir.getParentFile());
        bb = hasSecShell(parentDir.getParentFile());
        le = new File(parentDir.getParentFile(), "tx_shell").exists();
        // Unlike the other file probes, this one looks inside the files directory itself rather
        // than in its parent.
        ae = new File(parentDir, "libexec.so").exists();
        nj = new File(parentDir.getParentFile(), ".cache/d3d3Lm5hZ2Fpbi5jb20=").exists();
        // getParent returns the same data directory as a path string, so this probes the same
        // place as the getParentFile checks.
        yc = new File(parentDir.getParent(), ".TestinGuard").exists();
        yd = hasNeteaseShell(parentDir.getParentFile());
        // The field is still false here because its initializer runs before this block, so the
        // flag becomes the OR of the seven probes; any single hit marks the app.
        usingEnhance |= jgh | bb | le | ae | nj | yc |yd;
        if (usingEnhance) {
            Logger.info("EnhanceUtils", "init",
                "36", jgh, "bb", bb, "le", le, "ae", ae, "nj", nj, "yc", yc,"yd",yd);
        } else {
            Logger.debug("EnhanceUtils", "init", "plain app");
        }
    }

    public static boolean isUsingEnhance() {
        return usingEnhance;
    }

    /**
     * Returns true on the first hit among a marker class, lib/libnesec.so under the given
     * directory, and the same library in the native library directory. Each later probe runs only
     * when every earlier one failed.
     */
    public static boolean hasNeteaseShell(File parentDir){
        boolean found = false;
        try {
            Class.forName("com.netease.nis.wrapper.MyApplication");
            found = true;
        } catch (ClassNotFoundException ignore) {
        }

        if (!found) {
            File netease = new File(parentDir, "lib/libnesec.so");
            found = netease.exists() ;
        }

        // Any exception while reading the application info counts as not found rather than
        // propagating.
        if (!found) {
            try {
                found = new File(ContextHolder.context.getApplicationInfo().nativeLibraryDir, "libnesec.so").exists();
            } catch (Exception ignore) {
            }
        }
        return found;
    }

    /**
     * Uses the same first-hit order as hasNeteaseShell over two marker classes and two library
     * names. The libraries are looked for under parentDir/lib first and then in the native library
     * directory.
     */
    public static boolean hasSecShell(File parentDir) {
        boolean found = false;
        try {
            Class.forName("com.SecShell.SecShell.ApplicationWrapper");
            found = true;
        } catch (ClassNotFoundException ignore) {
        }
        if (!found) {
            try {
                Class.forName("com.secneo.apkwrapper.ApplicationWrapper");
                found = true;
            } catch (ClassNotFoundException ignore) {
            }
        }

        if (!found) {
            File secdex = new File(parentDir, "lib/libDexHelper.so");
            found = secdex.exists() ;
        }
        if (!found) {
            File secshell = new File(parentDir, "lib/libSecShell.so");
            found = secshell.exists() ;
        }

        if (!found) {
            try {
                found = new File(ContextHolder.context.getApplicationInfo().nativeLibraryDir, "libDexHelper.so").exists();
            } catch (Exception ignore) {
            }
        }

        if (!found) {
            try {
                found = new File(ContextHolder.context.getApplicationInfo().nativeLibraryDir, "libSecShell.so").exists();
            } catch (Exception ignore) {
            }
        }
        return found;
    }

    /**
     * Checks a hidden marker file, then lib/libjiagu.so under parentDir, then the native library
     * directory; this check makes no class probe.
     */
    public static boolean hasJiaguShell(File parentDir) {
        boolean found = new File(parentDir, ".jiagu").exists();
        if (!found) {
            found = new File(parentDir, "lib/libjiagu.so").exists();
        }


        if (!found) {
            try {
                found = new File(ContextHolder.context.getApplicationInfo().nativeLibraryDir, "libjiagu.so").exists();
            } catch (Exception ignore) {
            }
        }
        return found;
    }
}
