/*
 * Stand-in for the app's own bookkeeping server (the one app.net.BillApi talks to), which can't be
 * had: a small HTTP server on a loopback port, started in-process. It serves every BillApi endpoint
 * with the envelope the app parses, {"result":{"code":0,"message":"ok"},"data":...}, and checks the
 * x-access-token header; a wrong or missing token or a wrong SMS code answers with a non-zero code.
 * State lives in memory for one run. Start it and point the app at it with
 *     System.setProperty("app.server.url", ApiServerStandIn.start());
 * SMS codes are random; smsCode(phone) reads the last one, as the phone's owner would.
 * publish(...) puts out a newer build: the update check then names it, and its file is served.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request runs through handle, which is synchronized on the class, so the static maps and
 * nextId are touched by one request at a time. Paths under /download/ get raw bytes or a 404, and
 * all others go to answer, whose result becomes data in the envelope. A Failure keeps its own code
 * and message, while any other RuntimeException, such as a missing field or an unparsable number,
 * becomes code 1. Books and bills of all users draw ids from one counter, so ids never repeat
 * within a run.
 */
public class ApiServerStandIn {
    static HttpServer server;
    static final SecureRandom random = new SecureRandom();
    static final Map<String, String> codes = new HashMap<>();   // phone -> last SMS code
    static final Map<String, User> users = new HashMap<>();     // phone or "wechat:"+openid -> user
    static final Map<String, User> tokens = new HashMap<>();
    static long nextId = 1;
    static long releaseCode;                                    // newest published build, 0: none
    static String releaseName, releaseDesc;
    static byte[] releaseFile;                                  // null: listed but not downloadable

    static class User {
        final Map<Long, JsonObject> books = new LinkedHashMap<>();
        final Map<Long, JsonObject> bills = new LinkedHashMap<>();
        float budget;
    }

    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the server once per run and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ApiServerStandIn::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Publishes a build; file null makes its download fail. */
    public static synchronized void publish(long versionCode, String versionName, String description, byte[] file) {
        releaseCode = versionCode;
        releaseName = versionName;
        releaseDesc = description;
        releaseFile = file;
    }

