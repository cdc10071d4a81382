/*
 * Shows the app's start screen. It forces an English locale and sets up a spinner that chooses
 * between an English and an Arabic interface, saving the choice as the int "Language" in the
 * default shared preferences. The static Get_Language is how this screen, Help and
 * Popup_time_and_date read that choice: 0 means English and any other value means Arabic. The Help
 * button opens Help on top of this screen. The login button opens ListData and finishes this
 * screen.
 */
package com.Smart.Body;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class Body_Temperature extends Activity {
	private ImageButton btn_login , btn_Help ;
	private Spinner drop_down_len ;
	private TextView btn_textView ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** get full screen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Removes the title bar and status bar. requestWindowFeature has to run before
		// setContentView, so this block must stay ahead of the layout call.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		/** Make language "English" */
		Locale locale = new Locale("en");
	     // The locale is set before setContentView so resources load with an English
	     // configuration. The interface language from the spinner is kept apart from this locale.
	     Locale.setDefault(locale);
	     Configuration config = new Configuration();
	     config.locale = locale;
	     getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		/** set layout window */
		setContentView(R.layout.activity_body_temperature);
		/** get id for button  */
		btn_login = (ImageButton)findViewById(R.id.btn_login); 
		btn_Help = (ImageButton)findViewById(R.id.btn_help);
		drop_down_len = (Spinner)findViewById(R.id.drop_down_len);
		btn_textView = (TextView)findViewById(R.id.btn_textView);
		/** chang layoutparams value **/
		if(getWindowManager().getDefaultDisplay().getWidth() >= 320)
		{
		    // Only applied when the display is at least 320 px wide; otherwise the layout's own
		    // parameters stay in effect.
		    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
		            LinearLayout.LayoutParams.WRAP_CONTENT);
		    // The top margin scales with screen height: 9% in landscape and 10% in portrait. For
		    // example, a portrait height of 800 px gives (int)(800*0.1f) = 80 px.
		    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		    {
		    	params1.setMargins(0, (int)(getWindowManager().getDefaultDisplay().getHeight()*0.09f), 0, 0);
		    }else
		    {
		    	params1.setMargins(0, (int)(getWindowManager().getDefaultDisplay().getHeight()*0.1f), 0, 0);
		    }
			params1.gravity = Gravity.CENTER_HORIZONTAL;
			
			// LinearLayout params are applied here, which assumes this RelativeLayout sits in a
			// LinearLayout.
			RelativeLayout  layout = (RelativeLayout)findViewById(R.id.RelativeLayout_drop_down_len);
			layout.setLayoutParams(params1);
		}
	    /** Spinner to choose language */
	    // Spinner Drop down elements
        ArrayList<String> len = new ArrayList<String>();
		// The list order defines the stored value. Position 0 is the English interface and
		// position 1 is the Arabic interface.
		len.add("English Interface");
		len.add("Arabic Interface ");
		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.simplerow_item_drop_down_list_en, len);
		// Drop down layout style
		dataAdapter.setDropDownViewResource(R.layout.simplerow_item_drop_down_list_en);
		// attaching data adapter to spinner
		drop_down_len.setAdapter(dataAdapter);
		// Restores the saved position. It falls back to 0 (English) when nothing has been saved
		// yet.
		drop_down_len.setSelection(Get_Language(this));
		if(Get_Language(this) == 0)
			btn_textView.setText("Enter");
		else
			btn_textView.setText("دخول");
		// Spinner click listener
	    drop_down_len.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
			   // Saves before reading back. The commit is synchronous, so the Get_Language call
			   // just below already sees the new position.
			   Add_Language(Body_Temperature.this ,position);
			   if(Get_Language(Body_Temperature.this) == 0)
					btn_textView.setText("Enter");
				else
					btn_textView.setText("دخول");
			    
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		/** button Help */
		btn_Help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Help opens over this screen, so Back returns here.
				Intent intent = new Intent(getBaseContext(),Help.class);
				startActivity(intent);
			}
		});
		  
		/** button login */
		btn_login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() removes this screen from the back stack, so Back from ListData leaves
				// the app instead of returning here.
				Intent intent = new Intent(getBaseContext(),ListData.class);
				startActivity(intent);
				finish();
			}
		});
		  
		
		
	}
	/** Save Language */
	 public static void Add_Language(Activity activity ,int Language)
	 {
		 // shared preferences 
	     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
	     SharedPreferences.Editor editor = prefs.edit();
	     editor.putInt("Language",Language);
	     // commit() writes to disk synchronously. Its boolean success result is ignored.
	     editor.commit();
	 }
	 // Get Language
	  public static int Get_Language(Activity activity)
	 {
		// shared preferences 
	     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		 // The default of 0 selects the English interface when the key has never been written.
		 return prefs.getInt("Language",0);
	 }
	 
}
