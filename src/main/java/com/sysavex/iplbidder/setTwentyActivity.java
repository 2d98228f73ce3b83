/*
 * Lets a room's auctioneer put one of twelve players up for bidding, following the same pattern as
 * the other player-set screens. onCreate builds five Firebase references under the room's
 * "/Auction" node and binds buttons p1 to p12 from activity_set_twenty. The static room and team
 * values decide whether those buttons get handlers. Each handler writes a player name, profile,
 * price string, a "Base Price" bidder and a "Bidding" status, then opens gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setTwentyActivity extends AppCompatActivity {
    /**
     * These values are captured at construction time from other activities' static fields, so they
     * reflect the state when this screen was created. Handlers are attached only for a non-null
     * room id with a null team value.
     */
    String room, bidder = existingTeamBidderActivity.TEAM, auctioneer = existingGameActivity.ROOMID;
    /**
     * The references share one "/Auction" parent, so each pick overwrites the current item's
     * fields for the whole room.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_twenty);
        // Firebase.setAndroidContext must be called before the references below are constructed.
        Firebase.setAndroidContext(this);

        // A null room still yields string paths, but the null branch below attaches no handlers,
        // so nothing is written to them.
        room = existingGameActivity.ROOMID;
        plaRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Status");

        // Lookups happen after setContentView, and the layout has to contain ids p1 to p12. A
        // missing id returns null and the listener setup throws.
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

        // With no room id, buttons p1 to p12 are all cleared of click handlers and taps do
        // nothing.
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
        }
        else if(bidder == null) {
            // Each handler writes Status last, after Player, Profile, Price and the Bidder reset.
            // These are five independent writes, not one atomic update.
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Andile Phehlukwayo");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    // The intent is built from the application context. This activity stays on the
                    // back stack, so returning from the auction screen lands back on this list.
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Rovman Powell");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Sherfane Rutherford");
                    proRef.setValue("Overseas All-Rounder");
                    // Unlike most slots here, this price is "75 L". Each handler carries its own
                    // literal price string, written verbatim to Price.
                    priRef.setValue("75 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Rashid Khan");
                    proRef.setValue("Overseas All-Rounder");
                    // Prices in this set use two suffixes, "L" and "C". They are stored as text
                    // exactly as shown, so any numeric meaning has to be parsed out of the string.
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Chris Woakes");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Mahmudullah");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Mehidy Hasan");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Andre Russell");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Mohammad Nabi");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Kesrick Williams");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Nathan Coulter-Nile");
                    proRef.setValue("Overseas All-Rounder");
                    // "1.0 C" sits between the "50 L" and "2.0 C" entries. Slots do not share a
                    // price constant, so each one must be edited separately.
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // Last bound slot. Adding a player here means a layout id, a findViewById call, a
            // null-listener line and a handler in this block.
            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Chris Green");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

        }

    }
}
