package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.State.Session;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The support chat: the HTTP side the app calls (chat/init, chat/history, chat/upload, in the shapes the app reads:
 * SupportChatInitResponse, SupportChatHistoryResponse, the upload's URL as plain text) and a small XMPP server on
 * 127.0.0.1 that the chat connects to (plain TCP, SASL PLAIN, resource binding, message routing by user name).
 *
 * chat/init makes (once per mobile number) the user's chat account and answers its id and password; a client may also
 * make an account of its own on the XMPP stream (in-band registration, XEP-0077). The agent's account is
 * {@link #AGENT} with the password {@link #agentPassword()}: the app addresses every message to AGENT@domain, whatever
 * the domain. While no agent is logged in, the stand-in's own agent ({@link ChatAgent}) answers. Messages to a user
 * who is not connected wait and are delivered when that account next binds a resource. The text of every chat
 * message is kept as the user's history.
 *
 * The XMPP port is free and chosen at start; it is printed and, for the app in the same JVM, put in the system
 * property umang.chat.port (the app takes the host from umang.server).
 */
final class ChatApi {

    /** The agent's account (the local part the app sends to). */
    static final String AGENT = "bot";
    /** The setting the app reads the XMPP port from. */
    static final String PORT_PROPERTY = "umang.chat.port";

    private static volatile Xmpp xmpp;

    private final StubServer server;

    ChatApi(StubServer server) {
        this.server = server;
    }

    /** The agent account's password: setting stub.chat.agentPassword, else "agent-secret". */
    static String agentPassword() {
        return System.getProperty("stub.chat.agentPassword", "agent-secret");
    }

    /** The port of the XMPP stand-in, or -1 before it started. */
    static int xmppPort() {
        Xmpp x = xmpp;
        return x == null ? -1 : x.port();
    }

    void register() {
        server.route("chat/init", Enc.AES_CHAT, this::chatInit);
        server.route("chat/history", Enc.AES_CHAT, this::chatHistory);
        server.route("chat/upload", Enc.PLAIN, this::chatUpload);
        synchronized (ChatApi.class) {
            if (xmpp == null) {
                try {
                    xmpp = new Xmpp(new ChatAgent(server.data));
                } catch (IOException e) {
                    throw new IllegalStateException("chat: no XMPP port", e);
                }
                if (System.getProperty(PORT_PROPERTY) == null) {
                    System.setProperty(PORT_PROPERTY, String.valueOf(xmpp.port()));
                }
                System.out.println("[CHAT] XMPP stand-in on 127.0.0.1:" + xmpp.port() + " (-D" + PORT_PROPERTY + "="
                        + xmpp.port() + "); agent account " + AGENT);
            }
        }
    }

    // ---- HTTP ------------------------------------------------------------------------------------------------

    /** The chat account of the session's user: status "0" with id and password. */
    private Reply chatInit(Req r) {
        Session s = r.requireSession();
        Account a = xmpp.accountOf(s.mno);
        return Reply.json(Json.obj("status", "0", "id", a.name, "password", a.password));
    }

    /** The user's chat history, one session: the user's and the agent's messages, each oldest last. */
    private Reply chatHistory(Req r) {
        Session s = r.requireSession();
        Account a = xmpp.accountOf(s.mno);
        JsonArray user = new JsonArray();
        JsonArray agent = new JsonArray();
        // The app reverses each list, so they go newest first.
        for (int i = a.history.size() - 1; i >= 0; i--) {
            Line l = a.history.get(i);
            (l.fromUser ? user : agent).add(Json.obj("time", l.time, "msg", l.text, "contentType", l.contentType));
        }
        JsonArray history = new JsonArray();
        if (!a.history.isEmpty()) {
            history.add(Json.obj("user", user, "agent", agent));
        }
        return Reply.json(Json.obj("status", "0", "history", history));
    }

    /** An uploaded image: the reply is the image's URL as plain text. */
    private Reply chatUpload(Req r) {
        Reply reply = new Reply();
        reply.contentType = "text/plain; charset=utf-8";
        reply.text = server.baseUrl() + "img/" + server.state.newId("IMG") + ".png";
        return reply;
    }

    // ---- XMPP ------------------------------------------------------------------------------------------------

    private static final class Account {
        final String name;
        final String password;
        final String mno;
        final List<Line> history = new CopyOnWriteArrayList<>();

        Account(String name, String password, String mno) {
            this.name = name;
            this.password = password;
            this.mno = mno;
        }
    }

    private record Line(boolean fromUser, String time, String text, String contentType) {
    }

    /** An element read from the stream: name, namespace, attributes, text and children. */
    private static final class Node {
        final String name;
        final String ns;
        final Map<String, String> attrs = new LinkedHashMap<>();
        final List<Node> children = new ArrayList<>();
        final StringBuilder text = new StringBuilder();

        Node(String name, String ns) {
            this.name = name;
            this.ns = ns == null ? "" : ns;
        }

        String attr(String n) {
            String v = attrs.get(n);
            return v == null ? "" : v;
        }

        Node child(String n) {
            for (Node c : children) {
                if (c.name.equals(n)) return c;
            }
            return null;
        }

        String xml(String parentNs) {
            StringBuilder b = new StringBuilder("<").append(name);
            if (!ns.equals(parentNs)) b.append(" xmlns='").append(esc(ns)).append('\'');
            attrs.forEach((k, v) -> b.append(' ').append(k).append("='").append(esc(v)).append('\''));
            if (children.isEmpty() && text.length() == 0) return b.append("/>").toString();
            b.append('>').append(esc(text.toString()));
            for (Node c : children) b.append(c.xml(ns));
            return b.append("</").append(name).append('>').toString();
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    private static final class Xmpp {
        private final ServerSocket socket;
        private final Map<String, Account> byName = new ConcurrentHashMap<>();
        private final Map<String, Account> byMno = new ConcurrentHashMap<>();
        /** Connected clients by account name. */
        private final Map<String, List<Client>> online = new ConcurrentHashMap<>();
        /** Stanzas waiting for an account to connect. */
        private final Map<String, List<String>> waiting = new ConcurrentHashMap<>();
        private final ChatAgent agent;
        private int ids;

        Xmpp(ChatAgent agent) throws IOException {
            this.agent = agent;
            socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            byName.put(AGENT, new Account(AGENT, agentPassword(), ""));
            Thread t = new Thread(this::accept, "chat-xmpp");
            t.setDaemon(true);
            t.start();
        }

        int port() {
            return socket.getLocalPort();
        }

        synchronized Account accountOf(String mno) {
            return byMno.computeIfAbsent(mno, m -> {
                Account a = new Account("u" + m.replaceAll("[^0-9A-Za-z]", ""),
                        Long.toHexString(Double.doubleToLongBits(Math.random())), m);
                byName.put(a.name, a);
                return a;
            });
        }

        private void accept() {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Thread t = new Thread(() -> new Client(this, s).run(), "chat-xmpp-" + (++ids));
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        /** Hands a message to the account named by its "to" (local part), now or when it connects. */
        void route(Client from, Node stanza) {
            String to = stanza.attr("to");
            String local = (to.contains("@") ? to.substring(0, to.indexOf('@')) : to).toLowerCase(Locale.ROOT);
            stanza.attrs.put("from", from.fullJid());
            Account target = byName.get(local);
            if (target == null) {
                from.send("<message type='error' from='" + esc(to) + "'><error type='cancel'>"
                        + "<item-not-found xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></message>");
                return;
            }
            record(from.account, target, stanza);
            List<Client> clients = online.get(local);
            if ((clients == null || clients.isEmpty()) && local.equals(AGENT)) {
                answer(from, stanza);
            } else {
                deliver(local, stanza.xml("jabber:client"));
            }
        }

        /** Sends the stanza to the account's connected clients, or keeps it until the account connects. */
        private void deliver(String local, String xml) {
            List<Client> clients = online.get(local);
            if (clients == null || clients.isEmpty()) {
                waiting.computeIfAbsent(local, k -> new CopyOnWriteArrayList<>()).add(xml);
            } else {
                for (Client c : clients) c.send(xml);
            }
        }

        /** The stand-in's own agent answers the user's message (no agent is logged in). */
        private void answer(Client user, Node stanza) {
            Node body = stanza.child("body");
            String reply = body == null ? null : agent.answer(body.text.toString(), AGENT + "@" + user.domain);
            if (reply == null) return;
            Node m = new Node("message", "jabber:client");
            m.attrs.put("type", "chat");
            m.attrs.put("from", AGENT + "@" + user.domain + "/agent");
            m.attrs.put("to", user.fullJid());
            Node text = new Node("body", "jabber:client");
            text.text.append(reply);
            m.children.add(text);
            record(byName.get(AGENT), user.account, m);
            deliver(user.account.name, m.xml("jabber:client"));
        }

        /** A new account of the name, unless one has it: false then. */
        boolean register(String name, String password) {
            return byName.putIfAbsent(name, new Account(name, password, "")) == null;
        }

        /** Keeps the text (or image URL) of a chat message in the user's history. */
        private void record(Account from, Account to, Node stanza) {
            boolean fromUser = !from.name.equals(AGENT);
            Account user = fromUser ? from : to;
            if (user.name.equals(AGENT)) return;
            String time = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
            Node body = stanza.child("body");
            Node file = stanza.child("file");
            if (body != null) {
                String text = body.text.toString();
                // The app sends "text~~~session~~~agent"; the history keeps the text.
                int cut = text.indexOf("~~~");
                text = cut >= 0 ? text.substring(0, cut) : text;
                if (text.isEmpty() || text.equals("initconversation") || text.equals("userdisconnected")) return;
                user.history.add(new Line(fromUser, time, text, "text"));
            } else if (file != null && file.child("url") != null) {
                user.history.add(new Line(fromUser, time, file.child("url").text.toString(), "image"));
            }
        }

        void online(Client c) {
            online.computeIfAbsent(c.account.name, k -> new CopyOnWriteArrayList<>()).add(c);
            List<String> queued = waiting.remove(c.account.name);
            if (queued != null) {
                for (String xml : queued) c.send(xml);
            }
        }

        void offline(Client c) {
            if (c.account != null) {
                List<Client> l = online.get(c.account.name);
                if (l != null) l.remove(c);
            }
        }
    }

    /** One client connection: stream, SASL PLAIN, bind, session, then stanzas. */
    private static final class Client {
        private final Xmpp xmpp;
        private final Socket socket;
        private OutputStream out;
        private String domain = "localhost";
        private String resource;
        Account account;

        Client(Xmpp xmpp, Socket socket) {
            this.xmpp = xmpp;
            this.socket = socket;
        }

        String fullJid() {
            return account.name + "@" + domain + "/" + resource;
        }

        synchronized void send(String xml) {
            try {
                out.write(xml.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                XMLInputFactory f = XMLInputFactory.newInstance();
                f.setProperty(XMLInputFactory.IS_COALESCING, true);
                f.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                f.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                // A new parser for each stream: the stream starts again after authentication.
                boolean restart = true;
                while (restart) {
                    restart = stream(f.createXMLStreamReader(in, "UTF-8"));
                }
            } catch (IOException | XMLStreamException e) {
                // the client went away
            } finally {
                xmpp.offline(this);
                close();
            }
        }

        /** Serves one stream; true when it must start again (after SASL success). */
        private boolean stream(XMLStreamReader x) throws XMLStreamException {
            while (x.hasNext()) {
                int ev = x.next();
                if (ev == XMLStreamConstants.END_ELEMENT && x.getLocalName().equals("stream")) {
                    send("</stream:stream>");
                    return false;
                }
                if (ev != XMLStreamConstants.START_ELEMENT) continue;
                if (x.getLocalName().equals("stream")) {
                    String to = x.getAttributeValue(null, "to");
                    if (to != null && !to.isEmpty()) domain = to;
                    openStream();
                    continue;
                }
                Node n = read(x);
                Node query = n.name.equals("iq") ? n.child("query") : null;
                if (account == null && query != null && "jabber:iq:register".equals(query.ns)) {
                    register(n, query);
                } else if (n.name.equals("auth")) {
                    if (authenticate(n)) {
                        send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
                        return true;
                    }
                    send("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
                } else if (account == null) {
                    send("<stream:error><not-authorized xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error></stream:stream>");
                    return false;
                } else if (n.name.equals("iq")) {
                    iq(n);
                } else if (n.name.equals("message")) {
                    xmpp.route(this, n);
                }
                // presence and anything else: nothing to do
            }
            return false;
        }

        private void openStream() {
            String features = account == null
                    ? "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism></mechanisms>"
                    + "<register xmlns='http://jabber.org/features/iq-register'/>"
                    : "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/><session xmlns='urn:ietf:params:xml:ns:xmpp-session'/>";
            send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                    + " id='" + Long.toHexString(System.nanoTime()) + "' from='" + esc(domain) + "' version='1.0' xml:lang='en'>"
                    + "<stream:features>" + features + "</stream:features>");
        }

        private boolean authenticate(Node auth) {
            if (!"PLAIN".equals(auth.attr("mechanism"))) return false;
            String[] parts;
            try {
                parts = new String(Base64.getDecoder().decode(auth.text.toString().trim()), StandardCharsets.UTF_8).split("\0", -1);
            } catch (IllegalArgumentException e) {
                return false;
            }
            if (parts.length != 3) return false;
            String name = parts[1].toLowerCase(Locale.ROOT);
            if (name.contains("@")) name = name.substring(0, name.indexOf('@'));
            Account a = xmpp.byName.get(name);
            if (a == null || !a.password.equals(parts[2])) return false;
            account = a;
            return true;
        }

        /** In-band registration: the form (a user name and a password), then the account they name. */
        private void register(Node iq, Node query) {
            String id = esc(iq.attr("id"));
            if (iq.attr("type").equals("get")) {
                send("<iq type='result' id='" + id + "'><query xmlns='jabber:iq:register'><username/><password/></query></iq>");
                return;
            }
            Node user = query.child("username");
            Node password = query.child("password");
            String name = user == null ? "" : user.text.toString().trim().toLowerCase(Locale.ROOT);
            if (name.isEmpty() || name.contains("@") || password == null || password.text.length() == 0) {
                send("<iq type='error' id='" + id + "'><error type='modify'>"
                        + "<not-acceptable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
            } else if (!xmpp.register(name, password.text.toString())) {
                send("<iq type='error' id='" + id + "'><error type='cancel'>"
                        + "<conflict xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
            } else {
                send("<iq type='result' id='" + id + "'/>");
            }
        }

        private void iq(Node iq) {
            String id = esc(iq.attr("id"));
            String type = iq.attr("type");
            if (type.equals("result") || type.equals("error")) return;
            Node bind = iq.child("bind");
            if (bind != null) {
                Node r = bind.child("resource");
                resource = r == null || r.text.length() == 0 ? Long.toHexString(System.nanoTime()) : r.text.toString();
                send("<iq type='result' id='" + id + "'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>"
                        + esc(fullJid()) + "</jid></bind></iq>");
                xmpp.online(this);
            } else if (iq.child("session") != null) {
                send("<iq type='result' id='" + id + "'/>");
            } else if (iq.child("query") != null && "jabber:iq:roster".equals(iq.child("query").ns)) {
                send("<iq type='result' id='" + id + "' to='" + esc(fullJid()) + "'><query xmlns='jabber:iq:roster'/></iq>");
            } else if (iq.child("ping") != null) {
                send("<iq type='result' id='" + id + "'/>");
            } else {
                send("<iq type='error' id='" + id + "'><error type='cancel'>"
                        + "<service-unavailable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
            }
        }

        /** The element the reader stands on, with all it contains. */
        private static Node read(XMLStreamReader x) throws XMLStreamException {
            Node n = new Node(x.getLocalName(), x.getNamespaceURI());
            for (int i = 0; i < x.getAttributeCount(); i++) {
                String prefix = x.getAttributePrefix(i);
                String key = prefix == null || prefix.isEmpty() ? x.getAttributeLocalName(i) : prefix + ":" + x.getAttributeLocalName(i);
                n.attrs.put(key, x.getAttributeValue(i));
            }
            while (x.hasNext()) {
                int ev = x.next();
                if (ev == XMLStreamConstants.START_ELEMENT) {
                    n.children.add(read(x));
                } else if (ev == XMLStreamConstants.CHARACTERS || ev == XMLStreamConstants.CDATA) {
                    n.text.append(x.getText());
                } else if (ev == XMLStreamConstants.END_ELEMENT) {
                    return n;
                }
            }
            return n;
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }
}
