/*
 * Copies bundled assets to disk, extracts zip archives and empties folders. copyAssets walks the
 * asset tree recursively, recreating directories under dstDir and handing each file to
 * copyToFileOrThrow, which writes it only when no file already exists there. unzipFile extracts
 * entries from a path or an open ZipInputStream into a target folder, rejecting entries whose
 * canonical path leaves that folder and reporting failures as false rather than throwing. clearDir
 * deletes a folder's contents recursively while keeping the folder itself.
 */
package com.dorredor.effect;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class BeautyFileUtils {
    /**
     * filename is an asset path relative to the asset root, and that relative layout is kept on
     * disk; for example a file beauty/a.model with dstDir /x ends up at /x/beauty/a.model.
     */
    public static void copyAssets(AssetManager assets, String filename, String dstDir) throws IOException {
        if (isAssetsDir(assets, filename)) {
            File dir = new File(dstDir + File.separator + filename);
            if ((!dir.exists()) && !dir.mkdirs()) {
                throw new IllegalStateException("mkdir failed");
            }
            // Child names from list are bare, so they are joined with / to form the full asset
            // path for the recursive call.
            for (String f: assets.list(filename)) {
                copyAssets(assets, filename + "/" + f, dstDir);
            }
        } else {
            InputStream in = assets.open(filename);
            try {
                copyToFileOrThrow(in, new File(dstDir, filename));
            } finally {
                in.close();
            }
        }
    }

    public static void copyAssets(AssetManager assets, String dstDir) throws IOException {
        // Listing the empty path yields the top-level entries of the asset root.
        for (String sub: assets.list("")) {
            copyAssets(assets, sub, dstDir);
        }
    }

    public static boolean isAssetsDir(AssetManager assets, String path) {
        String[] files;
        try {
            files = assets.list(path);
            // Only a path that lists at least one entry counts as a directory; a listing failure
            // also gives false.
            return files != null && files.length > 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void copyToFileOrThrow(InputStream inputStream, File destFile) throws IOException {
        // An existing destination is left untouched, so copying again never overwrites files
        // already on disk.
        if (destFile.exists()) {
            return;
        }
        File parentFile = destFile.getParentFile();
        if ((parentFile != null) && (!parentFile.exists())) {
            parentFile.mkdirs();
        }

        FileOutputStream out = new FileOutputStream(destFile);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 4096
            // bytes.
            while ((bytesRead = inputStream.read(buffer)) >= 0) {
                out.write(buffer, 0, bytesRead);
            }
        } finally {
            out.flush();
            try {
                // Syncing forces the written data to the storage device; a failure here is ignored
                // so close still runs.
                out.getFD().sync();
            } catch (IOException e) {
            }
            out.close();
        }
    }

    /**
     * 功能描述：解压缩zip文件
     * @param zipPath zip压缩包路径
     * @param targetDir 解压缩输出路径
     * @return 返回true解压成功，false解压失败
     */
    public static boolean unzipFile(String zipPath, File targetDir) {
        try {
            // Any exception, including a missing zip file, is caught and reported as false.
            return unzipFile(new ZipInputStream(new FileInputStream(new File(zipPath))), targetDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 功能描述：解压缩zip文件
     * @param targetDir 解压缩输出路径
     * @return 返回true解压成功，false解压失败
     */
    public static boolean unzipFile(ZipInputStream zipInputStream, File targetDir) {
        try {
            if (targetDir.exists()) {
                //删除原有文件夹
                targetDir.delete();
            }
            targetDir.mkdirs();
            if (zipInputStream == null) {
                return false;
            }
            // The trailing separator makes the prefix checks below match whole directory names, so
            // a sibling such as /data/out2 does not pass for /data/out.
            String targetPath = targetDir.getCanonicalPath() + File.separator;
            // 循环对压缩包里的每一个文件进行解压
            while (true) {
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                String fileName = zipEntry.getName();
                if (!zipEntry.isDirectory()) {
                    File file = new File(targetDir, fileName);
                    // Reject entries that would be written outside the target directory
                    if (!file.getCanonicalPath().startsWith(targetPath)) {
                        throw new IOException("Zip entry outside target dir: " + fileName);
                    }
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    FileOutputStream unzipOs = new FileOutputStream(file);
                    try {
                        int BUFFER = 1024;
                        byte buf[] = new byte[BUFFER];
                        // 读(字节)字节到缓冲区
                        int readLen = 0;
                        // 从缓冲区(0)位置写入(字节)字节
                        while ((readLen = zipInputStream.read(buf)) != -1) {
                            unzipOs.write(buf, 0, readLen);
                            unzipOs.flush();
                        }
                    } finally {
                        unzipOs.close();
                    }
                } else {
                    // Directory entry names end in a separator, so the last character is dropped;
                    // an entry a/b/ becomes the folder a/b.
                    String dirName = fileName.substring(0, fileName.length() - 1);
                    File file = new File(targetDir, dirName);
                    // The separator is appended before the check so an entry naming the target
                    // folder itself still passes.
                    if (!(file.getCanonicalPath() + File.separator).startsWith(targetPath)) {
                        throw new IOException("Zip entry outside target dir: " + fileName);
                    }
                    file.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The stream is closed here on every path, so callers of this overload hand over
            // ownership of it.
            if(zipInputStream != null){
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public static boolean clearDir(File folder) {
        if (!folder.exists()) {
            return true;
        }
        File[] files = folder.listFiles();
        // Subfolders are emptied first because delete removes a directory only once it has no
        // entries; the folder passed in is kept.
        for (File file : files) {
            if (file.isDirectory()) {
                clearDir(file);
                file.delete();
            } else {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        return true;
    }
}
