/*
 * Shows a room's Realtime Database chat and sends new lines to it. onCreate takes the room and
 * sender name from whichever login's static fields are set. It then attaches one value listener on
 * the room's Chat node, which redraws the whole transcript on every change, and onDestroy detaches
 * that listener.
 */
package com.sysavex.iplbidder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The room's chat, shared by the auctioneer and the bidders. Each message is pushed under
 * /room/Chat with its SENDER, so push order is the order sent.
 */
public class chatActivity extends AppCompatActivity {

    TextView messages;
    EditText messageedit;
    Button send;
    String room, sender;
    Firebase cRef;
    ValueEventListener cListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Firebase.setAndroidContext(this);

        messages = findViewById(R.id.messages);
        messageedit = findViewById(R.id.message);
        send = findViewById(R.id.send);

        // A bidder's phone chats as its team, the auctioneer's phone as the auctioneer.
        if (existingTeamBidderActivity.TEAM != null) {
            room = existingTeamBidderActivity.ROOM;
            sender = existingTeamBidderActivity.TEAM;
        } else {
            room = existingGameActivity.ROOMID;
            sender = "Auctioneer";
        }

        // firebase_url is a prefix that the room id is joined to directly, giving a path such as
        // the URL followed by "12345/Chat".
        cRef = new Firebase(getString(R.string.firebase_url) + room + "/Chat");

        cListener = cRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change delivers the whole Chat node, so the text is rebuilt from scratch
                // rather than appended; children come in key order, which for push keys is send
                // order.
                StringBuilder chat = new StringBuilder();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    chat.append(message.child("SENDER").getValue(String.class)).append(": ")
                            .append(message.child("MESSAGE").getValue(String.class)).append("\n");
                }
                messages.setText(chat.toString());
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = messageedit.getText().toString();
                // Empty input sends nothing and leaves the field as it is.
                if (!text.equals("")) {
                    Map<String, String> message = new HashMap<>();
                    message.put("SENDER", sender);
                    message.put("MESSAGE", text);
                    // push() creates a new child key each time, so two identical messages never
                    // overwrite each other.
                    cRef.push().setValue(message);
                    messageedit.setText("");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the listener would keep firing and writing into this destroyed screen's
        // TextView.
        cRef.removeEventListener(cListener);
        super.onDestroy();
    }
}
