/*
 * Puts one player from a fixed list of fourteen up for auction in a game room by writing that
 * player's details to the room's Auction node when the player's button is pressed. Construction
 * captures the room id and team from static fields of two other activities, and onCreate builds
 * five references under the room's Auction node, then binds the buttons. Handlers are bound only
 * when a room id is present and no team is set. Each handler overwrites Player, Profile, Price,
 * Bidder and Status in that order, then opens gameAuctioneerActivity. With both a room id and a
 * team set, no button gets a handler here.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setEighteenActivity extends AppCompatActivity
{
    /**
     * Each button stands for one player, and its handler, when bound, writes that player's fixed
     * details.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15;
    String room;
    /**
     * Captured once when the activity object is constructed, before onCreate runs, so a later
     * change to the static TEAM does not reach this instance; only a null value lets the player
     * handlers be bound.
     */
    String bidder=existingTeamBidderActivity.TEAM;
    /**
     * Also captured at construction, from the static ROOMID; when it is null, onCreate takes the
     * first branch and binds no handlers.
     */
    String auctioneer=existingGameActivity.ROOMID;
    /**
     * Each points at one child of the room's Auction node, and together they describe the player
     * currently on offer.
     */
    Firebase plaRef,proRef,priRef,bidRef,staRef;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_eighteen);

        // The legacy Firebase client needs an Android context before any reference is built, so
        // this call has to come before the references below.
        Firebase.setAndroidContext(this);

        // Read from the static field again at this point; string concatenation turns a null id
        // into the text null inside each path, and the references are still created.
        room=existingGameActivity.ROOMID;
        // The URL resource is joined straight onto the room id with no separator added, so the
        // resource string must already end with one; for a room id R7 the path ends in
        // R7/Auction/Player.
        plaRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef=new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");


        // Lookups need setContentView to have run first; an id absent from the layout leaves the
        // field null, and the setOnClickListener calls below would then throw.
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

        // The room check comes first, so a device with no room id never gets handlers even when no
        // team is set; when both a room id and a team are present, neither branch runs and this
        // code attaches nothing.
        if(auctioneer==null)
        {
            // A null listener means a press on this button triggers no action.
            p1.setOnClickListener(null);
            p2.setOnClickListener(null);
            p3.setOnClickListener(null);
            p4.setOnClickListener(null);
            p5.setOnClickListener(null);
            p6.setOnClickListener(null);
            p7.setOnClickListener(null);
            p8.setOnClickListener(null);
        }
        else if(bidder==null)
        {
            // Only this handler and the next one write a price of 40 L; the handlers for p3
            // through p14 write 20 L.
            p1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // setValue replaces the whole value at each child, so the previous player's
                    // entries are overwritten rather than merged.
                    plaRef.setValue("Shreyas Gopal");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("40 L");
                    // Resetting Bidder to Base Price clears whatever bidder value an earlier
                    // player left in this shared node.
                    bidRef.setValue("Base Price");
                    // Status goes last, once the writes for the player's name, profile and price
                    // have been issued.
                    staRef.setValue("Bidding");

                    // No finish() follows, so this list stays on the back stack and Back from the
                    // auctioneer screen returns here.
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // Same five writes as p1's handler with a different name; Profile and Price match
            // p1's.
            p2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Krishnappa Gowtham");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // From this button on, every handler writes 20 L as the price; Profile stays Uncapped
            // All-Rounder for all fourteen buttons.
            p3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Anukul Roy");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Abhishek Sharma");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // Worked case: in room R7 with no team set, pressing p5 leaves R7/Auction with this
            // handler's player name, Profile Uncapped All-Rounder, Price 20 L, Bidder Base Price
            // and Status Bidding.
            p5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Sanjay Yadav");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Riyan Parag");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // Pressing any later button overwrites these five values, since every handler writes
            // through the same references.
            p7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Harshal Patel");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Rahul Tewatia");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Lalit Yadav");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // From here to p14 the handlers differ only in the player name; the other four values
            // are identical.
            p10.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Mahipal Lomror");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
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
                    plaRef.setValue("Tajinder Singh");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Pavan Deshpande");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p13.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Aniruddha Joshi");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // This is the fourteenth and last bound handler; like the others, it starts the
            // auctioneer screen only after its five writes are issued.
            p14.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    plaRef.setValue("Sandeep Bavanka");
                    proRef.setValue("Uncapped All-Rounder");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");

                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

}
