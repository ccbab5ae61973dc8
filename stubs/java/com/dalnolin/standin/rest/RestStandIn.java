package com.dalnolin.standin.rest;

import com.dalnolin.standin.StandIn;
import com.dalnolin.standin.StandInServer;
import com.dalnolin.standin.firebase.FirebaseStandIn;
import com.dalnolin.system.FlavorConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's REST backend (FlavorConfig.serverUrl) and its video API
 * (FlavorConfig.videoBaseUrl), served by {@link StandInServer}. It starts from the data files in
 * stubs/data/rest and keeps what the app posts (bets, comments, likes, answers, orders, profile
 * changes, triggers, referrals, ad ids), answering later reads with it.
 *
 * <p>Refusals are answered as the app reads them: 400 with {"non_field_errors": [message]}.
 */
public final class RestStandIn {
    private static final int FEED_PAGE = 20;
    private static final int LIVE_EVENTS_PAGE = 50;

    private static RestStandIn instance;

    private final Map<String, ObjectNode> users = new LinkedHashMap<>();
    private final List<ObjectNode> transactions = new ArrayList<>();
    private final Map<String, ObjectNode> transactionTypes = new LinkedHashMap<>();
    private final JsonNode achievements;
    private final Map<String, Double> coins = new HashMap<>();
    private final double rate;
    private final List<ObjectNode> storeItems = new ArrayList<>();
    private final List<ObjectNode> orders = new ArrayList<>();
    private final JsonNode faq;
    private final Map<String, ObjectNode> games = new LinkedHashMap<>();
    private final List<ObjectNode> bets = new ArrayList<>();
    private final List<ObjectNode> predictions = new ArrayList<>();
    private final List<ObjectNode> answers = new ArrayList<>();
    private final Map<String, ObjectNode> threads = new LinkedHashMap<>();
    private final Map<String, ObjectNode> comments = new LinkedHashMap<>();
    /** comment id → user id → like state (1 like, -1 dislike). */
    private final Map<String, Map<String, Integer>> commentLikes = new HashMap<>();
    private final Map<String, ObjectNode> reports = new LinkedHashMap<>();
    private final List<ObjectNode> articles = new ArrayList<>();
    /** article id → user id → like state. */
    private final Map<String, Map<String, Integer>> articleLikes = new HashMap<>();
    private final List<ObjectNode> stories = new ArrayList<>();
    private final List<ObjectNode> tweets = new ArrayList<>();
    private final JsonNode videos;
    private final JsonNode advertising;
    private final JsonNode performers;
    private final Map<String, ObjectNode> adIds = new LinkedHashMap<>();
    private final Map<String, ObjectNode> referrals = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private long nextId = 1000;

    private RestStandIn() {
        long now = now();
        for (JsonNode u : read("users.json")) {
            users.put(u.get("objectId").asText(), (ObjectNode) u);
        }
        for (JsonNode t : read("transaction_types.json")) {
            transactionTypes.put(t.get("alias").asText(), (ObjectNode) t);
        }
        for (JsonNode t : read("transactions.json")) {
            addTransaction(t.get("user_id").asText(), t.get("alias").asText(), t.get("points_change").asDouble(),
                    now - hoursAgo(t));
        }
        achievements = read("achievements.json");
        JsonNode wallet = read("wallet.json");
        rate = wallet.get("rate").asDouble();
        wallet.get("coins").fields().forEachRemaining(e -> coins.put(e.getKey(), e.getValue().asDouble()));
        read("store_items.json").forEach(i -> storeItems.add((ObjectNode) i));
        faq = read("faq.json");
        for (JsonNode g : read("games.json")) {
            ObjectNode game = (ObjectNode) g;
            // The same date placeholder as the game's date_time in the Realtime Database.
            game.put("starts_at", (Long) FirebaseStandIn.resolveDates(game.get("starts").asText(), LocalDate.now()));
            games.put(game.get("id").asText(), game);
        }
        for (JsonNode b : read("bets.json")) {
            ObjectNode bet = (ObjectNode) b;
            ObjectNode game = games.get(bet.get("game_id").asText());
            bet.put("created_at", now - hoursAgo(bet));
            bet.remove("hours_ago");
            bet.put("condition", condition(game, bet.get("bet_type").asText(), bet.path("team_id").asText(null)));
            bet.put("home_team_id", game.get("home_team_id").asText());
            bet.put("away_team_id", game.get("away_team_id").asText());
            bets.add(bet);
        }
        read("predictions.json").forEach(p -> predictions.add((ObjectNode) p));
        JsonNode commentData = read("comments.json");
        commentData.get("threads").forEach(t -> threads.put(t.get("objectId").asText(), (ObjectNode) t));
        for (JsonNode c : commentData.get("comments")) {
            ObjectNode comment = (ObjectNode) c;
            comment.put("created", now * 1000 - (long) (c.get("hours_ago").asDouble() * 3600_000));
            comment.remove("hours_ago");
            comments.put(comment.get("objectId").asText(), comment);
        }
        for (JsonNode l : commentData.get("likes")) {
            commentLikes.computeIfAbsent(l.get("comment").asText(), k -> new HashMap<>())
                    .put(l.get("user").asText(), l.get("likeState").asInt());
        }
        commentData.get("reports").forEach(r -> reports.put(r.get("objectId").asText(), (ObjectNode) r));
        for (JsonNode a : read("articles.json")) {
            ObjectNode article = (ObjectNode) a;
            article.put("created", now - hoursAgo(article));
            article.remove("hours_ago");
            article.put("date_time", Instant.ofEpochSecond(article.get("created").asLong()).toString());
            articles.add(article);
        }
        articles.sort(Comparator.comparingLong((ObjectNode a) -> a.get("created").asLong()).reversed());
        for (JsonNode l : read("article_likes.json")) {
            articleLikes.computeIfAbsent(l.get("article_id").asText(), k -> new HashMap<>())
                    .put(l.get("user_id").asText(), l.get("like_state").asInt());
        }
        for (JsonNode s : read("stories.json")) {
            ObjectNode story = (ObjectNode) s;
            story.put("timestamp", now - hoursAgo(story));
            story.remove("hours_ago");
            for (JsonNode d : story.get("stories").get("data")) {
                ((ObjectNode) d).put("timestamp", now - hoursAgo(d));
                ((ObjectNode) d).remove("hours_ago");
            }
            stories.add(story);
        }
        for (JsonNode t : read("tweets.json")) {
            ObjectNode tweet = (ObjectNode) t;
            tweet.put("datetime", now - hoursAgo(tweet));
            tweet.remove("hours_ago");
            tweet.put("object_type", "tweet");
            tweets.add(tweet);
        }
        videos = read("videos.json");
        advertising = read("advertising.json");
        performers = read("performers.json");
    }

