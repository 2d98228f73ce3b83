/*
 * Shows one team's squad counts and money in a room. The five role counts are read once in
 * onCreate from a preferences file named after room and team. The remaining purse and the room
 * budget are followed live through two Firebase listeners and shown with a " Cr" suffix. Both
 * listeners are kept in fields so onDestroy can detach them from the same references.
 */
package com.sysavex.iplbidder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

public class teamPurseActivity extends AppCompatActivity {

    TextView allr;
    TextView bat;
    TextView keeper;
    TextView seam;
    TextView spin;
    TextView purseText;
    TextView pursetotal;

    /**
     * Copied from existingTeamBidderActivity's statics when the activity is constructed; both feed
     * the preferences name and the Firebase paths.
     */
    String room = existingTeamBidderActivity.ROOM;
    String team = existingTeamBidderActivity.TEAM;

    int batc;
    int bowlc;
    int allc;
    int wkc;
    int spinc;

    String MyPREFERENCES;
    SharedPreferences sharedPreferences;

    Firebase purseRef;
    Firebase fullPurseRef;
    ValueEventListener purseListener;
    ValueEventListener fullPurseListener;
    Firebase batRef;
    Firebase bowlRef;
    Firebase allRef;
    Firebase keepRef;
    Firebase uncapRef;
    Firebase overRef;
    String remPurse;
    String remPursewithUnit;
    String totPurse;
    String totPursewithUnit;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_purse);
        purseText = findViewById(R.id.purse);
        pursetotal = findViewById(R.id.pursetotal);
        bat = findViewById(R.id.batcount);
        seam = findViewById(R.id.seamcount);
        allr = findViewById(R.id.allcount);
        keeper = findViewById(R.id.wkcount);
        spin = findViewById(R.id.spincount);

        // One preferences file per room and team
        MyPREFERENCES = room + team;
        // Room and team are joined with no separator, so room R1 and team T give a file named
        // "R1T".
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // Counts are read only once here, with 0 as the default for a key never written, so
        // changes made while this screen is open appear only when it is recreated.
        batc = sharedPreferences.getInt("Batsman", 0);
        bowlc = sharedPreferences.getInt("Seamer", 0);
        allc = sharedPreferences.getInt("All-Rounder", 0);
        wkc = sharedPreferences.getInt("WK", 0);
        spinc = sharedPreferences.getInt("Spinner", 0);

        bat.setText(String.valueOf(batc));
        seam.setText(String.valueOf(bowlc));
        allr.setText(String.valueOf(allc));
        keeper.setText(String.valueOf(wkc));
        spin.setText(String.valueOf(spinc));

        // The PURSE node is read with getValue(String.class), so it is expected to hold a string.
        purseRef = new Firebase(getString(R.string.firebase_url) + room + "/Bidders/" + team + "/PURSE");

        purseListener = purseRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Fires once with the current value and again on every change; an absent node
                // gives null, which concatenation shows as "null Cr".
                remPurse = dataSnapshot.getValue(String.class);
                remPursewithUnit = remPurse + " Cr";
                purseText.setText(remPursewithUnit);

            }

            // Errors are ignored, leaving the last shown text in place.
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        fullPurseRef = new Firebase(getString(R.string.firebase_url) + room + "/Auctioneer/BUDGET");

        fullPurseListener = fullPurseRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Same handling for the room-wide budget under Auctioneer/BUDGET.
                totPurse = dataSnapshot.getValue(String.class);
                totPursewithUnit = totPurse + " Cr";
                pursetotal.setText(totPursewithUnit);

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // A closed screen stops following the purse and the budget.
        purseRef.removeEventListener(purseListener);
        fullPurseRef.removeEventListener(fullPurseListener);
        super.onDestroy();
    }
}
