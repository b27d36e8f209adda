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

    /** Sends a text message; gives the server's time of receipt (its acknowledgement). */
    public long send(String from, String to, String id, String text) throws IOException {
        List<String[]> answer = post("send", "from", from, "to", to, "id", id, "text", text);
        if (answer.isEmpty() || !"ack".equals(answer.get(0)[0])) {
            throw new IOException("no acknowledgement for " + id);
        }
        return Long.parseLong(answer.get(0)[2]);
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
        List<String[]> answer = post("about", "user", user);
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

    // Report spam (issue 14).
    /** Reports a chat (about) as spam from the entry point flow, with its last messages' texts. */
    public void report(String from, String about, String flow, List<String> messages) throws IOException {
        post("report", "from", from, "about", about, "flow", flow, "messages", String.join("\n", messages));
    }
}