    /**
     * Registers the backend and video hosts with the stand-in server (both flavors name the same
     * hosts). Data starts afresh from the data files at each call.
     */
    public static synchronized void install() {
        instance = new RestStandIn();
        Set<String> apiHosts = new HashSet<>();
        Set<String> videoHosts = new HashSet<>();
        for (FlavorConfig flavor : FlavorConfig.values()) {
            apiHosts.add(URI.create(flavor.getServerUrl()).getHost());
            videoHosts.add(URI.create(flavor.getVideoBaseUrl()).getHost());
        }
        for (String host : apiHosts) {
            StandInServer.route(host, exchange -> instance.serve(exchange, false));
        }
        for (String host : videoHosts) {
            StandInServer.route(host, exchange -> instance.serve(exchange, true));
        }
    }

    // ---- dispatch

    /** A refusal: its status and the message sent as non_field_errors. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void serve(HttpExchange exchange, boolean video) throws IOException {
        Requests r = new Requests(exchange);
        Object answer;
        int status = 200;
        try {
            synchronized (this) {
                answer = video ? videoRoute(r) : route(r);
            }
        } catch (Refused e) {
            ObjectNode error = Requests.JSON.createObjectNode();
            error.putArray("non_field_errors").add(e.getMessage());
            StandInServer.send(exchange, e.status, error.toString());
            return;
        }
        if (answer instanceof byte[]) {
            byte[] bytes = (byte[]) answer;
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        } else if (answer == null) {
            StandInServer.send(exchange, 204, "");
        } else {
            StandInServer.send(exchange, status, answer.toString());
        }
    }

    private Object videoRoute(Requests r) {
        // videoBaseUrl ends in api/, so the app's "video" is /api/video
        if (r.method.equals("GET") && r.segments.length == 2 && "video".equals(r.segment(1))) {
            return page(videos, r.intParam("offset", 0), r.intParam("limit", FEED_PAGE));
        }
        throw new Refused(404, "Not found");
    }

    private Object route(Requests r) throws IOException {
        String m = r.method;
        String s0 = r.segment(0);
        String s1 = r.segment(1);
        String s2 = r.segment(2);
        int n = r.segments.length;
        if (s0 == null) {
            throw new Refused(404, "Not found");
        }
        switch (s0) {
            case "users":
                if (m.equals("POST") && n == 1) return postUser(r);
                if (m.equals("POST") && "ad_ids".equals(s1)) return postAdId(r.json());
                if (m.equals("GET") && n == 2) return getUser(s1, r);
                if (m.equals("GET") && n == 3 && "points".equals(s2)) return pointsChart(s1, r);
                break;
            case "media":
                if (m.equals("GET") && media.containsKey(s1)) return media.get(s1);
                break;
            case "referrals":
                if (m.equals("POST")) return postReferral(r.json());
                break;
            case "triggers":
                if (m.equals("POST")) return postTrigger(r.json());
                break;
            case "achievements":
                return achievements;
            case "leaderboards":
                return leaders(r);
            case "transactions":
                if (n == 1) return transactionsHistory(r);
                if ("types".equals(s1)) return transactionTypes(r);
                break;
            case "wallet":
                if (n == 1) return wallet(r.param("user_id"));
                if ("rate".equals(s1)) return Requests.JSON.createObjectNode().put("rate", rate);
                if ("conversions".equals(s1) && m.equals("POST")) return convert(r.json());
                break;
            case "store":
                if ("items".equals(s1)) return storeItems(Boolean.parseBoolean(r.param("promoted")));
                if ("orders".equals(s1) && m.equals("POST")) return postOrder(r.json());
                break;
            case "faq":
                checkHash(r.param("package"), r.param("hash"));
                return Requests.JSON.createObjectNode().put("faq", faq.get("faq").asText());
            case "betting":
                if ("faq".equals(s1)) return Requests.JSON.createObjectNode().put("faq", faq.get("betting_faq").asText());
                break;
            case "bets":
                if (n == 1 && m.equals("POST")) return postBet(r.json());
                if (n == 1) return betsForGames(r.param("user_id"), r.param("game_ids"));
                if ("history".equals(s1)) return betsHistory(r);
                break;
            case "predictions":
                if ("answers".equals(s1) && m.equals("POST")) return postAnswer(r.json());
                if ("answers".equals(s1)) return myAnswers(r.param("user_id"), r.param("game_id"));
                break;
            case "comments":
                if (n == 1 && m.equals("POST")) return postComment(r.multipart(), false);
                if (n == 1 && m.equals("DELETE")) return deleteComment(r.json().path("commentId").asText(null));
                if ("replies".equals(s1)) return postComment(r.multipart(), true);
                if ("filter".equals(s1)) return filterComments(r.json());
                if ("likes".equals(s1)) return likeComment(r.json());
                if ("counts".equals(s1)) return commentCounts(r.json());
                break;
            case "reports":
                if (m.equals("DELETE")) return removeReport(r.json().path("reportId").asText(null));
                break;
            case "articles":
                if (n == 1) return articlesPage(r);
                if ("likes".equals(s1) && m.equals("POST")) return likeArticle(r.json());
                if ("likes".equals(s1)) return articleLikesFor(r.params("page_ids"));
                if (n == 2) return articleById(s1);
                break;
            case "players":
                if (n == 3 && "articles".equals(s2)) return playerArticles(s1, r);
                break;
            case "feed":
                if (n == 1) return feed(r);
                if ("live_events".equals(s1)) return liveEvents(r);
                break;
            case "stories":
                return storiesOf(r.param("league"));
            case "games":
                if (n == 4 && "performers".equals(r.segment(3))) {
                    JsonNode list = performers.get(s1 + "/" + s2);
                    return list == null ? Requests.JSON.createArrayNode() : list;
                }
                break;
            case "advertising":
                return advertising;
            default:
                break;
        }
        throw new Refused(404, "Not found");
    }

    // ---- users and points

    private ObjectNode userJson(String userId) {
        ObjectNode user = users.get(userId).deepCopy();
        user.remove("accessToken");
        user.put("karmaPoints", (int) balance(userId));
        return user;
    }

    private ObjectNode requireUser(String userId) {
        ObjectNode user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new Refused(400, "Unknown user");
        }
        return user;
    }

    private Object getUser(String userId, Requests r) {
        checkHash(r.param("package"), r.param("hash"));
        if (!users.containsKey(userId)) {
            throw new Refused(404, "Not found");
        }
        ObjectNode user = userJson(userId);
        user.put("accessToken", users.get(userId).path("accessToken").asText(""));
        return user;
    }

    /** Creates the user on a first post, else updates the names; a username in use answers 407. */
    private Object postUser(Requests r) {
        Map<String, Requests.Part> parts = r.multipart();
        String userId = text(parts, "user_id");
        if (userId == null || userId.isEmpty()) {
            throw new Refused(400, "user_id is required");
        }
        String username = text(parts, "username");
        if (username != null && usernameTaken(username, userId)) {
            throw new Refused(407, "Username is taken");
        }
        ObjectNode user = users.computeIfAbsent(userId, id -> {
            ObjectNode created = Requests.JSON.createObjectNode();
            created.put("objectId", id);
            created.put("accessToken", "token-" + id);
            created.put("has_plus_subscription", false);
            // A new Facebook user: the service knows the account's name and picture.
            JsonNode account = readData("facebook-account.json");
            if (id.equals(account.path("userId").asText())) {
                String[] name = account.path("name").asText("").split(" ", 2);
                created.put("firstName", name[0]);
                created.put("lastName", name.length > 1 ? name[1] : "");
                created.put("avatarUrl", account.path("picture").asText());
            }
            // A username made from the name (or the id), and the signup points, as the service gives each new user.
            String fullName = created.path("firstName").asText("") + created.path("lastName").asText("");
            created.put("username", freeUsername(fullName.isEmpty() ? "user" + id : fullName, id));
            addTransaction(id, "signup", transactionTypes.get("signup").get("points_change").asDouble(), now());
            return created;
        });
        if (text(parts, "first_name") != null) user.put("firstName", text(parts, "first_name"));
        if (text(parts, "last_name") != null) user.put("lastName", text(parts, "last_name"));
        if (username != null) user.put("username", username);
        if (text(parts, "has_plus_subscription") != null) {
            user.put("has_plus_subscription", Boolean.parseBoolean(text(parts, "has_plus_subscription")));
        }
        Requests.Part avatar = parts.get("avatar");
        if (avatar != null) {
            String name = userId + "-" + (nextId++) + ".jpg";
            media.put(name, avatar.data);
            user.put("avatarUrl", FlavorConfig.Prod.getServerUrl() + "/media/" + name);
        }
        ObjectNode out = userJson(userId);
        out.remove("has_plus_subscription");
        out.put("accessToken", user.path("accessToken").asText(""));
        return out;
    }

