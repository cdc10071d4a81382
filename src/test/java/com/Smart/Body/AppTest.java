/*
 * Shared base for the screen tests: under Robolectric each test starts with mobile and Wi-Fi both
 * reported present but disconnected, unless it turns one on. Screens are started fully set up. A
 * tap that starts a screen only records an intent, which next turns into a running screen, and
 * back gives a finished screen's result code and data to its caller and drains the main looper so
 * the caller's reaction runs. insert and row let tests seed the database and read list rows as
 * text.
 */
package com.Smart.Body;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app's screens as a person would: start, tap, and hand results back. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** A device reports its networks with type names, which Robolectric's defaults lack. */
	@Before
	public void noNetwork() {
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
		network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
	}

	static void network(int type, String name, boolean connected) {
		NetworkInfo ni = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
		ReflectionHelpers.setField(ni, "mTypeName", name);
		// The info is registered by type, so a later call in a test can replace the disconnected
		// default set before each test.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type, ni);
	}

	static void language(int language) {
		// Language 0 is English and 1 is Arabic, as the tests read it back through Get_Language;
		// commit writes the value before returning.
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("Language", language).commit();
	}

	static <T extends Activity> T start(Class<T> cls) {
		// setup takes the activity through create, start, post-create, resume and visible, so
		// views and listeners are ready on return.
		return Robolectric.buildActivity(cls, new Intent(app(), cls)).setup().get();
	}

	/** Starts the screen that the given one asked for last, as the system would. */
	@SuppressWarnings("unchecked")
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity removes the recorded intent from the queue, so each call to next
		// needs its own start; with none recorded the intent is null and this throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Hands a finished screen's result back to the screen that started it. */
	static void back(Activity caller, Activity done) {
		// The request is matched by the intent that started the finished screen, and idle then
		// runs whatever the caller posted while handling the result.
		shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
		idle();
	}

	/** Stores a reading as Add does. */
	static void insert(String date, int age, int ageUnit, double temp, int tempUnit, int route, int result) {
		// Uses its own adapter, opened and closed here, so the reading is stored before the screen
		// under test starts.
		SQLiteAdapter db = new SQLiteAdapter(app());
		db.openToWrite();
		db.insert(date, age, ageUnit, temp, tempUnit, route, result);
		db.close();
	}

	/** The cells of a list row as shown: date|age|temp|route|result. */
	static String row(ListView list, int position) {
		// Asks the adapter for a new row view instead of reading laid-out children, so rows
		// outside the visible area can be read too.
		View v = list.getAdapter().getView(position, null, list);
		StringBuilder s = new StringBuilder();
		for (int id : new int[] {R.id.rowTextView_Date, R.id.rowTextView_Age, R.id.rowTextView_Temp, R.id.rowTextView_Route, R.id.rowTextView_result})
			s.append(s.length() == 0 ? "" : "|").append(((TextView) v.findViewById(id)).getText());
		return s.toString();
	}

	static void idle() {
		// Runs everything queued on the main looper, such as spinner selection callbacks and
		// dialog button handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
