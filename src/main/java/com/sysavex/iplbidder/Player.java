package com.sysavex.iplbidder;

/**
 * A bought or unsold player as stored in Firestore: name and price as shown in the auction,
 * such as "2.0 C" or "75 L".
 */
public class Player {

    private String name;
    private String price;

    public Player() {
        // Firestore needs an empty constructor to read a document back.
    }

    public Player(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
