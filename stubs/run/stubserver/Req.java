// Stand-in for the app's own REST server, which cannot be had here: this file parses the HTTP
// requests the app's Retrofit/OkHttp 2.5 client sends (query strings, x-www-form-urlencoded,
// multipart/* bodies and JSON bodies, all UTF-8).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One parsed request: method, decoded path, Access-Token, parameters, multipart parts, JSON body. */
final class Req {

    /** One multipart part; {@code filename} is null for plain text fields. */
    static final class Part {
        final String name, filename, type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }

        boolean isFile() {
            return filename != null;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method, path, token;
    /** Query, form and multipart text fields, in arrival order, several values per name allowed. */
    final Map<String, List<String>> params = new LinkedHashMap<>();
    /** Every multipart part (text and file) in the order it was sent. */
    final List<Part> parts = new ArrayList<>();
    /** The body when it was JSON and an object; otherwise null. */
    JsonObject json;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getPath();
        String t = ex.getRequestHeaders().getFirst("Access-Token"); // Headers are case-insensitive
        token = t == null || t.trim().isEmpty() ? null : t.trim();
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String lct = ct == null ? "" : ct.toLowerCase();
        if (body.length == 0) return;
        if (lct.startsWith("multipart/")) {
            String b = param(ct, "boundary");
            if (b == null) throw new StubServer.Fail(400, "multipart body without boundary");
            parseMultipart(body, b);
        } else if (lct.contains("x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (lct.contains("json") || s.startsWith("{") || s.startsWith("[")) {
                try {
                    JsonElement e = new JsonParser().parse(s);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new StubServer.Fail(400, "JSON格式错误: " + e.getMessage());
                }
            } else if (s.contains("=")) {
                parseUrlEncoded(s);
            }
        }
    }

    /** First value of a parameter, looking at query/form/multipart fields, then JSON primitives. */
    String p(String name) {
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        if (json != null && json.has(name)) {
            JsonElement e = json.get(name);
            if (e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    /** First non-null value among several parameter names (the app misspells some keys). */
    String p(String... names) {
        for (String n : names) {
            String v = p(n);
            if (v != null) return v;
        }
        return null;
    }

    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) if (p.isFile() && p.name.equals(name)) out.add(p);
        return out;
    }

    /**
     * Groups Rails-style array fields such as {@code images_attributes[][image]} /
     * {@code images_attributes[][id]} / {@code images_attributes[][_destroy]} into one map per
     * element: a new element starts whenever a key repeats within the current one.
     */
    List<Map<String, Part>> groups(String prefix) {
        List<Map<String, Part>> out = new ArrayList<>();
        Map<String, Part> cur = null;
        String head = prefix + "[][";
        for (Part p : parts) {
            if (!p.name.startsWith(head) || !p.name.endsWith("]")) continue;
            String key = p.name.substring(head.length(), p.name.length() - 1);
            if (cur == null || cur.containsKey(key)) {
                cur = new LinkedHashMap<>();
                out.add(cur);
            }
            cur.put(key, p);
        }
        return out;
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Value of a header parameter such as {@code boundary=...} or {@code name="..."}. */
    private static String param(String header, String key) {
        for (String seg : header.split(";")) {
            String s = seg.trim();
            int i = s.indexOf('=');
            if (i > 0 && s.substring(0, i).trim().equalsIgnoreCase(key)) {
                String v = s.substring(i + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                // OkHttp 2.5 percent-escapes these three characters inside quoted names
                return v.replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
            }
        }
        return null;
    }

    private void parseMultipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break; // closing delimiter
            if (start + 1 < b.length && b[start] == '\r' && b[start + 1] == '\n') start += 2;
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int end = next >= 2 && b[next - 2] == '\r' && b[next - 1] == '\n' ? next - 2 : next;
            int hdrEnd = indexOf(b, crlf2, start);
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String name = null, filename = null, type = null;
                for (String line : new String(b, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    int c = line.indexOf(':');
                    if (c < 0) continue;
                    String hn = line.substring(0, c).trim(), hv = line.substring(c + 1).trim();
                    if (hn.equalsIgnoreCase("Content-Disposition")) {
                        name = param(hv, "name");
                        filename = param(hv, "filename");
                    } else if (hn.equalsIgnoreCase("Content-Type")) {
                        type = hv;
                    }
                }
                if (name != null) {
                    Part part = new Part(name, filename, type, Arrays.copyOfRange(b, hdrEnd + 4, end));
                    parts.add(part);
                    if (!part.isFile()) add(name, part.text());
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            if (hay[i] != needle[0]) continue;
            for (int j = 1; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
