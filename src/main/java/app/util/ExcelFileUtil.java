/*
 * Manages an excel folder under the app's external cache directory. getExcelPath returns its path,
 * createExcelDir makes it, and clearExcelDir empties it. All three build the same path from
 * getExternalCacheDir() plus EXCEL_DIR, so changing EXCEL_DIR moves all of them together.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class ExcelFileUtil {

    public static final String EXCEL_DIR = "/excel";

    public static void clearExcelDir(Context context){
        // When the folder is missing or is a plain file, nothing happens, so this can safely be
        // called before createExcelDir.
        File dir = new File(context.getExternalCacheDir().getAbsolutePath() + EXCEL_DIR);
        if(dir.exists() && dir.isDirectory()){
            clearFiles(dir);
        }
    }

    // Deletes the files in dir and its subdirectories; the directories themselves stay
    private static void clearFiles(File dir){
        File[] files = dir.listFiles();
        // Files are deleted as they are found, and each subdirectory is searched the same way, to
        // any depth.
        for (File file : files) {
            if(file.isFile()){
                file.delete();
            }else if(file.isDirectory()){
                clearFiles(file);
            }
        }
    }


    public static String getExcelPath(Context context){
        return context.getExternalCacheDir().getAbsolutePath() + EXCEL_DIR;
    }

    public static void createExcelDir(Context context){
        // Returning here on a null context means getExternalCacheDir is never called on null.
        if (context == null){
            return;
        }
        String dirPath = context.getExternalCacheDir().getAbsolutePath() + EXCEL_DIR;
        try {
            //设置权限
            String command = "chmod 777 " + context.getExternalCacheDir().getAbsolutePath();
            // The shell chmod targets the cache directory, not the excel folder. If starting the
            // process throws an IOException, the error is printed and the folder is still created.
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File dir = new File(dirPath);
        // mkdirs also creates any missing parent directories, and an existing folder is left as it
        // is.
        if(!dir.exists()){
            dir.mkdirs();
        }
    }
}
