/*
 * Lists stored temperature readings from SQLiteAdapter, one formatted text line per row, with each
 * field worded in English or Arabic according to Body_Temperature.Get_Language. onCreate reads the
 * whole cursor once. It fills data_list for the visible list and the parallel id array with each
 * row's key, so a tapped position maps to a database record through id. Edits, deletions, adds and
 * language changes each end by finishing and restarting this activity with its own intent, which
 * rebuilds everything from the database. The same language, delete-all and share actions can be
 * reached from both a popup menu button and the classic options menu.
 */
package com.Smart.Body;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ListData extends Activity {
	
	/**
	 * Screen width in pixels, set in onCreate; 700 or more switches to the wide layout, which adds
	 * a header row and splits date and time over two lines. Being public static, it keeps the last
	 * measured value across instances.
	 */
	public static int width=0;
	private ImageView btn_add;
	private ImageView btn_back;
	private ImageView btn_menu;
	
	private TextView TextView_AppName;
	private ListView list;
	private ListView list_1;
	private ListAdapter_list_data listAdapter;
	private ListAdapter_list_data1 listAdapter1;
	/**
	 * One display string per database row, in cursor order; its indexes line up with id.
	 */
	private ArrayList<String> data_list;
	private ArrayList<String> data_list1;
	private SQLiteAdapter mySQLiteAdapter;
	/**
	 * Index into id for the row last tapped; it goes into the saved state because the item menu
	 * answers later, in onActivityResult.
	 */
	private int position_listView;
	
	/**
	 * Database key of each listed row, filled in cursor order; it is sized from getCount, so it
	 * assumes the count matches the rows the cursor returns.
	 */
	private int[] id;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or the platform throws; the flag
        // hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_list);
		// Only a recreated activity gets a bundle; a fresh start leaves the index at 0.
		if (savedInstanceState!=null)
			position_listView=savedInstanceState.getInt("position_listView");
		 
		/*********************************************************************	
        Objects
		**********************************************************************/
		
		TextView_AppName=(TextView)findViewById(R.id.TextView_AppName);
		btn_menu=(ImageView)findViewById(R.id.btn_menu);
		btn_back=(ImageView)findViewById(R.id.btn_back);
		btn_add=(ImageView)findViewById(R.id.btn_Add);
		list_1=(ListView)findViewById(R.id.list_1);
		list=(ListView)findViewById(R.id.list_view);
		
		/*********************************************************************	
        App Title
		**********************************************************************/
		if (Body_Temperature.Get_Language(this)==0)
			TextView_AppName.setText(getResources().getString(R.string.app_name_en));
		else
			TextView_AppName.setText(getResources().getString(R.string.app_name_ar));
		
		/*********************************************************************	
        btn_menu for old version phone
		**********************************************************************/		
		if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.GINGERBREAD_MR1)
			btn_menu.setVisibility(View.GONE);
		
		/*********************************************************************	
        Display Data
		**********************************************************************/
		data_list1=new ArrayList<String>();
		data_list=new ArrayList<String>();
		
		// The width is read once here and later decides both the header row and the date pattern.
		Display metrics=getWindowManager().getDefaultDisplay();		        
		width=metrics.getWidth();
		// Wide screens get a separate list_1 with a single header row, built with the same marker
		// words as the data rows below but with labels in place of values.
		if (width>=700){
			if (Body_Temperature.Get_Language(this)==0)
				data_list1.add("Date"+"Age"+":"+"Age"+"Temp"+":"+"Temp"+"Route"+":"+"Route"+"result"+":"+"Result");
			else
   				data_list1.add("التاريخ"+"Age"+":"+"العمر"+"Temp"+":"+"درجة الحرارة"+"Route"+":"+"عن طريق"+"result"+":"+"النتيجة");		      			
			listAdapter1 = new ListAdapter_list_data1(this,data_list1);
			list_1.setAdapter(listAdapter1);
		}
		// Opened for reading here and kept open until onDestroy, because both menus call getCount
		// on it later.
		mySQLiteAdapter=new SQLiteAdapter(this);
     	mySQLiteAdapter.openToRead();
     	// i walks id in step with the cursor, so id[i] and entry i of data_list describe the same
     	// row.
     	int i=0;
		Cursor cursor = mySQLiteAdapter.queueAll_DESC();
		id=new int[mySQLiteAdapter.getCount()];
    	if (cursor.moveToFirst()) {
    		do{
    			// Columns read below: 0 key, 1 date-time text, 2 age number, 3 age unit code, 4
    			// temperature, 5 temperature unit code, 6 route code, 7 result code.
    			id[i]=cursor.getInt(0);
    			// Result keeps its initial value for result codes outside 0 to 5, and Date does
    			// the same if parsing fails, so the row is still listed either way.
    			String Result="";
    			String Age_Unit;
    			String Temp_unit;
    			String Route;
    			String Date = "";
    			try{    			
    				Calendar date=Calendar.getInstance();
    				// Arabic-Indic digits are mapped to ASCII digits so that the English-locale
    				// parser below can read a value stored in either digit set; for example "٢٠١٥"
    				// becomes "2015".
    				String DataTime=cursor.getString(1).replaceAll("٠","0").replaceAll("١","1").replaceAll("٢","2").replaceAll("٣","3").replaceAll("٤","4").replaceAll("٥","5").replaceAll("٦","6").replaceAll("٧","7").replaceAll("٨","8").replaceAll("٩","9");
    				// The stored text must match yyyy-MM-dd HH:mm:ss; anything else throws
    				// ParseException, which is caught and only leaves the date text blank.
    				Date date1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",new Locale("en")).parse(DataTime);    				
    				// Each field is copied into a Calendar; the MM field counts from 1 while
    				// Calendar months start at 0, hence the minus one. Seconds are not set, but
    				// only hours and minutes are printed.
    				date.set(Integer.parseInt(new SimpleDateFormat("yyyy",new Locale("en")).format(date1)), Integer.parseInt(new SimpleDateFormat("MM",new Locale("en")).format(date1))-1, Integer.parseInt(new SimpleDateFormat("dd",new Locale("en")).format(date1)),Integer.parseInt(new SimpleDateFormat("HH",new Locale("en")).format(date1)),Integer.parseInt(new SimpleDateFormat("mm",new Locale("en")).format(date1)));
    				// Example: "2015-03-07 14:05:33" prints "7-3-15 14:05" on narrow screens, and
    				// "7-3-15", a line break, then "14:05" on wide ones.
    				if (width<700)
    					Date=new SimpleDateFormat("d-M-yy HH:mm",new Locale("en")).format(date.getTime());
    				else
    					Date=new SimpleDateFormat("d-M-yy\nHH:mm",new Locale("en")).format(date.getTime());    				
    			}
    			catch(ParseException e){
    				
    			}
    			// Language 0 is English; any other value takes the Arabic branch below.
    			if (Body_Temperature.Get_Language(this)==0){
		    		// Unit code 0 is years, 1 is months and anything else is days; the English
		    		// branch uses the plural unless the age is exactly 1.
		    		if (cursor.getInt(3)==0){
		    			if (cursor.getInt(2)==1)
		    				Age_Unit=" Year";
		    			else
		    				Age_Unit=" Years";
		    		}
		    		else if (cursor.getInt(3)==1){
		    			if (cursor.getInt(2)==1)
		    				Age_Unit=" Month";
		    			else
		    				Age_Unit=" Months";
		    		}
		    		else{
		    			if (cursor.getInt(2)==1)
		    				Age_Unit=" Day";
		    			else
		    				Age_Unit=" Days";
		    		}
		    		// Code 0 is Celsius; any other value is shown as Fahrenheit.
		    		if (cursor.getInt(5)==0)
		    			Temp_unit=" C";
		    		else
		    			Temp_unit=" F";
		    		// Codes 0, 1 and 2 pick oral, rectal and axillary; every other code falls
		    		// through to ear.
		    		if (cursor.getInt(6)==0)
		    			Route=" Oral";
		    		else if (cursor.getInt(6)==1)
		    			Route=" Rectal";
		    		else if (cursor.getInt(6)==2)
		    			Route=" Axillary";
		    		else
		    			Route=" Ear";
		    		// Codes 0 to 5 map in order to none, low, very low, normal, high and very
		    		// high.
		    		if (cursor.getInt(7)==0)
		    			Result="None";
		    		else if (cursor.getInt(7)==1)
		    			Result="Low";
		    		else if (cursor.getInt(7)==2)
		    			Result="Very Low";
		    		else if (cursor.getInt(7)==3)
		    			Result="Normal";
		    		else if (cursor.getInt(7)==4)
		    			Result="High";
		    		else if (cursor.getInt(7)==5)
		    			Result="Very High";
		    	}
		    	else{
		    		// Arabic uses three forms: the dual form for exactly 2, the plural form for 3
		    		// through 10, and the singular form for 1 and for every other count, including
		    		// 0 and 11 upward.
		    		if (cursor.getInt(3)==0){
		    			if (cursor.getInt(2)==1)
		    				Age_Unit=" سنة";
		    			else if (cursor.getInt(2)==2)
		    				Age_Unit=" سنتين";
		    			else if (cursor.getInt(2)>=3 && cursor.getInt(2)<=10)
		    				Age_Unit=" سنوات";
		    			else
		    				Age_Unit=" سنة";
		    		}
		    		else if (cursor.getInt(3)==1){
		    			if (cursor.getInt(2)==1)
		    				Age_Unit=" شهر";
		    			else if (cursor.getInt(2)==2)
		    				Age_Unit=" شهرين";
		    			else if (cursor.getInt(2)>=3 && cursor.getInt(2)<=10)
		    				Age_Unit=" أشهر";
		    			else
		    				Age_Unit=" شهر";
		    		}
		    		else{
		    			if (cursor.getInt(2)==1)
		    				Age_Unit=" يوم";
		    			else if (cursor.getInt(2)==2)
		    				Age_Unit=" يومين";
		    			else if (cursor.getInt(2)>=3 && cursor.getInt(2)<=10)
		    				Age_Unit=" أيام";
		    			else
		    				Age_Unit=" يوم";
		    		}
		    		// Same codes as the English branch: 0 is Celsius, anything else Fahrenheit;
		    		// routes and results below follow the same numbering as well.
		    		if (cursor.getInt(5)==0)
		    			Temp_unit=" س";
		    		else
		    			Temp_unit=" ف";
		    		if (cursor.getInt(6)==0)
		    			Route=" الفم";
		    		else if (cursor.getInt(6)==1)
		    			Route=" الشرج";
		    		else if (cursor.getInt(6)==2)
		    			Route=" الإبط";
		    		else
		    			Route=" الأذن";
		    		if (cursor.getInt(7)==0)
		    			Result="لا شيء";
		    		else if (cursor.getInt(7)==1)
		    			Result="منخفض";
		    		else if (cursor.getInt(7)==2)
		    			Result="منخفض جدا";
		    		else if (cursor.getInt(7)==3)
		    			Result="طبيعي";
		    		else if (cursor.getInt(7)==4)
		    			Result="مرتفع";
		    		else if (cursor.getInt(7)==5)
		    			Result="مرتفع جدا";
		    	}
		    	// The fields are joined into one string in which the marker words Age, Temp, Route
		    	// and result, each followed by a colon, precede their values; the adapter receives
		    	// this string as is.
		    	try {  
		    	    // English symbols force a dot as the decimal separator. The pattern keeps at
		    	    // most two decimals and drops trailing zeros, so 37.456 prints 37.46, 98.60
		    	    // prints 98.6 and 37.0 prints 37.
		    	    DecimalFormat decimalFormat = new DecimalFormat("##.##",new DecimalFormatSymbols(new Locale("en")));  
		    	    String temp=decimalFormat.format(cursor.getDouble(4));
		    	    data_list.add(Date+"Age"+":"+String.valueOf(cursor.getInt(2))+Age_Unit+"Temp"+":"+temp+Temp_unit+"Route"+":"+Route+"result"+":"+Result);
		      	} catch (Exception e) {  
		      		// If formatting throws, the plain double text is used instead, for example
		      		// 37.456 stays "37.456".
		      		data_list.add(Date+"Age"+":"+String.valueOf(cursor.getInt(2))+Age_Unit+"Temp"+":"+String.valueOf(cursor.getDouble(4))+Temp_unit+"Route"+":"+Route+"result"+":"+Result);
		      	}  
		    	i++;
		    } while (cursor.moveToNext());
		 }
		 // The list is bound only after the loop, so an empty table gives an empty list and an id
		 // array of length 0.
		 listAdapter = new ListAdapter_list_data(this,data_list);
		 list.setAdapter(listAdapter);
		 
		// Only the cursor is closed here; the adapter stays open for the later getCount calls.
		cursor.close();
	
		
		/*********************************************************************	
        Menu
		**********************************************************************/
		btn_menu.setOnClickListener(new OnClickListener(){
			// PopupMenu needs API 11. The button is hidden on API 10 and below, where the hardware
			// menu key reaches onCreateOptionsMenu instead.
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				try{
					PopupMenu popup = new PopupMenu(getBaseContext(), v);
		        	// An empty table gets the add menu and a non-empty one the list menu; the
		        	// count is read at click time.
		        	if (mySQLiteAdapter.getCount()==0)
		        	{
		        		if (Body_Temperature.Get_Language(ListData.this)==0)
		        			popup.getMenuInflater().inflate(R.menu.menu_add_en, popup.getMenu());
		        		else
		        			popup.getMenuInflater().inflate(R.menu.menu_add_ar, popup.getMenu());
		        	}
		        	else
		        	{
		        		if (Body_Temperature.Get_Language(ListData.this)==0)
		        			popup.getMenuInflater().inflate(R.menu.menu_list_en, popup.getMenu());
		        		else
		        			popup.getMenuInflater().inflate(R.menu.menu_list_ar, popup.getMenu());		        		
		        	}
		        	
		        	popup.setOnMenuItemClickListener(new OnMenuItemClickListener() {
		            	// Mirrors onOptionsItemSelected case by case, so a change to one menu path
		            	// needs the same change in the other.
		            	public boolean onMenuItemClick(MenuItem item) {
		            		switch (item.getItemId()) {
		            		case R.id.LanguageEnglish:	
		            			// Choosing the language already in use does nothing. Otherwise the
		            			// choice is stored and the activity restarts, so onCreate rebuilds
		            			// every label in the new language.
		            			if (Body_Temperature.Get_Language(ListData.this)!=0){
		            				Body_Temperature.Add_Language(ListData.this, 0);
		            				Intent intent = getIntent();
		            				finish();
		            				startActivity(intent);
		            			}    	
		            			break;
		            		case R.id.LanguageArabic:		        		
		            			if (Body_Temperature.Get_Language(ListData.this)!=1){
		            				Body_Temperature.Add_Language(ListData.this, 1);
		            				Intent intent = getIntent();
		            				finish();
		            				startActivity(intent);
		            			}
		            			break;
		            		case R.id.DeleteAll:		        		
		            			// DeleteAll only asks; rows are removed in the confirming button's
		            			// handler.
		            			DeleteAll();
		            			break;
		            		case R.id.OtherPrograms:
		            			// Opens a market search through an ACTION_VIEW intent.
		            			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
		            			break;
		            		case R.id.ShareApp:
		            			// A dialog that back and outside touches can't dismiss offers to
		            			// share a plain-text message holding the app name and a store page
		            			// address built from the package name.
		            			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListData.this);
		            			alertDialogBuilder.setCancelable(false).setIcon(R.drawable.ic__launcher);
		            			
		            			if (Body_Temperature.Get_Language(ListData.this)==0){
		            				alertDialogBuilder.setTitle(getResources().getString(R.string.app_name_en))
		            				.setMessage("Do you want to send the program to a friend?")
		            				.setNegativeButton("Yes",new DialogInterface.OnClickListener() {
		            					public void onClick(DialogInterface dialog,int id) {	
		            						// Any failure while building or launching the share
		            						// chooser is ignored, so the dialog just closes.
		            						try{
			              						Intent i = new Intent(Intent.ACTION_SEND);
			              						i.setType("text/plain");
			              						String sAux = "You should try "+getResources().getString(R.string.app_name_en)+", its nice !\n\n";
			              						sAux = sAux + " https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()+" \n\n";
			              						i.putExtra(Intent.EXTRA_TEXT, sAux);
			              						startActivity(Intent.createChooser(i, "Share App!"));
		            						}catch(Exception e){}
		            					}})
		            					.setPositiveButton("No",new DialogInterface.OnClickListener() {
		            						public void onClick(DialogInterface dialog,int id) {
		            							dialog.cancel();
		            						}});
		            			}
		            			else{
		            				alertDialogBuilder.setTitle(getResources().getString(R.string.app_name_ar))	
		            				.setMessage("هل تريد ارسال البرنامج لصديق ؟")
		            				.setPositiveButton("نعم",new DialogInterface.OnClickListener() {
		            					public void onClick(DialogInterface dialog,int id) {	
		            						try{
			              						Intent i = new Intent(Intent.ACTION_SEND);
			              						i.setType("text/plain");
			              						String sAux = "عليك تجربة برنامج "+getResources().getString(R.string.app_name_ar)+"\n\n";
			              						sAux = sAux + " https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()+" \n\n";
			              						i.putExtra(Intent.EXTRA_TEXT, sAux);
			              						startActivity(Intent.createChooser(i, "Share App!"));
		            						}catch(Exception e){}
		            					}})
		            					.setNegativeButton("لا",new DialogInterface.OnClickListener() {
		            						public void onClick(DialogInterface dialog,int id) {
		            							dialog.cancel();
		            						}});		            			
		            			}
		            			AlertDialog alertDialog = alertDialogBuilder.create();
		            			alertDialog.show();		            			
		            			break;
		            		}
		            	return(true);
		        		}
		         	});
		 
		            // Any exception thrown while building or showing the popup is swallowed, and
		            // the screen stays unchanged.
		            popup.show();
			}catch(Exception e){}
           
			}});
		/*********************************************************************	
        Back Button
		**********************************************************************/
		btn_back.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The back button explicitly starts Body_Temperature and finishes this screen, the
				// same as the back key in onKeyDown.
				Intent a = new Intent(getBaseContext(),Body_Temperature.class);
				startActivity(a);
				finish();
		}});		
		/*********************************************************************	
        Add Button
		**********************************************************************/
		btn_add.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent a = new Intent(getBaseContext(),Add.class);
				// With request code 2, onActivityResult restarts this screen whenever Add returns,
				// whatever its result, so new readings appear.
				startActivityForResult(a,2);
		}});
		/*********************************************************************	
        ListView & onItemClick
		**********************************************************************/
		list.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,int position, long rowId) {   					 
				// rowId is used as the index into id, so it has to equal the row's position in
				// data_list.
				position_listView=(int)rowId;
				Intent a = new Intent(ListData.this,Popup_Menu_Item_List.class);
				// With request code 1, the item menu's answer arrives in onActivityResult, which
				// acts on id[position_listView].
				startActivityForResult(a,1);
			}
		});
		
		/*********************************************************************	
        ViewAdmob
		**********************************************************************/
		
		 ViewAdmob(this,"ca-app-pub-0000000000000000/0000000000");
		
}
	/*********************************************************************	
    Ad Mob Function
	**********************************************************************/
	private void ViewAdmob(Context AppContext,String AdUnitId)
	{
		// The banner is added only while a Wi-Fi or mobile network is connected; otherwise the ad
		// container stays empty.
		if (haveNetworkConnection()){
		    AdView adView = new AdView(AppContext);
		    adView.setAdUnitId(AdUnitId);
		    // SMART_BANNER lets the ad library size the banner to the screen width.
		    adView.setAdSize(AdSize.SMART_BANNER);
		    // The banner goes into RelativeLayout_Ad_mob, so that view has to exist in
		    // activity_list.
		    RelativeLayout r = (RelativeLayout)findViewById(R.id.RelativeLayout_Ad_mob);
		    r.addView(adView);
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
		}
	}
	private boolean haveNetworkConnection() {
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;

	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Every network the system reports is checked. One connected Wi-Fi or mobile entry is
	    // enough for true, and other types such as Ethernet are ignored.
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	            if (ni.isConnected())
	                haveConnectedWifi = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	            if (ni.isConnected())
	                haveConnectedMobile = true;
	    }
	    return haveConnectedWifi || haveConnectedMobile;
	}

	/*********************************************************************	
    onActivity Result
	**********************************************************************/
    @Override
    protected void onActivityResult(int request_code, int result_code, Intent data) {
    	// Result from Popup_Menu_Item_List: id_on_click 0 edits the tapped reading and 1 deletes
    	// it; a cancelled menu does nothing.
    	if (request_code==1){
    		if (result_code == RESULT_OK){
    			int id_on_click=data.getIntExtra("id_on_click",0);
    			if (id_on_click==0){
    				// The record key goes to Add as "id", and request code 2 restarts this list
    				// when editing ends.
    				Intent a = new Intent(getBaseContext(),Add.class);
    				a.putExtra("id",id[position_listView]);
    				startActivityForResult(a,2);
    	        }
    	        else if (id_on_click==1){
    	        	// A separate adapter opened for writing performs the delete; the restart then
    	        	// drops the row from the list and rebuilds id.
    	        	SQLiteAdapter mySQLiteAdapter=new SQLiteAdapter(this);
    	         	mySQLiteAdapter.openToWrite();
    	         	mySQLiteAdapter.delete_record(id[position_listView]);
    	         	mySQLiteAdapter.close();
    	         	finish();
    	        	startActivity(getIntent());
    	        }
    		}    	
    	}

    	// Any return from Add restarts the activity, even a cancel, so the list always shows what
    	// the database holds.
    	if (request_code==2){
        	Intent intent = getIntent();
        	finish();
        	startActivity(intent);
    	}
    	else if (request_code==3){
    		// Language result: id 0 stores English and any other value Arabic, then the activity
    		// restarts. A missing result intent throws, and the exception is ignored.
    		try{
    		int id=data.getIntExtra("id", 0);
    		if (id==0){
    			Body_Temperature.Add_Language(this,0);
    			Intent intent = getIntent();
    			finish();
    			startActivity(intent);
    		}
    		else{
    			Body_Temperature.Add_Language(this,1);
    			Intent intent = getIntent();
    			finish();
    			startActivity(intent);
    		}
    		}catch(Exception e){}
    	}
    }
    /*********************************************************************	
    Menu
	**********************************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Chosen the same way as in the popup: the add menu for an empty table, the list menu
		// otherwise. It reads the adapter opened in onCreate.
		if (mySQLiteAdapter.getCount()==0)
    	{
    		if (Body_Temperature.Get_Language(ListData.this)==0)
    			inflater.inflate(R.menu.menu_add_en, menu);
    		else
    			inflater.inflate(R.menu.menu_add_ar, menu);
    	}
    	else
    	{
    		if (Body_Temperature.Get_Language(ListData.this)==0)
    			inflater.inflate(R.menu.menu_list_en, menu);
    		else
    			inflater.inflate(R.menu.menu_list_ar, menu);		        		
    	}	
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Same actions as the popup's handler; it always returns true, so every item counts as
		// handled.
		switch (item.getItemId()) {
		case R.id.LanguageEnglish:	
			if (Body_Temperature.Get_Language(ListData.this)!=0){
				Body_Temperature.Add_Language(ListData.this, 0);
	        	Intent intent = getIntent();
	        	finish();
	        	startActivity(intent);
			}
			break;
		case R.id.LanguageArabic:		        		
			if (Body_Temperature.Get_Language(ListData.this)!=1){
				Body_Temperature.Add_Language(ListData.this, 1);
	        	Intent intent = getIntent();
	        	finish();
	        	startActivity(intent);
			}
			break;
		case R.id.DeleteAll:		        		
			DeleteAll();
			break;
		case R.id.OtherPrograms:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));	
			break;
		case R.id.ShareApp:
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListData.this);
			alertDialogBuilder.setCancelable(false).setIcon(R.drawable.ic__launcher);
			
			if (Body_Temperature.Get_Language(ListData.this)==0){
				alertDialogBuilder.setTitle(getResources().getString(R.string.app_name_en))
				.setMessage("Do you want to send the program to a friend?")
				.setNegativeButton("Yes",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {	
						try{
              				Intent i = new Intent(Intent.ACTION_SEND);
              				i.setType("text/plain");
              				String sAux = "You should try "+getResources().getString(R.string.app_name_en)+", its nice !\n\n";
              				sAux = sAux + " https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()+" \n\n";
              				i.putExtra(Intent.EXTRA_TEXT, sAux);
              				startActivity(Intent.createChooser(i, "Share App!"));
						}catch(Exception e){}
					}})
					.setPositiveButton("No",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}});
			}
			else{
				alertDialogBuilder.setTitle(getResources().getString(R.string.app_name_ar))	
				.setMessage("هل تريد ارسال البرنامج لصديق ؟")
				.setPositiveButton("نعم",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {	
						try{
              				Intent i = new Intent(Intent.ACTION_SEND);
              				i.setType("text/plain");
              				String sAux = "عليك تجربة برنامج "+getResources().getString(R.string.app_name_ar)+"\n\n";
              				sAux = sAux + " https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()+" \n\n";
              				i.putExtra(Intent.EXTRA_TEXT, sAux);
              				startActivity(Intent.createChooser(i, "Share App!"));
						}catch(Exception e){}
					}})
					.setNegativeButton("لا",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}});		            			
			}
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();		            			
			break;
		}	
		return true;
	}
	/*********************************************************************	
    Alert Dialog Delete ALL
	**********************************************************************/
