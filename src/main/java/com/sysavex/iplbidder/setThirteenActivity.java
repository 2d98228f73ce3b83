/*
 * Lets the auctioneer of a room pick one of fifteen fixed players to put up for bidding. Each
 * button's handler writes that player's name, profile, price text, a "Base Price" bidder marker
 * and a "Bidding" status to five child nodes under the room's Auction path in Firebase, then opens
 * gameAuctioneerActivity. The room id and team come from static fields of existingGameActivity and
 * existingTeamBidderActivity. The handlers are attached only when a room id is present and no team
 * is set; with no room id they are cleared, and when both are set no handlers are attached in this
 * code.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

/**
 * One screen of fifteen player buttons. Which handlers it gets depends only on the two static
 * values captured when the instance is created.
 */
public class setThirteenActivity extends AppCompatActivity {

    /**
     * Buttons bound in order to the layout ids p1 to p15. Each button's handler hard-codes one
     * player's details.
     */
    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15;

    /**
     * bidder and auctioneer are field initializers, so they read the static TEAM and ROOMID values
     * when the activity object is constructed. Later changes to those statics do not change which
     * branch this instance takes.
     */
    String room, bidder = existingTeamBidderActivity.TEAM, auctioneer = existingGameActivity.ROOMID;
    /**
     * One reference each for the Player, Profile, Price, Bidder and Status children of the room's
     * Auction node. A click writes all five of them.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_thirteen);

        // Runs before any Firebase reference is built below, because the legacy Firebase client
        // needs an Android context before use.
        Firebase.setAndroidContext(this);

        // Reads ROOMID again, separately from the auctioneer field, and uses it to build the node
        // paths.
        room = existingGameActivity.ROOMID;
        // The path is plain string concatenation with no separator added between the resource URL
        // and the room id. For room "R1" this gives the firebase_url text followed by
        // "R1/Auction/Player". If room is null, Java inserts the text "null", but no handler that
        // writes is attached in that case.
        plaRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Status");

        // The lookups must run after setContentView; otherwise findViewById has no layout to
        // search and the listener calls below would fail.
        p1 = findViewById(R.id.p1);
        p2 = findViewById(R.id.p2);
        p3 = findViewById(R.id.p3);
        p4 = findViewById(R.id.p4);
        p5 = findViewById(R.id.p5);
        p6 = findViewById(R.id.p6);
        p7 = findViewById(R.id.p7);
        p8 = findViewById(R.id.p8);
        p9 = findViewById(R.id.p9);
        p10 = findViewById(R.id.p10);
        p11 = findViewById(R.id.p11);
        p12 = findViewById(R.id.p12);
        p13 = findViewById(R.id.p13);
        p14 = findViewById(R.id.p14);
        p15 = findViewById(R.id.p15);

        // A null room id means there is no auction room to write to. Every button's click handler
        // is therefore set to null, so taps do nothing.
        if (auctioneer == null) {

            // Passing null clears any listener that was already registered on this view.
            p1.setOnClickListener(null);
            p2.setOnClickListener(null);
            p3.setOnClickListener(null);
            p4.setOnClickListener(null);
            p5.setOnClickListener(null);
            p6.setOnClickListener(null);
            p7.setOnClickListener(null);
            p8.setOnClickListener(null);
            p9.setOnClickListener(null);
            p10.setOnClickListener(null);
            p11.setOnClickListener(null);
            p12.setOnClickListener(null);
            p13.setOnClickListener(null);
            p14.setOnClickListener(null);
            p15.setOnClickListener(null);

        } else if (bidder == null) {

            // This branch runs when a room id exists and no team was chosen, which is the
            // auctioneer's case. Every handler below follows the same pattern and differs only in
            // the player name and price text.
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The five setValue calls are separate writes and are not grouped. Anything
                    // watching the Auction node may see them arrive one by one, with Status
                    // written last.
                    plaRef.setValue("Chris Lynn");
                    proRef.setValue("Overseas Batsman");
                    // Prices are stored as display text such as "2.0 C", not as numbers. Any code
                    // that raises a bid must parse this format.
                    priRef.setValue("2.0 C");
                    // The text "Base Price" goes in the Bidder slot in place of a team name when
                    // the player is first offered.
                    bidRef.setValue("Base Price");
                    // Setting Status to "Bidding" is the final write of the sequence.
                    staRef.setValue("Bidding");

                    // The writes are asynchronous, so this screen opens without waiting for them
                    // to finish. The auctioneer screen may appear before the values reach the
                    // server.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    // finish() is not called, so this selection screen stays on the back stack
                    // beneath the auctioneer screen.
                    startActivity(intent);
                }
            });

            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Shaun Marsh");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Aaron Finch");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Chris Gayle");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Kane Williamson");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Usman Khawaja");
                    proRef.setValue("Overseas Batsman");
                    // Not every player uses the same price. p6, p7, p11 and p13 write "1.5 C", and
                    // p8, p12, p14 and p15 write "1.0 C". The rest write "2.0 C".
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Jason Roy");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Alex Hales");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("David Miller");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Faf du Plessis");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every one of the fifteen handlers writes the same profile text, "Overseas
                    // Batsman"; only the name and price change between buttons.
                    plaRef.setValue("Evin Lewis");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Dinesh Chandimal");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Shimron Hetmyer");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Marnus Labuschagne");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // p15 is the last button handled. Adding a player means adding a Button field,
                    // a layout id lookup and a handler like this one.
                    plaRef.setValue("Colin Munro");
                    proRef.setValue("Overseas Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    // Same navigation as every other handler, so any player choice leads to
                    // gameAuctioneerActivity.
                    startActivity(intent);
                }
            });
        }
    }
}