    /** The last SMS code sent to this phone number, or null. */
    public static synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/download/")) {
            byte[] file = ex.getRequestURI().getPath().equals("/download/" + releaseCode + ".apk") ? releaseFile : null;
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (file != null) {
                    os.write(file);
                }
            }
            return;
        }
        JsonObject reply = new JsonObject();
        JsonObject result = new JsonObject();
        try {
            reply.add("data", answer(ex));
            result.addProperty("code", 0);
            result.addProperty("message", "ok");
        } catch (Failure f) {
            result.addProperty("code", f.code);
            result.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            result.addProperty("code", 1);
            result.addProperty("message", "请求有误");
        }
        reply.add("result", result);
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonElement answer(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getRawPath().substring(1).split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), "UTF-8");
        }
        String path = String.join("/", p);
        Map<String, String> q = new HashMap<>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        if (path.startsWith("user/sms/")) {
            // No message leaves the process; the zero-padded six-digit code (42 becomes 000042)
            // only replaces any earlier one for that phone.
            codes.put(phone(p[2]), String.format("%06d", random.nextInt(1000000)));
            return new JsonObject();
        }
        if (path.equals("user/signin")) {
            JsonObject body = body(ex);
            String phone = phone(body.get("phone").getAsString());
            if (!body.has("code") || !body.get("code").getAsString().equals(codes.get(phone))) {
                throw new Failure(1, "验证码错误");
            }
            codes.remove(phone);
            JsonObject user = signIn(phone);
            user.addProperty("phone", phone);
            return user;
        }
        if (path.equals("user/signin/wechat")) {
            JsonObject body = body(ex);
            // Any openid is accepted, and every field the app sent is copied into the reply beside
            // token and hasData.
            JsonObject user = signIn("wechat:" + body.get("openid").getAsString());
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                user.add(e.getKey(), e.getValue());
            }
            return user;
        }
        if (path.startsWith("update/")) {
            // The published build when it is newer than the one asking, else the one asking.
            JsonObject update = new JsonObject();
            update.addProperty("versioncode", Math.max(Long.parseLong(p[1]), releaseCode));
            update.addProperty("forceupdate", false);
            if (releaseCode > Long.parseLong(p[1])) {
                update.addProperty("versionname", releaseName);
                update.addProperty("updatedesc", releaseDesc);
                update.addProperty("link", "http://127.0.0.1:" + server.getAddress().getPort() + "/download/" + releaseCode + ".apk");
            }
            return update;
        }
        User user = tokens.get(ex.getRequestHeaders().getFirst("x-access-token"));
        if (user == null) {
            throw new Failure(2, "登录已失效，请重新登录");
        }
        if (path.equals("user/cancel")) {
            // The user's entry and all its tokens go, so a later sign-in with the same phone
            // starts with no books or bills.
            users.values().remove(user);
            tokens.values().removeIf(u -> u == user);
            return new JsonObject();
        }
        if (path.startsWith("budget/")) {
            if (path.startsWith("budget/add/")) {
                user.budget = Float.parseFloat(p[2]);
            } else if (path.equals("budget/delete")) {
                user.budget = 0;
            }
            JsonObject budget = new JsonObject();
            budget.addProperty("money", user.budget);
            return budget;
        }
        if (path.equals("bill/accountbook/query")) {
            JsonArray list = new JsonArray();
            user.books.values().forEach(list::add);
            return list;
        }
        if (path.equals("bill/accountbook/add")) {
            JsonObject book = new JsonObject();
            book.addProperty("id", nextId);
            book.addProperty("name", q.get("name"));
            book.addProperty("createTime", System.currentTimeMillis() / 1000);
            user.books.put(nextId++, book);
            return book;
        }
        if (path.equals("bill/accountbook/edit")) {
            JsonObject book = found(user.books.get(Long.parseLong(q.get("id"))));
            book.addProperty("name", q.get("name"));
            return book;
        }
        if (path.equals("bill/accountbook/delete")) {
            return found(user.books.remove(Long.parseLong(q.get("id"))));
        }
        if (path.equals("bill/add")) {
            JsonObject bill = body(ex);
            bill.addProperty("id", nextId);
            user.bills.put(nextId++, bill);
            return bill;
        }
        if (path.equals("bill/edit")) {
            JsonObject bill = body(ex);
            // Editing an id that was never added fails with code 3 instead of creating the bill.
            found(user.bills.get(bill.get("id").getAsLong()));
            user.bills.put(bill.get("id").getAsLong(), bill);
            return bill;
        }
        if (path.startsWith("bill/delete/")) {
            found(user.bills.remove(Long.parseLong(p[2])));
            return new JsonObject();
        }
        List<JsonObject> bills = new ArrayList<>(user.bills.values());
        if (path.equals("bill/query")) {
            if (q.containsKey("startDate")) {
                long start = Long.parseLong(q.get("startDate")), end = Long.parseLong(q.get("endDate"));
                int type = Integer.parseInt(q.get("outIntype"));
                String detailType = q.get("detailType");
                boolean byDetail = detailType != null && !detailType.isEmpty();
                // An outIntype of 1 or 2 keeps only that type and any other value keeps both,
                // while an empty detailType matches every bill.
                bills.removeIf(b -> b.get("time").getAsLong() < start || b.get("time").getAsLong() > end
                        || (type == 1 || type == 2) && b.get("outIntype").getAsInt() != type
                        || byDetail && (!b.has("detailType") || !detailType.equals(b.get("detailType").getAsString())));
            }
            // orderAsc / orderDesc name a numeric bill field to sort by.
            if (q.get("orderAsc") != null && !q.get("orderAsc").isEmpty()) {
                bills.sort(Comparator.comparingDouble(b -> b.get(q.get("orderAsc")).getAsDouble()));
            } else if (q.get("orderDesc") != null && !q.get("orderDesc").isEmpty()) {
                bills.sort(Comparator.comparingDouble((JsonObject b) -> b.get(q.get("orderDesc")).getAsDouble()).reversed());
            }
            JsonArray list = new JsonArray();
            bills.forEach(list::add);
            return list;
        }
        if (path.equals("bill/query/maximum")) {
            // The earliest and the latest bill; those beans hold the id and amount as ints.
            bills.sort(Comparator.comparingLong(b -> b.get("time").getAsLong()));
            JsonObject span = new JsonObject();
            if (!bills.isEmpty()) {
                span.add("first", asIntAmount(bills.get(0)));
                span.add("end", asIntAmount(bills.get(bills.size() - 1)));
            }
            return span;
        }
        if (path.startsWith("bill/query/count/year/")) {
            int year = Integer.parseInt(p[4]);
            float[] income = new float[13], expend = new float[13];
            for (JsonObject b : bills) {
                ZonedDateTime t = Instant.ofEpochSecond(b.get("time").getAsLong()).atZone(ZoneId.systemDefault());
                int type = b.get("outIntype").getAsInt();
                // Years and months come from the server's default time zone, and slot 0 of each
                // array stays unused so that month m maps to slot m.
                if (t.getYear() == year && (type == 1 || type == 2)) {
                    (type == 1 ? expend : income)[t.getMonthValue()] += b.get("count").getAsFloat();
                }
            }
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                JsonObject month = new JsonObject();
                month.addProperty("month", m);
                month.addProperty("income", income[m]);
                month.addProperty("expend", expend[m]);
                months.add(month);
            }
            return months;
        }
        throw new Failure(1, "请求有误");
    }

    /** The app sends the phone number Base64-encoded. */
    static String phone(String sent) {
        return new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8);
    }

    static JsonObject body(HttpExchange ex) {
        return new Gson().fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    static JsonObject signIn(String key) {
        User user = users.computeIfAbsent(key, k -> new User());
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("hasData", !user.books.isEmpty() || !user.bills.isEmpty());
        return reply;
    }

    static JsonObject found(JsonObject item) {
        if (item == null) {
            throw new Failure(3, "记录不存在");
        }
        return item;
    }

    static JsonObject asIntAmount(JsonObject bill) {
        JsonObject copy = bill.deepCopy();
        copy.addProperty("id", bill.get("id").getAsInt());
        copy.addProperty("count", (int) bill.get("count").getAsFloat());
        return copy;
    }
}
