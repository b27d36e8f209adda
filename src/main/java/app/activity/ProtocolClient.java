/*
 * The app's client of the messaging server: sends messages, receipts and chat states and fetches
 * what waits for the user, a business's profile and the app's newest published version. It speaks plain HTTP with form fields; each answer is lines of tab-separated,
 * URL-encoded fields. The server's address is one setting: the system property "syrinex.server"
 * when set, else the preference "server_url"; with neither, nothing can be sent.
 */
package app.activity;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ProtocolClient {
    public static final String PREF_SERVER = "server_url";

    public final SharedPreferences prefs;

    public ProtocolClient(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The server's base address, or null when none is set. */
    public String baseUrl() {
        return System.getProperty("syrinex.server", prefs.getString(PREF_SERVER, null));
    }

    /** Sends a text message of type (4: a contact card) quoting the message quote ("" for none); gives the server's time of receipt (its acknowledgement). */
    public long send(String from, String to, String id, String text, String quote, int type) throws IOException {
        List<String[]> answer = post("send", "from", from, "to", to, "id", id, "text", text, "quote", quote, "type", String.valueOf(type));
        if (answer.isEmpty() || !"ack".equals(answer.get(0)[0])) {
            throw new IOException("no acknowledgement for " + id);
        }
        return Long.parseLong(answer.get(0)[2]);
    }

    /** The user who holds a username; null when no one does. */
    public String userOfUsername(String username) throws IOException {
        List<String[]> answer = post("username", "name", username);
        return answer.isEmpty() ? null : answer.get(0)[1];
    }

    /** Tells the author of a message (to) that it was delivered or read (type). */
    public void sendReceipt(String from, String to, String id, String type) throws IOException {
        post("receipt", "from", from, "to", to, "id", id, "type", type);
    }

    /** Takes what waits for user: each entry one line's fields ("msg" or "receipt" first). */
    public List<String[]> fetch(String user) throws IOException {
        return post("fetch", "user", user);
    }

    /** A business's profile: "business", its welcome message, then its icebreaker questions; null for anyone else. */
    public String[] fetchProfile(String user) throws IOException {
        List<String[]> answer = post("profile", "user", user);
        return answer.isEmpty() ? null : answer.get(0);
    }

    // Contact info and block list.
    /** A user's about text; null when the user set none. */
    public String fetchAbout(String user) throws IOException {
        List<String[]> answer = post("about", "user", user, "from", prefs.getString(ReactionsCache.PREF_ME, ""));
        return answer.isEmpty() ? null : answer.get(0)[1];
    }

    /** Blocks (or unblocks) a contact for user: the server stops (or resumes) delivering its messages. */
    public void setBlocked(String user, String blocked, boolean on) throws IOException {
        post("block", "user", user, "blocked", blocked, "on", on ? "1" : "0");
    }

    /** Shows another user (to) the user's state in their chat: typing (composing, paused) or presence (available, unavailable). */
    public void sendState(String from, String to, String state) throws IOException {
        post("state", "from", from, "to", to, "state", state);
    }

    // Groups.
    /** As admin (from), acts on users of group gid: add, remove, promote, demote, approve, reject. */
    public void groupAction(String from, String gid, String op, String... users) throws IOException {
        post("group", "op", op, "from", from, "gid", gid, "users", String.join(",", users));
    }

    /** The users who asked to join group gid and wait for an admin's answer. */
    public List<String> fetchRequests(String gid) throws IOException {
        List<String> users = new ArrayList<>();
        for (String[] line : post("group", "op", "requests", "gid", gid)) {
            users.add(line[1]);
        }
        return users;
    }

    private List<String[]> post(String path, String... fields) throws IOException {
        return post(0, path, fields);
    }

    /** Posts the fields to path; a timeout above 0 bounds the connection and the answer (ms). */
    private List<String[]> post(int timeoutMs, String path, String... fields) throws IOException {
        String base = baseUrl();
        if (base == null) {
            throw new IOException("no server set");
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException(path + ": HTTP " + connection.getResponseCode());
            }
            List<String[]> lines = new ArrayList<>();
            for (String line : readAll(connection.getInputStream()).split("\n")) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] parts = line.split("\t", -1);
                for (int i = 0; i < parts.length; i++) {
                    parts[i] = URLDecoder.decode(parts[i], "UTF-8");
                }
                lines.add(parts);
            }
            return lines;
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    // Updates (the mod's update check, com.syrinex.yo.DeferredTask code 1).

    /** The app's newest published version, major and minor; null while none is published. */
    public int[] fetchVersion() throws IOException {
        List<String[]> answer = post("version");
        return answer.isEmpty() ? null : new int[] {Integer.parseInt(answer.get(0)[1]), Integer.parseInt(answer.get(0)[2])};
    }

    // Report spam.
    /** Reports a chat (about) as spam from the entry point flow, with its last messages' texts. */
    public void report(String from, String about, String flow, List<String> messages) throws IOException {
        post("report", "from", from, "about", about, "flow", flow, "messages", String.join("\n", messages));
    }

    // Settings and profile: members ActionClickListener uses.
    private static final java.util.concurrent.atomic.AtomicLong requestIds = new java.util.concurrent.atomic.AtomicLong();

    public String newRequestId() {
        return "r" + requestIds.incrementAndGet();
    }

    /** Sends a request (410 = username check) to the relay; the answer goes to the collector's handler. */
    public void sendRequest(FlowCollector collector, ProtocolNode node, String id, int type, long timeoutMs) {
        MessageSender.NETWORK.execute(() -> {
            String answer;
            try {
                List<String[]> lines = post("request", "from", prefs.getString(ReactionsCache.PREF_ME, ""), "type", String.valueOf(type), "value", node.value);
                answer = lines.isEmpty() ? "error" : lines.get(0)[0];
            } catch (IOException e) {
                answer = "error";
            }
            ((java.util.function.Consumer<String>) collector.answerHandler).accept(answer);
        });
    }

    public void setName(String user, String name) throws IOException {
        post("name", "user", user, "name", name);
    }

    /** Sets who may see or do category ("profile", "status", "groupadd"): "all", "contacts" or "none". */
    public void setPrivacy(String user, String category, String value) throws IOException {
        post("privacy", "user", user, "category", category, "value", value);
    }

    public String fetchPrivacy(String user, String category) throws IOException {
        List<String[]> answer = post("privacy", "user", user, "category", category);
        return answer.isEmpty() ? "all" : answer.get(0)[1];
    }

    public void setAbout(String user, String about) throws IOException {
        post("about", "user", user, "about", about);
    }

    // Bot discovery: sync requests (type 395, the bot list) through the network thread.

    /** A new request id. */
    public String getKey() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Sends job; its answer or failure goes to collector. */
    public void send(FlowCollector collector, FlowJob job, String id, int type, long timeoutMs) {
        MessageSender.NETWORK.execute(() -> {
            try {
                collector.collect(post(job.path, job.fields));
            } catch (IOException e) {
                collector.fail(e);
            }
        });
    }

    // Account data report.
    /** The relay's answer about user's account report for op ("request", "download", "delete"; "" asks its state). */
    public String[] accountReport(String user, String op) throws IOException {
        List<String[]> answer = post("accountinfo", "user", user, "op", op);
        return answer.isEmpty() ? new String[] {""} : answer.get(0);
    }

    // Extension flows.
    /** A business's flow definition: "flow", subtitle, confirm, then "screen", name, title, next, alt, fields each. */
    public List<String[]> fetchFlow(String business, String flow) throws IOException {
        return post("flow", "op", "get", "from", business, "flow", flow);
    }

    /** Sends a completed flow's answer (field=value lines) to the business. */
    public void sendFlowAnswer(String from, String business, String flow, String answer) throws IOException {
        post("flow", "op", "answer", "from", from, "to", business, "flow", flow, "answer", answer);
    }

    // Business directory.
    /** The directory's answer: "category", path lines, then "business", jid, name, category lines. */
    public List<String[]> directory(String op, String key, String value) throws IOException {
        return post("directory", "op", op, key, value);
    }

    // Payments: the billing stand-in.
    /** The status of what from owes the business to: "unpaid" while nothing is paid. */
    public String billingStatus(String from, String to) throws IOException {
        List<String[]> answer = post("billing", "from", from, "to", to);
        return answer.isEmpty() ? "" : answer.get(0)[1];
    }

    /** from's merchant account; null while it has none. */
    public String merchantAccount(String from) throws IOException {
        List<String[]> answer = post("billing", "op", "merchant", "from", from);
        return answer.isEmpty() ? null : answer.get(0)[1];
    }

    /** A business's order: "order", currency, items; null when unknown. */
    public String[] order(String business, String id) throws IOException {
        List<String[]> answer = post("order", "from", business, "id", id);
        return answer.isEmpty() ? null : answer.get(0);
    }

    // Media: uploading a media file, sending the message that names it, and
    // downloading a file by its id.
    /** Uploads a file; gives its id at the server. */
    public String uploadMedia(byte[] data) throws IOException {
        return post("media", "op", "upload", "data", java.util.Base64.getEncoder().encodeToString(data)).get(0)[1];
    }

    /** Sends a media message naming an uploaded file (mediaId) and its album (or null); gives the server's time of receipt. */
    public long sendMedia(String from, String to, String id, String mediaId, int type, int width, int height, byte[] thumb, String text, String album) throws IOException {
        List<String[]> answer = post("media", "op", "send", "from", from, "to", to, "id", id, "media", mediaId, "type", String.valueOf(type),
                "width", String.valueOf(width), "height", String.valueOf(height), "thumb", thumb == null ? "" : java.util.Base64.getEncoder().encodeToString(thumb), "text", text == null ? "" : text, "album", album == null ? "" : album);
        return Long.parseLong(answer.get(0)[2]);
    }

    /** The file uploaded under an id. */
    public byte[] downloadMedia(String mediaId) throws IOException {
        List<String[]> answer = post("media", "op", "download", "id", mediaId);
        if (answer.isEmpty()) {
            throw new IOException("no media " + mediaId);
        }
        return java.util.Base64.getDecoder().decode(answer.get(0)[1]);
    }

    // Stickers: fun-sticker search, from the stand-in for sticker generation.
    /** The stickers made for prompt: each "sticker", id, title, start, end, PNG (base64). */
    public List<String[]> fetchFunStickers(String prompt) throws IOException {
        return post("stickers", "from", prefs.getString(ReactionsCache.PREF_ME, ""), "prompt", prompt);
    }

    // Reactions: from's reaction to the message id of the chat with to ("" removes it).
    public void sendReaction(String from, String to, String id, String reaction) throws IOException {
        post("reaction", "from", from, "to", to, "id", id, "reaction", reaction);
    }

    // Link previews: the app fetches a linked page and its picture itself.
    /** The body of a GET of url; an answer other than 200 throws. */
    public static byte[] get(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException(url + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    // Channels: one call per /channel op; fields are name, value pairs after the op.
    public List<String[]> channel(String op, String... fields) throws IOException {
        String[] all = java.util.Arrays.copyOf(new String[] {"op", op, "from", prefs.getString(ReactionsCache.PREF_ME, "")}, 4 + fields.length);
        System.arraycopy(fields, 0, all, 4, fields.length);
        return post("channel", all);
    }

    // Status.
    /** Posts a text status to the user's contacts; fails without the server's acknowledgement. */
    public void sendStatus(String from, String id, String text) throws IOException {
        List<String[]> answer = post("status", "from", from, "id", id, "text", text);
        if (answer.isEmpty() || !"ack".equals(answer.get(0)[0])) {
            throw new IOException("no acknowledgement for " + id);
        }
    }

    // Account linking: the linked social network's sign-in (its stand-in on the server).
    /** Signs in to the social account signed in on this device: "linked", its token, its full name; null when none. */
    public String[] socialLogin(String user) throws IOException {
        List<String[]> answer = post("xfam/login", "user", user);
        return answer.isEmpty() ? null : answer.get(0);
    }

    // The connection's background work.
    /** Logs user out: the server holds what comes for it until it fetches again; bounded by the timeout (ms). */
    public void logout(String user, long timeoutMs) throws IOException {
        post((int) timeoutMs, "logout", "user", user);
    }

    /** Hands the connection's metrics to the server. */
    public void sendMetrics(String user, String metrics) throws IOException {
        post("metrics", "user", user, "metrics", metrics);
    }

    // Member-suggested groups: a community's suggestions, "suggested", subject, suggesting member each.
    public List<String[]> groupSuggestions(String community) throws IOException {
        return post("group", "op", "suggestions", "gid", community);
    }

    // Polls: the user's vote on a poll of author's.
    public void votePoll(String from, String author, String pollId, int option) throws IOException {
        post("poll", "op", "vote", "from", from, "to", author, "id", pollId, "option", String.valueOf(option));
    }

    // Profile photo: the user's photo, which the server shows as the photo privacy allows.
    public void setPhoto(String user, byte[] photo) throws IOException {
        post("photo", "user", user, "photo", android.util.Base64.encodeToString(photo, android.util.Base64.NO_WRAP));
    }

    // Server flags: "flag", code, value for each experiment flag the server publishes.
    public List<String[]> fetchFlags() throws IOException {
        return post("flags");
    }

    // User notices: the server's current notice; 0 when there is none.
    public int fetchNotice() throws IOException {
        List<String[]> answer = post("notice");
        return answer.isEmpty() ? 0 : Integer.parseInt(answer.get(0)[1]);
    }

    // Web image picker: the addresses of the images the server's search finds.
    public List<String> searchImages(String query) throws IOException {
        List<String> urls = new ArrayList<>();
        for (String[] line : post("images", "q", query)) {
            urls.add(line[1]);
        }
        return urls;
    }
}
