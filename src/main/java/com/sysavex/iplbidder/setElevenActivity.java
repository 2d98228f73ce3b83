/*
 * Puts one player from a fixed list of twelve up for auction in a game room by writing that
 * player's details to the room's Auction node when a button is pressed. Construction captures the
 * room id and team from static fields of two other activities, and onCreate builds five references
 * under the room's Auction node, then looks up twelve buttons. With no room id, every button's
 * listener is cleared. With a room id and no team, each button gets a handler that overwrites
 * Player, Profile, Price, Bidder and Status and then opens gameAuctioneerActivity. When both are
 * set, no listener is touched.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setElevenActivity extends AppCompatActivity
{
    /**
     * Buttons p1 to p12 are used, and each maps to one player whose details are fixed in its
     * handler.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15;
    String room;
    /**
     * Read once at object construction; a null team is the condition for binding the player
     * handlers.
     */
    String bidder=existingTeamBidderActivity.TEAM;
    /**
     * Also read at construction; null here sends onCreate into the branch that clears every
     * listener.
     */
    String auctioneer=existingGameActivity.ROOMID;
    /**
     * Shared by all twelve handlers, so each press overwrites the same five nodes.
     */
    Firebase plaRef,proRef,priRef,bidRef,staRef;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_eleven);

        // This must run before the Firebase references below are constructed.
        Firebase.setAndroidContext(this);

        room=existingGameActivity.ROOMID;
        // The room id is appended straight after the URL resource, so room R7 yields a path ending
        // in R7/Auction/Player, and any separator has to come from the resource.
        plaRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");


        // These depend on setContentView above having inflated activity_set_eleven; an id missing
        // there would leave a null field, and the listener calls would throw.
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

        // This is checked before the team, so a missing room id wins even when no team is set.
        if(auctioneer==null)
        {
            // All twelve buttons are cleared, so presses do nothing.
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
        else if(bidder==null)
        {
            // Profile is Indian Spinner in every handler of this list, and prices fall in three
            // bands: 2.0 C for p1, p2, p3, p6 and p7, 1.5 C for p4, p5 and p8, and 50 L for p9 to
            // p12.
            p1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Each setValue replaces the child's value wholesale, and the writes are
                    // issued in the order Player, Profile, Price, Bidder, Status.
                    plaRef.setValue("Yuzvendra Chahal");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("2.0 C");
                    // Bidder goes back to Base Price so that no bidder value from an earlier
                    // player remains in the shared node.
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    // The screen is started without finish(), so this list remains beneath the
                    // auctioneer screen.
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Kuldeep Yadav");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Ravichandran Ashwin");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // This is the first handler in the 1.5 C band.
            p4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Washington Sundar");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Piyush Chawla");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // This handler goes back to the 2.0 C price, shared with the first three buttons.
            p6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Harbhajan Singh");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Amit Mishra");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // Worked case: with room R7 and no team, pressing p8 leaves R7/Auction holding this
            // name, Indian Spinner, 1.5 C, Base Price and Bidding.
            p8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Karn Sharma");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // From here to p12, every handler writes 50 L.
            p9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Jayant Yadav");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p10.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Mayank Markande ");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p11.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Rahul Chahar");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // This is the last handler of the twelve; pressing it after any other button replaces
            // that player's five values with these.
            p12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Shahbaz Nadeem");
                    proRef.setValue("Indian Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

}
