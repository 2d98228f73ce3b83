/*
 * Shows nine player buttons for one auction set and, on the auctioneer's device, turns a tap into
 * publishing that player as the current lot. onCreate builds five Firebase references under the
 * room's Auction node, binds the buttons, then picks one of three modes from two static values
 * read from other activities. A missing room clears the listeners, a room with no team attaches
 * one writer per button, and a room with a team attaches none. Each writer fills Player, Profile,
 * Price, Bidder and Status, then starts gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setNineteenActivity extends AppCompatActivity {

    /**
     * Only p1 through p9 are bound in onCreate, so p10 to p15 stay null in this activity.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15;
    Firebase plaRef,proRef,priRef,bidRef,staRef;
    /**
     * bidder and auctioneer copy the static team and room values when the activity object is
     * constructed, before onCreate runs, so a later change to those statics does not change the
     * mode chosen below; room is read again inside onCreate.
     */
    String room,bidder = existingTeamBidderActivity.TEAM,auctioneer= existingGameActivity.ROOMID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nineteen);
        // Runs before any Firebase reference is built, because the legacy Firebase client needs an
        // Android context first.
        Firebase.setAndroidContext(this);
        room= existingGameActivity.ROOMID;
        // Each path is the configured URL, then the room id, then a child path: with room r1 this
        // points at r1/Auction/Player under that URL. A null room is concatenated as the text
        // null.
        plaRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        p1=findViewById(R.id.p1);
        p2=findViewById(R.id.p2);
        p3=findViewById(R.id.p3);
        p4=findViewById(R.id.p4);
        p5=findViewById(R.id.p5);
        p6=findViewById(R.id.p6);
        p7=findViewById(R.id.p7);
        p8=findViewById(R.id.p8);
        p9=findViewById(R.id.p9);

        // With no room id there is nothing to publish to, so every listener is cleared. When both
        // room and team are set, neither branch runs and this code attaches no listener at all.
        if (auctioneer==null){

            p1.setOnClickListener(null);
            p2.setOnClickListener(null);
            p3.setOnClickListener(null);
            p4.setOnClickListener(null);
            p5.setOnClickListener(null);
            p6.setOnClickListener(null);
            p7.setOnClickListener(null);
            p8.setOnClickListener(null);
            p9.setOnClickListener(null);
        }
        // Only the auctioneer (no bidding team chosen) can put a player up for auction
        else if (bidder==null){

            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Player is written first and Status last. These are five separate writes
                    // rather than one combined update, so a client watching the Auction node may
                    // see them arrive one at a time before Status reads Bidding.
                    plaRef.setValue("Akash Singh");
                    proRef.setValue("Uncapped Indian Seamer");
                    // Price is stored as display text, not as a number, and every player in this
                    // set gets the same 20 L string.
                    priRef.setValue("20 L");
                    // Overwrites Bidder with the literal Base Price so the previous lot's bidder
                    // does not carry over to this player.
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    // setValue returns without waiting for the server, so gameAuctioneerActivity
                    // can open before the writes are confirmed. This activity is not finished, so
                    // going back returns to this grid.
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            // Same five writes as p1. Across all nine buttons of this set only the player name
            // differs; Profile, Price, Bidder and Status are identical.
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Ishan Porel");
                    proRef.setValue("Uncapped Indian Seamer");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Monu Kumar");
                    proRef.setValue("Uncapped Indian Seamer");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        plaRef.setValue("Digvijay Deshmukh ");
                        proRef.setValue("Uncapped Indian Seamer");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(i);

                   }
            });
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        plaRef.setValue("G Periasamy");
                        proRef.setValue("Uncapped Indian Seamer");
                        priRef.setValue("20 L");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(i);

                    }
            });
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Tushar Deshpande");
                    proRef.setValue("Uncapped Indian Seamer");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Arshdeep Singh");
                    proRef.setValue("Uncapped Indian Seamer");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Mohsin Khan");
                    proRef.setValue("Uncapped Indian Seamer");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            // Last writer bound here. Nothing disables a button after its player is published, so
            // tapping it again puts the same player up again and resets Bidder.
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Darshan Nalkande");
                    proRef.setValue("Uncapped Indian Seamer");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);


                }
            });

        }
    }
}
