/*
 * Copies an app asset to a file path, and extracts a file name from a path.
 */
package app.util.asset;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtils {

    /**
     * Returns true on success, and every failure is thrown as IOException. An existing target file
     * is overwritten.
     */
    public static boolean copyAsset(Context context, String path, String target) throws IOException {
        InputStream is = context.getAssets().open(path);
        try {
            new File(target).createNewFile();
            OutputStream os = new FileOutputStream(new File(target));
            try {
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }
        return true;
    }

    public static String getFileName(String path) {
        // Returns the text after the last '/'. For "a/b.txt" that is "b.txt", and with no slash
        // the index is -1 + 1 = 0, so the whole string is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
