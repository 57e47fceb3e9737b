package com.zennolio.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the XX platform's servers (login/register, login type and pay switch, notices, account upgrade,
 * third-party login, logout, orders, pay page and pay query, role and activation reports, remote log), which
 * can't be reached from here. A small JDK HTTP server on 127.0.0.1 keeping accounts, sessions and orders from
 * the requests it gets, answering in the JSON each bean of com.zennolio.gamesdk.net.model expects.
 *
 * Use from a test or a start:
 *   String base = XxServer.start();  // binds 127.0.0.1 on a free port (a new run forgets the requests seen, keeps
 *                                    // accounts and orders) and sets the project's setting, the System
 *                                    // property "xx.server", to base; XxHttpUtils.serverUrl then points every
 *                                    // server URL of the code at it (unset, the code's own URLs stay)
 *   XxServer.requests("/face/andUserInfo.php");  // params of each request that reached that path
 *   XxServer.account(uname);                     // an account's uid, pwd, fcm and latest session
 *   XxServer.markPaid(orderId);                  // the pay query answers unpaid until this is called
 *   XxServer.stop();                             // the setting stays, so requests then fail
 * The host of a URL is dropped, its path and "do"/"op" parameter choose the answer.
 */
public class XxServer {
    private static HttpServer server;
    private static final List<String> paths = new ArrayList<>();
    private static final List<Map<String, String>> params = new ArrayList<>();
    private static final Map<String, Map<String, String>> accounts = new HashMap<>(); // uname -> account
    private static final Map<String, String> sessions = new HashMap<>();               // sessionid -> uname
    private static final Map<String, Map<String, String>> orders = new HashMap<>();   // order id -> order
    private static KeyPair keys;
    private static int nextUid = 10001;
    private static String base;

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", XxServer::handle);
            server.start();
            paths.clear();
            params.clear();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty("xx.server", base);
        return base;
    }

    public static void stop() {
        HttpServer running;
        synchronized (XxServer.class) {   // not held while stopping: stop waits for the handler thread, which takes it
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** Params of every request so far whose path ends with the given path. */
    public static synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).endsWith(path)) list.add(params.get(i));
        }
        return list;
    }

    /** A copy of an account: uid, uname, pwd, fcm and "session", its latest session id. */
    public static synchronized Map<String, String> account(String uname) {
        return accounts.containsKey(uname) ? new HashMap<>(accounts.get(uname)) : null;
    }

    public static synchronized void markPaid(String orderId) {
        orders.get(orderId).put("paid", "1");
    }

    private static void handle(HttpExchange ex) {
        try {
            Map<String, String> p = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            in.transferTo(body);
            parse(body.toString(StandardCharsets.UTF_8.name()), p);
            String path = ex.getRequestURI().getPath();
            String answer;
            synchronized (XxServer.class) {
                paths.add(path);
                params.add(p);
                answer = answer(path, p);
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    private static void parse(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static String answer(String path, Map<String, String> p) throws Exception {
        String act = p.containsKey("do") ? p.get("do") : p.get("op");
        if (act == null) act = "";
        if (path.endsWith("/pay.html")) return payPage(p.get("oi"));
        if (path.endsWith("/lyZt.php")) {     // login type / pay switch: "1" is the XX platform itself
            return "1".equals(p.get("json")) ? ok().put("platform", "1").toString() : "1";
        }
        if (path.endsWith("p_change.php")) {
            return "ali_switch".equals(act) ? ok().put("pay_do", "alipay_aop").toString() : "wft";
        }
        switch (act) {
            case "fastreg": {
                Map<String, String> a = newAccount(null, String.valueOf(100000 + (int) (Math.random() * 900000)));
                return new JSONObject(login(a)).put("pwd", a.get("pwd")).toString();
            }
            case "login": {
                Map<String, String> a = accounts.get(p.get("uname"));
                if (a == null) return fail("账号不存在");
                String pwd = p.get("pwd");
                if (!a.get("pwd").equals(pwd) && !md5(a.get("pwd")).equalsIgnoreCase(pwd)) return fail("密码错误");
                return login(a);
            }
            case "unlogin":
                sessions.remove(p.get("phpsessid"));
                return ok().toString();
            case "extLogin": {
                String ext = p.get("extension");
                String third;
                try {
                    third = new JSONObject(ext).optString("openid", ext);
                } catch (Exception e) {
                    third = ext;
                }
                String key = "ch" + p.get("mtype") + "_" + third;
                Map<String, String> a = accounts.containsKey(key) ? accounts.get(key) : newAccount(key, "");
                String sid = session(a);
                JSONObject d = new JSONObject().put("userID", a.get("uid")).put("sdkUserID", third).put("username", key)
                        .put("sdkUserName", third).put("token", sid).put("extension", ext);
                return ok().put("state", 1).put("userID", a.get("uid")).put("thirdUserID", third).put("username", key)
                        .put("thirdUsername", third).put("token", sid).put("extension", ext).put("data", d).toString();
            }
            case "setFcm": {
                Map<String, String> a = accounts.get(sessions.get(p.get("phpsessid")));
                if (a == null) return fail("请先登录");
                a.put("fcm", "1");
                return ok().put("msg", "认证成功").toString();
            }
            case "accountUp":
                return ok().put("state", 0).toString();
            case "news":
                return ok().put("show", 0).toString();
            case "pmd":
                return ok().put("data", new JSONArray()).toString();
            case "getprivkey":
            case "update":
                String key = Base64.getEncoder().encodeToString(keys().getPrivate().getEncoded());
                return ok().put("pri_k2", key).put("key", key).toString();
            case "device": {   // the uuid comes encrypted with the private key handed out above
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, keys().getPublic());
                p.put("udid", new String(c.doFinal(Base64.getUrlDecoder().decode(p.get("uuid"))), StandardCharsets.UTF_8));
                return "1";
            }
            case "bbsUrl":
                return ok().put("url", base + "/bbs.html").toString();
            case "get_gamecode":
                return fail("暂无礼包");
            case "getorderresult": {
                Map<String, String> o = orders.get(p.get("orderid"));
                return o != null && "1".equals(o.get("paid")) ? "1" : "0";
            }
            case "getOrder": {   // the game's order: a new id; the pay requests then name it as "oi"/"ext"/"orderid"
                if (accounts.values().stream().noneMatch(a -> a.get("uid").equals(p.get("uid")))) return fail("用户不存在");
                Map<String, String> q = new HashMap<>(p);
                q.put("oi", "XX" + System.currentTimeMillis() + orders.size());
                q.put("oiM", p.get("price"));
                q.put("urN", p.get("uname"));
                return ok().put("order", order(q).get("id")).put("extension", p.get("extension")).toString();
            }
            case "w_htm":
            case "w_ym":
                return ok().put("data", base + "/pay.html?oi=" + order(p).get("id")).toString();
            case "alipay_aop": {
                Map<String, String> o = order(p);
                String info = "out_trade_no=" + o.get("id") + "&total_amount=" + o.get("money");
                return ok().put("data", info).put("orderString", info).toString();
            }
            case "unionpay":
            case "wft_wx":
            case "sdk_heepay_wx":
                return ok().put("orderid", order(p).get("id")).put("notify_url", base + "/notify").put("partnerid", "xx").toString();
            case "Payquery": {
                Map<String, String> o = orders.get(p.get("oi"));
                if (o == null) return fail("订单不存在");
                if (!"1".equals(o.get("paid"))) return fail("订单未支付");
                return ok().put("msg", "支付成功").put("is_report", 0).put("tou_tiao_money", Integer.parseInt(o.get("money"))).toString();
            }
            default:   // reports, activation, logs: kept in requests()
                return ok().toString();
        }
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("ret", 1);
    }

    private static String fail(String msg) throws Exception {
        return new JSONObject().put("ret", 0).put("msg", msg).toString();
    }

    private static Map<String, String> newAccount(String uname, String pwd) {
        Map<String, String> a = new HashMap<>();
        String uid = String.valueOf(nextUid++);
        a.put("uid", uid);
        a.put("uname", uname == null ? "xx" + uid : uname);
        a.put("pwd", pwd);
        a.put("fcm", "0");
        accounts.put(a.get("uname"), a);
        return a;
    }

    private static String session(Map<String, String> a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a.get("uname"));
        a.put("session", sid);
        return sid;
    }

    private static String login(Map<String, String> a) throws Exception {
        return ok().put("uid", a.get("uid")).put("uname", a.get("uname")).put("sessionid", session(a))
                .put("fcm", a.get("fcm")).put("sm_s", new JSONObject().put("ys_0001", 0).put("login", 0)).toString();
    }

    /** The order a pay request names ("oi", "ext" or "orderid"), made on its first request. */
    private static Map<String, String> order(Map<String, String> p) {
        String id = p.containsKey("oi") ? p.get("oi") : p.containsKey("ext") ? p.get("ext") : p.get("orderid");
        Map<String, String> o = orders.get(id);
        if (o == null) {
            o = new HashMap<>();
            o.put("id", id);
            o.put("money", p.containsKey("oiM") ? p.get("oiM") : p.get("paymoney"));
            o.put("user", p.containsKey("urN") ? p.get("urN") : p.get("username"));
            o.put("paid", "0");
            orders.put(id, o);
        }
        return o;
    }

    private static String payPage(String oi) {
        Map<String, String> o = orders.get(oi);
        String text = o == null ? "订单不存在" : "订单 " + oi + "，金额 " + o.get("money") + " 元，" + ("1".equals(o.get("paid")) ? "已支付" : "未支付");
        return "<html><body><p>" + text + "</p></body></html>";
    }

    private static KeyPair keys() throws Exception {
        if (keys == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            keys = g.generateKeyPair();
        }
        return keys;
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
