// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteException (its native code cannot load on this JVM).
package net.sqlcipher.database;

/** A database error, as thrown by SQLiteDatabase.openDatabase. */
public class SQLiteException extends android.database.sqlite.SQLiteException {

  public SQLiteException(String message, Throwable cause) {
    super(message, cause);
  }
}
