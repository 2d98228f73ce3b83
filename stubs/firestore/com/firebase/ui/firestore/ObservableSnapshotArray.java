/*
 * Stand-in for FirebaseUI's ObservableSnapshotArray: the snapshots that an adapter shows now.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public class ObservableSnapshotArray<T> {

    List<DocumentSnapshot> snapshots = new ArrayList<>();

    public DocumentSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }
}
