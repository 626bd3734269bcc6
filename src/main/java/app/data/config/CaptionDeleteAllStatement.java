/*
 * Room shared statement whose SQL deletes all rows of the captions table; the delete-all callable
 * acquires and releases it.
 */
package app.data.config;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class CaptionDeleteAllStatement extends SharedSQLiteStatement {
  public CaptionDeleteAllStatement(GalroTroLocalDatabase_Impl database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM seat_geek_captions";
  }
}
