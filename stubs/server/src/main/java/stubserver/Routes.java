/*
 * Serves the app's backend API paths from the in-memory Store, one handler per method and path.
 * Each handler returns JSON, or throws ApiError with an HTTP status and an error code. Open routes
 * may run without a user, while auth routes read the caller from r.user. Bookings go in two steps:
 * a reservation is priced when it is created, then payment records what the app reports and turns
 * it into a purchase. Opt then adds or removes travel plans on that purchase, and timeline and
 * tracking place a vehicle by interpolating between the timetable's stops at the Store's clock
 * rather than from any reported location.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Plan;
import stubserver.Store.Purchase;
import stubserver.Store.Reservation;
import stubserver.Store.Run;
import stubserver.Store.Seat;
import stubserver.Store.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static stubserver.Store.arr;
import static stubserver.Store.bad;
import static stubserver.Store.bool;
import static stubserver.Store.num;
import static stubserver.Store.notFound;
import static stubserver.Store.obj;
import static stubserver.Store.required;
import static stubserver.Store.str;
import static stubserver.Store.toJson;

/** The endpoints of MeldeliaService, one handler each. */
final class Routes {

  private static final Comparator<JsonObject> BY_DEPARTURE = Comparator.comparing(x -> str(x, "departure_date"));
  private final Store s;

  private Routes(Store s) {
    this.s = s;
  }

  static void register(StubServer srv, Store s) {
    Routes h = new Routes(s);
    final boolean open = false, auth = true;
    srv.route("GET", "/images/{name}", open, r -> null);
    // auth and account
    srv.route("POST", "/api/v2/register", open, h::register);
    srv.route("GET", "/api/v2/users/check", open, h::checkUser);
    srv.route("POST", "/api/v2/login", open, h::login);
    srv.route("POST", "/api/v2/forgot-password", open, h::forgotPassword);
    srv.route("POST", "/api/v2/logout", auth, h::logout);
    srv.route("POST", "/api/v2/user-mobile-token", auth, h::pushToken);
    srv.route("GET", "/api/v2/me", auth, r -> s.userJson(r.user));
    srv.route("PATCH", "/api/v2/users/{id}", auth, h::updateUser);
    srv.route("PATCH", "/api/v2/users/{id}/consent", auth, h::consent);
    srv.route("POST", "/api/v2/verify-phone-number", auth, h::verifyPhone);
    srv.route("GET", "/api/v2/send-phone-number-verification-code", auth, h::sendPhoneCode);
    srv.route("POST", "/api/v2/me/follower", auth, h::addFollower);
    srv.route("PATCH", "/api/v2/users/{id}/followers/{email}/disable", auth, h::disableFollower);
    srv.route("POST", "/api/v2/users/{userId}/riders", auth, h::addRiders);
    srv.route("PATCH", "/api/v2/users/{userId}/riders", auth, h::updateRiders);
    srv.route("PATCH", "/api/v2/users/{userId}/riders/{riderId}", auth, h::updateRider);
    srv.route("GET", "/api/v2/users/{userId}/riders/{riderId}/linked_passes", auth, h::linkedPasses);
    srv.route("PATCH", "/api/v2/users/{userId}/riders/{riderId}/linked_passes", auth, h::updateLinkedPasses);
    // catalogue
    srv.route("GET", "/api/v2/markets/simple", open, h::simpleMarkets);
    srv.route("GET", "/api/v2/markets/by_resource/{resourceId}", open, h::marketByResource);
    srv.route("GET", "/api/v2/business/{businessId}", open, h::business);
    srv.route("GET", "/middleware/get-purchased-businesses", auth, h::purchasedBusinesses);
    srv.route("GET", "/api/v2/tags", open, h::tags);
    srv.route("GET", "/api/v2/products", open, h::products);
    srv.route("GET", "/api/v2/products/tag/{tagId}", open, h::productsByTag);
    srv.route("GET", "/api/v2/products/{productId}", open, r -> obj("data", s.pageJson(h.product(r.p("productId")), r.base)));
    srv.route("GET", "/api/v2/pages/slug", open, h::pageBySlug);
    srv.route("GET", "/api/v2/passenger-types/{id}", open, h::passengerType);
    srv.route("GET", "/api/v2/stops/{stopId}", open, h::stop);
    srv.route("GET", "/api/v2/products/{productId}/eligible-stops", open, h::eligibleStops);
    srv.route("GET", "/api/v2/products/{productId}/timetable", open, h::timetable);
    srv.route("GET", "/api/v2/travels/{productId}/elegible-journey-groups", open, h::journeyGroupsForProduct);
    // travel passes
    srv.route("GET", "/api/v2/travel-passes/user", auth, h::passesForUser);
    srv.route("GET", "/api/v2/travel-passes/travel/{travelId}", open, h::passesForTravel);
    srv.route("GET", "/api/v2/travel-passes/{id}", open, r -> obj("data", s.pageJson(h.pass(r.p("id")), r.base)));
    srv.route("GET", "/api/v2/travel-passes/{id}/products", open, h::passProducts);
    srv.route("GET", "/api/v2/travel-passes/{id}/tiers", open, h::tiers);
    srv.route("GET", "/api/v2/travel-passes/{id}/info", auth, h::passInfo);
    srv.route("GET", "/api/v2/travel-passes/{id}/eligible-journey-groups", open, h::eligibleForPass);
    srv.route("GET", "/api/v2/travel-passes/{id}/boarding-passes/info", auth, h::boardingPasses);
    // prices, reservations, payments
    srv.route("POST", "/api/v2/calculate-price", open, h::calculatePrice);
    srv.route("POST", "/api/v2/calculate-price-travel-pass", open, h::calculatePassPrice);
    srv.route("POST", "/api/v2/create-reservation", auth, h::createReservation);
    srv.route("POST", "/api/v2/create-reservation-travel-pass", auth, h::createPassReservation);
    srv.route("GET", "/api/v2/seat-reservations/{id}", auth, r -> obj("data", s.reservationJson(s.reservationOf(r, r.p("id")))));
    srv.route("PATCH", "/api/v2/seat-reservations/{id}/promo-code", auth, h::applyPromo);
    srv.route("POST", "/api/v2/payments/intent", auth, h::paymentIntent);
    srv.route("POST", "/api/v2/payments", auth, h::payment);
    srv.route("PATCH", "/api/v2/payments/confirm", auth, h::confirmPayment);
    srv.route("GET", "/api/v2/user/{userId}/credit-cards", auth, h::creditCards);
    srv.route("POST", "/api/v2/credit-cards", auth, h::createCard);
    srv.route("PATCH", "/api/v2/credit-cards/{id}", auth, h::updateCard);
    // purchases and rides
    srv.route("GET", "/api/v2/upcoming-rides", auth, r -> h.rides(r, true));
    srv.route("GET", "/api/v2/past-rides", auth, r -> h.rides(r, false));
    srv.route("GET", "/api/v2/travel-plans/pending-rating", auth, h::pendingRating);
    srv.route("POST", "/api/v2/travel-plans/{tp}/feedback", auth, h::sendFeedback);
    srv.route("POST", "/api/v2/register-interest", open, h::registerInterest);
    srv.route("PATCH", "/api/v2/travel-plans/{tp}/feedback/{fid}", auth, h::updateFeedback);
    srv.route("GET", "/api/v2/product-purchases/{id}/travel-plans", auth, h::purchasePlans);
    srv.route("GET", "/api/v2/product-purchases/{id}/elegible-journey-groups", auth, h::eligibleForPurchase);
    srv.route("POST", "/api/v2/product-purchases/{id}/opt", auth, h::opt);
    srv.route("PATCH", "/api/v2/product-purchases/{id}/top_up/disable", auth, h::disableTopUp);
    srv.route("PATCH", "/api/v2/product-purchases/{id}/buy-now-pay-later", auth, h::buyNowPayLater);
    srv.route("GET", "/api/v2/repurchase-options/{id}", auth, h::repurchaseOptions);
    srv.route("POST", "/api/v2/journeys/capacity_between_stops", open, h::capacity);
    srv.route("GET", "/api/v2/journey-vehicles/{id}", open, h::timeline);
    srv.route("GET", "/api/v2/journey-vehicles/{id}/tracking-data", open, h::tracking);
  }

  // ---- auth and account ----

  private JsonElement register(Req r) {
    JsonObject b = r.obj();
    String email = required(b, "email").trim();
    if (!Store.validEmail(email)) throw new ApiError(422, 2031, "The email must be a valid email address.");
    if (s.userByEmail(email) != null) throw new ApiError(422, 2001, "The email has already been taken.");
    String password = required(b, "password");
    if (password.length() < 6) throw bad("The password must be at least 6 characters.");
    JsonObject phone = Store.phone(str(b, "phone_country_code"), str(b, "phone_prefix"), str(b, "phone_number"));
    if (s.userByPhone(str(phone, "prefix"), str(phone, "number")) != null) throw new ApiError(422, 6002, "The phone number is already in use.");
    User u = new User();
    u.id = s.newId("u");
    u.email = email;
    u.password = password;
    u.provider = "MELDELIA";
    u.name = required(b, "name");
    u.surname = required(b, "surname");
    u.phone = phone;
    u.marketingConsent = bool(b, "consent");
    s.users.put(u.id, u);
    return s.issueLogin(u);
  }

