/*
 * Stand-in for the messaging server (the relay): a small HTTP server on the loopback address, its
 * state in memory. A message sent to a user waits in that user's queue until the user fetches it;
 * the sender gets an acknowledgement with the server's time. A receipt (delivered or read) waits in
 * the queue of the message's author in the same way. Every form field and answer field is
 * URL-encoded; answers are lines of tab-separated fields.
 *   POST /send    from, to, id, text(, expires (s), quote, type) -> "ack", id, time; queues "msg",
 *                 id, from, time, text, "", expires, quote (the id replied to), type (4: a contact
 *                 card; else 0) for to
 *   POST /receipt from, to, id, type   -> queues "receipt", id, from, type for to (a group
 *                 message's author when to is its group)
 *   POST /fetch   user                 -> and empties user's queue
 *   POST /profile user, welcome, questions (one per line) -> sets user's business profile
 *   POST /profile user                 -> "business", welcome, each question; nothing when none
 *   POST /about   user, about          -> sets user's about text (its RelayPeer does)
 *   POST /about   user                 -> "about", user's about text; nothing when none set
 *   POST /name    user, name         -> sets user's profile name; with user alone -> "name", the name
 *   POST /request from, type, value  -> type 410 (username): "ok" and value becomes from's username
 *                 when no other user holds it, else "taken"
 *   POST /username name              -> "user", the user who holds the username; nothing when none
 *   POST /privacy user, category, value -> sets who may see user's "profile" photo or "status"
 *                 (about), or add user to groups ("groupadd"): "all", "contacts" (the users user has
 *                 written to) or "none"; with user and category alone -> "privacy", value
 *                 Honoured: /about with from gets nothing when from may not see it; a group create
 *                 or add leaves out each user who does not let its admin add them.
 *   POST /block   user, blocked, on (1 or 0) -> adds blocked to (or drops it from) user's block set;
 *                 a /send from a blocked sender is acknowledged but not queued for user
 *   POST /report  from, about, flow, messages (one per line) -> keeps from's spam report about the
 *                 user about: the entry point it came from (flow) and the chat's last messages
 *   POST /report  about                -> "report", from, flow, messages for each report kept about
 *                                         about (what the relay's abuse team reads; RelayPeer.reports)
 *   POST /reaction from, to, id, reaction -> queues "reaction", id, from, reaction for to: from's
 *                 reaction to the message id of their chat ("" when from removed it)
 *   POST /state   from, to, state      -> queues "state", from, state for to (typing: composing or
 *                                         paused; presence: available or unavailable)
 *   POST /translate text               -> {"text": ...}: a stand-in for a translation service, which
 *                                         no small server is; it gives the text upper-cased, marked
 *                                         "[translated] "
 *   POST /version                      -> "version", major, minor: the app's newest published
 *                                         version (publishVersion); nothing before one is published
 *   GET  /devmsg                       -> one JSON line: the newest developer message's number (from
 *                                         1, postDeveloperMessage) and every message, joined by the
 *                                         separator; nothing before the first. The app's field names
 *                                         and separator are hidden strings that this build does not
 *                                         decode: the app uses dobhac's placeholders for them
 *                                         ("dobhac:" + the id in hex), and so does the stand-in.
 * Groups: a group's id holds a '-' (a user's never does). A /send to a group is queued for each of
 * its members but the sender as "msg", id, group, time, text, sender, "", quote, type.
 *   POST /group op=create, from, gid, subject, members (comma-separated), limit, community -> from
 *                 is its first member and admin; limit caps the members (default 256); community=1
 *                 makes it a community (a group of groups)
 *   POST /group op=add|remove|promote|demote|approve|reject|delete, from, gid, users -> only an
 *                 admin may; approve makes requesters members while the limit allows, reject drops
 *                 requests, delete ends the group (its members are told it has none)
 *   POST /group op=request, from, gid  -> from asks to join
 *   POST /group op=requests, gid       -> "request", user for each pending request
 *   POST /group op=suggest, from, gid, subject -> a member suggests a group (by its subject) to
 *                 the community gid; op=suggestions, gid -> "suggested", subject, from for each
 *   After each change every member (and each removed one) gets "group", gid, subject, limit,
 *   members, admins (both comma-separated), community (1 or 0).
 * Account data report (Settings -> account -> request account info):
 *   POST /accountinfo user, op=request -> "pending", time: user asks for a report of its account
 *   POST /accountinfo user             -> "none"; or, the report being made at the first look after
 *                 the request, "ready", time, size (bytes): user's name, about, username, the users it
 *                 wrote to and blocked, as the relay holds them
 *   POST /accountinfo user, op=download -> "report", the report; op=delete forgets it
 * Extension flows (a business's server-defined screens, opened from its message's flow button):
 *   POST /flow op=send, from, to, id, text, flow, label, subtitle, confirm, screens (one per line:
 *                 name|title|next|alt|fields, fields and up to three next screens comma-separated;
 *                 the first screen opens first)
 *                 -> keeps from's flow; queues text for to as a /send does, then "flow", id, from,
 *                 flow, label (the message's button)
 *   POST /flow op=get, from, flow      -> "flow", subtitle, confirm (the question asked before the
 *                 answer is sent; "" for none), then "screen", name, title, next, alt, fields each
 *   POST /flow op=answer, from, to, flow, answer -> keeps the answer (field=value lines) for to
 *   POST /flow op=answers, user        -> "answer", from, flow, answer for each kept for user
 * Business directory (the directory's search and category browsing):
 *   POST /directory op=list, user, name, category (a path: "Food/Pizza") -> lists user as a business
 *   POST /directory op=search, query   -> "business", user, name, category for each listed business
 *                 whose name or category holds query (any case), most written to first (by the
 *                 number of users who wrote to it), then by name
 *   POST /directory op=browse, path    -> "category", sub-path for each category right under path
 *                 ("" for the top), then "business", user, name, category for each business in it
 * Billing (a stand-in for the payment service, which no small server is; nothing is ever paid):
 *   POST /billing from, to             -> "status", "unpaid": what from owes the business to
 *   POST /billing op=merchant, from    -> nothing: from has no merchant account (none is set up)
 *   POST /order   op=send, from, to, id, text, currency, items (lines name|price|quantity) -> keeps
 *                 it; queues "order", id, from, time, text for to. With from, id -> "order", currency, items
 * Fun stickers (a stand-in for sticker generation from a prompt, which no small server does):
 *   POST /stickers prompt              -> "sticker", id, title (the prompt), start, end (ms), a PNG
 *                                         (base64) of one plain colour made from the prompt, for
 *                                         each of 4 results; HTTP 500 while failStickerSearches
 *                                         asked it to fail
 *   POST /photo   user, photo (base64) -> sets user's profile photo (an empty one removes it); with
 *                 user and from -> "photo", the photo when user's "profile" privacy lets from see it, else nothing
 *   POST /notice                       -> "notice", id of the newest user notice (publishNotice);
 *                                         nothing before one is published
 *   POST /flags                        -> "flag", code, value for each experiment flag a run
 *                                         published (publishFlag; a number, non-zero for on)
 *   POST /images  q                    -> "image", address for each published image (publishImage)
 *                                         whose name holds q: a stand-in for a web image search
 *   GET  /image?name=                  -> the published image's bytes (also a payment background's
 *                                         asset, published under the theme's name)
 * Polls: a poll is between its author and one other user.
 *   POST /poll op=create, from, to, id, question, options (one per line) -> queues "poll", id, from,
 *                 time, question, options for to
 *   POST /poll op=vote, from, to, id, option -> when from is the poll's author or its other user and
 *                 option is one of its options: "ok", and queues "vote", id, from, option for to
 *   POST /poll op=delete, from, id     -> only the author may: queues "unpoll", id, from for the other
 * Link previews (a user's web page, which the app fetches itself to preview a link to it):
 *   POST /page    from, title, width, height, video -> "page", path (/page/n): publishes from's page
 *   GET  /page/n                       -> its HTML: <title>, og:title, and when width > 0 og:image
 *                                         (path/image) with og:image:width/height; og:video when video=1
 *   GET  /page/n/image                 -> a PNG of width x height
 * Status:
 *   POST /status  from, id, text       -> "ack", id, time; queues "status", id, from, time, text for
 *                 each of from's contacts (the users from wrote to or who wrote to from); a viewer's
 *                 view receipt is a /receipt of type read with the status's id
 * The app's connection:
 *   POST /logout  user                 -> user is logged out until its next /fetch (isLoggedOut);
 *                                         what comes for it meanwhile waits in its queue
 *   POST /metrics user, metrics        -> keeps the metrics of user's ended connection (metricsOf)
 * The linked social network (sign-in and its graph API are outside services; these stand in):
 *   POST /xfam/login user              -> "linked", a new token, the full name of the social account
 *                                         signed in for user (signInSocialUser); nothing when none
 *   GET  /graph/me/permissions?access_token=T -> 200 and the granted permissions when T is a token
 *                                         it gave; else 400 and {"error":{"message":...}}
 *   GET  /graph/picture?access_token=T -> the account's photo, a small PNG of one colour
 * Bots (the app's bot discovery sync, type 395):
 *   POST /bots id                      -> "bots", time of the last publishBot, then "bot", jid,
 *                                         name, section for each bot published; nothing before one
 * Channels (ids "newsletter1", ...; the owner is its first admin):
 *   POST /channel op=create, from, name, description -> "channel" line (below); "error" on an empty name
 *   POST /channel op=list|get, from(, id) -> "channel", id, name, description, owner, followed by from
 *                 (1/0), follower count, photo set (1/0): every channel (its directory) or the one
 *   POST /channel op=follow|unfollow, from, id; op=describe, from, id, description (an admin only)
 *   POST /channel op=post, from, id, text -> an admin's post: "post", pid, time, text; else "error"
 *   POST /channel op=posts, id -> "post", pid, time, text for each post, oldest first
 *   POST /channel op=admins, id -> "admin", user for each admin; op=addadmin, from (owner), id, user
 *   POST /channel op=alerts, id -> "alert", aid, text for each alert the server's enforcement raised
 *                 (addAlert)
 *   POST /channel op=photo, from, id, photo -> "ok" when from is an admin and photo not empty, else "error"
 *   POST /channel op=comment, from, id, post, text -> while the channel allows comments: "comment", cid, from,
 *                 time, text, id, post, also queued for its admins and followers but from; else "error".
 *                 op=resend, from, id, post -> queues "channelpost", post, time, text, id for from;
 *                 op=commenting, id(, from (an admin), on 1/0) -> "commenting", 1/0, after setting it
 *                 (then "channel", id, from is queued for the others)
 */
