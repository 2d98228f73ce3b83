/*
 * Shows a screen of eleven player buttons and, for the auctioneer of the current room, turns each
 * tap into the start of bidding on that player. The room id and team are read from static fields
 * of other activities. With no room id, every button's listener is cleared. With a room id and no
 * team, each button writes the player's name, profile and base price to the room's Auction node in
 * Firebase, sets the bidder to "Base Price" and the status to "Bidding", then opens
 * gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

/**
 * Each button is bound to one player fixed in code, so changing this set means editing the strings
 * in the matching listener.
 */
public class setSeventeenActivity extends AppCompatActivity {
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11;
    /**
     * bidder and auctioneer are copied from the static fields when the activity object is
     * constructed. Later changes to those fields do not reach this instance. auctioneer and room
     * come from the same static field, and room is read again in onCreate.
     */
    String bidder= existingTeamBidderActivity.TEAM,auctioneer= existingGameActivity.ROOMID,room;
    /**
     * The five references point at sibling children of the room's Auction node, and each tap
     * rewrites all five together.
     */
    Firebase plaRef,proRef,priRef,bidRef,staRef;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_seventeen);
        // The legacy Firebase client needs the Android context set before any Firebase reference
        // is built, so this call has to come before the five constructors below.
        Firebase.setAndroidContext(this);
        room= existingGameActivity.ROOMID;
        // Each path is the configured base URL joined directly to the room id and then
        // "/Auction/<field>". With room "R1" this gives the base URL, then "R1/Auction/Player".
        plaRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");
        // All eleven ids must exist in activity_set_seventeen; a missing id leaves a null button,
        // and the listener calls below would then throw.
        p1=findViewById(R.id.p1); p2=findViewById(R.id.p2); p3=findViewById(R.id.p3); p4=findViewById(R.id.p4); p5=findViewById(R.id.p5); p6=findViewById(R.id.p6); p7=findViewById(R.id.p7); p8=findViewById(R.id.p8); p9=findViewById(R.id.p9); p10=findViewById(R.id.p10); p11=findViewById(R.id.p11);
        // Only the auctioneer (in a room, without a team) may put a player up for bidding
        if(auctioneer==null){
            // Clearing the listeners leaves taps with no effect for someone who has no room.
            p1.setOnClickListener(null); p2.setOnClickListener(null); p3.setOnClickListener(null); p4.setOnClickListener(null); p5.setOnClickListener(null); p6.setOnClickListener(null); p7.setOnClickListener(null); p8.setOnClickListener(null); p9.setOnClickListener(null); p10.setOnClickListener(null);p11.setOnClickListener(null);
        }
        else if(bidder==null){
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The price is stored as a display label, not a number, and the bidder is
                    // reset to the text "Base Price" so that no team holds the lot yet. The five
                    // values go out as five separate writes rather than one combined update.
                    plaRef.setValue("Hardik Pandya");proRef.setValue("Indian All-Rounder");priRef.setValue("2.0 C");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    // finish() is not called, so this screen stays on the back stack beneath the
                    // auctioneer screen.
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Krunal Pandya");proRef.setValue("Indian All-Rounder");priRef.setValue("2.0 C");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Vijay Shankar");proRef.setValue("Indian All-Rounder");priRef.setValue("1.5 C");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Ravindra Jadeja");proRef.setValue("Indian All-Rounder");priRef.setValue("2.0 C");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Stuart Binny");proRef.setValue("Indian All-Rounder");priRef.setValue("1.0 C");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Yusuf Pathan");proRef.setValue("Indian All-Rounder");priRef.setValue("1.0 C");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Pawan Negi");proRef.setValue("Indian All-Rounder");priRef.setValue("75 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Axar Patel");proRef.setValue("Indian All-Rounder");priRef.setValue("75 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Shivam Dube");proRef.setValue("Indian All-Rounder");priRef.setValue("75 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Parvez Rasool");proRef.setValue("Indian All-Rounder");priRef.setValue("50 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last button follows the same five-write and navigate pattern as the ones
                    // above it.
                    plaRef.setValue("Rishi Dhawan");proRef.setValue("Indian All-Rounder");priRef.setValue("50 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
        }
    }
}
