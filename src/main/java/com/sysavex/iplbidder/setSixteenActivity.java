/*
 * Lets the auctioneer of a room choose one player from a fixed list of twelve buttons and open
 * that player for bidding. Each button's listener writes five values (player name, profile,
 * starting price, bidder and status) to separate child nodes under the room's Auction path in the
 * Firebase database, then starts gameAuctioneerActivity. The room and team are read from static
 * fields of existingGameActivity and existingTeamBidderActivity. A null room clears all twelve
 * listeners, and the writing listeners are attached only when a room is set and no team is.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setSixteenActivity extends AppCompatActivity
{
    /**
     * One reference per child node of the room's Auction path; every handler overwrites all five,
     * so no value from a previously chosen player is left in these nodes.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * Buttons p1 to p12 map one-to-one to the fixed player entries assigned in onCreate.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17;
    /**
     * Read once when the activity object is constructed, so a later change to the static TEAM does
     * not reach this instance; only a null value lets onCreate attach the handlers.
     */
    String bidder = existingTeamBidderActivity.TEAM;
    /**
     * auctioneer is captured at construction and decides which branch runs; room is assigned in
     * onCreate and is used only to build the database paths.
     */
    String auctioneer = existingGameActivity.ROOMID,room;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which would otherwise find no views and return
        // null.
        setContentView(R.layout.activity_set_sixteen);

        // The Firebase client used here needs the Android context set before any Firebase
        // reference is created on the lines below.
        Firebase.setAndroidContext(this);
        room=existingGameActivity.ROOMID;

        // Paths are built by plain concatenation with no separator added after the URL resource,
        // so the resource must end with one; for room R1 the player node is the resource text
        // followed by R1/Auction/Player, and a null room concatenates as the text null.
        plaRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        // Each id must exist in activity_set_sixteen; a missing id returns null and the matching
        // setOnClickListener call below throws NullPointerException.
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

        // With no room, every listener is cleared, so a tap starts no write and no navigation.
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
        }
        else if(bidder == null)
        {
            // Reached only when a room is set and no team is; if both are set, neither branch runs
            // and this code attaches no handler.
            p1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The five writes are separate setValue calls, not one update, so clients
                    // watching these nodes can see them arrive one at a time; Status is written
                    // last.
                    plaRef.setValue("Sunil Narine");
                    proRef.setValue("Overseas All-Rounder");
                    // Price is stored as a text label, so a reader of this node gets a String such
                    // as 2.0 C rather than a number.
                    priRef.setValue("2.0 C");
                    // Bidder is reset to the literal Base Price rather than a team name, replacing
                    // whatever the previous player's bidding left there.
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    // setValue returns without waiting for the server, so this screen opens while
                    // the writes may still be pending.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Same five-node sequence as p1; only name and price change per button, and
                    // the profile label is identical for all twelve entries.
                    plaRef.setValue("Chris Morris");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Angelo Matthews");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Dwayne Bravo");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Carlos Brathwaite");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Kieron Pollard");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Keemo Paul");
                    proRef.setValue("Overseas All-Rounder");
                    // This label uses a different unit suffix from the 2.0 C entries, so the price
                    // texts in the list do not share one format.
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Reeza Hendricks");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Darren Bravo");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p10.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Jimmy Neesham");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p11.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Isuru Udana");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Last entry; adding a player means a new button id in the layout, a
                    // findViewById line above and a handler like this one.
                    plaRef.setValue("Colin de Grandhomme");
                    proRef.setValue("Overseas All-Rounder");
                    priRef.setValue("75 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
