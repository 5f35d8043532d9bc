// Stands in for the outside servers the app talks to: the radio-browser station directory, the
// station streams (ICY metadata), iTunes search, the favicon service, the station logos and the
// app's update feed with its APK.
// Plain JDK sockets on 127.0.0.1; the answers come from localserver.json beside this file.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * One local HTTP server for every outside host. {@link #start()} binds 127.0.0.1 (port from
 * -Dlocalserver.port, else any free one) and points the app's host settings at it:
 * rs.radio.auto.stations, rs.radio.auto.itunes, rs.radio.auto.favicons and rs.radio.auto.update.
 * <ul>
 * <li>GET /json/stations/bycountrycodeexact/{CC}?hidebroken&amp;order&amp;reverse&amp;limit: the stations</li>
 * <li>GET /stream/{stationuuid}: endless silence; with "Icy-MetaData: 1" a StreamTitle every
 * icy-metaint bytes, moving to the next title every -Dlocalserver.title.ms (15 s)</li>
 * <li>GET /search?term&amp;limit: iTunes-style {"resultCount","results"}, best matching songs first</li>
 * <li>GET /faviconV2?url&amp;size: a PNG for the sites the data knows, 404 for others</li>
 * <li>GET /logos/{name}.png: a PNG for the logos the data lists</li>
 * <li>GET /update.json: the update feed (versionName, versionCode, apkUrl, sha256 of the APK file)</li>
 * <li>GET /update/Radio47-{versionName}.apk: the APK file the data names (the build makes it)</li>
 * </ul>
 * "{host}" in the data becomes this server's host:port.
 */
public final class LocalServer {
    static final int META_INT = 8000;

    private final ServerSocket socket;
    private final JsonObject data;
    private final String host;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private LocalServer(ServerSocket socket, JsonObject data) {
        this.socket = socket;
        this.data = data;
        this.host = "127.0.0.1:" + socket.getLocalPort();
    }

    public static LocalServer start() throws IOException {
        String file = System.getProperty("localserver.data", "stubs/localserver/localserver.json");
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
        ServerSocket socket = new ServerSocket(Integer.getInteger("localserver.port", 0), 50, InetAddress.getByName("127.0.0.1"));
        LocalServer server = new LocalServer(socket, data);
        Thread accept = new Thread(server::acceptLoop, "localserver");
        accept.setDaemon(true);
        accept.start();
        System.setProperty("rs.radio.auto.stations", server.baseUrl());
        System.setProperty("rs.radio.auto.itunes", server.baseUrl());
        System.setProperty("rs.radio.auto.favicons", server.baseUrl());
        System.setProperty("rs.radio.auto.update", server.baseUrl() + "/update.json");
        return server;
    }