    /** The name in lower-case letters and digits, numbered from 2 when another user has it. */
    private String freeUsername(String name, String userId) {
        String base = name.toLowerCase().replaceAll("[^a-z0-9]", "");
        String username = base;
        for (int n = 2; usernameTaken(username, userId); n++) {
            username = base + n;
        }
        return username;
    }

    /** Whether a user other than {@code userId} has this username, in any case. */
    private boolean usernameTaken(String username, String userId) {
        return users.values().stream().anyMatch(u -> !u.get("objectId").asText().equals(userId)
                && username.equalsIgnoreCase(u.path("username").asText()));
    }

    private static String text(Map<String, Requests.Part> parts, String name) {
        Requests.Part part = parts.get(name);
        if (part == null) {
            return null;
        }
        String text = part.text();
        return text.startsWith("\"") && text.endsWith("\"") && text.length() > 1 ? text.substring(1, text.length() - 1) : text;
    }

    private Object postAdId(ObjectNode body) {
        String email = body.path("email").asText("");
        if (email.isEmpty() || body.path("maid").asText("").isEmpty()) {
            throw new Refused(400, "maid and email are required");
        }
        adIds.put(email, body);
        return null;
    }

    /** Answers 400 for an unknown user or referrer, a self-referral, or a user already referred. */
    private Object postReferral(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        String referrer = body.path("referral_user_id").asText(null);
        requireUser(userId);
        if (referrer == null || !users.containsKey(referrer)) {
            throw new Refused(400, "Unknown referral user");
        }
        if (referrer.equals(userId)) {
            throw new Refused(400, "You can't refer yourself");
        }
        if (referrals.containsKey(userId)) {
            throw new Refused(400, "Referral already counted");
        }
        referrals.put(userId, body);
        addTransaction(referrer, "referral", transactionTypes.get("referral").get("points_change").asDouble(), now());
        return null;
    }

    private Object postTrigger(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        requireUser(userId);
        ObjectNode type = transactionTypes.get(body.path("alias").asText(""));
        if (type == null) {
            throw new Refused(400, "Unknown trigger");
        }
        addTransaction(userId, type.get("alias").asText(), type.get("points_change").asDouble(), now());
        return null;
    }

