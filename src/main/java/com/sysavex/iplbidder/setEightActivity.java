/*
 * Shows fourteen players of one profile as buttons. When the user is a room's auctioneer with no
 * team logged in, a click puts that player up by writing the name, profile and base price under
 * the room's Auction node. The same click writes "Base Price" as Bidder and "Bidding" as Status,
 * then opens gameAuctioneerActivity. The room and the user's role come from static fields of
 * existingGameActivity and existingTeamBidderActivity, so this screen uses whatever values those
 * fields hold when it is created. The five Auction references are built once in onCreate and
 * shared by every listener.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setEightActivity extends AppCompatActivity
{
    /**
     * bidder and auctioneer are copied when the activity object is constructed, before onCreate
     * runs. A later change to either static field does not reach an open instance of this screen.
     */
    String room,bidder=existingTeamBidderActivity.TEAM,auctioneer=existingGameActivity.ROOMID;
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15;
    Firebase plaRef,proRef,priRef,bidRef,staRef;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_eight);
        // Must run before the Firebase references below are built.
        Firebase.setAndroidContext(this);

        // room is read from the same static field as auctioneer, so the writes below go to the
        // auctioneer's own room.
        room=existingGameActivity.ROOMID;
        // Each reference targets one of the five Auction children that newGameActivity creates
        // empty when a room is made.
        plaRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        // Each of these IDs must exist in activity_set_eight, because the listener calls below use
        // the results without a null check.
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

        // Only an auctioneer without a logged-in team may put players up for bidding
        if(auctioneer==null)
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
        }

        else if(bidder==null)
        {
            p1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Name, profile and price are stored as display strings, and the price keeps
                    // its unit suffix as written, for example "2.0 C".
                    plaRef.setValue("Adam Zampa");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("2.0 C");
                    // Bidder is overwritten with the text "Base Price" rather than a team name,
                    // replacing whatever the previous lot left there.
                    bidRef.setValue("Base Price");
                    // Status is written last, after the other four writes for this player have
                    // been issued.
                    staRef.setValue("Bidding");

                    // Inside the anonymous listener, this is the listener and not the activity, so
                    // the application context is passed instead.
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            // Same five writes as p1 with this player's values. Across all fourteen buttons only
            // the name and price change, and the profile is always "Overseas Spinner".
            p2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Ashton Agar");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Nathan Lyon");
                    proRef.setValue("Overseas Spinner");
                    // p3, p4, p5, p13 and p14 share the "1.0 C" price, while p1, p2, p6 and p7 use
                    // "2.0 C".
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Adil Rashid");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Ish Sodhi");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // p6 and p7 return to the "2.0 C" price of p1 and p2.
                    plaRef.setValue("Imran Tahir");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Mujeeb Ur Rahman");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Mitchell Santner");
                    proRef.setValue("Overseas Spinner");
                    // p8 is the only lot priced "1.5 C".
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Tabraiz Shamsi");
                    proRef.setValue("Overseas Spinner");
                    // p9 to p12 all use the "50 L" form instead of a "C" value, so the price
                    // strings carry two different suffixes.
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p10.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Fawad Ahmad");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p11.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Like every other lot, this writes the same Bidder and Status values, so
                    // whichever lot was clicked last overwrites the room's current auction.
                    plaRef.setValue("Kharry Pierre");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Qais Ahmed");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p13.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The name is stored exactly as typed here and becomes the Player value other
                    // screens read from Auction/Player.
                    plaRef.setValue("Sandeep Lamichchane");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });

            p14.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Fabian Allen");
                    proRef.setValue("Overseas Spinner");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    // Each click starts a new gameAuctioneerActivity without finishing this one,
                    // so back returns to this player list.
                    Intent in = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(in);
                }
            });
        }
    }
}
