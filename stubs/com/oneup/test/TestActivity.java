// Stand-in for the game engine's own activity, which is not part of this project.
// It shows nothing; the splash only needs an activity of this name to hand over to.
package com.oneup.test;

import android.app.Activity;

public class TestActivity extends Activity
{
}
