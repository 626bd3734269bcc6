/*
 * Clears every caption row when called: it borrows the owner's shared clear statement, runs it
 * inside a database transaction and returns Unit. The nested finally blocks end the transaction
 * first and then hand the statement back, even when the delete throws.
 */
package app.data.config;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CaptionDeleteAllCallable implements Callable {
  public final CaptionDaoImpl owner;

  public CaptionDeleteAllCallable(CaptionDaoImpl owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement statement = owner.captionClearStatement.acquire();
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
      owner.captionClearStatement.release(statement);
    }
  }
}
