/*
 * Lets the room's auctioneer put one of seventeen fixed players up for auction by tapping a
 * button. onCreate builds five Firebase references under the room's Auction node and looks up the
 * seventeen buttons. It attaches click handlers only when a room id is known and no bidder team is
 * set. Each handler writes one player's name, profile and base price, resets the bidder slot to
 * "Base Price", sets the status to "Bidding", and then opens gameAuctioneerActivity. The shared
 * references and the two static values read from other activities are the only state the handlers
 * use.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setFifteenActivity extends AppCompatActivity {
    /**
     * Each reference points at one child of the room's Auction node, so every handler overwrites
     * the same five values rather than adding new entries.
     */
    Firebase priRef, proRef, plaRef, bidRef, staRef;
    /**
     * Filled in onCreate from the same static field as auctioneer, but read later, when onCreate
     * runs rather than when the instance is built.
     */
    String room;
    /**
     * Copied once when the activity instance is constructed, so a later change to
     * existingTeamBidderActivity.TEAM is not seen here; a non-null value blocks the auctioneer
     * branch.
     */
    String bidder = existingTeamBidderActivity.TEAM;
    /**
     * Also copied at construction; null here means no room was chosen, which disables every button
     * below.
     */
    String auctioneer = existingGameActivity.ROOMID;
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_fifteen);
        // The legacy Firebase client needs an Android context set before any Firebase reference is
        // created, so this must stay ahead of the constructors that follow.
        Firebase.setAndroidContext(this);
        room = existingGameActivity.ROOMID;
        // The path is plain string concatenation: with room "R1" it becomes the resource URL
        // followed by "R1/Auction/Player". The resource text must therefore end so that appending
        // the room id gives a valid child path. If room is null, Java inserts the text "null" into
        // the path.
        plaRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        // Every id must exist in activity_set_fifteen; a missing one leaves the field null, and
        // the first setOnClickListener call on it below would throw.
        p1 = findViewById(R.id.p1);
        p2 = findViewById(R.id.p2);
        p3 = findViewById(R.id.p3);
        p4 = findViewById(R.id.p4);
        p5 = findViewById(R.id.p5);
        p6 = findViewById(R.id.p6);
        p7 = findViewById(R.id.p7);
        p8 = findViewById(R.id.p8);
        p9 = findViewById(R.id.p9);
        p10 = findViewById(R.id.p10);
        p11 = findViewById(R.id.p11);
        p12 = findViewById(R.id.p12);
        p13 = findViewById(R.id.p13);
        p14 = findViewById(R.id.p14);
        p15 = findViewById(R.id.p15);
        p16 = findViewById(R.id.p16);
        p17 = findViewById(R.id.p17);

        // With no room id, passing null clears any click listener. The buttons stay on screen but
        // do nothing, and no Firebase write happens.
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
            p15.setOnClickListener(null);
            p16.setOnClickListener(null);
            p17.setOnClickListener(null);
        }
        else if (bidder==null)
        {
            // Reached only when a room id exists and no team is set. If both are set, neither
            // branch runs and the buttons keep no listener from this code. Every handler below
            // follows the same five writes and then the same navigation; only the player name and
            // the price text vary.
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The five setValue calls are separate writes, not one atomic update, so
                    // anything watching a single child can see the new player before the matching
                    // price or status arrives.
                    plaRef.setValue("Jasprit Bumrah");
                    proRef.setValue("Indian Seamer");
                    // The price is stored as display text with a unit suffix, not as a number.
                    // Across the buttons the values are "2.0 C", "1.5 C", "1.0 C" and "50 L", so
                    // any code comparing bids has to parse this string.
                    priRef.setValue("2.0 C");
                    // The bidder slot gets the literal placeholder "Base Price" instead of a team
                    // name. This also clears whatever team won the previous player at this same
                    // path.
                    bidRef.setValue("Base Price");
                    // Status is written after the player fields. In this activity it is only ever
                    // set to "Bidding".
                    staRef.setValue("Bidding");
                    // The activity is started right after the writes are issued, without waiting
                    // for them to complete. This screen stays on the back stack underneath it.
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});
            // Same sequence as p1; only the player name differs, and the price is again "2.0 C".
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Umesh Yadav");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Ishant Sharma");
                    proRef.setValue("Indian Seamer");
                    // Unlike the first two buttons, this player's base price is "1.0 C".
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Bhuvneswar Kumar");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Khaleel Ahmed");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Shardul Thakur");
                    proRef.setValue("Indian Seamer");
                    // A third price tier, "1.5 C", is shared by p6, p8 and p9.
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Mohit Sharma");
                    proRef.setValue("Indian Seamer");
                    // "50 L" is the price used by the most buttons: p7, p10, p11 and p13 to p16.
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Deepak Chahar");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Navdeep Saini");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Dhawal Kulkarni");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Sandeep Sharma");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The profile string "Indian Seamer" is identical for all seventeen buttons,
                    // so the Profile child never changes between players chosen here.
                    plaRef.setValue("Mohammed Shami");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});
            // From p13 onward each listener starts on its own line, but the handler body is
            // unchanged.
            p13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Siddhart Kaul");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});
            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Mohammed Siraj");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});
            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Varun Aaron");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});
            p16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Barinder Sran");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    startActivity(intent);
                }});
            // p17 is the last button. Its price is "1.0 C", matching p3 and p5.
            p17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Jaydev Unadkat");
                    proRef.setValue("Indian Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(),gameAuctioneerActivity.class);
                    // A repeat tap on any button sends the same values again and opens another
                    // gameAuctioneerActivity on top, since no launch flags are set on the intent.
                    startActivity(intent);
                }});
        }

    }
}
