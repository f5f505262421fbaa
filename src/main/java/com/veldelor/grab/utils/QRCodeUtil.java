/*
 * Turns text into a QR code Bitmap. ZXing's QRCodeWriter encodes the text into a BitMatrix at the
 * requested width and height, using optional charset, error-correction and margin hints. Each
 * matrix cell is then mapped to one of two colours in a row-major pixel array, and that array is
 * copied into a new ARGB_8888 Bitmap. The short overload only fills in fixed hint and colour
 * values before delegating to the full one.
 */
package com.veldelor.grab.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String text, int sizeWidth, int sizeHeight) {
        // Delegates with UTF-8, error-correction level "H", a margin of "2" and black modules on
        // white, so callers only supply text and size.
        return createQRCodeBitmap(text,
                sizeWidth,
                sizeHeight,
                "UTF-8",
                "H", "2",
                Color.BLACK,
                Color.WHITE);
    }

    /**
     * Returns null for empty text, a width or height that is not positive, or when encoding throws
     * WriterException. A hint passed as null or empty is not set, so the writer's own default
     * applies to it.
     */
    public static Bitmap createQRCodeBitmap(String text,
                                 int sizeWidth,
                                 int sizeHeight,
                                 String charset,
                                 String errorCorrectionLevel,
                                 String margin,
                                 int color_black,
                                 int color_white) {
        //字符串内容判空
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        //宽和高>0
        if (sizeWidth <= 0 || sizeHeight <= 0) {
            return null;
        }
        try {
            //1.设置二维码相关配置
            Hashtable<EncodeHintType, String> hintTypeStringMap = new Hashtable<>();
            if (!TextUtils.isEmpty(charset)) {
                //字符转码格式设置
                hintTypeStringMap.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                //容错级别设置
                hintTypeStringMap.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if(!TextUtils.isEmpty(margin)) {
                //空白边距设置
                hintTypeStringMap.put(EncodeHintType.MARGIN, margin);
            }
            //2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象
            BitMatrix bitMatrix = new QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE,
                    sizeWidth,
                    sizeHeight,
                    hintTypeStringMap);
            //3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值
            int[] pixels = new int[sizeWidth * sizeHeight];
            // Pixel (x, y) lands at y * sizeWidth + x; for example, with width 200 the cell x=3,
            // y=2 goes to index 403. The loops read only the first sizeWidth by sizeHeight cells
            // of the matrix.
            for (int y = 0; y < sizeHeight; y++) {
                for (int x = 0; x < sizeWidth; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * sizeWidth + x] = color_black;//黑色色块像素设置
                    } else {
                        pixels[y * sizeWidth + x] = color_white;// 白色色块像素设置
                    }
                }
            }
            //4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(sizeWidth, sizeHeight, Bitmap.Config.ARGB_8888);
            // The stride equals sizeWidth, so each row of the array becomes one bitmap row,
            // matching the indexing above.
            bitmap.setPixels(pixels, 0, sizeWidth, 0, 0, sizeWidth, sizeHeight);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encode throws WriterException; the trace is printed and the caller
        // gets null, the same as for invalid input.
        return null;
    }
}
