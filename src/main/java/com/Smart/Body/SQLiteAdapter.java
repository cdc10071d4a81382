/*
 * Stores body-temperature readings in one SQLite table and wraps insert, update, delete, count and
 * query operations on it. Callers build the adapter with a Context, call openToRead or openToWrite
 * to set the shared database handle, run operations, then call close. The inner helper runs the
 * create script whenever the database file is opened and does not yet exist, including after
 * deleteAll or delete_record has removed the file. Each row is keyed by the autoincrement Id that
 * edit, delete_record and queue_record take.
 */
package com.Smart.Body;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteAdapter {
	
	public static final String MYDATABASE_NAME="Body_temp";
	public static final String MYDATABASE_TABLE="Body_Temp";
	public static final int MYDATABASE_VERSION=1;
	public static final String KEY_ID="Id";
	public static final String KEY_Date="Date";
	public static final String KEY_Age="Age";
	public static final String KEY_Age_Unit="AgeUnit";
	public static final String KEY_Route="Route";
	public static final String KEY_Temp_unit="TempUnit";
	public static final String KEY_Temp="Temp";
	public static final String KEY_ResultId="ResultId";
	
	/**
	 * Every column except Id is not null, so a null DataTime makes insert return -1 instead of
	 * adding a row.
	 */
	private static final String SCRIPT_CREATE_DATABASE = 
		    "create table " + MYDATABASE_TABLE + " (" 
		    + KEY_ID + " integer primary key autoincrement, " 
		    + KEY_Date + " datetime not null,"
		    + KEY_Age + " int not null,"
		    + KEY_Age_Unit + " int not null," 
		    +KEY_Temp+" double not null, "
		    +KEY_Temp_unit+" int not null,"
		    + KEY_Route + " int not null,"
		    +KEY_ResultId+" int not null"
		    +");";
	 	
		private SQLiteHelper sqLiteHelper;
		private SQLiteDatabase sqLiteDatabase;
		 
		private Context context=null;
		 
		public SQLiteAdapter(Context c){
		  context = c;
		}
		/**
		 * Each open call builds a new helper and replaces the shared handle, and one of the open
		 * methods must run before any query or close.
		 */
		public SQLiteAdapter openToRead()  throws android.database.SQLException{
			  sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, 
			              null, MYDATABASE_VERSION);
			  sqLiteDatabase = sqLiteHelper.getReadableDatabase();
			  return this;
			}
			 
			public SQLiteAdapter openToWrite() throws android.database.SQLException{
			  sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, 
			              null, MYDATABASE_VERSION);
			  sqLiteDatabase = sqLiteHelper.getWritableDatabase();
			  return this;
			}
			 
			public void close(){
			  sqLiteHelper.close();
			}
	 
	  /**
	   * Returns the new row's Id, or -1 if SQLite rejects the row.
	   */
	  public long insert(String DataTime, int Age , long Age_unit,double Temp ,long Temp_unit ,long Route, int result  ){
			  ContentValues contentValues = new ContentValues();	  
			  contentValues.put(KEY_Date, DataTime);
			  contentValues.put(KEY_Age_Unit, Age_unit);
			  contentValues.put(KEY_Age, Age);
			  contentValues.put(KEY_Temp, Temp);
			  contentValues.put(KEY_Temp_unit, Temp_unit);
			  contentValues.put(KEY_Route, Route);
			  contentValues.put(KEY_ResultId, result);
			  return sqLiteDatabase.insert(MYDATABASE_TABLE, null, contentValues);
	  }
	  public long edit(int id,String DataTime, int Age, long Age_unit,double Temp ,long Temp_unit , long Route, int result){
		  ContentValues contentValues = new ContentValues();
		  contentValues.put(KEY_Date, DataTime);
		  contentValues.put(KEY_Age_Unit, Age_unit);
		  contentValues.put(KEY_Age, Age);
		  contentValues.put(KEY_Temp, Temp);
		  contentValues.put(KEY_Temp_unit, Temp_unit);
		  contentValues.put(KEY_Route, Route);
		  contentValues.put(KEY_ResultId, result);
		  // Returns the number of rows changed, which is 0 when no row has this id.
		  return sqLiteDatabase.update(MYDATABASE_TABLE, contentValues, KEY_ID + "=" + id, null);
	  }   
	  // Removes the whole database file rather than just the table rows
	  public void deleteAll(){
		  context.deleteDatabase(MYDATABASE_NAME);
	  }
	  public long delete_record(int index){
	    // Id is the primary key, so y is 0 or 1.
	    long y=sqLiteDatabase.delete(MYDATABASE_TABLE, KEY_ID+"="+index, null);
	    // Drop the database file once the last record is gone, closing it first and then opening
	    // a fresh one, so that what this adapter writes next is kept
	    if(this.getCount()==0){
	    	sqLiteHelper.close();
	    	context.deleteDatabase(MYDATABASE_NAME);	
	    	sqLiteDatabase = sqLiteHelper.getWritableDatabase();
	    	
	    }
	    return y;	
	  }

	  public int getCount(){
		  String[] columns = new String[] {KEY_ID};
	    // Only the Id column is fetched, because just the cursor's row count is used.
	    Cursor cursor =  sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
		 int c=cursor.getCount();
		 cursor.close();
		 return c;
	  }
	 
	  /**
	   * The cursor omits Id, so its column indexes run from 0 for Date to 6 for ResultId; it
	   * starts before the first row and the caller must move it and close it.
	   */
	  public Cursor queue_record(int index){
	    String[] columns = new String[] { KEY_Date,KEY_Age,KEY_Age_Unit,KEY_Temp,KEY_Temp_unit,KEY_Route,KEY_ResultId};
	    Cursor cursor =  sqLiteDatabase.query(MYDATABASE_TABLE, columns, KEY_ID+"=?", new String[]{String.valueOf(index)}, null, null, null);
	    
	    return cursor;
	  }
	  public Cursor queueAll_DESC(){
		    String[] columns = new String[] {KEY_ID, KEY_Date,KEY_Age,KEY_Age_Unit,KEY_Temp,KEY_Temp_unit,KEY_Route,KEY_ResultId};
		    Cursor cursor = null;
		    try {
		    	// Dates are sorted as SQLite compares the stored values, so the format of the
		    	// caller's date strings decides the order.
		    	cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns,null,null,null,null,KEY_Date+" DESC" );
			} catch (Exception e) {
			}
		    // Stays null if the query threw, so callers must check for null before using the
		    // cursor.
		    return cursor;
		  }
	  public class SQLiteHelper extends SQLiteOpenHelper{
		  
		  public SQLiteHelper(Context context, String name,
		    SQLiteDatabase.CursorFactory factory, int version) {
		   super(context, name, factory, version);
		  }
		 
		  @Override
		  public void onCreate(SQLiteDatabase db) {
		   db.execSQL(SCRIPT_CREATE_DATABASE);
		  }
		 
		  @Override
		  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		  }


		}
		 
}
