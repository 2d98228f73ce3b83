/*
 * Stand-in for FirebaseUI's FirestoreRecyclerAdapter: between startListening and stopListening it
 * binds each document of the query, in the query's order, and follows documents added or deleted.
 */
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final FirestoreRecyclerOptions<T> options;
    private final ObservableSnapshotArray<T> snapshots = new ObservableSnapshotArray<>();
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            snapshots.snapshots = options.query.getDocuments();
            notifyDataSetChanged();
        }
    };

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        options.query.listen(reload);
        reload.run();
    }

    /**
     * Unlike FirebaseUI, which clears its snapshots and refreshes the list when listening stops,
     * this stub keeps showing the last documents it loaded.
     */
    public void stopListening() {
        options.query.unlisten(reload);
    }

    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    @Override
    public int getItemCount() {
        return snapshots.snapshots.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.getSnapshot(position).toObject(options.modelClass));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