    private void addTransaction(String userId, String alias, double points, long createdAt) {
        ObjectNode type = transactionTypes.get(alias);
        ObjectNode t = Requests.JSON.createObjectNode();
        t.put("user_id", userId);
        t.put("alias", alias);
        t.put("title", type == null ? alias : type.get("title").asText());
        t.put("image_url", type == null ? "" : type.get("image_url").asText());
        t.put("points_change", points);
        t.put("created_at", createdAt);
        transactions.add(t);
        transactions.sort(Comparator.comparingLong(x -> x.get("created_at").asLong()));
    }

    private double balance(String userId) {
        return balanceAt(userId, Long.MAX_VALUE);
    }

    private double balanceAt(String userId, long time) {
        double sum = 0;
        for (ObjectNode t : transactions) {
            if (t.get("user_id").asText().equals(userId) && t.get("created_at").asLong() <= time) {
                sum += t.get("points_change").asDouble();
            }
        }
        return sum;
    }

    /** The balance at {@code from}, after each transaction up to {@code to}, and at {@code to}. */
    private Object pointsChart(String userId, Requests r) {
        checkHash(userId, r.param("hash"));
        requireUser(userId);
        long from = r.longParam("from", 0);
        long to = r.longParam("to", now());
        ArrayNode out = Requests.JSON.createArrayNode();
        out.addObject().put("value", (long) balanceAt(userId, from)).put("created_at", from);
        for (ObjectNode t : transactions) {
            long at = t.get("created_at").asLong();
            if (t.get("user_id").asText().equals(userId) && at > from && at <= to) {
                out.addObject().put("value", (long) balanceAt(userId, at)).put("created_at", at);
            }
        }
        out.addObject().put("value", (long) balanceAt(userId, to)).put("created_at", to);
        return out;
    }

    private Object transactionsHistory(Requests r) {
        String userId = r.param("user_id");
        long before = r.longParam("before", Long.MAX_VALUE);
        int limit = r.intParam("limit", 20);
        ArrayNode results = Requests.JSON.createArrayNode();
        for (int i = transactions.size() - 1; i >= 0 && results.size() < limit; i--) {
            ObjectNode t = transactions.get(i);
            if (t.get("user_id").asText().equals(userId) && t.get("created_at").asLong() <= before) {
                results.add(t);
            }
        }
        ObjectNode out = Requests.JSON.createObjectNode();
        out.set("results", results);
        return out;
    }

    /** Every way to earn, each unlocked once the user has earned by it. */
    private Object transactionTypes(Requests r) {
        checkHash(r.param("package"), r.param("hash"));
        String userId = r.param("user_id");
        ArrayNode out = Requests.JSON.createArrayNode();
        for (ObjectNode type : transactionTypes.values()) {
            String alias = type.get("alias").asText();
            boolean unlocked = transactions.stream().anyMatch(t ->
                    t.get("user_id").asText().equals(userId) && t.get("alias").asText().equals(alias));
            out.add(type.deepCopy().put("unlocked", unlocked));
        }
        return out;
    }

    /**
     * Users ranked by the points they gained in the period: all gains, or only betting (bets
     * placed and won).
     */
    private Object leaders(Requests r) {
        checkHash(r.param("package"), r.param("hash"));
        String period = r.param("period") == null ? "all" : r.param("period");
        long since;
        switch (period) {
            case "day": since = now() - 86400L; break;
            case "week": since = now() - 7 * 86400L; break;
            case "month": since = now() - 30 * 86400L; break;
            default: since = Long.MIN_VALUE; break;
        }
        boolean betting = "betting".equals(r.param("type"));
        Map<String, Double> score = new LinkedHashMap<>();
        for (String id : users.keySet()) {
            score.put(id, 0.0);
        }
        for (ObjectNode t : transactions) {
            String alias = t.get("alias").asText();
            if (t.get("created_at").asLong() < since || (betting && !alias.startsWith("bet"))) {
                continue;
            }
            score.merge(t.get("user_id").asText(), t.get("points_change").asDouble(), Double::sum);
        }
        List<String> ranked = new ArrayList<>(score.keySet());
        ranked.sort(Comparator.comparingDouble((String id) -> -score.get(id)).thenComparing(id -> id));
        int offset = r.intParam("offset", 0);
        int limit = r.intParam("limit", 20);
        ObjectNode out = Requests.JSON.createObjectNode();
        out.put("count", ranked.size());
        ArrayNode results = out.putArray("results");
        String me = r.param("user_id");
        for (int i = 0; i < ranked.size(); i++) {
            ObjectNode row = userJson(ranked.get(i));
            row.put("karmaPoints", (int) Math.round(score.get(ranked.get(i))));
            row.put("place", i + 1);
            if (i >= offset && i < offset + limit) {
                results.add(row);
            }
            if (ranked.get(i).equals(me)) {
                out.set("my_user", row);
            }
        }
        return out;
    }

    // ---- wallet and store

    private Object wallet(String userId) {
        requireUser(userId);
        return Requests.JSON.createObjectNode().put("clutch_coins_amount", coins.getOrDefault(userId, 0.0));
    }

    private Object convert(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        requireUser(userId);
        long points = body.path("points_change").asLong(0);
        if (points <= 0) {
            throw new Refused(400, "Enter a positive amount");
        }
        if (points > balance(userId)) {
            throw new Refused(400, "Not enough points");
        }
        addTransaction(userId, "conversion", -points, now());
        coins.merge(userId, points * rate, Double::sum);
        return Requests.JSON.createObjectNode()
                .put("clutch_coins_amount", coins.get(userId))
                .put("points", (long) balance(userId));
    }

