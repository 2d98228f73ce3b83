/*
 * Stand-in for Cloud Firestore's CollectionReference: add() stores the object as a new document.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {

    CollectionReference() {
        super(new ArrayList<DocumentSnapshot>(), new ArrayList<Runnable>(), null, null);
    }

    public DocumentReference add(Object data) {
        DocumentReference reference = new DocumentReference(this);
        documents.add(new DocumentSnapshot(reference, data));
        changed();
        return reference;
    }
}
