/*
 * Holds the stub server's whole state in memory, loaded from the seed.json resource, and places
 * seeded purchase and plan dates by day offsets from the current UTC date. Journey departures
 * become runs keyed "<journeyId>@yyyyMMddHHmm"; a seat counts as taken on a stop-to-stop segment
 * when a travel plan or an unpurchased reservation under 30 minutes old covers it. Recurring
 * products are priced per seat from concession prices, and travel passes as the tier's route price
 * less each seat's discount percentage. complete turns a reservation into a purchase without
 * checking it, because expiry and double purchase are left to checkPayable.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.StubServer.ApiError;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** In-memory state seeded from seed.json, and the domain rules the endpoints share. */
final class Store {

  static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneOffset.UTC);
  static final DateTimeFormatter RUN = DateTimeFormatter.ofPattern("yyyyMMddHHmm").withZone(ZoneOffset.UTC);
  static final Duration RESERVATION_TTL = Duration.ofMinutes(30);

  final JsonObject seed;
  Instant now = Instant.now();
  final Map<String, JsonObject> markets = new LinkedHashMap<>();
  final Map<String, JsonObject> businesses = new LinkedHashMap<>();
  final Map<String, JsonObject> passengerTypes = new LinkedHashMap<>();
  final Map<String, JsonObject> stops = new LinkedHashMap<>();
  final Map<String, JsonObject> tags = new LinkedHashMap<>();
  /** Recurring products and travel passes, both pages with a page_type. */
  final Map<String, JsonObject> products = new LinkedHashMap<>();
  final Map<String, JsonObject> journeys = new LinkedHashMap<>();
  final Map<String, JsonObject> groupOfJourney = new LinkedHashMap<>();
  final Map<String, JsonObject> productOfJourney = new LinkedHashMap<>();
  final Map<String, JsonObject> tiers = new LinkedHashMap<>();
  final Map<String, JsonObject> passOfTier = new LinkedHashMap<>();
  final Map<String, JsonObject> promos = new LinkedHashMap<>();
  final Map<String, User> users = new LinkedHashMap<>();
  final Map<String, String> tokens = new LinkedHashMap<>();
  final Map<String, Reservation> reservations = new LinkedHashMap<>();
  final Map<String, Purchase> purchases = new LinkedHashMap<>();
  /** Register-interest forms sent (e-mail, post code, search text). */
  final List<JsonObject> interests = new ArrayList<>();
  final Map<String, Plan> plans = new LinkedHashMap<>();
  final Map<String, JsonObject> cards = new LinkedHashMap<>();
  final Map<String, JsonObject> payments = new LinkedHashMap<>();
  private int counter = 1000;

  static final class User {
    String id, email, password, provider, name, surname, birthdate;
    JsonObject phone;
    boolean phoneVerified;
    final List<String> consents = new ArrayList<>();
    final List<JsonObject> riders = new ArrayList<>();
    final List<JsonObject> followers = new ArrayList<>();
    final List<String> pushTokens = new ArrayList<>();
    Boolean marketingConsent;
  }

  static final class Seat {
    String passengerTypeId, riderId;

    Seat(String passengerTypeId, String riderId) {
      this.passengerTypeId = passengerTypeId;
      this.riderId = riderId;
    }
  }

  /** A scheduled departure of a journey: id "<journeyId>@<yyyyMMddHHmm UTC>". */
  static final class Run {
    final JsonObject journey;
    final Instant start;

    Run(JsonObject journey, Instant start) {
      this.journey = journey;
      this.start = start;
    }

    String id() {
      return journey.get("id").getAsString() + "@" + RUN.format(start);
    }

    JsonArray stops() {
      return arr(journey, "stops");
    }

    int last() {
      return stops().size() - 1;
    }

    String stopId(int i) {
      return stops().get(i).getAsJsonObject().get("stop_id").getAsString();
    }

    int indexOfStop(String stopId) {
      for (int i = 0; i < stops().size(); i++) if (stopId(i).equals(stopId)) return i;
      return -1;
    }

    Instant departure(int i) {
      return start.plus(stops().get(i).getAsJsonObject().get("minute").getAsLong(), ChronoUnit.MINUTES);
    }

    /** One minute at each stop, none at the last one. */
    Instant arrival(int i) {
      return i == last() ? departure(i) : departure(i).minus(1, ChronoUnit.MINUTES);
    }

    String journeyStopId(int i) {
      return id() + "#" + i;
    }
  }

  static final class Reservation {
    String id, userId, productId, tierId, pickup, dropoff, purchaseId;
    boolean pass, purchased;
    final List<String[]> legs = new ArrayList<>(); // {runId, fromIndex, toIndex}
    final List<Seat> seats = new ArrayList<>();
    long original, paid;
    JsonObject promo;
    Instant created;
  }

  static final class Purchase {
    String id, userId, productId, tierId, pickup, dropoff, reservationId, storePaymentId, promoCode;
    final List<Seat> seats = new ArrayList<>();
    Instant created, from, to;
    boolean topUp;
    long amount;
    int installments;
  }

  static final class Plan {
    String id, purchaseId, userId, passengerTypeId, riderId;
    Run run;
    int from, to;
    boolean notTravelling;
    final List<JsonObject> ratings = new ArrayList<>();
  }

  // ---- seed ----

  static Store fromSeed() {
    try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
      return new Store(JsonParser.parseReader(in).getAsJsonObject());
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  Store(JsonObject seed) {
    this.seed = seed;
    index(seed, "markets", markets);
    index(seed, "businesses", businesses);
    index(seed, "passenger_types", passengerTypes);
    index(seed, "stops", stops);
    index(seed, "tags", tags);
    index(seed, "products", products);
    index(seed, "travel_passes", products);
    for (JsonObject p : products.values()) {
      if (p.has("journey_groups")) {
        for (JsonElement g : arr(p, "journey_groups")) {
          for (JsonElement j : arr(g, "journeys")) {
            String id = str(j, "id");
            journeys.put(id, j.getAsJsonObject());
            groupOfJourney.put(id, g.getAsJsonObject());
            productOfJourney.put(id, p);
          }
        }
      }
      if (p.has("tiers")) {
        for (JsonElement t : arr(p, "tiers")) {
          tiers.put(str(t, "id"), t.getAsJsonObject());
          passOfTier.put(str(t, "id"), p);
        }
      }
    }
    for (JsonElement e : arr(seed, "promo_codes")) promos.put(str(e, "code").toUpperCase(), e.getAsJsonObject());
    for (JsonElement e : arr(seed, "users")) {
      JsonObject o = e.getAsJsonObject();
      User u = new User();
      u.id = str(o, "id");
      u.email = str(o, "email");
      u.password = str(o, "password");
      u.provider = str(o, "provider");
      u.name = str(o, "name");
      u.surname = str(o, "surname");
      u.birthdate = str(o, "birthdate");
      u.phone = o.get("phone").isJsonObject() ? o.getAsJsonObject("phone") : null;
      u.phoneVerified = o.get("phone_verified").getAsBoolean();
      arr(o, "legal_consent").forEach(c -> u.consents.add(c.getAsString()));
      arr(o, "riders").forEach(r -> u.riders.add(r.getAsJsonObject().deepCopy()));
      arr(o, "followers").forEach(f -> u.followers.add(f.getAsJsonObject().deepCopy()));
      users.put(u.id, u);
    }
    LocalDate today = LocalDate.ofInstant(now, ZoneOffset.UTC);
    for (JsonElement e : arr(seed, "purchases")) {
      JsonObject o = e.getAsJsonObject();
      Purchase p = new Purchase();
      p.id = str(o, "id");
      p.userId = str(o, "user_id");
      p.productId = str(o, "product_id");
      p.tierId = str(o, "tier_id");
      p.pickup = str(o, "pickup");
      p.dropoff = str(o, "dropoff");
      p.storePaymentId = str(o, "store_payment_id");
      p.topUp = bool(o, "top_up");
      p.created = now.minus(Duration.ofDays(14));
      p.from = o.has("from_day_offset") ? today.plusDays(o.get("from_day_offset").getAsLong()).atStartOfDay().toInstant(ZoneOffset.UTC) : p.created;
      p.to = o.has("to_day_offset") ? today.plusDays(o.get("to_day_offset").getAsLong()).atStartOfDay().toInstant(ZoneOffset.UTC) : null;
      // A seat entry with "count" stands for that many seats of its type (a group booking).
      for (JsonElement s : arr(o, "seats")) {
        for (long n = num(s, "count", 1); n > 0; n--) p.seats.add(new Seat(str(s, "passenger_type_id"), str(s, "rider_id")));
      }
      purchases.put(p.id, p);
      for (JsonElement pl : arr(o, "plans")) {
        JsonObject j = journeys.get(str(pl, "journey_id"));
        Instant start = LocalDateTime.of(today.plusDays(pl.getAsJsonObject().get("day_offset").getAsLong()),
            LocalTime.parse(str(pl, "departure"))).toInstant(ZoneOffset.UTC);
        Run run = new Run(j, start);
        addPlans(p, run, run.indexOfStop(str(pl, "pickup")), run.indexOfStop(str(pl, "dropoff")));
      }
      p.amount = p.tierId != null ? passPrice(tiers.get(p.tierId), p.pickup, p.dropoff, p.seats, products.get(p.productId))
          : productSeatsPrice(products.get(p.productId), p.seats) * ridesUsed(p);
    }
    for (JsonElement e : arr(seed, "credit_cards")) cards.put(str(e, "id"), e.getAsJsonObject().deepCopy());
  }

  private static void index(JsonObject seed, String key, Map<String, JsonObject> into) {
    for (JsonElement e : seed.getAsJsonArray(key)) into.put(str(e, "id"), e.getAsJsonObject());
  }

  void refreshClock() {
    now = Instant.now();
  }

  String newId(String prefix) {
    return prefix + "-" + (++counter);
  }

  // ---- JSON helpers ----

  static String str(JsonElement o, String k) {
    if (o == null || !o.isJsonObject()) return null;
    JsonElement v = o.getAsJsonObject().get(k);
    return v == null || v.isJsonNull() ? null : v.getAsString();
  }

  static ApiError bad(String message) {
    return new ApiError(422, 0, message);
  }

  static ApiError notFound(String message) {
    return new ApiError(404, 0, message);
  }

  static JsonArray arr(JsonElement o, String k) {
    return o.getAsJsonObject().getAsJsonArray(k);
  }

  static long num(JsonElement o, String k, long def) {
    String s = str(o, k);
    if (s == null || s.isBlank()) return def;
    try {
      return Long.parseLong(s.trim());
    } catch (NumberFormatException e) {
      throw new ApiError(400, 0, "Field " + k + " must be a number");
    }
  }

  static boolean bool(JsonElement o, String k) {
    String s = str(o, k);
    return s != null && Boolean.parseBoolean(s);
  }

  static String required(JsonObject o, String k) {
    String v = str(o, k);
    if (v == null || v.isBlank()) throw bad("The " + k + " field is required.");
    return v;
  }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
    return o;
  }

  static JsonElement toJson(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof String s) return new com.google.gson.JsonPrimitive(s);
    if (v instanceof Number n) return new com.google.gson.JsonPrimitive(n);
    if (v instanceof Boolean b) return new com.google.gson.JsonPrimitive(b);
    if (v instanceof Instant t) return new com.google.gson.JsonPrimitive(TS.format(t));
    if (v instanceof Iterable<?> it) {
      JsonArray a = new JsonArray();
      for (Object x : it) a.add(toJson(x));
      return a;
    }
    throw new IllegalArgumentException(String.valueOf(v));
  }

  static JsonObject page(List<? extends JsonElement> all, int page, int perPage) {
    int per = Math.max(1, perPage);
    int p = Math.max(1, page);
    int total = all.size();
    int from = Math.min(total, (p - 1) * per);
    List<JsonElement> slice = new ArrayList<>(all.subList(from, Math.min(total, from + per)));
    return obj("data", slice, "page", p, "per_page", per, "total", total, "total_pages", (total + per - 1) / per);
  }

  static Instant parseTime(String s) {
    if (s == null || s.isBlank()) return null;
    String t = s.trim();
    try {
      return OffsetDateTime.parse(t).toInstant();
    } catch (RuntimeException ignored) {
    }
    try {
      return Instant.parse(t);
    } catch (RuntimeException ignored) {
    }
    try {
      return LocalDateTime.parse(t.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
    } catch (RuntimeException ignored) {
    }
    try {
      return LocalDate.parse(t.substring(0, Math.min(10, t.length()))).atStartOfDay().toInstant(ZoneOffset.UTC);
    } catch (RuntimeException e) {
      throw new ApiError(400, 0, "Bad date: " + s);
    }
  }

  // ---- auth ----

  User userForAuthorization(String header) {
    if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
    String id = tokens.get(header.substring(7).trim());
    return id == null ? null : users.get(id);
  }

  JsonObject issueLogin(User u) {
    String access = "tok-" + UUID.randomUUID();
    tokens.put(access, u.id);
    return obj("auth_data", obj("access_token", access, "expires_in", 31536000, "refresh_token", "ref-" + UUID.randomUUID(),
            "token_type", "Bearer"),
        "user_data", obj("user_id", u.id, "email", u.email, "name", u.name, "phone", u.phone, "surname", u.surname));
  }

  User userByEmail(String email) {
    if (email == null) return null;
    for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
    return null;
  }

  User userByPhone(String prefix, String number) {
    for (User u : users.values()) {
      if (u.phone != null && str(u.phone, "number").equals(number) && str(u.phone, "prefix").equals(prefix)) return u;
    }
    return null;
  }

  static JsonObject phone(String countryCode, String prefix, String number) {
    String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
    String pre = prefix == null ? "" : prefix.replaceAll("[^0-9]", "");
    if (digits.length() < 6 || digits.length() > 14 || pre.isEmpty()) throw new ApiError(422, 2002, "The phone number is not valid.");
    return obj("country_code", countryCode == null ? "" : countryCode.toUpperCase(), "number", Long.parseLong(digits), "prefix", Integer.parseInt(pre));
  }

  static boolean validEmail(String e) {
    return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  }

  JsonObject userJson(User u) {
    List<JsonObject> consents = new ArrayList<>();
    for (String c : u.consents) consents.add(obj("operator_id", c));
    return obj("email", u.email, "user_id", u.id, "name", u.name, "surname", u.surname, "birthdate", u.birthdate,
        "phone", u.phone, "phone_verified", u.phoneVerified, "authentication_provider", u.provider,
        "followers", u.followers, "riders", u.riders, "legal_consent", consents);
  }

  User requireSelf(StubServer.Req r, String userId) {
    if (!r.user.id.equals(userId)) throw new ApiError(403, 0, "This action is unauthorized.");
    return r.user;
  }

  // ---- money ----

  JsonObject market(String id) {
    JsonObject m = markets.get(id);
    return m != null ? m : markets.values().iterator().next();
  }

  JsonObject amount(long minor, String marketId) {
    JsonObject c = market(marketId).getAsJsonObject("currency");
    return obj("amount", minor, "currency_name", str(c, "currency_name"), "currency", str(c, "currency_name"),
        "currency_symbol", str(c, "currency_symbol"), "currency_precision", c.get("currency_precision").getAsInt(),
        "currency_symbol_side", str(c, "currency_symbol_side"));
  }

  long productSeatsPrice(JsonObject product, List<Seat> seats) {
    long total = 0;
    for (Seat s : seats) total += concessionPrice(product, s.passengerTypeId);
    return total;
  }

  long concessionPrice(JsonObject product, String passengerTypeId) {
    for (JsonElement c : arr(product, "concessions")) {
      if (passengerTypeId.equals(str(c, "passenger_type_id"))) return num(c, "price", 0);
    }
    throw bad("Passenger type " + passengerTypeId + " is not sold on " + str(product, "id"));
  }

  /** Route price of a tier: the return price unless the tier is one-way; the cheapest route when a stop is open. */
  long tierRoutePrice(JsonObject tier, String pickup, String dropoff) {
    String key = tier.get("is_one_way").getAsBoolean() ? "one_way" : "return";
    Long best = null;
    for (JsonElement s : arr(tier, "stops")) {
      if (pickup != null && !pickup.equals(str(s, "stop_id"))) continue;
      for (JsonElement pr : arr(s, "prices")) {
        if (dropoff != null && !dropoff.equals(str(pr, "to"))) continue;
        long v = num(pr, key, 0);
        if (best == null || v < best) best = v;
      }
    }
    if (best == null) throw bad("The tier " + str(tier, "id") + " does not serve this route.");
    return best;
  }

  boolean tierServes(JsonObject tier, String pickup, String dropoff) {
    try {
      tierRoutePrice(tier, pickup, dropoff);
      return true;
    } catch (ApiError e) {
      return false;
    }
  }

  long passPrice(JsonObject tier, String pickup, String dropoff, List<Seat> seats, JsonObject pass) {
    long base = tierRoutePrice(tier, pickup, dropoff);
    long total = 0;
    for (Seat s : seats) {
      Long pct = null;
      for (JsonElement c : arr(pass, "concessions")) {
        if (s.passengerTypeId.equals(str(c, "passenger_type_id"))) pct = num(c, "discount_percentage", 0);
      }
      if (pct == null) throw bad("Passenger type " + s.passengerTypeId + " is not sold on " + str(pass, "id"));
      total += base * (100 - pct) / 100;
    }
    return total;
  }

  List<JsonObject> fractions(JsonObject tier, long total, String marketId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement m : arr(tier, "fraction_months")) {
      int months = m.getAsInt();
      out.add(obj("months", months, "price", amount((total + months - 1) / months, marketId)));
    }
    return out;
  }

  /** Seats from concessions_selected: each entry expands to `seats` seats of its passenger type. */
  static List<Seat> seatsOf(JsonObject body) {
    List<Seat> seats = new ArrayList<>();
    JsonElement cs = body.get("concessions_selected");
    if (cs == null || !cs.isJsonArray()) throw bad("The concessions_selected field is required.");
    for (JsonElement c : cs.getAsJsonArray()) {
      long n = num(c, "seats", 0);
      String pt = str(c, "passenger_type_id");
      if (n < 0 || pt == null) throw bad("Bad concession selection.");
      for (int i = 0; i < n; i++) seats.add(new Seat(pt, str(c, "rider_id")));
    }
    if (seats.isEmpty()) throw bad("At least one seat must be selected.");
    return seats;
  }

  // ---- journeys and runs ----

  List<JsonObject> journeysOf(JsonObject product) {
    List<JsonObject> out = new ArrayList<>();
    if (product.has("journey_groups")) {
      for (JsonElement g : arr(product, "journey_groups")) {
        for (JsonElement j : arr(g, "journeys")) out.add(j.getAsJsonObject());
      }
    }
    return out;
  }

  List<LocalTime> departures(JsonObject journey) {
    List<LocalTime> out = new ArrayList<>();
    if (journey.has("every_minutes")) {
      long every = journey.get("every_minutes").getAsLong();
      for (LocalTime t = LocalTime.parse(str(journey, "first")); ; t = t.plusMinutes(every)) {
        out.add(t);
        if (t.plusMinutes(every).isBefore(t) || t.plusMinutes(every).equals(LocalTime.MIDNIGHT)) break;
      }
    } else {
      for (JsonElement d : arr(journey, "departures")) out.add(LocalTime.parse(d.getAsString()));
    }
    return out;
  }

  /** Runs of a journey whose first departure lies in [from, to). */
  List<Run> runs(JsonObject journey, Instant from, Instant to) {
    List<Run> out = new ArrayList<>();
    for (LocalDate d = LocalDate.ofInstant(from, ZoneOffset.UTC).minusDays(1); !d.atStartOfDay().toInstant(ZoneOffset.UTC).isAfter(to); d = d.plusDays(1)) {
      for (LocalTime t : departures(journey)) {
        Instant s = LocalDateTime.of(d, t).toInstant(ZoneOffset.UTC);
        if (!s.isBefore(from) && s.isBefore(to)) out.add(new Run(journey, s));
      }
    }
    return out;
  }

  Run run(String runId) {
    int at = runId == null ? -1 : runId.lastIndexOf('@');
    if (at < 0) throw notFound("Unknown journey " + runId);
    JsonObject j = journeys.get(runId.substring(0, at));
    if (j == null) throw notFound("Unknown journey " + runId);
    Instant start;
    try {
      start = LocalDateTime.parse(runId.substring(at + 1), DateTimeFormatter.ofPattern("yyyyMMddHHmm")).toInstant(ZoneOffset.UTC);
    } catch (RuntimeException e) {
      throw notFound("Unknown journey " + runId);
    }
    if (!departures(j).contains(LocalTime.ofInstant(start, ZoneOffset.UTC))) throw notFound("No departure " + runId);
    return new Run(j, start);
  }

  /** A journey stop id "<runId>#<index>" gives its run and index. */
  Object[] journeyStop(String id) {
    int hash = id == null ? -1 : id.lastIndexOf('#');
    if (hash < 0) throw bad("Unknown journey stop " + id);
    Run r = run(id.substring(0, hash));
    int i;
    try {
      i = Integer.parseInt(id.substring(hash + 1));
    } catch (NumberFormatException e) {
      throw bad("Unknown journey stop " + id);
    }
    if (i < 0 || i > r.last()) throw bad("Unknown journey stop " + id);
    return new Object[]{r, i};
  }

  /** A stop id, or the stop of a journey stop id; null when neither. */
  String stopIdOf(String idOrJourneyStop) {
    if (idOrJourneyStop == null) return null;
    if (stops.containsKey(idOrJourneyStop)) return idOrJourneyStop;
    try {
      Object[] js = journeyStop(idOrJourneyStop);
      return ((Run) js[0]).stopId((Integer) js[1]);
    } catch (ApiError e) {
      return null;
    }
  }

  int seatsTaken(Run run, int from, int to) {
    int max = 0;
    for (int seg = from; seg < to; seg++) {
      int n = 0;
      for (Plan p : plans.values()) {
        if (p.run.id().equals(run.id()) && p.from <= seg && seg < p.to) n++;
      }
      for (Reservation res : reservations.values()) {
        if (res.purchased || res.created.plus(RESERVATION_TTL).isBefore(now)) continue;
        for (String[] leg : res.legs) {
          if (leg[0].equals(run.id()) && Integer.parseInt(leg[1]) <= seg && seg < Integer.parseInt(leg[2])) n += res.seats.size();
        }
      }
      max = Math.max(max, n);
    }
    return max;
  }

  int seatsLeft(Run run, int from, int to) {
    return Math.max(0, run.journey.get("seats").getAsInt() - seatsTaken(run, from, to));
  }

  // ---- shapes ----

  JsonObject image(String base, String id) {
    return obj("description", id, "extension", "png", "file_size_in_bytes", 120, "id", "img-" + id, "image_resolution_height", 8,
        "image_resolution_letter", "m", "image_resolution_width", 8, "storage_provider", "local", "title", id,
        "url", base + "images/" + id + ".png");
  }

  JsonObject location(String stopId) {
    JsonObject s = stops.get(stopId);
    return obj("id", stopId, "location_id", stopId, "stop_id", stopId, "name", str(s, "name"), "stop_name", str(s, "name"),
        "latitude", str(s, "latitude"), "longitude", str(s, "longitude"), "address", str(s, "address"));
  }

  JsonObject stopRef(String stopId) {
    return obj("id", stopId, "name", str(stops.get(stopId), "name"));
  }

  /** The page shape of a tag, recurring product or travel pass. */
  JsonObject pageJson(JsonObject src, String base) {
    JsonObject o = new JsonObject();
    for (String k : List.of("id", "page_type", "title", "slug", "market_id", "business_id", "description", "keywords",
        "is_shuttle", "is_scan_to_board", "booking_deadline_minutes", "allow_multiple_riders", "featured", "featured_index",
        "tag_type", "create_own_page", "associate_products", "max_number_passengers", "allow_edit_booking",
        "auto_journey_optin", "allow_guests_on_board", "allow_one_way_optin", "show_departure_time", "allow_repurchase",
        "top_up_allowed", "end_when")) {
      if (src.has(k)) o.add(k, src.get(k));
    }
    String id = str(src, "id");
    if (!o.has("page_type")) o.addProperty("page_type", "TAG");
    o.addProperty("status", "PUBLISHED");
    o.addProperty("product_type", "Meldelia");
    o.addProperty("about", str(src, src.has("about") ? "about" : "description"));
    o.addProperty("SEOTitle", str(src, "title"));
    o.add("perks", toJson(List.of(obj("id", "perk-" + id, "description", "Free Wi-Fi on board", "image_id", "img-perk", "image_url",
        base + "images/perk.png", "image", image(base, "perk")))));
    o.add("images", toJson(List.of(image(base, id))));
    o.add("cover_images", toJson(List.of(image(base, id + "-cover"))));
    o.add("graph_images", new JsonArray());
    o.add("thumbnails", toJson(List.of(image(base, id + "-thumb"))));
    String market = str(src, "market_id");
    if (src.has("concessions")) {
      JsonArray cs = new JsonArray();
      for (JsonElement c : arr(src, "concessions")) {
        String pt = str(c, "passenger_type_id");
        cs.add(c.getAsJsonObject().has("price")
            ? obj("passenger_type_id", pt, "passenger_type_name", str(passengerTypes.get(pt), "name"), "amount", amount(num(c, "price", 0), market), "percentage", null)
            : obj("passenger_type_id", pt, "passenger_type_name", str(passengerTypes.get(pt), "name"), "amount", null,
            "percentage", obj("value", num(c, "discount_percentage", 0))));
      }
      o.add("concessions", cs);
    }
    if (src.has("tags")) {
      JsonArray ts = new JsonArray();
      for (JsonElement t : arr(src, "tags")) {
        JsonObject tag = tags.get(t.getAsString());
        ts.add(obj("id", str(tag, "id"), "title", str(tag, "title"), "slug", str(tag, "slug"), "page_type", "TAG"));
      }
      o.add("tags", ts);
    }
    if (src.has("journey_groups")) {
      Instant last = null;
      int out = 0, ret = 0;
      Instant horizon = now.plus(Duration.ofDays(num(src, "booking_days_ahead", 7)));
      for (JsonObject j : journeysOf(src)) {
        List<Run> rs = runs(j, now, horizon);
        if (!rs.isEmpty() && (last == null || rs.get(rs.size() - 1).start.isAfter(last))) last = rs.get(rs.size() - 1).start;
        if ("OUTBOUND".equals(str(j, "type"))) out += j.get("seats").getAsInt();
        else ret += j.get("seats").getAsInt();
      }
      o.add("last_journey_departure_date", toJson(last));
      o.addProperty("outbound_seats_on_sale", out);
      o.addProperty("return_seats_on_sale", ret);
    }
    if (src.has("tiers")) {
      LocalDate today = LocalDate.ofInstant(now, ZoneOffset.UTC);
      o.add("start_date", toJson(today.plusDays(num(src, "start_day_offset", 0)).atStartOfDay().toInstant(ZoneOffset.UTC)));
      o.add("end_date", toJson(today.plusDays(num(src, "end_day_offset", 365)).atStartOfDay().toInstant(ZoneOffset.UTC)));
      o.add("opt_out_promo", amount(num(src, "opt_out_promo", 0), market));
    }
    return o;
  }

  JsonObject journeyStopJson(Run run, int i) {
    String stop = run.stopId(i);
    return obj("arrival_date", run.arrival(i), "departure_date", run.departure(i), "journey_stop_id", run.journeyStopId(i),
        "journey_vehicle_stop_id", run.journeyStopId(i), "location", location(stop), "stop", stopRef(stop));
  }

  String qrPayload(String kind, String... parts) {
    String body = kind + "|" + String.join("|", parts);
    return body + "|" + Integer.toHexString(body.hashCode());
  }

  JsonObject travelPlanJson(Plan p) {
    Purchase pu = purchases.get(p.purchaseId);
    JsonObject product = products.get(pu.productId);
    JsonObject real = productOfJourney.get(str(p.run.journey, "id"));
    User u = users.get(p.userId);
    JsonObject vehicle = real.getAsJsonObject("vehicle");
    JsonObject pt = passengerTypes.get(p.passengerTypeId);
    long price = pu.tierId == null ? concessionPrice(product, p.passengerTypeId) : 0;
    boolean live = !now.isBefore(p.run.departure(0).minus(Duration.ofMinutes(30))) && now.isBefore(p.run.arrival(p.run.last()));
    List<JsonObject> ratings = new ArrayList<>(p.ratings);
    return obj("travel_plan_id", p.id, "product_name", str(product, "title"), "product_id", pu.productId,
        "real_product_id", str(real, "id"), "completed", completed(p), "pickup", journeyStopJson(p.run, p.from),
        "dropoff", journeyStopJson(p.run, p.to), "journey_vehicle_id", p.run.id(), "not_travelling", p.notTravelling,
        "passenger_type", obj("id", str(pt, "id"), "name", str(pt, "name")), "product_purchase_id", p.purchaseId,
        "user", userJson(u), "journey", obj("id", p.run.id(), "name", str(p.run.journey, "name")),
        "live", live, "page", obj("type", str(product, "page_type")), "original_amount", amount(price, str(product, "market_id")),
        "journey_vehicle_driver_code", str(vehicle, "driver_code"), "journey_type", str(p.run.journey, "type"),
        "market_id", str(product, "market_id"), "qr_code", obj("type", "QR", "payload", qrPayload("RIDE", p.id, p.run.id(), p.passengerTypeId)),
        "rider_id", p.riderId != null ? p.riderId : p.userId, "ratings", ratings);
  }

  boolean completed(Plan p) {
    return !now.isBefore(p.run.arrival(p.to));
  }

  // ---- purchases and plans ----

  List<Plan> plansOf(Purchase p) {
    List<Plan> out = new ArrayList<>();
    for (Plan pl : plans.values()) if (pl.purchaseId.equals(p.id)) out.add(pl);
    return out;
  }

  void addPlans(Purchase p, Run run, int from, int to) {
    addPlans(p, p.seats, run, from, to);
  }

  void addPlans(Purchase p, List<Seat> seats, Run run, int from, int to) {
    if (from < 0 || to < 0 || from >= to) throw bad("The stops are not on this journey in this order.");
    for (Seat s : seats) {
      Plan pl = new Plan();
      pl.id = newId("tp");
      pl.purchaseId = p.id;
      pl.userId = p.userId;
      pl.passengerTypeId = s.passengerTypeId;
      pl.riderId = s.riderId;
      pl.run = run;
      pl.from = from;
      pl.to = to;
      plans.put(pl.id, pl);
    }
  }

  Purchase purchaseOf(StubServer.Req r, String id) {
    Purchase p = purchases.get(id);
    if (p == null || !p.userId.equals(r.user.id)) throw notFound("Unknown product purchase " + id);
    return p;
  }

  /** Rides a pass purchase has used: one per run it was opted in to. */
  long ridesUsed(Purchase p) {
    return plansOf(p).stream().map(x -> x.run.id()).distinct().count();
  }

  boolean unlimited(Purchase p) {
    return p.tierId != null && tiers.get(p.tierId).get("unlimited").getAsBoolean();
  }

  long ridesTotal(Purchase p) {
    return p.tierId == null ? 0 : tiers.get(p.tierId).get("number_one_way_rides").getAsLong();
  }

  boolean active(Purchase p) {
    return p.tierId != null && (p.to == null || now.isBefore(p.to)) && (unlimited(p) || ridesUsed(p) < ridesTotal(p));
  }

  JsonObject passForUserJson(Purchase p, String base) {
    JsonObject pass = products.get(p.productId);
    JsonObject tier = tiers.get(p.tierId);
    List<Plan> ps = plansOf(p);
    long used = ps.stream().filter(this::completed).map(x -> x.run.id()).distinct().count();
    long booked = ridesUsed(p);
    long total = ridesTotal(p);
    long lastDeparture = ps.stream().mapToLong(x -> x.run.departure(x.from).toEpochMilli()).max().orElse(0);
    List<JsonObject> sel = new ArrayList<>();
    for (Seat s : p.seats) sel.add(obj("seats", 1, "passenger_type_id", s.passengerTypeId, "rider_id", s.riderId));
    return obj("user_id", p.userId, "product_purchase_id", List.of(p.id), "travel_pass", pageJson(pass, base),
        "passenger_types_selected", sel, "availableRides", unlimited(p) ? 0 : Math.max(0, total - booked),
        "used_rides", used, "total_rides", total, "remaining_rides", unlimited(p) ? 0 : Math.max(0, total - booked),
        "origin", List.of(location(p.pickup)), "destination", List.of(location(p.dropoff)), "unlimited", unlimited(p),
        "last_travel_plan_departure", lastDeparture, "last_purchased_rides", total, "store_payment_id", p.storePaymentId,
        "market_id", str(pass, "market_id"), "from_date", p.from, "to_date", p.to, "tier_id", p.tierId,
        "is_one_way", tier.get("is_one_way").getAsBoolean(), "top_up", p.topUp, "active", active(p));
  }

  /** Turns a paid reservation into a purchase (and its travel plans for a recurring product). */
  Purchase complete(Reservation res, String storePaymentId, boolean autoTopUp) {
    Purchase p = new Purchase();
    p.id = newId("pp");
    p.userId = res.userId;
    p.productId = res.productId;
    p.tierId = res.tierId;
    p.reservationId = res.id;
    p.amount = res.paid;
    p.created = now;
    p.storePaymentId = storePaymentId;
    p.topUp = autoTopUp && storePaymentId != null;
    p.promoCode = res.promo == null ? null : str(res.promo, "code");
    p.seats.addAll(res.seats);
    purchases.put(p.id, p);
    if (res.pass) {
      JsonObject tier = tiers.get(res.tierId);
      p.pickup = res.pickup != null ? res.pickup : str(arr(tier, "stops").get(0), "stop_id");
      p.dropoff = res.dropoff != null ? res.dropoff : str(arr(arr(tier, "stops").get(0), "prices").get(0), "to");
      p.from = now;
      p.to = now.plus(Duration.ofDays(num(tier, "valid_days", 30)));
    } else {
      for (String[] leg : res.legs) {
        Run run = run(leg[0]);
        addPlans(p, run, Integer.parseInt(leg[1]), Integer.parseInt(leg[2]));
        if (p.pickup == null) {
          p.pickup = run.stopId(Integer.parseInt(leg[1]));
          p.dropoff = run.stopId(Integer.parseInt(leg[2]));
        }
      }
      p.from = now;
    }
    res.purchased = true;
    res.purchaseId = p.id;
    return p;
  }

  Reservation reservationOf(StubServer.Req r, String id) {
    Reservation res = reservations.get(id);
    if (res == null || !res.userId.equals(r.user.id)) throw notFound("Unknown reservation " + id);
    return res;
  }

  void checkPayable(Reservation res) {
    if (res.purchased) throw new ApiError(409, 13028, "This reservation has already been purchased.");
    if (res.created.plus(RESERVATION_TTL).isBefore(now)) throw new ApiError(410, 12011, "This reservation has expired.");
  }

  JsonObject reservationJson(Reservation res) {
    String market = str(products.get(res.productId), "market_id");
    JsonObject promo = null;
    if (res.promo != null) {
      promo = obj("id", str(res.promo, "code"), "code", str(res.promo, "code"),
          "discount_percentage", res.promo.has("percentage") ? obj("value", num(res.promo, "percentage", 0)) : null,
          "discount_amount", res.promo.has("amount") ? amount(num(res.promo, "amount", 0), market) : null);
    }
    return obj("id", res.id, "amount_paid", amount(res.paid, market), "original_amount", amount(res.original, market),
        "product_id", res.productId, "seats", res.seats.size(), "promo_code", promo, "purchased", res.purchased,
        "product_purchase_id", res.purchaseId, "expires_at", res.created.plus(RESERVATION_TTL));
  }

  void reprice(Reservation res) {
    long discount = 0;
    if (res.promo != null) {
      discount = res.promo.has("percentage") ? res.original * num(res.promo, "percentage", 0) / 100 : num(res.promo, "amount", 0);
    }
    res.paid = Math.max(0, res.original - discount);
  }
}
