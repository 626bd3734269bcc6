package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

/**
 * Binds CustomWidgetEntity rows. The nine parameter indexes follow the column order in
 * createQuery.
 */
public final class CustomWidgetInsertionAdapter extends EntityInsertionAdapter {
    public CustomWidgetInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        CustomWidgetEntity entity = (CustomWidgetEntity) value;
        statement.bindLong(1, entity.widgetId);
        // Text fields at indexes 2 to 8 are optional. Null binds SQL NULL explicitly.
        if (entity.widgetImage == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.widgetImage);
        }
        if (entity.widgetHeader == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.widgetHeader);
        }
        if (entity.widgetDescription == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.widgetDescription);
        }
        if (entity.widgetButton1 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.widgetButton1);
        }
        if (entity.widgetButton1Url == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.widgetButton1Url);
        }
        if (entity.widgetButton2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.widgetButton2);
        }
        if (entity.widgetButton2Url == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.widgetButton2Url);
        }
        // widget_type has no null branch and is always bound as an integer.
        statement.bindLong(9, entity.widgetType);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) makes a widgetId of 0 NULL so SQLite assigns the id. OR ABORT fails on a
        // conflicting row.
        return "INSERT OR ABORT INTO `seat_geek_custom_widgets` (`widget_id`,`widget_image`,`widget_header`,`widget_description`,`widget_button1`,`widget_button1_url`,`widget_button2`,`widget_button2_url`,`widget_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
