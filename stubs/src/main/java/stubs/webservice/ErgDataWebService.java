// Stand-in for the app's web service, written for this app: the real server can't be had. A small
// working server on 127.0.0.1 (JDK com.sun.net.httpserver, JSON through Moshi) that serves every
// endpoint of the Retrofit interfaces in app/api/service, with the JSON shapes of the models those
// interfaces use. It keeps what it is sent (users, tokens, results, strokes, favourites, settings)
// in memory, per instance, and answers from that. Point the app at it with the system property
// ergdata.server (see com.ixravik.ergdata.ServerUrl). The lake's SignalR hub is LakeHubStandIn, started with
// it: the app's hub address (/hub) redirects there, and the hub relays the rooms' participants.
//
// Start: java -cp <main class path> stubs.webservice.ErgDataWebService [--port N] [--token-lifetime SECONDS]
// [--countries A,B,...]
// (prints "ErgDataWebService listening on http://127.0.0.1:PORT" and serves until stopped), or from
// code: ErgDataWebService.start(0) (0 = a free port), then baseUrl() and close().
package stubs.webservice;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ErgDataWebService implements AutoCloseable {

    // ---- state ------------------------------------------------------------------------------

    private static final class User {
        final long id;
        final Map<String, Object> profile = new LinkedHashMap<>();
        byte[] salt;
        byte[] passwordHash;
        Map<String, Object> ergDataSettings;
        final Map<Integer, Map<String, Object>> results = new LinkedHashMap<>();
        final Map<Integer, List<Object>> strokes = new HashMap<>();
        final Map<Long, Map<String, Object>> favorites = new LinkedHashMap<>();
        final Map<String, byte[]> images = new HashMap<>();
        final Map<String, String> imageTypes = new HashMap<>();
        String lakeRoom;

        User(long id) {
            this.id = id;
        }

        String username() {
            return (String) profile.get("username");
        }

        String email() {
            return (String) profile.get("email");
        }
    }

    private enum TokenKind { CLIENT, USER, LAKE }

    private static final class Token {
        final TokenKind kind;
        final User user;
        final String scope;
        final long expiresAtMillis;

        Token(TokenKind kind, User user, String scope, long expiresAtMillis) {
            this.kind = kind;
            this.user = user;
            this.scope = scope;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private static final class Room {
        final String id;
        final List<User> members = new ArrayList<>();

        Room(String id) {
            this.id = id;
        }
    }

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final Map<String, User> lakeRefreshTokens = new HashMap<>();
    private final List<Room> rooms = new ArrayList<>();
    private final List<String> countries = new ArrayList<>();
    private final Map<String, Object> workoutsOfTheDay = new HashMap<>();
    private final List<Object> firmware = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> firmwareRegistrations = new ArrayList<>();
    private final List<String> passwordReminders = new ArrayList<>();
    private final List<String> usernameReminders = new ArrayList<>();
    private long nextUserId = 1;
    private int nextResultId = 1;
    private long nextFavoriteId = 1;
    private volatile long tokenLifetimeSeconds = 3600;
    private volatile int resultsPerPage = 50;
    private String clientId;
    private String clientSecret;
    private int lakeCapacity = 10;
    private int lakeDistanceInMeters = 2000;
    private int lakeVisibleDistance = 100;
    private int lakeBuoySpacing = 100;

    private final HttpServer server;
    private final ExecutorService executor;
    private final LakeHubStandIn hub;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    private ErgDataWebService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "ErgDataWebService");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        hub = new LakeHubStandIn(new LakeHub());
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ErgDataWebService start(int port) throws IOException {
        return new ErgDataWebService(port);
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        long lifetime = -1;
        List<String> countryList = null;
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i]) && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else if ("--token-lifetime".equals(args[i]) && i + 1 < args.length) {
                lifetime = Long.parseLong(args[++i]);
            } else if ("--countries".equals(args[i]) && i + 1 < args.length) {
                countryList = Arrays.asList(args[++i].split(","));
            } else {
                System.err.println("usage: ErgDataWebService [--port N] [--token-lifetime SECONDS] [--countries A,B,...]");
                System.exit(2);
            }
        }
        ErgDataWebService service = start(port);
        if (lifetime >= 0) {
            service.setTokenLifetimeSeconds(lifetime);
        }
        if (countryList != null) {
            service.setCountries(countryList);
        }
        System.out.println("ErgDataWebService listening on " + service.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for the system property ergdata.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        hub.close();
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- settings ---------------------------------------------------------------------------

    /** Lifetime of access tokens issued from now on (expires_in); 0 makes them expire at once. */
    public void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    /** Makes every access token issued so far expire, so the client's refresh path runs. */
    public void expireAccessTokens() {
        synchronized (lock) {
            for (Map.Entry<String, Token> entry : accessTokens.entrySet()) {
                Token t = entry.getValue();
                entry.setValue(new Token(t.kind, t.user, t.scope, 0));
            }
        }
    }

    /** When set, the token endpoint accepts only this client; otherwise any non-empty client. */
    public void setClient(String id, String secret) {
        synchronized (lock) {
            clientId = id;
            clientSecret = secret;
        }
    }

    public void setResultsPerPage(int perPage) {
        resultsPerPage = Math.max(1, perPage);
    }

    public void setCountries(List<String> unaffiliatedCountries) {
        synchronized (lock) {
            countries.clear();
            countries.addAll(unaffiliatedCountries);
        }
    }

    /** Stores the workout of the day for GET /wod/{date}; json is a WorkoutOfTheDay object. */
    public void putWorkoutOfTheDay(String date, String workoutJson) throws IOException {
        Object value = parse(workoutJson);
        synchronized (lock) {
            workoutsOfTheDay.put(date, value);
        }
    }

    /** Adds a firmware entry (a FirmwareApiModel object) to GET /api/firmware/latest/public. */
    public void addFirmware(String firmwareJson) throws IOException {
        Object value = parse(firmwareJson);
        synchronized (lock) {
            firmware.add(value);
        }
    }

    /** Stores a file served at GET /files/{name} (firmware bundles). */
    public void putFile(String name, byte[] content) {
        synchronized (lock) {
            files.put(name, content.clone());
        }
    }

    public void setLakeConfig(int capacity, int distanceInMeters, int visibleDistance, int buoySpacing) {
        synchronized (lock) {
            lakeCapacity = capacity;
            lakeDistanceInMeters = distanceInMeters;
            lakeVisibleDistance = visibleDistance;
            lakeBuoySpacing = buoySpacing;
        }
    }

    /** Usernames a password reminder was sent for, in order. */
    public List<String> passwordReminders() {
        synchronized (lock) {
            return new ArrayList<>(passwordReminders);
        }
    }

    /** E-mail addresses a username reminder was sent to, in order. */
    public List<String> usernameReminders() {
        synchronized (lock) {
            return new ArrayList<>(usernameReminders);
        }
    }

    /** Firmware update registrations received, as sent. */
    public List<Map<String, Object>> firmwareRegistrations() {
        synchronized (lock) {
            return new ArrayList<>(firmwareRegistrations);
        }
    }

    // ---- HTTP plumbing ----------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String authorization;
        final String contentType;
        final byte[] body;

        Request(String method, String path, Map<String, String> query, String authorization, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Thrown by a route to answer with an error body. */
    private static final class Failure extends Exception {
        final Reply reply;

        Failure(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Request request = new Request(
                    exchange.getRequestMethod().toUpperCase(Locale.ROOT),
                    exchange.getRequestURI().getRawPath(),
                    parseForm(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    body);
            synchronized (lock) {
                reply = route(request);
            }
        } catch (Failure failure) {
            reply = failure.reply;
        } catch (IOException | RuntimeException e) {
            reply = error(400, "The request could not be read: " + e.getMessage(), null);
        }
        if (reply.status == 401) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer");
        }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.getResponseHeaders().add("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private static final Pattern RESULT = Pattern.compile("/api/users/me/results/(\\d+)");
    private static final Pattern RESULT_STROKES = Pattern.compile("/api/users/me/results/(\\d+)/strokes");
    private static final Pattern FAVORITE = Pattern.compile("/api/users/me/favorites/(\\d+)");
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)/([A-Za-z0-9_.-]+)");
    private static final Pattern WOD = Pattern.compile("/wod/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/files/([^/]+)");

    private Reply route(Request r) throws Failure, IOException {
        String p = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        Matcher m;
        switch (p) {
            case "/oauth/access_token":
                return r.method.equals("POST") ? token(r) : notAllowed();
            case "/api/users":
                return r.method.equals("POST") ? createUser(r) : notAllowed();
            case "/api/users/me":
                if (r.method.equals("GET")) return profile(user(r), 200);
                if (r.method.equals("PUT")) return updateProfile(user(r), r);
                return notAllowed();
            case "/api/users/me/image":
                return r.method.equals("POST") ? uploadImage(user(r), r) : notAllowed();
            case "/api/users/me/ergdata":
                if (r.method.equals("GET")) return getSettings(user(r));
                if (r.method.equals("POST")) return putSettings(user(r), r);
                return notAllowed();
            case "/api/users/me/results":
                return r.method.equals("GET") ? listResults(user(r), r) : notAllowed();
            case "/api/users/me/results/bulk":
                return r.method.equals("POST") ? bulkResults(user(r), r) : notAllowed();
            case "/api/users/me/favorites":
                return r.method.equals("GET") ? listFavorites(user(r)) : notAllowed();
            case "/api/users/me/favorites/bulk":
                return r.method.equals("POST") ? bulkFavorites(user(r), r) : notAllowed();
            case "/api/reminder/password":
                return r.method.equals("POST") ? passwordReminder(r) : notAllowed();
            case "/api/reminder/username":
                return r.method.equals("POST") ? usernameReminder(r) : notAllowed();
            case "/api/countries/unaffiliated":
                return r.method.equals("GET") ? ok(new ArrayList<>(countries)) : notAllowed();
            case "/api/firmware/latest/public":
                return r.method.equals("GET") ? ok(envelope(new ArrayList<>(firmware), 200)) : notAllowed();
            case "/api/firmware/update":
                return r.method.equals("POST") ? registerFirmwareUpdate(r) : notAllowed();
            case "/api/v1/identity/login":
                return r.method.equals("POST") ? lakeLogin(r) : notAllowed();
            case "/api/v1/lobby/select":
                return r.method.equals("GET") ? selectLobby(r) : notAllowed();
            case "/hub/negotiate":
                return r.method.equals("POST") ? negotiateHub(r) : notAllowed();
            default:
                break;
        }
        if ((m = RESULT_STROKES.matcher(p)).matches()) {
            return r.method.equals("GET") ? strokes(user(r), Integer.parseInt(m.group(1))) : notAllowed();
        }
        if ((m = RESULT.matcher(p)).matches()) {
            int id = Integer.parseInt(m.group(1));
            if (r.method.equals("PUT")) return updateResult(user(r), id, r);
            if (r.method.equals("DELETE")) return deleteResult(user(r), id);
            return notAllowed();
        }
        if ((m = FAVORITE.matcher(p)).matches()) {
            long id = Long.parseLong(m.group(1));
            if (r.method.equals("PUT")) return updateFavorite(user(r), id, r);
            if (r.method.equals("DELETE")) return deleteFavorite(user(r), id);
            return notAllowed();
        }
        if ((m = IMAGE.matcher(p)).matches() && r.method.equals("GET")) {
            return image(Long.parseLong(m.group(1)), m.group(2));
        }
        if ((m = WOD.matcher(p)).matches() && r.method.equals("GET")) {
            String date = decode(m.group(1));
            Object wod = workoutsOfTheDay.get(date);
            return wod == null ? error(404, "There is no workout of the day for " + date + ".", null) : ok(wod);
        }
        if ((m = FILE.matcher(p)).matches() && r.method.equals("GET")) {
            byte[] file = files.get(decode(m.group(1)));
            return file == null ? error(404, "Not found.", null) : new Reply(200, file, "application/octet-stream");
        }
        return error(404, "Not found.", null);
    }

    // ---- OAuth ------------------------------------------------------------------------------

    private Reply token(Request r) throws Failure {
        Map<String, String> form = parseForm(new String(r.body, StandardCharsets.UTF_8));
        String id = form.get("client_id");
        String secret = form.get("client_secret");
        boolean clientOk = clientId == null
                ? id != null && !id.isEmpty() && secret != null && !secret.isEmpty()
                : clientId.equals(id) && clientSecret.equals(secret);
        if (!clientOk) {
            return error(401, "Client authentication failed.", null);
        }
        String grant = form.get("grant_type");
        String scope = form.get("scope");
        if (grant == null) {
            return error(400, "The grant type is required.", fieldError("grant_type", "The grant type is required."));
        }
        switch (grant) {
            case "client_credentials": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("access_token", issueAccess(TokenKind.CLIENT, null, scope));
                out.put("token_type", "Bearer");
                out.put("expires_in", tokenLifetimeSeconds);
                return ok(out);
            }
            case "password": {
                String username = form.get("username");
                String password = form.get("password");
                if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                    return error(400, "The username and password are required.", null);
                }
                User user = findUser(username);
                if (user == null) {
                    user = findByEmail(username);
                }
                if (user == null || !Arrays.equals(user.passwordHash, hash(user.salt, password))) {
                    return error(401, "The user credentials were incorrect.", null);
                }
                return ok(userTokens(user, scope));
            }
            case "refresh_token": {
                String refresh = form.get("refresh_token");
                User user = refresh == null ? null : refreshTokens.remove(refresh);
                if (user == null) {
                    return error(401, "The refresh token is invalid.", null);
                }
                return ok(userTokens(user, scope));
            }
            default:
                return error(400, "The authorization grant type is not supported.", null);
        }
    }

    private Map<String, Object> userTokens(User user, String scope) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", issueAccess(TokenKind.USER, user, scope));
        out.put("token_type", "Bearer");
        out.put("expires_in", tokenLifetimeSeconds);
        String refresh = randomToken();
        refreshTokens.put(refresh, user);
        out.put("refresh_token", refresh);
        return out;
    }

    private String issueAccess(TokenKind kind, User user, String scope) {
        String token = randomToken();
        accessTokens.put(token, new Token(kind, user, scope, System.currentTimeMillis() + tokenLifetimeSeconds * 1000L));
        return token;
    }

    private Token validToken(Request r) {
        String header = r.authorization;
        if (header == null) {
            return null;
        }
        String value = header.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        Token token = accessTokens.get(value);
        if (token == null) {
            return null;
        }
        if (token.expiresAtMillis <= System.currentTimeMillis()) {
            accessTokens.remove(value);
            return null;
        }
        return token;
    }

    /** The user of a valid user access token, or a 401 answer. */
    private User user(Request r) throws Failure {
        Token token = validToken(r);
        if (token == null || token.kind != TokenKind.USER) {
            throw new Failure(error(401, "Unauthenticated.", null));
        }
        return token.user;
    }

    // ---- users ------------------------------------------------------------------------------

    private static final String[] PROFILE_FIELDS = {
            "username", "first_name", "last_name", "gender", "dob", "email", "country",
            "max_heart_rate", "profile_image", "weight"};

    private Reply createUser(Request r) throws Failure, IOException {
        Map<String, Object> body = object(r);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String field : new String[]{"username", "password", "email"}) {
            Object value = body.get(field);
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
                errors.put(field, Collections.singletonList("The " + field + " field is required."));
            }
        }
        String username = string(body.get("username"));
        String email = string(body.get("email"));
        if (username != null && !username.trim().isEmpty() && findUser(username) != null) {
            errors.put("username", Collections.singletonList("The username has already been taken."));
        }
        if (email != null && !email.trim().isEmpty()) {
            if (!email.contains("@")) {
                errors.put("email", Collections.singletonList("The email must be a valid email address."));
            } else if (findByEmail(email) != null) {
                errors.put("email", Collections.singletonList("The email has already been taken."));
            }
        }
        Object gender = body.get("gender");
        if (gender != null && !"M".equals(gender) && !"F".equals(gender)) {
            errors.put("gender", Collections.singletonList("The selected gender is invalid."));
        }
        if (!errors.isEmpty()) {
            return error(422, "The given data was invalid.", errors);
        }
        User user = new User(nextUserId++);
        for (String field : new String[]{"username", "first_name", "last_name", "gender", "dob", "email", "country", "email_permission"}) {
            if (body.get(field) != null) {
                user.profile.put(field, body.get(field));
            }
        }
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(user.salt, (String) body.get("password"));
        users.add(user);
        return profile(user, 201);
    }

    private Reply profile(User user, int status) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : PROFILE_FIELDS) {
            data.put(field, user.profile.get(field));
        }
        return new Reply(status, write(envelope(data, status)), "application/json");
    }

    private Reply updateProfile(User user, Request r) throws Failure, IOException {
        Map<String, Object> body = object(r);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String username = string(body.get("username"));
        if (username != null && !username.equalsIgnoreCase(user.username()) && findUser(username) != null) {
            errors.put("username", Collections.singletonList("The username has already been taken."));
        }
        String email = string(body.get("email"));
        if (email != null && !email.equalsIgnoreCase(user.email())) {
            if (!email.contains("@")) {
                errors.put("email", Collections.singletonList("The email must be a valid email address."));
            } else if (findByEmail(email) != null) {
                errors.put("email", Collections.singletonList("The email has already been taken."));
            }
        }
        if (!errors.isEmpty()) {
            return error(422, "The given data was invalid.", errors);
        }
        for (String field : PROFILE_FIELDS) {
            if (!field.equals("profile_image") && body.get(field) != null) {
                user.profile.put(field, body.get(field));
            }
        }
        return profile(user, 200);
    }

    private Reply uploadImage(User user, Request r) throws Failure {
        byte[] image = null;
        String type = "application/octet-stream";
        String boundary = r.contentType == null ? null : parameter(r.contentType, "boundary");
        if (boundary != null) {
            for (Part part : multipart(r.body, boundary)) {
                if (part.content.length > 0 && (image == null || part.headers.contains("filename="))) {
                    image = part.content;
                    String partType = header(part.headers, "content-type");
                    if (partType != null) {
                        type = partType;
                    }
                }
            }
        }
        if (image == null) {
            return error(422, "The given data was invalid.", fieldError("image", "The image field is required."));
        }
        String extension = type.contains("png") ? ".png" : type.contains("jpeg") || type.contains("jpg") ? ".jpg" : "";
        String name = randomToken().substring(0, 16) + extension;
        user.images.clear();
        user.imageTypes.clear();
        user.images.put(name, image);
        user.imageTypes.put(name, type);
        String url = baseUrl() + "/images/" + user.id + "/" + name;
        user.profile.put("profile_image", url);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("profile_image", url);
        out.put("statusCode", 200);
        return ok(out);
    }

    private Reply image(long userId, String name) {
        for (User user : users) {
            if (user.id == userId && user.images.containsKey(name)) {
                return new Reply(200, user.images.get(name), user.imageTypes.get(name));
            }
        }
        return error(404, "Not found.", null);
    }

    private Reply getSettings(User user) {
        return ok(user.ergDataSettings != null ? user.ergDataSettings : newAccountSettings(user));
    }

    // The settings of an account that has saved none yet (made on the website or by another client
    // with POST /api/users): the service's defaults for a new account, as a whole settings object. The
    // app reads its settings call as one (the Retrofit method returns the model, not null: a 204 or a
    // JSON null fails the call, and the sign-in that loads them ends in an error), and keeps what it
    // gets. The defaults are a fresh install's: the four data screens on, the indoor rower, audio
    // guidance off at volume 50 every 30 s (interval index 1) at speed 50 (the app's 100 of 200) with
    // every value read, heavyweight, the small data screen (0) shown first, and no screen layouts of
    // the user's own (the app keeps its built-in ones); the unit system follows the account's country,
    // as the app's own default follows the phone's: imperial (0) in the US, Liberia and Myanmar,
    // metric (1) elsewhere.
    private static Map<String, Object> newAccountSettings(User user) {
        Map<String, Object> workout = new LinkedHashMap<>();
        for (String screen : new String[]{"is_graph_screen_on", "is_table_screen_on", "is_small_screen_on", "is_large_screen_on"}) {
            workout.put(screen, true);
        }
        workout.put("row_erg_type", "indoor");
        workout.put("unit_system", Arrays.asList("US", "LR", "MM").contains(String.valueOf(user.profile.get("country")).toUpperCase(Locale.ROOT)) ? 0 : 1);
        Map<String, Object> audio = new LinkedHashMap<>();
        audio.put("is_audio_guidance_on", false);
        audio.put("audio_guidance_voice_volume", 50);
        audio.put("audio_guidance_voice_interval", 1);
        audio.put("audio_guidance_voice_speed", 50);
        for (String value : new String[]{"time", "meters", "calories", "current_pace", "average_speed", "stroke_rate", "heart_rate", "workout_summary"}) {
            audio.put("is_audio_guidance_" + value + "_on", true);
        }
        Map<String, Object> screens = new LinkedHashMap<>();
        screens.put("ski_row_screen_configuration", Collections.singletonMap("configurations", Collections.emptyList()));
        screens.put("bike_screen_configuration", Collections.singletonMap("configurations", Collections.emptyList()));
        screens.put("current_screen", 0);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("workout_settings", workout);
        settings.put("audio_guidance_settings", audio);
        settings.put("profile_settings", Collections.singletonMap("user_weight_class", "heavyweight"));
        settings.put("workout_screen_configuration", screens);
        return settings;
    }

    private Reply putSettings(User user, Request r) throws Failure, IOException {
        Map<String, Object> body = object(r);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String field : new String[]{"workout_settings", "audio_guidance_settings", "profile_settings", "workout_screen_configuration"}) {
            if (!(body.get(field) instanceof Map)) {
                errors.put(field, Collections.singletonList("The " + field + " field is required."));
            }
        }
        if (!errors.isEmpty()) {
            return error(422, "The given data was invalid.", errors);
        }
        user.ergDataSettings = body;
        return ok(body);
    }

    private Reply passwordReminder(Request r) throws Failure, IOException {
        String username = string(object(r).get("username"));
        if (username == null || username.isEmpty()) {
            return error(422, "The given data was invalid.", fieldError("username", "The username field is required."));
        }
        User user = findUser(username);
        if (user == null) {
            return error(404, "We can't find a user with that username.", null);
        }
        passwordReminders.add(user.username());
        return new Reply(204, null, null);
    }

    private Reply usernameReminder(Request r) throws Failure, IOException {
        String email = string(object(r).get("email"));
        if (email == null || email.isEmpty()) {
            return error(422, "The given data was invalid.", fieldError("email", "The email field is required."));
        }
        User user = findByEmail(email);
        if (user == null) {
            return error(404, "We can't find a user with that email address.", null);
        }
        usernameReminders.add(user.email());
        return new Reply(204, null, null);
    }

    private User findUser(String username) {
        for (User user : users) {
            if (username.equalsIgnoreCase(user.username())) {
                return user;
            }
        }
        return null;
    }

    private User findByEmail(String email) {
        for (User user : users) {
            if (email.equalsIgnoreCase(user.email())) {
                return user;
            }
        }
        return null;
    }

    // ---- results ----------------------------------------------------------------------------

    private Reply listResults(User user, Request r) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // page stays 1
        }
        List<Map<String, Object>> all = new ArrayList<>(user.results.values());
        all.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("date"))).reversed()
                .thenComparing(x -> -((Number) x.get("id")).intValue()));
        int perPage = resultsPerPage;
        int total = all.size();
        int totalPages = Math.max(1, (total + perPage - 1) / perPage);
        int from = Math.min(total, (page - 1) * perPage);
        int to = Math.min(total, from + perPage);
        List<Object> data = new ArrayList<>(all.subList(from, to));
        Map<String, Object> links = new LinkedHashMap<>();
        String self = baseUrl() + "/api/users/me/results?page=";
        links.put("next", page < totalPages ? self + (page + 1) : null);
        links.put("prev", page > 1 ? self + (page - 1) : null);
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", total);
        pagination.put("count", data.size());
        pagination.put("per_page", perPage);
        pagination.put("current_page", page);
        pagination.put("total_pages", totalPages);
        pagination.put("links", links);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("pagination", pagination);
        Map<String, Object> out = envelope(data, 200);
        out.put("meta", meta);
        return ok(out);
    }

    private Reply bulkResults(User user, Request r) throws Failure, IOException {
        Object body = parse(r.body);
        if (!(body instanceof List)) {
            return error(422, "The given data was invalid.", null);
        }
        List<Object> out = new ArrayList<>();
        for (Object item : (List<?>) body) {
            out.add(storeResult(user, item));
        }
        return ok(out);
    }

    private Map<String, Object> storeResult(User user, Object item) {
        Map<String, Object> element = new LinkedHashMap<>();
        if (!(item instanceof Map) || !(((Map<?, ?>) item).get("date") instanceof String)) {
            element.put("status_code", 422);
            element.put("message", "The given data was invalid.");
            element.put("errors", fieldError("date", "The date field is required."));
            return element;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) item;
        for (Map<String, Object> existing : user.results.values()) {
            if (same(existing, sent, "date") && same(existing, sent, "type")
                    && same(existing, sent, "distance") && same(existing, sent, "time")) {
                element.put("status_code", 409);
                element.put("message", "This result has already been saved.");
                element.put("id", existing.get("id"));
                return element;
            }
        }
        int id = nextResultId++;
        Map<String, Object> stored = synced(id, sent, user);
        user.results.put(id, stored);
        element.put("data", stored);
        element.put("status_code", 201);
        return element;
    }

    private Map<String, Object> synced(int id, Map<String, Object> sent, User user) {
        Map<String, Object> stored = new LinkedHashMap<>(sent);
        Object strokeData = stored.remove("stroke_data");
        stored.put("id", id);
        if (strokeData instanceof List && !((List<?>) strokeData).isEmpty()) {
            user.strokes.put(id, new ArrayList<>((List<?>) strokeData));
        }
        stored.put("stroke_data", user.strokes.containsKey(id));
        return stored;
    }

    private static boolean same(Map<String, Object> a, Map<String, Object> b, String key) {
        Object x = a.get(key);
        Object y = b.get(key);
        if (x instanceof Number && y instanceof Number) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return x == null ? y == null : x.equals(y);
    }

    private Reply updateResult(User user, int id, Request r) throws Failure, IOException {
        if (!user.results.containsKey(id)) {
            return error(404, "The result was not found.", null);
        }
        Map<String, Object> sent = object(r);
        if (!(sent.get("date") instanceof String)) {
            return error(422, "The given data was invalid.", fieldError("date", "The date field is required."));
        }
        Map<String, Object> stored = synced(id, sent, user);
        user.results.put(id, stored);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", stored);
        out.put("status_code", 200);
        return ok(out);
    }

    private Reply deleteResult(User user, int id) {
        if (user.results.remove(id) == null) {
            return error(404, "The result was not found.", null);
        }
        user.strokes.remove(id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "The result was deleted.");
        return ok(envelope(data, 200));
    }

    private Reply strokes(User user, int id) {
        if (!user.results.containsKey(id)) {
            return error(404, "The result was not found.", null);
        }
        List<Object> strokes = user.strokes.get(id);
        return ok(envelope(strokes == null ? new ArrayList<>() : new ArrayList<>(strokes), 200));
    }

    // ---- favourites -------------------------------------------------------------------------

    private Reply listFavorites(User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", new ArrayList<>(user.favorites.values()));
        return ok(out);
    }

    private Reply bulkFavorites(User user, Request r) throws Failure, IOException {
        Object body = parse(r.body);
        if (!(body instanceof List)) {
            return error(422, "The given data was invalid.", null);
        }
        List<?> sent = (List<?>) body;
        for (Object item : sent) {
            checkFavorite(item);
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < sent.size(); i++) {
            @SuppressWarnings("unchecked")
            Map<String, Object> request = (Map<String, Object>) sent.get(i);
            long id = nextFavoriteId++;
            Map<String, Object> stored = favorite(id, request);
            user.favorites.put(id, stored);
            Map<String, Object> element = new LinkedHashMap<>();
            element.put("order", request.get("order") != null ? request.get("order") : (Object) i);
            element.put("data", stored);
            out.add(element);
        }
        return ok(out);
    }

    private void checkFavorite(Object item) throws Failure {
        if (!(item instanceof Map) || !(((Map<?, ?>) item).get("name") instanceof String)
                || !(((Map<?, ?>) item).get("workout") instanceof Map)) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            errors.put("name", Collections.singletonList("The name and workout fields are required."));
            throw new Failure(error(422, "The given data was invalid.", errors));
        }
    }

    private static Map<String, Object> favorite(long id, Map<String, Object> request) {
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("id", id);
        stored.put("local_id", request.get("local_id"));
        stored.put("name", request.get("name"));
        stored.put("notes", request.get("notes"));
        stored.put("order", request.get("order"));
        stored.put("workout", request.get("workout"));
        return stored;
    }

    private Reply updateFavorite(User user, long id, Request r) throws Failure, IOException {
        if (!user.favorites.containsKey(id)) {
            return error(404, "The favorite was not found.", null);
        }
        Map<String, Object> request = object(r);
        checkFavorite(request);
        user.favorites.put(id, favorite(id, request));
        return new Reply(204, null, null);
    }

    private Reply deleteFavorite(User user, long id) {
        if (user.favorites.remove(id) == null) {
            return error(404, "The favorite was not found.", null);
        }
        return new Reply(204, null, null);
    }

    // ---- firmware, lake ---------------------------------------------------------------------

    private Reply registerFirmwareUpdate(Request r) throws Failure, IOException {
        Map<String, Object> body = object(r);
        Map<String, Object> out = new LinkedHashMap<>();
        if (!(body.get("file") instanceof String) || !(body.get("client") instanceof String)
                || !(body.get("serial_number") instanceof Number)) {
            out.put("success", false);
            return new Reply(422, write(out), "application/json");
        }
        firmwareRegistrations.add(body);
        out.put("success", true);
        return ok(out);
    }

    private Reply lakeLogin(Request r) throws Failure {
        User user = user(r);
        String token = issueAccess(TokenKind.LAKE, user, null);
        String refresh = randomToken();
        lakeRefreshTokens.put(refresh, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("refreshToken", refresh);
        data.put("token", token);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return ok(out);
    }

    private Reply selectLobby(Request r) {
        Token token = validToken(r);
        if (token == null || token.user == null) {
            return error(401, "Unauthenticated.", null);
        }
        User user = token.user;
        Room room = null;
        for (Room candidate : rooms) {
            if (candidate.members.contains(user)) {
                room = candidate;
            }
        }
        if (room == null) {
            for (Room candidate : rooms) {
                if (candidate.members.size() < lakeCapacity) {
                    room = candidate;
                    break;
                }
            }
            if (room == null) {
                room = new Room(java.util.UUID.randomUUID().toString());
                rooms.add(room);
            }
            room.members.add(user);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("lakeCapacity", lakeCapacity);
        config.put("lakeDistanceInMeters", lakeDistanceInMeters);
        config.put("visibleDistance", lakeVisibleDistance);
        config.put("buoySpacing", lakeBuoySpacing);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", room.id);
        data.put("config", config);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return ok(out);
    }

    // ---- lake hub ---------------------------------------------------------------------------

    /** One hub connection's place on the lake: its user, the room it joined and what it last reported. */
    private static final class Rower {
        final User user;
        String roomId;
        String avatarUrl;
        double distance;
        int time;
        double pace;
        int machineType;

        Rower(User user) {
            this.user = user;
        }
    }

    /** The hub's connections that joined a room, in joining order. */
    private final Map<LakeHubStandIn.Connection, Rower> rowers = new LinkedHashMap<>();

    /** The app's hub address (/hub) answers negotiate with a redirect to the hub stand-in, keeping the lake token. */
    private Reply negotiateHub(Request r) {
        Token token = validToken(r);
        if (token == null || token.kind != TokenKind.LAKE) {
            return error(401, "Unauthenticated.", null);
        }
        String header = r.authorization.trim();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", hub.url());
        out.put("accessToken", header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header);
        return ok(out);
    }

    /** The external id the hub gives a user on the lake (JoinedToRoom's userExternalId, the participants' externalId). */
    private static String externalId(User user) {
        return "rower-" + user.id;
    }

    private Map<String, Object> lakeConfig() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("lakeCapacity", lakeCapacity);
        config.put("lakeDistanceInMeters", lakeDistanceInMeters);
        config.put("visibleDistance", lakeVisibleDistance);
        config.put("buoySpacing", lakeBuoySpacing);
        return config;
    }

    /** Sends the room's participants, as its rowers last reported, to every connection in the room (RaceUpdate). */
    private void relayRoom(String roomId) {
        List<Object> participants = new ArrayList<>();
        double meters = 0;
        for (Rower rower : rowers.values()) {
            if (!roomId.equals(rower.roomId)) {
                continue;
            }
            Map<String, Object> p = new LinkedHashMap<>();
            String first = (String) rower.user.profile.get("first_name");
            String last = (String) rower.user.profile.get("last_name");
            p.put("logbookId", String.valueOf(rower.user.id));
            p.put("externalId", externalId(rower.user));
            p.put("username", rower.user.username());
            p.put("initials", (first == null || first.isEmpty() ? "" : first.substring(0, 1)) + (last == null || last.isEmpty() ? "" : last.substring(0, 1)));
            p.put("profileImage", rower.avatarUrl);
            p.put("currentDistanceInMeters", rower.distance);
            p.put("currentTime", rower.time);
            p.put("country", rower.user.profile.get("country"));
            p.put("currentPace", rower.pace);
            p.put("isBot", false);
            p.put("machineType", rower.machineType);
            participants.add(p);
            meters += rower.distance;
        }
        Map<String, Object> aggregations = new LinkedHashMap<>();
        aggregations.put("totalKilometers", meters / 1000);
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("participants", participants);
        update.put("aggregations", aggregations);
        // A copy: a connection that fails to take the update closes and leaves the map.
        for (Map.Entry<LakeHubStandIn.Connection, Rower> entry : new ArrayList<>(rowers.entrySet())) {
            if (roomId.equals(entry.getValue().roomId)) {
                entry.getKey().send("RaceUpdate", update);
            }
        }
    }

    /**
     * The hub's methods: Join (a room the user selected through /api/v1/lobby/select; answered with
     * JoinedToRoom), PositionUpdate (relayed to the room) and disconnect (leaves the room).
     */
    private final class LakeHub implements LakeHubStandIn.Hub {
        @Override
        public Object connect(String authorization) {
            synchronized (lock) {
                Token token = validToken(new Request("GET", "/hub", new HashMap<>(), authorization, null, new byte[0]));
                return token == null || token.kind != TokenKind.LAKE || token.user == null ? null : token.user;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(LakeHubStandIn.Connection connection, String target, List<Object> arguments) throws Exception {
            synchronized (lock) {
                User user = (User) connection.caller;
                Map<String, Object> argument = !arguments.isEmpty() && arguments.get(0) instanceof Map ? (Map<String, Object>) arguments.get(0) : null;
                switch (target) {
                    case "Join": {
                        Object lakeId = argument == null ? null : argument.get("lakeId");
                        Room room = null;
                        for (Room candidate : rooms) {
                            if (candidate.id.equals(lakeId) && candidate.members.contains(user)) {
                                room = candidate;
                            }
                        }
                        if (room == null) {
                            throw new Exception("The lake " + lakeId + " was not selected for this user.");
                        }
                        Rower rower = rowers.computeIfAbsent(connection, c -> new Rower(user));
                        String left = rower.roomId;
                        rower.roomId = room.id;
                        rower.avatarUrl = (String) argument.get("avatarUrl");
                        Map<String, Object> joined = new LinkedHashMap<>();
                        joined.put("config", lakeConfig());
                        joined.put("userExternalId", externalId(user));
                        connection.send("JoinedToRoom", joined);
                        if (left != null && !left.equals(room.id)) {
                            relayRoom(left);
                        }
                        relayRoom(room.id);
                        return null;
                    }
                    case "PositionUpdate": {
                        Rower rower = rowers.get(connection);
                        if (rower == null || argument == null) {
                            throw new Exception("Join a lake before sending positions.");
                        }
                        rower.distance = argument.get("distance") instanceof Number ? ((Number) argument.get("distance")).doubleValue() : 0;
                        rower.time = argument.get("time") instanceof Number ? ((Number) argument.get("time")).intValue() : 0;
                        rower.pace = argument.get("pace") instanceof Number ? ((Number) argument.get("pace")).doubleValue() : 0;
                        rower.machineType = argument.get("machineType") instanceof Number ? ((Number) argument.get("machineType")).intValue() : 0;
                        relayRoom(rower.roomId);
                        return null;
                    }
                    case "disconnect": {
                        Rower rower = rowers.remove(connection);
                        if (rower != null) {
                            relayRoom(rower.roomId);
                        }
                        return null;
                    }
                    default:
                        throw new Exception("Unknown hub method " + target + ".");
                }
            }
        }

        @Override
        public void closed(LakeHubStandIn.Connection connection) {
            synchronized (lock) {
                Rower rower = rowers.remove(connection);
                if (rower != null) {
                    relayRoom(rower.roomId);
                }
            }
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static Reply notAllowed() {
        return error(405, "Method not allowed.", null);
    }

    private Reply ok(Object value) {
        return new Reply(200, write(value), "application/json");
    }

    /** The envelope of ApiResponseModel replies: data and statusCode (the generated adapters' key). */
    private static Map<String, Object> envelope(Object data, int status) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        out.put("statusCode", status);
        return out;
    }

    /** An error body in the ApiErrorResponseModel shape (status_code, message, errors). */
    private static Reply error(int status, String message, Map<String, List<String>> errors) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status_code", status);
        out.put("message", message);
        out.put("errors", errors);
        return new Reply(status, writeStatic(out), "application/json");
    }

    private static Map<String, List<String>> fieldError(String field, String message) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        errors.put(field, Collections.singletonList(message));
        return errors;
    }

    private static final JsonAdapter<Object> WRITER = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private static byte[] writeStatic(Object value) {
        return WRITER.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] write(Object value) {
        return writeStatic(value);
    }

    private Object parse(String text) throws IOException {
        return normalize(json.fromJson(text));
    }

    private Object parse(byte[] body) throws Failure {
        try {
            return normalize(json.fromJson(new String(body, StandardCharsets.UTF_8)));
        } catch (IOException | RuntimeException e) {
            throw new Failure(error(400, "The body is not valid JSON.", null));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> object(Request r) throws Failure {
        Object value = parse(r.body);
        if (!(value instanceof Map)) {
            throw new Failure(error(400, "The body must be a JSON object.", null));
        }
        return (Map<String, Object>) value;
    }

    /** Moshi reads every number as a double: whole numbers become longs again. */
    private static Object normalize(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(normalize(o));
            }
            return out;
        }
        return value;
    }

    private static String string(Object value) {
        return value instanceof String ? (String) value : null;
    }

    private String randomToken() {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A parameter of a header value, e.g. boundary of multipart/form-data; boundary=xyz. */
    private static String parameter(String headerValue, String name) {
        for (String piece : headerValue.split(";")) {
            String t = piece.trim();
            if (t.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String v = t.substring(name.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static final class Part {
        final String headers;
        final byte[] content;

        Part(String headers, byte[] content) {
            this.headers = headers;
            this.content = content;
        }
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int afterDelimiter = start + delimiter.length;
            if (afterDelimiter + 1 < body.length && body[afterDelimiter] == '-' && body[afterDelimiter + 1] == '-') {
                break;
            }
            int headersStart = afterDelimiter + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                break;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            parts.add(new Part(headers, Arrays.copyOfRange(body, headersEnd + 4, next)));
            start = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
