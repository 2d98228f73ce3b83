/*
 * Registers a team in an existing room through chained single reads of Firebase. A click checks
 * the three fields, then reads the database root to confirm the room ID exists, then reads the
 * room's Bidders node to reject a taken name. Only after both checks does it write the team under
 * Bidders/<team name>. The purse comes from a further read of Auctioneer/BUDGET, whose callback
 * writes PURSE. The name and hashed password are written, and the login screen opened, without
 * waiting for that read.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

public class newTeamBidderActivity extends AppCompatActivity
{
    EditText teamnameedit,roomedit,passedit;
    Button newTeam;

    String purse;

    /**
     * aRef and teamRef are rebuilt on every click from the current fields, while tRef and pRef are
     * built inside the room callback.
     */
    Firebase aRef,pRef,teamRef,tRef;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_team_bidder);
        Firebase.setAndroidContext(this);

        teamnameedit=findViewById(R.id.team);
        roomedit=findViewById(R.id.room);
        passedit=findViewById(R.id.pass);
        newTeam=findViewById(R.id.teamCreation);

        newTeam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final String roomID=roomedit.getText().toString();
                final String teamName=teamnameedit.getText().toString();
                final String password=passedit.getText().toString();
                aRef=new Firebase(getString(R.string.firebase_url));
                teamRef=new Firebase(getString(R.string.firebase_url)+roomID+"/Bidders/");

                if(roomID.equals("") || teamName.equals("") || password.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "Fields can't be empty", Toast.LENGTH_SHORT).show();
                }

                else if(password.length()<6)
                {
                    Toast.makeText(getApplicationContext(), "Password is too short", Toast.LENGTH_SHORT).show();
                }

                else
                {
                    // A single-value read of the root delivers its tree once, and hasChild(roomID)
                    // tests for a top-level key equal to the entered room ID.
                    aRef.addListenerForSingleValueEvent(new ValueEventListener()
                    {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot
                        )
                        {
                            if(dataSnapshot.hasChild(roomID))
                            {
                                // The team name is used directly as a path key, so the team lives
                                // at <room>/Bidders/<team name>, next to the room's budget path in
                                // pRef.
                                tRef=new Firebase(getString(R.string.firebase_url)+roomID+"/Bidders/"+teamName);
                                pRef=new Firebase(getString(R.string.firebase_url)+roomID+"/Auctioneer/BUDGET");

                                teamRef.addListenerForSingleValueEvent(new ValueEventListener()
                                {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot)
                                    {
                                        // An existing child with exactly this key means the name
                                        // is taken, and nothing is written.
                                        if(dataSnapshot.hasChild(teamName))
                                        {
                                            Toast.makeText(getApplicationContext(), "Team name already exists", Toast.LENGTH_SHORT).show();
                                        }
                                        else
                                        {
                                            // The team's starting purse is the room's budget
                                            pRef.addListenerForSingleValueEvent(new ValueEventListener()
                                            {
                                                @Override
                                                public void onDataChange(DataSnapshot dataSnapshot)
                                                {
                                                    // The budget is read as a String, because
                                                    // newGameActivity stores it as the typed text. If
                                                    // the node is absent, getValue returns null.
                                                    purse=dataSnapshot.getValue(String.class);
                                                    tRef.child("PURSE").setValue(purse);
                                                }

                                                // A cancelled budget read is ignored, which leaves
                                                // the team with a name and password but no PURSE.
                                                @Override
                                                public void onCancelled(FirebaseError firebaseError)
                                                {
                                                }
                                            });

                                            // These writes and the screen change below do not wait
                                            // for the budget read above, so PURSE may be written
                                            // after the user has moved to the login screen.
                                            tRef.child("TEAMNAME").setValue(teamName);
                                            tRef.child("PASSWORD").setValue(PasswordHash.hash(password));

                                            Toast.makeText(getApplicationContext(), "New Team Created!", Toast.LENGTH_SHORT).show();
                                            Toast.makeText(getApplicationContext(), "Enter credentials again to log in!", Toast.LENGTH_LONG).show();
                                            openTeamLogin();
                                        }
                                    }

                                    @Override
                                    public void onCancelled(FirebaseError firebaseError)
                                    {
                                        // Reached when the Bidders read fails or is cancelled; no
                                        // team data is written in that case.
                                        Toast.makeText(getApplicationContext(), "Check Network Connectivity", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            else
                            {
                                Toast.makeText(getApplicationContext(), "Room ID doesn't exist", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError)
                        {
                            Toast.makeText(getApplicationContext(), "Check Network Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    void openTeamLogin()
    {
        Intent in = new Intent(this,existingTeamBidderActivity.class);
        startActivity(in);
    }
}
