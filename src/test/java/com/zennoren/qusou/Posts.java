/*
 * Builds server-side state as other users would, by calling the server's REST API directly rather
 * than through the app's screens. send is the one raw transport: it writes a form or JSON body and
 * asserts a 200 reply. call parses that reply as JSON, and id reads the id field from it. Posts go
 * through the app's own InfoService so their multipart body matches the app's. Every helper takes
 * a token from user, so a test makes users first, then their posts, lines and orders.
 */
package com.zennoren.qusou;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * What other users do, made through the server stand-in's REST API: users, posts, comments, lines, orders.
 */
final class Posts {
    private Posts() {
    }

    /** Sends a form (name, value, ...) or one JSON text; fails unless the answer is 200. */
    static HttpURLConnection send(String method, String path, String token, Object... form) throws IOException {
        // Every path is relative to the app's configured API base.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.getBaseApi() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Access-Token", token);
        // With exactly one argument, the body is that text and is sent as JSON. Otherwise the
        // arguments pair up as name and value, with each value URL-encoded. For example, ("a", 1,
        // "b", "x y") gives the body "&a=1&b=x+y".
        StringBuilder body = new StringBuilder(form.length == 1 ? (String) form[0] : "");
        // The length check keeps a single JSON argument from being read as a name.
        for (int i = 0; form.length > 1 && i < form.length; i += 2)
            body.append('&').append(form[i]).append('=').append(URLEncoder.encode(String.valueOf(form[i + 1]), "UTF-8"));
        // With no arguments nothing is written, so GET and DELETE calls go without a body.
        if (form.length > 0) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", form.length == 1 ? "application/json" : "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The path serves as the assertion message, so a failure names the endpoint. Reading the
        // response code is also what makes the request go out.
        assertEquals(path, 200, c.getResponseCode());
        return c;
    }

    static JsonElement call(String method, String path, String token, Object... form) throws IOException {
        // The whole reply is parsed as UTF-8; callers then read an object or an array from it.
        return new JsonParser().parse(new InputStreamReader(send(method, path, token, form).getInputStream(), StandardCharsets.UTF_8));
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    /** A new user's access token. */
    static String user(StubServer server) throws IOException {
        String phone = Accounts.newPhone();
        Accounts.register(server, phone);
        // The server returns the new user's token in the access-token response header, not in the
        // body.
        return send("POST", "user/login", null, "phone", phone, "password", Accounts.PASSWORD).getHeaderField("access-token");
    }

    /** A post with the named files (*.png an image, else a video), sent as the app sends it. */
    static long topic(String token, String type, String title, String... files) throws IOException {
        // The field names are the ones the app posts. lnglat is a WKT point written longitude
        // first.
        MultipartBuilder b = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("title", title)
                .addFormDataPart("type", type).addFormDataPart("content", title + "的内容").addFormDataPart("lnglat", "POINT(104.0 30.5)");
        for (String f : files)
            b.addFormDataPart(f.endsWith(".png") ? "images_attributes[][image]" : "videos_attributes[][video]", f,
                    RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1, 2, 3}));
        InfoService api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(InfoService.class);
        // The id of the created topic is read from the typed reply body.
        return api.createTopic(token, b.build()).execute().body().getId();
    }

    static void comment(String token, long topic, String content) throws IOException {
        send("POST", "topic/comment", token, "topic_id", topic, "content", content);
    }

    /** A line of a driver (with a car, reviewed at once) or of a passenger. */
    static long line(String token, boolean driver) throws IOException {
        // A driver's line first registers a car and embeds that car's id in the line; a
        // passenger's line adds nothing.
        String car = !driver ? "" : ",'pzz_car_id':" + id(call("POST", "identity/pzz_car_identity", token, "car_plate_no", "川A12345",
                "owner", "张三", "car_seats", 4, "car_type", "轿车", "car_brand_name", "大众", "xinghao", "朗逸", "identity_vl_image", "AQID", "car_image", "AQID"));
        // The JSON is written with single quotes and turned into double quotes before sending, so
        // no value may contain an apostrophe.
        return id(call("POST", "line", token, ("{'user_type':'" + (driver ? "driver'" : "passenger'") + car + ",'depart_date':'2099-01-01',"
                + "'line_participants':3,'locations_attributes':[{'type':'start','name':'东站','lnglat':'POINT(104.1 30.6)'},"
                + "{'type':'end','name':'西站','lnglat':'POINT(104.0 30.6)'}]}").replace('\'', '"')));
    }

    /** Joins a driver's line, or invites to a passenger's; the line's owner confirms when given. */
    static void join(String token, long line, String owner) throws IOException {
        send("POST", "order/join", token, "pzz_line_id", line, "order_participants", 1);
        if (owner != null)
            send("POST", "order/confirm", owner, "pzz_order_id", id(call("GET", "order/line/" + line, owner).getAsJsonArray().get(0)));
    }
}
