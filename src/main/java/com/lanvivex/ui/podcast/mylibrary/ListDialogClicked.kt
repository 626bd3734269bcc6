/*
 * Callback that receives the list position whose remove action was chosen.
 */
package com.lanvivex.ui.podcast.mylibrary

interface ListDialogClicked {

    fun onDialogRemoveClickedListener(position: Int)


}
