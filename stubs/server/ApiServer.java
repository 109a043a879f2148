// Stand-in for the app's HTTP API server: answers apps/{app_id}, openapi/authcode, file/upload, user/search, friend/apply, friend/accept, robot/sync, user/device_token, message/offset, user/register, user/register/username, user/login, user/login/code, user/login/verify, node/{id}, user/maillist, user/destroy, the chat settings, groups/{groupNo} (info, qrcode, avatar, members, transfer), user/url, conversation/sync, the syncs (friend, reminder, prohibit_words, sticker, sensitive_words, message/extra), user/online and common/appconfig from memory on 127.0.0.1.
// It also keeps the account: its info, limits, QR code, profile, avatar, phone, password, deregistration code and device logins (users/{uid}..., user/sms/bindphone, user/sms/destroy, user/login/grant), and answers common/appversion.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {
    /** Apps by app_id, each as its JSON fields. */
    public final Map<String, Map<String, Object>> apps = new ConcurrentHashMap<>();
    /** The app_id that each issued auth code was issued for. */
    public final Map<String, String> authCodes = new ConcurrentHashMap<>();
    /** Uploaded files by their type and path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The custom stickers added, each with its emojiId, emojiUrl and sort. */
    public final List<Map<String, Object>> stickers = new CopyOnWriteArrayList<>();
    /** Users by uid, each as its JSON fields. */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** Registered accounts by their encoded username, each as the user's JSON fields with its encoded password. */
    public final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** The verification code that each uid's login waits for. */
    public final Map<String, String> loginCodes = new ConcurrentHashMap<>();
    /** The uploaded mail list: phone contacts as {name, zone, phone}. */
    public final List<Map<String, Object>> mailList = new CopyOnWriteArrayList<>();
    /** Chat settings set, by "users/{uid}" or "groups/{groupNo}", each as its fields. */
    public final Map<String, Map<String, Object>> settings = new ConcurrentHashMap<>();
    /** Groups by group_no, each as its JSON fields (name, version, ...); their avatars and members. */
    public final Map<String, Map<String, Object>> groups = new ConcurrentHashMap<>();
    public final Map<String, byte[]> groupAvatars = new ConcurrentHashMap<>();
    /** Each group's members in order, each as the member's fields (memberUID, memberName, memberRemark, role). */
    public final Map<String, List<Map<String, Object>>> groupMembers = new ConcurrentHashMap<>();
    /** The friend requests received, each as its JSON body. */
    public final List<Map<String, Object>> friendApplies = new CopyOnWriteArrayList<>();
    /** The friend requests that the user received (GET friend/apply), each as {apply_uid, apply_name}; an accepted one leaves. PUT friend/remark sets a user's remark. */
    public final List<Map<String, Object>> receivedApplies = new CopyOnWriteArrayList<>();
    /** The uids whose friend requests were accepted. */
    public final List<String> acceptedApplies = new CopyOnWriteArrayList<>();
    /** The uids in a call, by channel id. */
    public final Map<String, List<String>> callingParticipants = new ConcurrentHashMap<>();
    /** The push tokens registered (user/device_token) and the channels cleared (message/offset), as their bodies. */
    public final List<Map<String, Object>> deviceTokens = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> clearedChannels = new CopyOnWriteArrayList<>();
    /** The URLs that web pages posted, each as its JSON body. */
    public final List<Map<String, Object>> postedUrls = new CopyOnWriteArrayList<>();
    /** The conversations that a conversation sync answers, each as its JSON fields. */
    public final List<Map<String, Object>> conversations = new CopyOnWriteArrayList<>();
    /** What each GET sync answers (friend/sync, reminder/sync, prohibit_words/sync, sticker/sync, message/extra/sync): items as their JSON fields. */
    public final Map<String, List<Map<String, Object>>> syncLists = new ConcurrentHashMap<>();
    /** The version that each GET sync was last asked from, by its path. */
    public final Map<String, String> askedVersions = new ConcurrentHashMap<>();
    /** The sensitive words that sensitive_words/sync answers: version and tips. */
    public final Map<String, Object> sensitiveWords = new ConcurrentHashMap<>();
    /** How often the app reported itself online. */
    public final java.util.concurrent.atomic.AtomicInteger onlineReports = new java.util.concurrent.atomic.AtomicInteger();
    /** The users whose devices reported online, by uid, and whether the user's PC session did. */
    public final java.util.Set<String> onlineUids = ConcurrentHashMap.newKeySet();
    public volatile boolean pcOnline;
    /** Robots by robot_id, each as its JSON fields (version, menus, ...). */
    public final Map<String, Map<String, Object>> robots = new ConcurrentHashMap<>();
    /** The server IDs whose node info node/{id} answers, each with whether it is banned. */
    public final Map<String, Boolean> serverIds = new ConcurrentHashMap<>();
    /** The app config that common/appconfig answers, as its JSON fields. */
    public final Map<String, Object> appConfig = new ConcurrentHashMap<>();
    /** The limits that users/{uid}/limit answers, by uid; the SMS codes sent, by zone and phone; the device logins waiting for a grant, by auth code. */
    public final Map<String, Object> limits = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Boolean> pendingLogins = new ConcurrentHashMap<>();
    /** The newest version that common/appversion answers, as its JSON fields. */
    public final Map<String, Object> appVersion = new ConcurrentHashMap<>();
    private final HttpServer http;

    public ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void addApp(String appId, String name, String logo) {
        Map<String, Object> app = new HashMap<>();
        app.put("app_id", appId);
        app.put("app_name", name);
        app.put("app_logo", logo);
        apps.put(appId, app);
    }

    public void addUser(String uid, String name, String username, String vercode) {
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("name", name);
        user.put("username", username);
        user.put("vercode", vercode);
        users.put(uid, user);
    }

    public void addGroupMember(String groupNo, String uid, String name, int role) {
        groups.computeIfAbsent(groupNo, k -> new ConcurrentHashMap<>(Map.of("group_no", groupNo, "name", groupNo, "version", 1)));
        Map<String, Object> member = new ConcurrentHashMap<>(Map.of("channelID", groupNo, "channelType", 2, "memberUID", uid, "memberName", name, "role", role));
        groupMembers.computeIfAbsent(groupNo, k -> new CopyOnWriteArrayList<>()).add(member);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        boolean get = exchange.getRequestMethod().equals("GET");
        Map<String, Object> answer = new HashMap<>();
        if (get && path.startsWith("apps/") && apps.containsKey(path.substring(5))) {
            answer = apps.get(path.substring(5));
        } else if (get && path.equals("openapi/authcode") && apps.containsKey(query.get("app_id"))) {
            String code = UUID.randomUUID().toString().replace("-", "");
            authCodes.put(code, query.get("app_id"));
            answer.put("authcode", code);
        } else if (path.equals("file/upload") && query.containsKey("path")) {
            // An upload asked for with an empty path gets a path of its own.
            String filePath = get && query.get("path").isEmpty() ? "/" + UUID.randomUUID().toString().replace("-", "") : query.get("path");
            String key = query.getOrDefault("type", "") + filePath;
            if (get) {
                answer.put("url", url() + "file/upload?type=" + encode(query.getOrDefault("type", ""))
                        + "&path=" + encode(filePath));
                Map<String, Object> data = new HashMap<>();
                data.put("fileUrl", "file/preview/" + key);
                answer.put("data", data);
            } else {
                files.put(key, exchange.getRequestBody().readAllBytes());
                answer.put("path", "file/preview/" + key);
            }
        } else if (!get && path.equals("sticker/user")) {
            Map<String, Object> body = body(exchange);
            answer.put("emojiId", stickers.size() + 1);
            answer.put("emojiUrl", body.get("path"));
            answer.put("sort", stickers.size());
            stickers.add(answer);
        } else if (get && path.startsWith("file/preview/") && files.containsKey(path.substring(13))) {
            send(exchange, 200, files.get(path.substring(13)));
            return;
        } else if (get && path.equals("common/appconfig")) {
            answer.putAll(appConfig);
        } else if (get && path.startsWith("node/")) {
            // The node info of a server ID: its API URL and the TCP endpoint that this server listens on.
            String id = URLDecoder.decode(path.substring(5), StandardCharsets.UTF_8);
            answer.put("id_exist", serverIds.containsKey(id));
            answer.put("ban", Boolean.TRUE.equals(serverIds.get(id)));
            answer.put("endpoints", Map.of("api", List.of(url()), "tcp", List.of("127.0.0.1:" + http.getAddress().getPort())));
        } else if (get && path.equals("user/search")) {
            for (Map<String, Object> user : users.values()) {
                if (user.get("username").equals(query.get("keyword"))) {
                    answer.put("data", user);
                }
            }
        } else if (!get && path.equals("friend/apply")) {
            Map<String, Object> apply = body(exchange);
            Map<String, Object> user = users.get(apply.get("to_uid"));
            if (user == null || !user.get("vercode").equals(apply.get("vercode"))) {
                refuse(exchange, answer, "no such user");
                return;
            }
            friendApplies.add(apply);
            answer.put("status", 200);
        } else if (get && path.equals("friend/apply/count")) {
            // The requests received that are not yet accepted.
            answer.put("count", receivedApplies.size());
        } else if (get && path.equals("friend/apply")) {
            send(exchange, 200, new Gson().toJson(receivedApplies).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (!get && path.equals("friend/accept") && query.containsKey("apply_uid")) {
            if (!receivedApplies.removeIf(apply -> query.get("apply_uid").equals(apply.get("apply_uid")))) {
                refuse(exchange, answer, "no such request");
                return;
            }
            acceptedApplies.add(query.get("apply_uid"));
            answer.put("status", 200);
        } else if (exchange.getRequestMethod().equals("PUT") && path.equals("friend/remark")) {
            Map<String, Object> body = body(exchange);
            if (!users.containsKey(body.get("uid"))) {
                refuse(exchange, answer, "no such user");
                return;
            }
            users.get(body.get("uid")).put("remark", body.get("remark"));
            answer.put("status", 200);
        } else if (!get && path.equals("user/register")) {
            Map<String, Object> body = body(exchange);
            if (accounts.containsKey(body.get("username"))) {
                refuse(exchange, answer, "account exists");
                return;
            }
            Map<String, Object> user = new HashMap<>();
            user.put("uid", UUID.randomUUID().toString().replace("-", ""));
            user.put("username", body.get("username"));
            user.put("name", body.get("name"));
            user.put("phone", body.get("phone"));
            user.put("zone", body.get("zone"));
            user.put("vercode", UUID.randomUUID().toString());
            user.put("password", body.get("password"));
            accounts.put((String) body.get("username"), user);
            users.put((String) user.get("uid"), user);
            answer = session(user);
        } else if (!get && path.equals("user/login")) {
            Map<String, Object> body = body(exchange);
            Map<String, Object> user = accounts.get(body.get("username"));
            if (user == null || !user.get("password").equals(body.get("password"))) {
                refuse(exchange, answer, "wrong account or password");
                return;
            }
            if (Boolean.TRUE.equals(user.get("login_verify"))) {
                // A login that needs a verification code: status 110 with the account's uid and phone, and a code sent.
                loginCodes.put((String) user.get("uid"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
                answer.put("status", 110);
                answer.put("msg", "verification code required");
                answer.put("uid", user.get("uid"));
                answer.put("phone", user.get("phone"));
                send(exchange, 400, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer = session(user);
        } else if (!get && path.equals("user/login/code")) {
            // Sends a new verification code for the uid's login.
            Map<String, Object> body = body(exchange);
            if (!users.containsKey(body.get("uid"))) {
                refuse(exchange, answer, "no such user");
                return;
            }
            loginCodes.put((String) body.get("uid"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            answer.put("status", 200);
        } else if (!get && path.equals("user/login/verify")) {
            Map<String, Object> body = body(exchange);
            Map<String, Object> user = users.get(body.get("uid"));
            if (user == null || body.get("code") == null || !body.get("code").equals(loginCodes.get(body.get("uid")))) {
                refuse(exchange, answer, "wrong verification code");
                return;
            }
            loginCodes.remove(body.get("uid"));
            answer = session(user);
        } else if (!get && path.equals("user/register/username")) {
            Map<String, Object> body = body(exchange);
            Map<String, Object> user = accounts.get(body.get("username"));
            if (user == null) {
                user = new HashMap<>();
                user.put("uid", UUID.randomUUID().toString().replace("-", ""));
                user.put("username", body.get("username"));
                user.put("vercode", UUID.randomUUID().toString());
                accounts.put((String) body.get("username"), user);
                users.put((String) user.get("uid"), user);
            }
            answer = session(user);
        } else if (!get && path.equals("user/maillist")) {
            List<Map<String, Object>> contacts = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), List.class);
            mailList.addAll(contacts);
            answer.put("status", 200);
        } else if (get && path.equals("user/maillist")) {
            List<Map<String, Object>> matched = new ArrayList<>();
            for (Map<String, Object> contact : mailList) {
                Map<String, Object> entry = new HashMap<>(contact);
                for (Map<String, Object> user : users.values()) {
                    if (contact.get("phone") != null && contact.get("phone").equals(user.get("phone"))) {
                        entry.put("uid", user.get("uid"));
                        entry.put("vercode", user.get("vercode"));
                    }
                }
                matched.add(entry);
            }
            send(exchange, 200, new Gson().toJson(matched).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (!get && path.equals("user/sms/destroy")) {
            smsCodes.put("destroy", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            answer.put("status", 200);
        } else if (exchange.getRequestMethod().equals("DELETE") && path.equals("user/destroy")) {
            // Deregisters with the code that user/sms/destroy sent.
            if (query.get("code") == null || !query.get("code").equals(smsCodes.get("destroy"))) {
                refuse(exchange, answer, "wrong verification code");
                return;
            }
            smsCodes.remove("destroy");
            answer.put("status", 200);
        } else if (exchange.getRequestMethod().equals("PUT") && path.matches("(users|groups)/[^/]+/setting")) {
            Map<String, Object> body = body(exchange);
            settings.computeIfAbsent(path.substring(0, path.lastIndexOf('/')), k -> new ConcurrentHashMap<>()).putAll(body);
            answer.put("status", 200);
        } else if (get && path.matches("channels/[^/]+/\\d+/state")) {
            Map<String, Object> callInfo = new HashMap<>();
            callInfo.put("calling_participants", callingParticipants.getOrDefault(path.split("/")[1], new ArrayList<>()));
            answer.put("call_info", callInfo);
        } else if (path.matches("groups/[^/]+(/qrcode|/avatar|/members(/[^/]+)?|/transfer/[^/]+)?") && groups.containsKey(path.split("/")[1])) {
            Object groupAnswer = group(exchange.getRequestMethod(), path.split("/"), query, exchange.getRequestBody().readAllBytes());
            send(exchange, 200, new Gson().toJson(groupAnswer).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.matches("users/[^/]+(/limit|/avatar|/phone|/password|/qrcode)?") && users.containsKey(path.split("/")[1])) {
            Map<String, Object> user = users.get(path.split("/")[1]);
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, Object> fields = get || path.endsWith("/avatar") ? null : new Gson().fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
            String failure = null;
            if (get && path.endsWith("/limit")) {
                answer.put("limit", limits.get(user.get("uid")));
            } else if (get && path.endsWith("/qrcode")) {
                // The user's code: whoever scans it has the uid and the vercode that a friend request needs.
                answer.put("qrcode", url() + "qrcode/" + user.get("uid") + "?vercode=" + user.get("vercode"));
            } else if (get) {
                answer = new HashMap<>(user);
                answer.remove("password");
            } else if (path.endsWith("/avatar")) {
                files.put("avatar/" + user.get("uid"), body);
            } else if (path.endsWith("/phone") && !String.valueOf(fields.get("code")).equals(smsCodes.get("" + fields.get("zone") + fields.get("phone")))) {
                failure = "wrong verification code";
            } else if (path.endsWith("/phone")) {
                user.put("zone", fields.get("zone"));
                user.put("phone", fields.get("phone"));
            } else if (path.endsWith("/password") && !fields.get("password").equals(user.get("password"))) {
                failure = "wrong password";
            } else if (path.endsWith("/password")) {
                user.put("password", fields.get("new_password"));
            } else {
                user.putAll(fields);
            }
            if (failure != null) {
                refuse(exchange, answer, failure);
                return;
            }
            answer.putIfAbsent("status", 200);
        } else if (!get && path.equals("user/sms/bindphone")) {
            // Sends a new code for the phone; the answer tells whether an account has the phone already.
            Map<String, Object> phone = body(exchange);
            smsCodes.put("" + phone.get("zone") + phone.get("phone"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            answer.put("exist", users.values().stream().anyMatch(u -> phone.get("phone").equals(u.get("phone"))) ? 1 : 0);
        } else if (!get && path.equals("user/login/grant")) {
            Map<String, Object> grant = body(exchange);
            if (pendingLogins.replace(String.valueOf(grant.get("auth_code")), false, true)) {
                answer.put("status", 200);
            } else {
                refuse(exchange, answer, "the login has expired");
                return;
            }
        } else if (get && path.startsWith("common/appversion/")) {
            answer.putAll(appVersion);
        } else if (!get && (path.equals("user/device_token") || path.equals("message/offset"))) {
            Map<String, Object> body = body(exchange);
            (path.equals("message/offset") ? clearedChannels : deviceTokens).add(body);
            answer.put("status", 200);
        } else if (!get && path.equals("user/url")) {
            postedUrls.add(body(exchange));
            answer.put("status", 200);
        } else if (!get && path.equals("conversation/sync")) {
            // Answers every conversation held, at the version that the app asked from.
            Map<String, Object> asked = body(exchange);
            answer.put("cmd_version", asked.get("version"));
            answer.put("conversations", conversations);
        } else if (get && syncLists.containsKey(path)) {
            // Answers the items whose version is above the one asked (an item without a version, always).
            askedVersions.put(path, query.getOrDefault("version", ""));
            double asked = query.getOrDefault("version", "").isEmpty() ? 0 : Double.parseDouble(query.get("version"));
            List<Map<String, Object>> newer = new ArrayList<>();
            for (Map<String, Object> item : syncLists.get(path)) {
                if (item.get("version") == null || Double.parseDouble(item.get("version").toString()) > asked) {
                    newer.add(item);
                }
            }
            send(exchange, 200, new Gson().toJson(newer).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (get && path.equals("sensitive_words/sync")) {
            answer.putAll(sensitiveWords);
        } else if (!get && path.equals("user/online")) {
            // Counts the report; answers the PC session's state and the user's friends (those that friend/sync answers) that reported online.
            onlineReports.incrementAndGet();
            answer.put("pc", new HashMap<>(Map.of("online", pcOnline ? 1 : 0, "mute_of_app", 0)));
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Map<String, Object> friend : syncLists.getOrDefault("friend/sync", List.of())) {
                if (onlineUids.contains(friend.get("uid"))) {
                    friends.add(Map.of("uid", friend.get("uid"), "online", 1, "last_offline", 0));
                }
            }
            answer.put("friends", friends);
        } else if (!get && path.equals("robot/sync")) {
            // Answers the robots whose menu version is newer than the one the app sent.
            List<Map<String, Object>> asked = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), List.class);
            List<Map<String, Object>> changed = new ArrayList<>();
            for (Map<String, Object> item : asked) {
                Map<String, Object> robot = robots.get(item.get("robot_id"));
                if (robot != null && ((Number) robot.get("version")).longValue() > ((Number) item.get("version")).longValue()) {
                    changed.add(robot);
                }
            }
            send(exchange, 200, new Gson().toJson(changed).getBytes(StandardCharsets.UTF_8));
            return;
        } else {
            answer.put("status", 404);
            answer.put("msg", "not found: " + path);
            send(exchange, 404, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The answer of a request on the group parts[1]: its info, QR code, avatar or members. */
    private Object group(String method, String[] parts, Map<String, String> query, byte[] body) {
        Map<String, Object> group = groups.get(parts[1]);
        List<Map<String, Object>> members = groupMembers.computeIfAbsent(parts[1], k -> new CopyOnWriteArrayList<>());
        String part = parts.length > 2 ? parts[2] : "";
        Map<String, Object> fields = body.length > 0 && body[0] == '{' ? new Gson().fromJson(new String(body, StandardCharsets.UTF_8), Map.class) : Map.of();
        Map<String, Object> answer = new HashMap<>(Map.of("status", 200));
        if (method.equals("GET") && part.isEmpty()) {
            return group;
        } else if (part.isEmpty()) {
            group.putAll(fields);
            group.put("version", ((Number) group.get("version")).longValue() + 1);
        } else if (part.equals("qrcode")) {
            // A join code valid for 7 days.
            answer.put("day", 7);
            answer.put("qrcode", url() + "join/" + parts[1] + "?code=" + UUID.randomUUID().toString().replace("-", ""));
            answer.put("expire", java.time.LocalDate.now().plusDays(7).toString());
        } else if (part.equals("avatar")) {
            groupAvatars.put(parts[1], body);
        } else if (method.equals("GET")) {
            // Pages count from 1.
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            int from = Math.min(members.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * limit);
            return members.subList(from, Math.min(members.size(), from + limit));
        } else if (method.equals("POST") && part.equals("members")) {
            // Each uid posted joins as a plain member, named as the user held (else by its uid).
            for (Object uid : (List<?>) fields.get("members")) {
                addGroupMember(parts[1], (String) uid, String.valueOf(users.getOrDefault(uid, Map.of("name", uid)).get("name")), 0);
            }
        } else if (method.equals("DELETE")) {
            members.removeIf(member -> ((List<?>) fields.get("members")).contains(member.get("memberUID")));
        } else {
            String uid = parts[3];
            for (Map<String, Object> member : members) {
                if (part.equals("members") && member.get("memberUID").equals(uid)) {
                    member.put("memberRemark", fields.get("remark"));
                } else if (part.equals("transfer")) {
                    member.put("role", member.get("memberUID").equals(uid) ? 1 : ((Number) member.get("role")).intValue() == 1 ? 0 : member.get("role"));
                }
            }
        }
        return answer;
    }

    /** A login's answer: the user with a new session token. */
    private static Map<String, Object> session(Map<String, Object> user) {
        Map<String, Object> answer = new HashMap<>(user);
        answer.remove("password");
        answer.put("token", UUID.randomUUID().toString());
        answer.put("im_token", UUID.randomUUID().toString());
        return answer;
    }

    /** The request's JSON body as a map. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(HttpExchange exchange) throws IOException {
        return new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }

    /** Refuses the request: status 400 with msg, in answer and as the HTTP status. */
    private static void refuse(HttpExchange exchange, Map<String, Object> answer, Object msg) throws IOException {
        answer.put("status", 400);
        answer.put("msg", msg);
        send(exchange, 400, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        // One request per connection, so no client holds a connection to a server that has stopped.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
