/*
 * Stand-in for Cloud Firestore's Query: a collection's documents in memory, optionally ordered
 * by one field. Listeners (the FirebaseUI stand-in's adapters) hear of every change on the main
 * thread, as Firestore delivers its snapshots.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final List<DocumentSnapshot> documents;
    final List<Runnable> listeners;
    private final String field;
    private final Direction direction;

    Query(List<DocumentSnapshot> documents, List<Runnable> listeners, String field, Direction direction) {
        this.documents = documents;
        this.listeners = listeners;
        this.field = field;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(documents, listeners, field, direction);
    }

    /** The documents that the query matches now, in its order. */
    public List<DocumentSnapshot> getDocuments() {
        List<DocumentSnapshot> result = new ArrayList<>(documents);
        if (field != null) {
            Comparator<DocumentSnapshot> order = new Comparator<DocumentSnapshot>() {
                @SuppressWarnings({"unchecked", "rawtypes"})
                @Override
                public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                    return ((Comparable) a.get(field)).compareTo(b.get(field));
                }
            };
            Collections.sort(result, direction == Direction.DESCENDING ? Collections.reverseOrder(order) : order);
        }
        return result;
    }

    /** Runs the listener on the main thread after each change to the documents. */
    public void listen(Runnable listener) {
        listeners.add(listener);
    }

    public void unlisten(Runnable listener) {
        listeners.remove(listener);
    }

    void changed() {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : new ArrayList<>(listeners)) {
            main.post(listener);
        }
    }
}
