// Stand-in for the two servers the app talks to and that can't be had here: the club's content API
// (MUAppConfig.BASE_URL / URL) and the ticketing SDK's API (GalroTroConfig.apiUrl, app.remote.EmeaApi); the Braze
// SDK's config, feature flag and content card requests (api/v3/..., at its custom endpoint) come here too.
// It answers on 127.0.0.1 from the JSON files in stubs/data/: routes.json maps each method and path the
// app sends to a data file and the rules that filter, sort and page it by the request's parameters;
// what the app posts is kept in memory so that a later read returns it.
package standin.server;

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
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start: {@code new StandInServer().start(0)} (tests; port 0 = a free port; {@code startHttps(0)} for the SDK, whose
 * apiUrl must be https), then point the app at {@link #baseUrl()}
 * (System property muappconfig.SERVER before the Application starts); alone:
 * {@code java -cp <classes>:gson.jar standin.server.StandInServer [port]} (8080 by default) from the project folder.
 * <p>
 * A line of routes.json: "m" method (GET), "p" path ({x} one segment, {x+} the rest; matched after the content
 * API's "{iso}/{mcc-mnc}/" or "v2/{iso}/{mcc-mnc}/" prefix, or whole for the SDK; "when" names a parameter the request
 * must carry, else the next route is tried); the answer "f" (a data file) or
 * "reply" (inline JSON), where a whole-string "{param}" is the request's value and "${now+7d|format}" a date from now
 * ("${server}", "${sdk}", "${sealed|text}" and "${run|name|default}" see {@link #fill});
 * "list" (dotted path(s) of the array to work on) with "join", "eq" {field(|field): value} ("split": the separator of
 * several values, any of which matches), "terms" (the app's
 * "sid:2026~cid:8" filters; "lists" gives a list its own "fields"), "q" (search text), "date" (upcoming or past), "bound" (the paging mark "b_"/"a_" + time), "sort", "start"/"rows" (paging), "next",
 * "omit", then "one" (the first hit replaces that path; "page" {lists, start, rows} then pages the hit's own lists, dotted
 * paths that may pass through lists), "groups" (filter docs drawn from the list's items, see {@link #groups}), "first" {list: path} (a top-level list's first hit
 * becomes the one object at path, "" the whole answer), "as"/"wrap"/"add" (shape); "store"/"read" keep and return what
 * the app posts (collection "in", "key", optional "sub"/"value"/"keyre"/"at"/"values", "from" the part of what is kept that is read; "seed" a data file the collection
 * starts from; "by" a field that names an element of a posted list, whose new post replaces the kept one); "patch" changes a data file's
 * items in place; "auth" wants a Bearer token, "need" lists required parameters, "jwt" names one holding an id token
 * (JWT) whose past "exp" is refused with 401 and code IDX10223. Parameters are path, query and body
 * fields (nested ones dotted) and "caller", the address the request comes from. Documents with a pollID get their vote counts from the data plus the stored votes.
 * A list's documents whose "__published_tdt" is still to come are held back (a scheduled item); the route
 * standin/publish/{itemId} patches one to now.
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern PARAM = Pattern.compile("\\{([^{}/]+?)(\\+?)\\}");
    private static final Pattern WHOLE = Pattern.compile("^\\{([^{}]+)\\}$");
    private static final Pattern SEALED = Pattern.compile("^\\$\\{sealed\\|(.+)\\}$");
    private static final Pattern RUN = Pattern.compile("^\\$\\{run\\|([^|]+)\\|(.*)\\}$");
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
    private static final Pattern NOW = Pattern.compile("^\\$\\{now([+-]\\d+[dhm])?(?:\\|(.+))?\\}$");
    /** The content API's base URLs end in "{iso}/{mcc-mnc}/" or "v2/{iso}/{mcc-mnc}/": routes match after them. */
    private static final int[] PREFIXES = {0, 2, 3};

    private final Path dataDir;
    private final List<Route> routes = new ArrayList<>();
    /** Data files as loaded; patches (ticket resale withdrawn, ...) change them in place. */
    private final Map<String, JsonElement> files = new ConcurrentHashMap<>();
    /** What the app posted: collection -> key -> value. */
    private final Map<String, JsonObject> store = new ConcurrentHashMap<>();
    private HttpServer http;
    private Path trustStore;
    public static final String TLS_PASSWORD = "standin";
    /** The system property naming the https stand-in's address (set by {@link #startHttps}), for "${sdk}" in answers. */
    public static final String SDK_URL = "standin.sdk";

    public StandInServer() {
        this(findDataDir());
    }

    public StandInServer(Path dataDir) {
        this.dataDir = dataDir;
        for (JsonElement e : load("routes.json").getAsJsonArray()) routes.add(new Route(e.getAsJsonObject()));
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public synchronized StandInServer start(int port) throws IOException {
        return start(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    /**
     * Starts HTTPS on 127.0.0.1 (the SDK wants an https:// apiUrl) with a self-signed certificate for 127.0.0.1 that
     * the JDK's keytool makes now; clients trust it through {@link #trustStore()} (javax.net.ssl.trustStore).
     */
    public synchronized StandInServer startHttps(int port) throws IOException {
        try {
            Path dir = Files.createTempDirectory("standin-tls");
            Path keys = dir.resolve("server.p12");
            char[] pass = TLS_PASSWORD.toCharArray();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1,DNS:localhost", "-storetype", "PKCS12",
                    "-keystore", keys.toString(), "-storepass", TLS_PASSWORD, "-keypass", TLS_PASSWORD, "-noprompt")
                    .redirectErrorStream(true).start();
            String log = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + log);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                keyStore.load(in, pass);
            }
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, pass);
            trust.setCertificateEntry("standin", keyStore.getCertificate("standin"));
            trustStore = dir.resolve("trust.p12");
            for (Path p : new Path[] {dir, keys, trustStore}) p.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(trustStore)) {
                trust.store(out, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, pass);
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            start(https);
            System.setProperty(SDK_URL, baseUrl());
            return this;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("TLS set-up failed", e);
        }
    }

    /** The PKCS12 trust store (password {@link #TLS_PASSWORD}) holding the certificate of {@link #startHttps}. */
    public Path trustStore() {
        return trustStore;
    }

    private StandInServer start(HttpServer server) {
        http = server;
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        }));
        seed();
        http.start();
        return this;
    }

    /** What the server holds before the app posts anything: the data files as they are and each "read" rule's "seed". */
    private synchronized void seed() {
        store.clear();
        files.clear();
        for (Route r : routes) {
            JsonObject rule = r.def.has("read") ? r.def.getAsJsonObject("read") : null;
            if (rule != null && rule.has("seed")) store.put(str(rule, "in"), fill(load(str(rule, "seed")).deepCopy(), new HashMap<>()).getAsJsonObject());
        }
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http(s)://127.0.0.1:PORT/" (no port when it is the scheme's default): the value for muappconfig.SERVER (content API) and, with the SDK (https), its apiUrl. */
    public String baseUrl() {
        boolean https = http instanceof HttpsServer;
        return (https ? "https" : "http") + "://127.0.0.1" + (port() == (https ? 443 : 80) ? "" : ":" + port()) + "/";
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server (content API + ticketing SDK API) on " + server.baseUrl()
                + " with data from " + server.dataDir.toAbsolutePath());
    }

    /** stubs/data: the system property standin.data, else found from the working directory upwards. */
    static Path findDataDir() {
        String given = System.getProperty("standin.data");
        if (given != null) return Paths.get(given);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/data");
            if (Files.isRegularFile(candidate.resolve("routes.json"))) return candidate;
        }
        throw new IllegalStateException("stubs/data not found; set -Dstandin.data=<dir>");
    }

    // ---------------------------------------------------------------- request handling

    /** The sign-in identity service's stand-in (idm/oauth2/...). */
    private final SignIn signIn = new SignIn();

    /** What the app asked since the last reset, in order: "METHOD uri mTag=tag" (the app's request tag header); GET standin/requests answers it. */
    private final List<String> asked = java.util.Collections.synchronizedList(new ArrayList<>());

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        if (!ex.getRequestURI().getPath().startsWith("/standin/")) {
            asked.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " mTag=" + ex.getRequestHeaders().getFirst("mTag"));
        } else if (ex.getRequestURI().getPath().equals("/standin/requests")) {
            byte[] list;
            synchronized (asked) {
                list = GSON.toJson(asked).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, list.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(list);
            }
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/images/")) {
            image(ex);
            return;
        }
        if (signIn.handle(ex)) return;
        if (ex.getRequestURI().getPath().equals("/standin/reset")) { // a test's start: back to what the data holds
            seed();
            asked.clear();
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        // the club site's pages the app shows in its web view (stubs/data/pages/<path>.html)
        Path page = dataDir.resolve("pages" + ex.getRequestURI().getPath() + ".html").normalize();
        if (page.startsWith(dataDir.resolve("pages")) && Files.isRegularFile(page)) {
            byte[] html = Files.readAllBytes(page);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, html.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        JsonElement out;
        try {
            String[] raw = ex.getRequestURI().getRawPath().replaceFirst("^/", "").split("/", -1);
            Map<String, String> params = new HashMap<>();
            query(ex.getRequestURI().getRawQuery(), params);
            params.put("caller", ex.getRemoteAddress().getAddress().getHostAddress()); // the address the request comes from
            byte[] bytes = readAll(ex.getRequestBody());
            JsonElement body = body(new String(bytes, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("Content-Type"), params);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Answer answer = null;
            for (int skip : PREFIXES) {
                if (skip > raw.length) break;
                String path = String.join("/", java.util.Arrays.copyOfRange(raw, skip, raw.length));
                for (Route route : routes) {
                    Map<String, String> p = route.match(ex.getRequestMethod(), path);
                    if (p == null) continue;
                    Map<String, String> all = new HashMap<>(params);
                    all.putAll(p);
                    if (route.def.has("when") && isEmpty(all.get(str(route.def, "when")))) continue;
                    answer = answer(route, all, body, auth);
                    break;
                }
                if (answer != null) break;
            }
            if (answer == null) {
                status = 404;
                out = error("not found: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            } else {
                status = answer.status;
                out = answer.json;
            }
        } catch (RuntimeException e) {
            status = 500;
            out = error(String.valueOf(e));
        }
        byte[] reply = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply);
        }
    }

    /** The art the data names (images/...): a plain placeholder, one solid square, as a PNG. */
    private static void image(HttpExchange ex) throws IOException {
        java.awt.image.BufferedImage square = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = square.createGraphics();
        paint.setColor(new java.awt.Color(0xDA, 0x29, 0x1C));
        paint.fillRect(0, 0, 64, 64);
        paint.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(square, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private static final class Answer {
        final int status;
        final JsonElement json;

        Answer(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    private Answer answer(Route r, Map<String, String> p, JsonElement body, String auth) {
        JsonObject d = r.def;
        if (d.has("auth") && (auth == null || !auth.startsWith("Bearer "))) return new Answer(401, error("unauthorised"));
        if (d.has("need")) {
            for (JsonElement n : d.getAsJsonArray("need")) {
                if (isEmpty(p.get(n.getAsString()))) return new Answer(401, error("missing " + n.getAsString()));
            }
        }
        if (d.has("jwt") && expired(p.get(str(d, "jwt")))) {
            // As an identity server answers an id token (JWT) whose "exp" has passed.
            JsonObject out = error("IDX10223: Lifetime validation failed. The token is expired.");
            out.addProperty("statusCode", 401);
            out.getAsJsonObject("error").addProperty("code", "IDX10223");
            return new Answer(401, out);
        }
        if ("saveDevice".equals(str(d, "op")) && !bindDevice(p)) {
            return new Answer(403, error(403, "Challenge: The client already has a device assigned."));
        }
        if (d.has("store")) save(d.getAsJsonObject("store"), p, body);
        if (d.has("patch")) patch(d.getAsJsonObject("patch"), p);

        JsonElement out = d.has("f") ? fill(load(d.get("f").getAsString()).deepCopy(), p)
                : d.has("reply") ? fill(d.get("reply").deepCopy(), p) : null;
        if (d.has("read")) out = read(d.getAsJsonObject("read"), p, out);
        if ("verifyDevice".equals(str(d, "op"))) {
            out = verifyDevice(p, out);
            if (get(out, "data.noMatch").getAsBoolean()) return new Answer(403, error(403, "Forbidden: the device is not the client's device."));
        }
        JsonObject grouped = d.has("groups") && out != null && !d.getAsJsonObject("groups").has("hits") ? groups(get(out, str(d, "list").split(",")[0].trim()), d.getAsJsonObject("groups")) : null;
        if (d.has("list") && out != null) {
            String[] lists = str(d, "list").split(",");
            for (int i = lists.length - 1; i > 0; i--) select(out, p, d, lists[i].trim());
            JsonArray list = select(out, p, d, lists[0].trim());
            if (list == null) return new Answer(404, error("no such item"));
            if (d.has("groups") && grouped == null) grouped = groups(list, d.getAsJsonObject("groups"));
            if (d.has("one")) {
                if (list.size() == 0) return new Answer(404, error("no such item"));
                out = put(out, str(d, "one"), list.get(0));
                if (d.has("page")) {
                    JsonObject page = d.getAsJsonObject("page");
                    int start = Math.max(0, num(template(str(page, "start"), p), 0)), rows = num(template(str(page, "rows"), p), Integer.MAX_VALUE);
                    for (String path : str(page, "lists").split(",")) page(out, path.trim().split("\\."), 0, start, rows);
                }
            }
        }
        if (d.has("first") && out != null) {
            // a list that stands for one object: its first hit goes to the named path, the list goes
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("first").entrySet()) {
                JsonElement hits = get(out, e.getKey());
                out.getAsJsonObject().remove(e.getKey());
                if (hits != null && hits.isJsonArray() && hits.getAsJsonArray().size() > 0) out = put(out, e.getValue().getAsString(), hits.getAsJsonArray().get(0));
            }
        }
        if (d.has("as") && out != null) {
            String from = str(d, "list").split(",")[0].trim(), to = str(d, "as");
            JsonElement counts = get(out, parentOf(from));
            out = put(new JsonObject(), to, get(out, from));
            // the list's paging counts (numFound, start) go with it
            for (String k : new String[]{"numFound", "start"}) {
                if (counts != null && counts.isJsonObject() && counts.getAsJsonObject().has(k) && to.contains(".")) {
                    put(out, parentOf(to) + "." + k, counts.getAsJsonObject().get(k));
                }
            }
        }
        if (d.has("add") && out != null) out = merge(out, fill(d.get("add").deepCopy(), p), null);
        if (grouped != null) out = put(out, str(d.getAsJsonObject("groups"), "at"), grouped);
        if (d.has("wrap") && out != null) out = put(new JsonObject(), str(d, "wrap"), out);
        if (out != null) polls(out);
        return new Answer(d.has("status") ? d.get("status").getAsInt() : 200, out);
    }

    /** The list at "list", joined, filtered, sorted and paged by the route's rules; written back into out. */
    private JsonArray select(JsonElement out, Map<String, String> p, JsonObject d, String listPath) {
        JsonElement at = get(out, listPath);
        if (at == null || !at.isJsonArray()) return new JsonArray();
        List<JsonElement> items = new ArrayList<>();
        at.getAsJsonArray().forEach(items::add);
        // a document is served from its publish time on: one scheduled later (standin/publish brings it forward) is held back
        Instant published = Instant.now();
        items.removeIf(it -> {
            Instant t = instant(get(it, "__published_tdt"));
            return t != null && t.isAfter(published);
        });
        if (d.has("join")) {
            for (JsonElement j : d.getAsJsonArray("join")) join(items, j.getAsJsonObject());
        }
        if (d.has("eq")) {
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("eq").entrySet()) {
                String want = template(e.getValue().getAsString(), p);
                if (isEmpty(want) || "all".equalsIgnoreCase(want)) continue;
                // "split": the parameter holds several wanted values (the app's "news~video"); an item matching any stays
                String[] wants = d.has("split") ? want.split(Pattern.quote(str(d, "split"))) : new String[] {want};
                items.removeIf(it -> {
                    for (String field : e.getKey().split("\\|")) for (String w : wants) if (matches(get(it, field), w)) return false;
                    return true;
                });
            }
        }
        if (d.has("terms")) {
            // Solr-like filters the app builds, e.g. "sid:2026~cid:8~isMU:true": each known key is a doc field.
            JsonObject rule = d.getAsJsonObject("terms");
            String from = template(str(rule, "from"), p);
            // "lists" {list path: fields}: a list of the answer whose docs hold other fields than "fields" names
            JsonObject fields = rule.has("lists") && rule.getAsJsonObject("lists").has(listPath) ? rule.getAsJsonObject("lists").getAsJsonObject(listPath) : rule.getAsJsonObject("fields");
            for (String term : from == null ? new String[0] : from.split("~")) {
                int colon = term.indexOf(':');
                String field = colon < 0 ? null : str(fields, term.substring(0, colon));
                String want = colon < 0 ? null : term.substring(colon + 1);
                // a key may stand for several fields ("itemid_s|season_sm"): an item matching any of them stays
                if (field != null && !isEmpty(want)) items.removeIf(it -> java.util.Arrays.stream(field.split("\\|")).noneMatch(f -> matches(get(it, f), want)));
            }
        }
        if (d.has("q")) {
            String q = template(str(d, "q"), p);
            if (!isEmpty(q)) {
                String needle = q.toLowerCase(Locale.ROOT);
                items.removeIf(it -> !text(it).toLowerCase(Locale.ROOT).contains(needle));
            }
        }
        if (d.has("date")) {
            JsonObject rule = d.getAsJsonObject("date");
            String when = template(str(rule, "past"), p);
            boolean past = "1".equals(when) || "true".equalsIgnoreCase(when);
            Instant now = Instant.now();
            items.removeIf(it -> {
                Instant t = instant(get(it, str(rule, "field")));
                return t == null || t.isBefore(now) != past;
            });
            Comparator<JsonElement> byDate = Comparator.comparing(it -> instant(get(it, str(rule, "field"))));
            items.sort(past ? byDate.reversed() : byDate);
        }
        if (d.has("bound")) {
            // the app's paging mark: "b_<time>" keeps what is older than the time, "a_<time>" what is newer; "all" keeps all
            JsonObject rule = d.getAsJsonObject("bound");
            String mark = template(str(rule, "from"), p);
            Instant time = mark != null && mark.matches("[ab]_.+") ? instant(new JsonPrimitive(mark.substring(2))) : null;
            if (time != null) {
                boolean older = mark.startsWith("b_");
                items.removeIf(it -> {
                    Instant t = instant(get(it, str(rule, "field")));
                    return t == null || (older ? !t.isBefore(time) : !t.isAfter(time));
                });
            }
        }
        if (d.has("sort")) {
            String field = str(d, "sort");
            boolean desc = field.startsWith("-");
            Comparator<JsonElement> byField = Comparator.comparing(it -> {
                JsonElement v = get(it, desc ? field.substring(1) : field);
                Instant t = instant(v);
                return t != null ? t.toString() : v == null || v.isJsonNull() ? "" : v.getAsString();
            });
            items.sort(desc ? byField.reversed() : byField);
        }
        int total = items.size();
        int start = Math.max(0, num(template(str(d, "start"), p), 0));
        int rows = num(template(str(d, "rows"), p), total);
        List<JsonElement> page = items.subList(Math.min(start, total), Math.min(total, start + Math.max(rows, 0)));
        if (d.has("omit")) {
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("omit").entrySet()) {
                if ("false".equalsIgnoreCase(template(e.getValue().getAsString(), p))) {
                    page.forEach(it -> it.getAsJsonObject().remove(e.getKey()));
                }
            }
        }
        JsonArray result = new JsonArray();
        page.forEach(result::add);
        put(out, listPath, result);
        JsonElement parent = get(out, parentOf(listPath));
        if (parent != null && parent.isJsonObject()) {
            JsonObject po = parent.getAsJsonObject();
            if (po.has("numFound")) po.addProperty("numFound", total);
            if (po.has("start")) po.addProperty("start", start);
        }
        if (d.has("next")) {
            put(out, str(d, "next"), start + page.size() < total ? new JsonPrimitive(String.valueOf(start + page.size())) : JsonNull.INSTANCE);
        }
        return result;
    }

    /**
     * Filter docs drawn from all the list's items (before any filter of the request; with "hits", from the items the request's
     * filters keep), in Solr's grouped answer by
     * "_parent" ({"grouped": {"_parent": {"groups": [{"groupValue", "doclist": {"docs"}}]}}}), as the app's page filters
     * come: for each distinct "parent" value of the items (newest first) a "top" doc, the newest one marked "current",
     * and for each distinct "by" value among that parent's items (in the data's order) a "doc", after the "all" doc (if any).
     * "top", "all" and "doc" give the docs' fields, "{field}" the item's value; each doc goes to the group of its
     * "_parent" (the top docs, which have none, to the first group).
     */
    private static JsonObject groups(JsonElement list, JsonObject rule) {
        Map<String, Map<String, JsonElement>> parents = new java.util.TreeMap<>(Comparator.reverseOrder());
        if (list != null && list.isJsonArray()) {
            for (JsonElement it : list.getAsJsonArray()) {
                JsonElement parent = get(it, str(rule, "parent")), by = get(it, str(rule, "by"));
                if (parent == null || !parent.isJsonPrimitive() || by == null || !by.isJsonPrimitive()) continue;
                parents.computeIfAbsent(parent.getAsString(), k -> new LinkedHashMap<>()).putIfAbsent(by.getAsString(), it);
            }
        }
        List<JsonObject> docs = new ArrayList<>(), tops = new ArrayList<>();
        for (Map<String, JsonElement> children : parents.values()) {
            JsonObject top = filterDoc(rule.getAsJsonObject("top"), children.values().iterator().next());
            if (rule.has("current")) top.addProperty(str(rule, "current"), tops.isEmpty());
            tops.add(top);
            if (rule.has("all")) docs.add(filterDoc(rule.getAsJsonObject("all"), children.values().iterator().next()));
            for (JsonElement it : children.values()) docs.add(filterDoc(rule.getAsJsonObject("doc"), it));
        }
        docs.addAll(0, tops);
        Map<String, JsonArray> byParent = new LinkedHashMap<>();
        byParent.put(null, new JsonArray());
        for (JsonObject doc : docs) byParent.computeIfAbsent(str(doc, "_parent"), k -> new JsonArray()).add(doc);
        JsonArray groups = new JsonArray();
        byParent.forEach((value, members) -> {
            JsonObject doclist = new JsonObject();
            doclist.addProperty("numFound", members.size());
            doclist.addProperty("start", 0);
            doclist.add("docs", members);
            JsonObject group = new JsonObject();
            group.addProperty("groupValue", value);
            group.add("doclist", doclist);
            groups.add(group);
        });
        JsonObject parent = new JsonObject();
        parent.addProperty("matches", docs.size());
        parent.add("groups", groups);
        JsonObject grouped = new JsonObject();
        grouped.add("_parent", parent);
        JsonObject out = new JsonObject();
        out.add("grouped", grouped);
        return out;
    }

    /** A copy of the template whose texts take the item's values ("{field}"). */
    private static JsonObject filterDoc(JsonObject template, JsonElement item) {
        Map<String, String> values = new HashMap<>();
        item.getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) values.put(e.getKey(), e.getValue().getAsString());
        });
        JsonObject doc = new JsonObject();
        template.entrySet().forEach(e -> {
            String text = e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString() ? template(e.getValue().getAsString(), values) : null;
            doc.add(e.getKey(), text != null ? new JsonPrimitive(text) : e.getValue().deepCopy());
        });
        return doc;
    }

    /** item[field] = the items of another list whose "on" value equals item[key]. */
    private void join(List<JsonElement> items, JsonObject j) {
        JsonElement other = get(load(str(j, "f")), str(j, "list"));
        for (JsonElement it : items) {
            JsonArray hits = new JsonArray();
            JsonElement key = get(it, str(j, "key"));
            if (other != null && key != null) {
                for (JsonElement o : other.getAsJsonArray()) {
                    if (matches(get(o, str(j, "on")), key.getAsString())) hits.add(fill(o.deepCopy(), new HashMap<>()));
                }
            }
            it.getAsJsonObject().add(str(j, "field"), hits);
        }
    }

    // ---------------------------------------------------------------- what the app posts

    private void save(JsonObject rule, Map<String, String> p, JsonElement body) {
        JsonObject coll = store.computeIfAbsent(str(rule, "in"), k -> new JsonObject());
        String key = key(rule, p);
        if (isEmpty(key)) key = "anonymous";
        JsonElement value = body == null ? new JsonObject() : body.deepCopy();
        if (rule.has("value")) value = get(value, str(rule, "value"));
        if (value == null) value = JsonNull.INSTANCE;
        synchronized (coll) {
            if (rule.has("sub")) {
                JsonObject holder = coll.has(key) && coll.get(key).isJsonObject() ? coll.getAsJsonObject(key) : new JsonObject();
                holder.add(template(str(rule, "sub"), p), value);
                coll.add(key, holder);
            } else {
                coll.add(key, merge(coll.get(key), value, str(rule, "by")));
            }
        }
    }

    /** Puts the stored value at "at" (or over the whole answer); the answer stays as it is when nothing is stored. */
    private JsonElement read(JsonObject rule, Map<String, String> p, JsonElement out) {
        JsonObject coll = store.get(str(rule, "in"));
        JsonElement stored = coll == null ? null : get(coll.get(key(rule, p)), rule.has("from") ? str(rule, "from") : "");
        if (stored == null) return out;
        stored = stored.deepCopy();
        if (rule.has("values") && stored.isJsonObject()) {
            JsonArray values = new JsonArray();
            stored.getAsJsonObject().entrySet().forEach(e -> values.add(e.getValue()));
            stored = values;
        }
        if (!rule.has("at")) return merge(out, stored, null);
        return put(out == null ? new JsonObject() : out, str(rule, "at"), stored);
    }

    private String key(JsonObject rule, Map<String, String> p) {
        String key = template(str(rule, "key"), p);
        if (key != null && rule.has("keyre")) {
            Matcher m = Pattern.compile(str(rule, "keyre")).matcher(key);
            key = m.find() ? m.group(1) : key;
        }
        return key;
    }

    /** Sets fields on the items of a data file's list whose "on" value is among the request's ids. */
    private void patch(JsonObject rule, Map<String, String> p) {
        JsonElement list = get(load(str(rule, "f")), str(rule, "list"));
        String ids = template(str(rule, "in"), p);
        if (list == null || isEmpty(ids)) return;
        synchronized (list) {
            for (JsonElement it : list.getAsJsonArray()) {
                JsonElement id = get(it, str(rule, "on"));
                for (String want : ids.split(",")) {
                    if (id != null && id.getAsString().equals(want.trim())) {
                        rule.getAsJsonObject("set").entrySet().forEach(e -> put(it, e.getKey(), e.getValue().deepCopy()));
                    }
                }
            }
        }
    }

    /**
     * One device a profile (the SDK's single-device binding): another device is refused until the user accepts the
     * change (challengeAccepted), which drops the old one; the route's "store" then keeps the new one.
     */
    private boolean bindDevice(Map<String, String> p) {
        JsonObject coll = store.computeIfAbsent("devices", k -> new JsonObject());
        synchronized (coll) {
            JsonElement saved = coll.get(p.get("pid"));
            if (saved == null || saved.getAsJsonObject().has(String.valueOf(p.get("deviceId")))) return true;
            if (!"true".equals(p.get("challengeAccepted"))) return false;
            coll.remove(p.get("pid"));
            return true;
        }
    }

    /** The SDK's device check against the device ids saved for the profile (verifyAndSaveDeviceIds). */
    private JsonElement verifyDevice(Map<String, String> p, JsonElement out) {
        JsonObject coll = store.get("devices");
        JsonElement saved = coll == null ? null : coll.get(p.get("pid"));
        boolean none = saved == null || saved.getAsJsonObject().size() == 0;
        boolean match = !none && saved.getAsJsonObject().has(String.valueOf(p.get("deviceId")));
        JsonObject data = new JsonObject();
        data.addProperty("clientHasNoBoundDevice", none);
        data.addProperty("noMatch", !none && !match);
        data.addProperty("match", match);
        data.addProperty("clientNotFound", false);
        return put(out, "data", data);
    }

    /**
     * Every document with a pollID gets its results (gigyacontent_s.data.results, one entry per option:
     * "data.POLLID.votingOption" and "count(*)") counted from the data file's counts plus the stored votes.
     */
    private void polls(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::polls);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> c : o.entrySet()) polls(c.getValue());
            if (o.has("pollID") && o.get("pollID").isJsonPrimitive() && (o.has("polloptions_s") || o.has("gigyacontent_s"))) {
                tally(o, o.get("pollID").getAsString());
            }
        }
    }

    private void tally(JsonObject doc, String pollId) {
        Map<String, Integer> votes = new LinkedHashMap<>();
        JsonObject coll = store.get("polls");
        if (coll != null) {
            synchronized (coll) {
                for (Map.Entry<String, JsonElement> user : coll.entrySet()) {
                    JsonElement vote = get(user.getValue(), pollId + ".votingOption");
                    if (vote != null && vote.isJsonPrimitive()) votes.merge(vote.getAsString(), 1, Integer::sum);
                }
            }
        }
        if (votes.isEmpty()) return;
        String optionKey = "data." + pollId + ".votingOption";
        JsonElement existing = get(doc, "gigyacontent_s.data.results");
        JsonArray results = existing != null && existing.isJsonArray() ? existing.getAsJsonArray() : new JsonArray();
        for (JsonElement r : results) {
            JsonObject ro = r.getAsJsonObject();
            Integer add = ro.has(optionKey) ? votes.remove(ro.get(optionKey).getAsString()) : null;
            if (add != null) ro.addProperty("count(*)", (ro.has("count(*)") ? ro.get("count(*)").getAsDouble() : 0) + add);
        }
        votes.forEach((option, n) -> {
            JsonObject ro = new JsonObject();
            ro.addProperty(optionKey, option);
            ro.addProperty("count(*)", (double) n);
            results.add(ro);
        });
        if (!doc.has("gigyacontent_s") || !doc.get("gigyacontent_s").isJsonObject()) {
            JsonObject gc = new JsonObject();
            gc.addProperty("errorCode", 0);
            doc.add("gigyacontent_s", gc);
        }
        put(doc, "gigyacontent_s.data.results", results);
    }

    // ---------------------------------------------------------------- data files and JSON helpers

    private JsonElement load(String name) {
        return files.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(dataDir.resolve(n), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("data file " + n + ": " + e, e);
            }
        });
    }

    /**
     * Placeholders in an answer: a whole-string "{param}" takes the request's value, "${now+7d|format}" a date from now;
     * "${server}" in a string is this server's address and "${sdk}" the ticketing SDK's (https); a whole-string
     * "${sealed|text}" is the text encrypted as the app decrypts its connection settings (see {@link #seal}); a whole-string
     * "${run|name|default}" is the run's setting (system property standin.run.name), else the default.
     */
    private JsonElement fill(JsonElement e, Map<String, String> p) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) c.setValue(fill(c.getValue(), p));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fill(a.get(i), p));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.contains("${")) s = s.replace("${server}", baseUrl()).replace("${sdk}", sdkUrl());
            Matcher sealed = SEALED.matcher(s);
            if (sealed.matches()) return new JsonPrimitive(seal(sealed.group(1)));
            Matcher run = RUN.matcher(s);
            if (run.matches()) return new JsonPrimitive(System.getProperty("standin.run." + run.group(1), run.group(2)));
            Matcher now = NOW.matcher(s);
            if (now.matches()) return new JsonPrimitive(now(now.group(1), now.group(2)));
            Matcher w = WHOLE.matcher(s);
            if (w.matches() && p.containsKey(w.group(1))) return new JsonPrimitive(p.get(w.group(1)));
            if (!s.equals(e.getAsString())) return new JsonPrimitive(s);
        }
        return e;
    }

    /**
     * The ticketing SDK's address: this server's when it serves https, else that of the https stand-in started last in
     * this JVM (a system property, as the servers of different test sandboxes share it).
     */
    private String sdkUrl() {
        return http instanceof HttpsServer ? baseUrl() : System.getProperty(SDK_URL, baseUrl());
    }

    /**
     * A connection setting as the club's config server hands it out: AES/GCM with the public key's salt (getpublickey's
     * saltKey, publickey.json) as the key and a fresh 12-character IV, as Base64("Base64(cipher text)::IV").
     */
    private String seal(String text) {
        try {
            String iv = Long.toString(Math.abs(RANDOM.nextLong()), 36);
            iv = (iv + "000000000000").substring(0, 12);
            byte[] key = get(load("publickey.json"), "saltKey").getAsString().getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv.getBytes(StandardCharsets.UTF_8)));
            String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString((sealed + "::" + iv).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException("sealing a config value: " + ex, ex);
        }
    }

    private static String now(String shift, String format) {
        LocalDateTime t = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
        if (shift != null) {
            long n = Long.parseLong(shift.substring(0, shift.length() - 1).replace("+", ""));
            char unit = shift.charAt(shift.length() - 1);
            t = unit == 'd' ? t.plusDays(n) : unit == 'h' ? t.plusHours(n) : t.plusMinutes(n);
        }
        return t.format(DateTimeFormatter.ofPattern(format != null ? format : "yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }

    private static Instant instant(JsonElement v) {
        if (v == null || !v.isJsonPrimitive()) return null;
        String s = v.getAsString().trim();
        try {
            if (s.length() == 10) return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC);
            if (s.endsWith("Z") || s.matches(".*[+-]\\d\\d:\\d\\d$")) return java.time.OffsetDateTime.parse(s).toInstant();
            return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A rule's value: "{name}" is the request's parameter (null when absent); "{name}" inside text is replaced. */
    private static String template(String t, Map<String, String> p) {
        if (t == null) return null;
        Matcher m = WHOLE.matcher(t);
        if (m.matches()) return p.get(m.group(1));
        StringBuilder sb = new StringBuilder();
        Matcher x = Pattern.compile("\\{([^{}]+)\\}").matcher(t);
        while (x.find()) x.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(p.getOrDefault(x.group(1), ""))));
        return x.appendTail(sb).toString();
    }

    private static boolean matches(JsonElement v, String want) {
        if (v == null || v.isJsonNull()) return false;
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) if (matches(x, want)) return true;
            return false;
        }
        if (!v.isJsonPrimitive()) return false;
        String s = v.getAsString();
        if (s.equalsIgnoreCase(want)) return true;
        for (String part : s.split(",")) if (part.trim().equalsIgnoreCase(want)) return true;
        return false;
    }

    private static String text(JsonElement e) {
        StringBuilder sb = new StringBuilder();
        if (e.isJsonPrimitive()) sb.append(e.getAsString()).append(' ');
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> sb.append(text(x)));
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> sb.append(text(x.getValue())));
        return sb.toString();
    }

    /** Dotted path lookup ("a.b.c"); keys that themselves hold dots are tried whole first. */
    static JsonElement get(JsonElement e, String path) {
        if (e == null || path == null) return null;
        if (path.isEmpty()) return e;
        if (!e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        if (o.has(path)) return o.get(path);
        int dot = path.indexOf('.');
        while (dot > 0) {
            String head = path.substring(0, dot);
            if (o.has(head)) return get(o.get(head), path.substring(dot + 1));
            dot = path.indexOf('.', dot + 1);
        }
        return null;
    }

    /** Keeps the rows from start of the list at this path, passing through any list on the way. */
    private static void page(JsonElement at, String[] path, int i, int start, int rows) {
        if (at != null && at.isJsonArray()) {
            for (JsonElement e : at.getAsJsonArray()) page(e, path, i, start, rows);
            return;
        }
        if (at == null || !at.isJsonObject() || !at.getAsJsonObject().has(path[i])) return;
        JsonObject o = at.getAsJsonObject();
        if (i + 1 < path.length) {
            page(o.get(path[i]), path, i + 1, start, rows);
            return;
        }
        JsonArray all = o.getAsJsonArray(path[i]), kept = new JsonArray();
        for (int k = start; k < Math.min(all.size(), start + Math.max(rows, 0)); k++) kept.add(all.get(k));
        o.add(path[i], kept);
    }

    /** Sets the value at a dotted path, making objects on the way; an empty path replaces the root. */
    static JsonElement put(JsonElement root, String path, JsonElement value) {
        if (path == null || path.isEmpty()) return value;
        JsonObject o = root.getAsJsonObject();
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            if (!o.has(parts[i]) || !o.get(parts[i]).isJsonObject()) o.add(parts[i], new JsonObject());
            o = o.getAsJsonObject(parts[i]);
        }
        o.add(parts[parts.length - 1], value);
        return root;
    }

    private static String parentOf(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(0, dot);
    }

    /**
     * Objects merge field by field; arrays gain the new elements they lack (with "by", a new element replaces the kept one
     * of the same "by" field); anything else is replaced.
     */
    static JsonElement merge(JsonElement old, JsonElement add, String by) {
        if (old == null || old.isJsonNull()) return add;
        if (old.isJsonObject() && add.isJsonObject()) {
            JsonObject o = old.getAsJsonObject();
            add.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), merge(o.get(e.getKey()), e.getValue(), by)));
            return o;
        }
        if (old.isJsonArray() && add.isJsonArray()) {
            JsonArray a = old.getAsJsonArray();
            add.getAsJsonArray().forEach(x -> {
                JsonElement id = by == null ? null : get(x, by);
                if (id != null) for (int i = a.size() - 1; i >= 0; i--) if (id.equals(get(a.get(i), by))) a.remove(i);
                if (!a.contains(x)) a.add(x);
            });
            return a;
        }
        return add;
    }

    /** A JWT ("header.payload.signature", base64url) whose payload's "exp" (seconds) lies in the past. */
    private static boolean expired(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) return false;
        try {
            JsonObject claims = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis();
        } catch (RuntimeException notJwt) {
            return false;
        }
    }

    /** An error envelope carrying the HTTP status, as the SDK's API sends its refusals. */
    private static JsonObject error(int status, String message) {
        JsonObject o = error(message);
        o.addProperty("statusCode", status);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 0);
        o.add("data", JsonNull.INSTANCE);
        o.add("error", err);
        return o;
    }

    private static void query(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            into.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1), true));
        }
    }

    /** JSON or form body; its fields (dotted for nested ones, arrays joined by commas) join the parameters. */
    private static JsonElement body(String text, String contentType, Map<String, String> params) {
        if (text.isBlank()) return null;
        JsonElement body;
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            query(text, form);
            JsonObject o = new JsonObject();
            form.forEach(o::addProperty);
            body = o;
        } else {
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return new JsonPrimitive(text);
            }
        }
        flatten("", body, params);
        return body;
    }

    private static void flatten(String prefix, JsonElement e, Map<String, String> into) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(c -> flatten(prefix + c.getKey() + ".", c.getValue(), into));
        } else if (!prefix.isEmpty()) {
            String key = prefix.substring(0, prefix.length() - 1);
            if (e.isJsonPrimitive()) {
                into.putIfAbsent(key, e.getAsString());
            } else if (e.isJsonArray()) {
                List<String> parts = new ArrayList<>();
                e.getAsJsonArray().forEach(x -> parts.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
                into.putIfAbsent(key, String.join(",", parts));
            }
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int num(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    /** One line of routes.json: method "m" (GET when absent) and path "p", where {name} takes one segment and {name+} the rest. */
    private static final class Route {
        final JsonObject def;
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();

        Route(JsonObject def) {
            this.def = def;
            this.method = def.has("m") ? def.get("m").getAsString() : "GET";
            String p = def.get("p").getAsString();
            StringBuilder re = new StringBuilder();
            Matcher m = PARAM.matcher(p);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(p.substring(last, m.start())));
                re.append(m.group(2).isEmpty() ? "([^/]*)" : "(.*)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(p.substring(last))).append("/?");
            this.pattern = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE);
        }

        Map<String, String> match(String m, String rawPath) {
            if (!method.equalsIgnoreCase(m)) return null;
            Matcher x = pattern.matcher(rawPath);
            if (!x.matches()) return null;
            Map<String, String> p = new HashMap<>();
            for (int i = 0; i < names.size(); i++) p.put(names.get(i), decode(x.group(i + 1), false));
            return p;
        }
    }
}
