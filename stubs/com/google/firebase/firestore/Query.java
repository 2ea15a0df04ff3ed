/*
 * Stand-in for the Firestore SDK (not served here): a query over one collection of the shared
 * in-memory store (standin.Store), filtered by field equality and membership.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.BeanMapper;
import standin.Store;

public class Query {

    final String collection;
    private final List<Filter> filters;

    /** field == one of values. */
    static final class Filter {
        final String field;
        final List<Object> values;

        Filter(String field, List<Object> values) {
            this.field = field;
            this.values = values;
        }
    }

    Query(String collection, List<Filter> filters) {
        this.collection = collection;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object> values = new ArrayList<>();
        values.add(BeanMapper.toPlain(value));
        return with(new Filter(field, values));
    }

    /**
     * An empty or over-long values list is accepted here, unlike Firestore, which throws
     * IllegalArgumentException for such an in filter.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        @SuppressWarnings("unchecked")
        List<Object> plain = (List<Object>) BeanMapper.toPlain(values);
        return with(new Filter(field, plain));
    }

    private Query with(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(collection, more);
    }

    public Task<QuerySnapshot> get(Source source) {
        return get();
    }

    /**
     * Documents come in the store's own iteration order with no sorting, unlike Firestore, which
     * orders query results by document id by default.
     */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : Store.get().getCollection(collection).entrySet()) {
            if (matches(doc.getValue())) {
                documents.add(new DocumentSnapshot(doc.getKey(), doc.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            if (!data.containsKey(filter.field)) {
                return false;
            }
            boolean found = false;
            for (Object value : filter.values) {
                found |= same(data.get(filter.field), value);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Firestore equality: numbers compare by value (1 == 1.0). */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
