/*
 * Lets the auctioneer of a room put one of seven listed players up for bidding, following the same
 * steps as setFourteenActivity. onCreate builds five Firebase references under the room's Auction
 * node, binds p1 to p7, and wires click handlers only when a room id exists and no bidder team is
 * set. A click writes one player's name, profile, price, a bidder placeholder and a status, then
 * opens gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setNineActivity extends AppCompatActivity {

    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * Both are copied from other activities' statics when the object is constructed: a null
     * auctioneer clears every listener, and a non-null bidder leaves the buttons without handlers.
     */
    String bidder = existingTeamBidderActivity.TEAM;
    String auctioneer = existingGameActivity.ROOMID;

    Button p1, p2, p3, p4, p5, p6, p7;

    String Room_Id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nine);
        // The Firebase context must be set before the references below are created.
        Firebase.setAndroidContext(this);
        // A null room id produces paths containing the text "null", but the null branch below then
        // keeps any click from writing to them.
        Room_Id = existingGameActivity.ROOMID;
        plaRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url)+Room_Id+"/Auction/Status");


        // Must run after setContentView so the ids resolve against the inflated layout; an id
        // absent from it would leave a null field and make the listener calls throw.
        p1 = findViewById(R.id.p1);
        p2 = findViewById(R.id.p2);
        p3 = findViewById(R.id.p3);
        p4 = findViewById(R.id.p4);
        p5 = findViewById(R.id.p5);
        p6 = findViewById(R.id.p6);
        p7 = findViewById(R.id.p7);


        // With no room id each listener is cleared and taps do nothing.
        if(auctioneer == null){
            p1.setOnClickListener(null);
            p2.setOnClickListener(null);
            p3.setOnClickListener(null);
            p4.setOnClickListener(null);
            p5.setOnClickListener(null);
            p6.setOnClickListener(null);
            p7.setOnClickListener(null);
        }else{
            // Only a room id with no team gets handlers; with both set no listener is assigned at
            // all.
            if(bidder == null) {
                p1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The writes go out as five separate calls ending with Status, so a
                        // listener on these nodes may see the new player name before the new
                        // price; every lot here has the same profile text.
                        plaRef.setValue("Virat Kohli");
                        proRef.setValue("Indian Batsman");
                        priRef.setValue("2.0 C");
                        // Overwrites the Bidder node with the literal "Base Price" so it no longer
                        // holds the previous lot's value.
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        // Opens the auctioneer screen without finishing this one, which stays on
                        // the back stack.
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                // Same steps as p1, differing only in the player and price strings.
                p2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Robin Uthappa");
                        proRef.setValue("Indian Batsman");
                        priRef.setValue("1.5 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Hanuma Vihari");
                        proRef.setValue("Indian Batsman");
                        // The price is stored as the text "1.0 C" without parsing or checking.
                        priRef.setValue("1.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                p4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("KL Rahul");
                        proRef.setValue("Indian Batsman");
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
                        plaRef.setValue("Shikhar Dhawan");
                        proRef.setValue("Indian Batsman");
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
                        plaRef.setValue("Shreyas Iyer");
                        proRef.setValue("Indian Batsman");
                        priRef.setValue("2.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

                // Last of the seven handlers, with the same five writes and screen switch as the
                // others.
                p7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        plaRef.setValue("Manish Pandey");
                        proRef.setValue("Indian Batsman");
                        priRef.setValue("2.0 C");
                        bidRef.setValue("Base Price");
                        staRef.setValue("Bidding");
                        Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                        startActivity(intent);
                    }
                });

            }}
    }
}
