/*
 * Creates an auction room. A random five-digit ID is shown as soon as the screen opens. A click on
 * the create button checks the password and budget fields, then writes three subtrees under the
 * Firebase URL plus that ID. Auctioneer holds the ID, the hashed password and the budget, Auction
 * starts with five empty children, and Chat is set to an empty string. After the writes the fields
 * are cleared and the room login screen opens.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

import java.security.SecureRandom;

public class newGameActivity extends AppCompatActivity
{
    TextView roomID;
    EditText passwordedit,budgetedit;
    Button newRoom;

    Firebase mRef;
    Firebase aRef;
    Firebase cRef;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game);
        // Called before any Firebase reference is built here, since the legacy Firebase client
        // needs an Android context first.
        Firebase.setAndroidContext(this);

        roomID=findViewById(R.id.roomID);
        passwordedit=findViewById(R.id.pass);
        budgetedit=findViewById(R.id.budget);
        newRoom=findViewById(R.id.createNewGame);

        SecureRandom rand = new SecureRandom();
        // nextInt(100000) yields 0 to 99999 and the format pads it to five digits, so 42 becomes
        // "00042". The ID is fixed for the life of this screen, so repeated clicks write to the
        // same room.
        int ID_RAND = rand.nextInt(100000);
        final String ID = String.format("%05d", ID_RAND);
        roomID.setText(ID);

        newRoom.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final String password=passwordedit.getText().toString();
                final String budget=budgetedit.getText().toString();

                if(password.equals("") || budget.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "Fields can't be empty", Toast.LENGTH_SHORT).show();
                }

                else if(password.length()<6)
                {
                    Toast.makeText(getApplicationContext(), "Password is too short", Toast.LENGTH_SHORT).show();
                }

                else if((budget.length() > 2) || (Integer.parseInt(budget) > 90))
                {
                    Toast.makeText(getApplicationContext(), "Enter appropriate budget amount", Toast.LENGTH_SHORT).show();
                }

                else
                {
                    // The three references share the prefix firebase_url + ID, so the room's nodes
                    // are ID/Auctioneer, ID/Auction and ID/Chat.
                    mRef=new Firebase(getString(R.string.firebase_url)+ID+"/Auctioneer");
                    mRef.child("ROOMID").setValue(ID);
                    mRef.child("PASSWORD").setValue(PasswordHash.hash(password));
                    mRef.child("BUDGET").setValue(budget);
                    aRef=new Firebase(getString(R.string.firebase_url)+ID+"/Auction");
                    aRef.child("Bidder").setValue("");
                    aRef.child("Player").setValue("");
                    aRef.child("Price").setValue("");
                    aRef.child("Profile").setValue("");
                    aRef.child("Status").setValue("");
                    cRef=new Firebase(getString(R.string.firebase_url)+ID+"/Chat");
                    cRef.setValue("");
                    passwordedit.setText("");
                    budgetedit.setText("");

                    Toast.makeText(getApplicationContext(), "New Room Created", Toast.LENGTH_SHORT).show();
                    openRoomLogin();
                }
            }
        });
    }

    void openRoomLogin()
    {
        Intent in = new Intent(this,existingGameActivity.class);
        startActivity(in);
    }
}
