package com.galtatix.DoublesCombi.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * A utility class for handling file I/O. As a utility class, all methods on
 * this interface must be static.
 * 
 */
public final class FileUtil {

    /**
     * Private constructor
     */
    private FileUtil() {
    }

    /**
     * ファイルを移動する
     * 
     * @param inputFilePath
     * @param outputFilePath
     * @throws IOException
     */
    public static void moveFile(String inputFilePath, String outputFilePath)
            throws IOException {
        // フォルダが存在しなければフォルダを作成する
        mkdirIfNotExistsParent(outputFilePath);
        File iFile = new File(inputFilePath);
        // renameTo reports failure by returning false rather than throwing, so the result must be
        // checked before falling back to a copy.
        boolean result = iFile.renameTo(new File(outputFilePath));
        if (!result) {
            // renameに失敗した場合
            String temp = inputFilePath + ".tmp";
            // Fallback order: rename the source to "<input>.tmp", copy that file to the target,
            // then delete the temp file. A failed copy throws and keeps the temp file.
            File tFile = new File(temp);
            iFile.renameTo(tFile);
            copyFile(temp, outputFilePath);
            tFile.delete();
        }
    }

    /**
     * 親フォルダが存在しなければ作成する
     * 
     * @param filePath
     */
    public static void mkdirIfNotExistsParent(String filePath) {
        // filePath must contain a directory part; getParentFile returns null for a bare file name.
        File dirFile = new File(filePath).getParentFile();
        if (!dirFile.exists()) {
            // mkdirs also creates any missing ancestor directories, not just the last one.
            dirFile.mkdirs();
        }
    }

    /**
     * ファイルをコピーします
     * 
     * @param inputFilePath
     * @param outputFilePath
     * @throws IOException
     */
    public static void copyFile(String inputFilePath, String outputFilePath)
            throws IOException {
        // maxSize 0 means no size limit, and the target is overwritten rather than appended to.
        copyFile(inputFilePath, outputFilePath, false, 0);
    }

    /**
     * ファイルをコピーします
     * 
     * @param inputFilePath
     * @param outputFilePath
     * @param append
     * @throws IOException
     */
    public static void copyFile(String inputFilePath, String outputFilePath,
            boolean append) throws IOException {
        copyFile(inputFilePath, outputFilePath, append, 0);
    }

    /**
     * ファイルをコピーします
     * 
     * @param inputFilePath
     * @param outputFilePath
     * @param maxSize
     * @throws IOException
     */
    public static void copyFile(String inputFilePath, String outputFilePath,
            int maxSize) throws IOException {
        copyFile(inputFilePath, outputFilePath, false, maxSize);
    }

    /**
     * ファイルをコピーします
     * 
     * @param inputFilePath
     * @param outputFilePath
     * @param append
     * @param maxSize
     * @throws IOException
     */
    private static void copyFile(String inputFilePath, String outputFilePath,
            boolean append, int maxSize) throws IOException {

        System.out.println("***CopyStart:"+inputFilePath);
        FileChannel ifc = null;
        FileChannel ofc = null;
        FileOutputStream fos = null;

        try {

            File iFile = new File(inputFilePath);
            File oFile = new File(outputFilePath);

            // フォルダが存在しなければフォルダを作成する
            mkdirIfNotExistsParent(outputFilePath);

            ifc = new FileInputStream(iFile).getChannel();
            // With append true, bytes go after the existing content of the target; with false, the
            // target is truncated first.
            fos = new FileOutputStream(oFile, append);
            ofc = fos.getChannel();

            // Only the tail is copied when the source is at least maxSize bytes. Example: a
            // 1000-byte file with maxSize 300 copies bytes 700 to 999; a 200-byte file is copied
            // whole.
            if (maxSize == 0 || ifc.size() < maxSize) {
                // 全件コピー
                ifc.transferTo(0, ifc.size(), ofc);
            } else {
                // 末尾maxSizeバイトをコピー
                ifc.transferTo(ifc.size()-maxSize, maxSize, ofc);
            }
        } catch (FileNotFoundException e) {
            // A missing source or an unopenable target is printed and rethrown, so the caller
            // learns that nothing was copied.
            System.out.println("***FileNotFound***");
            throw e;
        } finally {
            if (fos != null) {
                // Flush and sync before closing so the written bytes reach storage by the time the
                // method returns.
                fos.flush();
                fos.getFD().sync();
            }
            if (ifc != null) {
                ifc.close();
            }
            if (ofc != null) {
                ofc.close();
            }
        }
        System.out.println("***CopyEnd  :"+inputFilePath);
    }

