/*
 * Stand-in for the Firebase project's data (its SDKs and servers are not served here): one
 * in-memory store behind the Auth, Firestore, Storage and Messaging stand-ins and the backend
 * stand-in. The start seeds it from the classpath resource /standin/seed.json; tests read and
 * reset it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store. Document values are plain: String, Long, Double, Boolean, com.google.firebase.Timestamp,
 * Map&lt;String,Object&gt; (LinkedHashMap), List&lt;Object&gt;, or null.
 */
public final class Store {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static Store instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, User> usersByUid = new LinkedHashMap<>();
    private final Map<String, String> customTokens = new HashMap<>();
    private File storageDir;
    private String messagingToken;

    /** FirebaseAuth's current user, null = signed out. */
    public String signedInUid;
    /** E-mails a password reset mail was "sent" to. */
    public final List<String> passwordResetMails = new ArrayList<>();

    /** An account of the Auth stand-in. */
    public static final class User {
        public String uid, email, password, displayName, photoUrl, phoneNumber;
    }

    private Store() {
        reset();
    }

    /** The process's store, seeded from /standin/seed.json on first use. */
    public static synchronized Store get() {
        if (instance == null) {
            instance = new Store();
        }
        return instance;
    }

    /** Forgets everything (documents, users, sign-in, files, mails) and seeds again. */
    public synchronized void reset() {
        collections.clear();
        usersByUid.clear();
        customTokens.clear();
        signedInUid = null;
        passwordResetMails.clear();
        if (storageDir != null) {
            deleteTree(storageDir);
        }
        storageDir = null;
        messagingToken = newId() + ":" + newId() + newId();
        seed();
    }

    private void seed() {
        InputStream in = Store.class.getResourceAsStream("/standin/seed.json");
        if (in == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                for (Map.Entry<String, JsonElement> doc : collection.getValue().getAsJsonObject().entrySet()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> data = (Map<String, Object>) fromJson(doc.getValue());
                    setDoc(collection.getKey(), doc.getKey(), data);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read /standin/seed.json", e);
        }
    }

    /** JSON to plain values: integers load as Long, decimals as Double. */
    public static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.matches("-?\\d+")) {
                return Long.parseLong(text);
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    // ----------------------------------------------------------------------------- Firestore

    /** A deep copy of the document, null if absent. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> getDoc(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> doc = docs == null ? null : docs.get(id);
        return doc == null ? null : (Map<String, Object>) BeanMapper.toPlain(doc);
    }

    /** Replaces the whole document (creating it if absent). */
    @SuppressWarnings("unchecked")
    public synchronized void setDoc(String collection, String id, Map<String, Object> data) {
        collections.computeIfAbsent(collection, key -> new LinkedHashMap<>())
                .put(id, (Map<String, Object>) BeanMapper.toPlain(data));
    }

    /** Sets the given top-level fields; IllegalStateException if the document is absent. */
    public synchronized void updateDoc(String collection, String id, Map<String, Object> fields) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> doc = docs == null ? null : docs.get(id);
        if (doc == null) {
            throw new IllegalStateException("No such document to update: " + collection + "/" + id);
        }
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            doc.put(field.getKey(), BeanMapper.toPlain(field.getValue()));
        }
    }

    /** id -&gt; deep copy of the document, in insertion order. */
    @SuppressWarnings("unchecked")
    public synchronized LinkedHashMap<String, Map<String, Object>> getCollection(String collection) {
        LinkedHashMap<String, Map<String, Object>> copy = new LinkedHashMap<>();
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> doc : docs.entrySet()) {
                copy.put(doc.getKey(), (Map<String, Object>) BeanMapper.toPlain(doc.getValue()));
            }
        }
        return copy;
    }

    /** A random 20-character [A-Za-z0-9] document id. */
    public String newId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    // ----------------------------------------------------------------------------- Auth

    /** A new account; IllegalStateException if the e-mail is taken. */
    public synchronized User createUser(String email, String password) {
        if (userByEmail(email) != null) {
            throw new IllegalStateException("This e-mail address already belongs to an account.");
        }
        User user = new User();
        user.uid = newId();
        user.email = email;
        user.password = password;
        usersByUid.put(user.uid, user);
        return user;
    }

    public synchronized User userByEmail(String email) {
        for (User user : usersByUid.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByUid(String uid) {
        return uid == null ? null : usersByUid.get(uid);
    }

    public synchronized void deleteUser(String uid) {
        usersByUid.remove(uid);
    }

    /** The account with this uid, created without e-mail or password if absent (custom-token sign-in). */
    public synchronized User ensureUser(String uid) {
        User user = usersByUid.get(uid);
        if (user == null) {
            user = new User();
            user.uid = uid;
            usersByUid.put(uid, user);
        }
        return user;
    }

    /** A token that signInWithCustomToken accepts for this uid. */
    public synchronized String customTokenFor(String uid) {
        String token = "custom-token-" + newId();
        customTokens.put(token, uid);
        return token;
    }

    /** The uid a custom token was issued for, null if never issued. */
    public synchronized String uidForCustomToken(String token) {
        return customTokens.get(token);
    }

    // ----------------------------------------------------------------------------- Storage, Messaging

    /** The folder holding uploaded files by their storage path (a fresh one after each reset). */
    public synchronized File storageDir() {
        if (storageDir == null) {
            try {
                storageDir = Files.createTempDirectory("standin-storage").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return storageDir;
    }

    /** This device's FCM token. */
    public synchronized String messagingToken() {
        return messagingToken;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
