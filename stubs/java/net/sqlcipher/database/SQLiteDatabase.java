// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native code cannot load on this JVM); hands on to android.database.sqlite.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * A database, handed on to an android.database.sqlite.SQLiteDatabase. The files are plain SQLite:
 * passwords are taken and not used.
 */
public class SQLiteDatabase {
  public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
  public static final int CONFLICT_REPLACE =
      android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

  private final android.database.sqlite.SQLiteDatabase db;

  SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
    this.db = db;
  }

  /** The android database this one hands on to. */
  android.database.sqlite.SQLiteDatabase getAndroidDatabase() {
    return db;
  }

  /** Loads the native libraries; there are none to load here. */
  public static void loadLibs(Context context) {
  }

  /** Opens the database file at path (password unused); a failure is a SQLiteException. */
  public static SQLiteDatabase openDatabase(String path, String password,
      android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags) {
    try {
      return new SQLiteDatabase(
          android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
    } catch (android.database.sqlite.SQLiteException e) {
      throw new SQLiteException(e.getMessage(), e);
    }
  }

  public Cursor rawQuery(String sql, String[] selectionArgs) {
    return db.rawQuery(sql, selectionArgs);
  }

  public void execSQL(String sql) {
    db.execSQL(sql);
  }

  public long insert(String table, String nullColumnHack, ContentValues values) {
    return db.insert(table, nullColumnHack, values);
  }

  public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values,
      int conflictAlgorithm) {
    return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
  }

  public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
    return db.update(table, values, whereClause, whereArgs);
  }

  public int delete(String table, String whereClause, String[] whereArgs) {
    return db.delete(table, whereClause, whereArgs);
  }

  public void beginTransaction() {
    db.beginTransaction();
  }

  public void setTransactionSuccessful() {
    db.setTransactionSuccessful();
  }

  public void endTransaction() {
    db.endTransaction();
  }

  public void close() {
    db.close();
  }
}
