/*
 * Lets the auctioneer of a room pick one of sixteen players from a fixed list and put that player
 * up for bidding. onCreate builds five Firebase references under the room's "/Auction" node and
 * binds the sixteen buttons. Static room and team values read from two other activities decide
 * whether the buttons respond. With a room id and no team value, each button writes that player's
 * name, profile and price string, resets the bidder to "Base Price", sets the status to "Bidding",
 * then opens gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setTwelveActivity extends AppCompatActivity {
    /**
     * bidder and auctioneer are copied from the static fields of the two other activities when
     * this object is constructed, before onCreate runs. A later change to those statics does not
     * affect the branch chosen below. A non-null auctioneer with a null bidder is the only
     * combination that attaches click handlers.
     */
    String room, bidder = existingTeamBidderActivity.TEAM, auctioneer = existingGameActivity.ROOMID;
    /**
     * All five references point at children of the same "/Auction" node for the current room. A
     * click overwrites those five fields in place rather than adding a new record, so the previous
     * player's values are replaced.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * One button per player slot in activity_set_twelve. The layout must define ids p1 through
     * p16, or findViewById returns null and the setOnClickListener calls below throw.
     */
    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_twelve);
        // Firebase.setAndroidContext has to run before any Firebase reference is created in this
        // activity, which is why it comes before the reference setup.
        Firebase.setAndroidContext(this);

        // room is read from the same static field as auctioneer. When it is null, the null branch
        // below attaches no handlers, so the paths built from it are never written.
        room = existingGameActivity.ROOMID;
        // The URL is built by plain concatenation, with no separator inserted between the
        // firebase_url string and the room id. For a room id "R1", the path ends in
        // "R1/Auction/Player".
        plaRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Status");

        // The buttons are looked up only after setContentView. Before that call the view hierarchy
        // is empty and every lookup would return null.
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
        p16 = findViewById(R.id.p16);

        // Without a room id there is no node to write to. Every button has its click handler
        // cleared, so tapping any of them does nothing.
        if(auctioneer == null){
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
            p16.setOnClickListener(null);
        }
        else if(bidder == null) {
            // Every handler runs the same steps in the same order: Player, Profile and Price
            // first, then Bidder reset to "Base Price", and Status last. This puts the "Bidding"
            // flag after the details it refers to. Each setValue is a separate write, so other
            // clients can see the fields change one at a time.
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Suryakumar Yadav");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    // The intent uses the application context. This activity is not finished, so
                    // it stays on the back stack under gameAuctioneerActivity, and going back
                    // returns to this list.
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // Same write sequence as p1. Only the player name differs; the profile and the "40 L"
            // price string are shared with slots p1 to p4.
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Nitish Rana");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Rahul Tripathi");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Deepak Hooda");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // From this slot onward the price string changes from "40 L" to "20 L". The price is
            // stored as display text, not as a number, and is written exactly as given.
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Yashavi Jaiswal");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Siddhesh Lad");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Anmolpreet Singh");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Rituraj Gaikwad");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // Slots p5 through p16 all share the same profile and "20 L" price. Changing a shared
            // value means editing each handler, because nothing is factored out.
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Dhruv Shorey");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Manan Vohra");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Devdutt Padikkal");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Priyam Garg");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // Bidder is reset to "Base Price" on every pick. A bid left from the previous player
            // is therefore not carried over to this one.
            p13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Virat Singh");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Shasank Singh");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Sarfaraz Khan");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // Last of the sixteen slots. Adding a player means adding a layout id, a field, a
            // findViewById call, a null-listener line and a handler shaped like this one.
            p16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Abdul Samad");
                    proRef.setValue("Uncapped Indian Batsman");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });
        }

    }
}
