/*
 * Lists fifteen player buttons for this auction set and, on the auctioneer's device, turns a tap
 * into publishing that player as the live lot. onCreate builds five Firebase references under the
 * room's Auction node, binds all fifteen buttons, then chooses a mode from the room id and team
 * captured when the object was constructed. No room clears every listener, a room without a team
 * attaches one writer per button, and a room plus a team attaches none. Each writer sets Player,
 * Profile, Price, Bidder and Status in that order, then starts gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setOneActivity extends AppCompatActivity {

    /**
     * All fifteen buttons are bound and given a listener in this set, matching ids p1 through p15
     * in activity_set_one.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15;
    Firebase plaRef,proRef,priRef,bidRef,staRef;
    /**
     * bidder and auctioneer are filled from the static team and room values at construction time,
     * before onCreate. A later change to those statics does not alter the mode chosen below, while
     * room is re-read inside onCreate.
     */
    String room,bidder = existingTeamBidderActivity.TEAM,auctioneer= existingGameActivity.ROOMID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_one);
        // Must run before the Firebase references below are created, since the legacy client
        // requires an Android context first.
        Firebase.setAndroidContext(this);
        room= existingGameActivity.ROOMID;
        // The path joins the configured URL, the room id and a child path. For room r1 this is
        // r1/Auction/Player under that URL, and a null room becomes the text null in the path.
        plaRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef= new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        // These lookups depend on setContentView having run above; done earlier they would return
        // null and the listener calls below would throw.
        p1=findViewById(R.id.p1);
        p2=findViewById(R.id.p2);
        p3=findViewById(R.id.p3);
        p4=findViewById(R.id.p4);
        p5=findViewById(R.id.p5);
        p6=findViewById(R.id.p6);
        p7=findViewById(R.id.p7);
        p8=findViewById(R.id.p8);
        p9=findViewById(R.id.p9);
        p10=findViewById(R.id.p10);
        p11=findViewById(R.id.p11);
        p12=findViewById(R.id.p12);
        p13=findViewById(R.id.p13);
        p14=findViewById(R.id.p14);
        p15=findViewById(R.id.p15);

        // A missing room id means there is no game node to write to, so every listener is removed.
        // If both room and team are set, neither branch runs and no listener is attached by this
        // code.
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
            p10.setOnClickListener(null);
            p11.setOnClickListener(null);
            p12.setOnClickListener(null);
            p13.setOnClickListener(null);
            p14.setOnClickListener(null);
            p15.setOnClickListener(null);
        }
        // Only the auctioneer (no bidding team chosen) can put a player up for auction
        else if (bidder==null){

            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Player goes first and Status last. The five calls are independent writes,
                    // not one combined update, so a client watching Auction can briefly see a new
                    // Player alongside the old Price, Bidder or Status.
                    plaRef.setValue("Suresh Raina");
                    proRef.setValue("Indian Batsman");
                    // Price varies per player and is stored as display text such as 2.0 C, 1.5 C,
                    // 1.0 C or 50 L. It cannot be compared or added numerically without parsing.
                    priRef.setValue("2.0 C");
                    // Overwrites Bidder with the literal Base Price so the previous lot's bidder
                    // is cleared before bidding reopens.
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    // setValue does not wait for the server, so gameAuctioneerActivity may open
                    // before the writes are confirmed. This activity is not finished, so pressing
                    // back returns to this list.
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            // Same sequence as p1. Per button only the name and price change; Profile is Indian
            // Batsman for all fifteen.
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Kedar Jadhav");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Mayank Agarwal");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Prithvi Shaw");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Rohit Sharma");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Ambati Rayadu");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Murali Vijay");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Shubman Gill");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prices do not follow button order. p9 is 50 L, p10 returns to 2.0 C and p11
                    // to 1.5 C, and p12 to p15 are 50 L again.
                    plaRef.setValue("Karun Nair");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Ajinkya Rahane");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Cheteshwar Pujara");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Mandeep Singh");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });
            p13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Manoj Tiwary");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Gurkeerat Singh");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            // Last of the fifteen writers. Nothing disables a button once its player is published,
            // so a second tap puts the same player up again and resets Bidder to Base Price.
            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Saurabh Tiwary");
                    proRef.setValue("Indian Batsman");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent i = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);

                }
            });

        }
    }
}
