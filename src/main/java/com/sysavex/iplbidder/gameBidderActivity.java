/*
 * Runs one team's bidding screen in a room. Six Realtime Database listeners keep the team's purse
 * and the room's Auction Player, Profile, Price, Bidder and Status current, and all of these
 * except the purse are copied into text views. Pressing bid checks that this team is not already
 * the top bidder and that the status still allows bids, works out the bid price with raiseBid,
 * compares it with the purse, and writes the price and this team as the bidder. Every Status
 * update also calls squadBalance, which counts by role the players this team has bought, in
 * SharedPreferences named after the room and team.
 */
package com.sysavex.iplbidder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class gameBidderActivity extends AppCompatActivity {

    Firebase proRef, plaRef, priRef, bidRef, staRef, purseRef;
    ValueEventListener proListener, plaListener, priListener, bidListener, staListener, purseListener;
    TextView curPlayer, curPrice, curProfile, curBidder, curStatus;
    Button bid;
    String PLAYER, PROFILE, PRICE, BIDDER, STATUS;
    String team, room, teamPurse;
    /**
     * The purse in crores as a number, refreshed by the purse listener and compared with each bid.
     */
    double curPurseValue;
    final String user = "bidder";
    SharedPreferences sharedPreferences;
    /**
     * The preferences file name is the room id followed by the team name, so counts stay separate
     * for each team in each room.
     */
    String MyPREFERENCES;
    String SET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_bidder);
        Firebase.setAndroidContext(this);

        // Both values come from static fields of existingTeamBidderActivity, which must be set
        // before this screen opens; every path and the preferences name depend on them.
        team = existingTeamBidderActivity.TEAM;
        room = existingTeamBidderActivity.ROOM;
        MyPREFERENCES = room+team;

        Intent intent = getIntent();
        intent.getStringExtra("team_name");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        curPlayer = findViewById(R.id.player);
        curPrice = findViewById(R.id.price);
        curProfile = findViewById(R.id.profile);
        curBidder = findViewById(R.id.bidder);
        curStatus = findViewById(R.id.status);
        bid = findViewById(R.id.newBid);

        // Only this team's purse is followed, and it changes when a sale charges this team.
        purseRef = new Firebase(getString(R.string.firebase_url)+room+"/Bidders/"+team+"/PURSE");

        purseListener = purseRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                teamPurse = dataSnapshot.getValue(String.class);
                // The purse is stored as text in crores, such as "11.75", and is parsed here for
                // the bid check.
                curPurseValue = Double.parseDouble(teamPurse);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        plaRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Player");

        plaListener = plaRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                PLAYER = dataSnapshot.getValue(String.class);
                curPlayer.setText(PLAYER);

            }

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

        staRef = new Firebase(getString(R.string.firebase_url)+room+"/Auction/Status");

        staListener = staRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                STATUS = dataSnapshot.getValue(String.class);
                curStatus.setText(STATUS);
                // Runs on every Status update, not only when a sale happens; squadBalance counts
                // each sale once.
                squadBalance();
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // The bid checks read the String fields, not the views. A team cannot outbid itself,
             // and bidding closes at Sold, Unsold, "1" or empty, so it stays open through "3", "2"
             // and "Any more bids?".
             if(!BIDDER.equals(team) && !STATUS.equals("Sold") && !STATUS.equals("Unsold") && !STATUS.equals("1") && !STATUS.equals("") && !BIDDER.equals("")){
                    // The first bid on a player still at "Base Price" takes the shown price
                    // without raising it; a later bid raises it. The purse must be strictly
                    // greater than the price bid, so a purse equal to it is refused.
                    String price = curBidder.getText().toString().equals("Base Price") ? PRICE : raiseBid();
                    // The price is converted to crores to compare with the purse: "75 L" gives 0.75
                    // and "2.5 C" gives 2.5.
                    String[] bidPrice = price.split("\\s+");
                    if(curPurseValue > Double.parseDouble(bidPrice[0]) / (bidPrice[1].equals("L") ? 100.0 : 1.0)) {
                        if( curBidder.getText().toString().equals("Base Price") ){
                            bidRef.setValue(team);
                        }
                        else{
                            // A raise writes the new price first and then this team as the bidder.
                            priRef.setValue(price);
                        }
                        bidRef.setValue(team);
                    }else{
                        Toast message = Toast.makeText(getApplicationContext(), "You don't have enough purse", Toast.LENGTH_SHORT);
                        message.show();
                    }

               }else{
                   Toast message = Toast.makeText(getApplicationContext(), "You can't bid now", Toast.LENGTH_SHORT);
                   message.show();
                }
            }

        });
    }

    void squadBalance(){
        // The preferences file is opened by name on every call, so counts persist across screens
        // and restarts.
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Counts a sold player toward this team's role. The first matching profile word wins, in
        // the order Batsman, Seamer, WK, All-Rounder, Spinner. A profile with none of them counts
        // nothing. The player counted last is kept, so a screen opened while the sale still shows
        // does not count it again.
        if(curBidder.getText().toString().equals(team) &&curStatus.getText().toString().equals("Sold") && !PLAYER.equals(sharedPreferences.getString("Counted", null))) {
            // The player name is staged with the count, and each role branch saves both with a
            // single apply.
            editor.putString("Counted", PLAYER);
            if (PROFILE.contains("Batsman")) {
                // The role counts are stored under keys named after the roles, and a role not yet
                // counted starts at 0.
                int count = sharedPreferences.getInt("Batsman", 0);
                count = count + 1;
                System.out.println(count);
                editor.putInt("Batsman", count);
                editor.apply();
            }
            else if (PROFILE.contains("Seamer")) {
                int count = sharedPreferences.getInt("Seamer", 0);
                count = count + 1;
                System.out.println(count);
                editor.putInt("Seamer", count);
                editor.apply();
            }
            else if (PROFILE.contains("WK")) {
                int count = sharedPreferences.getInt("WK", 0);
                count = count + 1;
                System.out.println(count);
                editor.putInt("WK", count);
                editor.apply();
            }
            else if (PROFILE.contains("All-Rounder")) {
                int count = sharedPreferences.getInt("All-Rounder", 0);
                count = count + 1;
                System.out.println(count);
                editor.putInt("All-Rounder", count);
                editor.apply();
            }
            else if (PROFILE.contains("Spinner")) {
                int count = sharedPreferences.getInt("Spinner", 0);
                count = count + 1;
                System.out.println(count);
                editor.putInt("Spinner", count);
                editor.apply();
            }
        }

    }

    // Splits PRICE into amount and unit, then raises it by one bid step
    String raiseBid() {
        // PRICE must be digits and dots, then one separator, then the unit; the loop skips the
        // separator, and the rest becomes the unit. For example, "75 L" gives "80.0 L", "95 L"
        // gives "1.0 C", "9.8 C" gives "10.0 C" and "12 C" gives "12.5 C".
        String currUnit = "";
        String currAmount = "";
        double newAmount;
        int i = 0;
        while (i < PRICE.length()) {
            if ((PRICE.charAt(i) >= '0' && PRICE.charAt(i) <= '9') || PRICE.charAt(i) == '.')
                currAmount += PRICE.charAt(i);
            else {
                i++;
                break;
            }
            i++;
        }
        // Everything after the skipped separator is kept as the unit, so "75 L" gives the unit
        // "L".
        while (i < PRICE.length()) {
            currUnit += PRICE.charAt(i);
            i++;
        }
        float curr = Float.parseFloat(currAmount);

        // A lakh bid rises by 5 and rolls over into crores when it reaches 100, because 100 lakh
        // make one crore.
        if (currUnit.equals("L")) {
            curr = curr + 5;
            if (curr >= 100.0) {
                newAmount = curr / 100;
                currUnit = "C";
            } else
                newAmount = curr;
        } else {
            // A crore bid rises by 0.20 below 10 crore and by 0.50 from 10 crore up.
            if (curr < 10.0) {
                newAmount = curr + 0.20f;
            } else {
                newAmount = curr + 0.50f;
            }
        }

        // Rounding to two decimals clears float noise from adding 0.20f. Float.toString keeps at
        // least one decimal, as in "55.0". PRICE itself changes only when the raise is written.
        double roundOff = Math.round (newAmount*100.0)/100.0;
        currAmount = Float.toString((float) roundOff);
        return currAmount + " " + currUnit;
    }

    @Override
    protected void onDestroy() {
        // A closed screen stops following the room, so it is not kept alive or counted twice.
        purseRef.removeEventListener(purseListener);
        plaRef.removeEventListener(plaListener);
        proRef.removeEventListener(proListener);
        priRef.removeEventListener(priListener);
        bidRef.removeEventListener(bidListener);
        staRef.removeEventListener(staListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The bidder menu offers chat, team sheet, team purse, unsold list and set selection.
        inflater.inflate(R.menu.example_menu, menu);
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
                Intent teamsheetIntent = new Intent(getApplicationContext(),teamSheetActivity.class);
                startActivity(teamsheetIntent);
                return true;
            case R.id.item3:
                Intent teamPurseIntent = new Intent(getApplicationContext(),teamPurseActivity.class);
                startActivity(teamPurseIntent);
                return true;
            case R.id.item4:
                Intent unsoldIntent = new Intent(getApplicationContext(),gameUnsoldActivity.class);
                startActivity(unsoldIntent);
                return true;
            case R.id.item5:
                Intent setSelector = new Intent(getApplicationContext(),setSelectionActivity.class);
                startActivity(setSelector);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        // Back always opens the exit dialog instead of leaving this screen.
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
                        // Closes every activity in this task, then ends the process.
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
