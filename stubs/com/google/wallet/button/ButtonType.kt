// Stand-in for the Google Wallet button library (com.google.wallet.button), which no registry serves:
// the button type with the drawable it shows (here the framework's "add" icon).
package com.google.wallet.button

enum class ButtonType(val resourceId: Int) {
    Add(android.R.drawable.ic_input_add)
}
