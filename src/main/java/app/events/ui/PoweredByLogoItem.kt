/*
 * Draws the powered-by logo footer for a lazy list with the same layout as
 * PastEventsPoweredByItem: an optional spacer call and image, then a fixed 24dp spacer.
 */
package app.events.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import authorising.ui.SpacerHelper
import config.SdkConfig
import com.galrotro.emea.sdk.AppResources

object PoweredByLogoItem {

    @Composable
    fun LazyItemScope.Content() {
        // SdkConfig.hidePoweredByLogo is checked each time Content runs. When it is true, only the
        // final spacer remains.
        if (!SdkConfig.hidePoweredByLogo) {
            SpacerHelper.spacer(16, Modifier)
            // Width 350dp and height 37dp are set before the 20dp horizontal padding, so the
            // painter draws in 310dp by 37dp.
            Image(
                painter = painterResource(AppResources.drawable.ic_powered_by_galrotro),
                contentDescription = stringResource(AppResources.string.powered_by_galrotro),
                modifier = Modifier
                    .width(350.dp)
                    .height(37.dp)
                    .padding(horizontal = 20.dp),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
