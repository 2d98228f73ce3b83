/*
 * Entry screen for the team side, where two buttons lead either to creating a new team or to
 * joining an existing one, each by starting the matching activity.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class teamChoiceActivity extends AppCompatActivity {

    Button createTeam;
    Button joinTeam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_choice);
        createTeam = findViewById(R.id.teamCreation);
        joinTeam = findViewById(R.id.teamJoin);

        createTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewTeamScreen();
            }
        });

        joinTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openExistingTeamScreen();
            }
        });
    }

    /**
     * Starts newTeamBidderActivity on top of this one; this screen is not finished, so Back
     * returns here.
     */
    void openNewTeamScreen(){

        Intent intent = new Intent(this, newTeamBidderActivity.class);
        startActivity(intent);

    }

    /**
     * Same pattern, starting existingTeamBidderActivity.
     */
    void openExistingTeamScreen(){

        Intent intent = new Intent(this, existingTeamBidderActivity.class);
        startActivity(intent);

    }
}
