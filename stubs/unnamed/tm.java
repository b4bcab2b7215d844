package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' Games (obfuscated tm): the API and scope tokens b, c and the leaderboards client i.
 * No network here: submitted scores are kept in memory, the best (highest) one per leaderboard.
 */
public final class tm
{
	/** Games.SCOPE_GAMES */
	public static final Object b = new Object();
	/** Games.API */
	public static final Object c = new Object();
	/** Games.Leaderboards */
	public static final Leaderboards i = new Leaderboards();

	private static final Map<String, Long> bestScores = new HashMap<>();

	private tm()
	{
	}

	public static final class Leaderboards
	{
		/** getLeaderboardIntent(client, id): shows that leaderboard, with the best score kept for it. */
		public Intent a(oj client, String leaderboardId)
		{
			Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES");
			intent.putExtra("leaderboard", leaderboardId);
			Long best = bestScores.get(leaderboardId);
			if (best != null) intent.putExtra("score", best.longValue());
			return intent;
		}

		/** submitScore(client, id, score): keeps the best score per leaderboard. */
		public void a(oj client, String leaderboardId, long score)
		{
			Long best = bestScores.get(leaderboardId);
			if (best == null || score > best) bestScores.put(leaderboardId, score);
		}
	}
}