    private Object storeItems(boolean promotedOnly) {
        ObjectNode out = Requests.JSON.createObjectNode();
        ArrayNode items = out.putArray("items");
        for (ObjectNode item : storeItems) {
            if (!promotedOnly || item.path("promoted").asBoolean()) {
                items.add(item);
            }
        }
        return out;
    }

    private Object postOrder(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        requireUser(userId);
        ObjectNode item = null;
        for (ObjectNode i : storeItems) {
            if (i.get("id").asText().equals(body.path("item_id").asText())) {
                item = i;
            }
        }
        if (item == null) {
            throw new Refused(400, "Unknown item");
        }
        for (String field : new String[]{"email", "first_name", "last_name", "address", "country", "city", "zip_code", "phone"}) {
            if (body.path(field).asText("").trim().isEmpty()) {
                throw new Refused(400, field + " is required");
            }
        }
        if (!item.path("additional_field_placeholder").asText("").isEmpty()
                && body.path("additional_field_value").asText("").trim().isEmpty()) {
            throw new Refused(400, item.get("additional_field_placeholder").asText() + " is required");
        }
        double price = item.get("price").asDouble();
        if (coins.getOrDefault(userId, 0.0) < price) {
            throw new Refused(400, "Not enough clutch coins");
        }
        coins.merge(userId, -price, Double::sum);
        orders.add(body);
        return null;
    }

    // ---- betting

    private static double condition(ObjectNode game, String betType, String teamId) {
        boolean home = game.get("home_team_id").asText().equals(teamId);
        switch (betType) {
            case "money_line": return game.get(home ? "home_ml" : "away_ml").asDouble();
            case "spread": return game.get(home ? "home_spread" : "away_spread").asDouble();
            case "total_over": return game.get("total").asDouble();
            case "total_under": return -game.get("total").asDouble();
            default: return 0;
        }
    }

    /**
     * Takes the stake from the points balance. Refused for an unknown game, a started game, a side
     * that is not in the game, or a stake that is not a positive whole number or is over the
     * balance.
     */
    private Object postBet(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        requireUser(userId);
        ObjectNode game = games.get(body.path("game_id").asText(""));
        if (game == null) {
            throw new Refused(400, "Unknown game");
        }
        if (game.get("starts_at").asLong() <= now()) {
            throw new Refused(400, "Game started");
        }
        String betType = body.path("bet_type").asText("");
        String teamId = body.path("team_id").asText(null);
        boolean total = betType.equals("total_over") || betType.equals("total_under");
        if (!total && !betType.equals("money_line") && !betType.equals("spread")) {
            throw new Refused(400, "Unknown bet type");
        }
        if (!total && !game.get("home_team_id").asText().equals(teamId) && !game.get("away_team_id").asText().equals(teamId)) {
            throw new Refused(400, "Pick a team of this game");
        }
        long points;
        try {
            points = Long.parseLong(body.path("points_amount").asText("").trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, "Enter a whole number of points");
        }
        if (points <= 0) {
            throw new Refused(400, "Enter a positive amount");
        }
        if (points > balance(userId)) {
            throw new Refused(400, "Not enough points");
        }
        ObjectNode bet = Requests.JSON.createObjectNode();
        bet.put("id", nextId++);
        bet.put("user_id", userId);
        if (total) {
            bet.putNull("team_id");
        } else {
            bet.put("team_id", teamId);
        }
        bet.put("game_id", game.get("id").asText());
        bet.put("bet_type", total ? "over_under" : betType);
        bet.put("condition", condition(game, betType, teamId));
        bet.put("points", points);
        bet.put("prize", 0.0);
        bet.put("is_open", true);
        bet.put("created_at", now());
        bet.put("home_team_id", game.get("home_team_id").asText());
        bet.put("away_team_id", game.get("away_team_id").asText());
        bets.add(bet);
        addTransaction(userId, "bet", -points, now());
        return bet;
    }

    private Object betsForGames(String userId, String gameIds) {
        Set<String> ids = new HashSet<>(List.of(gameIds == null ? new String[0] : gameIds.split(",")));
        ArrayNode out = Requests.JSON.createArrayNode();
        for (ObjectNode bet : bets) {
            if (bet.get("user_id").asText().equals(userId) && ids.contains(bet.get("game_id").asText())) {
                out.add(bet);
            }
        }
        return out;
    }

    private Object betsHistory(Requests r) {
        String userId = r.param("user_id");
        long before = r.longParam("before", Long.MAX_VALUE);
        int limit = r.intParam("limit", 20);
        List<ObjectNode> mine = new ArrayList<>();
        for (ObjectNode bet : bets) {
            if (bet.get("user_id").asText().equals(userId) && bet.get("created_at").asLong() <= before) {
                mine.add(bet);
            }
        }
        mine.sort(Comparator.comparingLong((ObjectNode b) -> b.get("created_at").asLong()).reversed());
        ArrayNode out = Requests.JSON.createArrayNode();
        mine.stream().limit(limit).forEach(out::add);
        return out;
    }

    // ---- predictions

    private ObjectNode answerJson(ObjectNode prediction, String userId, int answerId) {
        JsonNode right = prediction.get("right_answer_id");
        String type = right == null || right.isNull() ? "new" : right.asInt() == answerId ? "correct" : "wrong";
        ObjectNode a = Requests.JSON.createObjectNode();
        a.put("prediction_id", prediction.get("prediction_id").asLong());
        a.put("answer_id", answerId);
        a.put("game_id", prediction.get("game_id").asText());
        a.put("user_id", userId);
        a.put("type", type);
        return a;
    }

    /** One answer a prediction; refused for an unknown answer or a second answer. */
    private Object postAnswer(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        requireUser(userId);
        int answerId = body.path("answer_id").asInt();
        for (ObjectNode prediction : predictions) {
            for (JsonNode answer : prediction.get("answers")) {
                if (answer.get("answer_id").asInt() != answerId) {
                    continue;
                }
                long predictionId = prediction.get("prediction_id").asLong();
                for (ObjectNode given : answers) {
                    if (given.get("user_id").asText().equals(userId) && given.get("prediction_id").asLong() == predictionId) {
                        throw new Refused(400, "You have already answered this question");
                    }
                }
                ObjectNode a = answerJson(prediction, userId, answerId);
                answers.add(a);
                return a;
            }
        }
        throw new Refused(400, "Unknown answer");
    }

