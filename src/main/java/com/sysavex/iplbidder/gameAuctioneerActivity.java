/*
 * Runs the auctioneer's screen for one room. Five Realtime Database listeners copy the room's
 * Auction Player, Profile, Price, Bidder and Status values into text views, and the buttons move
 * Status through a calling sequence. The calls go "3", then "2", then "Any more bids?", which a
 * delayed handler task turns into "1" after five seconds; a player with a real bidder can be sold
 * only at "1". A sale charges the buyer's PURSE through purseCal and records the player in a
 * Firestore collection for that team, while an unsold player goes to the room's Unsold collection.
 * Every button check reads the text views rather than the String fields, so the views act as the
 * shared state.
 */
package com.sysavex.iplbidder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class gameAuctioneerActivity extends AppCompatActivity {

    /**
     * The five calling buttons are bound, in order, to the layout ids zero, once, twice, thrice
     * and none; selectPlayer is bound to newPlayer.
     */
    Button selectPlayer, zero, once, finalsell, soldPlayer, unSoldPlayer;
    /**
     * Each of the first five references points at one child under the room's Auction node; purRef
     * is rebuilt on each sale to point at the buying team's PURSE.
     */
    Firebase proRef, plaRef, priRef, bidRef, staRef, purRef ;
    /**
     * The listener objects are kept so that onDestroy can detach the same instances that were
     * added.
     */
    ValueEventListener proListener, plaListener, priListener, bidListener, staListener;
    // Ends the "Any more bids?" pause.
    Handler handler = new Handler();
    TextView curPlayer, curPrice, curProfile, curBidder, curStatus;

    /**
     * These hold values from the latest sale: purseCal fills currentSoldPrice, the purse read
     * fills purseValue, and the sell button fills currentTeam.
     */
    String currentSoldPrice, purseValue, currentTeam;

    /**
     * The upper-case fields hold the latest snapshot values, and purse holds the last result of
     * purseCal.
     */
    String STATUS, PLAYER, PROFILE, PRICE, BIDDER, purse, team, room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_auctioneer);
        // The legacy Firebase client needs the Android context before any reference below is
        // built.
        Firebase.setAndroidContext(this);

        // The room id comes from a static field of existingGameActivity, so that screen must set
        // it before this one opens; every database path below starts with it.
        room = existingGameActivity.ROOMID;

        selectPlayer = findViewById(R.id.newPlayer);
        curPlayer = findViewById(R.id.player);
        curPrice = findViewById(R.id.price);
        curProfile = findViewById(R.id.profile);
        curBidder = findViewById(R.id.bidder);
        curStatus = findViewById(R.id.status);
        zero = findViewById(R.id.zero);
        once = findViewById(R.id.once);
        finalsell = findViewById(R.id.twice);
        soldPlayer = findViewById(R.id.thrice);
        unSoldPlayer = findViewById(R.id.none);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each path is the configured database URL, then the room id, then the child name, such as
        // /Auction/Player.
        plaRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");

        // This listener fires once with the current value and again on each change to the node.
        plaListener = plaRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                PLAYER = dataSnapshot.getValue(String.class);
                curPlayer.setText(PLAYER);
            }

            // Errors are ignored here and in the other listeners, so a cancelled listen leaves the
            // view with its last value.
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        proRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Profile");

        proListener = proRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                PROFILE = dataSnapshot.getValue(String.class);
                curProfile.setText(PROFILE);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        priRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Price");

        priListener = priRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                PRICE = dataSnapshot.getValue(String.class);
                curPrice.setText(PRICE);


            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        bidRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Bidder");

        bidListener = bidRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                BIDDER = dataSnapshot.getValue(String.class);
                curBidder.setText(BIDDER);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        // Status is the value every button checks, through its text view rather than through
        // STATUS.
        staRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        staListener = staRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
               STATUS = dataSnapshot.getValue(String.class);
               curStatus.setText(STATUS);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling is allowed only while a player is on the block, so the status must not
                // be empty, "Sold" or "Unsold".
                if( !curStatus.getText().toString().equals("Sold") && !curStatus.getText().toString().equals("") && !curStatus.getText().toString().equals("Unsold") ){
                    // Setting "3" only writes to the database; the status view updates when the
                    // listener receives the value back.
                    staRef.setValue("3");
                }
                else{
                    Toast message = Toast.makeText(getApplicationContext(), "Can't sell now", Toast.LENGTH_SHORT);
                    message.show();
                }
            }
        });

        once.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !curStatus.getText().toString().equals("Sold") && !curStatus.getText().toString().equals("") && !curStatus.getText().toString().equals("Unsold") ){
                    // Nothing forces "3" before "2": any call button works at any status that
                    // passes this check.
                    staRef.setValue("2");
                }
                else{
                    Toast message = Toast.makeText(getApplicationContext(), "Can't sell now", Toast.LENGTH_SHORT);
                    message.show();
                }
            }
        });

        finalsell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !curStatus.getText().toString().equals("Sold") && !curStatus.getText().toString().equals("") && !curStatus.getText().toString().equals("Unsold") ){
                    // Bidders can still bid while this status is shown, because the bid button
                    // refuses only "1", "Sold", "Unsold" and empty.
                    staRef.setValue("Any more bids?");
                    // A no-argument Handler posts to this thread's looper, the main thread here.
                    // After 5000 ms the status becomes "1"; a second press starts the pause again.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            endLastCall();
                        }
                    }, 5000);
                }
                else{
                    Toast message = Toast.makeText(getApplicationContext(), "Can't sell now", Toast.LENGTH_SHORT);
                    message.show();
                }


            }
        });

        soldPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A sale also needs a bidder other than "Base Price", meaning someone has bid. At
                // any status other than "1", a press passes this check but does nothing and shows
                // no toast.
                if( !curStatus.getText().toString().equals("Sold") && !curStatus.getText().toString().equals("") && !curStatus.getText().toString().equals("Unsold") && !curBidder.getText().toString().equals("Base Price") ){
                    if(curStatus.getText().toString().equals("1") ){
                        staRef.setValue("Sold");
                        // The buyer is the bidder shown now, who may have bid during "Any more
                        // bids?", and the purse charged is that team's as stored now.
                        currentTeam = curBidder.getText().toString();
                        // The write-back path uses the bidder's text as the team name, and a
                        // one-shot read followed by a single write charges the purse once per
                        // press.
                        purRef = new Firebase(getString(R.string.firebase_url)+room+"/Bidders/"+currentTeam+"/PURSE");

                        purRef.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                purseValue = dataSnapshot.getValue(String.class);
                                // purseCal subtracts the price from that purse, and the result is
                                // written back as the team's new purse string.
                                String remanderMoney = purseCal();
                                purRef.setValue(remanderMoney);
                                // This runs after the purse write is issued and reads the player,
                                // price and team from the views as they stand at that moment.
                                savePlayertoTeam();
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });

                    }
                }else{
                    Toast message = Toast.makeText(getApplicationContext(), "Can't sell now", Toast.LENGTH_SHORT);
                    message.show();
                }
            }
        });

        unSoldPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unsold is refused at "Sold", empty, "3" or "2". Past that check it acts only at
                // "Base Price" or "1", so a press during "Any more bids?" or after Unsold does
                // nothing and shows no toast.
                if( !curStatus.getText().toString().equals("Sold")  && !curStatus.getText().toString().equals("") && !curStatus.getText().toString().equals("3") && !curStatus.getText().toString().equals("2")){
                    if( curStatus.getText().toString().equals("Base Price") ||curStatus.getText().toString().equals("1") ){
                        staRef.setValue("Unsold");
                        saveToUnsold();
                    }
                }  else{
                    Toast message = Toast.makeText(getApplicationContext(), "Can't mark this player unsold now", Toast.LENGTH_SHORT);
                    message.show();
                }
            }
        });

        selectPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new player can be picked only between lots, when the status is Sold, empty or
                // Unsold.
                if( curStatus.getText().toString().equals("Sold")  || curStatus.getText().toString().equals("") || curStatus.getText().toString().equals("Unsold")){
                    openSetSelector();
                }else{
                    Toast message = Toast.makeText(getApplicationContext(), "Can't select a new player now", Toast.LENGTH_SHORT);
                    message.show();
                }
            }
        });
    }

    /**
     * The delayed task calls this five seconds after "Any more bids?", which lets the lot be sold
     * or marked unsold.
     */
    void endLastCall( ){
       staRef.setValue("1");

    }

    // Purse in crores after subtracting the sold price ("C" = crores, "L" = lakhs)
    String purseCal(){
        // The price view must read an amount, whitespace, then a unit, and purseValue must hold a
        // number. For example, purse "12.5" with price "75 L" gives 12.5 - 0.75 = 11.75, and price
        // "2 C" gives 10.5. Any other unit returns "0.0".
        double currentSoldPrice1;
        currentSoldPrice = curPrice.getText().toString();
        double purseValue1 = Double.parseDouble(purseValue);
        String[] bidPrice = currentSoldPrice.split("\\s+");
        if(bidPrice[1].equals("C") ){
            double bidPrice1 = Double.parseDouble(bidPrice[0]);
            currentSoldPrice1 = purseValue1 - bidPrice1;
            // Rounding to hundredths trims the binary tail of the subtraction before the value is
            // stored as text.
            double roundOff = Math.round (currentSoldPrice1*100.0)/100.0;
            purse = Double.toString(roundOff);
        }
        else if(bidPrice[1].equals("L") ){
            double bidPrice1 = Double.parseDouble(bidPrice[0]);
            bidPrice1 = bidPrice1/100.0;
            currentSoldPrice1 = purseValue1 - bidPrice1;
            double roundOff = Math.round (currentSoldPrice1*100.0)/100.0;
            purse = Double.toString(roundOff);
        }
        else{
            purse = Double.toString(0.0);
        }
        return purse;
    }

    /**
     * Adds one document with an automatic id to the Firestore collection named by the room id, a
     * hyphen and the team, so each team's squad has its own collection per room.
     */
    void savePlayertoTeam(){
        String player, price, team;
        player = curPlayer.getText().toString();
        price = curPrice.getText().toString();
        team = curBidder.getText().toString();
        String collection = room + "-" + team;

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        CollectionReference reference = firestore.collection(collection);

        Player player1 = new Player(player, price);
        reference.add(player1);

    }

    /**
     * Works like savePlayertoTeam, but writes to the single Unsold collection of the room.
     */
    void saveToUnsold(){
        String player, price;
        player = curPlayer.getText().toString();
        price = curPrice.getText().toString();
        String collection =room + "-Unsold";

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        CollectionReference reference = firestore.collection(collection);

        Player player1 = new Player(player, price);
        reference.add(player1);

    }

    @Override
    protected void onDestroy() {
        // A closed screen stops following the room and calls no pause to an end.
        plaRef.removeEventListener(plaListener);
        proRef.removeEventListener(proListener);
        priRef.removeEventListener(priListener);
        bidRef.removeEventListener(bidListener);
        staRef.removeEventListener(staListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void openSetSelector(){
        // Opens setSelectionActivity on top of this screen, which stays on the back stack.
        Intent intent = new Intent(this, setSelectionActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The auctioneer menu offers chat and the unsold list.
        inflater.inflate(R.menu.auctioneer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.item1:
                Intent chatIntent = new Intent(getApplicationContext(),chatActivity.class);
                startActivity(chatIntent);
                return true;
            case R.id.item2:
                Intent unsoldIntent = new Intent(getApplicationContext(),unsoldAuctioneerACTIVITY.class);
                startActivity(unsoldIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never just closes this screen; it always asks whether to exit the whole app.
        AskOption().show();
    }
    //Our Exit Alert Dialog Method
    private AlertDialog AskOption()
    {
        AlertDialog myQuittingDialogBox =new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit the app?")
                .setIcon(R.drawable.exit)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    //Exit button Event Handling

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes the activities of this task, then System.exit ends
                        // the process.
                        finishAffinity();
                        System.exit(0);

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .create();
        return myQuittingDialogBox;

    }
}
