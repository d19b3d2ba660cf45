/*
 * Checks a remote version document and, when the server's version differs from the one stored in
 * preferences, downloads a resource zip, unpacks it into the app's files directory and records the
 * new version. The work runs on background threads and reports to the caller's Handler through
 * message.obj codes and progress percentages. checkUpdate stores the context and target version
 * that update and startDownLoad later use, so it must run first; the download URL and temp file
 * path are static fields shared by all instances.
 */
package com.easefun.starcrash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class Update {
    private static final String s_apkurl = "apk_url";
    private static final String s_time = "time";
    private static final String s_version_introduce = "version_introduce";
    private static final String sversion_name = "version_name";
    private static String TAG = "cocos2d-x debug info";
    private static String url_updateAddr = "http://update-server.example";
    private static String url_version = "http://www.update-server.example/updatesysv2/version.php";
    private static String url_download = "";
    private static long currTime = 20120608;
    private static String s_temFilePath = "/sdcard/testdownload.zip";
    private Context m_context;
    private final Handler m_handler;
    private final Update m_update;
    private String m_version = "1.0.0";

    Update(Handler handler) {
        this.m_handler = handler;
        this.m_update = this;
    }

    // Handler messages: 101 = update done / not needed, 102 = version check failed,
    // -1 = download or unpacking failed, otherwise download progress in percent.
    public void checkUpdate(Activity act) {
        this.m_context = act;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A network failure here escapes the inner catch and reaches the outer one,
                    // which reports 102.
                    String versionInfo = HttpUtils.httpGet(Update.url_version, "");
                    try {
                        JSONObject dataJson = new JSONObject(versionInfo);
                        String version = dataJson.getString("version");
                        String path = dataJson.getString("path");
                        String oldversion = Update.this.m_context.getSharedPreferences("Cocos2dxPrefsFile", 0).getString("version", "1.0.0");
                        // Only the first five characters are compared, e.g. "1.0.3beta" becomes
                        // "1.0.3"; a shorter string throws StringIndexOutOfBoundsException, which
                        // is also reported as 102.
                        String newversion = version.substring(0, 5);
                        Update.this.m_version = newversion;
                        // Any difference triggers a download, including a server version lower
                        // than the stored one.
                        if (!oldversion.equals(newversion)) {
                            Update.this.m_update.update(path);
                            return;
                        }
                        Message message = new Message();
                        message.obj = 101;
                        Update.this.m_handler.sendMessage(message);
                    } catch (JSONException e) {
                        Message message = new Message();
                        message.obj = 101;
                        Update.this.m_handler.sendMessage(message);
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.i(Update.TAG, "catch " + e.toString());
                    Message message = new Message();
                    message.obj = 102;
                    Update.this.m_handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Lists every x.y.z after old up to and including newversion by counting up with carries,
     * reading each part as one digit at positions 0, 2 and 4. Example: old 1.0.8, new 1.1.0 gives
     * 1.0.9, then k wraps to 0 and j becomes 1, giving 1.1.0, and the loop stops. The loop ends
     * only when a generated string equals newversion, so newversion must be later and in the same
     * single-digit form.
     */
    public Vector<String> getVersionList(String old, String newversion) {
        if (old.equals(newversion)) {
            // Equal versions yield null rather than an empty vector.
            return null;
        }
        int i = Integer.parseInt(old.substring(0, 1));
        int j = Integer.parseInt(old.substring(2, 3));
        int k = Integer.parseInt(old.substring(4, 5));
        Vector<String> vecStr = new Vector<>();
        vecStr.clear();
        String str;
        do {
            k++;
            if (k > 9) {
                k = 0;
                j++;
            }
            if (j > 9) {
                j = 0;
                i++;
            }
            str = i + "." + j + "." + k;
            vecStr.add(str);
        } while (!str.equals(newversion));
        return vecStr;
    }

    /**
     * Relies on m_context set by checkUpdate; the zip always goes to resource.zip in the files
     * directory, overwriting any earlier download.
     */
    public void update(String path) {
        url_download = path;
        s_temFilePath = this.m_context.getFilesDir().getAbsolutePath() + "/resource.zip";
        Log.i("cocos2d-x", "s_temFilePath" + s_temFilePath);
        startDownLoad();
    }

    private void startDownLoad() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long curr = 0;
                try {
                    URL apkUrl = new URL(Update.url_download);
                    HttpURLConnection huc = (HttpURLConnection) apkUrl.openConnection();
                    huc.setConnectTimeout(5000);
                    // getContentLength gives -1 when the server sends no length, in which case
                    // progress stays at 0.
                    long size = huc.getContentLength();
                    BufferedInputStream bi = new BufferedInputStream(huc.getInputStream());
                    byte[] bs = new byte[1024];
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(Update.getTemFile()));
                    while (true) {
                        int len = bi.read(bs);
                        if (len == -1) {
                            break;
                        }
                        bos.write(bs, 0, len);
                        curr += len;
                        // Multiplying by 100 before dividing keeps the long division from
                        // truncating to 0; e.g. 1024 of 2048 bytes gives 50. The clamp below
                        // covers bodies longer than the declared length.
                        float tem = size > 0 ? 100L * curr / size : 0;
                        if (tem > 100.0f) {
                            tem = 100.0f;
                        }
                        Log.i("download", "download = " + tem);
                        Message message = new Message();
                        // One progress message is sent per chunk, each up to 1024 bytes.
                        message.obj = (int) tem;
                        Update.this.m_handler.sendMessage(message);
                    }
                    bi.close();
                    bos.close();
                    Log.i(Update.TAG, "len = " + curr);
                } catch (Exception e) {
                    Log.i(Update.TAG, "Exception :" + e.toString());
                    Message message = new Message();
                    message.obj = -1;
                    Update.this.m_handler.sendMessage(message);
                    // Returning here skips unpacking, so a partial file is never extracted.
                    return;
                }
                try {
                    ZIP.unZipFolder(Update.s_temFilePath, Update.this.m_context.getFilesDir().getAbsolutePath());
                    // The version is stored only after unpacking succeeds, so a failed download or
                    // unzip keeps the old version and the next check tries again.
                    Cocos2dxHelper.setStringForKey("version", Update.this.m_version);
                } catch (Exception e) {
                    Log.i(Update.TAG, e.toString());
                    Message message = new Message();
                    message.obj = -1;
                    Update.this.m_handler.sendMessage(message);
                    return;
                }
                Message message = new Message();
                message.obj = 101;
                Update.this.m_handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * createNewFile returns false when the file already exists, and FileOutputStream truncates it
     * anyway; if creation throws, the same File is returned and opening the stream then fails and
     * is reported as -1.
     */
    private static File getTemFile() {
        File temFile = new File(s_temFilePath);
        try {
            temFile.createNewFile();
            return temFile;
        } catch (Exception e) {
            return temFile;
        }
    }
}
