/*
 * Lets the auctioneer of a room choose one of seventeen fixed players and put that player up for
 * bidding. onCreate builds five Firebase references under the room's Auction path, looks up
 * seventeen buttons and, when a room is set and no team is, gives each button a handler. A handler
 * overwrites the player, profile, price, bidder and status nodes with that button's entry and then
 * starts gameAuctioneerActivity. The room and team come from static fields set elsewhere, and a
 * null room clears every listener instead.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setTenActivity extends AppCompatActivity
{
    /**
     * Handles to the Player, Profile, Price, Bidder and Status nodes of the current room; created
     * once in onCreate and shared by all seventeen handlers.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * All seventeen buttons are looked up and given a handler, p1 to p17 in layout id order.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17;
    /**
     * Captured when the activity is instantiated, before onCreate; a non-null team keeps both
     * branches below from running.
     */
    String bidder = existingTeamBidderActivity.TEAM;
    /**
     * auctioneer is fixed at construction and chooses the branch; room is read again in onCreate
     * just before the database paths are built.
     */
    String auctioneer = existingGameActivity.ROOMID,room;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflates the layout that must hold ids p1 to p17; without it the lookups below return
        // null.
        setContentView(R.layout.activity_set_ten);

        // Registers the context with the Firebase client before the references on the next lines
        // are constructed.
        Firebase.setAndroidContext(this);
        room=existingGameActivity.ROOMID;

        // The room segment is inserted between the URL resource and the fixed suffix with no
        // separator added, so for room R1 the Price node is the resource text followed by
        // R1/Auction/Price; a null room yields the text null in the path.
        plaRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        // Each lookup must succeed, because every button is dereferenced in whichever branch runs;
        // a missing id throws NullPointerException there.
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
        p16=findViewById(R.id.p16);
        // p17 is the last button and the last handler in the list.
        p17=findViewById(R.id.p17);

        // When no room is set, passing null removes any click listener, so these buttons write
        // nothing and open nothing.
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
            p16.setOnClickListener(null);
            p17.setOnClickListener(null);
        }
        else if(bidder == null)
        {
            // Reached only when a room exists and no team is set; with both set, onCreate ends
            // without touching any listener.
            p1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Each handler makes five separate setValue calls rather than one multi-path
                    // update, so the nodes change one by one; Status comes last, after the entry's
                    // other fields.
                    plaRef.setValue("Trent Boult");
                    proRef.setValue("Overseas Seamer");
                    // Price is written as a text label, not a number; across this list the labels
                    // are 2.0 C, 1.5 C, 1.0 C or 50 L.
                    priRef.setValue("2.0 C");
                    // The literal Base Price takes the place of a team name in the Bidder node,
                    // replacing the last value written there.
                    bidRef.setValue("Base Price");
                    // Status is set to Bidding on every selection, even if it already held that
                    // value.
                    staRef.setValue("Bidding");

                    // Started immediately after the writes are queued; setValue does not wait for
                    // the server to confirm them.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Kagiso Rabada ");
                    proRef.setValue("Overseas Seamer");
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
                    // Same sequence as p1 with a different name and price; the profile is Overseas
                    // Seamer for every entry in this list.
                    plaRef.setValue("Josh Hazlewood");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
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
                    // Only the player name and price vary from the neighbouring handlers; the
                    // bidder, status and navigation steps are identical.
                    plaRef.setValue("Kane Richardson");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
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
                    plaRef.setValue("Jason Behrendorff");
                    proRef.setValue("Overseas Seamer");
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
                    plaRef.setValue("Tom Curran");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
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
                    plaRef.setValue("Mark Wood");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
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
                    plaRef.setValue("Jofra Archer");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("2.0 C");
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
                    plaRef.setValue("Jhye Richardson");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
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
                    plaRef.setValue("Lockie Ferguson");
                    proRef.setValue("Overseas Seamer");
                    // Entries at 50 L are the lowest starting price in this list, against 2.0 C at
                    // the top.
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
                    plaRef.setValue("Rubel Hossain");
                    proRef.setValue("Overseas Seamer");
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
                    plaRef.setValue("Chris Jordan");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p13.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // p13 to p17 follow the same pattern; each button's handler writes only its
                    // own entry and leaves the other buttons' entries unstored.
                    plaRef.setValue("Mitchell Starc");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p14.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Pat Cummins");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p15.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Mustafizur Rahman");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            p16.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    plaRef.setValue("Billy Stanlake");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });

            // Last handler of the list; adding a player here means another button id in
            // activity_set_ten, a field, a lookup, a null-clearing line and a handler like this
            // one.
            p17.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Overwrites the Player node, so whichever button was tapped most recently
                    // decides the entry readers see.
                    plaRef.setValue("Harry Gurney");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    // Each tap starts a new gameAuctioneerActivity instance, because the Intent
                    // carries no flags and no extras.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
