/*
 * Robolectric tests that drive GbFilePicker the way the engine does. begin() on the game activity
 * starts the picker activity, and the picker asks for a document with ACTION_OPEN_DOCUMENT. Each
 * test then feeds the result back through the shadow. Progress is static and read through state()
 * and name(), so every test starts with reset() and polls while the state is WAITING or COPYING.
 * The cases cover a full copy, a cancel, a size cap, and pickers that were not started through
 * begin() or that come back from saved state.
 */
package com.braviza.mapimport;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.oneup.test.TestActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GbFilePickerTest
{
	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();

	private Activity game;
	private File dest;

	@Before
	public void setUp() throws Exception
	{
		// Picker state is static and outlives each test, so it is cleared before every case.
		GbFilePicker.reset();
		game=Robolectric.buildActivity(TestActivity.class).setup().get();
		// The maps folder does not exist yet, so a passing copy also shows that the parent folder
		// gets created.
		dest=new File(tmp.getRoot(),"maps/picked.gbmap");
	}

	@Test
	public void pickedFileIsCopiedToDest() throws Exception
	{
		File source=file(tmp,"level.gbmap",5000);
		// A cap of 0 still lets this 5000-byte file through.
		GbFilePicker picker=begin("application/octet-stream",0);
		Intent request=shadowOf(picker).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_OPEN_DOCUMENT,request.getAction());
		assertEquals("application/octet-stream",request.getType());

		shadowOf(picker).receiveResult(request,Activity.RESULT_OK,new Intent().setData(Uri.fromFile(source)));

		// The state may still be WAITING or COPYING right after the result arrives, so the test
		// polls instead of checking at once.
		assertEquals(GbFilePicker.DONE,await());
		assertEquals("level.gbmap",GbFilePicker.name());
		assertArrayEquals(Files.readAllBytes(source.toPath()),Files.readAllBytes(dest.toPath()));

		GbFilePicker.reset();
		assertEquals(GbFilePicker.IDLE,GbFilePicker.state());
		assertEquals("",GbFilePicker.name());
	}

	@Test
	public void cancelledPickerCopiesNothing()
	{
		GbFilePicker picker=begin("",0);
		Intent request=shadowOf(picker).getNextStartedActivityForResult().intent;
		assertEquals("*/*",request.getType());

		shadowOf(picker).receiveResult(request,Activity.RESULT_CANCELED,null);

		assertEquals(GbFilePicker.CANCELLED,GbFilePicker.state());
		assertFalse(dest.exists());
	}

	@Test
	public void sourceOverTheCapFailsAndLeavesNoPartialFile() throws Exception
	{
		File source=file(tmp,"huge.gbmap",100000);
		// The 100000-byte file is over the 70000-byte cap, so the copy must end FAILED and leave
		// nothing behind at dest.
		GbFilePicker picker=begin("",70000);
		Intent request=shadowOf(picker).getNextStartedActivityForResult().intent;

		shadowOf(picker).receiveResult(request,Activity.RESULT_OK,new Intent().setData(Uri.fromFile(source)));

		assertEquals(GbFilePicker.FAILED,await());
		assertFalse(dest.exists());
	}

	@Test
	public void pickerNotStartedThroughBeginOrRecreatedIsCancelled()
	{
		GbFilePicker stray=Robolectric.buildActivity(GbFilePicker.class).setup().get();
		assertEquals(GbFilePicker.CANCELLED,GbFilePicker.state());
		assertFalse(opensDocumentPicker(stray));

		GbFilePicker.begin(game,dest.getPath(),"",0);
		Intent intent=shadowOf(game).getNextStartedActivity();
		// A non-null saved Bundle makes this a recreated activity, so even after begin() it is
		// cancelled instead of asking again.
		GbFilePicker recreated=Robolectric.buildActivity(GbFilePicker.class,intent).create(new Bundle()).get();
		assertEquals(GbFilePicker.CANCELLED,GbFilePicker.state());
		assertFalse(opensDocumentPicker(recreated));
	}

	/** The engine's call, then the picker activity that it starts. */
	private GbFilePicker begin(String mime,long max)
	{
		GbFilePicker.begin(game,dest.getPath(),mime,max);
		assertEquals(GbFilePicker.WAITING,GbFilePicker.state());
		Intent intent=shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(GbFilePicker.class,intent).setup().get();
	}

	private static boolean opensDocumentPicker(Activity activity)
	{
		// Takes the next pending request, or null when the activity asked for none.
		ShadowActivity.IntentForResult last=shadowOf(activity).getNextStartedActivityForResult();
		return last!=null && Intent.ACTION_OPEN_DOCUMENT.equals(last.intent.getAction());
	}

	/** Polls state() as the engine does, until the copy ends. */
	private int await() throws InterruptedException
	{
		// Waits at most 500 rounds of 10 ms, about 5 seconds. On timeout it returns the state it
		// last saw, and the caller's assert catches that.
		for(int i=0;i<500 && (GbFilePicker.state()==GbFilePicker.WAITING || GbFilePicker.state()==GbFilePicker.COPYING);++i)
			Thread.sleep(10);
		return GbFilePicker.state();
	}

	/** A file of `size` random bytes in the test's folder (the map tests use it too). */
	static File file(TemporaryFolder tmp,String name,int size) throws Exception
	{
		byte[] bytes=new byte[size];
		// Seeding with the size gives the same bytes on every run.
		new Random(size).nextBytes(bytes);
		File file=tmp.newFile(name);
		Files.write(file.toPath(),bytes);
		return file;
	}
}
