// The start: a host that plays the phone's launcher on Robolectric, Android's host here.
// Run it with `mvn -B test -Dtest=RunApp`; it prints each activity that the app starts.
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunApp
{
	private final Context app=RuntimeEnvironment.getApplication();

	@Test
	public void run() throws Exception
	{
		// The launcher: the package's launch intent, then each activity that the app starts in turn.
		Intent next=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity=null;
		while(next!=null)
		{
			activity=start(next);
			next=shadowOf(activity).getNextStartedActivity();
		}
	}

	/** Starts the activity that the package manager resolves the intent to, as Android does. */
	private Activity start(Intent intent) throws Exception
	{
		String name=intent.resolveActivity(app.getPackageManager()).getClassName();
		System.out.println("started "+name);
		Class<? extends Activity> type=Class.forName(name).asSubclass(Activity.class);
		return Robolectric.buildActivity(type,intent).setup().get();
	}
}
