/*
 * Measures a file or a whole directory tree and returns its size in bytes, KB, MB or GB, rounded
 * to two decimals. getFileSize picks between a single file and a directory. getDirectorySize walks
 * subdirectories recursively and adds up getFileLength for each file. convertSize then turns the
 * byte total into the requested unit. Measuring can change the disk, since a missing file is
 * created empty.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    /**
     * 文件字节换算
     * 1073741824=1024*1024*1024
     * 1048576=1024*1024
     * 1024=1024*1
     */
    private static double convertSize(long size, int type) {
        AppMethodBeat.i(849);
        //type: [4]gb [3]mb [2]kb [1]b，其他返回0
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Stays 0 for any type outside 1 to 4.
        double length = 0;
        switch (type) {
            case 4:
                length = Double.valueOf(df.format((double) size / 1073741824));
                break;
            case 3:
                length = Double.valueOf(df.format((double) size / 1048576));
                break;
            case 2:
                length = Double.valueOf(df.format((double) size / 1024));
                break;
            case 1:
                length = Double.valueOf(df.format((double) size));
                break;
        }
        AppMethodBeat.o(849);
        return length;
    }

    /**
     * 获取指定文件组|文件大小
     *
     * @param path 文件夹路径或文件全路径
     * @param type 单位：1 b，2 kb，3 mb，4 gb
     */
    public static double getFileSize(String path, int type) {
        AppMethodBeat.i(836);
        File file = new File(path);
        long blockSize = 0;
        try {
            /**判断是否为目录*/
            boolean isDirectory = file.isDirectory();
            if (isDirectory) {
                ///目录
                blockSize = getDirectorySize(file);
            } else {
                ///文件
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            // Any failure while measuring leaves blockSize at 0, so the caller gets 0.0 rather
            // than an exception.
            e.printStackTrace();
        }
        double result = convertSize(blockSize, type);
        AppMethodBeat.o(836);
        return result;
    }

    /**
     * 文件大小，文件不存在时创建空文件
     */
    private static long getFileLength(File file) throws Exception {
        AppMethodBeat.i(842);
        long length = 0;
        // A missing path reports 0 and is created as an empty file. getFileSize also sends a
        // nonexistent path here, because isDirectory is false for it.
        if (file.exists()) {
            length = file.length();
        } else {
            file.createNewFile();
        }
        AppMethodBeat.o(842);
        return length;
    }

    /**
     * 文件夹大小
     */
    private static long getDirectorySize(File file) throws Exception {
        AppMethodBeat.i(844);
        long size = 0;
        File fileList[] = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getDirectorySize(fileList[i]);
            } else {
                size = size + getFileLength(fileList[i]);
            }
        }
        AppMethodBeat.o(844);
        return size;
    }
}