    private Object myAnswers(String userId, String gameId) {
        ArrayNode out = Requests.JSON.createArrayNode();
        for (ObjectNode a : answers) {
            if (a.get("user_id").asText().equals(userId) && a.get("game_id").asText().equals(gameId)) {
                for (ObjectNode p : predictions) {
                    if (p.get("prediction_id").asLong() == a.get("prediction_id").asLong()) {
                        out.add(answerJson(p, userId, a.get("answer_id").asInt()));
                    }
                }
            }
        }
        return out;
    }

    // ---- comments

    private ObjectNode threadJson(ObjectNode thread) {
        ObjectNode t = thread.deepCopy();
        t.remove("type");
        return t;
    }

    private ObjectNode commentJson(ObjectNode c, String forUser) {
        String id = c.get("objectId").asText();
        ObjectNode out = Requests.JSON.createObjectNode();
        out.put("objectId", id);
        out.put("createdAt", Instant.ofEpochMilli(c.get("created").asLong()).toString());
        out.set("author", userJson(c.get("author").asText()));
        out.put("comment", c.path("comment").asText(""));
        Map<String, Integer> likes = commentLikes.getOrDefault(id, Map.of());
        out.put("likesCount", (int) likes.values().stream().filter(v -> v > 0).count());
        out.put("dislikesCount", (int) likes.values().stream().filter(v -> v < 0).count());
        out.put("likeState", forUser == null ? 0 : likes.getOrDefault(forUser, 0));
        out.put("popularityFactor", likes.values().stream().mapToInt(Integer::intValue).sum());
        out.set("thread", threadJson(threads.get(c.get("thread").asText())));
        if (c.has("media")) {
            out.set("media", c.get("media"));
        }
        if (c.hasNonNull("parent")) {
            ObjectNode parent = comments.get(c.get("parent").asText());
            if (parent != null) {
                out.set("repliedComment", commentJson(parent, forUser));
                ObjectNode replied = c.hasNonNull("replied") ? comments.get(c.get("replied").asText()) : null;
                if (replied != null) {
                    out.set("repliedReply", Requests.JSON.createObjectNode().put("objectId", replied.get("objectId").asText()));
                }
                out.set("repliedAuthor", userJson((replied != null ? replied : parent).get("author").asText()));
            }
        }
        return out;
    }

    private List<ObjectNode> repliesOf(String parentId) {
        List<ObjectNode> replies = new ArrayList<>();
        for (ObjectNode c : comments.values()) {
            if (parentId.equals(c.path("parent").asText(null))) {
                replies.add(c);
            }
        }
        replies.sort(Comparator.comparingLong(c -> c.get("created").asLong()));
        return replies;
    }

    private ObjectNode threadFor(String sourceId, String type) {
        for (ObjectNode t : threads.values()) {
            if (t.get("sourceId").asText().equals(sourceId) && t.path("type").asText().equals(type)) {
                return t;
            }
        }
        ObjectNode t = Requests.JSON.createObjectNode();
        t.put("objectId", "th" + (nextId++));
        t.put("sourceId", sourceId);
        t.put("type", type);
        t.put("title", "");
        threads.put(t.get("objectId").asText(), t);
        return t;
    }

    /**
     * A thread's top-level comments, newest first: newer than topOffsetCommentId or older than
     * bottomOffsetCommentId when given, at most limit; with their replies and the user's likes.
     */
    private Object filterComments(ObjectNode filter) {
        ObjectNode thread = threadFor(filter.path("threadSourceId").asText(""), filter.path("threadType").asText(""));
        String userId = filter.path("userId").asText(null);
        String threadId = thread.get("objectId").asText();
        Long newerThan = createdOf(filter.path("topOffsetCommentId").asText(null));
        Long olderThan = createdOf(filter.path("bottomOffsetCommentId").asText(null));
        int limit = filter.path("limit").asInt(20);
        List<ObjectNode> top = new ArrayList<>();
        for (ObjectNode c : comments.values()) {
            long created = c.get("created").asLong();
            if (c.get("thread").asText().equals(threadId) && !c.hasNonNull("parent")
                    && (newerThan == null || created > newerThan) && (olderThan == null || created < olderThan)) {
                top.add(c);
            }
        }
        top.sort(Comparator.comparingLong((ObjectNode c) -> c.get("created").asLong()).reversed());
        ObjectNode result = Requests.JSON.createObjectNode();
        result.set("thread", threadJson(thread));
        ArrayNode list = result.putArray("comments");
        ArrayNode replies = result.putArray("replies");
        ArrayNode likes = result.putArray("likes");
        for (ObjectNode c : top.subList(0, Math.min(limit, top.size()))) {
            list.add(commentJson(c, userId));
            addLike(likes, c, userId);
            for (ObjectNode reply : repliesOf(c.get("objectId").asText())) {
                replies.add(commentJson(reply, userId));
                addLike(likes, reply, userId);
            }
        }
        ObjectNode out = Requests.JSON.createObjectNode();
        out.set("result", result);
        return out;
    }

    private void addLike(ArrayNode likes, ObjectNode comment, String userId) {
        String id = comment.get("objectId").asText();
        Integer state = userId == null ? null : commentLikes.getOrDefault(id, Map.of()).get(userId);
        if (state != null) {
            ObjectNode like = likes.addObject();
            like.set("comment", Requests.JSON.createObjectNode().put("objectId", id));
            like.set("user", userJson(userId));
            like.put("likeState", state);
        }
    }

    private Long createdOf(String commentId) {
        ObjectNode c = commentId == null ? null : comments.get(commentId);
        return c == null ? null : c.get("created").asLong();
    }