package relay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RelayServer {
    private final HttpServer server;
    private final Map<String, List<String>> queues = new HashMap<>();
    private final Map<String, String> profiles = new HashMap<>();
    private final Map<String, String> abouts = new HashMap<>();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> usernames = new HashMap<>();
    private final Map<String, Map<String, String>> privacy = new HashMap<>();
    private final Map<String, Set<String>> wroteTo = new HashMap<>();
    private final Map<String, Set<String>> blocks = new HashMap<>();
    private final Map<String, List<String>> reports = new HashMap<>();
    private final List<String> devMessages = new ArrayList<>();
    private int[] version;
    private final Map<String, Group> groups = new HashMap<>();
    /** The author of each group message, who gets its receipts. */
    private final Map<String, String> groupAuthors = new HashMap<>();
    private final List<String> bots = new ArrayList<>();
    private long botsTime;

    private RelayServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/send", exchange -> answer(exchange, send(form(exchange))));
        server.createContext("/receipt", exchange -> answer(exchange, receipt(form(exchange))));
        server.createContext("/fetch", exchange -> answer(exchange, fetch(form(exchange).get("user"))));
        server.createContext("/profile", exchange -> answer(exchange, profile(form(exchange))));
        server.createContext("/about", exchange -> answer(exchange, about(form(exchange))));
        server.createContext("/request", exchange -> answer(exchange, request(form(exchange))));
        server.createContext("/username", exchange -> answer(exchange, username(form(exchange).get("name"))));
        server.createContext("/privacy", exchange -> answer(exchange, privacy(form(exchange))));
        server.createContext("/name", exchange -> answer(exchange, name(form(exchange))));
        server.createContext("/block", exchange -> answer(exchange, block(form(exchange))));
        server.createContext("/report", exchange -> answer(exchange, report(form(exchange))));
        server.createContext("/state", exchange -> answer(exchange, state(form(exchange))));
        server.createContext("/reaction", exchange -> answer(exchange, reaction(form(exchange))));
        server.createContext("/group", exchange -> answer(exchange, group(form(exchange))));
        server.createContext("/translate", exchange -> answer(exchange, translate(form(exchange).get("text"))));
        server.createContext("/version", exchange -> answer(exchange, version()));
        server.createContext("/devmsg", exchange -> answer(exchange, devMessage()));
        server.createContext("/bots", exchange -> answer(exchange, bots()));
        server.createContext("/flow", exchange -> answer(exchange, flow(form(exchange))));
        server.createContext("/directory", exchange -> answer(exchange, directory(form(exchange))));
        server.createContext("/billing", exchange -> answer(exchange, "merchant".equals(form(exchange).get("op")) ? "" : line("status", "unpaid")));
        server.createContext("/order", exchange -> answer(exchange, order(form(exchange))));
        server.createContext("/accountinfo", exchange -> answer(exchange, accountInfo(form(exchange))));
        server.createContext("/media", exchange -> answer(exchange, media(form(exchange))));
        server.createContext("/stickers", exchange -> {
            String answer = stickers(form(exchange).get("prompt"));
            if (answer == null) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            } else {
                answer(exchange, answer);
            }
        });
        server.createContext("/photo", exchange -> answer(exchange, photo(form(exchange))));
        server.createContext("/flags", exchange -> answer(exchange, flags()));
        server.createContext("/notice", exchange -> answer(exchange, notice == 0 ? "" : line("notice", String.valueOf(notice))));
        server.createContext("/images", exchange -> answer(exchange, images(form(exchange).get("q"))));
        server.createContext("/image", exchange -> {
            byte[] image = webImages.get(exchange.getRequestURI().getQuery().substring("name=".length()));
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image == null ? new byte[0] : image);
            }
        });
        server.createContext("/poll", exchange -> answer(exchange, poll(form(exchange))));
        server.createContext("/page", this::page);
        server.createContext("/channel", exchange -> answer(exchange, channel(form(exchange))));
        server.createContext("/status", exchange -> answer(exchange, status(form(exchange))));
        server.createContext("/xfam/login", exchange -> answer(exchange, socialLogin(form(exchange).get("user"))));
        server.createContext("/graph/", this::graph);
        server.createContext("/logout", exchange -> answer(exchange, logout(form(exchange).get("user"))));
        server.createContext("/metrics", exchange -> answer(exchange, metrics(form(exchange))));
        server.start();
    }

    /** Starts a relay on a free loopback port. */
    public static RelayServer start() throws IOException {
        return new RelayServer();
    }

    /** The base address that clients are pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Publishes a new version of the app, as its developer does. */
    public synchronized void publishVersion(int major, int minor) {
        version = new int[] {major, minor};
    }

    /** Lists a bot (its user number, name and section) for the bot discovery sync. */
    public synchronized void publishBot(String user, String name, String section) {
        bots.add(line("bot", user, name, section));
        botsTime = System.currentTimeMillis();
    }

    private synchronized String bots() {
        return bots.isEmpty() ? "" : line("bots", String.valueOf(botsTime)) + String.join("", bots);
    }

    /** Posts a developer message to every user; it gets the next number. */
    public synchronized void postDeveloperMessage(String text) {
        devMessages.add(text);
    }

    private synchronized String version() {
        return version == null ? "" : line("version", String.valueOf(version[0]), String.valueOf(version[1]));
    }

    private synchronized String devMessage() {
        if (devMessages.isEmpty()) {
            return "";
        }
        String texts = String.join(hidden(9056011879167708777L), devMessages).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        return "{\"" + hidden(9056011947887185513L) + "\":" + devMessages.size() + ",\"" + hidden(9056011930707316329L) + "\":\"" + texts + "\"}\n";
    }

    private static String hidden(long id) {
        return "dobhac:" + Long.toHexString(id);
    }

    private synchronized String send(Map<String, String> form) {
        String time = String.valueOf(System.currentTimeMillis());
        // A sender the recipient blocked is acknowledged, but its message is not queued.
        Group group = groups.get(form.get("to"));
        if (group != null) {
            groupAuthors.put(form.get("id"), form.get("from"));
            for (String member : group.members) {
                if (!member.equals(form.get("from"))) {
                    queue(member, "msg", form.get("id"), form.get("to"), time, form.get("text"), form.get("from"), "", form.getOrDefault("quote", ""), form.getOrDefault("type", "0"));
                }
            }
        } else if (!blocks.getOrDefault(form.get("to"), Collections.emptySet()).contains(form.get("from"))) {
            wroteTo.computeIfAbsent(form.get("from"), key -> new HashSet<>()).add(form.get("to"));
            queue(form.get("to"), "msg", form.get("id"), form.get("from"), time, form.get("text"), "", form.getOrDefault("expires", ""), form.getOrDefault("quote", ""), form.getOrDefault("type", "0"));
        }
        return line("ack", form.get("id"), time);
    }

    // Status: a status goes to the poster's contacts.
    private synchronized String status(Map<String, String> form) {
        String from = form.get("from");
        String time = String.valueOf(System.currentTimeMillis());
        Set<String> contacts = new LinkedHashSet<>(wroteTo.getOrDefault(from, Collections.emptySet()));
        for (Map.Entry<String, Set<String>> wrote : wroteTo.entrySet()) {
            if (wrote.getValue().contains(from)) {
                contacts.add(wrote.getKey());
            }
        }
        for (String contact : contacts) {
            queue(contact, "status", form.get("id"), from, time, form.get("text"));
        }
        return line("ack", form.get("id"), time);
    }

    private synchronized String receipt(Map<String, String> form) {
        queue(groupAuthors.getOrDefault(form.get("id"), form.get("to")), "receipt", form.get("id"), form.get("from"), form.get("type"));
        return "";
    }

    private String reaction(Map<String, String> form) {
        queue(form.get("to"), "reaction", form.get("id"), form.get("from"), form.get("reaction"));
        return "";
    }

    private String state(Map<String, String> form) {
        queue(form.get("to"), "state", form.get("from"), form.get("state"));
        return "";
    }

    private static String translate(String text) {
        String translated = "[translated] " + text.toUpperCase();
        return "{\"text\":\"" + translated.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"}";
    }

    private synchronized String profile(Map<String, String> form) {
        if (form.containsKey("welcome")) {
            List<String> fields = new ArrayList<>();
            fields.add("business");
            fields.add(form.get("welcome"));
            for (String question : form.getOrDefault("questions", "").split("\n")) {
                if (!question.isEmpty()) {
                    fields.add(question);
                }
            }
            profiles.put(form.get("user"), line(fields.toArray(new String[0])));
            return "";
        }
        return profiles.getOrDefault(form.get("user"), "");
    }

    private synchronized String about(Map<String, String> form) {
        if (form.containsKey("about")) {
            abouts.put(form.get("user"), form.get("about"));
            return "";
        }
        String about = allowed(form.get("user"), "status", form.get("from")) ? abouts.get(form.get("user")) : null;
        return about == null ? "" : line("about", about);
    }

    private synchronized String request(Map<String, String> form) {
        String owner = usernames.get(form.get("value"));
        if (!"410".equals(form.get("type")) || (owner != null && !owner.equals(form.get("from")))) {
            return line("taken");
        }
        usernames.values().remove(form.get("from"));
        usernames.put(form.get("value"), form.get("from"));
        return line("ok");
    }

    private synchronized String username(String name) {
        return usernames.containsKey(name) ? line("user", usernames.get(name)) : "";
    }

    private synchronized String privacy(Map<String, String> form) {
        Map<String, String> settings = privacy.computeIfAbsent(form.get("user"), key -> new HashMap<>());
        if (form.containsKey("value")) {
            settings.put(form.get("category"), form.get("value"));
            return "";
        }
        return line("privacy", settings.getOrDefault(form.get("category"), "all"));
    }

    /** Whether owner's privacy setting for category lets asker see it (or add owner). */
    private boolean allowed(String owner, String category, String asker) {
        String value = privacy.getOrDefault(owner, Collections.emptyMap()).getOrDefault(category, "all");
        return "all".equals(value) || "contacts".equals(value) && wroteTo.getOrDefault(owner, Collections.emptySet()).contains(asker);
    }

    private synchronized String name(Map<String, String> form) {
        if (form.containsKey("name")) {
            names.put(form.get("user"), form.get("name"));
            return "";
        }
        String name = names.get(form.get("user"));
        return name == null ? "" : line("name", name);
    }

    private synchronized String block(Map<String, String> form) {
        Set<String> blocked = blocks.computeIfAbsent(form.get("user"), key -> new HashSet<>());
        if ("1".equals(form.get("on"))) {
            blocked.add(form.get("blocked"));
        } else {
            blocked.remove(form.get("blocked"));
        }
        return "";
    }

    private synchronized String report(Map<String, String> form) {
        List<String> about = reports.computeIfAbsent(form.get("about"), key -> new ArrayList<>());
        if (form.containsKey("from")) {
            about.add(line("report", form.get("from"), form.get("flow"), form.get("messages")));
            return "";
        }
        return String.join("", about);
    }

    /** A group: its subject, member limit, members (in order of joining), admins and join requests. */
    private static final class Group {
        String subject;
        int limit;
        boolean community;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> requests = new LinkedHashSet<>();
        /** A community's member-suggested groups: "subject\tfrom" each. */
        final Set<String> suggestions = new LinkedHashSet<>();
    }

    private synchronized String group(Map<String, String> form) {
        String op = form.get("op");
        String from = form.get("from");
        Group group = groups.get(form.get("gid"));
        List<String> users = form.containsKey("users") ? Arrays.asList(form.get("users").split(",")) : Collections.emptyList();
        if ("create".equals(op)) {
            group = new Group();
            group.subject = form.get("subject");
            group.limit = Integer.parseInt(form.getOrDefault("limit", "256"));
            group.community = "1".equals(form.get("community"));
            group.members.add(from);
            group.admins.add(from);
            for (String member : form.get("members").split(",")) {
                if (allowed(member, "groupadd", from)) {
                    group.members.add(member);
                }
            }
            groups.put(form.get("gid"), group);
        } else if (group == null) {
            return "";
        } else if ("requests".equals(op)) {
            StringBuilder lines = new StringBuilder();
            for (String user : group.requests) {
                lines.append(line("request", user));
            }
            return lines.toString();
        } else if ("request".equals(op)) {
            group.requests.add(from);
        } else if ("suggest".equals(op) && group.members.contains(from)) {
            group.suggestions.add(form.get("subject") + "\t" + from);
        } else if ("suggestions".equals(op)) {
            StringBuilder lines = new StringBuilder();
            for (String suggestion : group.suggestions) {
                String[] fields = suggestion.split("\t");
                lines.append(line("suggested", fields[0], fields[1]));
            }
            return lines.toString();
        } else if (group.admins.contains(from)) {
            Set<String> told = new LinkedHashSet<>(group.members);
            if ("delete".equals(op)) {
                group.members.clear();
                group.admins.clear();
                groups.remove(form.get("gid"));
            }
            for (String user : users) {
                if ("add".equals(op) && group.members.size() < group.limit && allowed(user, "groupadd", from)) {
                    group.members.add(user);
                } else if ("remove".equals(op)) {
                    group.members.remove(user);
                    group.admins.remove(user);
                } else if ("promote".equals(op) && group.members.contains(user)) {
                    group.admins.add(user);
                } else if ("demote".equals(op)) {
                    group.admins.remove(user);
                } else if ("approve".equals(op) && group.requests.contains(user) && group.members.size() < group.limit) {
                    group.requests.remove(user);
                    group.members.add(user);
                } else if ("reject".equals(op)) {
                    group.requests.remove(user);
                }
            }
            told.addAll(group.members);
            for (String user : told) {
                queue(user, "group", form.get("gid"), group.subject, String.valueOf(group.limit), String.join(",", group.members), String.join(",", group.admins), group.community ? "1" : "0");
            }
            return "";
        } else {
            return "";
        }
        for (String user : group.members) {
            queue(user, "group", form.get("gid"), group.subject, String.valueOf(group.limit), String.join(",", group.members), String.join(",", group.admins), group.community ? "1" : "0");
        }
        return "";
    }

    // Media: the uploaded files by id. A media message carries its album (files sent together) last.
    private final Map<String, String> mediaFiles = new HashMap<>();

    private synchronized String media(Map<String, String> form) {
        String op = form.get("op");
        if ("upload".equals(op)) {
            String id = "m" + (mediaFiles.size() + 1);
            mediaFiles.put(id, form.get("data"));
            return line("media", id);
        }
        if ("download".equals(op)) {
            String data = mediaFiles.get(form.get("id"));
            return data == null ? "" : line("media", data);
        }
        String time = String.valueOf(System.currentTimeMillis());
        queue(form.get("to"), "media", form.get("id"), form.get("from"), time, form.getOrDefault("text", ""), form.get("media"),
                form.get("type"), form.get("width"), form.get("height"), form.getOrDefault("thumb", ""), form.getOrDefault("album", ""));
        return line("ack", form.get("id"), time);
    }

    // Channels: a channel's name, description, admins (owner first), followers, posts
    // and the alerts the server's enforcement raised on it.
    private static final class Channel {
        String id;
        String name;
        String description;
        String photo = "";
        final List<String> admins = new ArrayList<>();
        final Set<String> followers = new LinkedHashSet<>();
        final List<String> posts = new ArrayList<>();
        final List<String> alerts = new ArrayList<>();
        boolean commenting = true;

        String line(String from) {
            return RelayServer.line("channel", id, name, description, admins.get(0), followers.contains(from) ? "1" : "0", String.valueOf(followers.size()), photo.isEmpty() ? "0" : "1");
        }
    }

    private final Map<String, Channel> channels = new java.util.LinkedHashMap<>();

    /** Raises an alert on a channel, as the server's enforcement does. */
    public synchronized void addAlert(String id, String text) {
        Channel channel = channels.get(id);
        channel.alerts.add(line("alert", "alert-" + (channel.alerts.size() + 1), text));
    }

    private synchronized String channel(Map<String, String> form) {
        String op = form.get("op");
        String from = form.getOrDefault("from", "");
        Channel channel = channels.get(form.get("id"));
        if ("create".equals(op)) {
            if (form.getOrDefault("name", "").trim().isEmpty()) {
                return line("error");
            }
            channel = new Channel();
            channel.id = "newsletter" + (channels.size() + 1);
            channel.name = form.get("name");
            channel.description = form.getOrDefault("description", "");
            channel.admins.add(from);
            channels.put(channel.id, channel);
            return channel.line(from);
        } else if ("list".equals(op)) {
            StringBuilder lines = new StringBuilder();
            for (Channel each : channels.values()) {
                lines.append(each.line(from));
            }
            return lines.toString();
        } else if (channel == null) {
            return line("error");
        }
        boolean admin = channel.admins.contains(from);
        switch (op) {
            case "follow":
                channel.followers.add(from);
                break;
            case "unfollow":
                channel.followers.remove(from);
                break;
            case "describe":
                if (!admin) {
                    return line("error");
                }
                channel.description = form.get("description");
                break;
            case "post":
                if (!admin) {
                    return line("error");
                }
                String post = line("post", "post-" + (channel.posts.size() + 1), String.valueOf(System.currentTimeMillis()), form.get("text"));
                channel.posts.add(post);
                return post;
            case "posts":
                return String.join("", channel.posts);
            case "addadmin":
                if (channel.admins.get(0).equals(from)) {
                    channel.admins.add(form.get("user"));
                }
                break;
            case "admins":
                StringBuilder lines = new StringBuilder();
                for (String user : channel.admins) {
                    lines.append(line("admin", user));
                }
                return lines.toString();
            case "alerts":
                return String.join("", channel.alerts);
            case "comment":
            case "resend":
            case "commenting":
                return comment(channel, op, from, admin, form);
            case "photo":
                if (!admin || form.getOrDefault("photo", "").isEmpty()) {
                    return line("error");
                }
                channel.photo = form.get("photo");
                return line("ok");
            default:
                break;
        }
        return channel.line(from);
    }

    // Comments on channel posts.
    private int comments;

    private String comment(Channel channel, String op, String from, boolean admin, Map<String, String> form) {
        List<String> others = new ArrayList<>(channel.admins);
        others.addAll(channel.followers);
        others.remove(from);
        if ("commenting".equals(op)) {
            if (admin && form.containsKey("on")) {
                channel.commenting = "1".equals(form.get("on"));
                for (String user : others) {
                    queue(user, "channel", channel.id, from);
                }
            }
            return line("commenting", channel.commenting ? "1" : "0");
        }
        for (String post : channel.posts) {
            String[] fields = post.trim().split("\t");
            if (!fields[1].equals(form.get("post"))) {
                continue;
            } else if ("resend".equals(op)) {
                queue(from, "channelpost", fields[1], fields[2], URLDecoder.decode(fields[3], java.nio.charset.StandardCharsets.UTF_8), channel.id);
                return line("ok");
            } else if (channel.commenting) {
                String[] comment = {"comment", "comment-" + (++comments), from, String.valueOf(System.currentTimeMillis()), form.get("text"), channel.id, fields[1]};
                for (String user : others) {
                    queue(user, comment);
                }
                return line(comment);
            }
        }
        return line("error");
    }

    private synchronized String fetch(String user) {
        loggedOut.remove(user);
        List<String> waiting = queues.remove(user);
        return waiting == null ? "" : String.join("", waiting);
    }

    private synchronized void queue(String user, String... fields) {
        queues.computeIfAbsent(user, key -> new ArrayList<>()).add(line(fields));
    }

    static String line(String... fields) {
        StringBuilder line = new StringBuilder();
        for (String field : fields) {
            line.append(line.length() == 0 ? "" : "\t").append(encode(field));
        }
        return line.append('\n').toString();
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // Fun stickers: the next n searches fail (the generation service's outage).
    private int stickerFailures;

    public synchronized void failStickerSearches(int n) {
        stickerFailures = n;
    }

    private synchronized String stickers(String prompt) throws IOException {
        if (stickerFailures > 0) {
            stickerFailures--;
            return null;
        }
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            long start = System.currentTimeMillis();
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics graphics = image.getGraphics();
            graphics.setColor(new java.awt.Color((prompt + i).hashCode() & 0xffffff));
            graphics.fillRect(0, 0, 32, 32);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            String id = Integer.toHexString(prompt.hashCode()) + "-" + i;
            lines.append(line("sticker", id, prompt, String.valueOf(start), String.valueOf(System.currentTimeMillis()), java.util.Base64.getEncoder().encodeToString(png.toByteArray())));
        }
        return lines.toString();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Account data report: each user's report request, its time and, once made, its text.
    private final Map<String, String[]> accountReports = new HashMap<>();

    private synchronized String accountInfo(Map<String, String> form) {
        String user = form.get("user");
        String[] report = accountReports.get(user);
        switch (form.getOrDefault("op", "")) {
            case "request":
                report = new String[] {String.valueOf(System.currentTimeMillis()), null};
                accountReports.put(user, report);
                return line("pending", report[0]);
            case "delete":
                accountReports.remove(user);
                return "";
            case "download":
                return report == null || report[1] == null ? "" : line("report", report[1]);
            default:
                if (report == null) {
                    return line("none");
                }
                if (report[1] == null) {
                    report[1] = "user " + user + "\nname " + names.getOrDefault(user, "") + "\nabout " + abouts.getOrDefault(user, "")
                            + "\nusername " + usernames.entrySet().stream().filter(e -> e.getValue().equals(user)).map(Map.Entry::getKey).findFirst().orElse("")
                            + "\nwrote to " + String.join(",", wroteTo.getOrDefault(user, Collections.emptySet()))
                            + "\nblocked " + String.join(",", blocks.getOrDefault(user, Collections.emptySet())) + "\n";
                }
                return line("ready", report[0], String.valueOf(report[1].getBytes(StandardCharsets.UTF_8).length));
        }
    }

    // Extension flows: each business's flows (their definition lines) and the answers
    // kept for each business.
    private final Map<String, String> flows = new HashMap<>();
    private final Map<String, List<String>> flowAnswers = new HashMap<>();

    private synchronized String flow(Map<String, String> form) {
        String key = form.get("from") + "/" + form.get("flow");
        switch (form.getOrDefault("op", "")) {
            case "send":
                StringBuilder definition = new StringBuilder(line("flow", form.get("subtitle"), form.getOrDefault("confirm", "")));
                for (String screen : form.get("screens").split("\n")) {
                    List<String> fields = new ArrayList<>(Arrays.asList(screen.split("\\|", -1)));
                    fields.add(0, "screen");
                    definition.append(line(fields.toArray(new String[0])));
                }
                flows.put(key, definition.toString());
                send(form);
                queue(form.get("to"), "flow", form.get("id"), form.get("from"), form.get("flow"), form.get("label"));
                return "";
            case "get":
                return flows.getOrDefault(key, "");
            case "answer":
                flowAnswers.computeIfAbsent(form.get("to"), k -> new ArrayList<>()).add(line("answer", form.get("from"), form.get("flow"), form.get("answer")));
                return "";
            default:
                return String.join("", flowAnswers.getOrDefault(form.get("user"), Collections.emptyList()));
        }
    }

    // Orders: business/id -> the "order" line.
    private final Map<String, String> orders = new HashMap<>();

    private synchronized String order(Map<String, String> form) {
        String key = form.get("from") + "/" + form.get("id");
        if ("send".equals(form.get("op"))) {
            orders.put(key, line("order", form.get("currency"), form.get("items")));
            queue(form.get("to"), "order", form.get("id"), form.get("from"), String.valueOf(System.currentTimeMillis()), form.get("text"));
        }
        return orders.getOrDefault(key, "");
    }

    // Business directory: each listed business's name and category path.
    private final Map<String, String[]> directory = new HashMap<>();

    private synchronized String directory(Map<String, String> form) {
        String op = form.getOrDefault("op", "");
        if ("list".equals(op)) {
            directory.put(form.get("user"), new String[] {form.get("user"), form.get("name"), form.get("category")});
            return "";
        }
        List<String[]> found = new ArrayList<>();
        Set<String> categories = new java.util.TreeSet<>();
        String path = form.getOrDefault("path", "");
        String query = form.getOrDefault("query", "").toLowerCase();
        for (String[] business : directory.values()) {
            if ("search".equals(op)) {
                if ((business[1] + " " + business[2]).toLowerCase().contains(query)) {
                    found.add(business);
                }
            } else if (business[2].equals(path)) {
                found.add(business);
            } else if (path.isEmpty() || business[2].startsWith(path + "/")) {
                String rest = path.isEmpty() ? business[2] : business[2].substring(path.length() + 1);
                categories.add((path.isEmpty() ? "" : path + "/") + rest.split("/")[0]);
            }
        }
        found.sort((a, b) -> a[1].compareTo(b[1]));
        found.sort((a, b) -> Long.compare(writers(b[0]), writers(a[0])));
        StringBuilder answer = new StringBuilder();
        for (String category : categories) {
            answer.append(line("category", category));
        }
        for (String[] business : found) {
            answer.append(line("business", business[0], business[1], business[2]));
        }
        return answer.toString();
    }

    private long writers(String user) {
        return wroteTo.values().stream().filter(to -> to.contains(user)).count();
    }

    // Link previews: users' pages, each its title, picture size and video flag.
    private final List<String[]> pages = new ArrayList<>();

    private void page(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = form(exchange);
            synchronized (this) {
                pages.add(new String[] {form.get("title"), form.get("width"), form.get("height"), form.get("video")});
                answer(exchange, "page\t/page/" + (pages.size() - 1) + "\n");
            }
            return;
        }
        String[] path = exchange.getRequestURI().getPath().split("/");
        String[] page;
        synchronized (this) {
            page = path.length > 2 && path[2].matches("\\d+") && Integer.parseInt(path[2]) < pages.size() ? pages.get(Integer.parseInt(path[2])) : null;
        }
        if (page == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int width = Integer.parseInt(page[1]);
        int height = Integer.parseInt(page[2]);
        byte[] body;
        if (path.length > 3) {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            body = png.toByteArray();
        } else {
            String title = page[0].replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
            StringBuilder html = new StringBuilder("<html><head><title>").append(title).append("</title>\n<meta property=\"og:title\" content=\"").append(title).append("\">\n");
            if (width > 0) {
                html.append("<meta property=\"og:image\" content=\"").append(path[2]).append("/image\">\n<meta property=\"og:image:width\" content=\"").append(width)
                        .append("\">\n<meta property=\"og:image:height\" content=\"").append(height).append("\">\n");
            }
            if ("1".equals(page[3])) {
                html.append("<meta property=\"og:video\" content=\"").append(path[2]).append("/video\">\n");
            }
            body = html.append("</head><body></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The linked social network's sign-in and graph API.
    private final Map<String, String> socialUsers = new HashMap<>();
    private final Map<String, String> socialTokens = new HashMap<>();

    /** Signs a social account with this full name in on user's device; the app's linking then finds it. */
    public synchronized void signInSocialUser(String user, String fullName) {
        socialUsers.put(user, fullName);
    }

    private synchronized String socialLogin(String user) {
        String name = socialUsers.get(user);
        if (name == null) {
            return "";
        }
        String token = java.util.UUID.randomUUID().toString();
        socialTokens.put(token, name);
        return line("linked", token, name);
    }

    private void graph(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String token = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("access_token=")) {
                token = URLDecoder.decode(pair.substring(13), "UTF-8");
            }
        }
        boolean valid;
        synchronized (this) {
            valid = token != null && socialTokens.containsKey(token);
        }
        byte[] body;
        if (!valid) {
            body = "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"code\":190}}".getBytes(StandardCharsets.UTF_8);
        } else if (exchange.getRequestURI().getPath().endsWith("/picture")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    image.setRGB(x, y, 0x1877F2);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            body = png.toByteArray();
        } else {
            body = "{\"data\":[{\"permission\":\"public_profile\",\"status\":\"granted\"}]}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(valid ? 200 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The app's connection: logout and the connection metrics.
    private final Set<String> loggedOut = new HashSet<>();
    private final Map<String, String> metrics = new HashMap<>();

    private synchronized String logout(String user) {
        loggedOut.add(user);
        return "";
    }

    public synchronized boolean isLoggedOut(String user) {
        return loggedOut.contains(user);
    }

    private synchronized String metrics(Map<String, String> form) {
        metrics.put(form.get("user"), form.get("metrics"));
        return "";
    }

    public synchronized String metricsOf(String user) {
        return metrics.get(user);
    }

    // Web image search: the images published for search, by name.
    private final Map<String, byte[]> webImages = new java.util.concurrent.ConcurrentHashMap<>();

    public void publishImage(String name, byte[] image) {
        webImages.put(name, image);
    }

    private String images(String query) {
        StringBuilder lines = new StringBuilder();
        for (String name : new java.util.TreeSet<>(webImages.keySet())) {
            if (query != null && !query.isEmpty() && name.contains(query)) {
                lines.append(line("image", url() + "/image?name=" + encode(name)));
            }
        }
        return lines.toString();
    }

    // Server flags: the experiment flags a run publishes (code to value), which the app fetches at start.
    private final Map<Integer, Integer> flags = new java.util.TreeMap<>();

    public synchronized void publishFlag(int code, int value) {
        flags.put(code, value);
    }

    private synchronized String flags() {
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<Integer, Integer> flag : flags.entrySet()) {
            lines.append(line("flag", String.valueOf(flag.getKey()), String.valueOf(flag.getValue())));
        }
        return lines.toString();
    }

    // User notices: the newest notice the server publishes to every user.
    private volatile int notice;

    public void publishNotice(int id) {
        notice = id;
    }

    // Profile photos: each user's photo (base64), shown as the user's "profile" privacy allows.
    private final Map<String, String> photos = new HashMap<>();

    private synchronized String photo(Map<String, String> form) {
        if (form.containsKey("photo")) {
            photos.put(form.get("user"), form.get("photo"));
            photos.remove(form.get("user"), "");
            return "";
        }
        String photo = allowed(form.get("user"), "profile", form.get("from")) ? photos.get(form.get("user")) : null;
        return photo == null ? "" : line("photo", photo);
    }

    // Polls: each poll's author, other user and option count.
    private final Map<String, String[]> polls = new HashMap<>();

    private synchronized String poll(Map<String, String> form) {
        String op = form.get("op");
        String from = form.get("from");
        String id = form.get("id");
        if ("create".equals(op)) {
            String options = form.get("options");
            polls.put(id, new String[] {from, form.get("to"), String.valueOf(options.split("\n").length)});
            queue(form.get("to"), "poll", id, from, String.valueOf(System.currentTimeMillis()), form.get("question"), options);
            return "";
        }
        String[] poll = polls.get(id);
        if (poll == null) {
            return "";
        }
        if ("delete".equals(op) && poll[0].equals(from)) {
            polls.remove(id);
            queue(poll[1], "unpoll", id, from);
            return "";
        }
        int option = "vote".equals(op) ? Integer.parseInt(form.get("option")) : -1;
        if (option < 0 || option >= Integer.parseInt(poll[2]) || !(poll[0].equals(from) || poll[1].equals(from))) {
            return "";
        }
        queue(poll[0].equals(from) ? poll[1] : poll[0], "vote", id, from, String.valueOf(option));
        return line("ok");
    }
}
