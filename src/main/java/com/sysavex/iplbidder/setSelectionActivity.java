/*
 * Wires twenty buttons to twenty activities by position: the i-th id in buttons opens the i-th
 * class in sets. Each click starts the chosen set screen, and this screen keeps no state of its
 * own.
 */
package com.sysavex.iplbidder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the twenty player sets; each button opens that set's screen. The set screens decide
 * themselves whether their buttons put players up (auctioneer) or only show them (bidder).
 */
public class setSelectionActivity extends AppCompatActivity {

    /**
     * Parallel to sets: the id at index i opens sets[i], so both arrays must stay in the same
     * order. sets must also be at least as long as buttons, since the loop runs to buttons.length.
     */
    int[] buttons = {R.id.set1, R.id.set2, R.id.set3, R.id.set4, R.id.set5, R.id.set6, R.id.set7,
            R.id.set8, R.id.set9, R.id.set10, R.id.set11, R.id.set12, R.id.set13, R.id.set14,
            R.id.set15, R.id.set16, R.id.set17, R.id.set18, R.id.set19, R.id.set20};

    Class<?>[] sets = {setOneActivity.class, setTwoActivity.class, setThreeActivity.class,
            setFourActivity.class, setFiveActivity.class, setSixActivity.class,
            setSevenActivity.class, setEightActivity.class, setNineActivity.class,
            setTenActivity.class, setElevenActivity.class, setTwelveActivity.class,
            setThirteenActivity.class, setFourteenActivity.class, setFifteenActivity.class,
            setSixteenActivity.class, setSeventeenActivity.class, setEighteenActivity.class,
            setNineteenActivity.class, setTwentyActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_selection);

        for (int i = 0; i < buttons.length; i++) {
            // Copied into a per-iteration final local so each listener keeps its own class; the
            // anonymous class can't capture the changing loop index.
            final Class<?> set = sets[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, buttons[6] is R.id.set7 and sets[6] is setSevenActivity, so
                    // that button starts set seven.
                    startActivity(new Intent(getApplicationContext(), set));
                }
            });
        }
    }
}
