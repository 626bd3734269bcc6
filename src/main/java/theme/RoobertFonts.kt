/*
 * Builds one font family from six bundled Roobert font resources, each tagged with the weight it
 * serves, so text asks for a weight and Compose picks the matching file. The regular file takes
 * Font's default normal weight.
 */
package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galrotro.emea.sdk.AppResources

object RoobertFonts {
    val family = FontFamily(
        Font(AppResources.font.roobert_regular),
        Font(AppResources.font.roobert_bold, FontWeight.Bold),
        Font(AppResources.font.roobert_semibold, FontWeight.SemiBold),
        Font(AppResources.font.roobert_heavy, FontWeight.ExtraBold),
        Font(AppResources.font.roobert_light, FontWeight.Light),
        Font(AppResources.font.roobert_medium, FontWeight.Medium),
    )
}
