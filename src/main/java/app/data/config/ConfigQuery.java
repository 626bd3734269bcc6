/*
 * Turns the first row of a bound configuration query into a SdkConfigurationEntity, or null when
 * no row matches. The owning SdkConfigurationDaoImpl supplies the database and the
 * RoomSQLiteQuery. call() finds each column by name, converts integer flags to booleans and
 * nullable text to null, then closes the cursor and releases the query in a finally block. Its 18
 * columns are the ones ConfigInsertAdapter writes, so the two change together.
 */
package app.data.config;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ConfigQuery implements Callable {
    public Object call() {
        // These locals are declared before the try so the branch below can assign them; only the
        // row-found branch does, and the entity is built from them there.
        boolean isDeviceBindingEnabled;
        String numberOfDeviceChangesPermitted;

        boolean displaySeasonalPasses;

        String passType;
        String clientLogo;
        boolean showLinkedFriendsAndFamilySeasonalPasses;
        String esroUrl;
        String cultureName;
        boolean ticketManagementOnly;
        boolean nfcEnabled;

        boolean weatherWidgetEnabled;
        String baseHexColor;
        String hideTicketBarcodeUntil;
        String progressColor;
        String ticketShopUrl;
        String noTicketsImage;
        String deviceBindingImage;

        // false tells Room not to copy the cursor; the SQL and its arguments come entirely from
        // the query handed to the constructor.
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);

        // result is assigned only inside the try and returned after the finally, so the cursor is
        // closed before the caller sees the entity.
        SdkConfigurationEntity result;
        try {
            // All 18 lookups happen before moveToFirst, so a missing column throws
            // IllegalArgumentException even when the table is empty.
            int idValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
            int baseHexColorColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "base_hex_color");
            int hideTicketBarcodeUntilValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_barcode_until");
            int isDeviceBindingEnabledValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_device_binding_enabled");
            int numberOfDeviceChangesPermittedValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_device_changes_permitted");
            int displaySeasonalPassesValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "display_seasonal_passes");
            int passTypeValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pass_type");
            int clientLogoValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "client_logo");
            int showLinkedFriendsAndFamilySeasonalPassesValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_linked_friends_and_family_seasonal_passes");
            int esroUrlValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "esro_url");
            int cultureNameValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "culture_name");
            int ticketManagementOnlyValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_management_only");
            int nfcEnabledValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc_enabled");
            int weatherWidgetEnabledValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_widget_enabled");
            int progressColorValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_color");
            int ticketShopUrlValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_shop_url");
            int noTicketsImageValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "no_tickets_image");
            int deviceBindingImageValueColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "device_binding_image");

            SdkConfigurationEntity entity;
            // Only the first row is mapped; if the query matches several, the rest are ignored.
            if (_cursor.moveToFirst()) {
                // primary_key is read with getInt without a null check.
                int primaryKey = _cursor.getInt(idValueColumnIndex);
                // Each nullable text column is checked with isNull before getString, so a stored
                // SQL NULL becomes a Java null, matching the bindNull branches in
                // ConfigInsertAdapter.
                if (_cursor.isNull(baseHexColorColumnIndex)) {
                    baseHexColor = null;
                } else {
                    baseHexColor = _cursor.getString(baseHexColorColumnIndex);
                }

                if (_cursor.isNull(hideTicketBarcodeUntilValueColumnIndex)) {
                    hideTicketBarcodeUntil = null;
                } else {
                    hideTicketBarcodeUntil = _cursor.getString(hideTicketBarcodeUntilValueColumnIndex);
                }

                // Flags are stored as integers: any non-zero value, for example 1 or even 2,
                // becomes true, and 0 becomes false.
                isDeviceBindingEnabled = _cursor.getInt(isDeviceBindingEnabledValueColumnIndex) != 0;

                if (_cursor.isNull(numberOfDeviceChangesPermittedValueColumnIndex)) {
                    numberOfDeviceChangesPermitted = null;
                } else {
                    numberOfDeviceChangesPermitted = _cursor.getString(numberOfDeviceChangesPermittedValueColumnIndex);
                }

                displaySeasonalPasses = _cursor.getInt(displaySeasonalPassesValueColumnIndex) != 0;

                // pass_type is read without an isNull check, matching the insert side, which
                // always binds it with bindString.
                passType = _cursor.getString(passTypeValueColumnIndex);

                if (_cursor.isNull(clientLogoValueColumnIndex)) {
                    clientLogo = null;
                } else {
                    clientLogo = _cursor.getString(clientLogoValueColumnIndex);
                }

                showLinkedFriendsAndFamilySeasonalPasses = _cursor.getInt(showLinkedFriendsAndFamilySeasonalPassesValueColumnIndex) != 0;

                if (_cursor.isNull(esroUrlValueColumnIndex)) {
                    esroUrl = null;
                } else {
                    esroUrl = _cursor.getString(esroUrlValueColumnIndex);
                }

                if (_cursor.isNull(cultureNameValueColumnIndex)) {
                    cultureName = null;
                } else {
                    cultureName = _cursor.getString(cultureNameValueColumnIndex);
                }

                ticketManagementOnly = _cursor.getInt(ticketManagementOnlyValueColumnIndex) != 0;
                nfcEnabled = _cursor.getInt(nfcEnabledValueColumnIndex) != 0;
                weatherWidgetEnabled = _cursor.getInt(weatherWidgetEnabledValueColumnIndex) != 0;

                if (_cursor.isNull(progressColorValueColumnIndex)) {
                    progressColor = null;
                } else {
                    progressColor = _cursor.getString(progressColorValueColumnIndex);
                }

                if (_cursor.isNull(ticketShopUrlValueColumnIndex)) {
                    ticketShopUrl = null;
                } else {
                    ticketShopUrl = _cursor.getString(ticketShopUrlValueColumnIndex);
                }

                if (_cursor.isNull(noTicketsImageValueColumnIndex)) {
                    noTicketsImage = null;
                } else {
                    noTicketsImage = _cursor.getString(noTicketsImageValueColumnIndex);
                }

                if (_cursor.isNull(deviceBindingImageValueColumnIndex)) {
                    deviceBindingImage = null;
                } else {
                    deviceBindingImage = _cursor.getString(deviceBindingImageValueColumnIndex);
                }

                // Constructor arguments are positional, 18 in all, and many neighbours share a
                // type (String or boolean). Swapping two of them still compiles and silently mixes
                // up fields, so keep them aligned with the SdkConfigurationEntity constructor.
                entity = new SdkConfigurationEntity(primaryKey, baseHexColor, hideTicketBarcodeUntil,
                        isDeviceBindingEnabled, numberOfDeviceChangesPermitted, displaySeasonalPasses,
                        passType, clientLogo, showLinkedFriendsAndFamilySeasonalPasses, esroUrl, cultureName,
                        ticketManagementOnly, nfcEnabled, weatherWidgetEnabled, progressColor,
                        ticketShopUrl, noTicketsImage, deviceBindingImage);
            } else {
                // An empty cursor gives null, which the suspended caller receives as the result
                // rather than an exception.
                entity = null;
            }

            result = entity;
        } finally {
            // Cursor close and query release run whether mapping succeeds or throws; after release
            // the pooled query must not be run again, so each ConfigQuery serves one call.
            _cursor.close();
            this.query.release();
        }

        return result;
    }

    /**
     * The query must arrive with its arguments already bound; the DAO is kept only for its
     * database.
     */
    public ConfigQuery(SdkConfigurationDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public final RoomSQLiteQuery query;
    public final SdkConfigurationDaoImpl dao;
}
