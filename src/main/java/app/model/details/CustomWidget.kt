/*
 * Holds a widget's optional image, header, description and two button labels with URLs, plus a
 * required type.
 */
package app.model.details

data class CustomWidget(
    val widgetImage: String?,
    val widgetHeader: String?,
    val widgetDescription: String?,
    val widgetButton1: String?,
    val widgetButton1Url: String?,
    val widgetButton2: String?,
    val widgetButton2Url: String?,
    val widgetType: WidgetType,
)
