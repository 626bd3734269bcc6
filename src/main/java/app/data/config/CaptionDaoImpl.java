/*
 * Runs caption storage operations for suspending callers. Each method wraps its work in a Callable
 * and hands it to Room's CoroutinesRoom.execute, and the Continuation carries the result back. The
 * three writes pass true so their callable runs inside a transaction. The read passes false, binds
 * the culture tag into a pooled RoomSQLiteQuery and lets CaptionQuery turn the first matching row
 * into a Caption or null. The constructor builds the helper objects once against the same database
 * and keeps them in public final fields, so callables holding this DAO, such as CaptionQuery, can
 * reach the database through it.
 */
package app.data.config;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class CaptionDaoImpl implements CaptionDao {
    public final GalroTroLocalDatabase_Impl database;

    public final CaptionInsertionAdapter captionInsertAdapter;

    public final CaptionDeleteByCultureStatement captionDeleteStatement;

    public final CaptionDeleteAllStatement captionClearStatement;

    @Override
    public Object insertCaption(Caption caption, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true,
                new CaptionInsertCallable(CaptionDaoImpl.this, caption), $completion);
    }

    @Override
    public Object deleteCaptionsByCulture(String cultureTag, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true,
                new CaptionDeleteByCultureCallable(CaptionDaoImpl.this, cultureTag), $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new CaptionDeleteAllCallable(CaptionDaoImpl.this),
                $completion);
    }

    @Override
    public Object getCaptionsByCulture(String cultureTag, Continuation<? super Caption> $completion) {
        final String _sql = "SELECT * FROM seat_geek_captions WHERE culture_tag = ?";
        // acquire takes a query with room for one argument from Room's shared pool; CaptionQuery
        // releases it after running, so each call builds a fresh one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cultureTag);
        // The signal lets Room cancel the read when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new CaptionQuery(
                CaptionDaoImpl.this, _statement), $completion);
    }

    public CaptionDaoImpl(GalroTroLocalDatabase_Impl __db) {
        this.database = __db;
        this.captionInsertAdapter = new CaptionInsertionAdapter(__db);
        this.captionDeleteStatement = new CaptionDeleteByCultureStatement(__db);
        this.captionClearStatement = new CaptionDeleteAllStatement(__db);
    }
}
