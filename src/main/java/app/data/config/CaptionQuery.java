/*
 * Runs a prepared caption query and maps its first row into a Caption holding the row's integer
 * key and 62 text columns. CaptionDaoImpl builds and binds the RoomSQLiteQuery, then passes this
 * callable with itself to CoroutinesRoom.execute, which invokes call(). call() looks up every
 * column index by name and reads the first row if there is one. It then always closes the cursor
 * and releases the query, so an instance serves exactly one execution.
 */
package app.data.config;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Raw Callable: call() returns Object, which is either a Caption or null, and the coroutine layer
 * hands that to the suspended caller.
 */
public final class CaptionQuery implements Callable {
    
    /**
     * Bound query, owned by this callable once constructed: call() releases it in its finally
     * block, returning it to Room's pool, so it must not be reused after one call.
     */
    public final RoomSQLiteQuery query;

    @Override
    public Object call() {
        // Runs the bound SQL on the DAO's database; false tells Room not to copy the resulting
        // cursor.
        final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);

        // Everything after the cursor is opened sits in try so the finally block closes it and
        // releases the query even if a column lookup or a read throws.
        try {
            // Every index is found by column name, not position, so the table's column order may
            // change freely. getColumnIndexOrThrow throws IllegalArgumentException if a name is
            // absent, and since all lookups run before moveToFirst, a renamed column fails the
            // call even when no row matches.
            int idValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
            int cultureTagValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "culture_tag");
            int authoriseHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "authorise_header");
            int authoriseBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "authorise_body");
            int authoriseAcceptanceValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "authorise_acceptance");
            int authoriseConfirmValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "authorise_confirm");
            int authoriseNoThanksValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "authorise_no_thanks");
            int notAuthoriseHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "not_authorised_header");
            int notAuthoriseBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "not_authorised_body");
            // Java names and column names do not always match, for example the
            // new_device_authorize columns feed the newDevicesAuthorise values; when renaming, go
            // by the string, not the variable.
            int newDevicesAuthoriseHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "new_device_authorize_header");
            int newDevicesAuthoriseBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "new_device_authorize_body");
            int newDevicesAuthoriseAcceptanceValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "new_device_authorize_acceptance");
            int myTicketsHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_header");
            int myTicketsNoneHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_none_header");
            int myTicketsNoneBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_none_body");
            int myTicketsNoneBuyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_none_buy");
            int myTicketsUpNextValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_up_next");
            int myTicketsViewPastTicketsValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_view_past_tickets");
            int myTicketsPastTicketsValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "my_tickets_past_tickets");
            // The event columns are read under different names: event_downloaded becomes
            // downloaded, event_available becomes onsale and event_available_v2 becomes onsaleV2.
            int downloadedValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_downloaded");
            int onsaleValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_available");
            int onsaleV2ValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_available_v2");
            int ticketOwnerValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_ticket_owner");
            int standValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_stand");
            int gateValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_gate");
            int entranceValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_entrance");
            // The expandable variables mix prefixes: event_section, event_row and event_seat carry
            // no expanded marker in the column name, while event_expanded_ticket_owner,
            // event_expanded_entrance, event_expanded_tariff and event_expanded_price do.
            int expandableTicketOwnerValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_expanded_ticket_owner");
            int expandableEntranceValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_expanded_entrance");
            int expandableSectionValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_section");
            int expandableRowValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_row");
            int expandableSeatValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_seat");
            int expandableForwardValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_forward");
            int expandableResellValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_resell");
            int expandableDonateValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_donate");
            int expandableDistributeValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_distribute");
            int expandableSponsorsValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_sponsors");
            int expandableTariffValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_expanded_tariff");
            int expandablePriceValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_expanded_price");
            // The three ticket-count captions event_no_tickets, event_one_tickets and
            // event_other_tickets become noTickets, oneTickets and otherTickets.
            int eventNoTicketsColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_no_tickets");
            int eventOneTicketsColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_one_tickets");
            int eventOtherTicketsColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "event_other_tickets");
            // The tickets_ columns are separate from the event_section, event_row and event_seat
            // columns above, so a Caption carries two sets of section, row and seat labels.
            int ticketSectionValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_section");
            int ticketRowValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_row");
            int ticketSeatValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_seat");
            // The resale and distributed groups each follow the same header, body, body_null,
            // cancel, confirm and error layout; resaleWithdrawErrpValueColumnIndex is the index of
            // resale_withdraw_error.
            int resaleRequestedValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_requested");
            int resaleWithdrawValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw");
            int resaleWithdrawHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw_header");
            int resaleWithdrawBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw_body");
            int resaleWithdrawBodyNullValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw_body_null");
            int resaleWithdrawCancelValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw_cancel");
            int resaleWithdrawConfirmValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw_confirm");
            int resaleWithdrawErrpValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resale_withdraw_error");
            int distributedValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed");
            int distributedRecallValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall");
            // distributedHeaderValueColumnIndex and distributedBodyValueColumnIndex point at the
            // distributed_recall_ columns, not plain distributed ones.
            int distributedHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall_header");
            int distributedBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall_body");
            int distributedBodyNullValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall_body_null");
            int distributedCancelValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall_cancel");
            int distributedConfirmValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall_confirm");
            int distributedErrorValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed_recall_error");
            int errorHeaderValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "error_header");
            int errorBodyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "error_body");
            int errorRefreshValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "error_refresh");

            Caption _result;
            // moveToFirst returns false for an empty cursor, which is how a culture tag with no
            // stored captions yields null. When several rows share the tag, only the first one the
            // cursor returns is read and the rest are ignored.
            if (_cursor.moveToFirst()) {

                // primary_key is the only column read as a number; getInt reads it as a 32-bit
                // int.
                int primaryKey = _cursor.getInt(idValueColumnIndex);
                // Every other column is read with getString, and unlike ConfigQuery no isNull
                // check is made before any read.
                String cultureTag = _cursor.getString(cultureTagValueColumnIndex);
                String authoriseHeader = _cursor.getString(authoriseHeaderValueColumnIndex);
                String authoriseBody = _cursor.getString(authoriseBodyValueColumnIndex);
                String authoriseAcceptance = _cursor.getString(authoriseAcceptanceValueColumnIndex);
                String authoriseConfirm = _cursor.getString(authoriseConfirmValueColumnIndex);
                String authoriseNoThanks = _cursor.getString(authoriseNoThanksValueColumnIndex);
                String notAuthoriseHeader = _cursor.getString(notAuthoriseHeaderValueColumnIndex);
                String notAuthoriseBody = _cursor.getString(notAuthoriseBodyValueColumnIndex);
                String newDevicesAuthoriseHeader = _cursor.getString(newDevicesAuthoriseHeaderValueColumnIndex);
                String newDevicesAuthoriseBody = _cursor.getString(newDevicesAuthoriseBodyValueColumnIndex);
                String newDevicesAuthoriseAcceptance = _cursor.getString(newDevicesAuthoriseAcceptanceValueColumnIndex);
                String myTicketsHeader = _cursor.getString(myTicketsHeaderValueColumnIndex);
                String myTicketsNoneHeader = _cursor.getString(myTicketsNoneHeaderValueColumnIndex);
                String myTicketsNoneBody = _cursor.getString(myTicketsNoneBodyValueColumnIndex);
                String myTicketsNoneBuy = _cursor.getString(myTicketsNoneBuyValueColumnIndex);
                String myTicketsUpNext = _cursor.getString(myTicketsUpNextValueColumnIndex);
                String myTicketsViewPastTickets = _cursor.getString(myTicketsViewPastTicketsValueColumnIndex);
                String myTicketsPastTickets = _cursor.getString(myTicketsPastTicketsValueColumnIndex);
                String downloaded = _cursor.getString(downloadedValueColumnIndex);
                String onsale = _cursor.getString(onsaleValueColumnIndex);
                String onsaleV2 = _cursor.getString(onsaleV2ValueColumnIndex);
                String ticketOwner = _cursor.getString(ticketOwnerValueColumnIndex);
                String stand = _cursor.getString(standValueColumnIndex);
                String gate = _cursor.getString(gateValueColumnIndex);
                String entrance = _cursor.getString(entranceValueColumnIndex);
                String expandableTicketOwner = _cursor.getString(expandableTicketOwnerValueColumnIndex);
                String expandableEntrance = _cursor.getString(expandableEntranceValueColumnIndex);
                String expandableSection = _cursor.getString(expandableSectionValueColumnIndex);
                String expandableRow = _cursor.getString(expandableRowValueColumnIndex);
                String expandableSeat = _cursor.getString(expandableSeatValueColumnIndex);
                String expandableForward = _cursor.getString(expandableForwardValueColumnIndex);
                String expandableResell = _cursor.getString(expandableResellValueColumnIndex);
                String expandableDonate = _cursor.getString(expandableDonateValueColumnIndex);
                String expandableDistribute = _cursor.getString(expandableDistributeValueColumnIndex);
                String expandableSponsors = _cursor.getString(expandableSponsorsValueColumnIndex);
                String expandableTariff = _cursor.getString(expandableTariffValueColumnIndex);
                String expandablePrice = _cursor.getString(expandablePriceValueColumnIndex);
                String noTickets = _cursor.getString(eventNoTicketsColumnIndex);
                String oneTickets = _cursor.getString(eventOneTicketsColumnIndex);
                String otherTickets = _cursor.getString(eventOtherTicketsColumnIndex);
                String ticketSection = _cursor.getString(ticketSectionValueColumnIndex);
                String ticketRow = _cursor.getString(ticketRowValueColumnIndex);
                String ticketSeat = _cursor.getString(ticketSeatValueColumnIndex);
                String resaleRequested = _cursor.getString(resaleRequestedValueColumnIndex);
                String resaleWithdraw = _cursor.getString(resaleWithdrawValueColumnIndex);
                String resaleWithdrawHeader = _cursor.getString(resaleWithdrawHeaderValueColumnIndex);
                String resaleWithdrawBody = _cursor.getString(resaleWithdrawBodyValueColumnIndex);
                String resaleWithdrawBodyNull = _cursor.getString(resaleWithdrawBodyNullValueColumnIndex);
                String resaleWithdrawCancel = _cursor.getString(resaleWithdrawCancelValueColumnIndex);
                String resaleWithdrawConfirm = _cursor.getString(resaleWithdrawConfirmValueColumnIndex);
                String resaleWithdrawError = _cursor.getString(resaleWithdrawErrpValueColumnIndex);
                String distributed = _cursor.getString(distributedValueColumnIndex);
                String distributedRecall = _cursor.getString(distributedRecallValueColumnIndex);
                String distributedRecallHeader = _cursor.getString(distributedHeaderValueColumnIndex);
                String distributedRecallBody = _cursor.getString(distributedBodyValueColumnIndex);
                String distributedRecallBodyNull = _cursor.getString(distributedBodyNullValueColumnIndex);
                String distributedRecallCancel = _cursor.getString(distributedCancelValueColumnIndex);
                String distributedRecallConfirm = _cursor.getString(distributedConfirmValueColumnIndex);
                String distributedRecallError = _cursor.getString(distributedErrorValueColumnIndex);
                String errorHeader = _cursor.getString(errorHeaderValueColumnIndex);
                String errorBody = _cursor.getString(errorBodyValueColumnIndex);
                String errorRefresh = _cursor.getString(errorRefreshValueColumnIndex);

                // Arguments are positional, 63 in all, and must follow the Caption constructor's
                // parameter order. Adding a caption column needs a lookup above, a read here and
                // an argument at the matching place. Since the neighbouring values are all
                // Strings, a misplaced one compiles and lands in the wrong field without any
                // error.
                _result = new Caption(primaryKey, cultureTag, authoriseHeader, authoriseBody, authoriseAcceptance, authoriseConfirm, authoriseNoThanks, notAuthoriseHeader, notAuthoriseBody, newDevicesAuthoriseHeader, newDevicesAuthoriseBody, newDevicesAuthoriseAcceptance, myTicketsHeader, myTicketsNoneHeader, myTicketsNoneBody, myTicketsNoneBuy, myTicketsUpNext, myTicketsViewPastTickets, myTicketsPastTickets, downloaded, onsale, onsaleV2, ticketOwner, stand, gate, entrance, expandableTicketOwner, expandableEntrance, expandableSection, expandableRow, expandableSeat, expandableForward, expandableResell, expandableDonate, expandableDistribute, expandableSponsors, expandableTariff, expandablePrice, noTickets, oneTickets, otherTickets, ticketSection, ticketRow, ticketSeat, resaleRequested, resaleWithdraw, resaleWithdrawHeader, resaleWithdrawBody, resaleWithdrawBodyNull, resaleWithdrawCancel, resaleWithdrawConfirm, resaleWithdrawError, distributed, distributedRecall, distributedRecallHeader, distributedRecallBody, distributedRecallBodyNull, distributedRecallCancel, distributedRecallConfirm, distributedRecallError, errorHeader, errorBody, errorRefresh);
            } else {
                // No matching row: the suspended caller receives null rather than an exception.
                _result = null;
            }


            return _result;
        } finally {
            // Both cleanup steps run on success, on the empty case and when a lookup above throws.
            _cursor.close();
            // release returns the query to Room's shared pool; a second call() on this instance
            // would run a query object that may already be reused.
            this.query.release();
        }
    }

    /**
     * Takes the DAO only to reach its database; the query must already have all its arguments
     * bound, as CaptionDaoImpl does with the culture tag.
     */
    public CaptionQuery(CaptionDaoImpl dao, RoomSQLiteQuery query){
        this.dao = dao;
        this.query = query;
    }

    /**
     * Source of the database handle used in call(); set once in the constructor.
     */
    public final CaptionDaoImpl dao;
}
