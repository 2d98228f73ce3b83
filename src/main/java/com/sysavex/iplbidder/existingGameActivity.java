/*
 * Logs the auctioneer into an existing room. A click reads the room's stored Auctioneer password
 * once from the Realtime Database and checks the typed password against it with
 * PasswordHash.matches. Only on a match does it store the room id in the static ROOMID and start
 * gameAuctioneerActivity. Every failure ends in a toast and leaves ROOMID as it was.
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
 * The auctioneer's room login. The password is checked against the hash in the room's Auctioneer
 * node; on a match the room id is kept in ROOMID, which the auctioneer's screens and the set
 * screens read.
 */
public class existingGameActivity extends AppCompatActivity
{
    /**
     * Static, so it outlives this screen and can be read by later screens in the same process; it
     * holds the last room that logged in successfully, or null.
     */
    static String ROOMID;

    EditText roomedit,passedit;
    Button roomLogin;

    Firebase pRef;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_game);
        Firebase.setAndroidContext(this);

        roomedit=findViewById(R.id.room);
        passedit=findViewById(R.id.pass);
        roomLogin=findViewById(R.id.roomLogin);

        roomLogin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final String roomID=roomedit.getText().toString();
                final String password=passedit.getText().toString();

                // Empty fields are refused before any database read, so no path is built from an
                // empty room id.
                if(roomID.equals("") || password.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "Fields can't be empty", Toast.LENGTH_SHORT).show();
                }

                else
                {
                    // The typed room id becomes part of the path, for example the URL followed by
                    // "12345/Auctioneer/PASSWORD".
                    pRef=new Firebase(getString(R.string.firebase_url)+roomID+"/Auctioneer/PASSWORD");
                    // A single read: the listener fires once and is then removed, so later changes
                    // to the password don't re-run this check.
                    pRef.addListenerForSingleValueEvent(new ValueEventListener()
                    {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot)
                        {
                            // A missing PASSWORD node is taken to mean the room doesn't exist.
                            if(!dataSnapshot.exists())
                            {
                                Toast.makeText(getApplicationContext(), "Room ID doesn't exist", Toast.LENGTH_SHORT).show();
                            }
                            else if(!PasswordHash.matches(password, dataSnapshot.getValue(String.class)))
                            {
                                Toast.makeText(getApplicationContext(), "Wrong password", Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                // Set before startActivity so the auctioneer screen can read it as
                                // soon as it is created.
                                ROOMID=roomID;
                                openAuctioneerScreen();
                            }
                        }

                        // Fires when the read is refused or fails; nothing is stored and the user
                        // stays on this screen.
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

    void openAuctioneerScreen()
    {
        Intent in = new Intent(this,gameAuctioneerActivity.class);
        startActivity(in);
    }
}
