/*
 * Holds the ordered slide-menu items as a plain ArrayList; every override below only forwards to
 * the ArrayList method, so lookups, removals and size behave, and throw, exactly as ArrayList's
 * do.
 */
package com.lanvivex.model.slidemenu

class SlideMenuModel : ArrayList<SlideMenuModelItem>(){
    override fun contains(element: SlideMenuModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: SlideMenuModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SlideMenuModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SlideMenuModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SlideMenuModelItem {
        return super.removeAt(index)
    }
}
