// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteOpenHelper (its native code cannot load on this JVM); hands on to android.database.sqlite.SQLiteOpenHelper.
package net.sqlcipher.database;

import android.content.Context;

/**
 * Opens, creates and upgrades a database through android's helper (the file named in the app's
 * database directory). Passwords are taken and not used.
 */
public abstract class SQLiteOpenHelper {
  private final android.database.sqlite.SQLiteOpenHelper helper;
  private SQLiteDatabase database;

  public SQLiteOpenHelper(Context context, String name,
      android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
    helper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version) {
      @Override
      public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        SQLiteOpenHelper.this.onCreate(wrap(db));
      }

      @Override
      public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion,
          int newVersion) {
        SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
      }
    };
  }

  /** Called when the database is created (it had no version yet). */
  public abstract void onCreate(SQLiteDatabase db);

  /** Called when the database has an older version than the helper's. */
  public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

  public SQLiteDatabase getWritableDatabase(String password) {
    return wrap(helper.getWritableDatabase());
  }

  public SQLiteDatabase getReadableDatabase(String password) {
    return wrap(helper.getReadableDatabase());
  }

  /** One wrapper per opened android database. */
  private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
    if (database == null || database.getAndroidDatabase() != db) {
      database = new SQLiteDatabase(db);
    }
    return database;
  }
}