  private JsonElement checkUser(Req r) {
    String email = r.q("email");
    if (email == null || email.isBlank() || r.q("request_sign") == null || r.q("request_sign").isBlank()) {
      throw new ApiError(422, 3003, "email and request_sign are required.");
    }
    if (!Store.validEmail(email.trim())) throw new ApiError(422, 3003, "The email must be a valid email address.");
    return obj("found", s.userByEmail(email) != null);
  }

  private JsonElement login(Req r) {
    JsonObject b = r.obj();
    String social = str(b, "social_token");
    if (social == null) {
      User u = s.userByEmail(str(b, "username"));
      if (u == null || u.password == null || !u.password.equals(str(b, "password"))) {
        throw new ApiError(400, 1000, "The user credentials were incorrect.");
      }
      return s.issueLogin(u);
    }
    // Social token: "<PROVIDER>:<email>" or "<PROVIDER>:<email>:<name>:<surname>".
    String provider = str(b, "authentication_provider");
    String[] parts = social.split(":", 4);
    if (parts.length < 2 || provider == null || !parts[0].equalsIgnoreCase(provider) || !Store.validEmail(parts[1])) {
      throw new ApiError(400, 1000, "The social token is not valid.");
    }
    User u = s.userByEmail(parts[1]);
    if (u == null) {
      u = new User();
      u.id = s.newId("u");
      u.email = parts[1];
      u.provider = provider.toUpperCase();
      String local = parts[1].substring(0, parts[1].indexOf('@'));
      u.name = parts.length > 2 ? parts[2] : Character.toUpperCase(local.charAt(0)) + local.substring(1);
      u.surname = parts.length > 3 ? parts[3] : "";
      s.users.put(u.id, u);
    }
    if (b.has("consent") && !b.get("consent").isJsonNull()) u.marketingConsent = b.get("consent").getAsBoolean();
    return s.issueLogin(u);
  }

  private JsonElement forgotPassword(Req r) {
    JsonObject b = r.obj();
    String email = required(b, "username");
    required(b, "request_sign");
    User u = s.userByEmail(email);
    if (u == null || u.password == null) throw new ApiError(422, 16007, "We can't find a user with that email address.");
    return null;
  }

  private JsonElement logout(Req r) {
    String token = r.header("Authorization").substring(7).trim();
    s.tokens.remove(token);
    return null;
  }

  private JsonElement pushToken(Req r) {
    String token = required(r.obj(), "token");
    if (!r.user.pushTokens.contains(token)) r.user.pushTokens.add(token);
    return null;
  }

  private JsonElement updateUser(Req r) {
    User u = s.requireSelf(r, r.p("id"));
    JsonObject b = r.obj();
    String email = str(b, "email");
    if (email != null && !email.isBlank() && !email.equalsIgnoreCase(u.email)) {
      if (!Store.validEmail(email)) throw new ApiError(422, 3003, "The email must be a valid email address.");
      if (s.userByEmail(email) != null) throw new ApiError(422, 6001, "The email is already in use.");
      u.email = email.trim();
    }
    if (str(b, "phone_number") != null && !str(b, "phone_number").isBlank()) {
      JsonObject phone = Store.phone(str(b, "phone_country_code"), str(b, "phone_prefix"), str(b, "phone_number"));
      User other = s.userByPhone(str(phone, "prefix"), str(phone, "number"));
      if (other != null && other != u) throw new ApiError(422, 6002, "The phone number is already in use.");
      if (u.phone == null || !u.phone.equals(phone)) {
        u.phone = phone;
        u.phoneVerified = false;
      }
    }
    if (str(b, "name") != null && !str(b, "name").isBlank()) u.name = str(b, "name");
    if (str(b, "surname") != null) u.surname = str(b, "surname");
    return null;
  }

  private JsonElement consent(Req r) {
    User u = s.requireSelf(r, r.p("id"));
    // A consent without an operator (the platform's terms) is recorded as well, as a null operator.
    String operator = str(r.obj(), "operator_id");
    if (!u.consents.contains(operator)) u.consents.add(operator);
    return null;
  }

  private JsonElement sendPhoneCode(Req r) {
    if (r.user.phone == null) throw bad("The user has no phone number.");
    return null;
  }

  private JsonElement verifyPhone(Req r) {
    String code = required(r.obj(), "code").trim();
    if (r.user.phone == null) throw bad("The user has no phone number.");
    String number = str(r.user.phone, "number");
    if (!code.equals(number.substring(Math.max(0, number.length() - 4)))) throw new ApiError(422, 5005, "The code is incorrect.");
    r.user.phoneVerified = true;
    return null;
  }

  private JsonElement addFollower(Req r) {
    JsonObject b = r.obj();
    String email = required(b, "follower_email");
    if (!Store.validEmail(email)) throw new ApiError(422, 3003, "The follower email is not valid.");
    if (email.equalsIgnoreCase(r.user.email)) throw bad("You cannot follow yourself.");
    r.user.followers.removeIf(f -> email.equalsIgnoreCase(str(f, "follower_email")));
    r.user.followers.add(obj("follower_name", required(b, "follower_name"), "follower_email", email,
        "follower_phone", b.get("follower_phone"), "follower_surname", str(b, "follower_surname")));
    return null;
  }

  private JsonElement disableFollower(Req r) {
    User u = s.requireSelf(r, r.p("id"));
    if (!u.followers.removeIf(f -> r.p("email").equalsIgnoreCase(str(f, "follower_email")))) {
      throw notFound("No follower " + r.p("email"));
    }
    return null;
  }

  private JsonObject riderJson(JsonElement src, String id, String passengerType) {
    return obj("rider_id", id, "rider_name", required(src.getAsJsonObject(), "rider_name"),
        "rider_surname", str(src, "rider_surname"), "rider_birthdate", str(src, "rider_birthdate"), "passenger_type_id", passengerType);
  }

  private JsonElement addRiders(Req r) {
    User u = s.requireSelf(r, r.p("userId"));
    if (!r.body.isJsonArray()) throw new ApiError(400, 0, "A JSON array of riders is required.");
    for (JsonElement e : r.body.getAsJsonArray()) {
      String id = str(e, "rider_id");
      u.riders.add(riderJson(e, id == null || id.isBlank() ? s.newId("r") : id, str(e, "passenger_type_id")));
    }
    return null;
  }

  private JsonElement updateRiders(Req r) {
    User u = s.requireSelf(r, r.p("userId"));
    JsonElement list = r.obj().get("riders");
    if (list == null || !list.isJsonArray()) throw bad("The riders field is required.");
    List<JsonObject> next = new ArrayList<>();
    for (JsonElement e : list.getAsJsonArray()) {
      String id = str(e, "rider_id");
      JsonObject old = rider(u, id);
      next.add(riderJson(e, id == null || id.isBlank() ? s.newId("r") : id, old == null ? null : str(old, "passenger_type_id")));
    }
    u.riders.clear();
    u.riders.addAll(next);
    return null;
  }

  private static JsonObject rider(User u, String id) {
    for (JsonObject x : u.riders) if (x.get("rider_id").getAsString().equals(id)) return x;
    return null;
  }

  private JsonElement updateRider(Req r) {
    User u = s.requireSelf(r, r.p("userId"));
    JsonObject rd = rider(u, r.p("riderId"));
    if (rd == null) throw notFound("Unknown rider " + r.p("riderId"));
    JsonObject b = r.obj();
    if (bool(b, "updateName") || !b.has("updateName")) {
      if (str(b, "rider_name") != null) rd.addProperty("rider_name", str(b, "rider_name"));
      if (str(b, "rider_surname") != null) rd.addProperty("rider_surname", str(b, "rider_surname"));
      if (str(b, "rider_birthdate") != null) rd.addProperty("rider_birthdate", str(b, "rider_birthdate"));
    }
    if (bool(b, "updateType") && str(b, "passengerTypeId") != null) {
      passengerTypeOrFail(str(b, "passengerTypeId"));
      rd.addProperty("passenger_type_id", str(b, "passengerTypeId"));
    }
    if (b.has("saved_rider") && !bool(b, "saved_rider")) u.riders.remove(rd);
    return null;
  }

