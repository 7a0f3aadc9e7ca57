// Stand-in for the app's backend server, for local runs and tests: serves the calls of the app's
// Retrofit service under /app/ on 127.0.0.1, keeps its users in memory and "mails" codes and
// passwords by printing them to System.out.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class BackendStub {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final Pattern CURP = Pattern.compile(
            "^[A-Z][AEIOUX][A-Z]{2}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])[HM]"
                    + "(AS|BC|BS|CC|CL|CM|CS|CH|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)"
                    + "[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]\\d$");

    private static final String NOTICE = "<h3>Aviso de privacidad</h3>"
            + "<p>Los datos personales que proporcionas (correo electr&oacute;nico, CURP y n&uacute;mero de expediente) "
            + "se usan &uacute;nicamente para emitir y mostrar tu credencial digital.</p>"
            + "<p>No se comparten con terceros sin tu consentimiento.</p>";
    private static final String POLICY = "<h3>Pol&iacute;tica de uso</h3>"
            + "<p>La credencial digital es personal e intransferible y s&oacute;lo puede consultarse "
            + "en el dispositivo registrado.</p>"
            + "<p>Para usarla en otro dispositivo debes validarlo con el c&oacute;digo que se env&iacute;a a tu correo.</p>";

    /** A user as the stand-in keeps it. */
    private static final class User {
        int id;
        String email, password, curp, fileNumber, deviceId, notificationId, model, token, pendingCode;
        String lastCode, lastMailedPassword;
        boolean validated;
    }

    /** A refusal answered with an HTTP error and {"status", "mensaje"}. */
    private static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int http;
        final String status;

        Refusal(int http, String status, String message) {
            super(message);
            this.http = http;
            this.status = status;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> usersByEmail = new HashMap<>();
    private int nextId = 1001;
    private HttpServer server;
    private ExecutorService executor;

    public BackendStub() {
    }

    /** Starts listening on 127.0.0.1:port (0 = a free port); returns the base URL. */
    public synchronized String start(int port) {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/app/", this::handle);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
            return "http://127.0.0.1:" + s.getAddress().getPort() + "/app/";
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    /** Stops listening; the users stay, so start() can resume on the same port. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized String lastCode(String email) {
        User u = usersByEmail.get(key(email));
        return u == null ? null : u.lastCode;
    }

    public synchronized String lastMailedPassword(String email) {
        User u = usersByEmail.get(key(email));
        return u == null ? null : u.lastMailedPassword;
    }

    public synchronized String notificationId(String email) {
        User u = usersByEmail.get(key(email));
        return u == null ? null : u.notificationId;
    }

    /** Creates a user directly, for tests; returns its id. */
    public synchronized int addUser(String email, String password, String curp, String fileNumber,
                                    String deviceId, boolean validated) {
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.password = password;
        u.curp = curp;
        u.fileNumber = fileNumber;
        u.deviceId = deviceId;
        u.validated = validated;
        users.put(u.id, u);
        usersByEmail.put(key(email), u);
        return u.id;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = new BackendStub().start(port);
        System.out.println("Backend stand-in listening at " + url);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            int http = 200;
            Object answer;
            try {
                answer = route(exchange);
            } catch (Refusal r) {
                http = r.http;
                answer = answer(r.status, r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                http = 500;
                answer = answer("500", "Error interno");
            }
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(http, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Object route(HttpExchange ex) throws Refusal, IOException {
        String path = ex.getRequestURI().getPath().substring("/app/".length());
        String call = ex.getRequestMethod().toUpperCase(Locale.ROOT) + " " + path;
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        switch (call) {
            case "POST usuarios/registro": return register(body(ex));
            case "POST usuarios/login": return login(body(ex));
            case "POST usuarios/codigo": return requestCode(body(ex));
            case "POST usuarios/codigo/validacion": return validateCode(body(ex));
            case "POST usuarios/contrasenia/recuperacion": return recoverPassword(query.get("correoElectronico"));
            case "POST usuarios/contrasenia/verificacion": return checkPassword(token, body(ex));
            case "POST usuarios/contrasenia": return changePassword(token, body(ex));
            case "GET credencial": return credential(token, query);
            case "GET avisoPrivacidad": return privacyNotice();
            case "POST usuarios/notificacion": return updateNotificationId(token, body(ex));
            default: throw new Refusal(404, "404", "Recurso no encontrado: " + call);
        }
    }

    // ---------------------------------------------------------------- calls

    private synchronized Object register(JsonObject b) throws Refusal {
        String email = str(b, "correoElectronico");
        String curp = str(b, "curp").trim().toUpperCase(Locale.ROOT);
        String fileNumber = str(b, "expediente").trim();
        if (curp.length() != 18 || !CURP.matcher(curp).matches()) {
            throw new Refusal(400, "408", "La CURP no es válida");
        }
        if (usersByEmail.containsKey(key(email))) {
            throw new Refusal(400, "405", "El correo electrónico ya está registrado");
        }
        if (users.values().stream().anyMatch(u -> fileNumber.equals(u.fileNumber))) {
            throw new Refusal(400, "406", "El número de expediente ya está registrado");
        }
        User u = users.get(addUser(email.trim(), str(b, "contrasenia"), curp, fileNumber,
                str(b, "idDispositivo"), false));
        u.notificationId = optStr(b, "idNotificacion");
        u.model = optStr(b, "modelo");
        issueCode(u);
        Map<String, Object> a = answer("301", "Usuario registrado");
        a.put("idUsuario", u.id);
        return a;
    }

    private synchronized Object login(JsonObject b) throws Refusal {
        User u = usersByEmail.get(key(str(b, "correoElectronico")));
        if (u == null) {
            throw new Refusal(400, "404", "El correo electrónico no está registrado");
        }
        if (!str(b, "contrasenia").equals(u.password)) {
            throw new Refusal(400, "402", "Usuario o contraseña incorrectos");
        }
        String deviceId = str(b, "idDispositivo");
        Map<String, Object> a;
        if (!u.validated) {
            a = answer("303", "El correo electrónico no ha sido validado");
        } else if (!deviceId.equals(u.deviceId)) {
            a = answer("304", "El dispositivo no es el registrado");
        } else {
            u.model = optStr(b, "modelo");
            return session(u, "Inicio de sesión exitoso");
        }
        a.put("idUsuario", u.id);
        return a;
    }

    private synchronized Object requestCode(JsonObject b) throws Refusal {
        User u = user(b);
        issueCode(u);
        return answer("301", "Código enviado a tu correo electrónico");
    }

    private synchronized Object validateCode(JsonObject b) throws Refusal {
        User u = user(b);
        if (u.pendingCode == null || !u.pendingCode.equals(str(b, "codigo").trim())) {
            throw new Refusal(400, "409", "El código de verificación es incorrecto");
        }
        if (!str(b, "contrasenia").equals(u.password)) {
            throw new Refusal(400, "402", "Usuario o contraseña incorrectos");
        }
        u.pendingCode = null;
        if (bool(b, "valida")) {
            u.validated = true;
        } else {
            u.deviceId = str(b, "idDispositivo");
        }
        u.notificationId = optStr(b, "idNotificacion");
        u.model = optStr(b, "modelo");
        return session(u, "Código validado");
    }

    private synchronized Object recoverPassword(String email) throws Refusal {
        if (email == null || email.isBlank()) {
            throw new Refusal(400, "415", "Faltan datos: correoElectronico");
        }
        User u = usersByEmail.get(key(email));
        if (u == null) {
            throw new Refusal(400, "404", "El correo electrónico no está registrado");
        }
        u.password = randomString("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789", 10);
        u.lastMailedPassword = u.password;
        System.out.println("[mail] to " + u.email + ": new password " + u.password);
        return answer("301", "Se envió una nueva contraseña a tu correo electrónico");
    }

    private synchronized Object checkPassword(String token, JsonObject b) throws Refusal {
        User u = authorized(token, num(b, "idUsuario"));
        if (!str(b, "contrasenia").equals(u.password)) {
            throw new Refusal(400, "410", "La contraseña actual es incorrecta");
        }
        issueCode(u);
        return answer("301", "Código enviado a tu correo electrónico");
    }

    private synchronized Object changePassword(String token, JsonObject b) throws Refusal {
        User u = authorized(token, num(b, "idUsuario"));
        if (u.pendingCode == null || !u.pendingCode.equals(str(b, "codigo").trim())) {
            throw new Refusal(400, "409", "El código de verificación es incorrecto");
        }
        u.pendingCode = null;
        u.password = str(b, "contrasenia");
        return answer("301", "Contraseña actualizada");
    }

    private Object credential(String token, Map<String, String> query) throws Refusal {
        String email, curp, fileNumber;
        int id;
        synchronized (this) {
            User u = authorized(token, parseId(query.get("idUsuario")));
            if (!Objects.equals(u.deviceId, query.get("idDispositivo"))) {
                throw new Refusal(400, "412", "La credencial sólo puede consultarse en el dispositivo registrado");
            }
            email = u.email;
            curp = u.curp;
            fileNumber = u.fileNumber;
            id = u.id;
        }
        Map<String, Object> a = answer("301", "Credencial");
        a.put("anverso", CredentialImages.front(email, curp));
        a.put("reverso", CredentialImages.back(fileNumber, id));
        return a;
    }

    private Object privacyNotice() {
        Map<String, Object> a = answer("301", "Aviso de privacidad");
        a.put("aviso", NOTICE);
        a.put("politica", POLICY);
        return a;
    }

    private synchronized Object updateNotificationId(String token, JsonObject b) throws Refusal {
        User u = authorized(token, num(b, "idUsuario"));
        u.notificationId = str(b, "idNotificacion");
        return answer("301", "Identificador de notificaciones actualizado");
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> answer(String status, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", status);
        a.put("mensaje", message);
        return a;
    }

    private Map<String, Object> session(User u, String message) {
        u.token = randomString("0123456789abcdef", 32);
        Map<String, Object> a = answer("301", message);
        a.put("idUsuario", u.id);
        a.put("token", u.token);
        a.put("usuario", u.email);
        return a;
    }

    private void issueCode(User u) {
        u.pendingCode = randomString("0123456789", 6);
        u.lastCode = u.pendingCode;
        System.out.println("[mail] to " + u.email + ": code " + u.pendingCode);
    }

    private User user(JsonObject b) throws Refusal {
        User u = users.get(num(b, "idUsuario"));
        if (u == null) {
            throw new Refusal(400, "403", "Usuario no encontrado");
        }
        return u;
    }

    private User authorized(String token, int id) throws Refusal {
        User u = users.get(id);
        if (u == null || u.token == null || !u.token.equals(token)) {
            throw new Refusal(401, "401", "No autorizado");
        }
        return u;
    }

    private String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject body(HttpExchange ex) throws IOException, Refusal {
        try (InputStream in = ex.getRequestBody()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!e.isJsonObject()) {
                throw new Refusal(400, "415", "Se esperaba un objeto JSON");
            }
            return e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(400, "415", "JSON no válido");
        }
    }

    private static String optStr(JsonObject b, String name) {
        JsonElement e = b.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String str(JsonObject b, String name) throws Refusal {
        String s = optStr(b, name);
        if (s == null) {
            throw new Refusal(400, "415", "Faltan datos: " + name);
        }
        return s;
    }

    private static int num(JsonObject b, String name) throws Refusal {
        return parseId(str(b, name));
    }

    private static boolean bool(JsonObject b, String name) throws Refusal {
        return Boolean.parseBoolean(str(b, name));
    }

    private static int parseId(String s) throws Refusal {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Refusal(400, "415", "Dato no válido: idUsuario");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
