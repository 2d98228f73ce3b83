package com.sysavex.iplbidder;

/**
 * The bidder's view of the room's unsold players, the Firestore collection room-Unsold, listed
 * like the team sheet. Unlike the auctioneer's list it has no swipe to remove.
 */
public class gameUnsoldActivity extends teamSheetActivity {

    {
        collection = existingTeamBidderActivity.ROOM + "-Unsold";
        layout = R.layout.activity_game_unsold;
    }
}
