package unnamed;

/**
 * Platform services the game asks for: store links, leaderboard, ads, sharing, purchases and
 * messages. The Android launcher implements it.
 */
public interface ActionResolver {

    void openMoreGames();

    void showLeaderboard();

    void submitScore(int score);

    void showBanner();

    void showInterstitial();

    void hideBanner();

    void hideInterstitial();

    void showReplayLevelDialog();

    void rateApp();

    void shareScreenshot();

    void purchaseNoAds();

    void purchaseLevelMode();

    void showToast(String message);

    void inviteFriends();
}
