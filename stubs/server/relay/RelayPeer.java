/*
 * The relay stand-in's own small client, which plays another user (a contact) in a run: it writes
 * to the app's user, takes in what the app's user sent (telling the app it was delivered), and
 * reads it (telling the app it was read). Messages that came to this user are kept in inbox, and
 * the app's user's typing and presence states in states, its statuses in statuses.
 */
package relay;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RelayPeer {
    public final String base;
    public final String user;
    /** The messages that came to this user so far: each its id, author, text, quoted message's id ("" for none) and type. */
    public final List<String[]> inbox = new ArrayList<>();
    /** The receipts that came to this user so far: each its message id, reader and type (group lines: gid, subject, limit, members, admins). */
    public final List<String[]> receipts = new ArrayList<>();
    /** The states the other users showed this user so far (typing, presence): each its user and state. */
    public final List<String[]> states = new ArrayList<>();
    /** The reactions that came to this user so far: each its message id, user and reaction ("" removed). */
    public final List<String[]> reactions = new ArrayList<>();
    /** Status: the statuses that came to this user so far: each its id, poster and text. */
    public final List<String[]> statuses = new ArrayList<>();
    /** Comments: the comments on channel posts that came so far: each its author, text and post. */
    public final List<String[]> comments = new ArrayList<>();

    public RelayPeer(String base, String user) {
        this.base = base;
        this.user = user;
    }

    /** Writes text to another user; gives the message's id. */
    public String send(String to, String text) throws IOException {
        return send(to, text, "", 0);
    }

    /** Writes text of type (4: a contact card, its text the contact's user) quoting the message quote ("" for none); gives its id. */
    public String send(String to, String text, String quote, int type) throws IOException {
        String id = UUID.randomUUID().toString();
        post("send", "from", user, "to", to, "id", id, "text", text, "quote", quote, "type", String.valueOf(type));
        return id;
    }

    /** Writes a message to another user that disappears after seconds; gives its id. */
    public String sendDisappearing(String to, String text, int seconds) throws IOException {
        String id = UUID.randomUUID().toString();
        post("send", "from", user, "to", to, "id", id, "text", text, "expires", String.valueOf(seconds));
        return id;
    }

    /** Takes in what waits for this user; each new message is acknowledged as delivered. */
    public void receive() throws IOException {
        for (String line : post("fetch", "user", user).split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            for (int i = 0; i < fields.length; i++) {
                fields[i] = URLDecoder.decode(fields[i], "UTF-8");
            }
            if ("msg".equals(fields[0])) {
                inbox.add(new String[] {fields[1], fields[2], fields[4], fields[7], fields[8]});
                post("receipt", "from", user, "to", fields[2], "id", fields[1], "type", "delivered");
            } else if ("media".equals(fields[0])) {
                media.add(java.util.Arrays.copyOfRange(fields, 1, fields.length));
            } else if ("status".equals(fields[0])) {
                statuses.add(new String[] {fields[1], fields[2], fields[4]});
            } else if ("state".equals(fields[0])) {
                states.add(new String[] {fields[1], fields[2]});
            } else if ("comment".equals(fields[0])) {
                comments.add(new String[] {fields[2], fields[4], fields[6]});
            } else if ("reaction".equals(fields[0])) {
                reactions.add(new String[] {fields[1], fields[2], fields[3]});
            } else {
                receipts.add(java.util.Arrays.copyOfRange(fields, 1, fields.length));
            }
        }
    }

    /** Posts a text status to this user's contacts; gives its id. */
    public String postStatus(String text) throws IOException {
        String id = UUID.randomUUID().toString();
        post("status", "from", user, "id", id, "text", text);
        return id;
    }

    /** Tells a status's poster that this user viewed it (a read receipt). */
    public void viewStatus(String poster, String id) throws IOException {
        post("receipt", "from", user, "to", poster, "id", id, "type", "read");
    }

    /** Makes this user a business with its welcome message and icebreaker questions. */
    public void setBusinessProfile(String welcome, String... questions) throws IOException {
        post("profile", "user", user, "welcome", welcome, "questions", String.join("\n", questions));
    }

    /** Sets this user's about text, which the app fetches for its contact info. */
    public void setAbout(String about) throws IOException {
        post("about", "user", user, "about", about);
    }

    /** Tells another user that this one is online (or no longer). */
    public void setOnline(String to, boolean online) throws IOException {
        post("state", "from", user, "to", to, "state", online ? "available" : "unavailable");
    }

    /** Reads every message in the inbox, telling each author. */
    public void readAll() throws IOException {
        for (String[] message : inbox) {
            post("receipt", "from", user, "to", message[1], "id", message[0], "type", "read");
        }
    }

    /** The spam reports kept about this user: each its reporter, entry point and messages (one per line). */
    public List<String[]> reports() throws IOException {
        List<String[]> reports = new ArrayList<>();
        for (String line : post("report", "about", user).split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            reports.add(new String[] {URLDecoder.decode(fields[1], "UTF-8"), URLDecoder.decode(fields[2], "UTF-8"), URLDecoder.decode(fields[3], "UTF-8")});
        }
        return reports;
    }

    // Groups.
    /** Creates a group with this user as its admin and the given members, at most limit of them. */
    public void createGroup(String gid, String subject, int limit, String... members) throws IOException {
        post("group", "op", "create", "from", user, "gid", gid, "subject", subject, "members", String.join(",", members), "limit", String.valueOf(limit));
    }

    /** Creates a community (a group of groups) with this user as its admin and the given members. */
    public void createCommunity(String gid, String subject, String... members) throws IOException {
        post("group", "op", "create", "from", user, "gid", gid, "subject", subject, "members", String.join(",", members), "community", "1");
    }

    /** As an admin, adds, removes, promotes or demotes users (op), or asks to join (op "request"). */
    public void group(String op, String gid, String... users) throws IOException {
        post("group", "op", op, "from", user, "gid", gid, "users", String.join(",", users));
    }

    /** Another user's profile name as the server has it, or "" when none is set. */
    public String nameOf(String other) throws IOException {
        String answer = post("name", "user", other).trim();
        return answer.isEmpty() ? "" : java.net.URLDecoder.decode(answer.split("\t")[1], "UTF-8");
    }

    /** Another user's about text as this user may see it, or "" when none. */
    public String aboutOf(String other) throws IOException {
        String answer = post("about", "user", other, "from", user).trim();
        return answer.isEmpty() ? "" : java.net.URLDecoder.decode(answer.split("\t")[1], "UTF-8");
    }

    /** Asks for a username (request 410); true when it is now this user's. */
    public boolean claimUsername(String username) throws IOException {
        return post("request", "from", user, "type", "410", "value", username).startsWith("ok");
    }

    // Media.
    /** The media messages that came to this user: id, author, time, caption, media id, type, width, height, thumbnail, album. */
    public final List<String[]> media = new ArrayList<>();
    /** The album the media this user sends go in ("" for none). */
    public String album = "";

    /** Uploads a file and sends it to another user as media of a type (1 image, 2 audio, 3 video) with its size and thumbnail (JPEG bytes); gives the message's id. */
    public String sendMedia(String to, byte[] file, int type, int width, int height, byte[] thumbnail, String caption) throws IOException {
        String mediaId = post("media", "op", "upload", "data", java.util.Base64.getEncoder().encodeToString(file)).trim().split("\t")[1];
        String id = UUID.randomUUID().toString();
        post("media", "op", "send", "from", user, "to", to, "id", id, "media", mediaId, "type", String.valueOf(type), "width", String.valueOf(width),
                "height", String.valueOf(height), "thumb", java.util.Base64.getEncoder().encodeToString(thumbnail), "text", caption, "album", album);
        return id;
    }

    /** The file uploaded under a media id, or null. */
    public byte[] download(String mediaId) throws IOException {
        String answer = post("media", "op", "download", "id", mediaId).trim();
        return answer.isEmpty() ? null : java.util.Base64.getDecoder().decode(URLDecoder.decode(answer.split("\t")[1], "UTF-8"));
    }

    /** Publishes a web page of this user's (its picture width x height, none when 0); gives its address. */
    public String publishPage(String title, int width, int height, boolean video) throws IOException {
        return base + post("page", "from", user, "title", title, "width", String.valueOf(width), "height", String.valueOf(height), "video", video ? "1" : "0").trim().split("\t")[1];
    }

    // Channels: this user as a channel's owner, admin or follower.
    /** Creates a channel owned by this user; gives its id. */
    public String createChannel(String name, String description) throws IOException {
        return URLDecoder.decode(post("channel", "op", "create", "from", user, "name", name, "description", description).split("\t")[1], "UTF-8");
    }

    /** Acts on a channel: op post (text), describe (description), addadmin (user), follow, unfollow. */
    public String channel(String op, String id, String... fields) throws IOException {
        String[] all = java.util.Arrays.copyOf(new String[] {"op", op, "from", user, "id", id}, 6 + fields.length);
        System.arraycopy(fields, 0, all, 6, fields.length);
        return post("channel", all);
    }

    private String post(String path, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(RelayServer.encode(fields[i + 1]));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path).openConnection();
        try {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(RelayServer.readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    // Extension flows.
    /** Sends to another user a message with a flow button (label) opening this business's flow; screens: name|title|next|alt|fields. */
    public String sendFlow(String to, String text, String flow, String label, String subtitle, String confirm, String... screens) throws IOException {
        String id = UUID.randomUUID().toString();
        post("flow", "op", "send", "from", user, "to", to, "id", id, "text", text, "flow", flow, "label", label, "subtitle", subtitle,
                "confirm", confirm, "screens", String.join("\n", screens));
        return id;
    }

    /** The flow answers sent to this business: each its sender, flow and answer (field=value lines). */
    public List<String[]> flowAnswers() throws IOException {
        List<String[]> answers = new ArrayList<>();
        for (String line : post("flow", "op", "answers", "user", user).split("\n")) {
            if (!line.isEmpty()) {
                String[] fields = line.split("\t", -1);
                answers.add(new String[] {URLDecoder.decode(fields[1], "UTF-8"), URLDecoder.decode(fields[2], "UTF-8"), URLDecoder.decode(fields[3], "UTF-8")});
            }
        }
        return answers;
    }

    // Orders: an order message; items name|price|quantity ("" for none).
    public void sendOrder(String to, String text, String currency, String... items) throws IOException {
        post("order", "op", "send", "from", user, "to", to, "id", UUID.randomUUID().toString(), "text", text, "currency", currency, "items", String.join("\n", items));
    }

    // Business directory.
    /** Lists this user in the business directory under name and category (a path: "Food/Pizza"). */
    public void listBusiness(String name, String category) throws IOException {
        post("directory", "op", "list", "user", user, "name", name, "category", category);
    }

    /** Reacts to the message id of the chat with another user ("" removes the reaction). */
    public void react(String to, String id, String reaction) throws IOException {
        post("reaction", "from", user, "to", to, "id", id, "reaction", reaction);
    }

    /** Suggests a group (its subject) to a community this user is a member of. */
    public void suggestGroup(String community, String subject) throws IOException {
        post("group", "op", "suggest", "from", user, "gid", community, "subject", subject);
    }

    // Polls: this user's polls and votes.
    /** Sends to another user a poll with its options; gives its id. */
    public String sendPoll(String to, String question, String... options) throws IOException {
        String id = UUID.randomUUID().toString();
        post("poll", "op", "create", "from", user, "to", to, "id", id, "question", question, "options", String.join("\n", options));
        return id;
    }

    public void votePoll(String to, String id, int option) throws IOException {
        post("poll", "op", "vote", "from", user, "to", to, "id", id, "option", String.valueOf(option));
    }

    public void deletePoll(String id) throws IOException {
        post("poll", "op", "delete", "from", user, "id", id);
    }

    /** Another user's profile photo as the server shows it to this user; null when it shows none. */
    public byte[] photoOf(String other) throws IOException {
        String answer = post("photo", "user", other, "from", user).trim();
        return answer.isEmpty() ? null : java.util.Base64.getDecoder().decode(URLDecoder.decode(answer.split("\t")[1], "UTF-8"));
    }
}
