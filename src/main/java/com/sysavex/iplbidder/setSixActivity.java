/*
 * Presents ten buttons for a set of players and lets the auctioneer of the current room open
 * bidding on one of them. The room id and team are taken from static fields of other activities. A
 * missing room id clears the listeners. A room id with no team wires each button to write that
 * player's name, profile and base price, plus bidder "Base Price" and status "Bidding", under the
 * room's Auction node in Firebase. Each tap then starts gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setSixActivity extends AppCompatActivity {
    /**
     * Fifteen button fields are declared, but only p1 to p10 are looked up and wired in onCreate.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15;
    /**
     * These are captured from the static fields when the instance is created. auctioneer and room
     * both hold the room id, and room is refreshed in onCreate.
     */
    String bidder= existingTeamBidderActivity.TEAM,auctioneer= existingGameActivity.ROOMID,room;
    Firebase plaRef,proRef,priRef,bidRef,staRef;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_six);
        // The Firebase context has to be set before any reference is created, so this line has to
        // stay ahead of the constructors.
        Firebase.setAndroidContext(this);
        room= existingGameActivity.ROOMID;
        // The room id is joined directly onto the base URL. The five references name sibling
        // fields of that room's Auction node, and a tap overwrites every one of them.
        plaRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");
        // activity_set_six must define ids p1 through p10; an id that is absent yields null, and
        // setting a listener on it would throw.
        p1=findViewById(R.id.p1); p2=findViewById(R.id.p2); p3=findViewById(R.id.p3); p4=findViewById(R.id.p4); p5=findViewById(R.id.p5); p6=findViewById(R.id.p6); p7=findViewById(R.id.p7); p8=findViewById(R.id.p8); p9=findViewById(R.id.p9); p10=findViewById(R.id.p10);
        // Only the auctioneer (in a room, without a team) may put a player up for bidding
        if(auctioneer==null){
            // Without a room id, every listener is cleared, so tapping a player does nothing.
            p1.setOnClickListener(null); p2.setOnClickListener(null); p3.setOnClickListener(null); p4.setOnClickListener(null); p5.setOnClickListener(null); p6.setOnClickListener(null); p7.setOnClickListener(null); p8.setOnClickListener(null); p9.setOnClickListener(null); p10.setOnClickListener(null);
        }
        else if(bidder==null){
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The base price is written as text such as "40 L". The bidder field holds the
                    // text "Base Price" until a team bids, and the status is set to "Bidding". The
                    // five values are sent as five separate writes.
                    plaRef.setValue("Ankit Rajpoot");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("40 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    // This activity is not finished, so the back button returns to this player
                    // list.
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Prasidh Krishna");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("40 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Avesh Khan");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("30 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Sandeep Warrier");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("30 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Basil Thampi");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("30 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("T Natarajan");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("20 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("KM Asif");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("20 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Shivam Mavi");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("20 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaRef.setValue("Kamlesh Nagarkoti");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("20 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tenth and last wired button uses the same pattern: five writes, then
                    // navigation to the auctioneer screen.
                    plaRef.setValue("Kartik Tyagi");proRef.setValue("Uncapped Indian Seamer");priRef.setValue("20 L");bidRef.setValue("Base Price");staRef.setValue("Bidding");
                    Intent i=new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(i);
                }
            });
        }
    }
}