    public String baseUrl() {
        return "http://" + host;
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> serve(client), "localserver-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            if (requestLine == null) return;
            Map<String, String> headers = new HashMap<>();
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            URI uri = URI.create(requestLine.split(" ")[1]);
            String path = uri.getPath();
            Map<String, String> query = query(uri.getRawQuery());
            OutputStream out = c.getOutputStream();
            if (path.startsWith("/json/stations/bycountrycodeexact/")) {
                send(out, 200, "application/json", stations(path.substring(path.lastIndexOf('/') + 1), query).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/stream/")) {
                stream(out, path.substring("/stream/".length()), "1".equals(headers.get("icy-metadata")));
            } else if (path.equals("/search")) {
                send(out, 200, "text/javascript; charset=utf-8", search(query).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/faviconV2") && knownSite(query.get("url"))) {
                // Unlike the favicon service, this never gives the site's own icon. A listed host
                // gets a generated square and any other host gets 404. A url that is not a valid
                // URI throws, and the request then gets no answer at all.
                send(out, 200, "image/png", image(query.get("url"), Integer.parseInt(query.getOrDefault("size", "16"))));
            } else if (path.startsWith("/logos/") && path.endsWith(".png") && listed("logos", name(path))) {
                send(out, 200, "image/png", image(path, 96));
            } else if (path.equals("/update.json")) {
                send(out, 200, "application/json", updateFeed().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(apkPath())) {
                send(out, 200, "application/vnd.android.package-archive", Files.readAllBytes(Paths.get(data.getAsJsonObject("update").get("apk").getAsString())));
            } else {
                send(out, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException gone) {
            // the client went away or sent something this server does not answer
        }
    }

    private String stations(String country, Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("countrycode").getAsString().equals(country)) continue;
            if ("true".equals(query.get("hidebroken")) && s.get("lastcheckok").getAsInt() != 1) continue;
            found.add(s);
        }
        String order = query.get("order");
        if (order != null) {
            // Only votes sorts as a number. Any other order field sorts as text, so a numeric
            // field such as clickcount would put 10 before 9, whereas radio-browser sorts by
            // value. A station that lacks the field throws inside the comparator, and the client
            // gets no answer.
            Comparator<JsonObject> byField = Comparator.comparing(s -> s.get(order).getAsString());
            if (order.equals("votes")) byField = Comparator.comparingLong(s -> s.get(order).getAsLong());
            found.sort("true".equals(query.get("reverse")) ? byField.reversed() : byField);
        }
        // Only hidebroken, order, reverse and limit are read. An offset parameter, which
        // radio-browser honours, is ignored here.
        int limit = Integer.parseInt(query.getOrDefault("limit", "100000"));
        JsonArray out = new JsonArray();
        found.stream().limit(limit).forEach(out::add);
        return out.toString().replace("{host}", host);
    }

    /** Songs ranked by how many words of the term their artist and name hold; none of them gives no result. */
    private String search(Map<String, String> query) {
        String[] terms = query.getOrDefault("term", "").toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("songs")) {
            JsonObject song = e.getAsJsonObject();
            String text = (song.get("artistName").getAsString() + " " + song.get("trackName").getAsString()).toLowerCase(Locale.ROOT);
            int n = 0;
            for (String t : terms) if (!t.isEmpty() && text.contains(t)) n++;
            if (n > 0) {
                hits.add(song);
                score.put(song, n);
            }
        }
        hits.sort(Comparator.comparing(score::get).reversed());
        JsonArray results = new JsonArray();
        hits.stream().limit(Integer.parseInt(query.getOrDefault("limit", "50"))).forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCount", results.size());
        answer.add("results", results);
        return new Gson().toJson(answer).replace("{host}", host);
    }

    private void stream(OutputStream out, String id, boolean icy) throws IOException {
        JsonArray titles = data.getAsJsonObject("streams").getAsJsonArray(id);
        if (titles == null) {
            send(out, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = id;
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("stationuuid").getAsString().equals(id)) name = e.getAsJsonObject().get("name").getAsString();
        }
        StringBuilder head = new StringBuilder("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\nicy-name: " + name + "\r\n");
        if (icy) head.append("icy-metaint: ").append(META_INT).append("\r\n");
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        long period = Long.getLong("localserver.title.ms", 15000L);
        long started = System.currentTimeMillis();
        String sent = null;
        // The audio is all zero bytes rather than MPEG frames, so a player decodes no real sound
        // even though the header says audio/mpeg.
        byte[] audio = new byte[META_INT];
        while (true) {
            out.write(audio);
            if (icy) {
                String title = titles.get((int) ((System.currentTimeMillis() - started) / period % titles.size())).getAsString();
                if (title.equals(sent)) {
                    out.write(0);
                } else {
                    byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
                    int blocks = (text.length + 15) / 16;
                    byte[] meta = new byte[1 + blocks * 16];
                    meta[0] = (byte) blocks;
                    System.arraycopy(text, 0, meta, 1, text.length);
                    out.write(meta);
                    sent = title;
                }
            }
            out.flush();
            try {
                Thread.sleep(500); // 16 kB/s, a 128 kbit/s stream
            } catch (InterruptedException stop) {
                return;
            }
        }
    }

    /** The feed names the version the data gives and the APK's SHA-256 as it is on disk now. */
    private String updateFeed() throws IOException {
        JsonObject update = data.getAsJsonObject("update");
        byte[] apk = Files.readAllBytes(Paths.get(update.get("apk").getAsString()));
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("SHA-256").digest(apk)) hex.append(String.format("%02x", b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("versionName", update.get("versionName").getAsString());
        feed.addProperty("versionCode", update.get("versionCode").getAsLong());
        feed.addProperty("apkUrl", baseUrl() + apkPath());
        feed.addProperty("sha256", hex.toString());
        return feed.toString();
    }

    private String apkPath() {
        return "/update/Radio47-" + data.getAsJsonObject("update").get("versionName").getAsString() + ".apk";
    }

    private boolean knownSite(String url) {
        return url != null && listed("sites", URI.create(url).getHost());
    }

    private boolean listed(String section, String name) {
        for (JsonElement e : data.getAsJsonArray(section)) if (e.getAsString().equals(name)) return true;
        return false;
    }

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1, path.length() - ".png".length());
    }

    /** A square in a colour of its own, with a white disc, PNG-encoded once per key and size. */
    private byte[] image(String key, int size) {
        return images.computeIfAbsent(key + "@" + size, k -> {
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
            g.fillRect(0, 0, size, size);
            g.setColor(Color.WHITE);
            g.fillOval(size / 4, size / 4, size / 2, size / 2);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return png.toByteArray();
        });
    }

    private static void send(OutputStream out, int code, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
