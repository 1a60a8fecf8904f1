/*
 * Writes a string to a file, replacing any existing one, and returns true only when the full write
 * and close succeed. It first calls the separate storage check and gives up if external storage is
 * not mounted.
 */
package com.dravora.vpnreactor;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Helper {

    public static final boolean writeToFile(final File targetFile, final String content) {

        if (!canWriteOnExternalStorage()) {
            return false;
        }

        if (targetFile.exists()) {
            targetFile.delete();
        }

        boolean isSuccess = false;
        try {
            FileOutputStream outputStream = new FileOutputStream(targetFile);
            try {
                // Encodes with the platform default charset; if the write fails, the stream is
                // closed and false is returned.
                outputStream.write(content.getBytes());
                outputStream.close();
                isSuccess = true;
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }

        } catch (FileNotFoundException e) {
            // Opening failed, for example because a parent directory is missing, so isSuccess
            // stays false.
            e.printStackTrace();
        }

        return isSuccess;

    }

    public static boolean canWriteOnExternalStorage(){
        String state = Environment.getExternalStorageState();
        // Only the exact mounted state counts, so a read-only mount yields false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

}