  private JsonElement linkedPasses(Req r) {
    User u = s.requireSelf(r, r.p("userId"));
    if (rider(u, r.p("riderId")) == null) throw notFound("Unknown rider " + r.p("riderId"));
    List<JsonObject> out = new ArrayList<>();
    for (Purchase p : s.purchases.values()) {
      if (!p.userId.equals(u.id) || (p.tierId == null && !"true".equals(r.q("want_reservations")))) continue;
      for (Seat seat : p.seats) {
        if (r.p("riderId").equals(seat.riderId)) out.add(obj("product_purchase_id", p.id, "passenger_type_id", seat.passengerTypeId));
      }
    }
    return obj("data", out);
  }

  private JsonElement updateLinkedPasses(Req r) {
    User u = s.requireSelf(r, r.p("userId"));
    String riderId = r.p("riderId");
    if (rider(u, riderId) == null) throw notFound("Unknown rider " + riderId);
    if (!r.body.isJsonArray()) throw new ApiError(400, 0, "A JSON array is required.");
    List<Purchase> targets = new ArrayList<>();
    for (JsonElement e : r.body.getAsJsonArray()) targets.add(s.purchaseOf(r, str(e, "product_purchase_id")));
    for (Purchase p : s.purchases.values()) {
      if (p.userId.equals(u.id)) for (Seat seat : p.seats) if (riderId.equals(seat.riderId)) seat.riderId = null;
    }
    int i = 0;
    for (JsonElement e : r.body.getAsJsonArray()) {
      Purchase p = targets.get(i++);
      Seat free = p.seats.stream().filter(x -> x.riderId == null && x.passengerTypeId.equals(str(e, "passenger_type_id"))).findFirst()
          .orElseThrow(() -> bad("No free " + str(e, "passenger_type_id") + " seat on " + p.id));
      free.riderId = riderId;
    }
    return null;
  }

  // ---- catalogue ----

  private JsonObject product(String id) {
    JsonObject p = s.products.get(id);
    if (p == null) {
      for (JsonObject x : s.products.values()) if (id.equals(str(x, "slug"))) p = x;
    }
    if (p == null) throw notFound("Unknown product " + id);
    return p;
  }

  private JsonObject pass(String id) {
    JsonObject p = product(id);
    if (!p.has("tiers")) throw notFound("Unknown travel pass " + id);
    return p;
  }

  private JsonObject passengerTypeOrFail(String id) {
    JsonObject pt = s.passengerTypes.get(id);
    if (pt == null) throw notFound("Unknown passenger type " + id);
    return pt;
  }

