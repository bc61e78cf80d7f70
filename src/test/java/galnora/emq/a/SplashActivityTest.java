/*
 * Robolectric test of start-up: the package's launch intent must resolve to SplashActivity, which
 * finishes at once and starts com.oneup.test.TestActivity.
 */
package galnora.emq.a;

import android.content.Context;
import android.content.Intent;

import com.BrisaVik.GB27.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
	@Test
	public void launcherStartsSplashWhichHandsOverToGame()
	{
		Context app=RuntimeEnvironment.getApplication();
		// Android builds this intent from the activity that the manifest declares for MAIN and
		// LAUNCHER.
		Intent launch=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(),launch.getComponent().getClassName());
		// The packaged resources carry the ids that the committed R class gives.
		assertEquals("GB27",app.getString(R.string.app_name));

		// setup() runs create, start and resume, so the hand-over must happen within them.
		SplashActivity splash=Robolectric.buildActivity(SplashActivity.class,launch).setup().get();

		assertTrue(splash.isFinishing());
		Intent next=shadowOf(splash).getNextStartedActivity();
		assertEquals("com.oneup.test.TestActivity",next.getComponent().getClassName());
	}
}
