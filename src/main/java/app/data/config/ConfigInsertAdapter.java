/*
 * Writes a SdkConfigurationEntity into the configuration table. Room's EntityInsertionAdapter
 * compiles the SQL from createQuery and calls bind to fill its 18 placeholders for each entity.
 * ConfigInsertCallable drives it through insert inside a transaction, and ConfigQuery reads the
 * same 18 columns back. The column order here, the bind indexes and the reader must therefore stay
 * in step.
 */
package app.data.config;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class ConfigInsertAdapter extends EntityInsertionAdapter<SdkConfigurationEntity> {
    public String createQuery() {
        // OR REPLACE makes a duplicate primary key replace the existing row instead of failing
        // the insert. nullif(?, 0) binds a primaryKey of 0 as NULL, so 0 stands for "no
        // key yet".
        return "INSERT OR REPLACE INTO `seat_geek_config` (`primary_key`,`base_hex_color`,`hide_barcode_until`,`is_device_binding_enabled`,`number_of_device_changes_permitted`,`display_seasonal_passes`,`pass_type`,`client_logo`,`show_linked_friends_and_family_seasonal_passes`,`esro_url`,`culture_name`,`ticket_management_only`,`nfc_enabled`,`weather_widget_enabled`,`progress_color`,`ticket_shop_url`,`no_tickets_image`,`device_binding_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers follow the column list in createQuery, from 1 for primary_key through 18
     * for device_binding_image. Nullable text fields get bindNull so a missing value is stored as
     * SQL NULL, which ConfigQuery detects with isNull.
     */
    public void bind(SupportSQLiteStatement statement, SdkConfigurationEntity value) {
        // A key of 0 turns into NULL inside the SQL, not here, so it is still bound as a plain
        // number.
        statement.bindLong(1, value.getPrimaryKey());

        if (value.getBaseHexColor() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getBaseHexColor());
        }

        if (value.getHideTicketBarcodeUntil() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getHideTicketBarcodeUntil());
        }

        // Booleans are stored as 1 or 0; ConfigQuery maps any non-zero integer back to true, so a
        // stored 1 reads back as true and 0 as false.
        statement.bindLong(4, value.isDeviceBindingEnabled() ? 1L : 0L);

        if (value.getNumberOfDeviceChangesPermitted() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getNumberOfDeviceChangesPermitted());
        }

        statement.bindLong(6, value.getDisplaySeasonalPasses() ? 1L : 0L);
        // passType has no null branch, so this adapter expects a non-null pass type; ConfigQuery
        // likewise reads it without isNull.
        statement.bindString(7, value.getPassType());

        if (value.getClientLogo() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getClientLogo());
        }

        statement.bindLong(9,value.getShowLinkedFriendsAndFamilySeasonalPasses() ? 1L : 0L);

        if (value.getEsroUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getEsroUrl());
        }

        if (value.getCultureName() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getCultureName());
        }

        statement.bindLong(12, value.getTicketManagementOnly()? 1L : 0L);
        statement.bindLong(13, value.getNfcEnabled() ? 1L : 0L);
        statement.bindLong(14, value.getWeatherWidgetEnabled() ? 1L : 0L);

        if (value.getProgressColor() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, value.getProgressColor());
        }

        if (value.getTicketShopUrl() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.getTicketShopUrl());
        }

        if (value.getNoTicketsImage() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.getNoTicketsImage());
        }

        if (value.getDeviceBindingImage() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.getDeviceBindingImage());
        }
    }

    public ConfigInsertAdapter(GalroTroLocalDatabase_Impl database) {
        super (database);
    }
}