  private JsonElement simpleMarkets(Req r) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject m : s.markets.values()) out.add(obj("id", str(m, "id"), "name", str(m, "name"), "english_name", str(m, "english_name")));
    return obj("data", out, "ip_market", str(s.seed, "ip_market"));
  }

  private JsonObject marketJson(JsonObject m) {
    return obj("id", str(m, "id"), "name", str(m, "name"), "english_name", str(m, "english_name"), "domain", str(m, "domain"),
        "coach_hire_url", str(m, "coach_hire_url"), "currency", m.get("currency"), "stripe", m.get("stripe"),
        "payment_provider", "STRIPE", "intercom_android", obj("appid", null, "key", null));
  }

  private JsonElement marketByResource(Req r) {
    String id = r.p("resourceId");
    JsonObject src = s.markets.containsKey(id) ? s.markets.get(id) : s.products.containsKey(id) ? s.products.get(id)
        : s.tags.containsKey(id) ? s.tags.get(id) : s.businesses.get(id);
    if (src == null && s.purchases.containsKey(id)) src = s.products.get(s.purchases.get(id).productId);
    if (src == null) throw notFound("Unknown resource " + id);
    return obj("data", marketJson(s.market(s.markets.containsKey(id) ? id : str(src, "market_id"))));
  }

  private JsonElement business(Req r) {
    JsonObject b = s.businesses.get(r.p("businessId"));
    if (b == null) throw notFound("Unknown business " + r.p("businessId"));
    JsonObject markets = new JsonObject();
    markets.add(str(b, "market_id"), obj("id", str(b, "market_id"), "url", str(b, "url"),
        "rider_helpline", obj("email", str(b, "email"), "phone", b.get("phone"))));
    return obj("data", obj("id", str(b, "id"), "name", str(b, "name"), "markets", markets));
  }

  private JsonElement purchasedBusinesses(Req r) {
    JsonArray out = new JsonArray();
    Set<String> seen = new LinkedHashSet<>();
    for (Purchase p : s.purchases.values()) {
      JsonObject product = s.products.get(p.productId);
      if (!p.userId.equals(r.user.id) || !seen.add(p.productId)) continue;
      JsonObject b = s.businesses.get(str(product, "business_id"));
      JsonObject m = s.market(str(b, "market_id"));
      out.add(obj("product_name", str(product, "title"), "business", obj("id", str(b, "id"), "name", str(b, "name"),
          "contact_info", obj("email", str(b, "email"), "phone", b.get("phone")),
          "options", obj("show_help_center", b.get("show_help_center").getAsBoolean()),
          "market", obj("name", str(m, "name"), "segment_ios_key", null, "segment_android_key", null, "segment_web", null))));
    }
    return out;
  }

  /** Matches a page against search text, a market header and a "lat,lng" location (within 50 km). */
  private boolean matches(Req r, JsonObject page, String search, String location) {
    String market = r.header("MarketId");
    if (market != null && !market.equals(str(page, "market_id"))) return false;
    if (search != null && !search.isBlank()) {
      String q = search.trim().toLowerCase();
      String text = (str(page, "title") + " " + str(page, "slug") + " " + str(page, "description") + " " + str(page, "keywords")).toLowerCase();
      for (String stop : stopsOfPage(page)) text += " " + str(s.stops.get(stop), "name").toLowerCase();
      if (!text.contains(q)) return false;
    }
    if (location != null && !location.isBlank()) {
      String[] ll = location.split(",");
      if (ll.length < 2) throw bad("filter_by[location] must be 'lat,lng'.");
      double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
      boolean near = false;
      for (String stop : stopsOfPage(page)) {
        JsonObject st = s.stops.get(stop);
        near |= km(lat, lng, Double.parseDouble(str(st, "latitude")), Double.parseDouble(str(st, "longitude"))) <= 50;
      }
      return near;
    }
    return true;
  }

  private Set<String> stopsOfPage(JsonObject page) {
    Set<String> out = new LinkedHashSet<>();
    if ("TAG".equals(str(page, "page_type")) || !page.has("page_type")) {
      for (JsonObject p : s.products.values()) {
        for (JsonElement t : arr(p, "tags")) if (t.getAsString().equals(str(page, "id"))) out.addAll(stopsOfPage(p));
      }
    }
    for (JsonObject j : s.journeysOf(page)) for (JsonElement st : arr(j, "stops")) out.add(str(st, "stop_id"));
    if (page.has("tiers")) {
      for (JsonElement t : arr(page, "tiers")) for (JsonElement st : arr(t, "stops")) out.add(str(st, "stop_id"));
    }
    return out;
  }

  private static double km(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  private JsonObject sortedPage(Req r, List<JsonObject> list) {
    Comparator<JsonObject> c = Comparator.comparing(x -> str(x, "title").toLowerCase());
    if ("created".equalsIgnoreCase(r.q("order_by")) || "id".equalsIgnoreCase(r.q("order_by"))) c = Comparator.comparing(x -> str(x, "id"));
    if ("DESC".equalsIgnoreCase(r.q("order_direction"))) c = c.reversed();
    list.sort(c);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : list) out.add(s.pageJson(p, r.base));
    return Store.page(out, intQ(r, "page", 1), intQ(r, "per_page", 20));
  }

  private static int intQ(Req r, String k, int def) {
    return (int) num(obj("v", r.q(k)), "v", def);
  }

  private JsonElement tags(Req r) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject t : s.tags.values()) if (matches(r, t, r.q("search"), r.q("filter_by[location]"))) list.add(t);
    return sortedPage(r, list);
  }

  private JsonElement products(Req r) {
    List<String> types = r.qs("filter_by[page_type][]");
    boolean shuttles = !"false".equalsIgnoreCase(r.q("show_shuttle_products"));
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject p : s.products.values()) {
      if (!types.isEmpty() && !types.contains(str(p, "page_type"))) continue;
      if (!shuttles && bool(p, "is_shuttle")) continue;
      if (matches(r, p, r.q("search"), r.q("filter_by[location]"))) list.add(p);
    }
    return sortedPage(r, list);
  }

  private JsonElement productsByTag(Req r) {
    JsonObject tag = s.tags.get(r.p("tagId"));
    if (tag == null) for (JsonObject t : s.tags.values()) if (r.p("tagId").equals(str(t, "slug"))) tag = t;
    if (tag == null) throw notFound("Unknown tag " + r.p("tagId"));
    String type = r.q("page_type");
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject p : s.products.values()) {
      boolean tagged = false;
      for (JsonElement t : arr(p, "tags")) tagged |= t.getAsString().equals(str(tag, "id"));
      if (tagged && (type == null || type.equals(str(p, "page_type")))) list.add(p);
    }
    return sortedPage(r, list);
  }

  private JsonElement pageBySlug(Req r) {
    String slug = r.q("slug");
    if (slug == null || slug.isBlank()) throw bad("The slug is required.");
    String clean = slug.replaceAll("^/+|/+$", "");
    clean = clean.substring(clean.lastIndexOf('/') + 1);
    for (JsonObject p : s.products.values()) if (clean.equals(str(p, "slug"))) return obj("data", s.pageJson(p, r.base));
    for (JsonObject t : s.tags.values()) if (clean.equals(str(t, "slug"))) return obj("data", s.pageJson(t, r.base));
    throw notFound("No page with slug " + slug);
  }

  private JsonElement passengerType(Req r) {
    JsonObject pt = passengerTypeOrFail(r.p("id"));
    return obj("data", obj("id", str(pt, "id"), "name", str(pt, "name")));
  }

  private JsonElement stop(Req r) {
    JsonObject st = s.stops.get(r.p("stopId"));
    if (st == null) throw notFound("Unknown stop " + r.p("stopId"));
    return obj("data", obj("id", str(st, "id"), "name", str(st, "name"), "locations", List.of(s.location(str(st, "id")))));
  }

  private JsonElement eligibleStops(Req r) {
    JsonObject p = product(r.p("productId"));
    Map<String, JsonObject> out = new LinkedHashMap<>();
    List<JsonObject[]> uses = new ArrayList<>(); // {stop entry, route or null}
    for (JsonObject j : s.journeysOf(p)) for (JsonElement js : arr(j, "stops")) uses.add(new JsonObject[]{js.getAsJsonObject(), j});
    if (p.has("tiers")) {
      for (JsonElement t : arr(p, "tiers")) {
        for (JsonElement ts : arr(t, "stops")) uses.add(new JsonObject[]{ts.getAsJsonObject(), null});
      }
    }
    for (JsonObject[] u : uses) {
      String id = str(u[0], "stop_id");
      JsonObject st = s.stops.get(id);
      JsonObject e = out.computeIfAbsent(id, k -> obj("id", id, "name", str(st, "name"), "lat", Double.parseDouble(str(st, "latitude")),
          "lng", Double.parseDouble(str(st, "longitude")), "stop_id", id, "stop_name", str(st, "name"), "is_pickup", false,
          "is_dropoff", false, "address", str(st, "address"), "route_ids", new JsonArray(), "journey_stop_ids", null));
      if (bool(u[0], "is_pickup")) e.addProperty("is_pickup", true);
      if (bool(u[0], "is_dropoff")) e.addProperty("is_dropoff", true);
      if (u[1] != null) arr(e, "route_ids").add(str(u[1], "id"));
    }
    return obj("data", new ArrayList<>(out.values()));
  }

  private Instant horizon(JsonObject product) {
    return s.now.plus(Duration.ofDays(num(product, "booking_days_ahead", 7)));
  }

  private JsonElement timetable(Req r) {
    JsonObject p = product(r.p("productId"));
    String dep = s.stopIdOf(r.q("departure_location_id")), arr = s.stopIdOf(r.q("arrival_location_id"));
    if (dep == null || arr == null) throw bad("Known departure_location_id and arrival_location_id are required.");
    Instant from = Store.parseTime(r.q("filter_by[departure_date_gt]"));
    Instant to = Store.parseTime(r.q("filter_by[arrival_date_lt]"));
    if (from == null) from = s.now;
    if (to == null) to = horizon(p).plus(Duration.ofDays(1));
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject j : s.journeysOf(p)) {
      for (Run run : s.runs(j, from.minus(Duration.ofDays(1)), to)) {
        int a = run.indexOfStop(dep), b = run.indexOfStop(arr);
        if (a < 0 || b <= a || !run.departure(a).isAfter(from) || !run.arrival(b).isBefore(to)) continue;
        out.add(obj("departure_location_id", dep, "departure_stop_id", run.journeyStopId(a), "departure_stop", str(s.stops.get(dep), "name"),
            "departure_date", run.departure(a), "arrival_location_id", arr, "arrival_stop_id", run.journeyStopId(b),
            "arrival_stop", str(s.stops.get(arr), "name"), "arrival_date", run.arrival(b), "journey_vehicle_id", run.id(),
            "tracking_available", !s.now.isBefore(run.departure(0).minus(Duration.ofMinutes(30))) && s.now.isBefore(run.arrival(run.last())),
            "journey_type", str(j, "type"), "seats_left", s.seatsLeft(run, a, b)));
      }
    }
    out.sort(BY_DEPARTURE);
    return obj("data", out);
  }

  private JsonObject journeyForProduct(JsonObject product, JsonObject group, Run run) {
    List<JsonObject> stops = new ArrayList<>();
    for (int i = 0; i <= run.last(); i++) {
      JsonObject js = run.stops().get(i).getAsJsonObject();
      stops.add(obj("id", run.journeyStopId(i), "location", s.location(run.stopId(i)), "is_pickup", bool(js, "is_pickup"),
          "is_dropoff", bool(js, "is_dropoff"), "departure_datetime", run.departure(i), "arrival_datetime", run.arrival(i)));
    }
    JsonObject j = run.journey;
    JsonObject booking = obj("id", run.id(), "destination_pickup_id", run.stopId(run.last()), "destination_pickup_name", str(s.stops.get(run.stopId(run.last())), "name"),
        "journey_group_id", str(group, "id"), "journey_group_name", str(group, "name"), "journey_name", str(j, "name"),
        "journey_stops", stops, "journey_type", str(j, "type"), "leg_number", "RETURN".equals(str(j, "type")) ? 2 : 1,
        "origin_pickup_id", run.stopId(0), "origin_pickup_name", str(s.stops.get(run.stopId(0)), "name"),
        "product_id", str(product, "id"), "product_name", str(product, "title"), "route_id", str(j, "id"),
        "seats_on_sale", s.seatsLeft(run, 0, run.last()));
    return obj("id", run.id(), "start_date", run.departure(0), "end_date", run.arrival(run.last()), "journey", booking);
  }

  private boolean bookable(JsonObject product, Run run, int from) {
    return s.now.plus(Duration.ofMinutes(num(product, "booking_deadline_minutes", 0))).isBefore(run.departure(from));
  }

  private JsonElement journeyGroupsForProduct(Req r) {
    JsonObject p = product(r.p("productId"));
    List<JsonObject> groups = new ArrayList<>();
    List<JsonObject> all = new ArrayList<>();
    JsonObject page = s.pageJson(p, r.base);
    if (p.has("journey_groups")) {
      for (JsonElement g : arr(p, "journey_groups")) {
        List<JsonObject> js = new ArrayList<>();
        for (JsonElement j : arr(g, "journeys")) {
          for (Run run : s.runs(j.getAsJsonObject(), s.now, horizon(p))) {
            if (bookable(p, run, 0)) js.add(journeyForProduct(p, g.getAsJsonObject(), run));
          }
        }
        all.addAll(js);
        groups.add(obj("id", str(g, "id"), "name", str(g, "name"), "concessions", page.get("concessions"), "journeys", js,
            "sales_options", g.getAsJsonObject().get("sales_options")));
      }
    }
    return obj("page", 1, "per_page", Math.max(1, groups.size()), "total", groups.size(), "total_pages", 1, "data", groups,
        "concessions_overwritten", false, "journeys", all);
  }

  // ---- travel passes ----

  private JsonElement passesForUser(Req r) {
    List<JsonObject> out = new ArrayList<>();
    for (Purchase p : s.purchases.values()) if (p.userId.equals(r.user.id) && p.tierId != null) out.add(s.passForUserJson(p, r.base));
    return obj("data", out);
  }

  private JsonElement passesForTravel(Req r) {
    product(r.p("travelId"));
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject p : s.products.values()) {
      if (!p.has("associate_products")) continue;
      for (JsonElement a : arr(p, "associate_products")) if (a.getAsString().equals(r.p("travelId"))) list.add(p);
    }
    return sortedPage(r, list);
  }

  private JsonElement passProducts(Req r) {
    JsonObject pass = pass(r.p("id"));
    boolean future = "true".equalsIgnoreCase(r.q("filter_by[product_happens_in_the_future]"));
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement a : arr(pass, "associate_products")) {
      JsonObject p = s.products.get(a.getAsString());
      boolean hasRuns = s.journeysOf(p).stream().anyMatch(j -> !s.runs(j, s.now, horizon(p)).isEmpty());
      if (!future || hasRuns) list.add(p);
    }
    return sortedPage(r, list);
  }

  private JsonElement tiers(Req r) {
    JsonObject pass = pass(r.p("id"));
    String market = str(pass, "market_id");
    List<JsonObject> out = new ArrayList<>();
    LocalDate today = LocalDate.ofInstant(s.now, ZoneOffset.UTC);
    for (JsonElement te : arr(pass, "tiers")) {
      JsonObject t = te.getAsJsonObject();
      List<JsonObject> stops = new ArrayList<>();
      for (JsonElement st : arr(t, "stops")) {
        List<JsonObject> prices = new ArrayList<>();
        for (JsonElement pr : arr(st, "prices")) {
          prices.add(obj("one_way_price", s.amount(num(pr, "one_way", 0), market), "return_price", s.amount(num(pr, "return", 0), market),
              "destination_stop_id", str(pr, "to")));
        }
        stops.add(obj("id", str(st, "stop_id"), "name", str(s.stops.get(str(st, "stop_id")), "name"), "prices", prices,
            "is_dropoff", bool(st, "is_dropoff"), "is_pickup", bool(st, "is_pickup")));
      }
      long cheapest = s.tierRoutePrice(t, null, null);
      out.add(obj("id", str(t, "id"), "allow_show", bool(t, "allow_show"), "description", str(t, "description"),
          "image", s.image(r.base, str(t, "id")), "number_one_way_rides", num(t, "number_one_way_rides", 0), "title", str(t, "title"),
          "travel_pass_id", str(pass, "id"), "travel_pass_stops", stops,
          "booking_form_label_home_tableview_cell_travel_pass_unlimited", bool(t, "unlimited"),
          "unlimited", bool(t, "unlimited"), "from_date", today.atStartOfDay().toInstant(ZoneOffset.UTC),
          "to_date", today.plusDays(num(t, "valid_days", 30)).atStartOfDay().toInstant(ZoneOffset.UTC), "is_one_way", bool(t, "is_one_way"),
          "price", s.amount(cheapest, market), "price_fractionable", s.fractions(t, cheapest, market)));
    }
    return obj("data", out);
  }

  /** A purchase id gives that purchase; a travel pass id gives the caller's latest purchase of it. */
  private JsonElement passInfo(Req r) {
    String id = r.p("id");
    Purchase found = s.purchases.get(id);
    if (found != null && !found.userId.equals(r.user.id)) found = null;
    if (found == null && s.products.containsKey(id)) {
      for (Purchase p : s.purchases.values()) if (p.userId.equals(r.user.id) && id.equals(p.productId) && p.tierId != null) found = p;
    }
    if (found == null || found.tierId == null) throw notFound("No travel pass purchase for " + id);
    return obj("data", s.passForUserJson(found, r.base));
  }

  private JsonElement boardingPasses(Req r) {
    Purchase p = s.purchaseOf(r, r.p("id"));
    JsonArray out = new JsonArray();
    int n = 0;
    for (Seat seat : p.seats) {
      n++;
      String riderId = seat.riderId != null ? seat.riderId : p.userId;
      JsonObject rider = rider(r.user, seat.riderId);
      String riderName = rider != null ? str(rider, "rider_name") + " " + str(rider, "rider_surname") : r.user.name + " " + r.user.surname;
      out.add(obj("passenger_type_id", seat.passengerTypeId, "passenger_type_name", str(s.passengerTypes.get(seat.passengerTypeId), "name"),
          "qr_code", s.qrPayload("PASS", p.id, String.valueOf(n), seat.passengerTypeId, riderId, p.to == null ? "-" : Store.TS.format(p.to)),
          "rider_id", riderId, "rider_name", riderName.trim()));
    }
    return out;
  }

  private List<String> stopIds(List<String> raw) {
    List<String> out = new ArrayList<>();
    for (String x : raw) {
      String id = s.stopIdOf(x);
      if (id != null && !out.contains(id)) out.add(id);
    }
    return out;
  }

  /** Runs of the products between any origin and destination in the next days, with opt-in/out flags for a purchase. */
  private List<JsonObject> eligibleJourneys(List<JsonObject> products, List<String> origins, List<String> dests, Purchase purchase, String passId) {
    List<JsonObject> out = new ArrayList<>();
    Set<String> mine = new LinkedHashSet<>();
    if (purchase != null) for (Plan pl : s.plansOf(purchase)) mine.add(pl.run.id());
    Instant last = s.now;
    if (purchase != null) for (Plan pl : s.plansOf(purchase)) if (pl.run.start.isAfter(last)) last = pl.run.start.plusSeconds(60);
    // A ride purchase (no tier) may move its rides to other departures; a pass needs rides left.
    boolean ridesLeft = purchase == null || purchase.tierId == null || s.unlimited(purchase) || s.ridesUsed(purchase) < s.ridesTotal(purchase);
    for (JsonObject p : products) {
      Instant until = horizon(p).isAfter(last) ? horizon(p) : last;
      for (JsonObject j : s.journeysOf(p)) {
        for (Run run : s.runs(j, s.now, until)) {
          for (String o : origins) {
            for (String d : dests) {
              int a = run.indexOfStop(o), b = run.indexOfStop(d);
              if (a < 0 || b <= a) continue;
              boolean opted = mine.contains(run.id());
              boolean inWindow = purchase == null || purchase.to == null || run.departure(a).isBefore(purchase.to);
              boolean open = bookable(p, run, a);
              int hour = LocalTime.ofInstant(run.departure(a), ZoneOffset.UTC).getHour();
              out.add(obj("travel_pass_id", passId, "origin", eligibleStop(o), "destination", eligibleStop(d), "type", str(j, "type"),
                  "arrival_date", run.arrival(b), "departure_date", run.departure(a), "journey_id", run.id(),
                  "can_opt_in", !opted && open && inWindow && ridesLeft && s.seatsLeft(run, a, b) > 0,
                  "can_opt_out", opted && open, "is_night_shift", hour < 5, "product_id", str(p, "id")));
            }
          }
        }
      }
    }
    out.sort(BY_DEPARTURE);
    return out;
  }

  /** A stop of an eligible journey: the app reads its stop_id and location. */
  private JsonObject eligibleStop(String stopId) {
    JsonObject o = s.stopRef(stopId);
    o.addProperty("stop_id", stopId);
    o.addProperty("location_id", stopId);
    o.add("location", s.location(stopId));
    return o;
  }

  private List<JsonObject> productsOfPurchase(Purchase p) {
    List<JsonObject> out = new ArrayList<>();
    JsonObject product = s.products.get(p.productId);
    if (product.has("associate_products")) {
      for (JsonElement a : arr(product, "associate_products")) out.add(s.products.get(a.getAsString()));
    } else {
      out.add(product);
    }
    return out;
  }

  private JsonElement eligibleForPurchase(Req r) {
    Purchase p = s.purchaseOf(r, r.p("id"));
    List<String> origins = stopIds(r.qs("origin_stop_id[]")), dests = stopIds(r.qs("destination_stop_id[]"));
    if (origins.isEmpty()) origins = List.of(p.pickup, p.dropoff);
    if (dests.isEmpty()) dests = List.of(p.dropoff, p.pickup);
    return obj("data", eligibleJourneys(productsOfPurchase(p), origins, dests, p, p.tierId != null ? p.productId : null));
  }

  private JsonElement eligibleForPass(Req r) {
    JsonObject pass = pass(r.p("id"));
    List<JsonObject> products = new ArrayList<>();
    for (JsonElement a : arr(pass, "associate_products")) {
      if (r.q("product_id") == null || r.q("product_id").equals(a.getAsString())) products.add(s.products.get(a.getAsString()));
    }
    String tierId = r.q("tier_id[]");
    JsonObject tier = tierId == null ? null : s.tiers.get(tierId);
    if (tierId != null && (tier == null || s.passOfTier.get(tierId) != pass)) throw notFound("Unknown tier " + tierId);
    List<String> origins = stopIds(r.qs("origin_stop_id[]")), dests = stopIds(r.qs("destination_stop_id[]"));
    Set<String> tierStops = new LinkedHashSet<>();
    for (JsonElement t : arr(pass, "tiers")) {
      if (tier != null && t != tier) continue;
      for (JsonElement st : arr(t, "stops")) tierStops.add(str(st, "stop_id"));
    }
    if (origins.isEmpty()) origins = new ArrayList<>(tierStops);
    if (dests.isEmpty()) dests = new ArrayList<>(tierStops);
    origins.retainAll(tierStops);
    dests.retainAll(tierStops);
    Purchase mine = null;
    if (r.user != null) {
      for (Purchase p : s.purchases.values()) {
        if (p.userId.equals(r.user.id) && pass == s.products.get(p.productId) && (tierId == null || tierId.equals(p.tierId)) && s.active(p)) mine = p;
      }
    }
    return obj("data", eligibleJourneys(products, origins, dests, mine, str(pass, "id")));
  }

  // ---- prices and reservations ----

  private String[] leg(JsonElement leg) {
    Object[] a = s.journeyStop(str(leg, "pickup_id")), b = s.journeyStop(str(leg, "dropoff_id"));
    Run run = (Run) a[0];
    if (!run.id().equals(((Run) b[0]).id()) || (Integer) a[1] >= (Integer) b[1]) {
      throw bad("Pick-up and drop-off must be on the same departure, in order.");
    }
    return new String[]{run.id(), a[1].toString(), b[1].toString()};
  }

  private JsonElement calculatePrice(Req r) {
    JsonObject b = r.obj();
    List<Seat> seats = Store.seatsOf(b);
    long total = 0;
    String market = null;
    int legs = 0;
    for (String key : List.of("outbound", "return")) {
      if (!b.has(key) || b.get(key).isJsonNull()) continue;
      String[] leg = leg(b.get(key));
      JsonObject product = s.productOfJourney.get(str(s.run(leg[0]).journey, "id"));
      total += s.productSeatsPrice(product, seats);
      market = str(product, "market_id");
      legs++;
    }
    if (legs == 0) throw bad("An outbound or return journey is required.");
    return obj("price", s.amount(total, market), "price_fractionable", null);
  }

  private JsonObject tierOf(JsonObject pass, String tierId) {
    JsonObject tier = tierId == null ? null : s.tiers.get(tierId);
    if (tier == null || s.passOfTier.get(tierId) != pass) throw bad("Unknown tier " + tierId);
    if (!bool(tier, "allow_show")) throw bad("The tier " + tierId + " is not on sale.");
    return tier;
  }

  private JsonElement calculatePassPrice(Req r) {
    JsonObject b = r.obj();
    List<Seat> seats = Store.seatsOf(b);
    String pickup = str(b, "pickup_id"), dropoff = str(b, "dropoff_id"), tierId = str(b, "tier_id");
    JsonObject tier = null;
    if (tierId != null) {
      tier = tierOf(s.passOfTier.getOrDefault(tierId, new JsonObject()), tierId);
    } else {
      long best = Long.MAX_VALUE;
      for (JsonObject t : s.tiers.values()) {
        if (bool(t, "allow_show") && s.tierServes(t, pickup, dropoff) && s.tierRoutePrice(t, pickup, dropoff) < best) {
          best = s.tierRoutePrice(t, pickup, dropoff);
          tier = t;
        }
      }
      if (tier == null) throw bad("No travel pass serves this route.");
    }
    JsonObject pass = s.passOfTier.get(str(tier, "id"));
    long total = s.passPrice(tier, pickup, dropoff, seats, pass);
    String market = str(pass, "market_id");
    return obj("data", obj("price", s.amount(total, market), "price_fractionable", s.fractions(tier, total, market), "tier_id", str(tier, "id")));
  }

  private Reservation newReservation(Req r, JsonObject b, String productId) {
    String id = required(b, "id");
    Reservation old = s.reservations.get(id);
    if (old != null && (!old.userId.equals(r.user.id) || old.purchased)) throw new ApiError(409, 13028, "This reservation has already been purchased.");
    Reservation res = new Reservation();
    res.id = id;
    res.userId = r.user.id;
    res.productId = productId;
    res.created = s.now;
    res.seats.addAll(Store.seatsOf(b));
    for (Seat seat : res.seats) {
      passengerTypeOrFail(seat.passengerTypeId);
      if (seat.riderId != null && !seat.riderId.equals(r.user.id) && rider(r.user, seat.riderId) == null) {
        throw bad("Unknown rider " + seat.riderId);
      }
    }
    s.reservations.remove(id);
    return res;
  }

  private JsonElement createReservation(Req r) {
    JsonObject b = r.obj();
    JsonObject product = product(required(b, "product_id"));
    Reservation res = newReservation(r, b, str(product, "id"));
    JsonElement items = b.get("items");
    if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) throw bad("The items field is required.");
    for (JsonElement item : items.getAsJsonArray()) {
      String[] leg = leg(item);
      Run run = s.run(leg[0]);
      if (s.productOfJourney.get(str(run.journey, "id")) != product) throw bad("The journey is not part of this product.");
      int from = Integer.parseInt(leg[1]), to = Integer.parseInt(leg[2]);
      if (!bookable(product, run, from)) throw new ApiError(422, 8027, "It is too late to book this departure.");
      if (s.seatsLeft(run, from, to) < res.seats.size()) throw new ApiError(422, 8008, "Not enough seats left on this departure.");
      res.legs.add(leg);
    }
    res.original = s.productSeatsPrice(product, res.seats) * res.legs.size();
    s.reprice(res);
    s.reservations.put(res.id, res);
    return null;
  }

  private JsonElement createPassReservation(Req r) {
    JsonObject b = r.obj();
    JsonObject pass = pass(required(b, "product_id"));
    JsonObject tier = tierOf(pass, required(b, "tier_id"));
    Reservation res = newReservation(r, b, str(pass, "id"));
    if (res.seats.size() > num(pass, "max_number_passengers", 99)) throw bad("Too many passengers for this pass.");
    res.pass = true;
    res.tierId = str(tier, "id");
    res.pickup = str(b, "pickup_id");
    res.dropoff = str(b, "dropoff_id");
    // Buying a tier again on the route of an active pass held (the booking form names pickup and drop-off) is
    // "already purchased"; a top-up (the repurchase names the held pass's pickup and no drop-off) adds to it.
    for (Purchase p : s.purchases.values()) {
      if (p.userId.equals(r.user.id) && res.tierId.equals(p.tierId) && s.active(p)
          && res.dropoff != null && res.dropoff.equals(p.dropoff) && Objects.equals(res.pickup, p.pickup)) {
        throw new ApiError(409, 13047, "You have already purchased this travel pass.", obj("product_purchase_id", p.id));
      }
    }
    res.original = s.passPrice(tier, res.pickup, res.dropoff, res.seats, pass);
    s.reprice(res);
    s.reservations.put(res.id, res);
    return null;
  }

  private JsonElement applyPromo(Req r) {
    Reservation res = s.reservationOf(r, r.p("id"));
    s.checkPayable(res);
    String code = str(r.obj(), "promo_code");
    if (code == null || code.isBlank()) {
      res.promo = null;
      s.reprice(res);
      return null;
    }
    JsonObject promo = s.promos.get(code.trim().toUpperCase());
    if (promo == null) throw new ApiError(422, 12009, "The promo code does not exist.");
    Instant expires = Store.parseTime(str(promo, "expires"));
    if (expires != null && expires.isBefore(s.now)) throw new ApiError(422, 12021, "The promo code has expired.");
    if (promo.has("products")) {
      boolean ok = false;
      for (JsonElement p : arr(promo, "products")) ok |= p.getAsString().equals(res.productId);
      if (!ok) throw new ApiError(422, 12022, "The promo code is not valid for this product.");
    }
    if (res.seats.size() > num(promo, "max_seats", Long.MAX_VALUE)) throw new ApiError(422, 12020, "The promo code is not valid for this number of seats.");
    long uses = s.purchases.values().stream().filter(p -> p.userId.equals(r.user.id) && str(promo, "code").equals(p.promoCode)).count();
    if (uses >= num(promo, "uses_per_user", Long.MAX_VALUE)) throw new ApiError(422, 12024, "The promo code has been used too many times.");
    if (!r.user.phoneVerified) throw new ApiError(422, 12012, "Verify your phone number to use promo codes.");
    res.promo = promo;
    s.reprice(res);
    return null;
  }

  private JsonElement paymentIntent(Req r) {
    Reservation res = s.reservationOf(r, required(r.obj(), "reservation_id"));
    s.checkPayable(res);
    return obj("client_secret", "pi_" + res.id + "_secret_" + res.paid);
  }

  /** Records what the app reports about the charge (the billing stand-in decides it), then completes the purchase. */
  private JsonElement payment(Req r) {
    JsonObject b = r.obj();
    Reservation res = s.reservationOf(r, required(b, "reservation_id"));
    s.checkPayable(res);
    String account = required(b, "payment_account");
    String stored = str(b, "stored_payment_id");
    String token = str(b, "token");
    if (stored != null && !s.cards.containsKey(stored)) throw bad("Unknown stored payment " + stored);
    if (res.paid > 0 && stored == null && (token == null || token.isBlank())) throw bad("A card token or stored payment is required.");
    if (token != null && !token.isBlank() && (bool(b, "save_credit_card") || bool(b, "auto_top_up"))) {
      stored = cardFromToken(r.user, account, token).get("id").getAsString();
    }
    String paymentId = s.newId("pay");
    s.payments.put(paymentId, obj("id", paymentId, "reservation_id", res.id, "user_id", r.user.id, "payment_account", account,
        "token", token, "stored_payment_id", stored, "postcode", str(b, "postcode"), "amount", res.paid, "at", s.now));
    Purchase p = s.complete(res, stored, bool(b, "auto_top_up"));
    if (stored != null && p.topUp) s.cards.get(stored).getAsJsonArray("product_purchases").add(p.id);
    return obj("payment_id", paymentId, "requires_action", false, "product_purchase_id", p.id);
  }

  private JsonElement confirmPayment(Req r) {
    JsonObject b = r.obj();
    JsonObject pay = s.payments.get(required(b, "payment_id"));
    Reservation res = s.reservationOf(r, required(b, "reservation_id"));
    if (pay == null || !res.id.equals(str(pay, "reservation_id"))) throw notFound("Unknown payment for this reservation.");
    if (!res.purchased) s.complete(res, str(pay, "stored_payment_id"), false);
    return null;
  }

  /**
   * Unlike Stripe, where a saved card's brand, last four digits and expiry come from the card
   * itself, this stub takes all of them from the token text. The brand is mastercard or amex when
   * that word appears in the token and visa otherwise. The last four are the final four digits
   * found in the token, or 4242 when it holds fewer than four. The expiry is always 12/2030. A
   * user's first card on a payment account becomes the default.
   */
  private JsonObject cardFromToken(User u, String account, String token) {
    String digits = token.replaceAll("[^0-9]", "");
    String last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : "4242";
    String lower = token.toLowerCase();
    String brand = lower.contains("master") ? "mastercard" : lower.contains("amex") ? "amex" : "visa";
    String id = s.newId("card");
    boolean first = s.cards.values().stream().noneMatch(c -> u.id.equals(str(c, "user_id")) && account.equals(str(c, "payment_account")));
    JsonObject card = obj("id", id, "user_id", u.id, "payment_account", account, "brand", brand, "exp_month", "12", "exp_year", "2030",
        "last_four", last4, "product_purchases", new JsonArray(), "default", first);
    s.cards.put(id, card);
    return card;
  }

  private JsonElement creditCards(Req r) {
    User u = s.requireSelf(r, r.p("userId"));
    String account = r.q("payment_account");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : s.cards.values()) {
      if (!u.id.equals(str(c, "user_id")) || (account != null && !account.equals(str(c, "payment_account")))) continue;
      JsonObject copy = c.deepCopy();
      copy.remove("user_id");
      copy.remove("payment_account");
      out.add(copy);
    }
    return obj("data", out);
  }

  private JsonElement createCard(Req r) {
    JsonObject b = r.obj();
    Purchase p = s.purchaseOf(r, required(b, "product_purchase_id"));
    JsonObject card = cardFromToken(r.user, required(b, "payment_account"), required(b, "token"));
    attachTopUp(p, card);
    return null;
  }

  private JsonElement updateCard(Req r) {
    JsonObject card = s.cards.get(r.p("id"));
    if (card == null || !r.user.id.equals(str(card, "user_id"))) throw notFound("Unknown card " + r.p("id"));
    attachTopUp(s.purchaseOf(r, required(r.obj(), "product_purchase_id")), card);
    return null;
  }

  /** Turns top-up on for a pass purchase, charged to this card (and to no other card). */
  private void attachTopUp(Purchase p, JsonObject card) {
    if (p.tierId == null || !bool(s.products.get(p.productId), "top_up_allowed")) throw bad("Top-up is not allowed for " + p.id);
    for (JsonObject c : s.cards.values()) {
      JsonArray list = arr(c, "product_purchases");
      for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsString().equals(p.id)) list.remove(i);
    }
    arr(card, "product_purchases").add(p.id);
    p.storePaymentId = str(card, "id");
    p.topUp = true;
  }

  private JsonElement disableTopUp(Req r) {
    Purchase p = s.purchaseOf(r, r.p("id"));
    p.topUp = false;
    for (JsonObject c : s.cards.values()) {
      JsonArray list = arr(c, "product_purchases");
      for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsString().equals(p.id)) list.remove(i);
    }
    return null;
  }

  private JsonElement buyNowPayLater(Req r) {
    Purchase p = s.purchaseOf(r, r.p("id"));
    JsonObject b = r.obj();
    long months = num(b, "monthly_payment_installment_quantity", 0);
    if (months <= 0) throw bad("The installment quantity must be positive.");
    if (p.tierId != null) {
      boolean allowed = false;
      for (JsonElement m : s.tiers.get(p.tierId).getAsJsonArray("fraction_months")) allowed |= m.getAsLong() == months;
      if (!allowed) throw bad("This tier cannot be paid in " + months + " months.");
    }
    p.installments = (int) months;
    p.storePaymentId = required(b, "payment_instrument_id");
    return null;
  }

  private JsonElement repurchaseOptions(Req r) {
    Purchase p = s.purchaseOf(r, r.p("id"));
    List<JsonObject> out = new ArrayList<>();
    if (p.tierId != null) {
      JsonObject pass = s.products.get(p.productId);
      for (JsonElement te : arr(pass, "tiers")) {
        JsonObject t = te.getAsJsonObject();
        if (!bool(t, "allow_show")) continue;
        boolean route = s.tierServes(t, p.pickup, p.dropoff);
        long price = route ? s.passPrice(t, p.pickup, p.dropoff, p.seats, pass) : s.passPrice(t, null, null, p.seats, pass);
        out.add(obj("tier_id", str(t, "id"), "tier_name", str(t, "title"), "price", s.amount(price, str(pass, "market_id")),
            "route_available", route, "last_ticket_purchase_date", p.created));
      }
    }
    return obj("data", out);
  }

  // ---- rides ----

  private JsonObject ridesPage(Req r, List<Plan> list) {
    List<JsonObject> out = new ArrayList<>();
    for (Plan p : list) out.add(s.travelPlanJson(p));
    JsonObject page = Store.page(out, intQ(r, "page", 1), intQ(r, "per_page", 50));
    page.addProperty("auto_allocation_async_process_running", false);
    return page;
  }

  private JsonElement rides(Req r, boolean upcoming) {
    List<Plan> list = new ArrayList<>();
    for (Plan p : s.plans.values()) if (p.userId.equals(r.user.id) && s.completed(p) != upcoming) list.add(p);
    Comparator<Plan> c = Comparator.comparing(p -> p.run.departure(p.from));
    list.sort(upcoming ? c : c.reversed());
    return ridesPage(r, list);
  }

  private JsonElement purchasePlans(Req r) {
    List<Plan> list = s.plansOf(s.purchaseOf(r, r.p("id")));
    list.sort(Comparator.comparing(p -> p.run.departure(p.from)));
    return ridesPage(r, list);
  }

  private JsonElement pendingRating(Req r) {
    Plan best = null;
    for (Plan p : s.plans.values()) {
      if (!p.userId.equals(r.user.id) || !s.completed(p) || p.notTravelling || !p.ratings.isEmpty()) continue;
      if (best == null || p.run.arrival(p.to).isAfter(best.run.arrival(best.to))) best = p;
    }
    return obj("data", best == null ? null : s.travelPlanJson(best));
  }

  private Plan planOf(Req r, String id) {
    Plan p = s.plans.get(id);
    if (p == null || !p.userId.equals(r.user.id)) throw notFound("Unknown travel plan " + id);
    return p;
  }

  private JsonElement sendFeedback(Req r) {
    Plan p = planOf(r, r.p("tp"));
    JsonObject b = r.obj();
    String id = str(b, "travel_plan_rating_id");
    if (id == null || id.isBlank()) id = s.newId("rating");
    long rating = num(b, "rating", 0);
    if (b.has("rating") && !b.get("rating").isJsonNull() && (rating < 1 || rating > 5)) throw bad("The rating must be between 1 and 5.");
    String rid = id;
    p.ratings.removeIf(x -> rid.equals(str(x, "id")));
    p.ratings.add(obj("id", id, "rating", b.has("rating") && !b.get("rating").isJsonNull() ? rating : null, "comment", str(b, "comment"),
        "journey_vehicle_id", str(b, "journey_vehicle_id") != null ? str(b, "journey_vehicle_id") : p.run.id(), "travel_plan_id", p.id));
    return null;
  }

  /** Interest in a ride the search did not find: kept with its e-mail (which must be valid), post code and search text. */
  private JsonElement registerInterest(Req r) {
    JsonObject b = r.obj();
    String email = required(b, "email").trim();
    if (!Store.validEmail(email)) throw new ApiError(422, 2031, "The email must be a valid email address.");
    s.interests.add(obj("email", email, "postCode", str(b, "postCode"), "query", str(b, "query"), "created", s.now.toString()));
    return new JsonObject();
  }

  private JsonElement updateFeedback(Req r) {
    Plan p = planOf(r, r.p("tp"));
    for (JsonObject x : p.ratings) {
      if (r.p("fid").equals(str(x, "id"))) {
        x.add("comment", toJson(str(r.obj(), "comment")));
        return null;
      }
    }
    throw notFound("Unknown feedback " + r.p("fid"));
  }

  /** Opt in to runs (one ride each, guests ride along) and out of travel plans; a refused change changes nothing. */
  private JsonElement opt(Req r) {
    Map<String, Plan> before = new LinkedHashMap<>(s.plans);
    try {
      return optChecked(r);
    } catch (RuntimeException e) {
      s.plans.clear();
      s.plans.putAll(before);
      throw e;
    }
  }

  private JsonElement optChecked(Req r) {
    Purchase p = s.purchaseOf(r, r.p("id"));
    JsonObject b = r.obj();
    JsonObject pass = s.products.get(p.productId);
    if (b.has("out") && b.get("out").isJsonObject()) {
      JsonElement ids = b.getAsJsonObject("out").get("travel_plans");
      if (ids != null && ids.isJsonArray()) {
        for (JsonElement id : ids.getAsJsonArray()) {
          Plan pl = s.plans.get(id.getAsString());
          if (pl == null || !pl.purchaseId.equals(p.id)) throw notFound("Unknown travel plan " + id.getAsString());
          if (!s.now.isBefore(pl.run.departure(pl.from))) throw bad("This ride has already left.");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
          Plan pl = s.plans.get(id.getAsString());
          s.plans.values().removeIf(x -> x.purchaseId.equals(p.id) && x.run.id().equals(pl.run.id()));
        }
      }
    }
    if (b.has("in") && b.get("in").isJsonArray()) {
      JsonArray in = arr(b, "in");
      Set<String> requested = new LinkedHashSet<>();
      for (JsonElement e : in) requested.add(required(e.getAsJsonObject(), "journey_id"));
      if (p.tierId != null && !bool(pass, "allow_one_way_optin") && !bool(s.tiers.get(p.tierId), "is_one_way")) {
        Map<LocalDate, Set<JsonObject>> days = new LinkedHashMap<>();
        for (String id : requested) days.computeIfAbsent(day(s.run(id)), k -> new LinkedHashSet<>()).add(s.run(id).journey);
        for (Plan pl : s.plansOf(p)) if (days.containsKey(day(pl.run))) days.get(day(pl.run)).add(pl.run.journey);
        if (days.values().stream().anyMatch(v -> v.size() < 2)) throw new ApiError(422, 1, "This pass needs both the outbound and the return ride of a day.");
      }
      for (JsonElement e : in) {
        JsonObject o = e.getAsJsonObject();
        Run run = s.run(str(o, "journey_id"));
        JsonObject product = s.productOfJourney.get(str(run.journey, "id"));
        if (!productsOfPurchase(p).contains(product)) throw bad("This journey is not part of the purchase.");
        String from = p.pickup, to = p.dropoff;
        if (run.indexOfStop(from) < 0 || run.indexOfStop(to) <= run.indexOfStop(from)) {
          from = p.dropoff;
          to = p.pickup;
        }
        int a = run.indexOfStop(from), c = run.indexOfStop(to);
        if (a < 0 || c <= a) throw bad("This journey does not serve the purchase's stops.");
        if (s.plansOf(p).stream().anyMatch(x -> x.run.id().equals(run.id()))) continue;
        if (!bookable(product, run, a)) throw new ApiError(422, 8027, "It is too late to book this departure.");
        if (p.to != null && !run.departure(a).isBefore(p.to)) throw bad("The pass is not valid on that day.");
        if (p.tierId != null && !s.unlimited(p) && s.ridesUsed(p) >= s.ridesTotal(p)) throw bad("No rides left on this pass.");
        long guests = num(o, "guests", 0);
        if (guests > 0 && !bool(pass, "allow_guests_on_board")) throw bad("Guests are not allowed on this pass.");
        if (s.seatsLeft(run, a, c) < p.seats.size() + guests) throw new ApiError(422, 8008, "Not enough seats left on this departure.");
        List<Seat> seats = new ArrayList<>();
        for (Seat x : p.seats) seats.add(new Seat(x.passengerTypeId, x.riderId != null ? x.riderId : str(o, "rider_id")));
        for (int g = 0; g < guests; g++) seats.add(new Seat(p.seats.get(0).passengerTypeId, null));
        s.addPlans(p, seats, run, a, c);
      }
    }
    return null;
  }

  private static LocalDate day(Run run) {
    return LocalDate.ofInstant(run.start, ZoneOffset.UTC);
  }

  private JsonElement capacity(Req r) {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
      Run run = s.run(str(e.getValue(), "journey_id"));
      String a = s.stopIdOf(str(e.getValue(), "pickup_stop_id")), b = s.stopIdOf(str(e.getValue(), "dropoff_stop_id"));
      int from = a == null ? -1 : run.indexOfStop(a), to = b == null ? -1 : run.indexOfStop(b);
      if (from < 0 || to <= from) throw bad("Bad stops for " + e.getKey());
      out.addProperty(e.getKey(), s.seatsLeft(run, from, to));
    }
    return out;
  }

  // ---- vehicles ----

  private JsonObject stopData(Run run, int i) {
    return obj("id", run.stopId(i), "name", str(s.stops.get(run.stopId(i)), "name"), "location", s.location(run.stopId(i)),
        "loop_id", str(run.journey, "id"), "arrival_datetime", run.arrival(i), "journey_stop_id", run.journeyStopId(i),
        "departure_datetime", run.departure(i));
  }

  /** Where the vehicle of a run is now: {status, current index, next index, fraction of the way to next}. */
  private Object[] position(Run run) {
    if (s.now.isBefore(run.arrival(0))) return new Object[]{"NOT_STARTED", 0, Math.min(1, run.last()), 0.0};
    if (!s.now.isBefore(run.arrival(run.last()))) return new Object[]{"COMPLETED", run.last(), run.last(), 0.0};
    for (int i = 0; i < run.last(); i++) {
      if (!s.now.isBefore(run.arrival(i)) && s.now.isBefore(run.departure(i))) return new Object[]{"AT_STOP", i, i + 1, 0.0};
      if (!s.now.isBefore(run.departure(i)) && s.now.isBefore(run.arrival(i + 1))) {
        double f = (double) Duration.between(run.departure(i), s.now).toMillis() / Duration.between(run.departure(i), run.arrival(i + 1)).toMillis();
        return new Object[]{"ONGOING", i, i + 1, f};
      }
    }
    return new Object[]{"COMPLETED", run.last(), run.last(), 0.0};
  }

  private JsonElement timeline(Req r) {
    Run run = s.run(r.p("id"));
    JsonObject vehicle = s.productOfJourney.get(str(run.journey, "id")).getAsJsonObject("vehicle");
    Object[] pos = position(run);
    List<JsonObject> stops = new ArrayList<>();
    for (int i = 0; i <= run.last(); i++) stops.add(stopData(run, i));
    boolean done = "COMPLETED".equals(pos[0]);
    return obj("data", obj("stops", stops, "current_stop", run.journeyStopId((Integer) pos[1]),
        "next_stop", done ? null : run.journeyStopId((Integer) pos[2]), "first_stop", stopData(run, 0), "last_stop", stopData(run, run.last()),
        "vehicle_description", str(vehicle, "description"), "registration_number", str(vehicle, "registration_number")));
  }

  private JsonElement tracking(Req r) {
    Run run = s.run(r.p("id"));
    Object[] pos = position(run);
    int a = (Integer) pos[1], b = (Integer) pos[2];
    double f = (Double) pos[3];
    JsonObject sa = s.stops.get(run.stopId(a)), sb = s.stops.get(run.stopId(b));
    double lat1 = Double.parseDouble(str(sa, "latitude")), lng1 = Double.parseDouble(str(sa, "longitude"));
    double lat2 = Double.parseDouble(str(sb, "latitude")), lng2 = Double.parseDouble(str(sb, "longitude"));
    double lat = lat1 + (lat2 - lat1) * f, lng = lng1 + (lng2 - lng1) * f;
    double y = Math.sin(Math.toRadians(lng2 - lng1)) * Math.cos(Math.toRadians(lat2));
    double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
        - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lng2 - lng1));
    double heading = a == b ? 0 : (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    boolean done = "COMPLETED".equals(pos[0]);
    // Between stops (ONGOING) the vehicle is at none: the app then reads where it is from next_stop_id.
    return obj("current_stop_id", "ONGOING".equals(pos[0]) ? null : run.journeyStopId(a), "next_stop_id", done ? null : run.journeyStopId(b),
        "last_position", obj("latitude", String.format(java.util.Locale.ROOT, "%.6f", lat), "longitude", String.format(java.util.Locale.ROOT, "%.6f", lng),
            "heading", Math.round(heading * 10) / 10.0, "recorded_at", s.now),
        "current_loop_id", str(run.journey, "id"), "way_status", pos[0]);
  }
}
