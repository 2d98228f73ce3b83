/*
 * Lets the auctioneer of a room put one of ten fixed players up for bidding, each written with the
 * profile Uncapped Indian Spinner. It follows the same flow as setFiveActivity. onCreate builds
 * five Firebase references under the room's Auction node and attaches handlers only when a room id
 * exists and no team id is set. Each click writes five values and opens gameAuctioneerActivity.
 * The room and team ids are copied from static fields of other activities when this object is
 * constructed.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setFourActivity extends AppCompatActivity {
    /**
     * Both fields are copied from the static fields at construction; onCreate tests these copies,
     * not the live statics.
     */
    String room, bidder = existingTeamBidderActivity.TEAM, auctioneer = existingGameActivity.ROOMID;
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * p1 to p10 are bound to the ids of the same names in activity_set_four, ten player buttons in
     * all.
     */
    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and the listener calls throw.
        setContentView(R.layout.activity_set_four);

        // The Firebase context must be set before the first Firebase reference is constructed.
        Firebase.setAndroidContext(this);
        room = existingGameActivity.ROOMID;
        // Each path is firebase_url + room + /Auction/<child>. A null room becomes the text null
        // through concatenation, but that case attaches no handlers, so nothing is written.
        plaRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Status");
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

        // With no room id, every button gets a null listener, and a tap runs no code from this
        // activity.
        if(auctioneer == null)
        {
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
        }
        else
        {
            // Handlers are attached only when the team id is null. When both ids are set, this
            // code attaches no listener at all.
            if (bidder == null) {
                p1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These are five separate writes. The button's own player, profile and
                        // price replace the current values, Bidder resets to Base Price, and
                        // Status to Bidding, so any previous bidder at these nodes is overwritten.
                        plaRef.setValue("Murugan Ashwin");
                        proRef.setValue("Uncapped Indian Spinner");
                        // p1 is the only button here priced at 40 L; p2 to p10 all write 20 L,
                        // stored as plain text.
                        priRef.setValue("40 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        // The activity's own startActivity is used, so no new-task flag is needed
                        // despite the application-context Intent; this screen stays on the back
                        // stack.
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Harpreet Brar");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This name is stored with its trailing space exactly as written.
                        plaRef.setValue("R Saikishore ");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Ravi Bishnoi");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Prayas Ray Barman");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Manimaran Siddharth");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Varun Chakravarty");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Jagadeesha Suchith");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Pravin Tambe");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // p10 is the last handler; it differs from the others only in its player
                        // name.
                        plaRef.setValue("Prince Balwant Rai Singh");
                        proRef.setValue("Uncapped Indian Spinner");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
