/*
 * Maps a Caption entity onto a single-row insert into the captions table for Room. createQuery
 * supplies the SQL, and bind fills its 63 parameters in the same order as the column list. A
 * column added to one of them must therefore be added at the same position in the other.
 */
package app.data.config;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class CaptionInsertionAdapter extends EntityInsertionAdapter<Caption> {
  public CaptionInsertionAdapter(GalroTroLocalDatabase_Impl database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement.
    // The exception then skips setTransactionSuccessful in the insert callable, so its transaction
    // is not committed. nullif(?, 0) turns the first bound value into NULL when it is 0. A
    // primaryKey of 0 therefore stores NULL and lets SQLite choose the key when primary_key is an
    // integer primary key, while a primaryKey of 7 stores 7.
    return "INSERT OR ABORT INTO `seat_geek_captions` (`primary_key`,`culture_tag`,`authorise_header`,`authorise_body`,`authorise_acceptance`,`authorise_confirm`,`authorise_no_thanks`,`not_authorised_header`,`not_authorised_body`,`new_device_authorize_header`,`new_device_authorize_body`,`new_device_authorize_acceptance`,`my_tickets_header`,`my_tickets_none_header`,`my_tickets_none_body`,`my_tickets_none_buy`,`my_tickets_up_next`,`my_tickets_view_past_tickets`,`my_tickets_past_tickets`,`event_downloaded`,`event_available`,`event_available_v2`,`event_ticket_owner`,`event_stand`,`event_gate`,`event_entrance`,`event_expanded_ticket_owner`,`event_expanded_entrance`,`event_section`,`event_row`,`event_seat`,`event_forward`,`event_resell`,`event_donate`,`event_distribute`,`event_sponsors`,`event_expanded_tariff`,`event_expanded_price`,`event_no_tickets`,`event_one_tickets`,`event_other_tickets`,`tickets_section`,`tickets_row`,`tickets_seat`,`resale_requested`,`resale_withdraw`,`resale_withdraw_header`,`resale_withdraw_body`,`resale_withdraw_body_null`,`resale_withdraw_cancel`,`resale_withdraw_confirm`,`resale_withdraw_error`,`distributed`,`distributed_recall`,`distributed_recall_header`,`distributed_recall_body`,`distributed_recall_body_null`,`distributed_recall_cancel`,`distributed_recall_confirm`,`distributed_recall_error`,`error_header`,`error_body`,`error_refresh`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Called by the adapter's insert with a statement compiled from createQuery. Each bind index is
   * 1-based and matches the column at the same position in that query, from 1 for primary_key
   * through 63 for error_refresh.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Caption entity) {
    // Bound as a long so that the nullif check in the SQL can compare it against 0.
    statement.bindLong(1, entity.primaryKey);
    // Indexes 2 to 63 are all bound with bindString, one per text column, in the order the query
    // lists them.
    statement.bindString(2, entity.cultureTag);
    statement.bindString(3, entity.authoriseHeader);
    statement.bindString(4, entity.authoriseBody);
    statement.bindString(5, entity.authoriseAcceptance);
    statement.bindString(6, entity.authoriseConfirm);
    statement.bindString(7, entity.authoriseNoThanks);
    statement.bindString(8, entity.notAuthorisedHeader);
    statement.bindString(9, entity.notAuthorisedBody);
    statement.bindString(10, entity.newDeviceAuthorizeHeader);
    statement.bindString(11, entity.newDeviceAuthorizeBody);
    statement.bindString(12, entity.newDeviceAuthorizeAcceptance);
    // Indexes 13 to 19 hold the my-tickets texts, and 20 to 44 hold the event and ticket texts, in
    // query order.
    statement.bindString(13, entity.myTicketsHeader);
    statement.bindString(14, entity.myTicketsNoneHeader);
    statement.bindString(15, entity.myTicketsNoneBody);
    statement.bindString(16, entity.myTicketsNoneBuy);
    statement.bindString(17, entity.myTicketsUpNext);
    statement.bindString(18, entity.myTicketsViewPastTickets);
    statement.bindString(19, entity.myTicketsPastTickets);
    statement.bindString(20, entity.eventDownloaded);
    statement.bindString(21, entity.eventAvailable);
    statement.bindString(22, entity.eventAvailableV2);
    statement.bindString(23, entity.eventTicketOwner);
    statement.bindString(24, entity.eventStand);
    statement.bindString(25, entity.eventGate);
    statement.bindString(26, entity.eventEntrance);
    statement.bindString(27, entity.eventExpandedTicketOwner);
    statement.bindString(28, entity.eventExpandedEntrance);
    statement.bindString(29, entity.eventSection);
    statement.bindString(30, entity.eventRow);
    statement.bindString(31, entity.eventSeat);
    statement.bindString(32, entity.eventForward);
    statement.bindString(33, entity.eventResell);
    statement.bindString(34, entity.eventDonate);
    statement.bindString(35, entity.eventDistribute);
    statement.bindString(36, entity.eventSponsors);
    statement.bindString(37, entity.eventExpandedTariff);
    statement.bindString(38, entity.eventExpandedPrice);
    statement.bindString(39, entity.eventNoTickets);
    statement.bindString(40, entity.eventOneTickets);
    statement.bindString(41, entity.eventOtherTickets);
    statement.bindString(42, entity.ticketsSection);
    statement.bindString(43, entity.ticketsRow);
    statement.bindString(44, entity.ticketsSeat);
    // The resale and distribution texts, 45 to 60, follow the same order as the query's resale_
    // and distributed_ columns.
    statement.bindString(45, entity.resaleRequested);
    statement.bindString(46, entity.resaleWithdraw);
    statement.bindString(47, entity.resaleWithdrawHeader);
    statement.bindString(48, entity.resaleWithdrawBody);
    statement.bindString(49, entity.resaleWithdrawBodyNull);
    statement.bindString(50, entity.resaleWithdrawCancel);
    statement.bindString(51, entity.resaleWithdrawConfirm);
    statement.bindString(52, entity.resaleWithdrawError);
    statement.bindString(53, entity.distributed);
    statement.bindString(54, entity.distributedRecall);
    statement.bindString(55, entity.distributedRecallHeader);
    statement.bindString(56, entity.distributedRecallBody);
    statement.bindString(57, entity.distributedRecallBodyNull);
    statement.bindString(58, entity.distributedRecallCancel);
    statement.bindString(59, entity.distributedRecallConfirm);
    statement.bindString(60, entity.distributedRecallError);
    // The last three, 61 to 63, are the error texts and close the 63-placeholder list.
    statement.bindString(61, entity.errorHeader);
    statement.bindString(62, entity.errorBody);
    statement.bindString(63, entity.errorRefresh);
  }
}
