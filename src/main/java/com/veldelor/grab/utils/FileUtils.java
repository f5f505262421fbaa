/*
 * Builds fixed storage paths under the external storage root and offers static helpers for working
 * with files there. The helpers create folders on demand, check mount state and free space, delete
 * or rename files, and read streams into byte arrays. The path constants are string concatenations
 * computed once, when the class is first loaded, from the external storage directory returned at
 * that moment. Methods that hand out a folder path call mkdirs first, so a caller can write into
 * the returned location right away. Most helpers catch exceptions and fall back to null, false, -1
 * or a separator instead of throwing.
 */
package com.veldelor.grab.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static final String ALPHA_PAGENAME_FILE = "cn.talrolor.justmi";
    /**
     * Each root is the storage path plus the fixed folder name plus a suffix, fixed at class
     * initialization. Nothing here creates the directories; only the getters below call mkdirs.
     */
    public static final String THUMB_IMAGE_ROOT_PATH = getSDPath() + ALPHA_PAGENAME_FILE + "/image";
    public static final String THUMB_FILE_ROOT_PATH = getSDPath() + ALPHA_PAGENAME_FILE + "/file";
    public static final String IMLOG_ROOT_PATH = getSDPath() + ALPHA_PAGENAME_FILE + "/imlog";
    public static final String DOWNLOAD_ROOT_PATH = getSDPath() + ALPHA_PAGENAME_FILE + "/download";
    public static final String USER_ROOT_PATH = getSDPath() + ALPHA_PAGENAME_FILE + "/user";
    public static final String FILE_DOWNLOAD_APK_DIR = DOWNLOAD_ROOT_PATH + "/new_apk";
    /**
     * Unlike the other roots, this one ends with a separator because getRootFilePath already ends
     * with one, so a file name can be appended directly.
     */
    public static final String CAMERA_TAKE_PIC_PATH = getRootFilePath() + "camera/";
    public static final String SVGA_FILE_DOWNLOAD_DIR = getSDPath() + ALPHA_PAGENAME_FILE + File.separator + "svga";
    public static final String HTTPLOG_ROOT_PATH = getRootFilePath() + "httplog";

    /**
     * The trailing separator lets every constant above append a relative part without adding its
     * own slash.
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static String getRootFilePath() {
        return getSDPath() + ALPHA_PAGENAME_FILE + File.separator;
    }

    /**
     * Creates the camera folder and any missing parents before returning the path. The mkdirs
     * result is not checked, so the path is returned even if creation failed.
     */
    public static String getCameraImgPath() {
        File file = new File(CAMERA_TAKE_PIC_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        return CAMERA_TAKE_PIC_PATH;
    }

    public static String getHttpLogPath() {
        File file = new File(HTTPLOG_ROOT_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Logged at error level each time the path is requested.
        LogUtils.e("getHttpLogPath ----  " + HTTPLOG_ROOT_PATH);
        return HTTPLOG_ROOT_PATH;
    }

    public static String getUserInfoImgPath() {
        File file = new File(USER_ROOT_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        return USER_ROOT_PATH;
    }

    /**
     * True only for the MEDIA_MOUNTED state, so a read-only mount counts as unavailable.
     * isSdCardExist below performs the same check.
     */
    public static boolean sdAvailable() {
        String sdStatus = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(sdStatus);
    }

    public static final boolean isFileExists(String path) {
        // Null or empty paths return false without building a File. An exception thrown by
        // exists() is printed and also yields false.
        if (TextUtils.isEmpty(path))
            return false;
        try {
            File file = new File(path);
            return file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final String LIVE_PAUSE_V_BLUR_IMAGE_FILE_NAME = "live_pause_v_blur";
    public static final String LIVE_PAUSE_H_BLUR_IMAGE_FILE_NAME = "live_pause_h_blur";
    public static final String USER_FIGURE_BLUR_IMAGE_FILE_NAME = "user_figure_blur";

    /**
     * 创建文件夹
     *
     * @param path
     */
    public static File newFileDirWithPath(String path) {
        // A null or empty path returns null, not a File, so callers must null-check the result.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File f = new File(path);
        if (!f.exists()) {
            // A failed mkdirs is only logged. The method still returns a File, so failure surfaces
            // later, when the folder is used.
            if (f.mkdirs()) {
                LogUtils.i("httpFrame " + " threadName:" + Thread.currentThread().getName() + " 创建文件夹成功：" + f.getPath());
            } else {
                LogUtils.e("httpFrame " + " threadName:" + Thread.currentThread().getName() + " 创建文件夹失败：" + f.getPath());
            }
        }
        return new File(path);
    }


    /**
     * 根据文件全名获取文件夹地址
     *
     * @param fullFileName
     */
    public static final String getFileParentDir(String fullFileName) {
        try {
            // For "/a/b/c.txt" the last separator is at 4, which returns "/a/b/". A separator only
            // at index 0, as in "/x", skips this branch and falls through to the root separator.
            if (!TextUtils.isEmpty(fullFileName)) {
                int index = fullFileName.lastIndexOf(File.separator);
                if (index > 0) {
                    // With a trailing separator, as in "/a/b/", the search repeats on the text
                    // with its last two characters removed. Here that is "/a/", whose last
                    // separator is at 2, so the method returns "/a/".
                    if (index == fullFileName.length() - 1) {
                        index = fullFileName.substring(0, fullFileName.length() - 2).lastIndexOf(File.separator);
                        if (index > 0) {
                            return fullFileName.substring(0, index + 1);
                        }
                    }
                    return fullFileName.substring(0, index + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty input, a path with no separator, or any exception all give the root separator.
        return File.separator;
    }

    /**
     * Returns the part after the last separator, so "/a/b.txt" gives "b.txt". Null, empty input,
     * or a path ending in a separator comes back unchanged.
     */
    public static String getFileName(String filePth) {
        String fileName = filePth;
        if (!TextUtils.isEmpty(filePth)) {
            int index = filePth.lastIndexOf(File.separator);
            if (index >= 0 && index < filePth.length() - 1) {
                fileName = filePth.substring(index + 1, filePth.length());
            }
        }
        return fileName;
    }

    /**
     * 删除保留文件以外的其它文件
     *
     * @param dir
     * @param needKeepFile
     */
    public static void deleteFolderOtherFile(final File dir, final File needKeepFile) {
        // Nothing is deleted unless the folder and the file to keep both exist.
        if (dir == null || !dir.exists() || needKeepFile == null || !needKeepFile.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.exists())
                continue;
            // Entries are matched by name only, so any entry with the same name as needKeepFile
            // survives even if that file lives elsewhere. Subdirectories are also attempted, but
            // File.delete removes them only when they are empty.
            if (!TextUtils.equals(file.getName(), needKeepFile.getName())) {
                try {
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除文件
     *
     * @param filePath
     */
    public static void deleteFile(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            //删除文件
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getAvaiableSpaceMB() {
        // Integer division rounds down. For example, 5,368,709,120 bytes becomes 5120 MB, and
        // 1,048,575 bytes becomes 0. A -1 from getAvaiableSpace is passed through unchanged.
        long space = getAvaiableSpace();
        if (space > 0) {
            return space / (1024 * 1024);
        }
        return space;
    }

    /**
     * 获取字节
     */
    @SuppressWarnings("deprecation")
    public static long getAvaiableSpace() {
        try {
            // Returns -1 when storage is not mounted or StatFs throws, so callers cannot tell an
            // unmounted card from an error.
            if (Environment.getExternalStorageState().equals(Environment.
                    MEDIA_MOUNTED)) {
                String sdcard = Environment.getExternalStorageDirectory().getPath();
                StatFs statFs = new StatFs(sdcard);
                long blockSize, availableCount;
                // API 18 and above use the long getters. Older versions fall back to the int
                // getters, which are marked deprecated, hence the suppression.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    blockSize = statFs.getBlockSizeLong();
                    availableCount = statFs.getAvailableBlocksLong();
                } else {
                    blockSize = statFs.getBlockSize();
                    availableCount = statFs.getAvailableBlocks();
                }
                // Both operands are long, so the byte count is multiplied without int overflow
                // even on large volumes.
                return availableCount * blockSize;
            } else
                return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public static final byte[] fileDescriptor2Byte(ParcelFileDescriptor imageSourceFile) {
        byte[] data = null;
        try {
            // Wraps the descriptor in a stream that inputStream2Byte reads to the end and closes.
            // A null descriptor or a read failure leaves data null.
            data = inputStream2Byte(new FileInputStream(imageSourceFile.getFileDescriptor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads to the end in 1 KB chunks and closes the stream when done. Returns null on an I/O
     * error.
     */
    public static final byte[] inputStream2Byte(InputStream inputStream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            // Closing the streams here is the success path; the finally block closes the input
            // again so an error mid-read does not leave it open.
            inputStream.close();
            output.close();
            return output.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Exceptions from this second close are swallowed, so they never replace the
                // result already returned.
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * 根据指定的图像路径和大小来获取缩略图
     * 此方法有两点好处：
     * 1. 使用较小的内存空间，第一次获取的bitmap实际上为null，只是为了读取宽度和高度，
     * 第二次读取的bitmap是根据比例压缩过的图像，第三次读取的bitmap是所要的缩略图。
     * 2. 缩略图对于原图像来讲没有拉伸，这里使用了ThumbnailUtils，使
     * 用这个工具生成的图像不会被拉伸。
     *
     * @param imagePath 图像的路径
     * @param width     指定输出图像的宽度
     * @param height    指定输出图像的高度
     * @return 生成的缩略图
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 获取这个图片的宽和高，注意此处的bitmap为null
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass fills only outWidth and outHeight and returns no
        // pixels.
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false; // 设为 false
        // 计算缩放比
        int h = options.outHeight;
        int w = options.outWidth;
        // The sample factor is the smaller of the two integer ratios, so neither side falls below
        // the target. For example, a 4000x3000 image with a 200x200 target gives min(20, 15) = 15.
        int be = Math.min(w / width, h / height);

        // An image smaller than the target in either dimension gives a ratio of 0, so it is
        // decoded at full size.
        if (be <= 0)
            be = 1;
        // The second decode returns the subsampled bitmap. extractThumbnail then center-crops it
        // to exactly width by height and recycles the intermediate bitmap because of
        // OPTIONS_RECYCLE_INPUT.
        options.inSampleSize = be;
        // 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        // 利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 判断SD卡是否已挂载
     */
    public static boolean isSdCardExist() {
        String sdStatus = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(sdStatus);
    }


    public static void renameFile(String oldFileName, String newFileName) {
        // Either name empty makes this a silent no-op. The renameTo result is discarded, so
        // callers get no success signal.
        if (TextUtils.isEmpty(oldFileName)) {
            return;
        }
        if (TextUtils.isEmpty(newFileName)) {
            return;
        }
        File oldFile = new File(oldFileName);
        oldFile.renameTo(new File(newFileName));
    }

    public static String getFileNameByFilterInParentFile(String parentFile, final String endsFilter) {
        if (TextUtils.isEmpty(parentFile) || TextUtils.isEmpty(endsFilter)) {
            return "";
        }
        File file = new File(parentFile);
        // The filter keeps names ending with the given suffix, such as ".apk".
        String[] datas = file.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.endsWith(endsFilter);
            }
        });
        // Returns the first match in the order File.list produces, which is not sorted. A missing
        // folder makes list return null, giving the same "" as no match.
        if (datas != null && datas.length > 0) {
            return datas[0];
        }
        return "";
    }

}
