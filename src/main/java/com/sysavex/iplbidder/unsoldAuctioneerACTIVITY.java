/*
 * Lists the room's unsold players for the auctioneer from a Firestore collection, highest price
 * first, and hands a swiped row's position to the adapter's deleteItem. The adapter is built in
 * onCreate and tied to onStart and onStop, so it follows the query only while the screen is
 * visible.
 */
package com.sysavex.iplbidder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.Firebase;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

public class unsoldAuctioneerACTIVITY extends AppCompatActivity {

    /**
     * These field initializers run when the activity is constructed; the room id is read then, and
     * for room R1 the collection is "R1-Unsold".
     */
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    String room = existingGameActivity.ROOMID;
    String unsoldTeam = room + "-Unsold";

    CollectionReference unsoldRef = db.collection(unsoldTeam);
    private PlayerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsold_auctioneer_activity);
        Firebase.setAndroidContext(this);

        setUpRecyclerView();
    }

    private void setUpRecyclerView(){
        // Firestore's orderBy leaves out documents that have no price field.
        Query query = unsoldRef.orderBy("price", Query.Direction.DESCENDING);

        FirestoreRecyclerOptions<Player> options = new FirestoreRecyclerOptions.Builder<Player>()
                .setQuery(query, Player.class)
                .build();

        adapter = new PlayerAdapter(options);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Drag directions are 0 and onMove returns false, so rows can only be swiped left or
        // right, never reordered.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                adapter.deleteItem(viewHolder.getAdapterPosition());
            }
        }).attachToRecyclerView(recyclerView);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already built the adapter before onStart runs, so it is non-null here.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.stopListening();
    }

}
