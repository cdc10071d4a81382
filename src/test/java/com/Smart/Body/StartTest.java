/*
 * Checks the start screen: the launcher intent opens Body_Temperature, picking Arabic in its
 * language spinner stores language 1 and relabels the enter button at once, entering starts
 * ListData and closes the start screen, and Help shows its text in whichever language is stored.
 */
package com.Smart.Body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
	@Test
	public void launcherPicksArabicAndEntersTheList() throws Exception {
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Activity start = Robolectric.buildActivity(Body_Temperature.class, launch).setup().get();
		assertEquals(Body_Temperature.class.getName(), launch.getComponent().getClassName());
		TextView label = start.findViewById(R.id.btn_textView);
		assertEquals("Enter", label.getText().toString());

		((Spinner) start.findViewById(R.id.drop_down_len)).setSelection(1);
		// idle lets the spinner's selection callback run, which stores the language and relabels
		// the button.
		idle();
		assertEquals(1, Body_Temperature.Get_Language(start));
		assertEquals("دخول", label.getText().toString());

		start.findViewById(R.id.btn_login).performClick();
		assertTrue(next(start) instanceof ListData);
		assertTrue(start.isFinishing());
	}

	@Test
	public void helpShowsTheStoredLanguage() throws Exception {
		Activity start = start(Body_Temperature.class);
		start.findViewById(R.id.btn_help).performClick();
		Activity help = next(start);
		assertTrue(((TextView) help.findViewById(R.id.TextView_help)).getText().toString().startsWith("The commonly known normal body temperature"));

		// The language changes only in preferences, with no restart, and the next Help still shows
		// Arabic, so Help reads the stored value when it starts.
		language(1);
		start.findViewById(R.id.btn_help).performClick();
		help = next(start);
		assertTrue(((TextView) help.findViewById(R.id.TextView_help)).getText().toString().startsWith("الشائع"));
	}
}
