/*
 * Static helper that calls finish() on the activity it is given.
 */
package galnora.emq.d;

import android.app.Activity;

public class e
{
	/**
	 * Ends the splash; the splash's finish() hands over to the game's activity.
	 */
	public static void a(Activity activity)
	{
		activity.finish();
	}
}
