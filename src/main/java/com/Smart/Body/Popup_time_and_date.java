/*
 * Provides a date and time picker that is opened for a result. It fills its pickers from five int
 * extras (yyy, MM as a 0-based month, dd, Hours, Minutes). On Save it returns result code 2 with
 * "t" set to 0 when the picked moment is later than now, or 1 together with the picked values. It
 * also returns "t" = 2 and closes if the configuration changes while it is open. Callers tell the
 * outcomes apart by "t" alone, because the result code is always 2.
 */
package com.Smart.Body;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

public class Popup_time_and_date extends Activity {
	DatePicker DatePicker ;
	TimePicker TimePicker ;
	ImageButton btn_Close ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** get full screen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		/** Make language "English" */
		Locale locale = new Locale("en");
	     Locale.setDefault(locale);
	     Configuration config = new Configuration();
	     config.locale = locale;
	     getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		/** set layout window */
		setContentView(R.layout.popup_time_and_date);
		/** get id for DatePicker TimePicker  */
		DatePicker = (DatePicker)findViewById(R.id.DatePicker1);
		TimePicker = (TimePicker)findViewById(R.id.timePicker1);
		btn_Close = (ImageButton)findViewById(R.id.btn_Close);
		if(Body_Temperature.Get_Language(this) == 0)
			((TextView)findViewById(R.id.btn_textView)).setText("Save");
		else
			((TextView)findViewById(R.id.btn_textView)).setText("حفظ");
		
	    // getExtras() returns null when the caller put no extras, which would throw here. A
	    // missing key reads as 0.
	    int year = getIntent().getExtras().getInt("yyy");
	    int month = getIntent().getExtras().getInt("MM");
	    int day = getIntent().getExtras().getInt("dd");
	    int Hours = getIntent().getExtras().getInt("Hours");
	    int Minutes = getIntent().getExtras().getInt("Minutes");
		
	    // MM is passed straight through, so callers must send a 0-based month. The null listener
	    // means no callback runs while the date is being changed.
	    DatePicker.init(year, month, day, null);
	    //set Hours
	    TimePicker.setCurrentHour(Hours);
	    //set Minutes
	    TimePicker.setCurrentMinute(Minutes);
	    
	    // 24-hour view keeps the hour as 0–23, the same scale as Calendar.HOUR_OF_DAY used in the
	    // comparison below.
	    TimePicker.setIs24HourView(true);
	    btn_Close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// new Date
			    int yy_new = DatePicker.getYear();
			    //get Month
			    int mm_new = DatePicker.getMonth() + 1;
			    //get day
			    int dd_new = DatePicker.getDayOfMonth();
			    //get Hours
			    int Hours_new = TimePicker.getCurrentHour();
			    //get Minutes
			    int Minutes_new = TimePicker.getCurrentMinute();
				// Date now
				Calendar cc = Calendar.getInstance();
				// Both months are shifted by +1 (the picker's and Calendar's), so they compare on
				// the same scale. The test runs field by field: year, month, day, hour, minute.
				// For example, with the clock at 14:30 today, picking 14:31 today matches the last
				// clause and is rejected. Picking 14:30 is accepted, because seconds are ignored.
				int yy_day = cc.get(Calendar.YEAR);
				int mm_day = cc.get(Calendar.MONTH) + 1 ;
				int dd_day = cc.get(Calendar.DAY_OF_MONTH);
				int Hours_day = cc.get(Calendar.HOUR_OF_DAY);
				int Minutes_day = cc.get(Calendar.MINUTE);
				// a date in the future is rejected
			    if(yy_new > yy_day ||
			       (yy_new == yy_day  && mm_new > mm_day) ||
			       (yy_new == yy_day  && mm_new == mm_day && dd_new > dd_day) ||
			       (yy_new == yy_day  && mm_new == mm_day && dd_new == dd_day && Hours_new > Hours_day) ||
			       (yy_new == yy_day  && mm_new == mm_day && dd_new == dd_day && Hours_new == Hours_day && Minutes_new > Minutes_day))
			    {		
			    	// The rejection result carries only "t". No date extras are added, so the
			    	// caller must not read them when "t" is 0.
			    	Intent intent = new Intent();
					intent.putExtra("t",0);
					setResult(2, intent);
					finish();
			    }
			    else 
			    {
			    Intent intent = new Intent();
				intent.putExtra("t",1);
				intent.putExtra("yyy", DatePicker.getYear());
                // Returns the picker's 0-based month, not mm_new. This matches the convention of
                // the incoming MM extra, so the result can be fed back in as extras unchanged.
                intent.putExtra("MM", DatePicker.getMonth());
				intent.putExtra("dd", DatePicker.getDayOfMonth());
				intent.putExtra("Hours", TimePicker.getCurrentHour());
				intent.putExtra("Minutes", TimePicker.getCurrentMinute());
				setResult(2, intent);
				finish();
			    }
			}
		});
	}

	  /**
	   * Android calls this only for configuration changes the manifest declares as handled. In
	   * that case the screen closes with "t" = 2 and anything picked so far is discarded.
	   */
	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {
          super.onConfigurationChanged(newConfig);
          Intent intent = new Intent();
			intent.putExtra("t",2);
			setResult(2, intent);
			finish();
          
  }	
}