public void DeleteAll(){
		
		// Asks in the current language before deleting every reading. Back and outside touches
		// can't dismiss the dialog, and only the confirming button deletes and restarts the
		// activity.
		if (Body_Temperature.Get_Language(ListData.this)==0){
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListData.this);
			alertDialogBuilder
			.setTitle(getString(R.string.app_name_en))
			.setIcon(R.drawable.ic__launcher)
			.setMessage("Are you sure you want to delete all the readings?")
			.setCancelable(false)
			.setPositiveButton("No",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
				}
			  })
			.setNegativeButton("Yes",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {	
					// A fresh adapter removes all rows and is closed at once; the restart rebuilds
					// the now empty list and switches both menus to their add variant.
					SQLiteAdapter mySQLiteAdapter=new SQLiteAdapter(ListData.this);		         		
        			mySQLiteAdapter.openToRead();
        			mySQLiteAdapter.deleteAll();
        			mySQLiteAdapter.close();		         		
					Intent intent = getIntent();
					finish();
					startActivity(intent);
				}});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();				
		}
		else{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListData.this);
			alertDialogBuilder
			.setTitle(getString(R.string.app_name_ar))
			.setIcon(R.drawable.ic__launcher)
			.setMessage("هل أنت متأكد أنك تريد حذف جميع القراءات؟")
			.setCancelable(false)
			.setPositiveButton("لا",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
				}
			  })
			.setNegativeButton("نعم",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {	
					SQLiteAdapter mySQLiteAdapter=new SQLiteAdapter(ListData.this);		         		
        			mySQLiteAdapter.openToRead();
        			mySQLiteAdapter.deleteAll();
        			mySQLiteAdapter.close();		         		
					Intent intent = getIntent();
					finish();
					startActivity(intent);
				}});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();				
		}
	}			


	// The clicked row must outlive a turn of the screen while the item menu is open.
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read back in onCreate.
		outState.putInt("position_listView",position_listView);
	}

	@Override
	protected void onDestroy() {
		// Closes the adapter opened in onCreate; the single-delete and delete-all paths open and
		// close their own adapters.
		mySQLiteAdapter.close();
		super.onDestroy();
	}

	/*********************************************************************	
    Back Key
	**********************************************************************/	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key leads to Body_Temperature rather than to the previous screen, then finishes
		// this one.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent a = new Intent(getBaseContext(),Body_Temperature.class);
			startActivity(a);
			finish();		
		}
		return super.onKeyDown(keyCode, event);
	}	
}
