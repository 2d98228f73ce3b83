/*
 * Lets a room's auctioneer put one player from a fixed list of sixteen up for auction by writing
 * that player's details into the room's Auction node in Firebase. onCreate builds five references
 * under the room path and looks up sixteen buttons. It then uses two static values copied from
 * other activities to decide whether to attach click handlers. Each handler overwrites the Player,
 * Profile, Price, Bidder and Status children with hard-coded strings and then opens
 * gameAuctioneerActivity. If both the room ID and the team are set, neither branch runs and the
 * buttons get no handlers.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

/**
 * The only state is the view and reference fields. A new instance re-reads the room and team from
 * the static fields and rebuilds everything.
 */
public class setThreeActivity extends AppCompatActivity {

    /**
     * Each reference points at one child of the firebase_url string plus room plus /Auction. The
     * handlers write whole string values to them, replacing whatever was stored there before.
     */
    Firebase plaRef, proRef, priRef, staRef, bidRef;
    /**
     * The link between a button and its player's name, profile and price lives only in the click
     * handlers below. Reordering buttons in the layout therefore means editing the matching
     * handlers too.
     */
    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16;
    /**
     * bidder and auctioneer are copied from static fields of other activities when this object is
     * constructed, before onCreate runs. A later change to those statics does not affect the
     * branch chosen below.
     */
    String room, bidder = existingTeamBidderActivity.TEAM, auctioneer = existingGameActivity.ROOMID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_three);

        // The legacy Firebase client needs the Android context set before any Firebase reference
        // is created, so this call must stay ahead of the five constructors below.
        Firebase.setAndroidContext(this);

        // This reads the same static source as auctioneer. The branch below tests auctioneer,
        // while the paths are built from room.
        room = existingGameActivity.ROOMID;

        // Paths are built by plain string concatenation, so a null room puts the text null into
        // the path. No write happens in that case, because the first branch below installs no
        // handlers that write.
        plaRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Status");

        // Each ID must exist in activity_set_three. Otherwise findViewById returns null and the
        // later setOnClickListener call on that field throws.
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




        // Only the auctioneer (in a room, without a bidding team) can put a player up for auction
        if (auctioneer == null) {

            // This branch runs when there is no room ID. It removes the click handlers from p1
            // through p15, so tapping them does nothing.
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

        } else if(bidder == null){

            // This branch is reached only when a room ID exists and no bidding team is set. Every
            // handler here makes the same five writes and one navigation, differing only in the
            // player name and the price string.
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each setValue is a separate write to its own child rather than one combined
                    // update of the Auction node.
                    plaRef.setValue("Quinton de Kock");
                    proRef.setValue("Overseas WK");
                    // Price is stored as display text such as 2.0 C, not as a number, so any
                    // arithmetic on it requires parsing the string first.
                    priRef.setValue("2.0 C");
                    // Bidder is reset to the literal text Base Price, replacing whatever the
                    // previous auction left in that child.
                    bidRef.setValue("Base Price");
                    // Status is the last of the five writes issued, so the player's details are
                    // sent before the state changes to Bidding.
                    staRef.setValue("Bidding");
                    // The intent is built from the application context but started from this
                    // activity, so no new-task flag is needed. This activity is not finished here
                    // and stays beneath the auctioneer screen.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // This follows the same pattern as p1. Each handler uses only the shared reference
            // fields, so all sixteen write to the same five children.
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Kusal Perara");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Tom Latham ");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Nicholas Pooran ");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Shai Hope");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Niroshan Dickwella");
                    proRef.setValue("Overseas WK");
                    // Some prices end in L instead of C. The string is stored exactly as written,
                    // so whatever reads Price receives both forms.
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Heinrich Klaseen");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Jos Buttler");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Alex Carey");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Mushfiqur Rahim");
                    proRef.setValue("Overseas WK");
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
                    plaRef.setValue("Jonny Bairstow");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Mathew Wade");
                    proRef.setValue("Overseas WK");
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
                    plaRef.setValue("Mohammad Shazad");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Josh Philippe");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Tom Banton");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // p16 gets a handler in this branch like the others, giving sixteen selectable players
            // when a room exists without a team.
            p16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Profile is the same Overseas WK text in every handler of this file; only the
                    // name and price change from one button to the next.
                    plaRef.setValue("Sam Billings");
                    proRef.setValue("Overseas WK");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

        }
    }
}
