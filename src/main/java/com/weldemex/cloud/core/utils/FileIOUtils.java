/*
 * Reads and writes a whole file as one UTF-8 string, and returns false or null rather than
 * throwing. Writing goes through FileUtils.createOrExistsFile, so missing parent folders are made
 * first, and a directory already at the path makes the write fail.
 */
package com.weldemex.cloud.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Whole-file text reads and writes in UTF-8.
 */
public class FileIOUtils {

    public static boolean writeFileFromString(File file, String content) {
        if (file == null || content == null || !FileUtils.createOrExistsFile(file)) {
            return false;
        }
        // The false argument truncates the file, so it holds only the new text and never the tail
        // of a longer, older one.
        try (OutputStream os = new FileOutputStream(file, false)) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream is = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop goes on until the
            // buffer is full or the stream ends. If the file shrank after its length was taken,
            // only the bytes actually read are decoded.
            while (read < bytes.length) {
                int n = is.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
