/*
 * Inserts one caption entity through the owner's insertion adapter inside a transaction, marks it
 * successful only if the insert returns normally, and returns Unit.
 */
package app.data.config;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CaptionInsertCallable implements Callable {
  public final CaptionDaoImpl owner;

  public final Caption entity;

  public CaptionInsertCallable(CaptionDaoImpl owner, Caption entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.database.beginTransaction();
    try {
      owner.captionInsertAdapter.insert(entity);
      owner.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
    }
  }
}
