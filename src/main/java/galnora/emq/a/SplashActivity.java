/*
 * Makes a see-through activity that passes itself to e.a when created, and that launches a named
 * activity class with no transition whenever it finishes.
 */
package galnora.emq.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import galnora.emq.d.e;

public class SplashActivity extends Activity
{
	/**
	 * Starts the test activity without a transition before finishing.
	 */
	@Override
	public void finish()
	{
		// Any failure while launching is swallowed, so super.finish below still runs and the
		// activity always closes.
		try {
			Intent i = new Intent();
			i.setClassName(this, "com.oneup.test.TestActivity");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			// Zero for both animations means no enter or exit transition is played.
			overridePendingTransition(0, 0);
		} catch (Exception ignore) {
		}

    	super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A transparent decor view keeps the screen underneath visible while this activity is
		// shown.
		getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		e.a(this);
	}
}
