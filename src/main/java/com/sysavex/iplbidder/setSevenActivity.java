/*
 * Lets the auctioneer choose one player from a fixed list of eighteen buttons and put that player
 * up for bidding in a shared Firebase room. onCreate builds five references under the room's
 * Auction node and binds the buttons. It then picks a branch from the room id and team values
 * copied from other activities' static fields. Buttons get listeners only when a room id is
 * present and no team is set; each listener overwrites the player, profile, price, bidder and
 * status nodes with fixed text and opens gameAuctioneerActivity. Those static fields must
 * therefore be set before this activity is created.
 */
package com.sysavex.iplbidder;

import static com.sysavex.iplbidder.existingGameActivity.ROOMID;
import static com.sysavex.iplbidder.existingTeamBidderActivity.TEAM;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

/**
 * Keeps no state beyond the view and reference fields filled in onCreate, and does its work in the
 * click listeners registered there.
 */
public class setSevenActivity extends AppCompatActivity {
    /**
     * Each field is bound in onCreate to the view with the same id in activity_set_seven; p22 sits
     * between p2 and p3 here and in every block below.
     */
    Button p1, p2, p22, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17;
    /**
     * Each listener writes all five of these nodes, in the same order: Player, Profile, Price,
     * Bidder, Status.
     */
    Firebase plaRef, proRef, priRef, bidRef, staRef;
    /**
     * These initializers run when the activity object is constructed, before onCreate, so they
     * hold the static TEAM and ROOMID values from that moment. Later changes to those statics are
     * not seen by these fields.
     */
    String room, bidder = TEAM, auctioneer = ROOMID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_seven);
        // The legacy Firebase client needs the Android context set before any Firebase reference
        // is created, so this call must stay ahead of the constructors below.
        Firebase.setAndroidContext(this);
        // room is read from ROOMID again at onCreate time and becomes the path segment that scopes
        // every reference below to one game.
        room = ROOMID;
        // Each URL is the firebase_url string resource followed directly by the room and a fixed
        // path, with no separator added before the room, so the resource has to supply it. For a
        // room value r the player node is firebase_url + r + "/Auction/Player".
        plaRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");
        proRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");
        priRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");
        bidRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");
        staRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");
        // findViewById only works after setContentView above. An id missing from the layout gives
        // null, and the setOnClickListener call that follows would then throw.
        p1 = findViewById(R.id.p1);
        p2 = findViewById(R.id.p2);
        p22 = findViewById(R.id.p22);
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
        // With no room id, the listed buttons have their click listeners cleared and nothing is
        // written to Firebase in this branch.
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
        else if(bidder == null){
            // Listeners are attached only when a room id is present and no team is set; if both
            // are set, neither branch runs and no button gets a listener. Each listener below
            // writes its player's name, profile and base price, resets the bidder to "Base Price",
            // sets the status to "Bidding", then opens the auctioneer screen.
            p1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The five writes are separate setValue calls rather than one update, so they
                    // reach the database as independent changes, and a reader of one node may see
                    // it change before the others.
                    plaRef.setValue("Rishabh Pant");
                    proRef.setValue("Indian WK");
                    priRef.setValue("2.0 C");
                    // This overwrites whatever bidder was stored for the previously offered
                    // player, so the new player starts with the base-price label instead of a
                    // team.
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    // The Intent uses the application context, and this activity is not finished,
                    // so it stays on the back stack beneath the auctioneer screen and back returns
                    // to this list.
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Dinesh Karthik");
                    proRef.setValue("Indian WK");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // p22 uses the same five-write pattern as p1, with its own name and the same "2.0 C"
            // price.
            p22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("MS Dhoni");
                    proRef.setValue("Indian WK");
                    priRef.setValue("2.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Sanju Samson");
                    proRef.setValue("Indian WK");
                    priRef.setValue("1.5 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Parthiv Patel");
                    proRef.setValue("Indian WK");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // p4 to p6 share the "1.0 C" price and the same profile as p1, and differ only in the
            // name written.
            p5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Wriddhiman Saha");
                    proRef.setValue("Indian WK");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Naman Ojha");
                    proRef.setValue("Indian WK");
                    priRef.setValue("1.0 C");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // From p7 onward the profile switches to the uncapped label and the price to "40 L".
            // Prices are stored as display text, not numbers, so any comparison with "2.0 C" would
            // first need parsing.
            p7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Ishan Kishan");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Aditya Tare");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Shreevats Goswami");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("40 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // From p10 to p17 every handler writes "20 L", and the handlers differ only in the
            // player name.
            p10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("N Jagadeesan");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Prabhsimran Singh");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Nikhil Naik");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Kedar Devdhar");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Sheldon Jackson");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Vishnu Vinod");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            p16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Anuj Rawat");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
            // This is the last handler. A new player button would need its own field, findViewById
            // call, line in the null-listener branch and listener like this one.
            p17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plaRef.setValue("Shabaz Ahmed");
                    proRef.setValue("Uncapped Indian WK");
                    priRef.setValue("20 L");
                    bidRef.setValue("Base Price");
                    // Status is set to "Bidding" after the other four nodes, but because the
                    // writes are independent this order does not fix when readers see each value.
                    staRef.setValue("Bidding");
                    Intent intent = new Intent(getApplicationContext(), gameAuctioneerActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
