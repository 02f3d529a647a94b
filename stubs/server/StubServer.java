/*
 * Stand-in for the reseller's server (not rebuilt): an in-memory HTTP server on 127.0.0.1
 * doing the server's work for the app's requests; used by the tests and the start command.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    private static final String[] BALANCE_FIELDS = {"level", "saldo", "saldoewallet", "saldoewallet2",
            "saldoewallet3", "saldoewallet4", "saldoewallet5", "komisi", "poin", "nama", "flashnews"};
    private static final String[] ROW_FIELDS = {"id", "kode_reseller", "infotujuan", "jenistxt", "infowaktu",
            "jenis", "frekuensi", "tanggal", "tgl", "hari", "status", "kodeproduk", "tujuan", "qty", "enduser",
            "namaproduk", "namaprovider", "descnotujuan", "textnoenduser", "textqty"};
    private static final List<String> FREQUENCIES = Arrays.asList("1", "2", "3", "4");
    private static final String[] FREQ_TEXT = {"Harian", "Mingguan", "Bulanan", "Per 28 Hari"};
    private static final int PAGE_SIZE = 20;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Map<String, String> user = new LinkedHashMap<>();
    public final List<Map<String, String>> schedules = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<>());
    public volatile String sessionKey;
    public volatile String authCode;

    private final HttpServer server;
    private final ExecutorService executor;
    private int nextId = 1;

    private StubServer() throws IOException {
        user.put("idmember", "AG0001");
        user.put("nama", "Toko Contoh");
        user.put("level", "RS1");
        user.put("saldo", "Rp 1.250.000");
        user.put("saldoewallet", "Rp 50.000");
        for (int i = 2; i <= 5; i++) {
            user.put("saldoewallet" + i, "Rp 0");
        }
        user.put("komisi", "Rp 25.000");
        user.put("poin", "120");
        user.put("flashnews", "Selamat datang di Jong Pay");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static StubServer start() {
        try {
            StubServer stub = new StubServer();
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start stub server", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            JSONObject body;
            try {
                body = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                body = new JSONObject();
            }
            body.put("path", path);
            requests.add(body);
            out = reply(path, body).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JSONObject reply(String path, JSONObject body) throws JSONException {
        switch (path) {
            case "login":
                return login();
            case "data":
                if (!body.optString("session").equals(sessionKey)) {
                    return expired();
                }
                return data(body);
            case "jadwal":
            case "jadwalstatus":
                if (!body.optString("session").equals(sessionKey) || !body.optString("auth").equals(authCode)) {
                    return expired();
                }
                return withBalance(path.equals("jadwal") ? saveSchedule(body) : setStatus(body));
            default:
                return message("01", "Perintah tidak dikenal");
        }
    }

    private JSONObject login() throws JSONException {
        sessionKey = UUID.randomUUID().toString();
        authCode = UUID.randomUUID().toString();
        JSONObject o = new JSONObject();
        o.put("0001", "00");
        o.put("idmember", value(user, "idmember"));
        o.put("sessionkey", sessionKey);
        o.put("authcode", authCode);
        return withBalance(o);
    }

    private JSONObject data(JSONObject body) throws JSONException {
        if (!body.optString("kode").equals("jdwl")) {
            return withBalance(message("01", "Kode tidak dikenal"));
        }
        String filter = body.optString("filter");
        String needle = filter.startsWith("tujuan=") ? filter.substring(7).toLowerCase(Locale.ROOT) : null;
        List<Map<String, String>> matching = new ArrayList<>();
        synchronized (schedules) {
            for (Map<String, String> row : schedules) {
                if (needle == null || value(row, "tujuan").toLowerCase(Locale.ROOT).contains(needle)) {
                    matching.add(row);
                }
            }
        }
        int start;
        try {
            start = Math.max(0, Integer.parseInt(body.optString("start", "0").trim()));
        } catch (NumberFormatException e) {
            start = 0;
        }
        int end = Math.min(matching.size(), start + PAGE_SIZE);
        JSONArray page = new JSONArray();
        for (int i = start; i < end; i++) {
            JSONObject row = new JSONObject();
            for (Map.Entry<String, String> e : matching.get(i).entrySet()) {
                row.put(e.getKey(), e.getValue());
            }
            page.put(row);
        }
        int shown = start + page.length();
        JSONObject o = new JSONObject();
        o.put("0001", "00");
        o.put("0101", page);
        o.put("0110", shown);
        o.put("1001", matching.size());
        o.put("0111", "Menampilkan " + shown + " dari " + matching.size() + " jadwal");
        return withBalance(o);
    }

    // ---- schedules ----

    private JSONObject saveSchedule(JSONObject b) throws JSONException {
        String mode = b.optString("mode");
        String jenis = b.optString("jenis");
        String frekuensi = b.optString("frekuensi");
        String jam = b.optString("jam").trim();
        boolean edit = mode.equals("E");
        if (!edit && !mode.equals("B")) {
            return message("01", "Mode tidak dikenal");
        }
        Map<String, String> row = edit ? find(b.optString("id")) : new LinkedHashMap<>();
        if (row == null) {
            return message("01", "Jadwal tidak ditemukan");
        }
        if (!(jenis.equals("1") || jenis.equals("2")) || jam.isEmpty()
                || (jenis.equals("1") && b.optString("tanggal").trim().isEmpty())
                || (jenis.equals("2") && !FREQUENCIES.contains(frekuensi))
                || (!edit && (b.optString("kodeproduk").isEmpty() || b.optString("tujuan").isEmpty()))) {
            return message("01", "Data jadwal belum lengkap");
        }
        Date when;
        try {
            String date = jenis.equals("1") ? b.optString("tanggal").trim()
                    : new SimpleDateFormat("d MMM yyyy", Locale.US).format(new Date());
            SimpleDateFormat in = new SimpleDateFormat("d MMM yyyy H:m", Locale.US);
            in.setLenient(false);
            when = in.parse(date + " " + jam);
        } catch (ParseException e) {
            return message("01", "Tanggal atau jam tidak valid");
        }
        String oldKode = value(row, "kodeproduk");
        String kodeproduk = pick(b, "kodeproduk", oldKode);
        String tujuan = pick(b, "tujuan", value(row, "tujuan"));
        String namaproduk = b.optString("namaproduk");
        if (namaproduk.isEmpty()) {
            namaproduk = edit && kodeproduk.equals(oldKode) ? value(row, "namaproduk") : kodeproduk;
        }
        Map<String, String> fresh = blankRow(edit ? row.get("id") : String.valueOf(nextId++));
        fresh.put("jenis", jenis);
        fresh.put("frekuensi", jenis.equals("1") ? "" : frekuensi);
        fresh.put("tanggal", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(when));
        fresh.put("tgl", b.optString("tgl"));
        fresh.put("hari", b.optString("hari"));
        fresh.put("status", edit ? value(row, "status") : "0");
        fresh.put("kodeproduk", kodeproduk);
        fresh.put("tujuan", tujuan);
        fresh.put("qty", keep(b, "qty", row));
        fresh.put("enduser", keep(b, "enduser", row));
        fresh.put("namaproduk", namaproduk);
        fresh.put("namaprovider", b.has("namaprovider") ? b.optString("namaprovider")
                : edit && kodeproduk.equals(oldKode) ? value(row, "namaprovider") : "");
        fresh.put("descnotujuan", keep(b, "descnotujuan", row));
        fresh.put("textnoenduser", b.has("titlenoenduser") ? b.optString("titlenoenduser") : value(row, "textnoenduser"));
        fresh.put("textqty", b.has("titleqty") ? b.optString("titleqty") : value(row, "textqty"));
        describe(fresh);
        if (edit) {
            row.clear();
            row.putAll(fresh);
        } else {
            schedules.add(fresh);
        }
        return success(edit ? "Jadwal berhasil diubah" : "Jadwal berhasil disimpan");
    }

    private JSONObject setStatus(JSONObject b) throws JSONException {
        Map<String, String> row = find(b.optString("id"));
        if (row == null) {
            return message("01", "Jadwal tidak ditemukan");
        }
        switch (b.optString("aksi")) {
            case "D":
                schedules.remove(row);
                return success("Jadwal dihapus");
            case "A":
                row.put("status", "0");
                return success("Jadwal diaktifkan");
            case "N":
                row.put("status", "9");
                return success("Jadwal dinonaktifkan");
            default:
                return message("01", "Aksi tidak dikenal");
        }
    }

    /** Test helper: adds a schedule row as a save would, tanggal as "yyyy-MM-dd HH:mm:ss". */
    public synchronized Map<String, String> addSchedule(String kodeproduk, String tujuan, String jenis,
            String frekuensi, String tanggal, String tgl, String hari, String status) {
        Map<String, String> row = blankRow(String.valueOf(nextId++));
        row.put("jenis", jenis);
        row.put("frekuensi", "1".equals(jenis) || frekuensi == null ? "" : frekuensi);
        row.put("tanggal", tanggal);
        row.put("tgl", tgl == null ? "" : tgl);
        row.put("hari", hari == null ? "" : hari);
        row.put("status", status);
        row.put("kodeproduk", kodeproduk);
        row.put("tujuan", tujuan);
        row.put("qty", "1");
        row.put("namaproduk", kodeproduk);
        describe(row);
        schedules.add(row);
        return row;
    }

    /** A row with every field in order, all empty but id and kode_reseller. */
    private Map<String, String> blankRow(String id) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String field : ROW_FIELDS) {
            row.put(field, "");
        }
        row.put("id", id);
        row.put("kode_reseller", value(user, "idmember"));
        return row;
    }

    /** Fills infotujuan, jenistxt and infowaktu from the row's other fields. */
    private static void describe(Map<String, String> row) {
        String tanggal = value(row, "tanggal");
        String time = tanggal.length() >= 16 ? tanggal.substring(11, 16) : "";
        String when = tanggal;
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(tanggal);
            when = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.US).format(d);
        } catch (ParseException ignored) {
            // keep the raw text
        }
        row.put("infotujuan", value(row, "kodeproduk") + " ke " + value(row, "tujuan"));
        if (!"2".equals(row.get("jenis"))) {
            row.put("jenistxt", "Sekali");
            row.put("infowaktu", when);
            return;
        }
        String f = value(row, "frekuensi");
        int i = FREQUENCIES.indexOf(f);
        row.put("jenistxt", i >= 0 ? FREQ_TEXT[i] : "");
        switch (f) {
            case "2":
                row.put("infowaktu", "Setiap hari ke-" + value(row, "hari") + " " + time);
                break;
            case "3":
                row.put("infowaktu", "Setiap tanggal " + value(row, "tgl") + " " + time);
                break;
            case "4":
                row.put("infowaktu", "Per 28 hari mulai tanggal " + value(row, "tgl") + " " + time);
                break;
            default:
                row.put("infowaktu", "Setiap hari " + time);
        }
    }

    private Map<String, String> find(String id) {
        synchronized (schedules) {
            for (Map<String, String> row : schedules) {
                if (value(row, "id").equals(id)) {
                    return row;
                }
            }
        }
        return null;
    }

    // ---- replies ----

    private JSONObject withBalance(JSONObject o) throws JSONException {
        for (String field : BALANCE_FIELDS) {
            o.put(field, value(user, field));
        }
        return o;
    }

    private static JSONObject message(String code, String text) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("0001", code);
        o.put("0101", encrypt(text, ""));
        return o;
    }

    private static JSONObject success(String text) throws JSONException {
        JSONObject o = message("00", text);
        o.put("1001", encrypt("Berhasil", ""));
        return o;
    }

    private static JSONObject expired() throws JSONException {
        JSONObject o = message("04", "Sesi Berakhir");
        o.put("0102", encrypt("Silakan masuk kembali.", ""));
        return o;
    }

    private static String value(Map<String, String> map, String key) {
        String v = map.get(key);
        return v == null ? "" : v;
    }

    /** The request's non-empty value, else the fallback. */
    private static String pick(JSONObject b, String key, String fallback) {
        String v = b.optString(key);
        return v.isEmpty() ? fallback : v;
    }

    /** The request's value when it has the field, else the row's current one. */
    private static String keep(JSONObject b, String key, Map<String, String> row) {
        return b.has(key) ? b.optString(key) : value(row, key);
    }

    // ---- field cipher ----

    public static String encrypt(String plain, String key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    private static SecretKeySpec aesKey(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
