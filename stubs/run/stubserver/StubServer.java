// Stand-in for the app's own REST server (the qusou backend), which cannot be had here.
// A small in-memory HTTP server (JDK com.sun.net.httpserver + Gson) that serves every Retrofit
// endpoint of com.zennoren.qusou.Service under /api/v1/ and the uploaded files under /uploads/.
// All answers are computed from the state built up by earlier requests; nothing is pre-seeded.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** In-memory stand-in for the app's REST backend. Start with {@link #start()}. */
public final class StubServer {
    static { System.setProperty("java.awt.headless", "true"); }

    private static final String API = "/api/v1/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A line's day and time as the app's pickers write them: "2026-1-5", "7:05" (padding optional). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d"), TIME = DateTimeFormatter.ofPattern("H:m[:s]");
    private static final Set<String> MARRIAGE = Set.of("帅男征婚", "靓女征婚");
    private static final int[] EXPIRE_SECS = {0, 31557600, 15778800, 7776000, 5184000, 2592000, 1728000, 1296000,
            864000, 432000, 259200, 172800, 86400, 43200, 21600, 10800, 7200, 3600, 1800};
    private static final String[] EXPIRE_NAMES = {"长期有效", "一年", "半年", "3个月", "2个月", "1个月", "20天", "15天",
            "10天", "5天", "3天", "2天", "1天", "12小时", "6小时", "3小时", "2小时", "1小时", "半小时"};
    private static final String[] WEEKDAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
    private static final Pattern POINT = Pattern.compile("\\s*POINT\\s*\\(\\s*(-?[0-9.]+)[\\s,]+(-?[0-9.]+)\\s*\\)\\s*", Pattern.CASE_INSENSITIVE);

    /** An error answer: HTTP {@code code} with body {"error": message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- stored state
    static final class U { long id, created; String phone, password, nickname, description, laiwang, qq, wx, registrationId; Img avatar; Ident personal, driver; }
    static final class Ident { final Map<String, String> f = new LinkedHashMap<>(); String status; }
    static final class Img { long id; String original, medium; }
    static final class Vid { long id; String url; }
    static final class Car { long id, userId, created; final Map<String, String> f = new LinkedHashMap<>(); String status; }
    static final class Topic {
        long id, userId, created; String title, type, content, address, phone; Double lng, lat; int expire;
        final List<Img> images = new ArrayList<>(); final List<Vid> videos = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>(), dislikes = new LinkedHashSet<>(), collects = new LinkedHashSet<>(),
                allowed = new LinkedHashSet<>(), reporters = new LinkedHashSet<>();
    }
    static final class Cmt { long id, topicId, userId, created; String content; final List<Img> images = new ArrayList<>(); }
    static final class Loc implements Cloneable {
        long id; int order; String name, type, reachDate, reachTime; Double lng, lat;
        Loc copy() { try { return (Loc) clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); } }
    }
    static final class Line implements Cloneable {
        long id, userId, created; String userType, from, to, date, time, phone, remark, rrule; Long carId;
        double milleage, price; int seats; boolean cancelled; List<Loc> locs = new ArrayList<>();
        Line copy() { try { Line l = (Line) clone(); l.locs = new ArrayList<>(locs); return l; } catch (CloneNotSupportedException e) { throw new AssertionError(e); } }
    }
    static final class Ord { long id, lineId, passengerId, driverId, requesterId, created; boolean invite, pack; int seats; String remark, status = "pending"; final Map<String, Rate> rates = new HashMap<>(); }
    static final class Rate { int rating; String content; long created; }
    static final class Msg { long id, userId, created; String subject, content, role; int tab; Long lineId, topicId; boolean read; }

    private final Object lock = new Object();
    private final SecureRandom rnd = new SecureRandom();
    private final AtomicLong fileSeq = new AtomicLong();
    private long seq; // one id sequence for every entity, so ids never collide across kinds
    private final Map<Long, U> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>(), liveSms = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final Map<Long, Car> cars = new LinkedHashMap<>();
    private final Map<Long, Topic> topics = new LinkedHashMap<>();
    private final Map<Long, Cmt> comments = new LinkedHashMap<>();
    private final Map<Long, Line> lines = new LinkedHashMap<>();
    private final Map<Long, Ord> orders = new LinkedHashMap<>();
    private final Map<Long, Msg> messages = new LinkedHashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>(), reports = new ArrayList<>(), adverts = new ArrayList<>(), awards = new ArrayList<>();
    private volatile boolean autoApprove = true;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path uploads;

    private StubServer(int port) throws IOException {
        uploads = Files.createTempDirectory("stubserver-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------- public API
    /** Starts a server on 127.0.0.1 and a free port. */
    public static StubServer start() {
        return start(0);
    }

    /** Starts a server on 127.0.0.1:{@code port} (0 picks a free port). */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT", no trailing slash; the app's API base is this + "/api/v1/". */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var files = Files.walk(uploads)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) { /* temp files only */ }
    }

    /** The last SMS code issued for {@code phone} (null if none), as the phone would have received it. */
    public String smsCode(String phone) {
        synchronized (lock) { return lastSms.get(phone); }
    }

    /** When true (default) identity and car submissions are reviewed at once; when false they stay "pending". */
    public void setAutoApprove(boolean on) { autoApprove = on; }

    /** Sets a review result by hand: kind is "identity", "driver" or "car" (all the user's cars). */
    public void setIdentityStatus(String phone, String kind, String status) {
        synchronized (lock) {
            U u = userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("no user " + phone);
            if (kind.equals("identity") && u.personal != null) u.personal.status = status;
            else if (kind.equals("driver") && u.driver != null) u.driver.status = status;
            else if (kind.equals("car")) carsOf(u).forEach(c -> c.status = status);
            else throw new IllegalArgumentException("nothing to review: " + kind);
        }
    }

    /** Stores an advert (any JSON object) served by GET advertising. */
    public void addAdvert(String json) {
        synchronized (lock) { adverts.add(new JsonParser().parse(json).getAsJsonObject()); }
    }

    /** Stores an award served in GET gift's "gifts" list. */
    public void addAward(String awardsText, String jiangping, String jiangli) {
        synchronized (lock) { awards.add(o("id", (long) awards.size() + 1, "awards", awardsText, "jiangping", jiangping, "jiangli", jiangli)); }
    }

    /** The feedback texts the user with {@code phone} has sent, oldest first. */
    public List<String> feedbacks(String phone) {
        synchronized (lock) {
            long id = userByPhone(phone).id;
            return feedbacks.stream().filter(f -> f.get("user_id").getAsLong() == id)
                    .map(f -> f.get("content").getAsString()).collect(Collectors.toList());
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + s.baseUrl() + "  (API base " + s.baseUrl() + API + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            if (!path.startsWith(API)) throw new Fail(404, "Not Found");
            Req r = new Req(ex);
            String p = path.substring(API.length()).replaceAll("/+$", "");
            JsonElement res;
            synchronized (lock) { res = route(r, r.method, p, headers); }
            out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(o("error", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException | IOException e) {
            code = 500;
            out = GSON.toJson(o("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        headers.forEach(ex.getResponseHeaders()::set);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Path f = uploads.resolve(name).normalize();
        boolean ok = name.matches("[A-Za-z0-9._-]+") && f.startsWith(uploads) && Files.isRegularFile(f)
                && (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD"));
        byte[] data = ok ? Files.readAllBytes(f) : GSON.toJson(o("error", "Not Found")).getBytes(StandardCharsets.UTF_8);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = !ok ? "application/json; charset=utf-8" : switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "mp4" -> "video/mp4";
            case "3gp" -> "video/3gpp";
            default -> "application/octet-stream";
        };
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(ok ? 200 : 404, head ? -1 : data.length);
        if (!head) ex.getResponseBody().write(data);
        ex.close();
    }

    private JsonElement route(Req r, String m, String p, Map<String, String> hdrs) {
        switch (m + " " + p) {
            case "POST user/sms": return sms(r);
            case "POST user": return register(r, hdrs);
            case "POST user/login": return login(r, hdrs);
            case "PUT user": return updateUser(r);
            case "PUT user/user_phone": return updatePhone(r);
            case "POST user/find_pass": return findPass(r);
            case "POST feedback": return feedback(r);
            case "GET advertising": return arr(adverts);
            case "GET gift": return gift();
            case "POST identity/identity": return identity(r, "identity", false);
            case "POST identity/driver_identity": return identity(r, "driver", false);
            case "POST identity/pzz_car_identity": return carIdentity(r, auth(r), null);
            case "PUT identity": return resubmit(r);
            case "DELETE identity/pzz_car": return deleteCar(r);
            case "POST topic": return saveTopic(r, false);
            case "PUT topic": return saveTopic(r, true);
            case "GET topic": return listTopics(r, false);
            case "GET topic/search": return listTopics(r, true);
            case "GET topic/mine": return mineTopics(r);
            case "POST topic/comment": return comment(r);
            case "GET topic/comments": return listComments(r);
            case "POST topic/like": return like(r, true);
            case "POST topic/dislike": return like(r, false);
            case "GET topic/collect": return collect(r, true);
            case "DELETE topic/collect": return collect(r, false);
            case "DELETE topic/delete_topic": return deleteTopic(r);
            case "POST topic/allow": return allow(r);
            case "POST topic/report": return report(r);
            case "POST line": return pubLine(r);
            case "GET line/all": return listLines(r, false);
            case "GET line/search": return listLines(r, true);
            case "POST line/rrule": return new JsonPrimitive(rrule(r.json));
            case "GET message": return listMessages(r);
            case "POST message": return deleteMessages(r);
            case "GET message/count": return countMessages(r);
            case "POST message/read": return readMessage(r);
            case "POST order/join": return join(r);
            case "POST order/confirm": return decide(r, true);
            case "POST order/reject": return decide(r, false);
            case "POST order/cancel": return cancelOrder(r);
            case "GET order": return listOrders(r);
            case "POST order/comment": return rateOrder(r);
            default: break;
        }
        Matcher x;
        if (m.equals("PUT") && (x = Pattern.compile("line/(\\d+)").matcher(p)).matches()) return updateLine(r, Long.parseLong(x.group(1)));
        if (m.equals("POST") && (x = Pattern.compile("line/cancel/(\\d+)").matcher(p)).matches()) return cancelLine(r, Long.parseLong(x.group(1)));
        if (m.equals("GET") && (x = Pattern.compile("order/line/(\\d+)").matcher(p)).matches()) return lineOrders(r, Long.parseLong(x.group(1)));
        if (m.equals("GET") && (x = Pattern.compile("order/(\\d+)/comment").matcher(p)).matches()) return lookComment(r, Long.parseLong(x.group(1)));
        throw new Fail(404, "Not Found: " + m + " " + API + p);
    }

    // ---------------------------------------------------------------- helpers
    private static Fail bad(String msg) { return new Fail(422, msg); }
    private static Fail notFound(String msg) { return new Fail(404, msg); }
    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    private static boolean truthy(String s) { return s != null && (s.equalsIgnoreCase("true") || s.equals("1")); }
    private long nextId() { return ++seq; }
    private static long now() { return System.currentTimeMillis(); }
    private static String fmt(long ms) { return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TS); }
    private static JsonPrimitive ok(boolean b) { return new JsonPrimitive(b); }
    private static JsonObject success(String msg) { return o("success", true, "message", msg); }

    private static String need(Req r, String key, String msg) {
        String v = r.p(key);
        if (blank(v)) throw bad(msg);
        return v.trim();
    }

    private static long idParam(Req r, String key) {
        String v = r.p(key);
        try { return Long.parseLong(v.trim()); } catch (RuntimeException e) { throw bad("参数" + key + "无效: " + v); }
    }

    private static int intOf(String v, String field, int def) {
        if (blank(v)) return def;
        try { return (int) Math.round(Double.parseDouble(v.trim())); } catch (NumberFormatException e) { throw bad(field + "必须是数字"); }
    }

    private static Double dbl(String v) {
        try { return blank(v) ? null : Double.valueOf(v.trim()); } catch (NumberFormatException e) { throw bad("数字格式错误: " + v); }
    }

    /** Builds a JSON object from key/value pairs; null values are left out of the output. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Object[]) return arr(Arrays.asList((Object[]) v));
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    /** Applies page/per_page (1-based, default 10 per page) when a page parameter was sent. */
    private static <T> List<T> page(List<T> all, Req r) {
        if (blank(r.p("page"))) return all;
        int page = Math.max(1, intOf(r.p("page"), "page", 1));
        int per = Math.max(1, Math.min(100, intOf(r.p("per_page"), "per_page", 10)));
        int from = (page - 1) * per;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + per));
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0; // metres
    }

    private static double[] point(String s) {
        Matcher m = POINT.matcher(s);
        if (!m.matches()) throw bad("坐标格式错误，应为 POINT(经度 纬度): " + s);
        return new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))};
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    // ---------------------------------------------------------------- files
    private String store(byte[] data, String name) {
        String ext = name == null ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (!ext.matches("[a-z0-9]{1,5}") || ext.equals(name == null ? "" : name.toLowerCase())) ext = sniff(data);
        String fn = "f" + fileSeq.incrementAndGet() + "_" + Long.toHexString(rnd.nextLong() & 0xffffffL) + "." + ext;
        try { Files.write(uploads.resolve(fn), data); } catch (IOException e) { throw new UncheckedIOException(e); }
        return "/uploads/" + fn;
    }

    private static String sniff(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "jpg";
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "png";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "gif";
        if (d.length > 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return "mp4";
        return "bin";
    }

    /** Stores an image as "original" plus a "medium" copy scaled to at most 320 px wide. */
    private Img saveImage(byte[] data, String name) {
        if (data == null || data.length == 0) throw bad("图片内容为空");
        Img i = new Img();
        i.id = nextId(); i.original = store(data, name); i.medium = i.original;
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            if (src != null && src.getWidth() > 320) {
                int w = 320, h = Math.max(1, src.getHeight() * w / src.getWidth());
                BufferedImage dst = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = dst.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                g.drawImage(src, 0, 0, w, h, Color.WHITE, null);
                g.dispose();
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                if (ImageIO.write(dst, "jpg", bo)) i.medium = store(bo.toByteArray(), "medium.jpg");
            }
        } catch (IOException | RuntimeException ignored) {
            // not an image ImageIO can read: the original doubles as the medium size
        }
        return i;
    }

    /** An image field sent as base64 (optionally a data: URI); an existing /uploads/ path is kept. */
    private Img imageFromText(String s, String what) {
        String v = s.trim();
        int up = v.indexOf("/uploads/");
        if (up >= 0 && !v.contains(",")) {
            Img keep = new Img();
            keep.id = nextId(); keep.original = keep.medium = v.substring(up);
            return keep;
        }
        if (v.startsWith("data:") && v.contains(",")) v = v.substring(v.indexOf(',') + 1);
        v = v.replaceAll("\\s", "");
        byte[] data;
        try {
            data = (v.contains("-") || v.contains("_") ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(v);
        } catch (IllegalArgumentException e) {
            throw bad(what + "格式错误，应为base64编码的图片");
        }
        return saveImage(data, what + "." + sniff(data));
    }

    private static JsonObject imgJson(Img i) { return o("id", i.id, "url", o("medium", i.medium, "original", i.original)); }

    // ---------------------------------------------------------------- users
    private U userByPhone(String phone) {
        for (U u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private U optAuth(Req r) {
        if (r.token == null) return null;
        Long id = tokens.get(r.token);
        if (id == null || !users.containsKey(id)) throw new Fail(401, "invalidate token");
        return users.get(id);
    }

    private U auth(Req r) {
        U u = optAuth(r);
        if (u == null) throw new Fail(401, "invalidate token");
        return u;
    }

    private String issueToken(U u) {
        for (Map.Entry<String, Long> t : tokens.entrySet()) if (t.getValue() == u.id) return t.getKey(); // a login keeps the user's token
        byte[] b = new byte[20];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}|\\d{5,15}")) throw bad("手机号格式不正确");
    }

    private void useSms(String phone, String code) {
        if (blank(code)) throw bad("请输入验证码");
        String live = liveSms.get(phone);
        if (live == null || !live.equals(code.trim()) || smsExpiry.getOrDefault(phone, 0L) < now()) throw bad("验证码错误或已过期");
        liveSms.remove(phone);
    }

    private static void checkPassword(String p) {
        if (p.length() < 6) throw bad("密码长度不能少于6位");
    }

    private JsonElement sms(Req r) {
        String phone = need(r, "user_phone", "请输入手机号");
        checkPhone(phone);
        if (truthy(r.p("reigster", "register")) && userByPhone(phone) != null) throw bad("该手机号已注册");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        lastSms.put(phone, code);
        liveSms.put(phone, code);
        smsExpiry.put(phone, now() + 10 * 60_000L);
        System.out.println("SMS to " + phone + ": 【趣搜网】您的验证码为" + code);
        return ok(true);
    }

    private JsonElement register(Req r, Map<String, String> hdrs) {
        String phone = need(r, "phone", "请输入手机号"), pass = need(r, "password", "请输入密码");
        checkPhone(phone);
        if (userByPhone(phone) != null) throw bad("该手机号已注册");
        checkPassword(pass);
        useSms(phone, r.p("sms_code"));
        U u = new U();
        u.id = nextId(); u.created = now(); u.phone = phone; u.password = pass;
        u.nickname = blank(r.p("nickname")) ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : r.p("nickname").trim();
        u.registrationId = r.p("registration_id");
        users.put(u.id, u);
        hdrs.put("access-token", issueToken(u));
        return userJson(u, u);
    }

    private JsonElement login(Req r, Map<String, String> hdrs) {
        String phone = need(r, "phone", "请输入手机号"), pass = need(r, "password", "请输入密码");
        U u = userByPhone(phone.trim());
        if (u == null) throw bad("该手机号未注册");
        if (!u.password.equals(pass)) throw bad("密码错误");
        hdrs.put("access-token", issueToken(u));
        return userJson(u, u);
    }

    private JsonElement updateUser(Req r) {
        U u = auth(r);
        String phone = r.p("phone"), pass = r.p("password"), nick = r.p("nickname"), avatar = r.p("user_avatar");
        if (phone != null && !phone.trim().equals(u.phone)) throw bad("修改手机号请使用短信验证");
        if (nick != null && blank(nick)) throw bad("昵称不能为空");
        if (pass != null) {
            if (!u.password.equals(r.p("old_password"))) throw bad("原密码错误");
            checkPassword(pass);
        }
        if (!blank(avatar)) u.avatar = imageFromText(avatar, "avatar");
        if (nick != null) u.nickname = nick.trim();
        if (pass != null) u.password = pass;
        if (r.p("description") != null) u.description = r.p("description");
        if (r.p("laiwang") != null) u.laiwang = r.p("laiwang");
        if (r.p("qq") != null) u.qq = r.p("qq");
        if (r.p("wx") != null) u.wx = r.p("wx");
        if (r.p("registration_id") != null) u.registrationId = r.p("registration_id");
        return userJson(u, u);
    }

    private JsonElement updatePhone(Req r) {
        U u = auth(r);
        String phone = need(r, "phone", "请输入新手机号");
        checkPhone(phone);
        if (phone.equals(u.phone)) throw bad("新手机号与原手机号相同");
        if (userByPhone(phone) != null) throw bad("该手机号已被使用");
        useSms(phone, r.p("sms_code"));
        u.phone = phone;
        return userJson(u, u);
    }

    private JsonElement findPass(Req r) {
        String phone = need(r, "phone", "请输入手机号"), pass = need(r, "password", "请输入新密码");
        U u = userByPhone(phone);
        if (u == null) throw bad("该手机号未注册");
        checkPassword(pass);
        useSms(phone, r.p("sms_code"));
        u.password = pass;
        return success("密码已重置");
    }

    private JsonElement feedback(Req r) {
        U u = auth(r);
        String content = need(r, "content", "请输入反馈内容");
        feedbacks.add(o("id", nextId(), "user_id", u.id, "content", content, "create_at", fmt(now())));
        return ok(true);
    }

    private List<Car> carsOf(U u) {
        return cars.values().stream().filter(c -> c.userId == u.id).collect(Collectors.toList());
    }

    private static String carStatus(List<Car> cs) {
        for (String s : new String[]{"confirmed", "pending", "insurance_expired", "failed"})
            for (Car c : cs) if (s.equals(c.status)) return s;
        return null;
    }

    private double credit(U u, int[] counts) {
        int total = counts[0] + counts[1] + counts[2];
        return total == 0 ? 100.0 : Math.round(1000.0 * (counts[0] + 0.5 * counts[1]) / total) / 10.0;
    }

    /** {good, middle, low, rides}: ratings others gave this user (3/2/1) and confirmed rides. */
    private int[] ratingCounts(U u) {
        int[] c = new int[4];
        for (Ord o : orders.values()) {
            boolean isP = o.passengerId == u.id, isD = o.driverId == u.id;
            if (!isP && !isD) continue;
            if (o.status.equals("confirmed")) c[3]++;
            Rate rt = o.rates.get(isP ? "driver" : "passenger");
            if (rt != null) c[rt.rating >= 3 ? 0 : rt.rating == 2 ? 1 : 2]++;
        }
        return c;
    }

    private int contributions(U u, long since) {
        return (int) (topics.values().stream().filter(t -> t.userId == u.id && t.created >= since).count()
                + lines.values().stream().filter(l -> l.userId == u.id && l.created >= since).count());
    }

    private static long startOf(ChronoUnit unit) {
        LocalDate d = LocalDate.now();
        d = unit == ChronoUnit.MONTHS ? d.withDayOfMonth(1) : d.withDayOfYear(1);
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JsonObject userJson(U u, U viewer) {
        List<Car> cs = carsOf(u);
        int[] rc = ratingCounts(u);
        double credit = credit(u, rc);
        JsonObject j = o("id", u.id, "phone", u.phone, "nickname", u.nickname, "description", u.description,
                "laiwang", u.laiwang, "qq", u.qq, "wx", u.wx, "chengxing", num(credit),
                "avatar", u.avatar == null ? null : o("id", u.avatar.id, "medium", u.avatar.medium, "original", u.avatar.original),
                "car_identity", cs.stream().anyMatch(c -> "confirmed".equals(c.status)),
                "cars", cs.stream().map(this::carJson).collect(Collectors.toList()),
                "identities", o("identity_status", u.personal == null ? null : u.personal.status,
                        "driver_identity", u.driver == null ? null : u.driver.status, "car_identity", carStatus(cs)),
                "statistics", o("credit", credit, "gongxian_month", contributions(u, startOf(ChronoUnit.MONTHS)),
                        "gongxian_all", contributions(u, 0), "good_comment_count", rc[0], "middle_comment_count", rc[1],
                        "low_comment_count", rc[2], "pingzuo_count", rc[3],
                        "topic_count", topics.values().stream().filter(t -> t.userId == u.id).count()),
                "created_at", fmt(u.created));
        if (viewer != null && viewer.id == u.id) j.addProperty("registration_id", u.registrationId);
        return j;
    }

    private JsonElement gift() {
        long month = startOf(ChronoUnit.MONTHS), year = startOf(ChronoUnit.YEARS);
        return o("gifts", awards, "month_users", ranking(month), "year_users", ranking(year), "yaoqing_users", List.of());
    }

    private List<JsonObject> ranking(long since) {
        return users.values().stream().filter(u -> contributions(u, since) > 0)
                .sorted(Comparator.comparingInt((U u) -> -contributions(u, since)).thenComparingLong(u -> u.id))
                .limit(10).map(u -> {
                    JsonObject j = userJson(u, null);
                    j.addProperty("amount", contributions(u, since)); // what the row is ranked by
                    return j;
                }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- identities and cars
    private String review(Car c) {
        if (!autoApprove) return "pending";
        if (c != null && !blank(c.f.get("insurance_expired"))) {
            try {
                String d = c.f.get("insurance_expired").trim();
                if (LocalDate.parse(d.length() > 10 ? d.substring(0, 10) : d).isBefore(LocalDate.now())) return "insurance_expired";
            } catch (RuntimeException ignored) {
                // unparsable date: judged on the rest
            }
        }
        return "confirmed";
    }

    private JsonElement identity(Req r, String kind, boolean merge) {
        U u = auth(r);
        boolean personal = kind.equals("identity");
        String[] all = personal ? new String[]{"user_realname", "user_gender", "identity_card_no", "born", "identity_image"}
                : new String[]{"identity_dl_no", "identity_dl_type", "identity_dl_issued", "identity_dl_image", "gongan_image"};
        String[] required = personal ? new String[]{"user_realname", "identity_card_no", "identity_image"}
                : new String[]{"identity_dl_no", "identity_dl_type", "identity_dl_issued", "identity_dl_image"};
        String[] names = personal ? new String[]{"真实姓名", "身份证号", "身份证照片"} : new String[]{"驾驶证号", "准驾车型", "初次领证日期", "驾驶证照片"};
        Ident old = personal ? u.personal : u.driver, id = new Ident();
        if (merge && old != null) id.f.putAll(old.f);
        Map<String, String> given = new LinkedHashMap<>();
        for (String k : all) if (!blank(r.p(k))) given.put(k, r.p(k).trim());
        for (int i = 0; i < required.length; i++)
            if (!given.containsKey(required[i]) && !id.f.containsKey(required[i])) throw bad("请填写" + names[i]);
        if (personal && given.containsKey("identity_card_no") && !given.get("identity_card_no").matches("\\d{15}|\\d{17}[0-9Xx]"))
            throw bad("身份证号格式不正确");
        given.forEach((k, v) -> id.f.put(k, k.endsWith("_image") ? imageFromText(v, k).original : v));
        id.status = review(null);
        if (personal) u.personal = id;
        else u.driver = id;
        return success("提交成功");
    }

    private static final String[][] CAR_FIELDS = {{"car_plate_no", "车牌号"}, {"owner", "车主姓名"}, {"car_seats", "座位数"},
            {"car_type", "车辆类型"}, {"car_brand_name", "汽车品牌"}, {"xinghao", "汽车款式"}, {"identity_vl_image", "行驶证扫描件"},
            {"car_image", "车辆照片"}, {"insurance_corporate", null}, {"insurance_expired", null}, {"insurance_image", null}, {"insurance_image2", null}};

    private JsonElement carIdentity(Req r, U u, Car existing) {
        Map<String, String> f = new LinkedHashMap<>(existing == null ? Map.of() : existing.f);
        Map<String, String> given = new LinkedHashMap<>();
        for (String[] fd : CAR_FIELDS) {
            String v = r.p(fd[0]);
            if (!blank(v)) given.put(fd[0], v.trim());
            if (fd[1] != null && !given.containsKey(fd[0]) && !f.containsKey(fd[0])) throw bad("请填写" + fd[1]);
        }
        int seats = intOf(given.getOrDefault("car_seats", f.get("car_seats")), "座位数", 0);
        if (seats < 1 || seats > 60) throw bad("座位数不正确");
        String plate = given.getOrDefault("car_plate_no", f.get("car_plate_no"));
        for (Car c : carsOf(u))
            if (c != existing && plate.equalsIgnoreCase(c.f.get("car_plate_no"))) throw bad("该车牌已提交认证");
        given.forEach((k, v) -> f.put(k, k.contains("image") ? imageFromText(v, k).original : v));
        Car c = existing != null ? existing : new Car();
        if (existing == null) {
            c.id = nextId(); c.userId = u.id; c.created = now();
            cars.put(c.id, c);
        }
        c.f.clear();
        c.f.putAll(f);
        c.status = review(c);
        return o("success", true, "message", "提交成功", "id", c.id);
    }

    private JsonElement resubmit(Req r) {
        U u = auth(r);
        if (!blank(r.p("id"))) {
            Car c = cars.get(idParam(r, "id"));
            if (c == null || c.userId != u.id) throw notFound("车辆不存在");
            return carIdentity(r, u, c);
        }
        if (!blank(r.p("car_plate_no"))) return carIdentity(r, u, null);
        for (String k : new String[]{"identity_dl_no", "identity_dl_type", "identity_dl_issued", "identity_dl_image", "gongan_image"})
            if (!blank(r.p(k))) return identity(r, "driver", true);
        return identity(r, "identity", true);
    }

    private JsonElement deleteCar(Req r) {
        U u = auth(r);
        Car c = cars.get(idParam(r, "pzz_car_id"));
        if (c == null || c.userId != u.id) throw notFound("车辆不存在");
        for (Line l : lines.values())
            if (Objects.equals(l.carId, c.id) && !l.cancelled && !departed(l)) throw bad("该车辆有进行中的路线，无法删除");
        cars.remove(c.id);
        return success("删除成功");
    }

    private JsonObject carJson(Car c) {
        Map<String, String> f = c.f;
        return o("id", c.id, "userId", c.userId, "user_id", c.userId, "type", f.get("car_type"), "barnd_name", f.get("car_brand_name"),
                "brand_name", f.get("car_brand_name"), "xinghao", f.get("xinghao"), "plate_no", f.get("car_plate_no"),
                "seats", intOf(f.get("car_seats"), "座位数", 0), "owner", f.get("owner"), "insurance_corporate", f.get("insurance_corporate"),
                "insurance_expired", f.get("insurance_expired"), "identity_status", c.status, "identity_vl_image", f.get("identity_vl_image"),
                "car_image", f.get("car_image"), "insurance_image", f.get("insurance_image"), "insurance_image2", f.get("insurance_image2"),
                "created_at", fmt(c.created));
    }

    // ---------------------------------------------------------------- topics
    private Topic topic(Req r) {
        Topic t = topics.get(idParam(r, "topic_id"));
        if (t == null) throw notFound("信息不存在");
        return t;
    }

    private static boolean expired(Topic t) { return t.expire > 0 && t.created + t.expire * 1000L < now(); }
    private static boolean hidden(Topic t) { return t.reporters.size() >= 3; }
    private static boolean canRead(Topic t, Long userId) {
        return !MARRIAGE.contains(t.type) || userId != null && (userId == t.userId || t.allowed.contains(userId));
    }

    private static String expireName(int secs) {
        for (int i = 0; i < EXPIRE_SECS.length; i++) if (EXPIRE_SECS[i] == secs) return EXPIRE_NAMES[i];
        return secs % 86400 == 0 ? secs / 86400 + "天" : secs % 3600 == 0 ? secs / 3600 + "小时" : secs / 60 + "分钟";
    }

    private JsonObject countJson(Topic t, U v) {
        Long id = v == null ? null : v.id;
        return o("like_count", t.likes.size(), "dislike_count", t.dislikes.size(), "collect_count", t.collects.size(),
                "comment_count", comments.values().stream().filter(c -> c.topicId == t.id).count(),
                "is_liked", t.likes.contains(id), "is_disliked", t.dislikes.contains(id), "is_collected", t.collects.contains(id));
    }

    private JsonObject topicJson(Topic t, U v, Double lat, Double lng) {
        // the latest four, as many as the detail screens show; getting four, they offer the full list
        List<JsonObject> latest = comments.values().stream().filter(c -> c.topicId == t.id)
                .sorted(Comparator.comparingLong((Cmt c) -> -c.created).thenComparingLong(c -> -c.id)).limit(4)
                .map(c -> commentJson(c, t, v)).collect(Collectors.toList());
        return o("id", t.id, "title", t.title, "type", t.type, "content", t.content, "address", t.address, "phone", t.phone,
                "longitude", t.lng, "latitude", t.lat,
                "distance", lat == null || lng == null || t.lat == null ? null : distance(lat, lng, t.lat, t.lng),
                "create_at", fmt(t.created), "expire_time", t.expire, "_expire_time", expireName(t.expire), "top", false,
                "can_i_read", canRead(t, v == null ? null : v.id), "hide", hidden(t),
                "images", t.images.stream().map(StubServer::imgJson).collect(Collectors.toList()),
                "videos", t.videos.stream().map(x -> o("id", x.id, "url", x.url)).collect(Collectors.toList()),
                "comments", latest, "pzz_user", userJson(users.get(t.userId), v), "count", countJson(t, v));
    }

    private JsonElement saveTopic(Req r, boolean update) {
        U u = auth(r);
        Topic t = update ? topic(r) : new Topic();
        if (update && t.userId != u.id) throw new Fail(403, "无权修改该信息");
        String title = r.p("title"), type = r.p("type"), content = r.p("content"), lnglat = r.p("lnglat");
        if (blank(update && title == null ? t.title : title)) throw bad("请输入标题");
        if (blank(update && type == null ? t.type : type)) throw bad("请选择信息类型");
        if (blank(update && content == null ? t.content : content)) throw bad("请输入信息内容");
        double[] pt = null;
        if (!blank(lnglat)) pt = point(lnglat);
        else if (!blank(r.p("latitude")) && !blank(r.p("longitude", "langitude")))
            pt = new double[]{dbl(r.p("longitude", "langitude")), dbl(r.p("latitude"))};
        int expire = intOf(r.p("expire_time"), "有效期", update ? t.expire : 0);
        if (expire < 0) throw bad("有效期不正确");
        if (title != null) t.title = title.trim();
        if (type != null) t.type = type.trim();
        if (content != null) t.content = content;
        if (r.p("address") != null) t.address = r.p("address");
        if (r.p("phone") != null) t.phone = r.p("phone");
        if (pt != null) { t.lng = pt[0]; t.lat = pt[1]; }
        t.expire = expire;
        for (Map<String, Req.Part> g : r.groups("images_attributes")) {
            Req.Part file = g.get("image"), id = g.get("id"), destroy = g.get("_destroy");
            if (file != null && file.isFile()) {
                Img img = saveImage(file.data, file.filename);
                int at = id == null ? -1 : indexOfId(t.images, id.text());
                if (at >= 0) t.images.set(at, img); else t.images.add(img);
            } else if (id != null && destroy != null && truthy(destroy.text())) {
                t.images.removeIf(i -> String.valueOf(i.id).equals(id.text().trim()));
            }
        }
        for (Map<String, Req.Part> g : r.groups("videos_attributes")) {
            Req.Part file = g.get("video"), id = g.get("id"), destroy = g.get("_destroy");
            if (file != null && file.isFile()) {
                if (file.data.length == 0) throw bad("视频内容为空");
                Vid vd = new Vid();
                vd.id = nextId(); vd.url = store(file.data, file.filename);
                int at = -1;
                for (int i = 0; id != null && i < t.videos.size(); i++) if (String.valueOf(t.videos.get(i).id).equals(id.text().trim())) at = i;
                if (at >= 0) t.videos.set(at, vd); else t.videos.add(vd);
            } else if (id != null && destroy != null && truthy(destroy.text())) {
                t.videos.removeIf(x -> String.valueOf(x.id).equals(id.text().trim()));
            }
        }
        if (!update) {
            t.id = nextId(); t.userId = u.id; t.created = now();
            topics.put(t.id, t);
        }
        return topicJson(t, u, null, null);
    }

    private static int indexOfId(List<Img> list, String id) {
        for (int i = 0; i < list.size(); i++) if (String.valueOf(list.get(i).id).equals(id.trim())) return i;
        return -1;
    }

    private JsonElement listTopics(Req r, boolean search) {
        U v = optAuth(r);
        Double lat = dbl(r.p("latitude")), lng = dbl(r.p("langitude", "longitude"));
        String type = r.p("type"), name = search ? r.p("name", "keyword") : null;
        Predicate<Topic> visible = t -> (!expired(t) && !hidden(t)) || (v != null && t.userId == v.id);
        List<Topic> list = topics.values().stream().filter(visible)
                .filter(t -> blank(type) || t.type.equals(type.trim()))
                .filter(t -> blank(name) || contains(t.title, name) || contains(t.content, name) || contains(t.address, name))
                .collect(Collectors.toList());
        Comparator<Topic> newest = Comparator.comparingLong((Topic t) -> -t.created).thenComparingLong(t -> -t.id);
        if (search && lat != null && lng != null)
            list.sort(Comparator.comparingDouble((Topic t) -> t.lat == null ? Double.MAX_VALUE : distance(lat, lng, t.lat, t.lng)).thenComparing(newest));
        else list.sort(newest);
        return arr(page(list, r).stream().map(t -> topicJson(t, v, lat, lng)).collect(Collectors.toList()));
    }

    private static boolean contains(String hay, String needle) {
        return hay != null && hay.toLowerCase().contains(needle.trim().toLowerCase());
    }

    private JsonElement mineTopics(Req r) {
        U u = auth(r);
        String type = r.p("type") == null ? "fabu" : r.p("type");
        Predicate<Topic> f;
        switch (type) {
            case "fabu": case "published": case "pub": f = t -> t.userId == u.id; break;
            case "shouchang": case "shoucang": case "collected": case "collect": f = t -> t.collects.contains(u.id); break;
            default: throw bad("type参数无效: " + type);
        }
        List<Topic> list = topics.values().stream().filter(f)
                .sorted(Comparator.comparingLong((Topic t) -> -t.created).thenComparingLong(t -> -t.id)).collect(Collectors.toList());
        return arr(page(list, r).stream().map(t -> topicJson(t, u, null, null)).collect(Collectors.toList()));
    }

    private JsonObject commentJson(Cmt c, Topic t, U v) {
        return o("id", c.id, "topic_id", c.topicId, "content", c.content, "create_at", fmt(c.created),
                "images", c.images.stream().map(StubServer::imgJson).collect(Collectors.toList()),
                "user", userJson(users.get(c.userId), v), "can_read", canRead(t, c.userId));
    }

    private JsonElement comment(Req r) {
        U u = auth(r);
        Topic t = topic(r);
        String content = r.p("content");
        List<Req.Part> files = r.files("images_attributes[][image]");
        if (blank(content) && files.isEmpty()) throw bad("请输入评论内容");
        Cmt c = new Cmt();
        c.id = nextId(); c.topicId = t.id; c.userId = u.id; c.created = now(); c.content = content == null ? "" : content;
        for (Req.Part p : files) c.images.add(saveImage(p.data, p.filename));
        comments.put(c.id, c);
        if (t.userId != u.id)
            message(t.userId, "新的评论", u.nickname + " 评论了您发布的信息《" + t.title + "》：" + c.content, null, 0, null, t.id);
        return commentJson(c, t, u);
    }

    private JsonElement listComments(Req r) {
        U v = optAuth(r);
        Topic t = topic(r);
        List<Cmt> list = comments.values().stream().filter(c -> c.topicId == t.id)
                .sorted(Comparator.comparingLong((Cmt c) -> -c.created).thenComparingLong(c -> -c.id)).collect(Collectors.toList());
        return arr(page(list, r).stream().map(c -> commentJson(c, t, v)).collect(Collectors.toList()));
    }

    private JsonElement like(Req r, boolean like) {
        U u = auth(r);
        Topic t = topic(r);
        Set<Long> mine = like ? t.likes : t.dislikes, other = like ? t.dislikes : t.likes;
        if (!mine.remove(u.id)) { // toggles, like the app expects
            mine.add(u.id);
            other.remove(u.id);
        }
        return countJson(t, u);
    }

    private JsonElement collect(Req r, boolean add) {
        U u = auth(r);
        Topic t = topic(r);
        if (add) t.collects.add(u.id);
        else if (!t.collects.remove(u.id)) throw bad("您未收藏该信息");
        return success(add ? "收藏成功" : "已取消收藏");
    }

    private JsonElement deleteTopic(Req r) {
        U u = auth(r);
        Topic t = topic(r);
        if (t.userId != u.id) throw new Fail(403, "只能删除自己发布的信息");
        topics.remove(t.id);
        comments.values().removeIf(c -> c.topicId == t.id);
        return success("删除成功");
    }

    private JsonElement allow(Req r) {
        U u = auth(r);
        long a = idParam(r, "topic_id"), b = idParam(r, "user_id");
        Topic t = topics.get(a);
        U target = users.get(b);
        if ((t == null || target == null) && topics.containsKey(b) && users.containsKey(a)) { // one call site swaps the fields
            t = topics.get(b);
            target = users.get(a);
        }
        if (t == null) throw notFound("信息不存在");
        if (target == null) throw notFound("用户不存在");
        if (t.userId != u.id) throw new Fail(403, "只有发布者可以授权查看");
        if (t.allowed.add(target.id))
            message(target.id, "查看许可", u.nickname + " 允许您查看信息《" + t.title + "》", null, 0, null, t.id);
        return success("已允许查看");
    }

    private JsonElement report(Req r) {
        U u = auth(r);
        Topic t = topic(r);
        String reason = r.p("reason"), reasonType = r.p("reason_type");
        if (blank(reason) && blank(reasonType)) throw bad("请填写举报原因");
        if (t.userId == u.id) throw bad("不能举报自己发布的信息");
        if (!t.reporters.add(u.id)) throw bad("您已举报过该信息");
        reports.add(o("id", nextId(), "topic_id", t.id, "user_id", u.id, "reason", reason, "reason_type", reasonType, "create_at", fmt(now())));
        return success("举报成功");
    }

    // ---------------------------------------------------------------- lines
    private Line line(long id) {
        Line l = lines.get(id);
        if (l == null) throw notFound("路线不存在");
        return l;
    }

    private static boolean departed(Line l) {
        if (!blank(l.rrule) || blank(l.date)) return false;
        try {
            LocalTime t = blank(l.time) ? LocalTime.MAX : LocalTime.parse(l.time.trim().split("\\.")[0], TIME);
            return LocalDateTime.of(LocalDate.parse(l.date.trim(), DAY), t).isBefore(LocalDateTime.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private int taken(Line l) {
        return orders.values().stream().filter(o -> o.lineId == l.id && !o.pack && o.status.equals("confirmed")).mapToInt(o -> o.seats).sum();
    }

    private String lineStatus(Line l) {
        return l.cancelled ? "已取消" : departed(l) ? "已出发" : l.seats - taken(l) <= 0 ? "已满员" : "发布中";
    }

    private static Loc start(Line l, String type) {
        for (Loc x : l.locs) if (type.equals(x.type)) return x;
        return null;
    }

    private String drivingYears(U u) {
        String issued = u.driver == null ? null : u.driver.f.get("identity_dl_issued");
        try { return String.valueOf(Math.max(0, LocalDate.now().getYear() - Integer.parseInt(issued.trim().substring(0, 4)))); }
        catch (RuntimeException e) { return "0"; }
    }

    private List<String> describe(Line l, U owner) {
        String credit = num(credit(owner, ratingCounts(owner))) + "%", when = (l.date == null ? "" : l.date) + " " + (l.time == null ? "" : l.time);
        if (l.userType.equals("passenger"))
            return List.of(owner.nickname, credit, fmt(l.created), when.trim(), l.from, l.to, String.valueOf(l.seats), num(l.milleage));
        return List.of(owner.nickname, drivingYears(owner), credit, fmt(l.created), when.trim(), l.from, l.to, String.valueOf(l.seats), num(l.price), num(l.milleage));
    }

    private JsonObject lineJson(Line l, U v, Double lat, Double lng) {
        U owner = users.get(l.userId);
        Car car = l.carId == null ? null : cars.get(l.carId);
        Loc s = start(l, "start");
        int taken = taken(l);
        JsonObject j = o("id", l.id, "user_type", l.userType, "line_depart_address", l.from, "line_dest_address", l.to,
                "depart_date", l.date, "depart_time", l.time, "line_milleage", l.milleage, "user_phone", l.phone,
                "line_participants", l.seats, "line_price", l.price, "line_remark", l.remark, "rrule", l.rrule,
                "pzz_user", userJson(owner, v), "pzz_car", car == null ? null : carJson(car), "user_description", describe(l, owner),
                "locations", l.locs.stream().map(x -> o("id", x.id, "name", x.name, "type", x.type, "order", x.order, "latitude", x.lat,
                        "longitude", x.lng, "reach_date", x.reachDate, "reach_time", x.reachTime)).collect(Collectors.toList()),
                "distance", lat == null || lng == null || s == null ? null : distance(lat, lng, s.lat, s.lng),
                "line_participants_available", l.seats - taken, "order_participants", taken, "line_status", lineStatus(l),
                "created_at", fmt(l.created));
        if (v != null) {
            List<Ord> mine = orders.values().stream().filter(o -> o.lineId == l.id && o.requesterId == v.id
                    && (o.status.equals("pending") || o.status.equals("confirmed"))).collect(Collectors.toList());
            j.addProperty("driver_posted_daibaoguo_line_passenger_already_joined", mine.stream().anyMatch(o -> !o.invite && o.pack));
            j.addProperty("driver_posted_normal_line_passenger_already_joined", mine.stream().anyMatch(o -> !o.invite && !o.pack));
            j.addProperty("passenger_posted_line_driver_already_invited", mine.stream().anyMatch(o -> o.invite));
        }
        return j;
    }

    /** Reads a PubLine body into {@code l} (a fresh line or a copy of the stored one). */
    private void applyLine(Line l, Req r, U u, boolean create) {
        String ut = r.p("user_type");
        if (ut != null) ut = ut.trim().equals("0") ? "passenger" : ut.trim().equals("1") ? "driver" : ut.trim();
        if (create) {
            if (!"driver".equals(ut) && !"passenger".equals(ut)) throw bad("user_type必须是driver或passenger");
            l.userType = ut;
        } else if (ut != null && !ut.equals(l.userType)) throw bad("不能修改路线类型");
        if (r.p("line_depart_address") != null) l.from = r.p("line_depart_address");
        if (r.p("line_dest_address") != null) l.to = r.p("line_dest_address");
        if (r.p("depart_date") != null) l.date = r.p("depart_date").trim();
        if (r.p("depart_time") != null) l.time = r.p("depart_time").trim();
        if (r.p("user_phone") != null) l.phone = r.p("user_phone");
        if (r.p("line_remark") != null) l.remark = r.p("line_remark");
        try {
            if (!blank(r.p("line_milleage"))) l.milleage = Double.parseDouble(r.p("line_milleage").trim());
            if (!blank(r.p("line_price"))) l.price = Double.parseDouble(r.p("line_price").trim());
        } catch (NumberFormatException e) {
            throw bad("里程和价格必须是数字");
        }
        if (l.milleage < 0 || l.price < 0) throw bad("里程和价格不能为负数");
        l.seats = intOf(r.p("line_participants"), "人数", l.seats);
        if (l.seats < 1) throw bad("请填写人数");
        if (!create && l.seats < taken(l)) throw bad("人数不能少于已确认的人数");
        if (!blank(r.p("pzz_car_id"))) l.carId = idParam(r, "pzz_car_id");
        String rr = r.p("rrule");
        if (!blank(rr)) l.rrule = rr.trim().startsWith("{") ? rrule(new JsonParser().parse(rr).getAsJsonObject()) : rr.trim();
        if (r.json != null && r.json.has("locations_attributes") && r.json.get("locations_attributes").isJsonArray()) {
            List<Loc> locs = create ? new ArrayList<>() : l.locs;
            for (JsonElement e : r.json.getAsJsonArray("locations_attributes")) {
                if (!e.isJsonObject()) continue;
                JsonObject a = e.getAsJsonObject();
                String id = str(a, "id");
                boolean destroy = truthy(str(a, "_destroy"));
                int at = -1;
                for (int i = 0; !blank(id) && i < locs.size(); i++) if (String.valueOf(locs.get(i).id).equals(id.trim())) at = i;
                if (destroy) { if (at >= 0) locs.remove(at); continue; }
                Loc x = at >= 0 ? locs.get(at).copy() : new Loc();
                if (at < 0) x.id = nextId();
                if (str(a, "name") != null) x.name = str(a, "name");
                if (str(a, "type") != null) x.type = str(a, "type");
                if (str(a, "reach_date") != null) x.reachDate = str(a, "reach_date");
                if (str(a, "reach_time") != null) x.reachTime = str(a, "reach_time");
                x.order = intOf(str(a, "order"), "order", x.order);
                if (!blank(str(a, "lnglat"))) { double[] pt = point(str(a, "lnglat")); x.lng = pt[0]; x.lat = pt[1]; }
                if (x.lat == null) throw bad("途经点缺少坐标: " + x.name);
                if (x.type == null) x.type = "pass";
                if (at >= 0) locs.set(at, x); else locs.add(x);
            }
            locs.sort(Comparator.comparingInt((Loc x) -> x.type.equals("start") ? 0 : x.type.equals("end") ? 2 : 1).thenComparingInt(x -> x.order));
            l.locs = locs;
        }
        Loc s = start(l, "start"), e = start(l, "end");
        if (s == null || e == null) throw bad("请设置起点和终点");
        if (blank(l.from)) l.from = s.name;
        if (blank(l.to)) l.to = e.name;
        if (blank(l.rrule) && blank(l.date)) throw bad("请选择出发日期");
        if (!blank(l.date)) {
            try { LocalDate.parse(l.date, DAY); } catch (RuntimeException ex) { throw bad("出发日期格式应为yyyy-MM-dd"); }
        }
        if (l.userType.equals("driver")) {
            if (l.carId == null) throw bad("请选择车辆");
            Car c = cars.get(l.carId);
            if (c == null || c.userId != u.id) throw bad("车辆不存在");
            if (!"confirmed".equals(c.status)) throw bad("车辆未通过审核");
        }
    }

    private static String str(JsonObject a, String k) {
        return a.has(k) && a.get(k).isJsonPrimitive() ? a.get(k).getAsString() : null;
    }

    private JsonElement pubLine(Req r) {
        U u = auth(r);
        Line l = new Line();
        applyLine(l, r, u, true);
        l.id = nextId(); l.userId = u.id; l.created = now();
        lines.put(l.id, l);
        return o("success", true, "message", "发布成功", "id", l.id);
    }

    private JsonElement updateLine(Req r, long id) {
        U u = auth(r);
        Line old = line(id);
        if (old.userId != u.id) throw new Fail(403, "只能修改自己发布的路线");
        if (old.cancelled) throw bad("路线已取消，无法修改");
        Line l = old.copy();
        applyLine(l, r, u, false);
        lines.put(l.id, l);
        Set<Long> told = new HashSet<>(); // one message per counterpart, even with several orders
        for (Ord o : activeOrders(l))
            if (told.add(o.requesterId)) notifyOther(o, u, "路线已修改", u.nickname + " 修改了路线 " + l.from + " → " + l.to + "，请留意新的行程");
        return lineAsOrder(l, u);
    }

    private JsonElement cancelLine(Req r, long id) {
        U u = auth(r);
        Line l = line(id);
        if (l.userId != u.id) throw new Fail(403, "只能取消自己发布的路线");
        if (l.cancelled) throw bad("路线已取消");
        l.cancelled = true;
        Set<Long> told = new HashSet<>();
        for (Ord o : activeOrders(l)) {
            o.status = "cancelled";
            if (told.add(o.requesterId)) notifyOther(o, u, "路线已取消", u.nickname + " 取消了路线 " + l.from + " → " + l.to);
        }
        return ok(true);
    }

    private List<Ord> activeOrders(Line l) {
        return orders.values().stream().filter(o -> o.lineId == l.id && (o.status.equals("pending") || o.status.equals("confirmed")))
                .collect(Collectors.toList());
    }

    private JsonElement listLines(Req r, boolean search) {
        U v = optAuth(r);
        Double lat = dbl(r.p("latitude")), lng = dbl(r.p("longitude", "langitude"));
        String role = r.p("passenger_or_driver", "user_type");
        Double dLat = dbl(r.p("depart_latitude")), dLng = dbl(r.p("depart_longitude")), eLat = dbl(r.p("dest_latitude")), eLng = dbl(r.p("dest_longitude"));
        boolean hasD = dLat != null && dLng != null, hasE = eLat != null && eLng != null;
        if (search && !hasD && !hasE) throw bad("请输入出发地或目的地");
        double radius = r.p("radius") == null ? 50_000 : dbl(r.p("radius"));
        Map<Long, Double> score = new HashMap<>();
        List<Line> list = new ArrayList<>();
        for (Line l : lines.values()) {
            if (l.cancelled || departed(l) || (!blank(role) && !l.userType.equals(role.trim()))) continue;
            Loc s = start(l, "start"), e = start(l, "end");
            double sc = 0;
            if (search) {
                double ds = hasD ? distance(dLat, dLng, s.lat, s.lng) : 0, de = hasE ? distance(eLat, eLng, e.lat, e.lng) : 0;
                if (ds > radius || de > radius) continue;
                sc = ds + de;
            } else if (lat != null && lng != null) {
                sc = distance(lat, lng, s.lat, s.lng);
            } else {
                sc = -l.created;
            }
            score.put(l.id, sc);
            list.add(l);
        }
        list.sort(Comparator.comparingDouble((Line l) -> score.get(l.id)).thenComparingLong(l -> -l.id));
        return arr(page(list, r).stream().map(l -> lineJson(l, v, lat, lng)).collect(Collectors.toList()));
    }

    /** Builds the iCalendar RRULE value (RFC 5545) for an app Rrule JSON {interval, rule_type, validations}. */
    static String rrule(JsonObject j) {
        if (j == null) throw bad("缺少重复规则");
        int interval = j.has("interval") && j.get("interval").isJsonPrimitive() ? intOf(j.get("interval").getAsString(), "间隔", 1) : 1;
        if (interval < 1) throw bad("请输入大于0的间隔周期");
        String type = str(j, "rule_type") == null ? "" : str(j, "rule_type").replace("IceCube::", "");
        String freq;
        switch (type) {
            case "DailyRule": freq = "DAILY"; break;
            case "WeeklyRule": freq = "WEEKLY"; break;
            case "MonthlyRule": freq = "MONTHLY"; break;
            case "YearlyRule": freq = "YEARLY"; break;
            default: throw bad("不支持的规则类型: " + str(j, "rule_type"));
        }
        StringBuilder sb = new StringBuilder("FREQ=" + freq + ";INTERVAL=" + interval);
        JsonObject val = j.has("validations") && j.get("validations").isJsonObject() ? j.getAsJsonObject("validations") : new JsonObject();
        if (freq.equals("WEEKLY")) {
            List<String> days = new ArrayList<>();
            for (int d : ints(val, "day")) {
                if (d < 0 || d > 6) throw bad("星期取值应为0-6: " + d);
                if (!days.contains(WEEKDAYS[d])) days.add(WEEKDAYS[d]);
            }
            if (days.isEmpty()) throw bad("请选择具体每周几进行发布");
            sb.append(";BYDAY=").append(String.join(",", days));
        } else if (freq.equals("MONTHLY")) {
            List<String> days = new ArrayList<>();
            for (int d : ints(val, "day_of_month")) {
                if (d != -1 && (d < 1 || d > 31)) throw bad("日期取值应为1-31或-1: " + d);
                if (!days.contains(String.valueOf(d))) days.add(String.valueOf(d));
            }
            if (days.isEmpty()) throw bad("请选择具体每月第几天进行发布");
            sb.append(";BYMONTHDAY=").append(String.join(",", days));
        }
        return sb.toString();
    }

    private static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(intOf(e.getAsString(), key, 0));
        return out;
    }

    // ---------------------------------------------------------------- orders
    private Ord order(Req r) {
        Ord o = orders.get(idParam(r, "pzz_order_id"));
        if (o == null) throw notFound("订单不存在");
        return o;
    }

    private static String roleOf(Ord o, U u) {
        if (o.passengerId == u.id) return "passenger";
        if (o.driverId == u.id) return "driver";
        throw new Fail(403, "无权操作该订单");
    }

    /** The message tab the app routes on: driver 1 = line orders, 2 = invitations; passenger 1 = applied, 3 = invited. */
    private static int tabFor(Ord o, String role) {
        return role.equals("driver") ? (o.invite ? 2 : 1) : (o.invite ? 3 : 1);
    }

    private void notifyOther(Ord o, U actor, String subject, String content) {
        long to = o.passengerId == actor.id ? o.driverId : o.passengerId;
        String role = to == o.driverId ? "driver" : "passenger";
        message(to, subject, content, role, tabFor(o, role), o.lineId, null);
    }

    private JsonElement join(Req r) {
        U u = auth(r);
        Line l = line(idParam(r, "pzz_line_id"));
        if (l.cancelled) throw bad("路线已取消");
        if (departed(l)) throw bad("路线已过期");
        if (l.userId == u.id) throw bad("不能加入自己发布的路线");
        String type = r.p("type");
        boolean invite = type == null ? l.userType.equals("passenger") : type.equals("1") || type.equals("invite");
        if (invite && !l.userType.equals("passenger")) throw bad("只能邀请乘客发布的路线");
        if (!invite && !l.userType.equals("driver")) throw bad("只能申请司机发布的路线");
        if (invite && carsOf(u).stream().noneMatch(c -> "confirmed".equals(c.status))) throw bad("车辆未审核，请先进行车辆认证");
        boolean pack = truthy(r.p("pack"));
        int seats = intOf(r.p("order_participants"), "人数", 1);
        if (seats < 1) throw bad("人数必须大于0");
        if (!pack && seats > l.seats - taken(l)) throw bad("剩余座位不足");
        for (Ord x : activeOrders(l))
            if (x.requesterId == u.id && x.pack == pack) throw bad(invite ? "您已邀请过该乘客" : "您已申请过该路线");
        Ord o = new Ord();
        o.id = nextId(); o.lineId = l.id; o.invite = invite; o.pack = pack; o.seats = seats; o.remark = r.p("order_remark");
        o.requesterId = u.id; o.passengerId = invite ? l.userId : u.id; o.driverId = invite ? u.id : l.userId; o.created = now();
        orders.put(o.id, o);
        String what = invite ? "邀请您乘坐" : pack ? "申请为您带包裹，路线" : "申请加入您的路线";
        notifyOther(o, u, invite ? "新的拼座邀请" : "新的拼座申请",
                u.nickname + " " + what + " " + l.from + " → " + l.to + (blank(o.remark) ? "" : "，留言：" + o.remark));
        return ok(true);
    }

    private JsonElement decide(Req r, boolean confirm) {
        U u = auth(r);
        Ord o = order(r);
        String role = roleOf(o, u), claimed = r.p("passenger_or_driver");
        if (!blank(claimed) && !claimed.trim().equals(role)) throw bad("身份不符：您是该订单的" + (role.equals("driver") ? "司机" : "乘客"));
        if (o.requesterId == u.id) throw bad("不能处理自己发起的请求");
        if (!o.status.equals("pending")) throw bad("订单已处理");
        Line l = lines.get(o.lineId);
        if (confirm && l.cancelled) throw bad("路线已取消");
        if (confirm && !o.pack && o.seats > l.seats - taken(l)) throw bad("剩余座位不足");
        o.status = confirm ? "confirmed" : "rejected";
        notifyOther(o, u, confirm ? "拼座已确认" : "拼座被拒绝",
                u.nickname + (confirm ? " 同意了" : " 拒绝了") + "您的" + (o.invite ? "邀请" : "申请") + "：" + l.from + " → " + l.to);
        return orderJson(o, u);
    }

    private JsonElement cancelOrder(Req r) {
        U u = auth(r);
        Ord o = order(r);
        String role = roleOf(o, u), claimed = r.p("type", "passenger_or_driver");
        if (!blank(claimed) && !claimed.trim().equals(role)) throw bad("身份不符：您是该订单的" + (role.equals("driver") ? "司机" : "乘客"));
        if (!o.status.equals("pending") && !o.status.equals("confirmed")) throw bad("订单已结束，无法取消");
        if (!o.rates.isEmpty()) throw bad("订单已评价，无法取消");
        o.status = "cancelled";
        Line l = lines.get(o.lineId);
        notifyOther(o, u, "拼座已取消", u.nickname + " 取消了拼座：" + l.from + " → " + l.to);
        return orderJson(o, u);
    }

    private JsonElement listOrders(Req r) {
        U u = auth(r);
        int tab = intOf(r.p("tab"), "tab", 1);
        String role = blank(r.p("passenger_or_driver")) ? "passenger" : r.p("passenger_or_driver").trim();
        Comparator<Long> newest = Comparator.reverseOrder();
        List<JsonObject> out;
        if (role.equals("driver") && tab != 3 || role.equals("passenger") && tab == 2) {
            if (!role.equals("driver") && !role.equals("passenger")) throw bad("passenger_or_driver无效");
            Predicate<Line> f = role.equals("passenger") || tab == 1 ? l -> true : tab == 2 ? l -> blank(l.rrule) : tab == 4 ? l -> !blank(l.rrule) : null;
            if (f == null) throw bad("tab参数无效: " + tab);
            List<Line> list = lines.values().stream().filter(l -> l.userId == u.id && l.userType.equals(role)).filter(f)
                    .sorted(Comparator.comparing((Line l) -> l.id, newest)).collect(Collectors.toList());
            out = page(list, r).stream().map(l -> lineAsOrder(l, u)).collect(Collectors.toList());
        } else {
            Predicate<Ord> f;
            if (role.equals("driver")) f = o -> o.invite && o.driverId == u.id;
            else if (role.equals("passenger") && tab == 1) f = o -> !o.invite && o.passengerId == u.id;
            else if (role.equals("passenger") && tab == 3) f = o -> o.invite && o.passengerId == u.id;
            else throw bad("tab或passenger_or_driver参数无效");
            List<Ord> list = orders.values().stream().filter(f).sorted(Comparator.comparing((Ord o) -> o.id, newest)).collect(Collectors.toList());
            out = page(list, r).stream().map(o -> orderJson(o, u)).collect(Collectors.toList());
        }
        return arr(out);
    }

    private JsonElement lineOrders(Req r, long id) {
        U u = auth(r);
        Line l = line(id);
        if (l.userId != u.id) throw new Fail(403, "只能查看自己路线的订单");
        List<Ord> list = orders.values().stream().filter(o -> o.lineId == l.id)
                .sorted(Comparator.comparing((Ord o) -> o.id, Comparator.reverseOrder())).collect(Collectors.toList());
        return arr(page(list, r).stream().map(o -> orderJson(o, u)).collect(Collectors.toList()));
    }

    private JsonElement rateOrder(Req r) {
        U u = auth(r);
        Ord o = order(r);
        String role = roleOf(o, u);
        int rating = intOf(r.p("rating"), "评分", 0);
        if (rating < 1 || rating > 3) throw bad("请选择评价等级");
        if (!o.status.equals("confirmed")) throw bad("只能评价已确认的拼座");
        if (o.rates.containsKey(role)) throw bad("您已评价过该订单");
        Rate rt = new Rate();
        rt.rating = rating; rt.content = r.p("content") == null ? "" : r.p("content"); rt.created = now(); o.rates.put(role, rt);
        notifyOther(o, u, "收到新的评价", u.nickname + " 评价了您：" + (rating == 3 ? "好评" : rating == 2 ? "中评" : "差评") + (blank(rt.content) ? "" : "，" + rt.content));
        return orderJson(o, u);
    }

    private JsonElement lookComment(Req r, long id) {
        U u = auth(r);
        Ord o = orders.get(id);
        if (o == null) throw notFound("订单不存在");
        String role = roleOf(o, u), author = blank(r.p("passenger_or_driver")) ? role : r.p("passenger_or_driver").trim();
        Rate rt = o.rates.get(author);
        if (rt == null) throw notFound("暂无评价");
        return o("id", o.id, "content", rt.content, "rating", rt.rating, "create_at", fmt(rt.created), "passenger_or_driver", author);
    }

    private static final Map<String, String> ORDER_TEXT = Map.of("pending", "待确认", "confirmed", "已确认", "rejected", "已拒绝", "cancelled", "已取消");

    private JsonObject orderJson(Ord o, U v) {
        Line l = lines.get(o.lineId);
        JsonObject j = lineJson(l, v, null, null);
        String role = o.passengerId == v.id ? "passenger" : "driver";
        boolean rated = o.rates.containsKey(role), receiver = o.requesterId != v.id;
        List<String> ops = new ArrayList<>();
        if (o.status.equals("pending")) ops.addAll(receiver ? List.of("拨打电话", "拒绝", "同意") : List.of("拨打电话", "取消"));
        else if (o.status.equals("confirmed")) ops.addAll(rated ? List.of("拨打电话", "查看评价") : o.rates.isEmpty() ? List.of("拨打电话", "取消", "评价") : List.of("拨打电话", "评价"));
        long other = role.equals("passenger") ? o.driverId : o.passengerId;
        j.add("id", el(o.id));
        j.add("order_participants", el(o.seats));
        j.add("order_remark", el(o.remark));
        j.add("pack", el(o.pack));
        j.add("order_status", el(o.status));
        j.add("_order_status", el(rated && o.status.equals("confirmed") ? "已评价" : ORDER_TEXT.get(o.status)));
        j.add("_operations", el(ops));
        j.add("created_at", el(fmt(o.created)));
        j.add("pzz_user", userJson(users.get(other), v));
        j.add("passenger", userJson(users.get(o.passengerId), v));
        j.add("driver", userJson(users.get(o.driverId), v));
        j.add("pzz_line", lineJson(l, v, null, null));
        j.add("order_count", el(activeOrders(l).size()));
        return j;
    }

    /** A published line shown in an order list: its id is the line id, and it carries no pzz_line. */
    private JsonObject lineAsOrder(Line l, U v) {
        JsonObject j = lineJson(l, v, null, null);
        boolean active = !l.cancelled && !departed(l);
        j.add("order_count", el(activeOrders(l).size()));
        j.add("order_status", el(l.cancelled ? "cancelled" : active ? "active" : "finished"));
        j.add("_order_status", el(lineStatus(l)));
        j.add("_operations", el(active && l.userId == v.id ? List.of("修改路线", "取消路线") : List.of()));
        return j; // no pzz_line: the app tells a published line (none) from an order on a line
    }

    // ---------------------------------------------------------------- messages
    private void message(long to, String subject, String content, String role, int tab, Long lineId, Long topicId) {
        Msg m = new Msg();
        m.id = nextId(); m.userId = to; m.created = now(); m.subject = subject; m.content = content; m.role = role; m.tab = tab;
        m.lineId = lineId; m.topicId = topicId;
        messages.put(m.id, m);
    }

    private JsonElement listMessages(Req r) {
        U u = auth(r);
        List<Msg> list = messages.values().stream().filter(m -> m.userId == u.id)
                .sorted(Comparator.comparing((Msg m) -> m.id, Comparator.reverseOrder())).collect(Collectors.toList());
        return arr(page(list, r).stream().map(m -> o("id", m.id, "subject", m.subject, "content", m.content, "create_at", fmt(m.created),
                "status", m.read ? "read" : "unread", "state", 1, "tab", m.tab, "passenger_or_driver", m.role, "pzz_line_id", m.lineId,
                "info", m.topicId == null || !topics.containsKey(m.topicId) ? null : topicJson(topics.get(m.topicId), u, null, null)))
                .collect(Collectors.toList()));
    }

    private JsonElement countMessages(Req r) {
        U u = auth(r);
        long total = messages.values().stream().filter(m -> m.userId == u.id).count();
        long unread = messages.values().stream().filter(m -> m.userId == u.id && !m.read).count();
        return o("count", unread, "unread_count", unread, "total", total);
    }

    private JsonElement readMessage(Req r) {
        U u = auth(r);
        Msg m = messages.get(idParam(r, "message_id"));
        if (m == null || m.userId != u.id) throw notFound("消息不存在");
        m.read = true;
        return ok(true);
    }

    private JsonElement deleteMessages(Req r) {
        U u = auth(r);
        String ids = need(r, "ids", "请选择要删除的消息");
        int removed = 0;
        for (String s : ids.split("[,，\\s]+")) {
            if (s.isEmpty()) continue;
            long id;
            try { id = Long.parseLong(s.trim()); } catch (NumberFormatException e) { throw bad("ids参数无效: " + s); }
            Msg m = messages.get(id);
            if (m != null && m.userId == u.id && messages.remove(id) != null) removed++;
        }
        return ok(removed > 0);
    }
}
