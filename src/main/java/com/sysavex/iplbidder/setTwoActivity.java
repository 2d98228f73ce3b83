/*
 * Lets the auctioneer pick one of seventeen players to put up for bidding in the current room.
 * onCreate builds five Firebase references under the room's Auction node, binds the seventeen
 * buttons, and then branches on two static values read from other activities. With no room id the
 * buttons get no click handler; with a room id and no team, each button gets a handler. Each
 * handler writes the player's name, profile, starting price, a bidder value and a status into
 * those five nodes, then opens gameAuctioneerActivity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class setTwoActivity extends AppCompatActivity {

    /**
     * Field initializers run when the activity object is constructed, so both values are copied
     * from the other activities' static fields before onCreate; a later change to those statics is
     * not seen by these fields.
     */
    String bidder = existingTeamBidderActivity.TEAM;
    /**
     * Reads the same static as room below; auctioneer is only null-checked to choose a branch,
     * while room builds the paths.
     */
    String auctioneer = existingGameActivity.ROOMID;
    /**
     * Bound from the layout ids of the same names; each button maps to one fixed player in the
     * handlers below.
     */
    Button p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17;
    String room;
    /**
     * Five references to sibling children of room/Auction (Bidder, Status, Player, Profile,
     * Price); every click overwrites all five.
     */
    Firebase bidRef;
    Firebase staRef;
    Firebase plaRef;
    Firebase proRef;
    Firebase priRef;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_two);
        // Registers the Android context with the legacy Firebase client, which has to happen
        // before the first new Firebase(...) below.
        Firebase.setAndroidContext(this);

        // Read again here and used only to build the paths.
        room = existingGameActivity.ROOMID;

        // Paths are firebase_url + room + suffix with no separator added after the url, so the
        // string resource is expected to end with a slash; for room R1 this node is
        // <url>R1/Auction/Player.
        plaRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url) + room + "/Auction/Status");

        // Each id must exist in activity_set_two; otherwise findViewById returns null and the
        // setOnClickListener calls below throw NullPointerException.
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

        // With no room id, every button's click listener is cleared so taps do nothing; when both
        // room id and team are non-null, neither branch runs and this code attaches no handler.
        if (auctioneer == null){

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
        else if (bidder == null){

            // Runs only for a room id with no team. Every handler below repeats these five writes
            // and the navigation, differing only in the name and price strings; p1 writes "1.0 C".
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each setValue is a separate write on its own child, not one update of the
                    // Auction node, so listeners on these children receive the changes one at a
                    // time.
                    plaRef.setValue("Lungi Ngidi");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    // Bidder is reset to the literal "Base Price" on every pick, replacing
                    // whatever value was left from the previous player; Status is written after
                    // the other four.
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    // This activity is not finished, so Back from the game screen returns to this
                    // list.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p2 matches p1's "1.0 C" price with a different name.
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Sheldon Cottrell");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p3 is the first to write the "50 L" price string; the profile stays "Overseas
            // Seamer", as in all seventeen handlers.
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Oshane Thomas");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p4 writes the "50 L" price.
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Mitchell McCleanghan");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p5 writes the "50 L" price.
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Alzarri Joseph");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p6 is one of only two handlers, with p14, that write the "2.0 C" price.
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Dale Steyn");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p7 returns to the "1.0 C" price.
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Matt Henry");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p8 writes the "1.0 C" price.
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Tim Southee");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p9 writes the "50 L" price.
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Kesrick Williams");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p10 writes the "1.0 C" price.
            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Adam Milne");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p11 writes the "1.0 C" price.
            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Jason Holder");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p12 writes the "50 L" price.
            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Beuran Hendricks");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p13 writes the "50 L" price.
            p13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Ali Khan");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p14 writes "2.0 C", like p6.
            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Lasith Malinga");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p15 writes the "50 L" price.
            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Anrich Nortje");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // p16 writes the "1.0 C" price; across all handlers, seven write "1.0 C", eight write
            // "50 L" and two write "2.0 C".
            p16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Andrew Tye");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });

            // Last handler. Adding a player takes a new button in the layout, a field, a
            // findViewById line, a null listener in the first branch and a handler like these.
            p17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    plaRef.setValue("Hardus Vilojen");
                    proRef.setValue("Overseas Seamer");
                    priRef.setValue("50 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);

                }
            });



        }

    }
}
