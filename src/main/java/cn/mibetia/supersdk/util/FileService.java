/*
 * Storage helper for files under external storage. It builds paths for a base directory, a hidden
 * system directory and a system file inside the base directory. It offers operations to create
 * directories, filter path lists, copy, read, write, append, encrypt, decrypt and delete files.
 * Except for the constructor and copySysFile, every method passes its arguments and a fixed
 * integer to JniLib1526443865. sysFilePath and ewsysDirPath are package-visible, so
 * SysFileCopyRunnable can copy from one to the other through copySysFile.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1526443865;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileService {

    private static final String TAG = SdkLog.makeLogTag("FileService");

    /**
     * The leading dot keeps the name hidden. It is joined under the external storage root to form
     * ewsysDirPath.
     */
    private static final String sysDirName = ".ewsys";
    /**
     * Evaluated once at class load. Later changes to the external storage root are not reflected
     * in this path or in the paths built from it.
     */
    private static final String baseDir = Environment.getExternalStorageDirectory().getPath() + "/changwan";
    static final String ewsysDirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + sysDirName;

    /**
     * A zero-length byte array cannot hold data, so it serves only as an object to lock on.
     */
    private static final byte[] lock = new byte[0];
    /**
     * Starts as baseDir. It is not final, so it can be reassigned.
     */
    private static String dirPath = baseDir;
    private static String sysFileName = "examplecorp.sys";
    private Context context;
    /**
     * Joined with the file.separator system property, while ewsysDirPath uses File.separator. Both
     * give the same separator on one platform.
     */
    static String sysFilePath = baseDir + System.getProperty("file.separator") + sysFileName;

    /**
     * Stores the context. The instance methods pass this object to the native call along with
     * their own arguments.
     */
    public FileService(Context context) {
        this.context = context;
    }



    private static String getDefaultDir(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 688});
    }

    public static List<String> filterPaths(Context context, List<String> pathList) {
        return (List) JniLib1526443865.cL(new Object[]{context, pathList, 689});
    }

    public static List<String> filterPathsWithPrefix(Context context, List<String> pathList, String prefix) {
        return (List) JniLib1526443865.cL(new Object[]{context, pathList, prefix, 690});
    }

    /**
     * Static synchronized locks on the FileService class, so concurrent copies made through this
     * method run one at a time.
     */
    private static synchronized void copyFile(File source, File dest) {
        JniLib1526443865.cV(new Object[]{source, dest, 691});
    }

    // Package access to copyFile for SysFileCopyRunnable
    static void copySysFile(File source, File dest) {
        copyFile(source, dest);
    }

    public static String getEwsysPath() {
        return (String) JniLib1526443865.cL(new Object[]{692});
    }

    public static void createDirs() {
        JniLib1526443865.cV(new Object[]{693});
    }

    public static boolean hasSysFile() {
        return JniLib1526443865.cZ(new Object[]{694});
    }

    private String getKey() {
        return (String) JniLib1526443865.cL(new Object[]{this, 695});
    }

    private String resolvePath(Context context, String logName) {
        return (String) JniLib1526443865.cL(new Object[]{this, context, logName, 696});
    }

    public void saveEncrypted(Context context,String logName, String content, String path) {
        JniLib1526443865.cV(new Object[]{this, context, logName, content, path, 673});
    }

    public String decryptContent(String encryptedContent) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{this, encryptedContent, 674});
    }

    public void saveAppend(Context context,String appendContent, String logName, String separator) {
        JniLib1526443865.cV(new Object[]{this, context, appendContent, logName, separator, 675});
    }


    public void saveToDisk(Context context,String appendContent, String effect, String path) {
        JniLib1526443865.cV(new Object[]{this, context, appendContent, effect, path, 676});
    }

    public void writeLines(ArrayList<String> lines) {
        JniLib1526443865.cV(new Object[]{this, lines, 677});
    }

    public String[] listSysFiles() {
        return (String[]) JniLib1526443865.cL(new Object[]{this, 678});
    }

    public boolean hasStorage() {
        return JniLib1526443865.cZ(new Object[]{this, 679});
    }

    public void cleanup() {
        JniLib1526443865.cV(new Object[]{this, 680});
    }

    public void deleteFile(Context context, String path) {
        JniLib1526443865.cV(new Object[]{this, context, path, 681});
    }

    public String readFile(Context context, String path) {
        return (String) JniLib1526443865.cL(new Object[]{this, context, path, 682});
    }

    public void writeFile(String path, String content) throws Exception {
        JniLib1526443865.cV(new Object[]{this, path, content, 683});
    }

    public void appendFile(String path, String appendContent) throws Exception {
        JniLib1526443865.cV(new Object[]{this, path, appendContent, 684});
    }

    public void writeLog(String fileName, String content) throws Exception {
        JniLib1526443865.cV(new Object[]{this, fileName, content, 685});
    }

    public void saveKey(String key, String value) throws Exception {
        JniLib1526443865.cV(new Object[]{this, key, value, 686});
    }

    public void saveAs(String prefName, String fileData) throws Exception {
        JniLib1526443865.cV(new Object[]{this, prefName, fileData, 687});
    }
}