    /** A new comment, or a reply under parent_id (the top-level comment) to replied_comment_id. */
    private Object postComment(Map<String, Requests.Part> parts, boolean reply) {
        ObjectNode thread = threads.get(text(parts, "thread_id"));
        if (thread == null) {
            throw new Refused(400, "Unknown thread");
        }
        String userId = text(parts, "user_id");
        requireUser(userId);
        String text = text(parts, "comment");
        Requests.Part file = parts.get("media_files");
        if ((text == null || text.trim().isEmpty()) && file == null) {
            throw new Refused(400, "Write a comment");
        }
        ObjectNode c = Requests.JSON.createObjectNode();
        c.put("objectId", "c" + (nextId++));
        c.put("thread", thread.get("objectId").asText());
        c.put("author", userId);
        c.put("comment", text == null ? "" : text.trim());
        c.put("created", System.currentTimeMillis());
        ObjectNode parent = null;
        if (reply) {
            parent = comments.get(text(parts, "parent_id"));
            if (parent == null || parent.hasNonNull("parent")) {
                throw new Refused(400, "Unknown comment");
            }
            c.put("parent", parent.get("objectId").asText());
            String replied = text(parts, "replied_comment_id");
            if (replied != null && comments.containsKey(replied)) {
                c.put("replied", replied);
            }
        }
        if (file != null) {
            String name = c.get("objectId").asText() + "-" + file.fileName;
            media.put(name, file.data);
            String url = FlavorConfig.Prod.getServerUrl() + "/media/" + name;
            c.putArray("media").addObject().put("url", url).put("previewUrl", url).put("type", "photo");
        }
        comments.put(c.get("objectId").asText(), c);
        ObjectNode result;
        if (reply) {
            result = commentJson(parent, userId);
            ArrayNode replies = result.putArray("replies");
            for (ObjectNode r : repliesOf(parent.get("objectId").asText())) {
                replies.add(commentJson(r, userId));
            }
        } else {
            result = commentJson(c, userId);
        }
        ObjectNode out = Requests.JSON.createObjectNode();
        out.set("result", result);
        return out;
    }

    private Object likeComment(ObjectNode body) {
        String userId = body.path("userId").asText(null);
        requireUser(userId);
        ObjectNode c = comments.get(body.path("commentId").asText(""));
        if (c == null) {
            throw new Refused(404, "Unknown comment");
        }
        int state = Integer.signum(body.path("likeState").asInt());
        Map<String, Integer> likes = commentLikes.computeIfAbsent(c.get("objectId").asText(), k -> new HashMap<>());
        if (state == 0) {
            likes.remove(userId);
        } else {
            likes.put(userId, state);
        }
        ObjectNode result = Requests.JSON.createObjectNode();
        result.set("comment", commentJson(c, userId));
        ObjectNode out = Requests.JSON.createObjectNode();
        out.set("result", result);
        return out;
    }

    private Object deleteComment(String commentId) {
        if (commentId == null || !comments.containsKey(commentId)) {
            throw new Refused(404, "Unknown comment");
        }
        for (ObjectNode reply : repliesOf(commentId)) {
            comments.remove(reply.get("objectId").asText());
        }
        comments.remove(commentId);
        return null;
    }

    private Object removeReport(String reportId) {
        if (reportId == null || reports.remove(reportId) == null) {
            throw new Refused(404, "Unknown report");
        }
        return null;
    }

