/*
 * Room shared statement with one placeholder that deletes the caption rows whose culture_tag
 * equals the bound value; the by-culture delete callable binds it.
 */
package app.data.config;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class CaptionDeleteByCultureStatement extends SharedSQLiteStatement {
  public CaptionDeleteByCultureStatement(GalroTroLocalDatabase_Impl database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM seat_geek_captions WHERE culture_tag = ?";
  }
}
