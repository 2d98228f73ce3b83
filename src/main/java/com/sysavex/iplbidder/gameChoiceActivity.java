/*
 * Landing menu with two buttons, each starting a different activity: newGame opens newGameActivity
 * and existingGame opens existingGameActivity. Nothing is passed in either intent, and this
 * activity is not finished, so back returns here.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class gameChoiceActivity extends AppCompatActivity
{
    Button newGame,existingGame;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_choice);

        // Both lookups must follow setContentView, because the buttons exist only in the inflated
        // activity_game_choice layout.
        newGame=findViewById(R.id.newGame);
        existingGame=findViewById(R.id.existingGame);

        newGame.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openNewGameScreen();
            }
        });

        existingGame.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openExistingGameScreen();
            }
        });
    }

    void openNewGameScreen()
    {
        Intent in = new Intent(this,newGameActivity.class);
        startActivity(in);
    }

    void openExistingGameScreen()
    {
        Intent in = new Intent(this,existingGameActivity.class);
        startActivity(in);
    }
}
