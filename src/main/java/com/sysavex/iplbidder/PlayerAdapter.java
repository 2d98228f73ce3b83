/*
 * Binds each Player from a Firestore query to one player_item row that shows its name and price.
 * FirestoreRecyclerAdapter supplies the snapshots and keeps the rows in step with the query while
 * it listens. deleteItem removes the row's document from the database, not just the row from the
 * list.
 */
package com.sysavex.iplbidder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;

/**
 * Shows the players of one Firestore query, one row each with name and price.
 */
public class PlayerAdapter extends FirestoreRecyclerAdapter<Player, PlayerAdapter.PlayerHolder> {

    public PlayerAdapter(@NonNull FirestoreRecyclerOptions<Player> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull PlayerHolder holder, int position, @NonNull Player model) {
        holder.name.setText(model.getName());
        holder.price.setText(model.getPrice());
    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated row its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item, parent, false);
        return new PlayerHolder(v);
    }

    // Deletes the document shown at this position.
    public void deleteItem(int position) {
        // position must index a row in the current snapshots; once the document is gone, a
        // listening adapter drops the row on the next snapshot.
        getSnapshots().getSnapshot(position).getReference().delete();
    }

    class PlayerHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;

        public PlayerHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
        }
    }
}
