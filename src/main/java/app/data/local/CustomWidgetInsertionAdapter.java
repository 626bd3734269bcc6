/*
 * Maps a custom widget entity onto the nine placeholders of an insert into the widget table. The
 * base adapter compiles the SQL from createQuery and calls bind for each entity it inserts.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class CustomWidgetInsertionAdapter extends EntityInsertionAdapter<CustomWidgetEntity> {
    public CustomWidgetInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CustomWidgetEntity entity) {
        statement.bindLong(1, entity.getWidgetId());
        // Each of the seven text fields may be null, and a null field is bound as SQL NULL through
        // bindNull rather than passed to bindString.
        if (entity.getWidgetImage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getWidgetImage());
        }
        if (entity.getWidgetHeader() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getWidgetHeader());
        }
        if (entity.getWidgetDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getWidgetDescription());
        }
        if (entity.getWidgetButton1() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getWidgetButton1());
        }
        if (entity.getWidgetButton1Url() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getWidgetButton1Url());
        }
        if (entity.getWidgetButton2() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getWidgetButton2());
        }
        if (entity.getWidgetButton2Url() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getWidgetButton2Url());
        }
        statement.bindLong(9, entity.getWidgetType());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is
        // inserted without an id of its own, while an id of 7 is stored as 7. OR ABORT makes a
        // conflicting row fail the statement with an exception.
        return "INSERT OR ABORT INTO `seat_geek_custom_widgets` (`widget_id`,`widget_image`,`widget_header`,`widget_description`,`widget_button1`,`widget_button1_url`,`widget_button2`,`widget_button2_url`,`widget_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
