/*
 * Lets the auctioneer of a room put one of fifteen fixed players up for bidding. onCreate builds
 * five Firebase references under the room's Auction node and binds fifteen buttons. It attaches
 * click handlers only when a room id is set and no team id is set; otherwise this code gives the
 * buttons no handler. Each handler overwrites Player, Profile and Price with that button's fixed
 * values, resets Bidder to the text Base Price and Status to Bidding, then opens
 * gameAuctioneerActivity. The room and team ids come from static fields of two other activities
 * and are read when this activity object is built.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setFiveActivity extends AppCompatActivity {
    /**
     * Both initializers copy the static values when the activity object is constructed, before
     * onCreate runs. A later change to TEAM or ROOMID is not seen by this instance, and the role
     * checks in onCreate test these copies, not the live statics.
     */
    String room, bidder = existingTeamBidderActivity.TEAM, auctioneer = existingGameActivity.ROOMID;
    /**
     * There is one reference per child of the room's Auction node. They are assigned in onCreate
     * and written only from the click handlers, five writes per click.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * p1 to p15 are bound to the layout ids of the same names; each button carries one fixed
     * player.
     */
    Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // setOnClickListener calls would throw.
        setContentView(R.layout.activity_set_five);

        // The Firebase client needs its Android context before any Firebase reference is created,
        // so this call stays ahead of the five constructors.
        Firebase.setAndroidContext(this);
        // room reads ROOMID again instead of reusing auctioneer. Both hold the same value unless
        // the static changed between construction and this call.
        room = existingGameActivity.ROOMID;
        // Each path is firebase_url + room + /Auction/<child>. When room is null, string
        // concatenation inserts the text null into the path. That case attaches no handlers, so
        // nothing is written there.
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
        p11 = findViewById(R.id.p11);
        p12 = findViewById(R.id.p12);
        p13 = findViewById(R.id.p13);
        p14 = findViewById(R.id.p14);
        p15 = findViewById(R.id.p15);

        // With no room id, every button gets a null listener, so a tap runs no code from this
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
            p11.setOnClickListener(null);
            p12.setOnClickListener(null);
            p13.setOnClickListener(null);
            p14.setOnClickListener(null);
            p15.setOnClickListener(null);
        }
        else
        {
            // Handlers are attached only when a room id exists and the team id is null. When both
            // ids are set, this code attaches nothing, and the buttons get no listener from here.
            if (bidder == null) {
                p1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These are five separate setValue calls, each its own write. Player,
                        // Profile and Price take this button's values, Bidder goes back to Base
                        // Price and Status to Bidding, so any earlier values at these nodes are
                        // overwritten. The name string is stored exactly as written, trailing
                        // space included.
                        plaRef.setValue("Steven Smith ");
                        proRef.setValue("Overseas Batsman");
                        priRef.setValue("2.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        // startActivity is the activity's own method, so no new-task flag is
                        // needed even though the Intent is built from the application context.
                        // This activity is not finished here.
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Joe Root");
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
                    public void onClick(View view) {
                        plaRef.setValue("Eoin Morgan");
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
                    public void onClick(View view) {
                        plaRef.setValue("Tamin Iqbal");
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
                    public void onClick(View view) {
                        plaRef.setValue("David Warner");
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
                    public void onClick(View view) {
                        plaRef.setValue("Kusal Mendis");
                        proRef.setValue("Overseas Batsman");
                        // Prices differ per button: for example, p6 writes 1.5 C while p1 to p5
                        // write 2.0 C. The price is stored as plain text exactly as written;
                        // nothing here parses it into a number.
                        priRef.setValue("1.5 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                p7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Like p1, this name is stored with a trailing space.
                        plaRef.setValue("Lendl Simmons ");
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
                    public void onClick(View view) {
                        plaRef.setValue("Ross Taylor");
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
                    public void onClick(View view) {
                        plaRef.setValue("AB de Villiers");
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
                    public void onClick(View view) {
                        plaRef.setValue("Martin Guptill");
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
                    public void onClick(View view) {
                        plaRef.setValue("Colin Ingram");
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
                    public void onClick(View view) {
                        plaRef.setValue("Aiden Markram");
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
                    public void onClick(View view) {
                        plaRef.setValue("Asela Gunaratne");
                        proRef.setValue("Overseas Batsman");
                        // p13 and p14 write 50 L, the only prices in this set with that suffix.
                        // Nothing here converts between the suffixes; both forms are stored as
                        // plain text.
                        priRef.setValue("50 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Rilee Roussow");
                        proRef.setValue("Overseas Batsman");
                        priRef.setValue("50 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });
                // p15 is the last handler. Like the others, it repeats the same five writes and
                // the navigation, differing only in its player, profile and price values.
                p15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Rassie Vander Dussen");
                        proRef.setValue("Overseas Batsman");
                        priRef.setValue("1.0 C");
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
