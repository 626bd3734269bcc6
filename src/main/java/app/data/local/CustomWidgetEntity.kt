/*
 * Maps one custom widget to a row of the widget table: an image, a header, a description, and up
 * to two labelled buttons with links.
 */
package app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seat_geek_custom_widgets")
data class CustomWidgetEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "widget_id") val widgetId: Long,
    @ColumnInfo(name = "widget_image") val widgetImage: String?,
    @ColumnInfo(name = "widget_header") val widgetHeader: String?,
    @ColumnInfo(name = "widget_description") val widgetDescription: String?,
    @ColumnInfo(name = "widget_button1") val widgetButton1: String?,
    @ColumnInfo(name = "widget_button1_url") val widgetButton1Url: String?,
    @ColumnInfo(name = "widget_button2") val widgetButton2: String?,
    @ColumnInfo(name = "widget_button2_url") val widgetButton2Url: String?,
    @ColumnInfo(name = "widget_type") val widgetType: Int,
)
