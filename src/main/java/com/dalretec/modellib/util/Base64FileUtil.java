/*
 * Converts between files and Base64 text. Files or byte arrays are encoded with Android's Base64
 * in default mode, and a Base64 string is decoded into a file under the app's external pictures
 * directory. Failures are caught, printed and reported as a null result, so callers must check for
 * null rather than catch exceptions.
 */
package com.dalretec.modellib.util;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.dalretec.baselibs.BaseLib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64FileUtil {

    public static String encodeBytesToBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static String pathToBase64(String path){
        return fileToBase64(new File(path));
    }
    /**
     * Reads the whole file into memory in 2048-byte chunks before encoding. A missing or
     * unreadable file returns null.
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        FileInputStream in = null;
        ByteArrayOutputStream outputStream = null;
        try {
            in = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream();
            byte[] bt = new byte[2048];
            int length = 0;
            while ((length = in.read(bt)) != -1) {
                outputStream.write(bt, 0, length);
            }
            base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally whether or not reading failed, and a close error
            // is only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * 将Base64编码的字符串解码为实际文件并存储到外存
     */
    public static String decodeBase64ToFile(String base64, String fileName){

        Context context = BaseLib.getApplication();
        // An existing file with the same name is overwritten, since FileOutputStream opens it
        // without append.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

        ByteArrayInputStream bis = null;
        FileOutputStream fos = null;
        try {
            // Malformed Base64 makes decode throw, and the catch below turns that into a null
            // return.
            bis = new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT));

            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            while((len = bis.read(buffer)) != -1){
                fos.write(buffer, 0, len);
            }
            // The finally block closes the streams before the caller receives the path, so the
            // file is fully written by then.
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if(null != fos){
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if(null != bis){
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
