// The start: a host on Robolectric, Android's host here, that plays the phone's launcher; with
// -Dpick=PATH (and -Dmax=BYTES) the game engine and the system's document picker; with -Dmap=PATH
// and -Dlink=gb27://... another app that sends a map file and a map link, and the engine that takes them.
// Run it with `mvn -B test -Dtest=RunApp`; it prints each activity that the app starts, and what comes back.
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.braviza.mapimport.GbFilePicker;
import com.braviza.mapimport.GbMapOpen;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunApp
{
	private static final String[] STATES={"IDLE","WAITING","COPYING","DONE","CANCELLED","FAILED"};

	private final Context app=RuntimeEnvironment.getApplication();

	@Test
	public void run() throws Exception
	{
		// The launcher: the package's launch intent, then each activity that the app starts in turn.
		Intent next=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity game=null;
		while(next!=null)
		{
			game=start(next);
			next=shadowOf(game).getNextStartedActivity();
		}

		String pick=System.getProperty("pick");
		if(pick!=null)
			pick(game,new File(pick));

		// Another app shares a map file and opens a map link; the engine then takes what was queued.
		String map=System.getProperty("map");
		if(map!=null)
			send(new Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(map))));
		String link=System.getProperty("link");
		if(link!=null)
			send(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));

		for(String[] copy=GbMapOpen.take();copy.length>0;copy=GbMapOpen.take())
			System.out.println("map: "+copy[0]+" "+copy[1]+" "+new File(copy[0]).length()+" bytes");
		for(String taken=GbMapOpen.takeLink();taken.length()>0;taken=GbMapOpen.takeLink())
			System.out.println("link: "+taken);
	}

	/** Delivers another app's intent and waits until the activity that takes it is done. */
	private void send(Intent intent) throws Exception
	{
		Activity receiver=start(intent);
		for(int i=0;i<1000 && !receiver.isFinishing();++i)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Intent forward=shadowOf(receiver).getNextStartedActivity();
		if(forward!=null)
			System.out.println("brought forward "+forward.getComponent().getClassName());
	}

	/** The engine imports a map through GbFilePicker; the document picker answers with the file. */
	private void pick(Activity game,File file) throws Exception
	{
		File dest=new File(app.getFilesDir(),"picked.gbmap");
		GbFilePicker.begin(game,dest.getPath(),"",Long.getLong("max",0L));
		Activity picker=start(shadowOf(game).getNextStartedActivity());

		Intent request=shadowOf(picker).getNextStartedActivityForResult().intent;
		System.out.println("document picker: "+request.getAction()+" "+request.getType());
		shadowOf(picker).receiveResult(request,Activity.RESULT_OK,new Intent().setData(Uri.fromFile(file)));

		while(GbFilePicker.state()==GbFilePicker.WAITING || GbFilePicker.state()==GbFilePicker.COPYING)
			Thread.sleep(10);
		System.out.println("picked: "+STATES[GbFilePicker.state()]+" "+GbFilePicker.name()+" "+dest.length()+" bytes");
		GbFilePicker.reset();
	}

	/** Starts the activity that the package manager resolves the intent to, as Android does. */
	private Activity start(Intent intent) throws Exception
	{
		// Unlike Android, whose startActivity throws ActivityNotFoundException when nothing
		// matches, an unmatched intent here fails on the null that resolveActivity returns.
		String name=intent.resolveActivity(app.getPackageManager()).getClassName();
		System.out.println("started "+name);
		Class<? extends Activity> type=Class.forName(name).asSubclass(Activity.class);
		return Robolectric.buildActivity(type,intent).setup().get();
	}
}
