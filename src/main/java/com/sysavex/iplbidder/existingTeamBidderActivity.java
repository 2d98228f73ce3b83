/*
 * Logs a team into a room. A click reads that team's stored password once from the room's Bidders
 * node and checks the typed password with PasswordHash.matches. On a match it stores room and team
 * in the static ROOM and TEAM and starts gameBidderActivity with the team name as an extra. Every
 * failure ends in a toast and changes no state.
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

/**
 * The bidder's team login. The password is checked against the hash in the team's node; on a
 * match the room and team are kept in ROOM and TEAM, which the bidder's screens read.
 */
public class existingTeamBidderActivity extends AppCompatActivity
{
    /**
     * Static, so they stay set for later screens in the process. chatActivity uses a non-null TEAM
     * to chat as the team, and teamSheetActivity builds its collection name from both; null means
     * no team has logged in.
     */
    static String ROOM,TEAM;

    EditText roomedit,teamnameedit,passedit;
    Button teamLogin;

    Firebase pRef;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_team_bidder);
        Firebase.setAndroidContext(this);

        roomedit=findViewById(R.id.room);
        teamnameedit=findViewById(R.id.team);
        passedit=findViewById(R.id.pass);
        teamLogin=findViewById(R.id.teamLogin);

        teamLogin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final String roomID=roomedit.getText().toString();
                final String teamName=teamnameedit.getText().toString();
                final String password=passedit.getText().toString();

                // All three fields are checked before any read, so no path is built from an empty
                // part.
                if(roomID.equals("") || teamName.equals("") || password.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "Fields can't be empty", Toast.LENGTH_SHORT).show();
                }

                else
                {
                    // Example path: the URL followed by "12345/Bidders/Alpha/PASSWORD". Database
                    // keys are case-sensitive, so "alpha" won't find "Alpha".
                    pRef=new Firebase(getString(R.string.firebase_url)+roomID+"/Bidders/"+teamName+"/PASSWORD");
                    pRef.addListenerForSingleValueEvent(new ValueEventListener()
                    {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot)
                        {
                            // No PASSWORD node means either the team was never created in this
                            // room or the room itself doesn't exist; both cases give the same
                            // toast.
                            if(!dataSnapshot.exists())
                            {
                                Toast.makeText(getApplicationContext(), "Team doesn't exist in this room", Toast.LENGTH_SHORT).show();
                            }
                            else if(!PasswordHash.matches(password, dataSnapshot.getValue(String.class)))
                            {
                                // A stored value that isn't a single "salt:hash" pair also ends
                                // here.
                                Toast.makeText(getApplicationContext(), "Wrong password", Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                // Both fields are set before openBidderScreen so the started
                                // screen finds them already filled.
                                ROOM=roomID;
                                TEAM=teamName;
                                openBidderScreen();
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

    void openBidderScreen()
    {
        Intent in = new Intent(this,gameBidderActivity.class);
        // The team also goes into the intent as team_name; at this point it holds the same value
        // as TEAM.
        in.putExtra("team_name",TEAM);
        startActivity(in);
    }
}
