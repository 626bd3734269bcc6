/*
 * Callback reporting a carousel reminder tap with its reminder ID and position.
 */
package com.lanvivex.interfaces;

public interface CarouselReminderClickedListener {
    void onClick(String reminderId, int position);
}
