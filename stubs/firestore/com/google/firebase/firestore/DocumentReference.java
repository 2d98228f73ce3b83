/*
 * Stand-in for Cloud Firestore's DocumentReference: delete() removes the document.
 */
package com.google.firebase.firestore;

import java.util.Iterator;

public class DocumentReference {

    private final CollectionReference collection;

    DocumentReference(CollectionReference collection) {
        this.collection = collection;
    }

    /**
     * Returns nothing, where Firestore's delete returns a Task to wait on.
     */
    public void delete() {
        Iterator<DocumentSnapshot> documents = collection.documents.iterator();
        while (documents.hasNext()) {
            if (documents.next().getReference() == this) {
                documents.remove();
            }
        }
        collection.changed();
    }
}