    private int commentsCount(String sourceId, String type) {
        int count = 0;
        for (ObjectNode t : threads.values()) {
            if (t.get("sourceId").asText().equals(sourceId) && t.path("type").asText().equals(type)) {
                for (ObjectNode c : comments.values()) {
                    if (c.get("thread").asText().equals(t.get("objectId").asText())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    private Object commentCounts(ObjectNode body) {
        ObjectNode out = Requests.JSON.createObjectNode();
        ArrayNode list = out.putArray("threads");
        for (JsonNode t : body.path("threads")) {
            String type = t.path("type").asText("");
            String sourceId = t.path("sourceId").asText("");
            list.addObject().put("type", type).put("sourceId", sourceId).put("comments_count", commentsCount(sourceId, type));
        }
        return out;
    }

    // ---- articles, feeds, stories

    private ObjectNode articleJson(ObjectNode a) {
        ObjectNode out = a.deepCopy();
        out.remove(List.of("team_ids", "player_ids", "popular"));
        out.put("object_type", "article");
        return out;
    }

    private static boolean anyOf(JsonNode ids, Set<String> wanted) {
        for (JsonNode id : ids) {
            if (wanted.contains(id.asText())) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> idSet(String csv) {
        Set<String> ids = new HashSet<>();
        if (csv != null) {
            for (String id : csv.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static ObjectNode page(JsonNode items, int offset, int limit) {
        ObjectNode out = Requests.JSON.createObjectNode();
        out.put("count", items.size());
        ArrayNode results = out.putArray("results");
        for (int i = Math.max(0, offset); i < items.size() && results.size() < limit; i++) {
            results.add(items.get(i));
        }
        return out;
    }

    /** A league's articles, newest first, of the given teams when team_ids is set. */
    private Object articlesPage(Requests r) {
        String league = r.param("league");
        Set<String> teams = idSet(r.param("team_ids"));
        ArrayNode list = Requests.JSON.createArrayNode();
        for (ObjectNode a : articles) {
            if ((league == null || league.equalsIgnoreCase(a.get("league").asText()))
                    && (teams.isEmpty() || anyOf(a.get("team_ids"), teams))) {
                list.add(articleJson(a));
            }
        }
        return page(list, r.intParam("offset", 0), r.intParam("limit", FEED_PAGE));
    }

    private Object playerArticles(String playerId, Requests r) {
        ArrayNode list = Requests.JSON.createArrayNode();
        for (ObjectNode a : articles) {
            if (anyOf(a.get("player_ids"), Set.of(playerId))) {
                list.add(articleJson(a));
            }
        }
        return page(list, r.intParam("offset", 0), r.intParam("limit", FEED_PAGE));
    }

    /** By server id, or by the article's URL, Base64-encoded. */
    private Object articleById(String id) {
        String url = null;
        try {
            url = new String(Base64.getDecoder().decode(id), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // not Base64: a server id
        }
        for (ObjectNode a : articles) {
            if (a.get("id").asText().equals(id) || a.get("source").asText().equals(url)) {
                return articleJson(a);
            }
        }
        throw new Refused(404, "Not found");
    }

    private ObjectNode likeCounts(ObjectNode article, String userId) {
        Map<String, Integer> likes = articleLikes.getOrDefault(article.get("id").asText(), Map.of());
        ObjectNode out = Requests.JSON.createObjectNode();
        out.put("source", article.get("source").asText());
        out.put("like_state", userId == null ? 0 : likes.getOrDefault(userId, 0));
        out.put("upvotes_count", (int) likes.values().stream().filter(v -> v > 0).count());
        out.put("downvotes_count", (int) likes.values().stream().filter(v -> v < 0).count());
        out.put("comments_count", commentsCount(article.get("source").asText(), "news"));
        return out;
    }

    /** Like counts keyed by page id; page_ids may be repeated or comma-joined. */
    private Object articleLikesFor(List<String> pageIds) {
        Set<String> wanted = new HashSet<>();
        pageIds.forEach(p -> wanted.addAll(idSet(p)));
        ObjectNode out = Requests.JSON.createObjectNode();
        for (ObjectNode a : articles) {
            if (wanted.contains(a.get("page_id").asText())) {
                out.set(a.get("page_id").asText(), likeCounts(a, null));
            }
        }
        return out;
    }

    private Object likeArticle(ObjectNode body) {
        String userId = body.path("user_id").asText(null);
        requireUser(userId);
        ObjectNode article = null;
        for (ObjectNode a : articles) {
            if (a.get("id").asText().equals(body.path("article_id").asText())) {
                article = a;
            }
        }
        if (article == null) {
            throw new Refused(404, "Unknown article");
        }
        int state = Integer.signum(body.path("like_state").asInt());
        Map<String, Integer> likes = articleLikes.computeIfAbsent(article.get("id").asText(), k -> new HashMap<>());
        if (state == 0) {
            likes.remove(userId);
        } else {
            likes.put(userId, state);
        }
        return likeCounts(article, userId);
    }

    /** Articles, story groups and tweets of a league, newest first, with the time each is sorted by. */
    private List<Map.Entry<Long, ObjectNode>> feedItems(String league, Set<String> teams) {
        List<Map.Entry<Long, ObjectNode>> items = new ArrayList<>();
        for (ObjectNode a : articles) {
            if (a.get("league").asText().equalsIgnoreCase(league) && (teams.isEmpty() || anyOf(a.get("team_ids"), teams))) {
                items.add(Map.entry(a.get("created").asLong(), articleJson(a)));
            }
        }
        for (ObjectNode s : stories) {
            if (s.get("league").asText().equalsIgnoreCase(league) && (teams.isEmpty() || anyOf(s.get("team_ids"), teams))) {
                items.add(Map.entry(s.get("timestamp").asLong(), storyJson(s)));
            }
        }
        for (ObjectNode t : tweets) {
            if (t.get("league").asText().equalsIgnoreCase(league) && (teams.isEmpty() || teams.contains(t.get("team_id").asText()))) {
                ObjectNode out = t.deepCopy();
                out.remove("league");
                items.add(Map.entry(t.get("datetime").asLong(), out));
            }
        }
        items.sort(Comparator.comparingLong((Map.Entry<Long, ObjectNode> e) -> e.getKey()).reversed());
        return items;
    }

    /** Page {@code page} (from 1) of the league's feed, of the given teams when set. */
    private Object feed(Requests r) {
        List<Map.Entry<Long, ObjectNode>> items = feedItems(String.valueOf(r.param("league")), idSet(r.param("team_ids")));
        int page = Math.max(1, r.intParam("page", 1));
        ArrayNode list = Requests.JSON.createArrayNode();
        items.forEach(e -> list.add(e.getValue()));
        ObjectNode out = page(list, (page - 1) * FEED_PAGE, FEED_PAGE);
        out.put("page", page);
        return out;
    }

    /** A team's feed items older than {@code before} (epoch seconds) when set, at most 50. */
    private Object liveEvents(Requests r) {
        String before = r.param("before");
        ArrayNode out = Requests.JSON.createArrayNode();
        for (Map.Entry<Long, ObjectNode> e : feedItems(String.valueOf(r.param("league")), idSet(r.param("team_id")))) {
            if ((before == null || e.getKey() < Long.parseLong(before)) && out.size() < LIVE_EVENTS_PAGE) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    private ObjectNode storyJson(ObjectNode s) {
        ObjectNode out = s.deepCopy();
        out.remove(List.of("league", "team_ids"));
        return out;
    }

    private Object storiesOf(String league) {
        ArrayNode out = Requests.JSON.createArrayNode();
        for (ObjectNode s : stories) {
            if (s.get("league").asText().equalsIgnoreCase(String.valueOf(league))) {
                out.add(storyJson(s));
            }
        }
        return out;
    }

    // ---- helpers

    /** The app signs a value with SHA-256 (RestProvider.createHash); a wrong hash answers 403. */
    private static void checkHash(String value, String hash) {
        if (value == null || hash == null || !sha256(value).equals(hash)) {
            throw new Refused(403, "Bad hash");
        }
    }

    static String sha256(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long hoursAgo(JsonNode node) {
        return (long) (node.get("hours_ago").asDouble() * 3600);
    }

    private static JsonNode read(String name) {
        return readData("rest/" + name);
    }

    private static JsonNode readData(String name) {
        try {
            return Requests.JSON.readTree(StandIn.data(name));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
