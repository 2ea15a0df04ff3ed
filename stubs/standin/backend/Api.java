/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the pieces every endpoint
 * shares, that is reading the JSON request, the {"common": {...}, "data": {...}} reply, and the
 * turn of JSON values into the plain values the shared store keeps and back.
 */
package standin.backend;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

final class Api {

    /**
     * Writes beans and store values the way the app's Gson reads them. Timestamps come out as
     * {"seconds": .., "nanoseconds": ..}; BaseObservable's callbacks are transient, so left out.
     */
    static final Gson GSON = new Gson();

    private Api() {
    }

    static JsonObject reply(boolean status, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.add("common", common(status, message));
        reply.add("data", data == null ? new JsonObject() : data);
        return reply;
    }

    static JsonObject common(boolean status, String message) {
        JsonObject common = new JsonObject();
        common.addProperty("status", status);
        common.addProperty("message", message);
        return common;
    }

    static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean bool(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static double number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    static List<String> strings(JsonObject body, String key) {
        List<String> list = new ArrayList<>();
        JsonElement value = body.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                list.add(element.isJsonNull() ? null : element.getAsString());
            }
        }
        return list;
    }

    static JsonObject json(Map<String, Object> doc) {
        return GSON.toJsonTree(doc).getAsJsonObject();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /** Ids of the collection's documents whose field equals value (none for a null value), in store order. */
    static List<String> idsWhere(String collection, String field, Object value) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : Store.get().getCollection(collection).entrySet()) {
            if (value != null && value.equals(entry.getValue().get(field))) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    /** The first of the ids, or null. */
    static String first(List<String> ids) {
        return ids.isEmpty() ? null : ids.get(0);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    /** The value under a dotted path of nested maps, or null. */
    static Object path(Map<String, Object> doc, String dottedPath) {
        Object value = doc;
        for (String key : dottedPath.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    static long whole(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Epoch seconds of a stored Timestamp, or -1 if there is none. */
    static long seconds(Object timestamp) {
        return timestamp instanceof Timestamp ? ((Timestamp) timestamp).getSeconds() : -1;
    }

    /**
     * One page of ids after the cursor id (from the start when the cursor is null). An unknown
     * cursor gives an empty page.
     */
    static List<String> page(List<String> ids, String cursor, int size) {
        int from = 0;
        if (cursor != null) {
            from = ids.indexOf(cursor) + 1;
            if (from == 0) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>(ids.subList(from, Math.min(ids.size(), from + size)));
    }

    /** The cursor to hand back: the page's last id, or the incoming one when the page is empty. */
    static String cursorAfter(List<String> page, String cursor) {
        return page.isEmpty() ? cursor : page.get(page.size() - 1);
    }
}
