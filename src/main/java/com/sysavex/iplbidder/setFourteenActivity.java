/*
 * Lets the auctioneer of a room put one of twelve listed players up for bidding. onCreate builds
 * five Firebase references under the room's Auction node, binds twelve buttons from the layout,
 * and attaches click handlers only when a room id is known and no bidder team is set. Each handler
 * writes the player's name, profile, base price, a bidder placeholder and a status to those five
 * nodes, then opens gameAuctioneerActivity. The room id and team come from static fields of other
 * activities, so those must hold their values before this screen is created.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setFourteenActivity extends AppCompatActivity {

    /**
     * References to the five children of <firebase_url><room id>/Auction that together describe
     * the lot on offer; every click handler below writes to all five of them.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * Both values are copied from static fields when the activity object is constructed, before
     * onCreate runs, so a later change to those statics does not reach a screen that already
     * exists. Together they decide in onCreate whether the buttons do anything.
     */
    String bidder = existingTeamBidderActivity.TEAM;
    String auctioneer = existingGameActivity.ROOMID;

    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p15, p17, p16, p13, p14;

    String Room_Id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_fourteen);
        // The Firebase client library used here needs the Android context set before any Firebase
        // reference is created, so this call comes before the five constructors.
        Firebase.setAndroidContext(this);
        // Read from the same static as auctioneer. If it is null, string concatenation inserts the
        // text "null", giving paths like <firebase_url>null/Auction/Player; in that case the
        // branch below gives the buttons no handlers, so nothing is written there.
        Room_Id = existingGameActivity.ROOMID;
        plaRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Status");


        // These lookups must follow setContentView, since the ids resolve against the layout it
        // inflates; an id missing from that layout would leave the field null and the
        // setOnClickListener calls below would throw.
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

        // With no room id every listener is cleared, so taps on the player buttons do nothing.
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
        }else{
            // Handlers are attached only when a room id is set and no team is; when both are set,
            // neither branch assigns a listener and taps do nothing.
            if(bidder == null) {
                p1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The five writes are separate setValue calls rather than one combined
                        // update, so a client listening to these nodes can see them change one at
                        // a time; Status is written last, after the player fields.
                        plaRef.setValue("Glenn Maxwell");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("2.0 C");
                        // Bidder is set to the literal "Base Price", overwriting whatever the
                        // previous lot left in that node.
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        // The screen switch comes after the writes are issued; this activity is
                        // not finished, so it stays on the back stack beneath the auctioneer
                        // screen.
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                // Same five writes and screen switch as p1, differing only in the player, profile
                // and price strings.
                p2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Shane Watson");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("2.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Marcus Stoinis");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("1.5 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Ben Stokes");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("2.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Moises Henriques");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("1.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Shakib Al Hasan");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("2.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("James Faulkner");
                        proRef.setValue("Overseas All-Rounder");
                        // Prices are stored as display text exactly as written, so this "50 L" and
                        // the "C" values elsewhere are saved with no conversion or parsing.
                        priRef.setValue("50 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Ben Cutting");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("1.5 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Sam Curran");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("1.5 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Mitchell Marsh");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("50 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("David Willey");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("50 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                // Same five writes as the earlier buttons, here with a price of "1.5 C", followed
                // by the switch to the auctioneer screen.
                p12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Mooen Ali");
                        proRef.setValue("Overseas All-Rounder");
                        priRef.setValue("1.5 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
            }}
    }
}
