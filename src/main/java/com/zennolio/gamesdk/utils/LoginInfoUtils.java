/*
 * Keeps the accounts used to log in in two places. A JSON file on external storage holds user
 * names, and the app's preferences hold the last account, password and save flag.
 * addLoginInfoToSDCard updates the preferences and moves the current user to the end of the file.
 * delAccountFromSDCard removes one entry and clears the preferences if it was the last account.
 * getLoginInfoFromSDCard and getLastLoginInfo read them back. Every file change reads the whole
 * file, edits the parsed list, and rewrites it through listToJSon and addStrToSDCard.
 */
package com.zennolio.gamesdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.gamesdk.net.model.LoginInfo;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfoUtils {
    /**
     * Both File objects are created once at class load; the directory itself is made on demand
     * before reads and writes.
     */
    private static File mDirFile = new File(Constants.ACCOUNT_DIR_PATH);
    private static File mFileFile = new File(Constants.ACCOUNT_FILE_PATH);

    /**
     * 获取SDCARD里面的登录信息
     * 在SDCARD里面的文件是以JSON字符串形式保存的：
     * 一个JSONArray，内部每项是JSONObject {"user":"password"}，本SDK写入的password为空
     * 每个键值对映射为一个LoginInfo(u, p)
     *
     * @return
     */
    public static List<LoginInfo> getLoginInfoFromSDCard() {

        String jsonStr = "";
        // 创建目录
        if (!mDirFile.exists()) {
            mDirFile.mkdirs();
        }
        try {
            // A missing or unreadable file, as on first use, is logged and leaves jsonStr empty,
            // which leads to an empty list.
            BufferedReader br = new BufferedReader(new FileReader(mFileFile));
            StringBuffer sb = new StringBuffer();
            String readline;
            while ((readline = br.readLine()) != null) {
                sb.append(readline);
            }
            jsonStr = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.e("xinxin", e.getMessage().toString());
            Log.e("xinxin", Constants.ACCOUNT_FILE_PATH + " is not exists getLoginInfoFormSDCard()");
        }


        // Unparseable text gives an empty or partial list, since getLoginInfo keeps whatever it
        // parsed before a JSONException.
        return !TextUtils.isEmpty(jsonStr) ? getLoginInfo(jsonStr) : new ArrayList<LoginInfo>();
    }

    /**
     * 添加登录信息
     *
     * @param context
     * @param userName
     * @param password
     */
    public static void addLoginInfoToSDCard(Context context, String userName, String password, boolean isSave) {

        //判断当前登录信息与上次登录信息是否相同
        if (!userName.equals(XxUtils.getStringKeyForValue(context, Constants.TANWAN_ACCOUNT)) ||
                !password.equals(XxUtils.getStringKeyForValue(context, Constants.TANWAN_PASSWORD))
                || isSave != XxUtils.getStringKeyForBoolValue(context, Constants.TANWAN_ISSAVE)) {

            // The file and preferences are rewritten only when the name, password or save flag
            // differs from the stored one, so repeating the same login writes nothing.
            XxUtils.setSharePreferences(context, Constants.TANWAN_ACCOUNT, userName);
            XxUtils.setSharePreferences(context, Constants.TANWAN_PASSWORD, password);
            XxUtils.setSharePreferences(context, Constants.TANWAN_ISSAVE, isSave);


            String jsonStr = getStrFromSDCard();
            List<LoginInfo> list;
            // getStrFromSDCard returns "" rather than null when reading fails; new JSONArray("")
            // then throws inside getLoginInfo, which also gives an empty list.
            if (jsonStr != null) {
                list = getLoginInfo(jsonStr);
            } else {
                list = new ArrayList<LoginInfo>();
            }
            List<LoginInfo> newLoginInfo = new ArrayList<LoginInfo>();
            LoginInfo info = new LoginInfo();
            info.setU(userName);
            // The save flag lives on the LoginInfo, but listToJSon writes only name and p, so the
            // flag is not kept in the file.
            info.setS(isSave);
            // SDCARD上的文件别的应用也能读，密码只留在本应用的SharedPreferences里
            info.setP("");

            // Matching names are removed and this entry is appended, so the latest login ends up
            // last, e.g. [a, b] logging in as a becomes [b, a].
            newLoginInfo.add(info);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getU().equals(userName)) {
                    list.remove(i);
                }
            }

            list.addAll(newLoginInfo);
            String string = listToJSon(list);
            addStrToSDCard(string);
        }

    }

    /**
     * 删除登录信息
     *
     * @param account
     */
    public static void delAccountFromSDCard(String account) {
        Log.i("xinxin", "account : " + account);
        String jsonStr = getStrFromSDCard();
        List<LoginInfo> loginInfos = new ArrayList<LoginInfo>();
        if (!TextUtils.isEmpty(jsonStr)) {

            loginInfos = getLoginInfo(jsonStr);
        }
        // Only the first matching entry is removed, because of the break; the file is rewritten
        // even when nothing matched.
        for (int i = 0; i < loginInfos.size(); i++) {
            if (loginInfos.get(i).getU().equals(account)) {
                Log.i("xinxin", "for account : " + account);
                // Clears the preferences only if this account is also the stored last account.
                deleteLastAccount(account);
                loginInfos.remove(i);

                break;
            }
        }
        String string = listToJSon(loginInfos);
        addStrToSDCard(string);
    }

    private static void deleteLastAccount(String account) {
        // Clears account and password but leaves the save flag unchanged.
        if (account.equals(XxUtils.getStringKeyForValue(XxBaseInfo.gContext, Constants.TANWAN_ACCOUNT))) {
            Log.i("xinxin", "account.equals(TANWAN_ACCOUNT)");
            XxUtils.setSharePreferences(XxBaseInfo.gContext, Constants.TANWAN_ACCOUNT, "");
            XxUtils.setSharePreferences(XxBaseInfo.gContext, Constants.TANWAN_PASSWORD, "");
        }
    }

    /**
     * 获取SDCARD里面的JSON字符串
     *
     * @return
     */
    private static String getStrFromSDCard() {
        // Stays "" on any failure, so callers get an empty string and never null.
        String jsonStr = "";
        try {
            BufferedReader br = new BufferedReader(new FileReader(mFileFile));
            StringBuffer sb = new StringBuffer();
            String readline;
            while ((readline = br.readLine()) != null) {
                sb.append(readline);
            }
            jsonStr = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.e("xinxin", e.getMessage().toString());
            Log.e("xinxin", Constants.ACCOUNT_FILE_PATH + " is not exists");
        }
        Log.i("xinxin", "login info length : " + jsonStr.length());
        return jsonStr;
    }

    /**
     * 添加Json字符串到Sdcard
     *
     * @param text
     */
    private static void addStrToSDCard(String text) {
        try {
            //创建目录
            if (!mDirFile.exists()) {
                mDirFile.mkdirs();
            }
            // FileOutputStream truncates the file, so each write replaces the whole list; getBytes
            // uses the platform default charset.
            FileOutputStream fos = new FileOutputStream(mFileFile);
            fos.write(text.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("xinxin", e.getMessage().toString());
            e.printStackTrace();
        }
    }

    /**
     * JSONArray to List
     *
     * @param json
     * @return
     */
    private static List<LoginInfo> getLoginInfo(String json) {
        // Each object may hold several name/value pairs, and each pair becomes its own entry, e.g.
        // [{"a":""},{"b":"x","c":""}] gives a, then b and c in the order names() returns.
        List<LoginInfo> list = new ArrayList<LoginInfo>();

        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);
                JSONArray nameArray = json_data.names();
                if (nameArray != null) {
                    for (int j = 0; j < nameArray.length(); j++) {
                        LoginInfo info = new LoginInfo();
                        String name = nameArray.getString(j);
                        String value = json_data.getString(name);
                        info.setU(name);
                        info.setP(value);
                        list.add(info);
                    }
                }
            }
        } catch (JSONException e) {

            Log.e("xinxin", e.getMessage().toString());
            Log.e("xinxin", "get infomap exception , e : " + e);
        }

        return list;
    }

    /**
     * Writes one single-key object {u: p} per entry, in list order; since addLoginInfoToSDCard
     * sets p to "", its entries store names only.
     */
    private static String listToJSon(List<LoginInfo> list) {
        JSONArray mJsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject json = new JSONObject();
            try {
                json.put(list.get(i).getU(), list.get(i).getP());
            } catch (JSONException e) {
                Log.e("xinxin", e.getMessage().toString());
                e.printStackTrace();
            }
            mJsonArray.put(json);
        }
        return mJsonArray.toString();
    }

    /**
     * Preferences win when both account and password are non-empty, and the password is returned
     * only if the save flag is set, otherwise "". Without them, the first list entry is returned
     * (the list element itself); with a null or empty list, a new empty LoginInfo is returned.
     */
    public static LoginInfo getLastLoginInfo(Context context, List<LoginInfo> infos) {
        LoginInfo info = new LoginInfo();

        String tanwan_account = XxUtils.getStringKeyForValue(context, Constants.TANWAN_ACCOUNT);
        String tanwan_password = XxUtils.getStringKeyForValue(context, Constants.TANWAN_PASSWORD);
        boolean tanwan_issave = XxUtils.getStringKeyForBoolValue(context, Constants.TANWAN_ISSAVE);

        if (!TextUtils.isEmpty(tanwan_account) && !TextUtils.isEmpty(tanwan_password)) {
            info.setU(tanwan_account);
            if (tanwan_issave) {
                info.setP(tanwan_password);
            } else {
                info.setP("");
            }
        } else {
            if (infos != null && infos.size() > 0) {
                info = infos.get(0);
            }
        }

        return info;
    }
}
