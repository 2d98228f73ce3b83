/*
 * Stand-in for Cloud Firestore's DocumentSnapshot: the stored object and its reference. A field
 * is read through the object's getter, as Firestore maps a class's properties.
 */
package com.google.firebase.firestore;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Object data;

    DocumentSnapshot(DocumentReference reference, Object data) {
        this.reference = reference;
        this.data = data;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Object get(String field) {
        try {
            return data.getClass().getMethod("get" + Character.toUpperCase(field.charAt(0)) + field.substring(1)).invoke(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + field, e);
        }
    }

    public <T> T toObject(Class<T> valueType) {
        return valueType.cast(data);
    }
}
