/*
 * Stand-in for the app's central REST server (the endpoints of api/ApiService). Test class path
 * only, never part of the app. It listens on 127.0.0.1, keeps its records in memory as JSON
 * objects (one list per resource kind) and answers in the shapes the app's models parse. The
 * master data comes from stubs/server/masters.json. The API user and password are read from the
 * environment variables ASMAN_API_USER and ASMAN_API_PASSWORD, the same settings the app's native
 * getters return.
 */
package com.zenrezo.asman.stubserver;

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
import com.zenrezo.asman.object.Case;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in server. {@link #start(int)} starts it; every call but users/token, version and
 * fcm/send must carry a token from users/token in its Authorization header.
 */
public final class StubServer {

  /** First path segments the routes know; any prefix before one (the base URL's path) is skipped. */
  private static final Set<String> ROOTS = new HashSet<>(Arrays.asList("users", "cases", "devices",
      "version", "stats", "institutions", "fcm", "rsc_call_logs", "e_tickets", "data_sharing", "admin"));
  /** Case resources held as one record per case, merged on each POST. */
  private static final Set<String> CASE_RECORDS = new HashSet<>(Arrays.asList("checklist1", "checklist2",
      "checklist3", "checklist4", "delivery_notes", "discharge_notes", "referral_slip"));
  /** Case resources held as lists of rows, with the fields that identify a row (a row lacking them is added). */
  private static final Map<String, String[]> CASE_LISTS = new LinkedHashMap<>();

  static {
    CASE_LISTS.put("field_monitoring", new String[]{"field_code", "sr_no"});
    CASE_LISTS.put("monitoring", new String[]{"vital_code", "vital_d", "vital_t"});
    CASE_LISTS.put("prescribed_drugs", new String[]{"pres_code"});
    CASE_LISTS.put("administration_drugs", new String[]{"pres_code", "pres_date"});
    CASE_LISTS.put("io_forms", new String[]{"io_code"});
    CASE_LISTS.put("pnc_monitoring", new String[]{"pnc_day", "pnc_code", "pnc_f"});
    CASE_LISTS.put("pd_monitoring", new String[]{"pd_code", "pd_f"});
  }

  /** The case fields a Case reads as booleans: kept as JSON booleans, whether the app sends true or "1". */
  private static final Set<String> BOOLEANS = new HashSet<>();

  static {
    for (Field f : Case.class.getDeclaredFields()) {
      if (f.getType() == boolean.class || f.getType() == Boolean.class) BOOLEANS.add(f.getName());
    }
  }

  private static final String STAGE_IP = "ADMISSION,INTRAPARTUM";
  /** The vitals kept as monitoring readings when a case's fields are edited. */
  private static final List<String> VITALS = Arrays.asList("ip_cont", "ip_dila", "ip_puls", "ip_temp", "ip_bp", "ip_fhr1",
      "ip_fhr2", "ip_fhr3", "ip_fhr4", "ip_moulding", "ip_des_head", "ip_amniotic", "ip_iv_fluid_name");
  /** A PNC value as the app's case sheet upload sends it: D<day>_<M|E>_<value> (morning, evening). */
  private static final Pattern PNC_VALUE = Pattern.compile("D(\\d+)_([ME])_(.*)", Pattern.DOTALL);

  private final HttpServer http;
  private final Gson gson = new GsonBuilder().serializeNulls().create();
  private final JsonObject data;
  private final Map<String, List<JsonObject>> store = new ConcurrentHashMap<>();
  private final Set<String> tokens = ConcurrentHashMap.newKeySet();
  private int nextId = 1;

  private StubServer(int port, File mastersFile) throws IOException {
    try (InputStreamReader in = new InputStreamReader(Files.newInputStream(mastersFile.toPath()), StandardCharsets.UTF_8)) {
      data = JsonParser.parseReader(in).getAsJsonObject();
    }
    for (JsonElement d : data.getAsJsonArray("devices")) {
      nextId = Math.max(nextId, d.getAsJsonObject().get("id").getAsInt() + 1);
    }
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  /**
   * Starts a server on 127.0.0.1 at the given port (0: any free port). The master data file is
   * the system property asman.stub.masters, else stubs/server/masters.json under the working
   * directory.
   */
  public static StubServer start(int port) throws IOException {
    return new StubServer(port, new File(System.getProperty("asman.stub.masters", "stubs/server/masters.json")));
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  /** Starts the server on the port given as the first argument (default 8080) and keeps running. */
  public static void main(String[] args) throws IOException {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
  }

  // ---------------------------------------------------------------------------------------------
  // Dispatch

  private static final class Req {
    String method;
    List<String> path;
    Map<String, String> query;
    byte[] body;
    String contentType;
    HttpExchange ex;
    /** The base URL the app called through: scheme, host and any path before the resource. */
    String baseUrl;

    String q(String name) {
      String v = query.get(name);
      return v == null || v.isEmpty() ? null : v;
    }

    String text() {
      return new String(body, StandardCharsets.UTF_8);
    }
  }

  /** An answer: status, content type, body and an optional file name. */
  private static final class Res {
    int status = 200;
    String type = "application/json; charset=utf-8";
    byte[] body;
    String fileName;
  }

  private void handle(HttpExchange ex) throws IOException {
    Res res;
    try {
      Req req = new Req();
      req.ex = ex;
      req.method = ex.getRequestMethod();
      req.query = parseForm(ex.getRequestURI().getRawQuery());
      List<String> segs = new ArrayList<>();
      for (String s : ex.getRequestURI().getRawPath().split("/")) {
        if (!s.isEmpty()) segs.add(URLDecoder.decode(s, "UTF-8"));
      }
      StringBuilder base = new StringBuilder("http://" + ex.getRequestHeaders().getFirst("Host") + "/");
      while (!segs.isEmpty() && !ROOTS.contains(segs.get(0))) base.append(segs.remove(0)).append('/');
      req.baseUrl = base.toString();
      req.path = segs;
      req.body = readAll(ex.getRequestBody());
      req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
      synchronized (this) {
        res = route(req);
      }
    } catch (Exception e) {
      res = json(500, result(false, String.valueOf(e), JsonNull.INSTANCE));
    }
    if (res.fileName != null) {
      ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=" + res.fileName);
    }
    ex.getResponseHeaders().add("Content-Type", res.type);
    ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(res.body);
    }
  }

  private Res route(Req r) throws IOException {
    List<String> p = r.path;
    String m = r.method;
    if (p.isEmpty()) return notFound(r);
    String root = p.get(0);
    if (root.equals("users") && p.size() == 2 && p.get(1).equals("token") && m.equals("POST")) return token(r);
    if (root.equals("version")) return version();
    // Unlike Firebase's legacy send endpoint, which rejects a request that lacks a valid server
    // key, fcm/send here is answered before the token check and without reading any key.
    if (root.equals("fcm")) return fcmSend(r);
    if (m.equals("GET") && (root.equals("admin") || DASHBOARDS.contains(root))) return page(r);
    if (!authorised(r)) return json(401, result(false, "Invalid or missing token", JsonNull.INSTANCE));
    switch (root) {
      case "devices":
        return devices(r);
      case "stats":
        return p.size() == 3 ? ok(statData(p.get(1), p.get(2))) : notFound(r);
      case "cases":
        return cases(r);
      case "institutions":
        return institutions(r);
      case "rsc_call_logs":
        return callLogs(r);
      case "e_tickets":
        return eTicket(r);
      case "data_sharing":
        return dataSharing(r);
      case "users":
        return m.equals("POST") ? updatePins(r) : notFound(r);
      case "admin":
        return report(r);
      default:
        return notFound(r);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Token

  /** Checks the user name and the Base64 form of the password the app sends. */
  private Res token(Req r) {
    Map<String, String> form = parseForm(r.text());
    String user = env("ASMAN_API_USER");
    String password = env("ASMAN_API_PASSWORD");
    String sent = form.get("password");
    String decoded = null;
    try {
      decoded = sent == null ? null : new String(Base64.getMimeDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException ignored) {
      // not Base64: no match
    }
    if (!user.isEmpty() && user.equals(form.get("username")) && password.equals(decoded)) {
      String token = UUID.randomUUID().toString().replace("-", "");
      tokens.add(token);
      JsonObject d = new JsonObject();
      d.addProperty("token", token);
      return ok(result(true, "Token issued", d));
    }
    return json(401, result(false, "Invalid username or password", JsonNull.INSTANCE));
  }

  private boolean authorised(Req r) {
    String h = r.ex.getRequestHeaders().getFirst("Authorization");
    if (h == null) return false;
    h = h.trim();
    if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
    return tokens.contains(h);
  }

  private static String env(String name) {
    String v = System.getenv(name);
    return v == null ? "" : v;
  }

  /** The service version as plain text: the app shows the body as it is and opens it as a page. */
  private Res version() {
    Res v = new Res();
    v.type = "text/plain; charset=utf-8";
    v.body = "2.20.0".getBytes(StandardCharsets.UTF_8);
    return v;
  }

  // ---------------------------------------------------------------------------------------------
  // Devices and master data

  private Res devices(Req r) throws IOException {
    List<String> p = r.path;
    if (p.size() < 2) return notFound(r);
    JsonObject device = device(p.get(1));
    if (p.size() == 2) {
      if (r.method.equals("PUT")) {
        Map<String, String> form = parseForm(r.text());
        if (form.containsKey("token")) device.addProperty("token", form.get("token"));
        if (form.containsKey("is_busy_oncall")) device.addProperty("is_busy_oncall", Boolean.parseBoolean(form.get("is_busy_oncall")));
        return ok(result(true, "Device updated", plain(device)));
      }
      return ok(result(true, "", plain(device)));
    }
    if (p.get(2).equals("assets") && p.size() == 3) {
      return zip(assets(device, r.baseUrl), "assets.zip", "assets.json");
    }
    if (p.get(2).equals("assets") && p.size() == 4) {
      float asked = Float.parseFloat(p.get(3));
      float current = masters().get("version").getAsFloat();
      if (r.method.equals("PUT")) {
        device.addProperty("asset_version", asked);
        return ok(result(asked == current, asked == current ? "Asset version updated" : "Not the current version", JsonNull.INSTANCE));
      }
      return ok(result(true, "", new JsonPrimitive(asked == current)));
    }
    return notFound(r);
  }

  private JsonObject masters() {
    return data.getAsJsonObject("masters");
  }

  /**
   * Returns the device with this code. A code seen for the first time takes the device entry of
   * masters.json whose code is null (the first device of the institution); once that is taken, a
   * copy of it with a new id is registered.
   */
  private JsonObject device(String code) {
    JsonArray devices = data.getAsJsonArray("devices");
    JsonObject free = null;
    JsonObject first = null;
    for (JsonElement e : devices) {
      JsonObject d = e.getAsJsonObject();
      if (d.get("code").isJsonNull()) {
        if (free == null) free = d;
      } else if (d.get("code").getAsString().equals(code)) {
        return d;
      }
      if (first == null && d.has("is_first") && d.get("is_first").getAsBoolean()) first = d;
    }
    if (free != null) {
      free.addProperty("code", code);
      return free;
    }
    JsonObject copy = first.deepCopy();
    copy.addProperty("id", nextId++);
    copy.addProperty("code", code);
    copy.addProperty("name", first.get("name").getAsString().replaceAll("\\d+$", "") + copy.get("id").getAsInt());
    copy.add("token", JsonNull.INSTANCE);
    copy.addProperty("asset_version", 0);
    copy.remove("is_first");
    devices.add(copy);
    JsonArray mappings = data.getAsJsonArray("device_area_mappings");
    for (JsonElement e : new ArrayList<>(asList(mappings))) {
      JsonObject mp = e.getAsJsonObject();
      if (mp.get("device_id").getAsInt() == first.get("id").getAsInt()) {
        JsonObject c = mp.deepCopy();
        c.addProperty("id", nextId++);
        c.addProperty("device_id", copy.get("id").getAsInt());
        mappings.add(c);
      }
    }
    return copy;
  }

  /**
   * The asset document FilterDataFromJson reads: "masters", the device's own entry under its code
   * ([device, area mappings, scope key]) and "institutions_areas" with the scope's users, user
   * roles, institutions, FRU links and remote support centre devices.
   */
  private JsonObject assets(JsonObject device, String baseUrl) {
    JsonObject doc = new JsonObject();
    JsonObject masters = masters().deepCopy();
    for (JsonElement e : masters.getAsJsonArray("system_configurations")) {
      if (e.getAsJsonObject().get("code").getAsString().equals("API_BASE_URL")) e.getAsJsonObject().addProperty("key_value", baseUrl);
    }
    doc.add("masters", masters);
    int deviceId = device.get("id").getAsInt();
    int inst = intOf(device.get("institution_id"));
    int area = intOf(device.get("geo_area_id"));
    String key = inst > 0 ? "ins_" + inst : "ar_" + area;
    JsonArray own = new JsonArray();
    own.add(plain(device));
    JsonArray mappings = where(data.getAsJsonArray("device_area_mappings"), "device_id", deviceId);
    for (JsonElement e : mappings) e.getAsJsonObject().add("device_code", device.get("code"));
    own.add(mappings);
    own.add(key);
    doc.add(device.get("code").getAsString(), own);

    Set<Integer> insts = new HashSet<>();
    for (JsonElement e : masters().getAsJsonArray("institutions")) {
      JsonObject i = e.getAsJsonObject();
      if (inst > 0 ? i.get("id").getAsInt() == inst : areaIn(intOf(i.get("geo_area_id")), area)) insts.add(i.get("id").getAsInt());
    }
    JsonArray users = new JsonArray();
    Set<Integer> userIds = new HashSet<>();
    for (JsonElement e : data.getAsJsonArray("users")) {
      JsonObject u = e.getAsJsonObject();
      if (insts.contains(intOf(u.get("institution_id")))) {
        users.add(u);
        userIds.add(u.get("id").getAsInt());
      }
    }
    JsonArray userRoles = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("user_roles")) {
      if (userIds.contains(e.getAsJsonObject().get("user_id").getAsInt())) userRoles.add(e);
    }
    JsonArray institutions = new JsonArray();
    JsonArray frus = new JsonArray();
    for (JsonElement e : masters().getAsJsonArray("institutions")) {
      if (insts.contains(e.getAsJsonObject().get("id").getAsInt())) institutions.add(e);
    }
    for (JsonElement e : data.getAsJsonArray("institution_frus")) {
      if (insts.contains(intOf(e.getAsJsonObject().get("institution_id")))) frus.add(e);
    }
    JsonArray rsc = new JsonArray();
    for (JsonObject d : rscDevices()) {
      if (d.get("id").getAsInt() != deviceId) rsc.add(d);
    }
    JsonArray scope = new JsonArray();
    scope.add(users);
    scope.add(userRoles);
    scope.add(institutions);
    scope.add(frus);
    scope.add(rsc);
    JsonObject areas = new JsonObject();
    areas.add(key, scope);
    doc.add("institutions_areas", areas);
    return doc;
  }

  /** A device as served: without the template mark of the data file. */
  private static JsonObject plain(JsonObject device) {
    JsonObject d = device.deepCopy();
    d.remove("is_first");
    return d;
  }

  /** Devices whose role is the remote support centre's. */
  private List<JsonObject> rscDevices() {
    int rscRole = -1;
    for (JsonElement e : masters().getAsJsonArray("roles")) {
      if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase("RSC")) rscRole = e.getAsJsonObject().get("id").getAsInt();
    }
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : data.getAsJsonArray("devices")) {
      JsonObject d = e.getAsJsonObject();
      if (intOf(d.get("role_id")) == rscRole && !d.get("code").isJsonNull()) out.add(plain(d));
    }
    return out;
  }

  /** True when area is the same as, or lies under, the given ancestor area. */
  private boolean areaIn(int area, int ancestor) {
    for (int guard = 0; area > 0 && guard < 20; guard++) {
      if (area == ancestor) return true;
      int parent = -1;
      for (JsonElement e : masters().getAsJsonArray("geo_areas")) {
        if (e.getAsJsonObject().get("id").getAsInt() == area) parent = intOf(e.getAsJsonObject().get("parent_id"));
      }
      area = parent;
    }
    return false;
  }

  private JsonObject institution(int id) {
    for (JsonElement e : masters().getAsJsonArray("institutions")) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    }
    return null;
  }

  /** FCM tokens of the registered devices of an institution and of the remote support centres. */
  private JsonArray deviceTokens(int institutionId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("devices")) {
      JsonObject d = e.getAsJsonObject();
      boolean reach = intOf(d.get("institution_id")) == institutionId || rscDevices().stream().anyMatch(x -> x.get("id").equals(d.get("id")));
      if (reach && d.has("token") && !d.get("token").isJsonNull() && !d.get("code").isJsonNull()) out.add(d.get("token"));
    }
    return out;
  }

  private Map<String, JsonObject> itemsByCode() {
    Map<String, JsonObject> map = new LinkedHashMap<>();
    for (JsonElement e : masters().getAsJsonArray("app_category_items")) {
      map.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
    }
    return map;
  }

  private Res updatePins(Req r) {
    int n = 0;
    for (JsonElement e : JsonParser.parseString(r.text()).getAsJsonArray()) {
      JsonObject pin = e.getAsJsonObject();
      JsonElement id = pin.has("user_id") ? pin.get("user_id") : pin.get("id");
      JsonElement value = pin.has("app_pin") ? pin.get("app_pin") : pin.get("pin");
      for (JsonElement u : data.getAsJsonArray("users")) {
        if (id != null && value != null && u.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
          u.getAsJsonObject().add("app_pin", value);
          n++;
        }
      }
    }
    return ok(result(n > 0, n + " PIN(s) updated", JsonNull.INSTANCE));
  }

  // ---------------------------------------------------------------------------------------------
  // Cases

  private Res cases(Req r) throws IOException {
    List<String> p = r.path;
    String m = r.method;
    for (JsonObject c : list("cases")) toPostpartum(c);
    if (p.size() == 1) {
      JsonArray rows = new JsonArray();
      for (JsonElement c : page(r, filterCases(r, true))) rows.add(withNote(c.getAsJsonObject().deepCopy(), "case_discharge_note", "discharge_notes"));
      return ok(resultArray(rows));
    }
    String second = p.get(1);
    if (p.size() == 2) {
      switch (second) {
        case "stage_counts":
          return ok(result(true, "", stats(filterCases(r, false))));
        case "add":
          return addCase(r);
        case "is_unique_ipd":
          return uniqueIpd(r);
        case "cmfs":
          return hotUpdates(r);
        default:
          break;
      }
    }
    if (second.equals("edit") && p.size() == 3) return editCase(p.get(2), parseObject(r.text()), "cases/edit");
    if (p.size() == 3 && p.get(2).equals("export")) return casePdf(r, second);
    JsonObject c = findCase(second);
    if (c == null) return json(404, result(false, "No case " + second, JsonNull.INSTANCE));
    if (p.size() == 2) {
      String field = r.q("field");
      if (field == null) return ok(result(true, "", withLists(c)));
      JsonObject one = new JsonObject();
      one.add(field, c.has(field) ? c.get(field) : JsonNull.INSTANCE);
      return ok(result(true, "", one));
    }
    String res = p.get(2);
    if (res.equals("info")) return ok(result(true, "", withLists(c)));
    if (res.equals("highrisk")) return ok(result(true, "", highRiskIds(c)));
    if (res.equals("finish_admission")) return finishAdmission(c, JsonParser.parseString(r.text()).getAsJsonObject());
    if (res.equals("notifications")) return m.equals("POST") ? notificationsSent(c, r) : ok(result(true, "", notification(c, r.q("field"), r.q("value"))));
    if (res.equals("referral_cancel") || res.equals("referral_finish")) return referralStatus(c, res, parseForm(r.text()));
    if (CASE_RECORDS.contains(res)) {
      if (m.equals("POST")) {
        JsonObject rec = caseRecord(res, c);
        JsonElement id = rec.get("id");
        merge(rec, parseObject(r.text()));
        // a slip keeps the server's id, which the answer carries for its export
        if (res.equals("referral_slip")) {
          rec.add("id", id);
          slipDefaults(rec, c);
          return ok(result(true, res + " saved", dem(rec)));
        }
        if (res.equals("delivery_notes") || res.equals("discharge_notes")) mergeCase(c, parseObject(r.text()));
        return ok(result(true, res + " saved", dem(c)));
      }
      return ok(result(true, "", caseRecord(res, c)));
    }
    if (CASE_LISTS.containsKey(res)) return m.equals("POST") ? postRows(r, res, c) : getRows(r, res, c);
    return notFound(r);
  }

  private List<JsonObject> list(String kind) {
    return store.computeIfAbsent(kind, k -> new ArrayList<>());
  }

  /** Finds a case by its ASMAN code, its id or its parent id. */
  private JsonObject findCase(String key) {
    for (JsonObject c : list("cases")) {
      if (key.equals(str(c.get("asman_code"))) || key.equals(str(c.get("id"))) || key.equals(str(c.get("parent_id")))) return c;
    }
    return null;
  }

  private Res addCase(Req r) {
    Map<String, String> f = parseForm(r.text());
    int inst = f.get("institution_id") == null ? 0 : Integer.parseInt(f.get("institution_id"));
    JsonObject i = institution(inst);
    JsonObject c = new JsonObject();
    int id = nextId++;
    c.addProperty("id", id);
    c.addProperty("parent_id", id);
    c.addProperty("asman_code", String.format("ASM%03d%06d", inst, id));
    c.addProperty("institution_id", inst);
    c.addProperty("geo_area_id", i == null ? 0 : intOf(i.get("geo_area_id")));
    c.addProperty("case_stage", "ADMISSION");
    c.addProperty("active_status", "LATENT");
    c.addProperty("high_risk", false);
    c.addProperty("created", now());
    c.addProperty("adm_time", now());
    for (Map.Entry<String, String> e : f.entrySet()) {
      if (!e.getKey().equals("institution_id") && e.getValue() != null && !e.getValue().isEmpty()) c.addProperty(e.getKey(), e.getValue());
    }
    c.addProperty("is_referred_in", Boolean.parseBoolean(f.get("is_referred")));
    list("cases").add(c);
    JsonObject d = new JsonObject();
    d.addProperty("id", String.valueOf(id));
    d.addProperty("asman_code", c.get("asman_code").getAsString());
    return ok(result(true, "Case added", d));
  }

  /** Merges the sent fields into the case and keeps each as a CSF row for the hot updates. */
  private Res editCase(String key, JsonObject fields, String form) {
    JsonObject c = findCase(key);
    if (c == null) return json(404, result(false, "No case " + key, JsonNull.INSTANCE));
    for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
      Matcher m = PNC_VALUE.matcher(e.getKey().startsWith("pnc_") && e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "");
      if (m.matches()) {
        pncReading(c, e.getKey(), m.group(1), m.group(2).equals("M") ? "MORNING" : "EVENING", m.group(3));
        e.setValue(new JsonPrimitive(m.group(3)));
      }
    }
    mergeCase(c, fields);
    keepReadings(c, fields);
    for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
      JsonObject csf = new JsonObject();
      csf.addProperty("id", nextId++);
      csf.add("case_id", c.get("id"));
      csf.add("cs_parent_id", c.get("parent_id"));
      csf.add("asman_code", c.get("asman_code"));
      csf.addProperty("institution_id", str(c.get("institution_id")));
      csf.addProperty("param_name", e.getKey());
      csf.addProperty("param_value", e.getValue().isJsonNull() ? "" : str(e.getValue()));
      csf.addProperty("created", now());
      csf.addProperty("form", form);
      list("csf").add(csf);
    }
    return ok(result(true, "Case updated", dem(c)));
  }

  /**
   * Keeps each vital among the sent fields as a monitoring reading of the case, with the time and
   * due the case now holds for it, as the app keeps its own (blood pressure as "min||max": the
   * halves sent fill the latest reading that lacks each of them, else make a new one).
   */
  private void keepReadings(JsonObject c, JsonObject fields) {
    for (String vital : VITALS) {
      boolean bp = vital.equals("ip_bp");
      if (bp ? !fields.has("ip_bpmn") && !fields.has("ip_bpmx") : !fields.has(vital)) continue;
      String[] sent = {str(fields.get("ip_bpmn")), str(fields.get("ip_bpmx"))};
      JsonObject latest = null;
      for (JsonObject old : list("monitoring")) {
        if (bp && str(old.get("asman_code")).equals(str(c.get("asman_code"))) && str(old.get("vital_code")).equals(vital)) latest = old;
      }
      String[] had = latest == null ? new String[]{"", ""} : (str(latest.get("vital_v")) + "||").split("\\|\\|", -1);
      for (int i = 0; i < 2; i++) {
        if (latest != null && !sent[i].isEmpty() && had[i].isEmpty()) {
          had[i] = sent[i];
          sent[i] = "";
          latest.addProperty("vital_v", had[0] + "||" + had[1]);
        }
      }
      String value = (bp ? sent[0] + "||" + sent[1] : str(c.get(vital))).replace("{}1", "").replace("{}0", "");
      if (value.isEmpty() || value.equals("||")) continue;
      JsonObject row = new JsonObject();
      row.addProperty("id", nextId++);
      row.add("case_id", c.get("parent_id"));
      row.add("asman_code", c.get("asman_code"));
      row.addProperty("vital_code", vital);
      row.addProperty("vital_v", value);
      row.add("vital_t", c.get(vital + "_t"));
      row.add("vital_d", c.get(vital + "_d"));
      row.add("active_status", c.get("active_status"));
      row.addProperty("created", now());
      list("monitoring").add(row);
    }
  }

  /** The case with its monitoring readings (by vital code) and rule events, as the app reads a case. */
  private JsonObject withLists(JsonObject c) {
    JsonObject out = c.deepCopy();
    JsonObject readings = new JsonObject();
    for (JsonObject row : list("monitoring")) {
      if (!str(row.get("asman_code")).equals(str(c.get("asman_code")))) continue;
      String code = str(row.get("vital_code"));
      if (!readings.has(code)) readings.add(code, new JsonArray());
      readings.getAsJsonArray(code).add(row);
    }
    out.add("case_monitorings", readings);
    JsonArray events = new JsonArray();
    for (JsonObject ev : list("case_events")) {
      if (str(ev.get("asman_code")).equals(str(c.get("asman_code")))) events.add(ev);
    }
    out.add("case_events", events);
    JsonObject note = withNote(out, "case_delivery_note", "delivery_notes").getAsJsonObject("case_delivery_note");
    // the note's birth times are the case's
    for (int i = 1; i <= 4; i++) {
      if (str(note.get("time_of_delivery" + i)).isEmpty() && c.has("pd_delv" + i + "_t")) note.add("time_of_delivery" + i, c.get("pd_delv" + i + "_t"));
    }
    return withNote(out, "case_discharge_note", "discharge_notes");
  }

  /** Adds the case's record of the kind (or an empty one) to the case under the name. */
  private JsonObject withNote(JsonObject c, String name, String kind) {
    JsonObject note = new JsonObject();
    for (JsonObject n : list(kind)) {
      if (str(n.get("asman_code")).equals(str(c.get("asman_code")))) note = n.deepCopy();
    }
    c.add(name, note);
    return c;
  }

  /**
   * A delivered case whose delivery note is finished moves from POST_DELIVERY to POSTPARTUM once
   * two hours have passed since its last birth time (the post-delivery watch in the labour room).
   */
  private static void toPostpartum(JsonObject c) {
    String last = "";
    for (int i = 1; i <= 4; i++) {
      if (str(c.get("pd_delv" + i + "_t")).compareTo(last) > 0) last = str(c.get("pd_delv" + i + "_t"));
    }
    String twoHoursAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 2 * 3600_000L));
    if ("POST_DELIVERY".equals(str(c.get("case_stage"))) && truthy(c.get("is_delivered")) && truthy(c.get("delivery_note_finish"))
        && !last.isEmpty() && last.compareTo(twoHoursAgo) <= 0) c.addProperty("case_stage", "POSTPARTUM");
  }

  /** Keeps a PNC value as the case's pnc_monitoring row of that field, day and part of day. */
  private void pncReading(JsonObject c, String field, String day, String part, String value) {
    JsonObject kept = null;
    for (JsonObject old : list("pnc_monitoring")) {
      if (str(old.get("asman_code")).equals(str(c.get("asman_code"))) && str(old.get("pnc_code")).equals(field)
          && str(old.get("pnc_day")).equals(day) && str(old.get("pnc_f")).equals(part)) kept = old;
    }
    if (kept == null) {
      kept = new JsonObject();
      kept.addProperty("id", nextId++);
      list("pnc_monitoring").add(kept);
    }
    kept.add("case_id", c.get("id"));
    kept.add("asman_code", c.get("asman_code"));
    kept.addProperty("pnc_code", field);
    kept.addProperty("pnc_day", Integer.parseInt(day));
    kept.addProperty("pnc_f", part);
    kept.addProperty("pnc_v", value);
    kept.addProperty("pnc_t", now());
    kept.addProperty("is_sync", true);
  }

  private Res uniqueIpd(Req r) {
    String ipd = r.q("ipd_no");
    for (JsonObject c : list("cases")) {
      if (ipd != null && ipd.equalsIgnoreCase(str(c.get("ipd_no"))) && str(c.get("institution_id")).equals(r.q("institution_id"))
          && !str(c.get("asman_code")).equals(r.q("case_id")) && !str(c.get("id")).equals(r.q("case_id"))) {
        return ok(result(false, "IPD number already exists", JsonNull.INSTANCE));
      }
    }
    return ok(result(true, "IPD number is unique", new JsonPrimitive(ipd == null ? "" : ipd)));
  }

  private Res hotUpdates(Req r) {
    JsonArray out = new JsonArray();
    for (JsonObject csf : list("csf")) {
      if ((r.q("institute_id") == null || r.q("institute_id").equals(str(csf.get("institution_id"))))
          && (r.q("asman_code") == null || r.q("asman_code").equals(str(csf.get("asman_code"))))) out.add(csf);
    }
    return ok(result(true, "", out));
  }

  /** Cases in the scope and filters of the query (a check box filter at 1; 0 is no filter); with stage, also by case_stage. */
  private List<JsonObject> filterCases(Req r, boolean byStage) {
    List<JsonObject> out = new ArrayList<>();
    String stages = byStage ? r.q("case_stage") : null;
    for (JsonObject c : list("cases")) {
      if (r.q("institution_id") != null && !r.q("institution_id").equals(str(c.get("institution_id")))) continue;
      if (r.q("institution_id") == null && r.q("area_id") != null && !areaIn(intOf(c.get("geo_area_id")), Integer.parseInt(r.q("area_id")))) continue;
      if (stages != null && !inStages(c, stages)) continue;
      if (r.q("active_status") != null && !r.q("active_status").equalsIgnoreCase(str(c.get("active_status")))) continue;
      if (!contains(c, "ipd_no", r.q("ipd_no")) || !contains(c, "asman_code", r.q("asman_code")) || !contains(c, "case_name", r.q("case_name"))) continue;
      if ("1".equals(r.q("high_risk")) && !truthy(c.get("high_risk"))) continue;
      if ("1".equals(r.q("csection")) && !truthy(c.get("csection"))) continue;
      if ("1".equals(r.q("normal_delivery")) && !(truthy(c.get("is_delivered")) && !truthy(c.get("csection")))) continue;
      if (r.q("adm_time") != null && !str(c.get("adm_time")).startsWith(r.q("adm_time"))) continue;
      if (r.q("delivery_date") != null && !str(c.get("pd_delv1_t")).startsWith(r.q("delivery_date"))) continue;
      if (r.q("current_date") != null && str(c.get("discharge_time")).compareTo(dischargedSince(r.q("current_date"))) < 0) continue;
      out.add(c);
    }
    out.sort((a, b) -> Integer.compare(intOf(b.get("id")), intOf(a.get("id"))));
    return out;
  }

  /** The time HRS_SHOW_DISCHARGED hours before the given date ("yyyy-MM-dd[ HH:mm:ss]"). */
  private String dischargedSince(String date) {
    int hours = 24;
    for (JsonElement e : masters().getAsJsonArray("system_configurations")) {
      if (str(e.getAsJsonObject().get("code")).equals("HRS_SHOW_DISCHARGED")) hours = intOf(e.getAsJsonObject().get("key_value"));
    }
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      Date d = date.length() > 10 ? f.parse(date) : new SimpleDateFormat("yyyy-MM-dd").parse(date);
      return f.format(new Date(d.getTime() - hours * 3600_000L));
    } catch (java.text.ParseException e) {
      return date;
    }
  }

  /** A stage list like "INTRAPARTUM,ADMISSION"; a "_RO" stage is that stage referred out. */
  private static boolean inStages(JsonObject c, String stages) {
    for (String s : stages.split(",")) {
      s = s.trim();
      boolean ro = s.endsWith("_RO");
      String base = ro ? s.substring(0, s.length() - 3) : s;
      if (base.equalsIgnoreCase(str(c.get("case_stage"))) && (!ro || "REFERREDOUT".equals(str(c.get("refer_out_status"))))) return true;
    }
    return false;
  }

  private static boolean contains(JsonObject c, String field, String part) {
    return part == null || str(c.get(field)).toLowerCase().contains(part.toLowerCase());
  }

  private JsonArray page(Req r, List<JsonObject> rows) {
    int length = r.q("length") == null ? rows.size() : Integer.parseInt(r.q("length"));
    int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
    JsonArray out = new JsonArray();
    for (int i = (page - 1) * length; i < rows.size() && i < page * length; i++) out.add(rows.get(i));
    return out;
  }

  /** The counts of cases/stage_counts (both spellings the Stats model has). */
  private JsonObject stats(List<JsonObject> cases) {
    int ip = 0, latent = 0, active = 0, pd = 0, pp = 0, pending = 0, discharged = 0, hr = 0, refIn = 0, refOut = 0;
    for (JsonObject c : cases) {
      String stage = str(c.get("case_stage"));
      if (inStages(c, STAGE_IP)) {
        ip++;
        if ("ACTIVE".equalsIgnoreCase(str(c.get("active_status")))) active++;
        else latent++;
      }
      if (stage.equals("POST_DELIVERY")) pd++;
      if (stage.equals("POSTPARTUM")) pp++;
      if (stage.equals("PENDING")) pending++;
      if (stage.equals("DISCHARGED")) discharged++;
      if (!stage.equals("DISCHARGED") && truthy(c.get("high_risk"))) hr++;
      if (!stage.equals("DISCHARGED") && truthy(c.get("is_referred_in"))) refIn++;
      if ("REFERREDOUT".equals(str(c.get("refer_out_status")))) refOut++;
    }
    JsonObject s = new JsonObject();
    s.addProperty("intra_partum", ip);
    s.addProperty("intrapartum", ip);
    s.addProperty("intra_partum_latent", latent);
    s.addProperty("intra_partum_active", active);
    s.addProperty("post_delivery", pd);
    s.addProperty("postdelivery", pd);
    s.addProperty("post_partum", pp);
    s.addProperty("postpartum", pp);
    s.addProperty("pending", pending);
    s.addProperty("discharged", discharged);
    s.addProperty("high_risk", hr);
    s.addProperty("refer_in", refIn);
    s.addProperty("refer_out", refOut);
    s.addProperty("total_cases", cases.size());
    s.addProperty("created", now());
    return s;
  }

  /** stats/{institutes|areas}/{id}: the home screen counts of that scope. */
  private JsonObject statData(String type, String id) {
    List<JsonObject> scope = new ArrayList<>();
    for (JsonObject c : list("cases")) {
      toPostpartum(c);
      boolean in = type.startsWith("area") ? areaIn(intOf(c.get("geo_area_id")), Integer.parseInt(id)) : id.equals(str(c.get("institution_id")));
      if (in) scope.add(c);
    }
    JsonObject s = stats(scope);
    JsonObject d = new JsonObject();
    for (String k : new String[]{"intra_partum", "post_partum", "post_delivery", "discharged", "pending", "high_risk", "refer_in"}) d.add(k, s.get(k));
    d.addProperty(type.startsWith("area") ? "area_id" : "institution_id", Integer.parseInt(id));
    d.addProperty("refer_out", type.startsWith("area") ? s.get("refer_out").getAsInt() : referrals(id, "out").size());
    return result(true, "", d);
  }

  private JsonArray highRiskIds(JsonObject c) {
    JsonArray ids = new JsonArray();
    Map<String, JsonObject> items = itemsByCode();
    if (c.has("highrisk_codes")) {
      for (JsonElement code : c.getAsJsonArray("highrisk_codes")) {
        JsonObject item = items.get(code.getAsString());
        if (item != null) ids.add(item.get("id"));
      }
    }
    return ids;
  }

  /**
   * Keeps the rule events and the high-risk codes of the case, and answers with the notice to send
   * and the device tokens to send it to.
   */
  private Res finishAdmission(JsonObject c, JsonObject events) {
    if (events.has("events") && events.get("events").isJsonArray()) {
      for (JsonElement e : events.getAsJsonArray("events")) {
        JsonObject ev = e.getAsJsonObject().deepCopy();
        ev.addProperty("id", nextId++);
        ev.add("asman_code", c.get("asman_code"));
        ev.add("case_id", c.get("id"));
        list("case_events").add(ev);
      }
    }
    if (events.has("highrisk") && events.get("highrisk").isJsonObject()) {
      JsonElement codes = events.getAsJsonObject("highrisk").get("app_category_item_code");
      if (codes != null && codes.isJsonArray()) {
        // each run of the rules sends what it raised; the case keeps what earlier runs raised
        JsonArray all = c.has("highrisk_codes") ? c.getAsJsonArray("highrisk_codes") : new JsonArray();
        for (JsonElement code : codes.getAsJsonArray()) if (!all.contains(code)) all.add(code);
        c.add("highrisk_codes", all);
        c.addProperty("high_risk", all.size() > 0);
      }
    }
    if (events.has("is_adm_finished") && events.get("is_adm_finished").getAsBoolean()) {
      c.addProperty("is_adm_finished", true);
      c.add("adm_finish_time", events.get("adm_finish_time"));
    }
    List<String[]> notices = new ArrayList<>();
    if (events.has("notification") && events.get("notification").isJsonArray()) {
      for (JsonElement e : events.getAsJsonArray("notification")) {
        JsonObject n = e.getAsJsonObject();
        for (JsonElement code : n.getAsJsonArray("app_category_item_code")) notices.add(new String[]{str(n.get("clinical_rule_no")), code.getAsString()});
      }
    }
    Map<String, JsonObject> items = itemsByCode();
    StringBuilder body = new StringBuilder();
    JsonArray cats = new JsonArray();
    JsonArray table = new JsonArray();
    for (String[] n : notices) {
      JsonObject item = items.get(n[1]);
      body.append(body.length() > 0 ? ", " : "").append(item == null ? n[1] : str(item.get("name")));
      cats.add(n[1]);
      JsonObject row = new JsonObject();
      row.add("case_id", c.get("id"));
      row.add("institution_id", c.get("institution_id"));
      row.add("asman_code", c.get("asman_code"));
      row.add("device_code", c.get("device_code"));
      row.addProperty("clinical_rule_no", n[0]);
      row.addProperty("app_category_item_code", n[1]);
      row.addProperty("is_sent", false);
      table.add(row);
      JsonObject kept = row.deepCopy();
      kept.addProperty("id", nextId++);
      list("notifications").add(kept);
    }
    JsonObject resp = new JsonObject();
    resp.add("id", c.get("id"));
    resp.add("asman_code", c.get("asman_code"));
    resp.addProperty("title", "ASMAN: " + str(c.get("case_name")));
    resp.addProperty("body", body.toString());
    resp.add("tokens", notices.isEmpty() ? new JsonArray() : deviceTokens(intOf(c.get("institution_id"))));
    resp.add("cats", cats);
    resp.add("data_tbl", table);
    return ok(result(true, "Events saved", resp));
  }

  /** The notice for a changed case field: title, body and the tokens of the institution's devices. */
  private JsonObject notification(JsonObject c, String field, String value) {
    JsonObject resp = new JsonObject();
    resp.add("id", c.get("id"));
    resp.add("asman_code", c.get("asman_code"));
    resp.addProperty("title", "ASMAN: " + str(c.get("case_name")));
    resp.addProperty("body", field == null ? "Case " + str(c.get("asman_code")) + " updated" : field + ": " + (value == null ? str(c.get(field)) : value));
    resp.add("tokens", deviceTokens(intOf(c.get("institution_id"))));
    resp.add("cats", new JsonArray());
    resp.add("data_tbl", new JsonArray());
    return resp;
  }

  private Res notificationsSent(JsonObject c, Req r) {
    int n = 0;
    for (JsonElement e : JsonParser.parseString(r.text()).getAsJsonArray()) {
      JsonObject sent = e.getAsJsonObject();
      for (JsonObject kept : list("notifications")) {
        if (str(kept.get("asman_code")).equals(str(c.get("asman_code"))) && str(kept.get("clinical_rule_no")).equals(str(sent.get("clinical_rule_no")))
            && str(kept.get("app_category_item_code")).equals(str(sent.get("app_category_item_code")))) {
          kept.addProperty("is_sent", truthy(sent.get("is_sent")));
          n++;
        }
      }
    }
    return ok(result(true, n + " notification(s) updated", JsonNull.INSTANCE));
  }

  /** The record of a one-per-case resource (created empty on first use). */
  private JsonObject caseRecord(String kind, JsonObject c) {
    for (JsonObject rec : list(kind)) {
      if (str(rec.get("asman_code")).equals(str(c.get("asman_code")))) return rec;
    }
    JsonObject rec = new JsonObject();
    rec.addProperty("id", nextId++);
    rec.add("case_id", c.get("id"));
    rec.add("parent_id", c.get("parent_id"));
    rec.add("asman_code", c.get("asman_code"));
    list(kind).add(rec);
    return rec;
  }

  private Res postRows(Req r, String kind, JsonObject c) {
    JsonElement body = JsonParser.parseString(r.text());
    JsonArray rows = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
    if (body.isJsonObject()) rows.add(body);
    JsonArray saved = new JsonArray();
    for (JsonElement e : rows) {
      JsonObject row = normalise(e.getAsJsonObject());
      row.add("case_id", c.get("id"));
      row.add("asman_code", c.get("asman_code"));
      JsonObject kept = null;
      String[] keys = CASE_LISTS.get(kind);
      for (JsonObject old : list(kind)) {
        boolean same = str(old.get("asman_code")).equals(str(c.get("asman_code")));
        for (String k : keys) same &= row.has(k) && str(old.get(k)).equals(str(row.get(k)));
        if (same) kept = old;
      }
      if (kept == null) {
        kept = new JsonObject();
        kept.addProperty("id", nextId++);
        list(kind).add(kept);
      }
      merge(kept, row);
      kept.addProperty("is_sync", true);
      saved.add(kept);
    }
    if (kind.equals("field_monitoring")) return ok(result(true, kind + " saved", saved));
    return ok(result(true, kind + " saved", dem(c)));
  }

  /**
   * Rows of a list resource for the case; query values naming a row field filter on it. monitoring
   * answers grouped by vital code; prescribed_drugs answers all the case's prescriptions, each with
   * its administrations of the day its pres_date names.
   */
  private Res getRows(Req r, String kind, JsonObject c) {
    JsonArray rows = new JsonArray();
    for (JsonObject row : list(kind)) {
      if (!str(row.get("asman_code")).equals(str(c.get("asman_code")))) continue;
      boolean keep = true;
      for (Map.Entry<String, String> q : r.query.entrySet()) {
        if (kind.equals("prescribed_drugs") && q.getKey().equals("pres_date")) continue;
        if (q.getValue() != null && !q.getValue().isEmpty() && row.has(q.getKey()) && !Arrays.asList(q.getValue().split(",")).contains(str(row.get(q.getKey())))) keep = false;
      }
      if (kind.equals("field_monitoring") && r.q("cat_code") != null && !str(row.get("field_code")).startsWith(r.q("cat_code").replace("CASE_FLD_", "") + "_")) keep = false;
      if (keep) rows.add(row);
    }
    if (kind.equals("prescribed_drugs")) {
      for (JsonElement e : rows) {
        JsonArray given = new JsonArray();
        for (JsonObject a : list("administration_drugs")) {
          if (str(a.get("pres_code")).equals(str(e.getAsJsonObject().get("pres_code")))
              && str(a.get("pres_date")).startsWith(r.q("pres_date") == null ? "" : r.q("pres_date"))) given.add(a);
        }
        e.getAsJsonObject().add("case_administration_drugs", given);
      }
    }
    if (kind.equals("monitoring")) {
      JsonObject grouped = new JsonObject();
      for (JsonElement e : rows) {
        String code = str(e.getAsJsonObject().get("vital_code"));
        if (!grouped.has(code)) grouped.add(code, new JsonArray());
        grouped.getAsJsonArray(code).add(e);
      }
      return ok(result(true, "", grouped));
    }
    return ok(resultArray(rows));
  }

  // ---------------------------------------------------------------------------------------------
  // Referrals

  /** Fills what the slip takes from its case: codes, institutions and the outgoing status. */
  private void slipDefaults(JsonObject slip, JsonObject c) {
    slip.add("from_asman_code", c.get("asman_code"));
    if (!slip.has("from_institution_id") || slip.get("from_institution_id").isJsonNull()) slip.addProperty("from_institution_id", str(c.get("institution_id")));
    if (!slip.has("ref_out_status") || slip.get("ref_out_status").isJsonNull()) slip.addProperty("ref_out_status", "RO");
    if (!slip.has("ref_in_status") || slip.get("ref_in_status").isJsonNull()) slip.addProperty("ref_in_status", "IT");
    if (!slip.has("ref_out_time") || slip.get("ref_out_time").isJsonNull()) slip.addProperty("ref_out_time", now());
    if (!slip.has("mother_name") || slip.get("mother_name").isJsonNull()) slip.add("mother_name", c.get("case_name"));
    c.addProperty("refer_out_status", caseReferOut(str(slip.get("ref_out_status"))));
  }

  private Res referralStatus(JsonObject c, String what, Map<String, String> form) {
    JsonObject slip = caseRecord("referral_slip", c);
    if (what.equals("referral_cancel")) {
      slip.addProperty("ref_out_status", "CAN");
      slip.addProperty("ref_out_can_time", form.getOrDefault("ref_out_can_time", now()));
    } else {
      slip.addProperty("ref_out_status", "RO");
      slip.addProperty("ref_in_status", "IT");
      slip.addProperty("ref_out_finish_time", form.getOrDefault("ref_out_finish_time", now()));
    }
    c.addProperty("refer_out_status", caseReferOut(str(slip.get("ref_out_status"))));
    return ok(result(true, "Referral updated", dem(c)));
  }

  /** The case's refer-out status (NA, INPROGRESS, REFERREDOUT, CANCELLED) for its slip's (NA, IP, RO, CAN). */
  private static String caseReferOut(String slipStatus) {
    switch (slipStatus) {
      case "IP": return "INPROGRESS";
      case "RO": return "REFERREDOUT";
      case "CAN": return "CANCELLED";
      default: return slipStatus;
    }
  }

  /** The live slips going out of (type out) or coming into (type in) an institution. */
  private List<JsonObject> referrals(String institutionId, String type) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject slip : list("referral_slip")) {
      String status = str(slip.get("ref_out_status"));
      if (status.equals("CAN") || status.equals("NA") || status.isEmpty()) continue;
      String field = "in".equalsIgnoreCase(type) ? "to_institution_id" : "from_institution_id";
      if (institutionId.equals(str(slip.get(field))) && ("in".equalsIgnoreCase(type) || status.equals("RO"))) out.add(slip);
    }
    return out;
  }

  private Res institutions(Req r) throws IOException {
    List<String> p = r.path;
    if (p.size() < 3) return notFound(r);
    String inst = p.get(1);
    switch (p.get(2)) {
      case "referrals":
        if (p.size() == 5 && p.get(4).equals("export")) return referralPdf(r, p.get(3));
        if ("count".equals(r.q("type"))) {
          JsonObject d = new JsonObject();
          d.addProperty("institution_id", intOf(new JsonPrimitive(inst)));
          d.addProperty("refer_in", referrals(inst, "in").size());
          d.addProperty("refer_out", referrals(inst, "out").size());
          return ok(result(true, "", d));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject s : referrals(inst, r.q("type"))) rows.add(s);
        return ok(resultArray(rows));
      case "feedback":
        JsonObject fb = multipartRecord(r);
        fb.addProperty("institution_id", inst);
        list("feedback").add(fb);
        return ok(result(true, "Feedback received", JsonNull.INSTANCE));
      case "shifts":
        return shifts(r, inst);
      default:
        return notFound(r);
    }
  }

  /** The institution's users with whether each is in the current shift; POST sets the shift. */
  private Res shifts(Req r, String inst) {
    if (r.method.equals("POST")) {
      JsonObject shift = multipartRecord(r);
      shift.addProperty("institution_id", inst);
      list("shifts").add(shift);
      return ok(result(true, "Shift updated", JsonNull.INSTANCE));
    }
    Set<String> onShift = new HashSet<>();
    List<JsonObject> shifts = list("shifts");
    for (int i = shifts.size() - 1; i >= 0; i--) {
      if (str(shifts.get(i).get("institution_id")).equals(inst)) {
        onShift.addAll(Arrays.asList(str(shifts.get(i).get("user_ids")).split(",")));
        break;
      }
    }
    JsonArray rows = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("users")) {
      JsonObject u = e.getAsJsonObject();
      if (!str(u.get("institution_id")).equals(inst)) continue;
      JsonObject row = new JsonObject();
      row.add("user", u);
      row.addProperty("is_active_shift", onShift.contains(str(u.get("id"))));
      rows.add(row);
    }
    return ok(resultArray(rows));
  }

  // ---------------------------------------------------------------------------------------------
  // Calls, tickets, sharing, reports, FCM

  private Res callLogs(Req r) {
    if (r.method.equals("POST")) {
      JsonArray rows = JsonParser.parseString(r.text()).getAsJsonArray();
      for (JsonElement e : rows) {
        JsonObject row = normalise(e.getAsJsonObject());
        row.addProperty("id", nextId++);
        list("rsc_call_logs").add(row);
      }
      return ok(result(true, rows.size() + " call log(s) saved", JsonNull.INSTANCE));
    }
    JsonArray rows = new JsonArray();
    int limit = r.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("limit"));
    List<JsonObject> logs = list("rsc_call_logs");
    for (int i = logs.size() - 1; i >= 0 && rows.size() < limit; i--) {
      JsonObject log = logs.get(i);
      boolean keep = true;
      for (String k : new String[]{"from_institution_id", "to_area_id", "from_device_code", "to_device_code", "case_id"}) {
        if (r.q(k) != null && !r.q(k).equals(str(log.get(k)))) keep = false;
      }
      if (!keep) continue;
      JsonObject row = log.deepCopy();
      row.add("devices_from", deviceName(str(log.get("from_device_code"))));
      row.add("devices_to", deviceName(str(log.get("to_device_code"))));
      rows.add(row);
    }
    return ok(resultArray(rows));
  }

  private JsonObject deviceName(String code) {
    JsonObject n = new JsonObject();
    for (JsonElement e : data.getAsJsonArray("devices")) {
      if (code.equals(str(e.getAsJsonObject().get("code")))) n.add("device_name", e.getAsJsonObject().get("name"));
    }
    return n;
  }

  private Res eTicket(Req r) {
    JsonObject t = multipartRecord(r);
    list("e_tickets").add(t);
    JsonObject d = new JsonObject();
    d.addProperty("id", str(t.get("id")));
    d.add("asman_code", t.get("asman_code"));
    return ok(result(true, "E-ticket received", d));
  }

  /** data_sharing/{case}/cases: the case's details as shared with an outside system; DELETE drops them. */
  private Res dataSharing(Req r) {
    List<String> p = r.path;
    if (p.size() < 3) return notFound(r);
    JsonObject c = findCase(p.get(1));
    if (c == null) return json(404, result(false, "No case " + p.get(1), JsonNull.INSTANCE));
    JsonObject shared = caseRecord("data_sharing", c);
    if (r.method.equals("DELETE")) {
      boolean had = shared.has("ext_sys_id");
      list("data_sharing").remove(shared);
      return ok(result(true, "Sharing removed", new JsonPrimitive(had)));
    }
    if (r.q("ext_sys_id") != null) shared.addProperty("ext_sys_id", Integer.parseInt(r.q("ext_sys_id")));
    if (r.q("ext_sys_fld_value") != null) shared.addProperty("ext_sys_fld_value", r.q("ext_sys_fld_value"));
    for (String k : new String[]{"case_name", "wo", "age", "mob", "lmp", "gravida", "parity"}) {
      if (c.has(k)) shared.add(k, c.get(k));
    }
    return ok(result(true, "", shared));
  }

  /** admin/reports/view/{report}: case counts by stage for the institution and area sent. */
  private Res report(Req r) {
    JsonObject form = multipartRecord(r);
    List<JsonObject> scope = new ArrayList<>();
    for (JsonObject c : list("cases")) {
      if (!form.has("institution_id") || str(form.get("institution_id")).equals(str(c.get("institution_id")))) scope.add(c);
    }
    JsonObject d = stats(scope);
    d.addProperty("report_id", r.path.get(r.path.size() - 1));
    return ok(result(true, "", d));
  }

  /** fcm/send: counts the named tokens that belong to a registered device. */
  private Res fcmSend(Req r) {
    // Nothing is pushed to any device here, unlike Firebase Cloud Messaging. A token counts as a
    // success only when it is the token of a device in the data file, and every other token gets
    // NotRegistered. Firebase instead delivers the message and answers NotRegistered only for
    // tokens it no longer holds, so this server never gives errors such as InvalidRegistration.
    JsonObject msg = JsonParser.parseString(r.text()).getAsJsonObject();
    JsonArray to = msg.has("registration_ids") ? msg.getAsJsonArray("registration_ids") : new JsonArray();
    if (msg.has("to")) to.add(msg.get("to"));
    Set<String> known = new HashSet<>();
    for (JsonElement e : data.getAsJsonArray("devices")) {
      JsonElement t = e.getAsJsonObject().get("token");
      if (t != null && !t.isJsonNull()) known.add(t.getAsString());
    }
    int success = 0;
    JsonArray results = new JsonArray();
    for (JsonElement t : to) {
      JsonObject one = new JsonObject();
      if (known.contains(t.getAsString())) {
        success++;
        one.addProperty("message_id", "0:" + nextId++);
      } else {
        one.addProperty("error", "NotRegistered");
      }
      results.add(one);
    }
    JsonObject kept = msg.deepCopy();
    kept.addProperty("delivered", success);
    list("fcm_messages").add(kept);
    JsonObject out = new JsonObject();
    out.addProperty("multicast_id", nextId++);
    out.addProperty("success", success);
    out.addProperty("failure", to.size() - success);
    // Always 0 here, and no result carries a registration_id. Firebase counts in canonical_ids the
    // results that name a newer registration id for the token sent.
    out.addProperty("canonical_ids", 0);
    out.add("results", results);
    return ok(out);
  }

  // ---------------------------------------------------------------------------------------------
  // Web pages the app opens: a report, the facility report, the dashboards and the e-tickets

  /** The dashboards' paths, which have no admin segment before them. */
  private static final Set<String> DASHBOARDS = new HashSet<>(Arrays.asList("quick_dashboard", "programmatic_dashboard"));

  static {
    ROOTS.addAll(DASHBOARDS);
  }

  /**
   * A GET of admin/reports/view/{report}, admin/facility_reports, admin/view_tickets or a
   * dashboard: a plain HTML page of the cases (counts by stage) or the e-tickets in the scope the
   * query names. The app opens these pages in a web view or the browser, without the API token.
   */
  private Res page(Req r) {
    List<String> p = r.path;
    String name = p.get(p.size() - 1);
    JsonObject scope = pageScope(r);
    List<String[]> rows = new ArrayList<>();
    if (name.equals("view_tickets")) {
      rows.add(new String[]{"Ticket", "Sent", "Issue", "Severity", "Feedback", "ASMAN code"});
      for (JsonObject t : list("e_tickets")) {
        if (inScope(scope, t.get("institution_id"), t.get("area_id"))) {
          rows.add(new String[]{str(t.get("id")), str(t.get("created")), str(t.get("issue_type")), str(t.get("severity")), str(t.get("feedback")), str(t.get("asman_code"))});
        }
      }
      return html("E-tickets", rows);
    }
    String title;
    if (p.size() == 4 && p.get(1).equals("reports") && p.get(2).equals("view")) title = reportName(name, lang(r));
    else if (name.equals("facility_reports")) title = "Facility report";
    else if (name.equals("quick_dashboard")) title = "Quick dashboard";
    else if (name.equals("programmatic_dashboard")) title = "Programmatic dashboard";
    else return notFound(r);
    List<JsonObject> cases = new ArrayList<>();
    for (JsonObject c : list("cases")) {
      if (inScope(scope, c.get("institution_id"), c.get("geo_area_id"))) cases.add(c);
    }
    JsonObject counts = stats(cases);
    String[][] stages = {{"Intrapartum", "intra_partum"}, {"Post delivery", "post_delivery"}, {"PNC", "post_partum"},
        {"Discharged", "discharged"}, {"Pending", "pending"}, {"High risk", "high_risk"}, {"Referred in", "refer_in"},
        {"Referred out", "refer_out"}, {"Total cases", "total_cases"}};
    for (String[] stage : stages) rows.add(new String[]{stage[0], str(counts.get(stage[1]))});
    return html(title + " - " + (scope == null ? "" : str(scope.get("name"))), rows);
  }

  /**
   * The institution (institution_id: its id or code) or the area (area_id or areaId: its id or
   * code; areaId may also be an institution's code, as the dashboards send it) a page's query
   * names, or null.
   */
  private JsonObject pageScope(Req r) {
    String inst = r.q("institution_id");
    String area = r.q("area_id") != null ? r.q("area_id") : r.q("areaId");
    for (JsonElement e : masters().getAsJsonArray("institutions")) {
      JsonObject i = e.getAsJsonObject();
      if (inst != null ? inst.equals(str(i.get("id"))) || inst.equals(str(i.get("code"))) : str(i.get("code")).equals(area)) return i;
    }
    for (JsonElement e : masters().getAsJsonArray("geo_areas")) {
      JsonObject a = e.getAsJsonObject();
      if (inst == null && (str(a.get("id")).equals(area) || str(a.get("code")).equals(area))) return a;
    }
    return null;
  }

  /** Whether a record of this institution (id) and area lies in the scope (an institution or an area). */
  private boolean inScope(JsonObject scope, JsonElement institutionId, JsonElement areaId) {
    if (scope == null) return false;
    if (!scope.has("area_level_id")) return str(scope.get("id")).equals(str(institutionId));
    JsonObject inst = institution(intOf(institutionId));
    return areaIn(inst != null ? intOf(inst.get("geo_area_id")) : intOf(areaId), scope.get("id").getAsInt());
  }

  /** The report's name in the language, else the name of its category item. */
  private String reportName(String id, String lang) {
    String name = "Report " + id;
    for (JsonElement e : masters().getAsJsonArray("app_category_items")) {
      if (str(e.getAsJsonObject().get("id")).equals(id)) name = str(e.getAsJsonObject().get("name"));
    }
    for (JsonElement e : masters().getAsJsonArray("app_category_items_i18n")) {
      JsonObject t = e.getAsJsonObject();
      if (str(t.get("foreign_key")).equals(id) && str(t.get("field")).equals("name") && str(t.get("locale")).equals(lang)) name = str(t.get("content"));
    }
    return name;
  }

  /** A plain HTML page: the title, then the rows as a table. */
  private static Res html(String title, List<String[]> rows) {
    StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(escape(title))
        .append("</title></head><body><h1>").append(escape(title)).append("</h1><table border=\"1\">");
    for (String[] row : rows) {
      b.append("<tr>");
      for (String cell : row) b.append("<td>").append(escape(cell)).append("</td>");
      b.append("</tr>");
    }
    Res res = new Res();
    res.type = "text/html; charset=utf-8";
    res.body = b.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    return res;
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  // ---------------------------------------------------------------------------------------------
  // PDF exports

  private Res casePdf(Req r, String codes) throws IOException {
    String type = r.q("type") == null ? "case_sheet" : r.q("type");
    List<String> lines = new ArrayList<>();
    for (String code : codes.split(",")) {
      JsonObject c = findCase(code.trim());
      if (c == null) continue;
      lines.add("#ASMAN " + type.replace('_', ' ') + " - " + str(c.get("asman_code")) + " (" + lang(r) + ")");
      if (type.startsWith("checklist")) {
        lines.addAll(fieldLines(caseRecord(type, c)));
      } else if (type.equals("refer")) {
        lines.addAll(fieldLines(caseRecord("referral_slip", c)));
      } else if (type.equals("partogram")) {
        for (JsonObject row : list("monitoring")) {
          if (str(row.get("asman_code")).equals(str(c.get("asman_code")))) {
            lines.add(str(row.get("vital_d")) + " " + str(row.get("vital_t")) + "  " + str(row.get("vital_code")) + ": " + str(row.get("vital_v")));
          }
        }
      } else {
        lines.addAll(fieldLines(c));
      }
    }
    if (lines.isEmpty()) return json(404, result(false, "No case " + codes, JsonNull.INSTANCE));
    return pdf(lines, (codes.contains(",") ? "cases" : codes.trim()) + "_" + type + ".pdf");
  }

  private Res referralPdf(Req r, String id) throws IOException {
    for (JsonObject slip : list("referral_slip")) {
      if (id.equals(str(slip.get("id"))) || id.equals(str(slip.get("asman_code")))) {
        List<String> lines = new ArrayList<>();
        lines.add("#ASMAN referral slip - " + str(slip.get("asman_code")) + " (" + lang(r) + ")");
        lines.addAll(fieldLines(slip));
        return pdf(lines, "referral_" + str(slip.get("asman_code")) + ".pdf");
      }
    }
    return json(404, result(false, "No referral " + id, JsonNull.INSTANCE));
  }

  private static String lang(Req r) {
    return r.q("lang") == null ? "en" : r.q("lang");
  }

  private static List<String> fieldLines(JsonObject rec) {
    List<String> lines = new ArrayList<>();
    for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
      if (!e.getValue().isJsonNull()) lines.add(e.getKey() + ": " + (e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
    }
    return lines;
  }

  /** Writes the lines on A4 pages; a line starting with # is a heading on a new page. */
  private Res pdf(List<String> lines, String fileName) throws IOException {
    try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
      PDPageContentStream s = null;
      float y = 0;
      for (String line : lines) {
        boolean heading = line.startsWith("#");
        if (s == null || y < 50 || heading) {
          if (s != null) s.close();
          PDPage page = new PDPage(PDRectangle.A4);
          doc.addPage(page);
          s = new PDPageContentStream(doc, page);
          y = page.getMediaBox().getHeight() - 50;
        }
        String text = heading ? line.substring(1) : line;
        for (int i = 0; i < text.length() || i == 0; i += 95) {
          s.beginText();
          s.setFont(heading ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA, heading ? 14 : 9);
          s.newLineAtOffset(40, y);
          s.showText(latin(text.substring(i, Math.min(text.length(), i + 95))));
          s.endText();
          y -= heading ? 22 : 12;
        }
      }
      if (s != null) s.close();
      doc.save(out);
      Res res = new Res();
      res.type = "application/pdf";
      res.body = out.toByteArray();
      res.fileName = fileName;
      return res;
    }
  }

  /** The standard PDF fonts hold Latin-1 only; other characters print as '?'. */
  private static String latin(String s) {
    StringBuilder b = new StringBuilder();
    for (char ch : s.toCharArray()) b.append(ch >= 32 && ch < 127 || ch >= 160 && ch < 256 ? ch : '?');
    return b.toString();
  }

  // ---------------------------------------------------------------------------------------------
  // Helpers

  private static JsonObject result(boolean success, String message, JsonElement data) {
    JsonObject o = new JsonObject();
    o.addProperty("success", success);
    o.addProperty("message", message);
    o.add("data", data);
    return o;
  }

  private static JsonObject resultArray(JsonArray rows) {
    return result(true, rows.size() + " record(s)", rows);
  }

  private static JsonObject dem(JsonObject c) {
    JsonObject d = new JsonObject();
    d.addProperty("id", str(c.get("id")));
    d.add("asman_code", c.get("asman_code"));
    return d;
  }

  private Res ok(JsonElement body) {
    return json(200, body);
  }

  private Res json(int status, JsonElement body) {
    Res res = new Res();
    res.status = status;
    res.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    return res;
  }

  private Res notFound(Req r) {
    return json(404, result(false, "Unknown resource " + r.method + " /" + String.join("/", r.path), JsonNull.INSTANCE));
  }

  private Res zip(JsonObject doc, String zipName, String entryName) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipOutputStream z = new ZipOutputStream(out)) {
      z.putNextEntry(new ZipEntry(entryName));
      z.write(gson.toJson(doc).getBytes(StandardCharsets.UTF_8));
      z.closeEntry();
    }
    Res res = new Res();
    res.type = "application/zip";
    res.body = out.toByteArray();
    res.fileName = zipName;
    return res;
  }

  /** Copies the fields of from into to; the app's empty strings are kept as null. */
  private static void merge(JsonObject to, JsonObject from) {
    for (Map.Entry<String, JsonElement> e : normalise(from).entrySet()) {
      if (!e.getKey().equals("id")) to.add(e.getKey(), e.getValue());
    }
  }

  /** Merges fields into a case; a field the Case reads as boolean is kept as one ("1" and "true" are true). */
  private static void mergeCase(JsonObject c, JsonObject fields) {
    merge(c, fields);
    for (String k : fields.keySet()) {
      if (BOOLEANS.contains(k) && !c.get(k).isJsonNull()) c.addProperty(k, truthy(c.get(k)));
    }
  }

  private static JsonObject normalise(JsonObject o) {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
      JsonElement v = e.getValue();
      boolean empty = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().isEmpty();
      out.add(e.getKey(), empty ? JsonNull.INSTANCE : v);
    }
    return out;
  }

  private static JsonObject parseObject(String text) {
    JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
    return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  private static JsonArray where(JsonArray rows, String field, int value) {
    JsonArray out = new JsonArray();
    for (JsonElement e : rows) {
      if (intOf(e.getAsJsonObject().get(field)) == value) out.add(e);
    }
    return out;
  }

  private static List<JsonElement> asList(JsonArray a) {
    List<JsonElement> out = new ArrayList<>();
    a.forEach(out::add);
    return out;
  }

  private static String str(JsonElement e) {
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static int intOf(JsonElement e) {
    try {
      return e == null || e.isJsonNull() ? 0 : (int) Double.parseDouble(e.getAsString());
    } catch (NumberFormatException ex) {
      return 0;
    }
  }

  private static boolean truthy(JsonElement e) {
    String s = str(e);
    return s.equalsIgnoreCase("true") || s.equals("1");
  }

  private static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    return out.toByteArray();
  }

  private static Map<String, String> parseForm(String text) {
    Map<String, String> out = new LinkedHashMap<>();
    if (text == null || text.isEmpty()) return out;
    try {
      for (String pair : text.split("&")) {
        int eq = pair.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
        out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return out;
  }

  /**
   * A multipart request (plus its query values) as one record: text parts as fields, file parts
   * as their name and size.
   */
  private JsonObject multipartRecord(Req r) {
    JsonObject rec = new JsonObject();
    rec.addProperty("id", nextId++);
    for (Map.Entry<String, String> q : r.query.entrySet()) rec.addProperty(q.getKey(), q.getValue());
    String type = r.contentType == null ? "" : r.contentType;
    int b = type.indexOf("boundary=");
    if (b >= 0) {
      String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
      String body = new String(r.body, StandardCharsets.ISO_8859_1);
      for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
        int split = part.indexOf("\r\n\r\n");
        if (split < 0) continue;
        String head = part.substring(0, split);
        String value = part.substring(split + 4);
        if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
        if (!name.find()) continue;
        if (file.find()) {
          JsonObject f = new JsonObject();
          f.addProperty("file_name", file.group(1));
          f.addProperty("size", value.length());
          rec.add(name.group(1), f);
        } else {
          rec.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
      }
    }
    rec.addProperty("created", now());
    return rec;
  }
}