    /**
     * ファイルを削除します
     * 
     * @param fileName
     * @return
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        return file.delete();
    }

    /**
     * 指定されたパスから文字列を受け取り <br>
     * そのパスに存在するファイルパスのリストを返す。<br>
     * <br>
     * フォルダ階層も考慮する。<br>
     * 
     * @param dir
     *            ディレクトリ
     * @param expr
     *            フィルター
     * @return ファイルリスト
     */
    public static List<File> searchFiles(String dir, String expr,
            boolean searchSubdir) {
        List<File> returnList = new ArrayList<File>();
        File filePath = new File(dir);
        ArrayList<String> findFiles = new ArrayList<String>();

        // listFiles returns null when dir does not exist or is not a directory; the result is then
        // an empty list.
        File[] f = filePath.listFiles();
        if (f != null) {
            for (int i = 0; i < f.length; i++) {
                if (!f[i].isFile()) {
                    if (searchSubdir) {
                        // 再帰処理
                        ArrayList<String> temp = searchFilesPath(
                                f[i].getPath(), expr, searchSubdir);
                        findFiles.addAll(temp);
                    }
                } else {
                    String filename = f[i].getName();
                    // expr is a regular expression that must match the whole file name, not a part
                    // of it; null accepts every file.
                    if (expr != null) {
                        if (filename.matches(expr)) {
                            returnList.add(f[i]);
                        }
                    } else {
                        returnList.add(f[i]);
                    }
                }
            }
        }
        for (String path : findFiles) {
            returnList.add(new File(path));
        }
        return returnList;
    }

    /**
     * 指定されたパスから文字列を受け取り <br>
     * そのパスに存在するファイルパスのリストを返す。<br>
     * <br>
     * フォルダ階層も考慮する。<br>
     * 
     * @param dir
     *            ディレクトリ
     * @param expr
     *            フィルター
     * @return ファイルリスト
     */
    private static ArrayList<String> searchFilesPath(String dir, String expr,
            boolean searchSubdir) {
        File filePath = new File(dir);
        ArrayList<String> findFiles = new ArrayList<String>();

        File[] f = filePath.listFiles();
        if (f != null) {
            for (int i = 0; i < f.length; i++) {
                if (!f[i].isFile()) {
                    if (searchSubdir) {
                        // 再帰処理
                        ArrayList<String> temp = searchFilesPath(
                                f[i].getPath(), expr, searchSubdir);
                        findFiles.addAll(temp);
                    }
                } else {
                    String filename = f[i].getName();
                    if (expr != null) {
                        if (filename.matches(expr)) {
                            // Paths are joined with "/", so results always use forward slashes.
                            findFiles.add(filePath.getPath() + "/" + filename);
                        }
                    } else {
                        findFiles.add(filePath.getPath() + "/" + filename);
                    }
                }
            }
        }
        return findFiles;
    }

    /**
     * close quietly
     * 
     * @param stream
     *            inputStream
     */
    public static void closeQuietly(InputStream stream) {
        // A null stream is ignored, and any exception thrown by close is swallowed.
        if (stream != null) {
            try {
                stream.close();
            } catch (final Exception ex) {
                // ignore
            }
        }
    }

    /**
     * close quietly
     * 
     * @param stream
     *            OutputStream
     */
    public static void closeQuietly(OutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (final Exception ex) {
                // ignore
            }
        }
    }

}
