/*
 * Lists a Firestore collection of Player documents in a RecyclerView through PlayerAdapter, sorted
 * by the price field in descending order. The adapter is built in onCreate and listens to the
 * query only between onStart and onStop, so rows update live while the screen is visible.
 */
package com.sysavex.iplbidder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

/**
 * The bidder's team sheet: the players this team bought, kept in the Firestore collection
 * room-team that the auctioneer's sale fills, highest price first.
 */
public class teamSheetActivity extends AppCompatActivity {

    /**
     * Computed when the activity object is constructed, from whatever ROOM and TEAM hold at that
     * moment; a null joins as the text "null". Subclasses can replace this field and layout in
     * their own initializers, which run after these and before onCreate.
     */
    String collection = existingTeamBidderActivity.ROOM + "-" + existingTeamBidderActivity.TEAM;
    int layout = R.layout.activity_team_sheet;
    private PlayerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        // price is a string, so the order is by text: "75 L" sorts above "2.0 C" because "7"
        // follows "2".
        Query query = FirebaseFirestore.getInstance().collection(collection).orderBy("price", Query.Direction.DESCENDING);
        FirestoreRecyclerOptions<Player> options = new FirestoreRecyclerOptions.Builder<Player>()
                .setQuery(query, Player.class)
                .build();
        adapter = new PlayerAdapter(options);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopListening in onStop; it relies on onCreate having already built the
        // adapter.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.stopListening();
    }
}
