/*
 * Deletes the caption rows for one culture tag: it binds the tag into the owner's shared delete
 * statement, executes it inside a transaction and returns Unit, then releases the statement in the
 * outer finally.
 */
package app.data.config;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CaptionDeleteByCultureCallable implements Callable {
  public final String culture;

  public final CaptionDaoImpl owner;

  public CaptionDeleteByCultureCallable(CaptionDaoImpl owner, String culture) {
    this.culture = culture;
    this.owner = owner;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement statement = owner.captionDeleteStatement.acquire();
    // Parameter indexes are 1-based, and the query has a single placeholder, for culture_tag.
    statement.bindString(1, culture);
    try {
      owner.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
      }
    } finally {
      owner.captionDeleteStatement.release(statement);
    }
  }
}
